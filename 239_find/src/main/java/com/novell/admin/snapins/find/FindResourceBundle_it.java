/*
 * Supplies the Italian texts for the find and filter snap-in as key-value pairs. ResourceBundle
 * lookup picks this class for Italian locales by its _it name suffix, calls getContents, and
 * serves strings by key. Keys missing here fall back to a parent bundle, if one exists.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

public class FindResourceBundle_it extends ListResourceBundle 
{


	/**
	 * ResourceBundle.getBundle creates bundles through reflection, so the public no-argument
	 * constructor must stay.
	 */
	public FindResourceBundle_it() 
	{ 
		super(); 
	}

	/**
	 * Returns the shared static array, not a copy. ListResourceBundle reads it when it builds its
	 * lookup table.
	 */
	public Object[][] getContents() 
	{ 
		return contents; 
	} 

	/**
	 * Each row is a key and its value. A null key or value makes ListResourceBundle throw when it
	 * loads the table. Keys must match the names other bundles and callers use.
	 */
	private static final Object[][] contents = {

	{ "findSnapinNameKey",      "Trova-Filtro" },
  { "viewSnapinDescriptionKey", "Trova-Filtro per la visualizzazione degli oggetti"},

	//  title key values
	{ "quickFindKey",           "Normale" },
	{ "advancedFindKey",        "Avanzata" },

	{ "findInKey",              "Cerca &in: " },
	{ "findTypeKey",            "Ti&po di ricerca: " },
	{ "findSubKey",             "Ric&erca nei sottocontainer" },

	//  attribute keys
	{ "nameKey",                "&Nome: " },
	{ "objectTypeKey",          "Tipo di &oggetto: " },
	
	//  boolean keys
	{ "andKey",                 "And" },
	{ "andLowerKey",            "e" },
	{ "orKey",                  "Or" },
	{ "orLowerKey",             "o" },
	{ "insertRowKey",           "Inserisci riga" },
	{ "deleteRowKey",           "Cancella riga" },
	{ "newGroupKey",            "Nuovo gruppo" },
	{ "endGroupKey",            "Fine gruppo" },
	{ "endKey",                 "End" },
	{ "propertiesKey",          "Propriet\u00e0" },
	{ "equalToKey",             "Equivalente a" },
	{ "notEqualToKey",          "Non equivalente a" },
	{ "lessThanKey",            "Minore di" },
	{ "lessThanOrEqualToKey",   "Minore o uguale a" },
	{ "greaterThanKey",         "Maggiore di" },
	{ "greaterThanOrEqualToKey","Maggiore o uguale a" },
	{ "somethingKey",           "<qualcosa>" },
	{ "summaryFormatKey",       "{0} {1} {2}" },
	{ "eqSignKey",              "=" },
	{ "ntEqSignKey",            "!=" },
	{ "lsSignKey",              "<" },
	{ "lsEqSignKey",            "<=" },
	{ "gtSignKey",              ">" },
	{ "gtEqSignKey",            ">=" },
	{ "sortByKey",              "Ordina in base a: "},
	{ "unsortedKey",            "Non ordinato"},
	{ "sortByNameKey",          "Nome"},
	{ "sortByTypeKey",          "Tipo" },
	{ "sortByTypeNameKey",      "Tipo e nome" },
	{ "includeEntryKey",        "Includi voci dove... " },

	// combo box items  
	{ "AllTypesKey",            "[Tutti i tipi (*)]" },
	
	// button
	{ "browse_button",          "Sfoglia" }
	};	


	
}
