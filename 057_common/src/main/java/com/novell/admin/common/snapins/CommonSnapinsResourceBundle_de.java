package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

/**
 * German variant of the common snapins bundle, chosen by ResourceBundle.getBundle through the
 * "_de" suffix. Keys absent here resolve from the parent bundle, so names must match it exactly.
 */
public class CommonSnapinsResourceBundle_de extends ListResourceBundle
{
	/**
	 * Override getContents and provide an array, where each item in the
	 * array is a pair of objects. The first element of each pair is the key,
	 * which must be a String, and the second element is the value associated
	 * with that key.
	 */
	public Object[][] getContents()
	{
		// Read once by ListResourceBundle to build its key map. Null keys or values make loading
		// fail, and a repeated key keeps only its last value.
		return contents;
	}

	/**
	 * Every value here is a String, so getString works for all keys. The "\n\n" in MOD_MESSAGE
	 * puts the final question on its own line after a blank line.
	 */
	private static final Object[][] contents =
	{
		/** General strings **/
		{"ERROR", "Fehler"},
		{"INFORMATION", "Informationen"},
		{"PROPERTIES", "Eigenschaften"},
		{"MULTI_PROPERTIES_MNEMONIC", "M"},
		{"MULTI_PROPERTIES", "Eigenschaften mehrerer Objekte"},
		{"MOD_MESSAGE", "Aufgrund der gro\u00dfen Anzahl ausgew\u00e4hlter Objekte oder modifizierter Attribute kann dieser Vorgang l\u00e4ngere Zeit dauern.\n\nWeiter?"},
		{"NO_MEMBERS_FOUND_TITLE", "Keine Mitglieder gefunden"},
		{"NO_MEMBERS_OF_TEMPLATE", "Die ausgew\u00e4hlte Schablone muss \u00fcber Mitglieder verf\u00fcgen, um Eigenschaften f\u00fcr mehrere Objekte abrufen zu k\u00f6nnen."},
		{"NO_GROUP_MEMBERS_FOUND_TITLE", "Keine Gruppenmitglieder gefunden"},
		{"NO_GROUP_MEMBERS", "Die ausgew\u00e4hlte Gruppe muss \u00fcber Mitglieder verf\u00fcgen, um Eigenschaften f\u00fcr mehrere Objekte abrufen zu k\u00f6nnen."},
		{"NO_OBJECTS_FOUND_TITLE", "Keine Objekte gefunden"},
		{"MUST_HAVE_CHILDREN", "Der ausgew\u00e4hlte Container muss \u00fcber untergeordnete Einheiten verf\u00fcgen, um Eigenschaften f\u00fcr mehrere Objekte abrufen zu k\u00f6nnen."},
		{"UNABLE_TO_SHOW_DETAILS", "Anzeigen von Details f\u00fcr das ausgew\u00e4hlte Objekt nicht m\u00f6glich."},
		{"OBJECTS_TO_MODIFY", "Zu \u00e4ndernde Objekte"},
		{"OBJECTS_TO_MODIFY_NAME", "MOD-Objektauswahl"},
		{"OBJECTS_TO_MODIFY_DESCRIPTION", "Erm\u00f6glicht Hinzuf\u00fcgen und L\u00f6schen in der Liste von Objekten, auf die \u00c4nderungen f\u00fcr MOD angewendet werden sollen"},

		/** Product strings **/
		{"Snapin-Collection-Name", "NDS-Verwaltung"},
		{"Snapin-Collection-Description", "Snapins zur Verwaltung von NDS"},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-1999 Example Vendor Corp. Alle Rechte vorbehalten."},
		{"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield  00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};
}
