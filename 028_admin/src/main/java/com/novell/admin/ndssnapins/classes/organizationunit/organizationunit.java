/*
 * Maps this package's resource keys to localized text: the key constants name entries in one
 * ResourceBundle loaded at class initialization, and getString and getObject look them up, turning
 * a missing key into an AdminError. CreateOrgUnitSnapin and the creator panel read their names,
 * labels and message-box text through getString, many of them in field initializers.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class organizationunit
{
	/**
	 * The bundle base name is this package name plus ".OrganizationUnitResourceBundle"; if
	 * ResourceBundle.getBundle cannot find it, class initialization fails before any key is read.
	 */
	public static final String NAME 
					= new String("com.novell.admin.ndssnapins.classes." +
								"organizationunit");

	// message resources
	static final ResourceBundle res = ResourceBundle.getBundle(NAME + 
															".OrganizationUnitResourceBundle");

	/**
	 * Error code given to AdminError whenever a key is absent from the bundle.
	 */
	private static final int MISSING_RESOURCE = 1;

	// gen msg key
	public static final String CANCEL = "CANCEL";
	public static final String CLOSE = "CLOSE";
	public static final String CREATE = "CREATE";
	public static final String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";
	public static final String HELP = "HELP";
	public static final String OK = "OK";

	// specific messages
	public static final String NEW_OU = "NEW_OU";
	public static final String OU_NAME = "OU_NAME";
	public static final String CREATE_ANOTHER_OU = "CREATE_ANOTHER_OU";
	public static final String CRT_OU_FAIL = "CRT_OU_FAIL";
	public static final String WRONG_OU_CONTAINER = "WRONG_OU_CONTAINER";
	public static final String OBJ_ALREADY_EXISTS = "OBJ_ALREADY_EXISTS";
	public static final String CREATE_OU_HELP = "CREATE_OU_HELP";
	public static final String DIALOG_FONT = "DIALOG_FONT";
	public static final String OP_SUCCESS = "OP_SUCCESS";
	public static final String LOGIN_FAILED = "LOGIN_FAILED";
	
	/**
	 * Read by CreateOrgUnitSnapin's field initializers, so a missing entry fails snapin
	 * construction.
	 */
	public static final String CRT_SNAPIN_LABEL = "CRT_SNAPIN_LABEL";
	public static final String CRT_SNAPIN_TOOLTIP = "CRT_SNAPIN_TOOLTIP";
	public static final String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME";
	public static final String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC";
	public static final String CRT_SNAPIN_IMAGE = "CRT_SNAPIN_IMAGE";
	public static final String CRT_SNAPIN_MNEMONIC = "CRT_SNAPIN_MNEMONIC";
	
	/**
	 * Together with CREATE_OU_TITLE, this is the text shown when the user lacks add rights on the
	 * container.
	 */
	public static final String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS";
	public static final String HELP_DIR = "HELP_DIR";
	public static final String CREATE_NSOBJ_VETOED = "CREATE_NSOBJ_VETOED";
	public static final String CREATE_COMP_FAILED = "CREATE_COMP_FAILED";
	
	public static final String CREATE_OU_TITLE = "CREATE_OU_TITLE"; 

	// makes user friendly getString functions
	static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (java.util.MissingResourceException ex)
		{
			// AdminError is unchecked here, since getString declares no throws clause, so callers
			// need no try block.
			throw new AdminError(MISSING_RESOURCE, 
				"com.novell.admin.ndssnapins.classes.organizationunit.organizationunit");
		}
	}	// getString()

	static Object getObject(String key)
	{
		try
		{
			// Same lookup as getString but for entries that need not be strings.
			return res.getObject(key);
		}
		catch (java.util.MissingResourceException ex)
		{
			throw new AdminError(MISSING_RESOURCE, 
				"com.novell.admin.ndssnapins.classes.organizationunit.organizationunit");
		}
	}	// getObject()

} // end of class organizationunit
