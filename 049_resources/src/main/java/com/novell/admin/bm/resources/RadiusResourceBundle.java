/*
 * Supplies no entries, so each lookup falls through to any parent bundle.
 */
package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

public class RadiusResourceBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    private static final Object[][] contents =
	{
    };
}
