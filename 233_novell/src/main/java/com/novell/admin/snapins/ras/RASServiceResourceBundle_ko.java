/*
 * Gives Korean labels for the two RAS configuration policy keys, chosen by getBundle for Korean
 * locales via the "_ko" suffix.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

public class RASServiceResourceBundle_ko extends ListResourceBundle
{
    public static final String C_95_RAS_CONFIGURATION_POLICY        = "95 RAS Config Policy";
    public static final String C_NT_RAS_CONFIGURATION_POLICY        = "NT RAS Config Policy";

	/**
	 * Keys match the base bundle, so getString returns these labels for Korean.
	 */
	private static final Object[][] contents =
	{
		{ C_95_RAS_CONFIGURATION_POLICY , "95 RAS 구성"},
		{ C_NT_RAS_CONFIGURATION_POLICY , "NT RAS 구성"}
	};

    public Object[][] getContents()
    {
        return contents;
    }
}
