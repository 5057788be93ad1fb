/*
 * Spanish variant of the bundle; it maps the same two English keys to translated policy names, and
 * any key missing here is looked up in the base bundle.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_es extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * The key column must stay identical to the base bundle's keys; only the value column is
	 * localized.
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "Preferencias del escritorio NT" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "Preferencias del escritorio 95" }
 	};

}
