/*
 * Gives the install package static access to the strings and objects of one resource bundle,
 * loaded when the class initializes. A missing key throws MissingResourceException.
 */
package com.novell.reporting.install;

import java.util.ResourceBundle;

class Install
{
    public static final String NAME = new String("com.novell.reporting.install");

    static final ResourceBundle res =
		ResourceBundle.getBundle("com.novell.reporting.install.InstallResourceBundle");

    static String getString(String key)
	{
		return res.getString(key);
	}

	static Object getObject(String key)
	{
		return res.getObject(key);
	}
}
