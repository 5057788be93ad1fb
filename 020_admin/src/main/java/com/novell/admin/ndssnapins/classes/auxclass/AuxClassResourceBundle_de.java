/*
 * German texts for the snapins that add, view and remove auxiliary class extensions on one object
 * or on several at once, held as a ListResourceBundle. getContents hands the static key/value
 * table to the base class, which builds its key lookup from it once per bundle instance.
 * ResourceBundle.getBundle picks this class for German locales because of the _de suffix. Several
 * labels mark a character with '&', and several messages carry numbered placeholders that the
 * caller has to fill in before display.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

/**
 * Keys not defined here are looked up in the parent bundles that ResourceBundle.getBundle chains
 * behind this one; only when no bundle in the chain has the key does a MissingResourceException
 * result.
 */
public class AuxClassResourceBundle_de extends ListResourceBundle
{
	/**
	 * Every value is a String, so getString works for each key. Placeholders use the
	 * java.text.MessageFormat pattern, and their order differs between keys: in
	 * MULTI_DLG_ADD_FAILED_MSG, {0} is the auxiliary class and {1} the object, so arguments ("A",
	 * "B") give a sentence adding class A to object B, while MULTI_DLG_ADD_FAILED_MSG_LABEL uses
	 * {0} for the object. A null key or value, or a key that is not a String, makes the base class
	 * throw when it builds its lookup. The comma after the last row is legal Java.
	 */
	static private final Object[][] contents =
	{
		{"OK", "OK"},
		{"CANCEL", "Abbrechen"},
		{"HELP", "&Hilfe"},
		{"EXTEND_SNAPIN_TITLE", "Objekt erweitern"},
		{"EXTEND_SNAPIN_LABEL", "Erweiterungen dieses &Objekts..."},
		{"EXTEND_SNAPIN_NAME", "Objekt erweitern"},
		{"EXTEND_SNAPIN_DESC", "Objekt erweitern"},
		{"EXTEND_SNAPIN_MNEMONIC", "Objekt &erweitern"},
		{"EXTEND_SNAPIN_TAB", "Erweiterungen"},
		{"MULTI_EXTEND_SNAPIN_TITLE", "Objekte erweitern"},
		{"MULTI_EXTEND_SNAPIN_LABEL", "&Erweiterungen mehrerer Objekte..."},
		{"MULTI_EXTEND_SNAPIN_NAME", "Objekte erweitern"},
		{"MULTI_EXTEND_SNAPIN_DESC", "Objekte erweitern"},
		{"MULTI_EXTEND_SNAPIN_MNEMONIC", "Objekte &erweitern"},
		{"MULTI_EXTENSIONS_LIST_LABEL", "&Allgemeine Erweiterungen f\u00fcr Zusatzklassen:"},
		{"MULTI_DLG_LABEL", "Erweiterungen mehrerer Objekte"},
		{"DYNAMIC_SNAPIN_NAME", "Dynamisches Zusatzklassen-Snapin"},
		{"DYNAMIC_SNAPIN_DESC", "Dient zur Erstellung dynamischer Seiten f\u00fcr Zusatzklassen"},
		{"EXTEND_SNAPIN_RIGHTS", "Objekterweiterung nicht durchgef\u00fchrt. Zum Erweitern des Objekts ben\u00f6tigen Sie Objektschreibrechte."},
		{"MULTI_EXTEND_SNAPIN_RIGHTS", "Objekterweiterungen nicht durchgef\u00fchrt. Zum Erweitern von Objekten ben\u00f6tigen Sie Objektschreibrechte."},
		{"ADD_EXTENSION", "Erweiterung hin&zuf\u00fcgen..."},
		{"DELETE_EXTENSION", "Erweiterung &entfernen..."},
		{"MODIFY_EXTENSION", "Erweiterung &bearbeiten..."},
		{"VIEW_EXTENSION", "Erweiterung &anzeigen..."},
		{"CURRENT_EXTENSIONS_LIST_LABEL", "A&ktuelle Zusatzklassenerweiterungen:"},
		{"NEW_EXTENSIONS_LIST_LABEL", "&Verf\u00fcgbare Zusatzklassenerweiterungen:"},
		{"SNAPIN_DLG_LABEL", "Erweiterungen dieses Objekts"},
		{"CURRENT_DLG_LABEL", "Erweiterungen dieses Objekts"},
		{"CURRENT_DLG_GENERIC_MSG_LABEL", "Allgemeine Bearbeitung"},
		{"CURRENT_DLG_GENERIC_MSG", "F\u00fcr diese Zusatzklasse gibt es keine benutzerdefinierte Eigenschaftenseite. Den obligatorischen Eigenschaften werden daher mithilfe von allgemeinen Editoren Werte hinzugef\u00fcgt."},
		{"CURRENT_DLG_NO_SNAPIN_MSG_LABEL", "Keine benutzerdefinierte Eigenschaftenseite f\u00fcr Zusatzklasse"},
		{"CURRENT_DLG_NO_SNAPIN_MSG", "F\u00fcr diese Zusatzklasse gibt es keine benutzerdefinierte Eigenschaftenseite. Bearbeiten Sie die Klasseneigenschaften mit der Objekteigenschaftenseite 'Sonstiges'. "},
		{"CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL", "Zusatzklasse entfernen"},
		{"CURRENT_DLG_REMOVE_AUX_CLASS_MSG", "Sind Sie sicher, dass diese Zusatzklassenerweiterung entfernt werden soll?"},
		{"NEW_DLG_LABEL", "Erweiterung hinzuf\u00fcgen"},
		{"CLOSE", "Schlie\u00dfen"},
		{"MULTI_DLG_ADD_FAILED_MSG_LABEL", "Hinzuf\u00fcgungsfehler bei Objekt {0}"},
		{"MULTI_DLG_ADD_FAILED_MSG", "Hinzuf\u00fcgen von Zusatzklasse {0} zu Objekt {1} nicht m\u00f6glich"},
		{"MULTI_DLG_DELETE_FAILED_MSG_LABEL", "L\u00f6schungsfehler bei Objekt"},
		{"MULTI_DLG_DELETE_FAILED_MSG", "Entfernen von Zusatzklasse {0} aus Objekt {1} nicht m\u00f6glich"},
		{"MULTI_DLG_NO_OBJECTS_MSG_LABEL", "Hinzuf\u00fcgen nicht m\u00f6glich"},
		{"MULTI_DLG_NO_OBJECTS_MSG", "Zusatzklasse {0} existiert bereits f\u00fcr alle ausgew\u00e4hlten Objekte"},
		{"DELETE_AUX_CLASS_VETOED", "Das Entfernen der Zusatzklasse wurde durch einen anderen Vorgang verhindert"},
		{"MULTI_EXTEND_NO_RIGHTS_LABEL", "Keine Rechte"},
		{"MULTI_EXTEND_NO_RIGHTS_MSG", "Keine Rechte zum Erweitern von Objekt {0}"},
	};

	/**
	 * Returns the static array itself rather than a copy, so every instance of this bundle reads
	 * the same rows.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

}
