/*
 * Base bundle that maps the single key held in C_DYNAMIC_LOCAL_USER_POLICY to English text.
 * Locales without their own variant fall back to it.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

public class DluServiceResourceBundle extends ListResourceBundle {
    static public final String C_DYNAMIC_LOCAL_USER_POLICY = "Dynamic Local User Policy";

    public Object[][] getContents() {
        return contents;
    }

    static private final Object[][] contents = {
	    {C_DYNAMIC_LOCAL_USER_POLICY, "Dynamic Local User"}
    };
}
