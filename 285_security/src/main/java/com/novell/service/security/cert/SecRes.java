/*
 * Looks up localized strings and OID display names in two resource bundles, each loaded on first
 * use and cached in a static field.
 */
package com.novell.service.security.cert;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class SecRes {
    private static ResourceBundle res = null;
	private static ResourceBundle oidValues = null;

    public static String getString(String name)
	{
		// Falls back to the key itself when the bundle or entry is missing.
		String value = name;

		try {
			if (res == null) {
				res = ResourceBundle.getBundle("com.novell.service.security.cert.SecurityResourceBundle");
			}
			value = res.getString(name);
		} catch (MissingResourceException e) {
			e.printStackTrace();
		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
		}
		return value;
    }

	public static String getOIDName(String oidKey)
	{
		// Unknown OIDs and load failures leave this null.
		String oidName = null;
		try {
			if(oidValues == null)
				oidValues = ResourceBundle.getBundle("OIDValues");
			oidName = oidValues.getString(oidKey);
		} catch (MissingResourceException e) {
			// Unknown OIDs have no name
		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
		}
		return oidName;
	}
}
