/*
 * German texts for the alias snapin as a ListResourceBundle: getContents hands the static
 * key/value table to the base class, which builds its key lookup from it.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

public class AliasResourceBundle_de extends ListResourceBundle
{
	static private final Object[][] contents =
	{	
		{"SNAPIN_NAME", "Alias erstellen"},
		{"SNAPIN_DESC", "Erstellt ein Alias"},
		{"ERROR", "Fehler"},
		{"INVALID_OBJECT", "Das angegebene Objekt ist kein g\u00fcltiges Objekt."},
		{"ALIAS", "&Objekt: "},

	};

	public Object[][] getContents() 
	{
		return contents;
	}
}
