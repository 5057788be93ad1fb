/*
 * Holds the default labels for the two RAS configuration policy keys, used by
 * ResourceBundle.getBundle when no locale-specific bundle matches.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

public class RASServiceResourceBundle extends ListResourceBundle
{
    /**
     * Locale bundles must use these same key strings, or lookups fall back to these labels.
     */
    public static final String C_95_RAS_CONFIGURATION_POLICY        = "95 RAS Config Policy";
    public static final String C_NT_RAS_CONFIGURATION_POLICY        = "NT RAS Config Policy";

	private static final Object[][] contents =
	{
		{ C_95_RAS_CONFIGURATION_POLICY , "95 RAS Configuration"},
		{ C_NT_RAS_CONFIGURATION_POLICY , "NT RAS Configuration"}
	};

    public Object[][] getContents()
    {
        return contents;
    }
}
