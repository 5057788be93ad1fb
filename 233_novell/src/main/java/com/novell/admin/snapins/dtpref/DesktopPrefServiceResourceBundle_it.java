/*
 * Italian variant of the bundle; it translates the two policy names while keeping the base
 * bundle's English key text, so the same lookups work in every locale.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_it extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * Key column matches the base bundle; only the value column is localized.
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "Preferenze del desktop NT" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "Preferenze del desktop 95" }
	};

}
