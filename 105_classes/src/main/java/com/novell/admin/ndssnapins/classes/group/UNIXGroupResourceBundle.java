/*
 * Supplies the UNIX group snapin's strings, plus three layout numbers and a bold 12-point Dialog
 * font, as a String-keyed table that ListResourceBundle searches. Read the Integer and Font
 * entries with getObject; getString on them throws ClassCastException.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle for the strings used in the UNIX group snapin.
 * Contains both field names and error messages for the UNIX profile.
 */
public class UNIXGroupResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a {key, value} pair. ListResourceBundle copies the rows into a lookup map on
	 * first use, so keys must be unique non-null Strings and no value may be null.
	 * PRIMARY_GROUP_DELETE holds a {0} argument slot in MessageFormat syntax, so it must be
	 * formatted with the group before it is shown.
	 */
	private static final Object[][] contents =
	{
			{"UNIX_GROUP_PROFILE_DELETE","Do you really want to delete the UNIX Profile?"},
			{"GROUP_ID_BLANK", " Group ID is blank"},

			{"DELETE_UNIX_PROFILE", "&Delete UNIX Profile"},

			{"GROUP_ID", "&Group ID"},

			{"ID_PAGE_TAB","UNIX Profile"},
			{"ID_PAGE_MENU","Identification"},
			{"ID_PAGE_NAME", "UNIX Group Identification Page"},
			{"ID_PAGE_DESCRIPTION", "Shows the identification for a UNIX group"},

			{"RESET_UNIX_PASSWORD", "&Reset Unix Password"},

			{"TRUSTEE_PUBLIC", "[Public]"},

			{"RIGHT_PANEL_WIDTH",new Integer(350)},
			{"RIGHT_PANEL_HEIGHT",new Integer(20)},
			{"DESCRIPTION_HEIGHT",new Integer(50)},

			{"INFORMATION", "Information"},
			
            {"DIALOG_FONT",new Font("Dialog",Font.BOLD,12)},

			//Delete Group Error Messages
			{"DELETE_PROFILE_CAPTION","Delete UNIX Profile"},
			{"OPERATION_VETOED","Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
			{"RELATIONS_NOT_CORRECT","Some relationships between the added or deleted objects and this object\nmay not have been setup correctly and will have to be done manually."},
			{"PRIMARY_GROUP_DELETE","{0} is the Primary Group for one or more users. Unable to delete the group"},
			{"GRPDEL_FAIL_WT","Deleting the UNIX profile of the group may remove workstation access for the users belonging to the group.\nDelete anyway?"},      
	};
}
