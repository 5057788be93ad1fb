/*
 * Simplified Chinese bundle for the zh_CN locale. getContents returns the two-row table that maps
 * each shared policy-name key to its translated label for ListResourceBundle lookups.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

public class RASServiceResourceBundle_zh_CN extends ListResourceBundle {

    public static final String C_95_RAS_CONFIGURATION_POLICY = "95 RAS Config Policy";
    public static final String C_NT_RAS_CONFIGURATION_POLICY = "NT RAS Config Policy";

    private static final Object[][] contents = {
        {C_95_RAS_CONFIGURATION_POLICY, "95 RAS 配置"},
        {C_NT_RAS_CONFIGURATION_POLICY, "NT RAS 配置"}};

    public Object[][] getContents() {
        return contents;
    }
}
