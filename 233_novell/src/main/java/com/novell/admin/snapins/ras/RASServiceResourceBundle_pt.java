/*
 * Supplies Portuguese display text for the two RAS configuration policy names through
 * ListResourceBundle. getContents hands back the key/text table, keyed by the two public constants
 * that every sibling locale bundle repeats.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

public class RASServiceResourceBundle_pt extends ListResourceBundle {

    public static final String C_95_RAS_CONFIGURATION_POLICY = "95 RAS Config Policy";
    public static final String C_NT_RAS_CONFIGURATION_POLICY = "NT RAS Config Policy";

    private static final Object[][] contents = {
        {C_95_RAS_CONFIGURATION_POLICY, "Configura\u00e7\u00e3o do RAS 95"},
        {C_NT_RAS_CONFIGURATION_POLICY, "Configura\u00e7\u00e3o do RAS do NT"}};

    public Object[][] getContents() {
        return contents;
    }
}
