/*
 * Simplified Chinese variant of the bundle; for a zh_CN locale, ResourceBundle tries this class
 * first, then a plain zh bundle, then the base bundle.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_zh_CN extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * Values keep their ASCII prefixes and hold the rest as Unicode escapes, keyed by the base
	 * bundle's English names.
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "NT \u684c\u9762\u81ea\u9009\u8bbe\u7f6e" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "95 \u684c\u9762\u81ea\u9009\u8bbe\u7f6e" }
	 };

}
