/*
 * Portuguese variant of the bundle; it maps the same two English keys to translated policy names,
 * written with Unicode escapes for accented letters.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_pt extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * The two values are not built the same way: one ends with "NT", while the other starts with
	 * "95 - ".
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "Prefer\u00eancias do Desktop NT" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "95 - Prefer\u00eancias de Desktop" }
	 };

}
