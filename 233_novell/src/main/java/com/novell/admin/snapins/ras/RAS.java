/*
 * Gives the dial-up networking pages one resource bundle with object and string lookups, and each
 * lookup turns a missing key into an AdminError carrying code 1 and the package name. It also
 * names the two phonebook attributes, enables or disables whole component trees, and opens topics
 * in the shared help set.
 */
package com.novell.admin.snapins.ras;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;

import java.awt.Component;
import java.awt.Container;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Shared constants and resource bundle access for the dial-up networking pages.
 */
public class RAS
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.snapins.ras.RASResourceBundle");

	/**
	 * The phonebook attributes of the NT/95 and the Windows 2000 RAS policies.
	 */
	public static final String[] RAS_PARAMETERS_ALL_ATTR = { "WM:RAS PhonebookDTA", "zenwmPhonebookDTA" };

	private static final int MISSING_RESOURCE = 1;

	static Object getObject(String objKey)
	{
		try
		{
			return res.getObject(objKey);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.ras");
		}
	}

	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.ras");
		}
	}

	/**
	 * Sets the container and everything inside it, depth first, to the same state.
	 */
	static void recursiveSetEnabled(Container cont, boolean enable)
	{
		cont.setEnabled(enable);
		Component[] comps = cont.getComponents();
		for (int i = 0; i < comps.length; i++)
		{
			// A child that is a Container recurses, and that call sets the child itself before its
			// own children. Swing components are Containers, so in a Swing tree nearly every child
			// takes this branch and only plain AWT leaves reach the else.
			if (comps[i] instanceof Container)
				recursiveSetEnabled((Container)comps[i], enable);
			else
				comps[i].setEnabled(enable);
		}
	}

	static void showHelp(Shell shell, String helpID)
	{
		shell.launchHelp("novellzfdmgmt", helpID);
	}
}
