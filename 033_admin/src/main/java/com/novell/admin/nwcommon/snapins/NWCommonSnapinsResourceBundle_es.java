/*
 * Supplies Spanish text for the Novell Directory Services snapin and for the name and description
 * of the NW namespace snapin set, looked up by key through ListResourceBundle.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

public class NWCommonSnapinsResourceBundle_es extends ListResourceBundle
{
    private static final Object[][] contents =
    {
		// Novell NDS snapin
		{ "s1",                   "Novell Directory Services" },

		// Strings for the NW namespace snapins.
		{ "s4",                   "Integrables del espacio de nombres NW" },
		{ "s5",                   "Contiene los integrables de nombre, imagen y men\u00FA del v\u00EDdeo adem\u00E1s de la extensi\u00F3n del hijo del espacio de nombres NetWare." }
    };

	public Object[][] getContents()
	{
		return contents;
	}
}
