/*
 * Supplies the English text for the NCP server snap-ins: button captions, the create dialog, the
 * identification, users, operators, resources, supported services, error log and file rights
 * pages, and the two launch menu items. It also supplies three panel sizes and a dialog font.
 * Every entry sits in one static table of key and value pairs. ListResourceBundle reads that table
 * through getContents on the first lookup and builds a key map from it, and callers then fetch
 * each value by key. Most values are Strings, but four are Integer or Font objects and need
 * getObject.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integers, for example 350 for
 * the width, and DIALOG_FONT holds a bold 12-point Font. Calling getString on any of them throws
 * ClassCastException, so read them with getObject and cast. INVALID_FULLNAME_DN contains the
 * placeholder {0} and must go through MessageFormat.format. With the argument Admin, it yields a
 * message that begins with the quoted word Admin, followed by "is not a valid item for Full Name."
 * Embedded \n characters split a message across lines. Ampersands remain in the stored text, and
 * this class does not interpret them. Asking for a key that is not in the table makes getString
 * throw MissingResourceException.
 */
public class NCPServerResourceBundle extends ListResourceBundle
{
    /**
     *  Ordered pairs of Keys(strings) and values(Objects which are in English)
     */
    private static final Object[][] contents = {
		// buttons
		{ "CANCEL", "Cancel" },
		{ "CLOSE", "Close" },
		{ "CREATE", "Create" },
		{ "ERROR", "Error" },
		{ "DEFINE_ADDITIONAL_P", "Define Additional Properties" },
		{ "HELP", "&Help" },
		{ "OK", "OK" },
		{ "EDIT", "Edit" },
		{ "DELETE", "D&elete" },
		{ "ADD", "A&dd..." },
		{ "DELETE_SERVER_TITLE", "Delete Confirmation" },
		{ "DELETE_SERVER_RUSURE", "Do you want to delete the selected item(s)?" },
		{ "INFORMATION", "Information" },
		{ "OP_SUCCESS", "The operation was successful." },
		{ "DATA_NOT_SAVED", "Some data may not have been saved correctly." },
		{ "LOGIN_FAILED", "Login Failed" },
		{ "SNAPIN_NAME", "Create NCPServer" },
		{ "SNAPIN_DESC", "Creates a NCPServer" },
		{ "INVALID_OBJECT", "The server could not be found.\n\nMake sure that you have typed the right name and that you have proper network connections." },
		{ "CRT_SNAPIN_LABEL", "NCPServer" },
		{ "CRT_SNAPIN_TOOLTIP", "Create NCPServer" },
        { "CRT_SNAPIN_NAME", "Create NCPServer" },
        { "CRT_SNAPIN_DESC", "Creates the group" },
        { "CRT_SNAPIN_MNEMONIC", "G" },
        { "CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object." },
        { "CREATE_GROUP_TITLE", "New NCPServer" },
        { "GROUP_NAME", "NCPServer Name:" },
        { "CREATE_ANOTHER_GROUP", "Create Another NCPServer" },
        { "INVALID_CON_FOR_GROUP", "A NCPServer object can only be created in an Organization or Organizational Unit container." },
        { "CRT_GROUP_FAIL", "The group object creation failed." },
        { "CRT_GROUP_DLG_FAIL", "The application cannot launch the New NCPServer dialog." },
        { "CREATE_GROUP_HELP", "Create NCPServer Help" },
        { "CREATE_NSOBJ_VETOED", "Creation of the Object was vetoed." },
        { "CREATE_COMP_FAILED", "Component value creation failed." },
        { "OBJ_ALREADY_EXISTS", "An object with that name already exists. Please try a different name." },
		{ "DESCRIPTION", "&Description:" },
		{ "OTHER_NAME", "&Other Name:" },
		{ "LOCATION", "&Location:" },
		{ "DEPARTMENT", "D&epartment:" },
		{ "ORGANIZATION", "O&rganization:" },
		{ "NETWORK_ADDRESS", "&Network address:" },
		{ "STATUS", "Status:" },
		{ "VERSION", "Version:" },
		{ "UP", "Up" },
		{ "DOWN", "Down" },
		{ "UNKNOWN", "Unknown" },
        //General page
        { "ID_PAGE_TAB", "General" },
        { "ID_PAGE_MENU", "Identification" },
        { "ID_PAGE_NAME", "NCP Server Identification Page" },
        { "ID_PAGE_DESCRIPTION", "Shows the description and other identification for a group" },
		{ "ADD_SELF", "You only have rights to add your own user object.\nWould you like to add yourself to the list?" },
		{ "SELF_EXISTS", "You only have rights to add your own user object.\nYour user object already exists in the list." },
		{ "INVALID_FULLNAME_DN", "\"{0}\" is not a valid item for Full Name.\nThe object either does not exist or is not of type \"User\"." },
		{ "DESCRIPTION_PROTOTYPE_STRING", "Description prototype string value" },
		{ "USERS_PAGE_TAB", "Users" },
        { "USERS_PAGE_MENU", "Users List" },
        { "USERS_PAGE_NAME", "NCP Server Users Page" },
        { "USERS_PAGE_DESCRIPTION", "Shows the list of users of an NCP Server" },
		{ "USERS", "&Users:" },
		{ "OPERATOR_PAGE_TAB", "Operators" },
        { "OPERATOR_PAGE_MENU", "Operator List" },
        { "OPERATOR_PAGE_NAME", "NCP Server Operator Page" },
        { "OPERATOR_PAGE_DESCRIPTION", "Shows the list of Operators for an NCP Server" },
		{ "OPERATORS", "&Operators:" },
		{ "RESOURCE_PAGE_TAB", "Resources" },
        { "RESOURCE_PAGE_MENU", "Resource List" },
        { "RESOURCE_PAGE_NAME", "NCP Server Resource Page" },
        { "RESOURCE_PAGE_DESCRIPTION", "Shows the list of Resources associated with an NCP Server" },
		{ "RESOURCES", "&Resources:" },
		{ "SUPPORTED_SERVICES_PAGE_TAB", "Supported Services" },
        { "SUPPORTED_SERVICES_PAGE_MENU", "Supported Services List" },
        { "SUPPORTED_SERVICES_PAGE_NAME", "NCP Server Supported Services Page" },
        { "SUPPORTED_SERVICES_PAGE_DESCRIPTION", "Shows the list of Supported Services associated with an NCP Server" },
		{ "SUPPORTED_SERVICES", "&Supported Services:" },
		{ "ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully." },
		{ "SUPPORTED_SERVICES_TITLE", "Create Supported Service" },
		{ "newServiceName", "Service name:" },
		{ "ERROR_LOG_PAGE_TAB", "General" },
        { "ERROR_LOG_PAGE_MENU", "Error Log" },
        { "ERROR_LOG_PAGE_NAME", "NCP Server Error Log Page" },
        { "ERROR_LOG_PAGE_DESCRIPTION", "Shows the Error Log file on an NCP Server" },
		{ "ERROR_LOG", "&Error Log:" },
		{ "ERROR_LOG_NOT_EXIST", "<Error Log file does not exist>" },
		{ "ERROR_LOG_EMPTY", "<Error Log is empty>" },
		{ "RESET", "&Clear Error Log" },
		{ "ERROR_CAPTION", "Error Log" },
		{ "READ_EXCEPTION", "An unexpected error has occurred.\nThe File was not found or cannot be read." },
		{ "CANT_SHOW_ALL", "Unable to display the entire contents of the error log.\nThe latest changes will be partially displayed." },
		{ "READING_FILE", "Reading file..." },
		{ "ERROR_SOME_MISSING", "An unexpected error has occured while trying to read the file.\nSome contents of the file may not be shown." },
		{ "CANT_CLEAR_LOG", "An unexpected error has occured.\nUnable to clear error log." },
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
		//Rights page
        { "RIGHTS_PAGE_TAB", "File Rights" },
        { "RIGHTS_PAGE_MENU", "File Rights" },
        { "RIGHTS_PAGE_NAME", "NCPServer Rights Page" },
        { "RIGHTS_PAGE_DESCRIPTION", "Shows the rights of a group" },
		{ "LAUNCH_PORTAL_MENU_NAME", "Launch P&ortal" },
		{ "LAUNCH_PORTAL_SNAPIN_DESCRIPTION", "The portal launcher snapin" },
		{ "NO_PORTAL_ADDRESS_MESSAGE", "Unable to launch Portal from this server. No portal address was found on the server." },
		{ "NO_PORTAL_ADDRESS_READ_MESSAGE", "Cannot read the Portal URL address on the server." },
        { "LAUNCH_IMON_MENU_NAME", "&Launch iMonitor" },
        { "LAUNCH_IMON_SNAPIN_DESCRIPTION", "The iMonitor launcher snapin" },
        { "NO_IMON_ADDRESS_MESSAGE", "Unable to launch iMonitor from this server. No iMonitor address was found on the server." },
        { "NO_IMON_ADDRESS_READ_MESSAGE", "Cannot read the iMonitor URL address on the server." },
        { "RIGHT_PANEL_WIDTH", new Integer( 350 ) },
        { "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },
        { "DESCRIPTION_HEIGHT", new Integer( 50 ) },
        { "DIALOG_FONT", new Font( "Dialog", Font.BOLD, 12 ) }
    };

    /**
     * Returns the ordered pairs of Keys and values which are used by
     * ResourceBundle.getContents() to load the properties.
     */
    public Object[][] getContents()
    {
        // The shared static array itself is returned, not a copy. ListResourceBundle treats index
        // 0 of each row as the key and index 1 as the value, and it rejects a null key or null
        // value with NullPointerException. Any new row therefore needs a non-null String key and a
        // non-null value. Keys match exactly and case-sensitively. newServiceName is the only
        // mixed-case key in the table, so it must be requested in exactly that form.
        // ListResourceBundle builds its lookup map once per bundle instance, so edits made to this
        // array afterwards cannot be counted on to appear in later lookups.
        return contents;
    }
}
