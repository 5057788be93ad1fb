/*
 * French variant of the bundle; ResourceBundle selects it for French locales and reads these pairs
 * in place of the base bundle's identical English values.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_fr extends ListResourceBundle {
	public Object[][] getContents() { return contents; }

	static final public String 	C_NT_DESKTOP_PREFERENCES_POLICY =			"NT Desktop Preferences";
	static final public String 	C_95_DESKTOP_PREFERENCES_POLICY =			"95 Desktop Preferences";

	/**
	 * Values use Unicode escapes for accented characters, so the source file stays plain ASCII
	 * regardless of its encoding.
	 */
	static private final Object[][] contents =	{
		{ C_NT_DESKTOP_PREFERENCES_POLICY, "Pr\u00e9f\u00e9rences du bureau NT" },
		{ C_95_DESKTOP_PREFERENCES_POLICY, "Pr\u00e9f\u00e9rences du bureau 95" }
	};

}
