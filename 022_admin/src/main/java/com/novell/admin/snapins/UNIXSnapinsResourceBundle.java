/*
 * Supplies fixed English text for UNIX Workstation delete, move and rename messages as key/value
 * pairs that ListResourceBundle serves by key.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

public class UNIXSnapinsResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static array, not a copy; ListResourceBundle builds its key lookup from
	 * it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key and its text; entries containing {0} are MessageFormat patterns whose
	 * placeholder the caller fills with a value.
	 */
	static final private Object[][] contents = 
	{
		{"WS_DELETE_CONFIRM_MSG1", "It is recomemded not to delete the UNIX Workstation object using ConsoleOne.\nRun nds-uninstall on the Solaris System, which will remove the UNIX Workstation object as part of the uninstalltion process.\nIf you choose to delete, bring down NDS UAM cache daemon ( nds_uamcd ) on the corresponding Solaris System and restart it.\nDelete anyway?"},
		{"WS_DEL_OBJECT_TITLE", "Delete UNIX Workstation"},
		{"WS_MOVE_SNAPIN_NAME", "Menu Snapin for UNIX Object"},
		{"WS_MOVE_SNAPIN_DESC", "Menu Snapin for UNIX Objects"},
		{"RENAME_NOT_SUPPORTED", "Rename operation is not supported for {0}"},
		{"MOVE_NOT_SUPPORTED", "Move operation is not supported for {0}"},
		{"DELETE_NOT_SUPPORTED", "Delete operation is not supported for {0}"},
		{"NOT_DELETED", "{0} is not deleted"},
		{"PRIMARY_GROUP_DELETE", "{0} is the Primary Group for one or more users. Unable to delete the group"}
	};
}
