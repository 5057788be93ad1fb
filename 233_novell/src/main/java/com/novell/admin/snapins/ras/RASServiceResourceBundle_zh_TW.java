/*
 * Traditional Chinese bundle for the zh_TW locale. It pairs the same two policy-name keys with
 * their translated labels, and getContents exposes that table unchanged.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

public class RASServiceResourceBundle_zh_TW extends ListResourceBundle {

    public static final String C_95_RAS_CONFIGURATION_POLICY = "95 RAS Config Policy";
    public static final String C_NT_RAS_CONFIGURATION_POLICY = "NT RAS Config Policy";

    private static final Object[][] contents = {
        {C_95_RAS_CONFIGURATION_POLICY, "95 RAS 組態"},
        {C_NT_RAS_CONFIGURATION_POLICY, "NT RAS 組態"}};

    public Object[][] getContents() {
        return contents;
    }
}
