/*
 * Holds the dynamic local user page's resource bundle, bit masks for well-known and custom groups,
 * and a help launcher. getString turns a missing key into an AdminError carrying code 1 and the
 * package name, so callers never see MissingResourceException.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Shared constants and resource bundle access for the dynamic local user page.
 */
public class Dlu
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.snapins.Dlu.DluResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	/**
	 * Membership bit of each well-known group, in the order of DLUPanel.szMembership.
	 */
	static final int[] wellKnownGroups = { 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 };

	/**
	 * Privilege bit of each entry of CustomGroupPropertiesPanel.groupPrivileges, in the same order.
	 */
	static final int[] customGroups = new int[27];
	static
	{
		// Fills the 27 entries with single consecutive bits: entry 0 is 1, entry 3 is 8 and entry
		// 26 is 1 << 26, so every mask is a positive int.
		for (int i = 0; i < customGroups.length; i++)
			customGroups[i] = 1 << i;
	}

	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.Dlu");
		}
	}

	static void showHelp(Shell shell, String helpID)
	{
		shell.launchHelp("novellzfdmgmt", helpID);
	}
}
