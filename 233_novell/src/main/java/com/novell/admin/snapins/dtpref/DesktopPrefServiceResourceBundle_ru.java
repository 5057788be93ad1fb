/*
 * Russian variant of the bundle; it maps both English policy keys to translated names written as
 * Cyrillic Unicode escapes, and ResourceBundle falls back to the base bundle for any key not found
 * here.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_ru extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * ListResourceBundle reads this array through getContents on the first lookup, so these pairs
	 * must keep the same keys as the base bundle.
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u0440\u0430\u0431\u043e\u0447\u0435\u0433\u043e \u0441\u0442\u043e\u043b\u0430 NT" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u0440\u0430\u0431\u043e\u0447\u0435\u0433\u043e \u0441\u0442\u043e\u043b\u0430 Windows 95" }
	};

}
