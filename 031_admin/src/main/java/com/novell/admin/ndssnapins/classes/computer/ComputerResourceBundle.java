/*
 * Holds the English messages, labels, layout sizes and a font used by the computer object's
 * creation dialog, identification page and file-rights page, stored as key/value pairs.
 * java.util.ListResourceBundle calls getContents to get the single static array, and builds its
 * lookup table from it the first time a key is requested. From then on, callers read values only
 * through getString or getObject with these keys.
 */
package com.novell.admin.ndssnapins.classes.computer;

import java.awt.Font;

/**
 * The class name has no locale suffix, so ResourceBundle.getBundle treats it as the base bundle. A
 * key that is absent from a more specific locale bundle falls back to this one. A key that is
 * absent here as well ends in MissingResourceException.
 */
public class ComputerResourceBundle extends java.util.ListResourceBundle
{


	/**
	 * Each row is a {key, value} pair with a String key and a non-null value. Most values are
	 * Strings, but the last four hold Integers and a Font, so they must be read with getObject and
	 * cast; getString on them throws ClassCastException. The padding spaces in OWNER and SERVER
	 * are part of the stored text and come back unchanged. The same is true of the {0} in
	 * INVALID_OWNER_DN and INVALID_SERVER_DN, which needs a separate formatting step such as
	 * MessageFormat to be filled in.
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


			//--The following are for Create Computer Snapin
			{ "CRT_SNAPIN_LABEL", "Computer" },


			{ "CRT_SNAPIN_TOOLTIP", "Create Computer" },


			{ "CRT_SNAPIN_NAME", "Create Computer" },


			{ "CRT_SNAPIN_DESC", "Creates the computer" },


			{ "CRT_SNAPIN_MNEMONIC", "C" },


			{ "CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object." },


			{ "CREATE_COMPUTER_TITLE", "New Computer" },


			{ "COMPUTER_NAME", "Computer Name:" },


			{ "CREATE_ANOTHER_COMPUTER", "Create Another Computer" },


			{ "INVALID_CON_FOR_COMPUTER", "A Computer object can only be created in an Organization or Organizational Unit container." },


			{ "CRT_COMPUTER_FAIL", "The computer object creation failed." },


			{ "CRT_COMPUTER_DLG_FAIL", "The application cannot launch the New Computer dialog." },


			{ "CREATE_COMPUTER_HELP", "Create Computer Help" },


			{ "CREATE_NSOBJ_VETOED", "Creation of the Object was vetoed." },


			{ "CREATE_COMP_FAILED", "Component value creation failed." },


			{ "OBJ_ALREADY_EXISTS", "An object with that name already exists. Please try a different name." },


			{ "DESCRIPTION", "&Description:" },


			{ "OTHER_NAME", "&Other Name:" },


			{ "OWNER", "O&wner:                    " },


			{ "LOCATION", "&Location:" },


			{ "DEPARTMENT", "D&epartment:" },


			{ "ORGANIZATION", "O&rganization:" },


			{ "SERIAL_NUMBER", "&Serial Number:" },


			{ "SERVER", "Ser&ver:                    " },


			{ "ID_PAGE_TAB", "General" },


			{ "ID_PAGE_MENU", "Identification" },


			{ "ID_PAGE_NAME", "Computer Identification Page" },


			{ "ID_PAGE_DESCRIPTION", "Shows the description and other identification for a computer" },


			{ "ADD_SELF", "You only have rights to add your own user object.\nWould you like to add yourself to the list?" },


			{ "SELF_EXISTS", "You only have rights to add your own user object.\nYour user object already exists in the list." },


			{ "INVALID_OWNER_DN", "\"{0}\" is not a valid item for Owner.\nThe object either does not exist or is not of type \"User\"." },


			{ "INVALID_SERVER_DN",
					"\"{0}\" is not a valid item for Server.\nThe object either does not exist or is not of type \"NCP Server\"." },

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


			{ "RIGHTS_PAGE_NAME", "Computer Rights Page" },


			{ "RIGHTS_PAGE_DESCRIPTION", "Shows the rights of a computer" },


			{ "RIGHT_PANEL_WIDTH", new Integer( 350 ) },


			{ "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },


			{ "DESCRIPTION_HEIGHT", new Integer( 50 ) },


			{ "DIALOG_FONT", new Font( "Dialog", Font.BOLD, 12 ) }};


	/**
	 * ListResourceBundle calls this once, when it builds its cached lookup table. Changes made to
	 * the array after the first lookup are therefore not seen through getString or getObject.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, shared by every instance of the class, not a copy.
		return contents;
	}


}
