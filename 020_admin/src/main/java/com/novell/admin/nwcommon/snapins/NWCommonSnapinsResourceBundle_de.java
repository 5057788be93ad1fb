/*
 * German strings for the NetWare common snap-ins, served by key through ListResourceBundle.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

public class NWCommonSnapinsResourceBundle_de extends ListResourceBundle
{
	/**
	 * Key and text pairs shared by all instances; a key missing here is searched for in the parent
	 * bundle.
	 */
	static private final Object[][] contents = {
	
		{"s1",  "Novell Directory Services"},
		{"s4",  "NWNamespace-Anzeige-Snapins"},
		{"s5",  "Enth\u00e4lt DisplayName-, DisplayIcon-, Men\u00fc- und ExtendChildren-Snapins f\u00fcr den NetWare-Namespace"}
	};
	public Object[][] getContents() 
	{ 
		return contents; 
	}
}
