/*
 * Holds the English messages, labels and layout values for a user's UNIX profile page: error and
 * confirmation texts, field labels, page titles and sizes. ListResourceBundle turns the rows from
 * getContents into a lookup table on the first request, then answers each key from that table.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

public class UNIXUserResourceBundle extends ListResourceBundle
{
  /**
   * Gives back the shared static array, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Long messages are split across literals joined with +, which the compiler folds into single
   * constant strings. NOT_UNIX_GROUP must be formatted with one argument for {0}. OPERATION_VETOED
   * carries an embedded newline. The three size entries are Integer objects, so getString on them
   * throws ClassCastException.
   */
  private static final Object[][] contents =
  {
    { "PRIMARY_GROUP_NOT_FOUND",	"User objects which have a UNIX " +
									  "profile must have a primary group in " +
									  "the Group Membership List." +
									  "Unable to locate the primary group in " +
									  "the Group Membership list. " +
									  "It has either been deleted from " +
									  "the Group Membership list or, " +
									  "the group itself has been deleted." },
    { "EXTENSIONS_NOT_ATTACHED",    "One or both of the posixAccount " +
									"and uamPosixUser extensions " +
									"are not attached to the User object. " +
									"Please attach these extensions and " +
									"try your operation again." },
    { "NOT_UNIX_GROUP",              "{0} does not have UNIX Profile. Select another group." },
    { "UNIX_USER_PROFILE_DELETE",	"Do you really want to delete the UNIX Profile?" },
    { "USER_ID_BLANK",					" User ID is blank" },
    { "PRIMARY_GROUP_ID_BLANK",	" Primary Group ID is blank" },
											
    { "ID_PAGE_TAB", 					"UNIX Profile" },
    { "ID_PAGE_MENU", 					"UNIX Profile" },
    { "ID_PAGE_NAME", 					"UNIX Profile" },
    { "ID_PAGE_DESCRIPTION", 			"UNIX Profile Page for User Object" },
    { "USER_ID", 						"&User ID:" },
    { "PRIMARY_GROUP",					"&Primary Group:" },
    { "LOGIN_SHELL",					"&Login Shell:" },
    { "HOME_DIRECTORY",					"&Home Directory:" },
    { "COMMENTS",						"&Comments:" },
    { "DELETE_UNIX_PROFILE",			"&Delete UNIX Profile" },
    { "RIGHT_PANEL_WIDTH",				new Integer(350) },
    { "RIGHT_PANEL_HEIGHT",				new Integer(20) },
    { "DESCRIPTION_HEIGHT",				new Integer(50) },
    { "WARNING",             "Warning" },
    { "ERROR",               "Error" },
    { "INFORMATION",             "Information" },
    { "DELETE_PROFILE_CAPTION", "Delete UNIX Profile" },
    { "OTHER_SHELL",                 "Other"},
	{ "OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly." },	
  };
}
