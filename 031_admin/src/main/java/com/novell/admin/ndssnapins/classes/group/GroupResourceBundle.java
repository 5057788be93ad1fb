/*
 * Holds the English text for the group object's creation dialog, identification page and
 * file-rights page, together with layout sizes and a bold dialog font. Its keys largely match
 * those in the computer bundle, but each class reads its own bundle, so a key changed here affects
 * only group screens. ListResourceBundle loads the pairs from getContents on the first lookup. A
 * key found neither here nor in a locale-specific variant makes getString or getObject throw
 * MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;

/**
 * Acts as the base bundle for its package name, because no locale suffix follows the class name.
 */
public class GroupResourceBundle extends java.util.ListResourceBundle
{


	/**
	 * Rows are {String key, non-null value}. INVALID_OWNER_DN carries a {0} placeholder that comes
	 * back literally unless the caller formats it, for example with MessageFormat. The spaces
	 * padding OWNER are returned as stored. Only the final four entries are not Strings: three
	 * Integers and a Font built once when the class initializes.
	 */
	static private final Object[][] contents =
	{

			// Standard Messages
			{ "CANCEL", "Cancel" },


			{ "CLOSE", "Close" },


			{ "CREATE", "Create" },


			{ "ERROR", "Error" },


			{ "DEFINE_ADDITIONAL_P", "Define Additional Properties" },


			{ "HELP", "Help" },


			{ "OK", "OK" },


			{ "EDIT", "Edit" },


			{ "DELETE", "Delete" },


			{ "ADD", "Add" },


			{ "INFORMATION", "Information" },


			{ "OP_SUCCESS", "The operation was successful." },


			{ "DATA_NOT_SAVED", "Some data may not have been saved correctly." },


			{ "LOGIN_FAILED", "Login Failed" },


			//--The following are for Create Group Snapin
			{ "CRT_SNAPIN_LABEL", "&Group..." },


			{ "CRT_SNAPIN_TOOLTIP", "New Group" },


			{ "CRT_SNAPIN_NAME", "Create Group" },


			{ "CRT_SNAPIN_DESC", "Creates the group" },


			{ "CRT_SNAPIN_MNEMONIC", "G" },


			{ "CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object." },


			{ "CREATE_GROUP_TITLE", "New Group" },


			{ "GROUP_NAME", "Group Name:" },


			{ "CREATE_ANOTHER_GROUP", "Create Another Group" },


			{ "INVALID_CON_FOR_GROUP", "A Group object can only be created in an Organization or Organizational Unit container." },


			{ "CRT_GROUP_FAIL", "The group object creation failed." },


			{ "CRT_GROUP_DLG_FAIL", "The application cannot launch the New Group dialog." },


			{ "CREATE_GROUP_HELP", "New Group Help" },


			{ "CREATE_NSOBJ_VETOED", "Creation of the Object was vetoed." },


			{ "CREATE_COMP_FAILED", "Component value creation failed." },


			{ "OBJ_ALREADY_EXISTS", "An object with that name already exists. Please try a different name." },


			{ "DESCRIPTION", "&Description:" },


			{ "OTHER_NAME", "Other &name:" },


			{ "OWNER", "O&wner:                " },


			{ "LOCATION", "&Location:" },


			{ "DEPARTMENT", "Depart&ment:" },


			{ "ORGANIZATION", "&Organization:" },


			{ "ID_PAGE_TAB", "General" },


			{ "ID_PAGE_MENU", "Identification" },


			{ "ID_PAGE_NAME", "Group Identification Page" },


			{ "ID_PAGE_DESCRIPTION", "Shows the description and other identification for a group" },


			{ "ADD_SELF", "You only have rights to add your own user object.\nWould you like to add yourself to the list?" },


			{ "SELF_EXISTS", "You only have rights to add your own user object.\nYour user object already exists in the list." },


			{ "INVALID_OWNER_DN", "\"{0}\" is not a valid item for Owner.\nThe object either does not exist or is not of type \"User\"." },


			{ "DESCRIPTION_PROTOTYPE_STRING", "Description prototype string value" },


			{ "VOLUMES", "Volumes" },


			{ "FIND", "Find" },


			{ "SHOW", "Show" },


			{ "HIDE", "Hide" },


			{ "FILES_AND_DIR", "Files and Directories" },


			{ "TYPE", "Type" },


			{ "VOLUME_NAME", "Volume Name" },


			{ "FILE_OR_DIR", "File or Directory Name" },


			{ "PATH", "Path" },


			{ "RIGHTS", "Rights" },


			{ "SUPERVISOR", "Supervisor" },


			{ "FILE_SCAN", "File Scan" },


			{ "READ", "Read" },


			{ "ERASE", "Erase" },


			{ "ACCESS_CONTROL", "Access Control" },


			{ "WRITE", "Write" },


			{ "MODIFY", "Modify" },


			{ "EFFECTIVE_RIGHTS", "Effective Rights" },


			{ "RIGHTS_PAGE_TAB", "File Rights" },


			{ "RIGHTS_PAGE_MENU", "File Rights" },


			{ "RIGHTS_PAGE_NAME", "Group Rights Page" },


			{ "RIGHTS_PAGE_DESCRIPTION", "Shows the rights of a group" },


			{ "RIGHT_PANEL_WIDTH", new Integer( 350 ) },


			{ "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },


			{ "DESCRIPTION_HEIGHT", new Integer( 50 ) },


			{ "DIALOG_FONT", new Font( "Dialog", Font.BOLD, 12 ) }};


	/**
	 * The base class calls this while building its lookup table. After the first key request,
	 * values come from that table rather than from this method.
	 */
	public Object[][] getContents()
	{
		// The static array is returned directly, so every instance and every caller sees the same
		// array object.
		return contents;
	}
}
