package com.novell.admin.snapins.dtpref.common;

/**
 * Base class for octet string adapters whose attribute can have
 * multiple values.
 *
 * @see com.novell.admin.snapins.dtpref.common.AttributeAdapter
 * @see com.novell.admin.snapins.dtpref.common.SettingGroup
 */

public abstract class MultValuesOctetStringAdapter extends AttributeAdapter {

}
