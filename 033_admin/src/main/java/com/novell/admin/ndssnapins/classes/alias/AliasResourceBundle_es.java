/*
 * Supplies the Spanish text for creating an alias object, as a fixed key-to-string table that
 * ListResourceBundle looks up by key.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

public class AliasResourceBundle_es extends ListResourceBundle
{
	private static final Object[][] contents = {
			{"SNAPIN_NAME", "Crear alias"},
		    {"SNAPIN_DESC", "Crea un alias"},
			{"ERROR","Error"},
		    {"INVALID_OBJECT","El objeto especificado no es un objeto v\u00e1lido."},
		    {"ALIAS","&Objeto:   "}
	};
	public Object[][] getContents() {
	    return contents;
	}
}
