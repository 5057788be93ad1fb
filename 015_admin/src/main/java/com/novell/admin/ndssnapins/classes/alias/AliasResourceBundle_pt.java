/*
 * Supplies Portuguese strings for the alias snap-in: a ResourceBundle lookup matches a key against
 * the first item of each pair in contents and returns the second.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

public class AliasResourceBundle_pt extends ListResourceBundle {
	
	private static final Object[][] contents = 
	{
		{ "SNAPIN_NAME", "Criar \u00c1lias" },
		{ "SNAPIN_DESC", "Cria um \u00c1lias" },
		{ "ERROR", "Erro" },
		{ "INVALID_OBJECT", "O objeto indicado n\u00e3o \u00e9 v\u00e1lido." },
		{ "ALIAS", "O&bjeto: " }
	};
	
	public Object[][] getContents() {
		return contents;
	}

}
