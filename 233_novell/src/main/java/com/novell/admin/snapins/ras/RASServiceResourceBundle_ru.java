/*
 * Russian counterpart of the sibling locale bundles: the same two constant keys map to Russian
 * policy names, and getContents returns that fixed table for ListResourceBundle lookups.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

public class RASServiceResourceBundle_ru extends ListResourceBundle {

    public static final String C_95_RAS_CONFIGURATION_POLICY = "95 RAS Config Policy";
    public static final String C_NT_RAS_CONFIGURATION_POLICY = "NT RAS Config Policy";

    private static final Object[][] contents = {
        {C_95_RAS_CONFIGURATION_POLICY, "Конфигурация RAS 95"},
        {C_NT_RAS_CONFIGURATION_POLICY, "Конфигурация RAS NT"}};

    public Object[][] getContents() {
        return contents;
    }
}
