/*
 * Loads the system policies page's resource bundle once and looks up its strings. A missing key
 * becomes an AdminError with code 1 and the package name instead of a MissingResourceException. It
 * also names the one directory attribute that holds a policy's settings.
 */
package com.novell.admin.snapins.SysPol;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Shared constants and resource bundle access for the system policies page.
 */
public class SysPol
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.snapins.SysPol.SysPolResourceBundle");

	/**
	 * The directory attribute that holds a system policy's settings.
	 */
	public static final String[] WM_ARRAY_DS_ATTRIBUTES = { "WM:Registry Settings" };

	private static final int MISSING_RESOURCE = 1;

	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.SysPol");
		}
	}
}
