/*
 * Supplies Portuguese texts for the namespace snap-in name, description, tree picker title and OK
 * and Cancel buttons as key/value rows returned by getContents.
 */
package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

public class NWRes_pt extends ListResourceBundle
{
	private final Object[][] contents = {
		{"SNAPIN_NAME", "Namespace do Netware"},
		{"SNAPIN_DESCRIPTION",
				"Namespaces para NDS e para Servidores Netware."},
				{"TREE_PICKER_TITLE",
					"Árvores"},
					{"OK_BUTTON",
						"OK"},
						{"CANCEL_BUTTON",
						"Cancelar"}
	};

public Object[][] getContents()
	{
		return contents;
	}
}
