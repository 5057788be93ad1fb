/*
 * Maps fixed text keys to localized strings and objects for the ncpserver package. One resource
 * bundle, named after the package plus NCPServerResourceBundle, is loaded once when the class
 * initializes and is shared by getString and getObject, the only two lookups. Every key constant's
 * value equals its own name, so callers pass a constant rather than a literal, and a misspelt
 * constant name fails at compile time. A missing key reaches callers as an AdminError with code 1
 * and this class's full name, not as MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The class is package-private, so only code in this package can reach its lookups. The key
 * constants are compile-time constants and are inlined, so using them does not initialize the
 * class. The first call of getString or getObject does, and if the bundle cannot be found at that
 * point, getBundle's failure surfaces as ExceptionInInitializerError.
 */
class ncpserver
{
	/**Name of package */
	public static final String NAME = 	new String("com.novell.admin.ndssnapins.classes.ncpserver");

	/** resource bundle object of internationalization*/
	static final ResourceBundle res = ResourceBundle.getBundle(NAME + ".NCPServerResourceBundle");

	/** Error codes of internationalization*/
	private static final int MISSING_RESOURCE = 1;


	// static key for resouce strings
	public static final String CANCEL 				= "CANCEL";
	/**
	 * Adding a key means adding both a constant here and an entry of the same name to the bundle.
	 * The constant alone compiles, but its lookup then throws AdminError at run time.
	 */
	public static final String CLOSE 				= "CLOSE";
	public static final String CREATE 				= "CREATE";
	public static final String ERROR 				= "ERROR";
	public static final String DEFINE_ADDITIONAL_P	= "DEFINE_ADDITIONAL_P";
	public static final String HELP         		= "HELP";
	public static final String OK 					= "OK";
	public static final String EDIT 				= "EDIT";
	public static final String DELETE 				= "DELETE";
	public static final String ADD 					= "ADD";
	public static final String INFORMATION 			= "INFORMATION";
	public static final String OP_SUCCESS 			= "OP_SUCCESS";
	public static final String LOGIN_FAILED 		= "LOGIN_FAILED";
	public static final String DATA_NOT_SAVED 		= "DATA_NOT_SAVED";
	/**
	 * CRT_SNAPIN_NAME and CRT_SNAPIN_DESC are separate keys from SNAPIN_NAME and SNAPIN_DESC
	 * below, so each pair resolves on its own bundle entry even if the texts match.
	 */
	public static final String CRT_SNAPIN_LABEL 	= "CRT_SNAPIN_LABEL";
	public static final String CRT_SNAPIN_TOOLTIP 	= "CRT_SNAPIN_TOOLTIP";
	public static final String CRT_SNAPIN_NAME 		= "CRT_SNAPIN_NAME";
	public static final String CRT_SNAPIN_DESC 		= "CRT_SNAPIN_DESC";;
	public static final String CRT_SNAPIN_MNEMONIC 	= "CRT_SNAPIN_MNEMONIC";;
	public static final String CRT_SNAPIN_RIGHTS 	= "CRT_SNAPIN_RIGHTS";

	public static final String SNAPIN_NAME		 	= "SNAPIN_NAME";

	public static final String INVALID_OBJECT 		= "INVALID_OBJECT";
	public static final String SNAPIN_DESC 			= "SNAPIN_DESC";
	public static final String OBJ_ALREADY_EXISTS 	= "OBJ_ALREADY_EXISTS";
	public static final String CREATE_NSOBJ_VETOED 	= "CREATE_NSOBJ_VETOED";
	public static final String CREATE_COMP_FAILED 	= "CREATE_COMP_FAILED";

