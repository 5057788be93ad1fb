/*
 * Supplies the Italian text for the alias-creation snap-in as key/value pairs that
 * ListResourceBundle loads, where an "&" marks a mnemonic letter and keys absent here fall back to
 * the parent bundle.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

public class AliasResourceBundle_it extends ListResourceBundle
{
	/** Contains the localized resources **/
	static final private Object contents [][] = { 
		
		/*
		* General
		*/
		{"SNAPIN_NAME",	"Crea alias"},
		{"SNAPIN_DESC",	"Crea un alias"},
		{"ERROR",		"Errore"},

		/*
		* Dialog Text
		*/
		{"INVALID_OBJECT",	"L'oggetto specificato non è valido."},
		{"ALIAS",			"&Oggetto: "},

		};
	
	public Object[][] getContents()
	{
		return contents;
	}
}
