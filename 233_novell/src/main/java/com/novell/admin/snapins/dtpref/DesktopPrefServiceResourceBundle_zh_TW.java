/*
 * Traditional Chinese variant of the bundle; ResourceBundle picks it for the zh_TW locale, and its
 * two entries are keyed by the English names from the base bundle.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_zh_TW extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * Each value keeps an ASCII "NT" or "95" prefix, followed by text written as Unicode escapes.
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "NT \u684c\u9762\u5167\u5bb9" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "95 \u684c\u9762\u5167\u5bb9" }
	};

}