	public static final String CREATE_GROUP_TITLE	= "CREATE_GROUP_TITLE";
	public static final String GROUP_NAME 			= "GROUP_NAME";
	public static final String CREATE_ANOTHER_GROUP = "CREATE_ANOTHER_GROUP";
	public static final String INVALID_CON_FOR_GROUP= "INVALID_CON_FOR_GROUP";
	public static final String INVALID_FULLNAME_DN	= "INVALID_FULLNAME_DN";
	public static final String CRT_GROUP_FAIL 		= "CRT_GROUP_FAIL";
	public static final String CRT_GROUP_DLG_FAIL 	= "CRT_GROUP_DLG_FAIL";
	public static final String CREATE_GROUP_HELP 	= "CREATE_GROUP_HELP";
	public static final String DESCRIPTION 			= "DESCRIPTION";
	public static final String OTHER_NAME 			= "OTHER_NAME";
	public static final String LOCATION 			= "LOCATION";
	public static final String DEPARTMENT 			= "DEPARTMENT";
	public static final String ORGANIZATION 		= "ORGANIZATION";
	/**
	 * The keys come in groups of four ending in _PAGE_TAB, _PAGE_MENU, _PAGE_NAME and
	 * _PAGE_DESCRIPTION, for ID, RIGHTS, USERS, OPERATOR, RESOURCE, SUPPORTED_SERVICES and
	 * ERROR_LOG. A new group needs all four constants and all four bundle entries, or the lookups
	 * for the missing entries throw AdminError.
	 */
	public static final String ID_PAGE_TAB 			= "ID_PAGE_TAB";
	public static final String ID_PAGE_MENU 		= "ID_PAGE_MENU";
	public static final String ID_PAGE_NAME 		= "ID_PAGE_NAME";
	public static final String ID_PAGE_DESCRIPTION 	= "ID_PAGE_DESCRIPTION";
	public static final String ADD_SELF 			= "ADD_SELF";
	public static final String SELF_EXISTS 			= "SELF_EXISTS";
	public static final String VOLUMES 				= "VOLUMES";
	public static final String FIND 				= "FIND";
	public static final String SHOW 				= "SHOW";
	public static final String HIDE 				= "HIDE";
	public static final String FILES_AND_DIR 		= "FILES_AND_DIR";
	public static final String TYPE 				= "TYPE";
	public static final String VOLUME_NAME 			= "VOLUME_NAME";
	public static final String FILE_OR_DIR 			= "FILE_OR_DIR";
	public static final String PATH 				= "PATH";
	public static final String RIGHTS 				= "RIGHTS";
	public static final String SUPERVISOR 			= "SUPERVISOR";
	public static final String FILE_SCAN 			= "FILE_SCAN";
	public static final String READ 				= "READ";
	public static final String ERASE 				= "ERASE";
	public static final String ACCESS_CONTROL 		= "ACCESS_CONTROL";
	public static final String WRITE 				= "WRITE";
	public static final String MODIFY 				= "MODIFY";
	public static final String EFFECTIVE_RIGHTS 	= "EFFECTIVE_RIGHTS";
	public static final String RIGHTS_PAGE_TAB 		= "RIGHTS_PAGE_TAB";
	public static final String RIGHTS_PAGE_MENU 	= "RIGHTS_PAGE_MENU";
	public static final String RIGHTS_PAGE_NAME 	= "RIGHTS_PAGE_NAME";
	public static final String RIGHTS_PAGE_DESCRIPTION = "RIGHTS_PAGE_DESCRIPTION";
	public static final String NETWORK_ADDRESS 		= "NETWORK_ADDRESS";
	public static final String STATUS 				= "STATUS";
	public static final String VERSION 				= "VERSION";
	public static final String UP 					= "UP";
	public static final String DOWN 				= "DOWN";
	public static final String UNKNOWN 				= "UNKNOWN";
	public static final String USERS_PAGE_TAB 		= "USERS_PAGE_TAB";
	public static final String USERS_PAGE_MENU 		= "USERS_PAGE_MENU";
	public static final String USERS_PAGE_NAME 		= "USERS_PAGE_NAME";
	public static final String USERS_PAGE_DESCRIPTION = "USERS_PAGE_DESCRIPTION";
	public static final String USERS 				= "USERS";
	public static final String OPERATOR_PAGE_TAB 		= "OPERATOR_PAGE_TAB";
	public static final String OPERATOR_PAGE_MENU 		= "OPERATOR_PAGE_MENU";
	public static final String OPERATOR_PAGE_NAME 		= "OPERATOR_PAGE_NAME";
	public static final String OPERATOR_PAGE_DESCRIPTION= "OPERATOR_PAGE_DESCRIPTION";
	public static final String OPERATORS 				= "OPERATORS";
	public static final String RESOURCE_PAGE_TAB 		= "RESOURCE_PAGE_TAB";
	public static final String RESOURCE_PAGE_MENU 		= "RESOURCE_PAGE_MENU";
	public static final String RESOURCE_PAGE_NAME 		= "RESOURCE_PAGE_NAME";
	public static final String RESOURCE_PAGE_DESCRIPTION= "RESOURCE_PAGE_DESCRIPTION";
	public static final String RESOURCES 				= "RESOURCES";
	public static final String SUPPORTED_SERVICES_PAGE_TAB 		= "SUPPORTED_SERVICES_PAGE_TAB";
	public static final String SUPPORTED_SERVICES_PAGE_MENU 	= "SUPPORTED_SERVICES_PAGE_MENU";
	public static final String SUPPORTED_SERVICES_PAGE_NAME 	= "SUPPORTED_SERVICES_PAGE_NAME";
	public static final String SUPPORTED_SERVICES_PAGE_DESCRIPTION = "SUPPORTED_SERVICES_PAGE_DESCRIPTION";
	public static final String SUPPORTED_SERVICES 				= "SUPPORTED_SERVICES";
	public static final String ADD_FAILED 						= "ADD_FAILED";
	public static final String SUPPORTED_SERVICES_TITLE 		= "SUPPORTED_SERVICES_TITLE";
	public static final String ERROR_LOG_PAGE_TAB 				= "ERROR_LOG_PAGE_TAB";
	public static final String ERROR_LOG_PAGE_MENU 				= "ERROR_LOG_PAGE_MENU";
	public static final String ERROR_LOG_PAGE_NAME 				= "ERROR_LOG_PAGE_NAME";
	public static final String ERROR_LOG_PAGE_DESCRIPTION 		= "ERROR_LOG_PAGE_DESCRIPTION";
	public static final String ERROR_LOG 						= "ERROR_LOG";
	public static final String ERROR_LOG_NOT_EXIST 				= "ERROR_LOG_NOT_EXIST";
	public static final String ERROR_LOG_EMPTY 					= "ERROR_LOG_EMPTY";
	public static final String RESET 							= "RESET";
	public static final String READ_EXCEPTION 					= "READ_EXCEPTION";
	public static final String ERROR_CAPTION 					= "ERROR_CAPTION";
	public static final String CANT_SHOW_ALL 					= "CANT_SHOW_ALL";
	public static final String READING_FILE 					= "READING_FILE";
	public static final String ERROR_SOME_MISSING 				= "ERROR_SOME_MISSING";
	public static final String CANT_CLEAR_LOG 					= "CANT_CLEAR_LOG";
	public static final String RIGHT_PANEL_WIDTH 				= "RIGHT_PANEL_WIDTH";
	public static final String RIGHT_PANEL_HEIGHT 				= "RIGHT_PANEL_HEIGHT";
	public static final String DESCRIPTION_HEIGHT 				= "DESCRIPTION_HEIGHT";
	public static final String DIALOG_FONT 						= "DIALOG_FONT";
	/**
	 * The LAUNCH_PORTAL and LAUNCH_IMON keys run in parallel, each with a menu name, a description
	 * and two NO_..._ADDRESS messages. Keep both sets in step when adding a variant.
	 */
	public static final String LAUNCH_PORTAL_MENU_NAME 			= "LAUNCH_PORTAL_MENU_NAME";
	public static final String LAUNCH_PORTAL_SNAPIN_DESCRIPTION = "LAUNCH_PORTAL_SNAPIN_DESCRIPTION";
	public static final String NO_PORTAL_ADDRESS_MESSAGE 		= "NO_PORTAL_ADDRESS_MESSAGE";
	public static final String NO_PORTAL_ADDRESS_READ_MESSAGE 	= "NO_PORTAL_ADDRESS_READ_MESSAGE";
	public static final String LAUNCH_IMON_MENU_NAME 			= "LAUNCH_IMON_MENU_NAME";
	public static final String LAUNCH_IMON_SNAPIN_DESCRIPTION 	= "LAUNCH_IMON_SNAPIN_DESCRIPTION";
	public static final String NO_IMON_ADDRESS_MESSAGE 			= "NO_IMON_ADDRESS_MESSAGE";
	public static final String NO_IMON_ADDRESS_READ_MESSAGE 	= "NO_IMON_ADDRESS_READ_MESSAGE";
	public static final String DESCRIPTION_PROTOTYPE_STRING 	= "DESCRIPTION_PROTOTYPE_STRING";


	/**
	 * Returns the bundle's text for key. ResourceBundle searches the bundle for the default locale
	 * in effect when the class initialized, then its parent bundles. A missing key becomes
	 * AdminError. A null key gives NullPointerException and a non-String value gives
	 * ClassCastException, and neither is caught here, so an entry that is not a String must be
	 * read with getObject.
	 */
	static String getString(final String key)
	{
		String temp="";
		try
		{
			temp = res.getString(key);
			return temp;
		}
		catch(MissingResourceException mre)
		{
			// The error holds only code 1 and the class name, so every missing key produces the
			// same error and the key itself is not carried along.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.ncpserver.ncpserver");
		}
	}

	/**
	 * Runs the same lookup as getString but returns whatever object the bundle holds, without a
	 * cast. This makes it the lookup for entries of any type, and callers cast the result
	 * themselves.
	 */
	static Object getObject(final String key)
	{
		Object obj = null;
		try
		{
			obj = res.getObject(key);
			return obj;
		}
		catch(MissingResourceException mre)
		{
			// Identical to the error in getString, so the error alone does not show which of the
			// two lookups failed.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.ncpserver.ncpserver");
		}
	}

}
