/*
 * German strings for the NetWare namespace snap-in, served by key through ListResourceBundle.
 */
package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

public class NWRes_de extends ListResourceBundle 
{
 
	/**
	 * Each row pairs a lookup key with its German text, and non-ASCII letters use Unicode escapes.
	 */
	private final Object[][] contents =
	{
		{"SNAPIN_NAME",              "Netware Namespace"},
		{"SNAPIN_DESCRIPTION",       "Namespace f\u00fcr Novell Directory Services und Netware Server."},
		{"TREE_PICKER_TITLE",        "B\u00e4ume"},
		{"OK_BUTTON",                "OK"},
		{"CANCEL_BUTTON",            "Abbrechen"}

	};

	public Object[][] getContents() 
	{
		return contents;
	}

}
