/*
 * Gives this package access to its localized resources. The bundle is loaded once, when the class
 * initializes, and shared by all lookups. getString and getObject turn a missing key into an
 * AdminError with code MISSING_RESOURCE and this class's name, so callers never get a missing
 * value back. The constants are the key names used in the bundle.
 */
package com.novell.admin.ndssnapins.classes.volume;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class
volume
{
	public static final String NAME = new String( "com.novell.admin.ndssnapins.classes.volume");
	/**
	 * Loaded in a static initializer with the default locale; if the bundle itself cannot be
	 * found, initializing the class fails and no lookup can run.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.volume.VolumeResourceBundle");
	static String getString( String key)
	{
		String value = "";
		try
		{
			value = res.getString( key);
		}
		catch (MissingResourceException mre)
		{

			// The key that was missing is not passed on; the error carries only the code and this
			// class's name.
			throw new AdminError( MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.volume.volume");
		}

		return value;
	}

	static Object getObject( String key)
	{
		Object value = null;
		try
		{
			value = res.getObject( key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError( MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.volume.volume");
		}

		return value;
	}

	private static final int MISSING_RESOURCE = 0x01;

	/* Keys to Resource Bundle Strings */
	public static final String ID_PAGE_TAB = "ID_PAGE_TAB",
				   ID_PAGE_MENU = "ID_PAGE_MENU",
				   ID_PAGE_NAME = "ID_PAGE_NAME",
				   ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION",
				   SNAPIN_NAME = "SNAPIN_NAME",
				   SNAPIN_DESC = "SNAPIN_DESC",
				   INVALID_OBJECT = "INVALID_OBJECT";

	public static final String HOST_SERVER = "HOST_SERVER",
				   VERSION = "VERSION",
				   HOST_VOLUME = "HOST_VOLUME",
				   NO_VOLUME = "NO_VOLUME",
				   NO_SERVER = "NO_SERVER",
				   OTHER_NAME = "OTHER_NAME",
				   PHS_VOLUME = "PHS_VOLUME",
				   LOCATION = "LOCATION",
				   DEPARTMENT = "DEPARTMENT",
				   ORGANIZATION = "ORGANIZATION",
				   DESCRIPTION = "DESCRIPTION",
				   DATA_NOT_SAVED = "DATA_NOT_SAVED",
				   DATA_NOT_READ = "DATA_NOT_READ",
				   SERVER_OBJ_NOT_FOUND = "SERVER_OBJ_NOT_FOUND",
				   ERROR =   "ERROR",
				   RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH",
				   RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT",
				   DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT",
				   DIALOG_FONT = "DIALOG_FONT",
				   DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";
}
