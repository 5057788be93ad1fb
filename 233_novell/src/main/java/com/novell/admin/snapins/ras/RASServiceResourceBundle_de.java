/*
 * Gives German labels for the RAS policy keys; ListResourceBundle reads getContents once to build
 * its key lookup.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

public class RASServiceResourceBundle_de extends ListResourceBundle
{
    public static final String C_95_RAS_CONFIGURATION_POLICY        = "95 RAS Config Policy";
    public static final String C_NT_RAS_CONFIGURATION_POLICY        = "NT RAS Config Policy";

	/**
	 * The key strings equal the base bundle's, so German lookups resolve here.
	 */
	private static final Object[][] contents =
	{
		{ C_95_RAS_CONFIGURATION_POLICY , "95 RAS-Konfiguration"},
		{ C_NT_RAS_CONFIGURATION_POLICY , "NT RAS-Konfiguration"}
	};

    public Object[][] getContents()
    {
        return contents;
    }
}
