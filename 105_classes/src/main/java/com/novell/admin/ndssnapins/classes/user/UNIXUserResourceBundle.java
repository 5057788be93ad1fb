/*
 * Supplies the UNIX user snapin's labels, error texts, attribute names and login shell choices as
 * String-keyed entries for ListResourceBundle lookup. Three entries are Integer layout sizes and
 * must be read with getObject, since getString on them throws ClassCastException. Keys it shares
 * with the group bundle, such as ID_PAGE_TAB, are separate entries here and can differ.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle for the strings used in the UNIX user snapin.
 * Contains both field names and error messages for the UNIX profile.
 */
public class UNIXUserResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the static table itself. ListResourceBundle reads it on the first lookup and caches
	 * the result, so changing the array at run time is not a reliable way to change what lookups
	 * return.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * As in any ListResourceBundle, keys must be unique non-null Strings and values non-null.
	 * NOT_UNIX_GROUP carries a {0} slot in MessageFormat syntax for the group. The same five
	 * profile fields appear under both _UAM and _N4S keys, each with its own attribute-name value.
	 * Shell entries pair by prefix, e.g. KORN_SHELL gives "Korn" and KORN_SHELL_PATH gives
	 * /bin/ksh, while OTHER_SHELL_PATH holds only the directory /bin/.
	 */
	private static final Object[][] contents =
	{
			{"PRIMARY_GROUP_NOT_FOUND","User objects which have a UNIX profile must have a primary group in the Group Membership List."+
					"Unable to locate the primary group in the Group Membership list. It has either been deleted from the Group Membership list"+
					" or, the group itself has been deleted."},
			{"NOT_UNIX_GROUP","{0} does not have UNIX Profile. Select another group."},
			{"UNIX_USER_PROFILE_DELETE","Do you really want to delete the UNIX Profile?"},
			{"USER_ID_BLANK", " User ID is blank"},
			{"PRIMARY_GROUP_ID_BLANK", " Primary Group ID is blank"},
			{"HOME_DIRECTORY_BLANK", " Home Directory is blank"},

			{"ID_PAGE_TAB","UNIX Profile"},
			{"ID_PAGE_MENU","UNIX Profile"},
			{"ID_PAGE_NAME", "UNIX Profile"},
			{"ID_PAGE_DESCRIPTION", "UNIX Profile Page for User Object"},

			{"USER_ID", "&User ID"},
			{"PRIMARY_GROUP", "Primary &Group"},
			{"LOGIN_SHELL", "&Login Shell"},
			{"HOME_DIRECTORY", "Ho&me Directory"},
			{"COMMENTS", "&Comments"},

			{"UID_UAM", "uidNumber"},
			{"GID_UAM", "gidNumber"},
			{"LOGIN_SHELL_UAM", "loginShell"},
			{"HOME_DIRECTORY_UAM", "homeDirectory"},
			{"COMMENTS_UAM", "Description"},

			{"UID_N4S", "UNIX:UID"},
			{"GID_N4S", "UNIX:GID"},
			{"LOGIN_SHELL_N4S", "UNIX:Login Shell"},
			{"HOME_DIRECTORY_N4S", "UNIX:Home Directory"},
			{"COMMENTS_N4S", "UNIX:Comments"},

			{"RESET_UNIX_PASSWORD", "&Reset Unix Password"},
			{"DELETE_UNIX_PROFILE", "&Delete UNIX Profile"},

			{"USER_UNIX_PASSWORD", "userPassword"},
			{"MEMBER", "Member"},
			{"CN", "CN"},

			{"USER_UNIQUEID", "uniqueID"},

			{"SECONDARY_GROUP","Group Membership"},
			
			{"KORN_SHELL_PATH","/bin/ksh"},
			{"BOURNE_SHELL_PATH","/bin/sh"},
			{"C_SHELL_PATH","/bin/csh"},
			{"BASH_SHELL_PATH","/bin/bash"},
			{"OTHER_SHELL_PATH","/bin/"},

			{"BOURNE_SHELL","Bourne"},
			{"C_SHELL","C"},
			{"KORN_SHELL","Korn"},
			{"BASH_SHELL","Bash"},
			{"OTHER_SHELL","Other"},

			{"TRUSTEE_PUBLIC", "[Public]"},

			{"POSIX_ACCOUNT", "posixAccount"},
			{"RIGHT_PANEL_WIDTH",new Integer(350)},
			{"RIGHT_PANEL_HEIGHT",new Integer(20)},
			{"DESCRIPTION_HEIGHT",new Integer(50)},
			{"WARNING", "Warning"},
			{"ERROR", "Error"},
			{"INFORMATION", "Information"},

			//Delete Profile Error Messages
			{"DELETE_PROFILE_CAPTION","Delete UNIX Profile"},
			{"OPERATION_VETOED","Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},        
	};
}
