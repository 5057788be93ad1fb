/*
 * Supplies Portuguese name and description strings for the namespace display snap-ins, served to
 * ResourceBundle lookups through the static rows that getContents returns.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

public class NWCommonSnapinsResourceBundle_pt extends ListResourceBundle
{
	static private final Object[][] contents = {
		{"s1", "NDS"},

		{"s4",
			"Snapins de Exibi\u00e7\u00e3o do NWNamespace"},
		{"s5",
			"Cont\u00e9m os Snapins DisplayName, DisplayImage, Menu e ExtendChildren do Namespace do NetWare."},

	};

public Object[][] getContents()
	{
		return contents;
	}
}
