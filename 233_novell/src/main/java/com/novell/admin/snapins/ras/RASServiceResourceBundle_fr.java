/*
 * Gives French labels for the two RAS configuration policy keys, chosen by getBundle for French
 * locales via the "_fr" suffix.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

public class RASServiceResourceBundle_fr extends ListResourceBundle
{
    public static final String C_95_RAS_CONFIGURATION_POLICY        = "95 RAS Config Policy";
    public static final String C_NT_RAS_CONFIGURATION_POLICY        = "NT RAS Config Policy";

	private static final Object[][] contents =
	{
		{ C_95_RAS_CONFIGURATION_POLICY , "Configuration RAS 95"},
		{ C_NT_RAS_CONFIGURATION_POLICY , "Configuration RAS NT"}
	};

    /**
     * Returns the shared array that ListResourceBundle turns into its lookup table.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
