/*
 * Resolves fixed keys to localized text and objects for the organization package. It uses one
 * bundle, OrganizationResourceBundle in this package, loaded once at class initialization and
 * shared by getString and getObject. Every key constant's value equals its own name, and
 * OrganizationCreatorSnapinPanel reads CRT_SNAPIN_NAME and CRT_SNAPIN_DESC through getString. A
 * missing key reaches callers as an AdminError with code 1 and this class's full name, not as
 * MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.organization;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The key constants are inlined, so only the first call of getString or getObject initializes the
 * class. If the bundle is absent, that call fails with ExceptionInInitializerError rather than
 * AdminError.
 */
class organization
{
	/**Name of package */
	public static final String NAME = new String("com.novell.admin.ndssnapins.classes.organization");
	/** resource bundle object of internationalization*/
	static final ResourceBundle res = ResourceBundle.getBundle(NAME + ".OrganizationResourceBundle");

	/** Error codes of internationalization*/
	private static final int MISSING_RESOURCE = 1;

	// static key for resouce strings
	public static final String CANCEL 				= "CANCEL";
	public static final String CLOSE 				= "CLOSE";
	public static final String CREATE 				= "CREATE";
	public static final String DEFINE_ADDITIONAL_P 	= "DEFINE_ADDITIONAL_P";
	public static final String HELP         		= "HELP";
	public static final String OK 					= "OK";
	public static final String LOGIN_FAILED 		= "LOGIN_FAILED";
	public static final String NEW 					= "NEW";
	public static final String O_NAME 				= "O_NAME";
	public static final String CREATE_ANOTHER 		= "CREATE_ANOTHER";
	public static final String CRT_ORG_FAIL 		= "CRT_ORG_FAIL";
	public static final String WRONG_CONTAINER 		= "WRONG_CONTAINER";
	public static final String CREATE_ORG_HELP 		= "CREATE_ORG_HELP";
	public static final String CREATE_ORG_TITLE 	= "CREATE_ORG_TITLE";
	public static final String OBJ_ALREADY_EXISTS 	= "OBJ_ALREADY_EXISTS";
	public static final String DIALOG_FONT 			= "DIALOG_FONT";
	public static final String CRT_SNAPIN_MNEMONIC 	= "CRT_SNAPIN_MNEMONIC";
	public static final String CRT_SNAPIN_RIGHTS 	= "CRT_SNAPIN_RIGHTS";
	public static final String OP_SUCCESS 			= "OP_SUCCESS";
	public static final String CRT_SNAPIN_LABEL 	= "CRT_SNAPIN_LABEL";
	public static final String CRT_SNAPIN_TOOLTIP 	= "CRT_SNAPIN_TOOLTIP";
	public static final String CRT_SNAPIN_NAME 		= "CRT_SNAPIN_NAME";
	public static final String CRT_SNAPIN_DESC 		= "CRT_SNAPIN_DESC";
	public static final String CRT_SNAPIN_IMAGE 	= "CRT_SNAPIN_IMAGE";
	public static final String HELP_DIR 			= "HELP_DIR";
	public static final String CRT_DLG_HTML 		= "CRT_DLG_HTML";
	public static final String CREATE_NSOBJ_VETOED 	= "CREATE_NSOBJ_VETOED";
	public static final String CREATE_COMP_FAILED 	= "CREATE_COMP_FAILED";	
	/**
	 * This function will take the key and provide a string from the bundle.
	 */
	static String getString(final String key)
	{
		String temp="";
		try
		{
			// ResourceBundle.getString throws ClassCastException for a non-String entry and
			// NullPointerException for a null key, and neither is converted to AdminError here.
			temp = res.getString(key);
			return temp;
		}
		catch(MissingResourceException mre)
		{
			// The error holds only code 1 and the class name, so it does not say which key was
			// missing.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.organization.organization");
		}
	}

	/**
	 * This function will take the key and provide an object from the bundle.
	 */
	static Object getObject(final String key)
	{
		Object obj = null;

		try
		{
			// No cast is made, so an entry of any type is returned as is, and the caller decides
			// its type.
			obj = res.getObject(key);
			return obj;
		}
		catch(MissingResourceException mre)
		{
			// Identical to the error in getString, so the error alone does not show which lookup
			// failed.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.organization.organization");
		}
	}
	
}
