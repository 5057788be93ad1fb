/*
 * German variant chosen by ResourceBundle for German locales; it maps the base bundle's two
 * English keys to translated names, which are written with Unicode escapes.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_de extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	/**
	 * These constants repeat the base key text exactly so that lookups made with the English names
	 * find entries here.
	 */
	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "Desktop-Standardeinstellungen f\u00fcr Windows NT" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "Desktop-Standardeinstellungen f\u00fcr Windows 95" }
	};

}
