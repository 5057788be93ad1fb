/*
 * Supplies the default text for two desktop preference policy names; each key maps to itself, so a
 * lookup returns the English name, and the snapin registers this bundle's base name.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * Locale bundles reuse these same key strings, so changing a key here requires the same change
	 * in every one of them.
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, C_NT_DESKTOP_PREFERENCES_POLICY },
		{ C_95_DESKTOP_PREFERENCES_POLICY, C_95_DESKTOP_PREFERENCES_POLICY }
	};

}
