package com.novell.admin.snapins.dtpref.common;

/**
 * Wrapper class for storing and manipulating the multiple value settings.  This
 * is the type of object that should be stored in a MultValuesPolicySetting.
 */

public abstract class AttributeEntry {

/**
 * Return the field at the given location.
 */
public abstract Object getField(int location);
/**
 * Initialize the AttributeEntry with the given element data.
 * @param element The attribute element.
 */
public void init(byte[] element) {
}
}
