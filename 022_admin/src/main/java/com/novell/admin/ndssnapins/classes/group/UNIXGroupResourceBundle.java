/*
 * Holds English messages, labels and layout values for a group's UNIX profile page.
 * ListResourceBundle reads the rows from getContents on the first lookup and answers each key from
 * them. A key that is absent throws MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

public class UNIXGroupResourceBundle extends ListResourceBundle
{
  /**
   * Returns the one static array on every call rather than a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * The values are of mixed types. The Integer sizes and the Font must be fetched with getObject,
   * because getString casts to String and would throw ClassCastException. PRIMARY_GROUP_DELETE
   * holds a {0} placeholder, which must be filled with one argument through MessageFormat before
   * it is shown.
   */
  private static final Object[][] contents =
  {
    { "UNIX_GROUP_PROFILE_DELETE",	"Do you really want to delete the UNIX Profile?" },
    { "EXTENSIONS_NOT_ATTACHED",	"One or both of posixGroup and uamPosixGroup extensions are not attached to the Group object. Please attach these extensions and then try your operation again." },
    { "GROUP_ID_BLANK",	" Group ID is blank" },
	  
    // General Labels
    { "DELETE_UNIX_PROFILE", "&Delete UNIX Profile" },
    { "GROUP_ID", "&Group ID:" },

    // ID PAGE
    { "ID_PAGE_TAB",				"UNIX Profile" },
    { "ID_PAGE_MENU",				"Identification" },
    { "ID_PAGE_NAME",				"UNIX Group Identification Page" },
    { "ID_PAGE_DESCRIPTION",		"Shows the identification for a UNIX group" },

    { "RIGHT_PANEL_WIDTH",	new Integer(350) },
    { "RIGHT_PANEL_HEIGHT",	new Integer(20) },
    { "DESCRIPTION_HEIGHT",	new Integer(50) },
    { "INFORMATION", "Information" },
    { "ERROR", "ERROR" },
	{ "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },
	{ "DELETE_PROFILE_CAPTION",		"Delete UNIX Profile" },
	{ "OPERATION_VETOED",			"Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly." },
	{ "RELATIONS_NOT_CORRECT",		"Some relationships between the added or deleted objects and this object\nmay not have been setup correctly and will have to be done manually." },
  
    { "PRIMARY_GROUP_DELETE", "{0} is the Primary Group for one or more users. Unable to delete the group" },
    { "GRPDEL_FAIL_WT", "Deleting the UNIX profile of the group may remove workstation access for the users belonging to the group.\nDelete anyway?" },
  };
}
