/*
 * Korean variant of the bundle; ResourceBundle selects it for Korean locales, and it supplies
 * translated names for both English policy keys using Unicode escapes.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_ko extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * Both values keep the plain ASCII prefixes "NT" and "95" in front of the escaped text.
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "NT \ub370\uc2a4\ud06c\ud0d1 \ud658\uacbd \uc124\uc815" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "95 \ub370\uc2a4\ud06c\ud0d1 \ud658\uacbd \uc124\uc815" }
 	};

}
