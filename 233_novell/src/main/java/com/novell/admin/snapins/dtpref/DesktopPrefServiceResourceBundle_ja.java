/*
 * Japanese variant of the bundle; it maps the two English policy keys to translated names, and
 * each name is written entirely as Unicode escapes.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_ja extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * Unlike most variants, the second value does not carry the leading "95" that the first
	 * value's "NT" prefix mirrors, so the two translated entries are not parallel in form.
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "NT\u30c7\u30b9\u30af\u30c8\u30c3\u30d7\u521d\u671f\u8a2d\u5b9a" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "\u30c7\u30b9\u30af\u30c8\u30c3\u30d7\u521d\u671f\u8a2d\u5b9a" }
	};

}
