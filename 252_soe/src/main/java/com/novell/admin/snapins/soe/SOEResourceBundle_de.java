/*
 * Supplies German-locale values for the SOE snapin's user interface as a ListResourceBundle that
 * maps string keys to objects. The values are of two kinds: layout settings (Integer gaps and
 * sizes, Color, Font, Dimension) and display text such as dialog titles, button labels, captions
 * and error prompts. ResourceBundle.getBundle selects the class by its _de suffix for a German
 * locale, and the inherited lookup code then reads the whole table from getContents and answers
 * each key from it. The only state is the one contents array, and no call order is required.
 */
package com.novell.admin.snapins.soe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/********************************************************************
*
* SOEResourceBundle_de.java
*
*  The german strings and their associated keys to be used by the
*  SOE snapin.
*
* NOTE: Keys should not be translated
*
********************************************************************/

public final class SOEResourceBundle_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the first key is looked up, not on every lookup, and loads
   * the rows into its own lookup map. Each row must be a two-element array holding a String key
   * and a non-null value; a null key or value makes that loading throw NullPointerException. If a
   * key appeared twice, the later row would replace the earlier one. A key missing from the table
   * is passed to the parent bundle, and getObject throws MissingResourceException if no bundle in
   * the chain has it.
   */
  public Object[][] getContents()
  {
		// Returns the same array object on every call rather than building a new one. The field
		// initializer runs when the instance is constructed, so the table is already filled and is
		// never null here. Because contents is an instance field, each bundle instance creates its
		// own Color, Font and Dimension objects.
		return contents;
	}

	/**
	 * The first eighteen rows are layout settings, and all of them except MIN_EDITOR_WIDTH_STRING
	 * hold non-String objects. Only String rows can be read with getString: calling it on a key
	 * such as PREF_PAGE_WIDTH throws ClassCastException. Such keys are read with getObject and a
	 * cast, which here gives the Integer 500. Text containing \n\n, as in SEARCH_FROM_TOP_QRY,
	 * shows a blank line between its two sentences. OBJECT holds {0} in MessageFormat placeholder
	 * syntax, and the bundle returns it unexpanded, so the caller must supply the argument.
	 * Ampersands in labels such as &Weiter are stored as part of the value.
	 */
	private final Object[][] contents =
    {
	    {"SOE_VGAP", new Integer( 5 )}, //vertical gap in pixels
	    {"READ_ONLY_COLOR", new Color( 125 , 125 , 125 )}, //gray
	    {"SELECTION_COLOR", new Color( 63 , 133 , 191 )},
      {"NORMAL_TEXT_COLOR", Color.black},
      {"MIN_EDITOR_WIDTH_STRING", new String( "WWWWWW" )},
      {"TREE_FONT", new Font( "Dialogfeld", Font.PLAIN, 12)},
      {"LIST_PICKER_FONT", new Font( "Dialogfeld", Font.PLAIN, 12)},
      {"MIN_EDITOR_WIDTH", new Integer( 120 )},
      {"PREF_PAGE_WIDTH", new Integer( 500 )},
      {"PREF_PAGE_HEIGHT", new Integer( 400 )},
      {"PROPERTY_DLG_SIZE", new Dimension( 330, 200 )},
      {"ADD_ATTR_DLG_SIZE", new Dimension( 400, 267 )},
      { "SOE_FRAME_SIZE", new Dimension(600, 550) },
      {"BORDER_GAP", new Integer( 5 )}, //in pixels
      {"DLG_TEXTFIELD_BUTTON_GAP", new Integer( 10 )}, //in pixels
      {"FIND_TEXTFIELD_CHARLENGTH", new Integer( 25 )},
      {"FIND_DLG_SIZE", new Dimension( 420, 185 )},
      {"LIST_PICKER_SIZE", new Dimension( 300, 300 )},

		{"NOT_FOUND_TITLE", "Nicht gefunden"},
		{"SEARCH_FROM_TOP_QRY", "Text nicht gefunden.\n\nSuche von vorne wiederholen?"},
		{"INCLUDE_STREAMS", "In Byte-Strom &suchen"},
		{"CHOOSE_ATTR_CAPTION", "Attribut ausw\u00e4hlen, dem neue Werte hinzugef\u00fcgt werden sollen: "},
		{"CHOOSE_SYNTAX_CAPTION", "Syntax f\u00fcr den neuen Wert ausw\u00e4hlen:"},
		{"DN_CAPTION", "DN: "},
		{"UPDATE_FAILED", "Aktualisierung nicht erfolgt"},
		{"TYPE_CAPTION", "Typ: "},
		{"Next", "&Weiter"},
		{"Prev", "&Zur\u00fcck"},
		{"BAD_VALUE", "Ung\u00fcltiger Wert"},
		{"BAD_VALUE_MSG", "Der f\u00fcr den aktuellen Eintrag eingegebene Wert entspricht nicht der Syntax und den Grenzen.\n\nHinzuf\u00fcgen dieses Werts abbrechen?"},
		{"MATCH_CASE", "&Gro\u00df- und Kleinschreibung unterscheiden"},
		{"SOE_PRO", "Professioneller Objekteditor"},
		{"MATCH_WHOLE", "&Nur vollst\u00e4ndige W\u00f6rter"},
		{"STATUS_CAPTION", "Status:"},
		{"LOWER_BOUND_CAPTION", "Untere Grenze: "},
		{"OBJECT_CAPTION", "Objekt: "},
		{"FIND_LABEL", "Zu suchender &Text:"},
		{"SYNTAX_CAPTION", "Syntax: "},
		{"DETAILS_LABEL", "Details"},
		{"VALUE_CAPTION", "Wert:"},
		{"CONSTRAINTS_CAPTION", "Einschr\u00e4nkungen: "},
		{"UPPER_BOUND_CAPTION", "Obere Grenze: "},
		{"ADD_RIGHTS", "Hinzuf\u00fcgen "},
		{"CONTAINMENT_CAPTION", "Beinhaltung: "},
		{"UNVALUED_ATTRIBUTES", "&Attribute:"},
		{"ADD_ATTR_FAILED", "Attribut wurde nicht hinzugef\u00fcgt"},
		{"TITLE_LABEL", "&Restliche Attribute, die von benutzerdefinierten Seiten nicht bearbeitet werden:"},
		{"NO_EDITOR", "Hinzuf\u00fcgen des Attributs nicht m\u00f6glich. Kein Editor gefunden, der das Attribut unterst\u00fctzt."},
		{"AUX_DLG_TITLE", "Zusatzklassen hinzuf\u00fcgen"},
		{"DELETE_AUX_DLG_TITLE", "Zusatzklassen l\u00f6schen"},
		{"AUX_DLG_CAPTION", "Hinzuzuf\u00fcgende Zusatzklassen ausw\u00e4hlen:"},
		{"DELETE_AUX_DLG_CAPTION", "Zu l\u00f6schende Zusatzklassen ausw\u00e4hlen:"},
		{"CANT_READ_SCHEMA", "Lesen des Schemas nicht m\u00f6glich."},
		{"ADD_ATTR_TITLE", "Attribut hinzuf\u00fcgen"},
		{"ADD_VALUE", "Wert hinzuf\u00fcgen..."},
		{"CLASS_CAPTION", "Klasse: "},
		{"CANCEL", "Abbrechen"},
		{"CHANGE_SELECTION", "Auswahl wird ge\u00e4ndert"},
		{"CHOOSE_SYNTAX", "Syntax w\u00e4hlen"},
		{"DELETE_ATTR", "Attribut l\u00f6schen"},
		{"ADD_STR", "&Hinzuf\u00fcgen"},
		{"ADD", "H&inzuf\u00fcgen..."},
		{"DELETE", "&L\u00f6schen"},
		{"MODIFY", "&Bearbeiten"},
		{"VIEW", "&Anzeigen..."},
		{"ADD_AUX", "&Hilfsklasse hinzuf\u00fcgen..."},
		{"DELETE_AUX", "H&ilfsklasse l\u00f6schen..."},
		{"FIND", "&Suchen..."},
		{"RESET", "&Zur\u00fccksetzen"},
		{"RESET_ALL", "&Alle zur\u00fccksetzen"},
		{"FIND_TITLE", "Suchen"},
		{"DELETE_RIGHTS", "L\u00f6schen "},
		{"WRITE_RIGHTS", "Schreiben "},
		{"PROPERTIES", "Eigenschaften..."},
		{"APPLY", "Anwenden"},
		{"ADD_ATTR_DLG_TITLE", "Hinzuzuf\u00fcgendes Attribut ausw\u00e4hlen:"},
		{"ATTR_LABEL", "Attribut"},
		{"SINGLE_VALUED", "Einzel"},
		{"MULTI_VALUED", "Mehrfach"},
		{"OBJECT", " \"{0}\" wird bearbeitet"},
		{"OBJECT_TAB", "Objekt"},
		{"DETAILS_TAB", "Eigenschaften"},
		{"CONTRAINTS_TAB", "Einschr\u00e4nkungen des Eintrags"},
		{"DELETE_VALUE", "Wert l\u00f6schen"},
		{"CONFIG_NAME", "Einfacher Objekteditor"},
		{"SNAPIN_DESCRIPTION", "Einfacher Objekteditor"},
		{"DELETE_VL", "Werteliste l\u00f6schen"},
		{"DETAILS", "Details..."},
		{"MODIFIED", "Ge\u00e4ndert"},
		{"UN_MODIFIED", "Nicht ge\u00e4ndert"},
		{"EDIT_TAB", "Sonstiges"},
		{"EDIT_MENU", "Bearbeiten"},
		{"ERROR", "Fehler"},
		{"UPDATE_FAILED_MSG", "Der eingegebene Wert ist ung\u00fcltig. Fehler bei der Aktualisierung."},
		{"INVALID_VALUE_MSG", "Der eingegebene Wert ist bereits vorhanden oder ung\u00fcltig.\n\nBearbeitung abbrechen?"},
		{"INVALID_VALUE", "Ung\u00fcltiger Wert"},
		{"DUPLICATE_VALUE", "Doppelter Wert"},
		{"DUPLICATE_VALUE_MSG", "Der eingegebene Wert ist bereits vorhanden.\n\nBearbeitung abbrechen?"},
		{"LIST", "Liste"},
		{"ADDABLE_REMOVABLE", "Variabel, entfernbar"},
		{"ADDABLE", "Variabel, nichtentfernbar"},
		{"FIX_REMOVABLE", "Fest, entfernbar"},
		{"FIXED", "Fest, nichtentfernbar"},
		{"VALUE", "Wert"},
		{"NON_REMOVABLE", "Nichtentfernbar"},
		{"REMOVABLE", "Entfernbar"},
		{"HELP", "&Hilfe"},
		{"OK", "OK"},
		{"CLOSE", "Schlie\u00dfen"},
		{"COLLECTION", "Sammlung: "},
		{"UPDATE", "Aktual."},
		{"ROOT_TITLE", "Attribute:"},
		{"PROPERTIES_TITLE", "Eigenschaften"},
		{"NAMING_CAPTION", "Benennung"},
		{"RIGHTS_TITLE", "Rechte"},
		{"RIGHTS_CAPTION", "Rechte: "},
		{"ABER_CAPTION", "Abweichend"},
		{"UPDATING", "Seite 'Sonstiges' wird aktualisiert"},
		{"UPDATING_MSG", "Die Daten der Seite \"Sonstiges\" werden erneut initialisiert, weil ein Attribut, das von dieser Seite bearbeitet wird, an anderer Stelle ge\u00e4ndert wurde."},
		{"MAND_CAPTION", "Obligatorisch"},
		{"MOVING_FOCUS_MSG", "Fokus wird verschoben"},
		{"READ_ONLY_MSG", "Nur Lesen"},
		{"MANDATORY_MSG", "Obligatorisch"},
		{"READONLY_CAPTION", "Nur Lesen"},
		{"MULTIVALUED_CAPTION", "Mehrwertig"},
		{"ADDABLE_CAPTION", "Hinzuf\u00fcgbar"},
		{"REMOVEABLE_CAPTION", "Entfernbar"},
		{"SHOW_READONLY", "Nur-Lesen &anzeigen"},
		{"SHOW_DETAILS", "&Details anzeigen"},
		{"SHOW_MANDATORY", "Obligatorische Attribute anzeigen"},
		{"CONSTRAINTS_DELIMETER", ", "},
		{"ALREADY_EDITING", "Bearbeitung erfolgt bereits"},
		{"ALREADY_EDITING_SOE", "Dieses Objekt wird bereits mit dem \"professionellen Objekteditor\" bearbeitet."},
		{"ALREADY_EDITING_BOOK", "Dieses Objekt wird bereits mit dem Eigenschaftsbuch bearbeitet."},
		{"SAVE_CHANGES_MSG", "Aktuelle \u00c4nderungen speichern"},
		{"SNAPIN_DESC", "Editor f\u00fcr alle Attribute und Werte in beliebigem AdminNamespace."},
		{"SNAPIN_NAME", "SOE-Snapin"},
		{"QUERY_DELETE_ATTR", "Soll dieses Attribut gel\u00f6scht werden?"},
		{"QUERY_DELETE_VALUE", "Wollen Sie diesen Wert l\u00f6schen?"},
		{"QUERY_DELETE_VL", "Soll diese Werteliste gel\u00f6scht werden?"},
		{"WANT_TO_SAVE", "Sollen die am aktuellen Eintrag vorgenommenen \u00c4nderungen beibehalten werden?"},
		{"MESSAGE_BOX_EXCEPTION", "Ausnahme"},
		{"COMPONENT_CREATION_EXCEPTION", "Der Editor enth\u00e4lt ung\u00fcltige Daten"},
		{"ATTR_ADD_ERR", "Fehler beim Hinzuf\u00fcgen des Attributs."},
		{"CANT_SAVE", "Aktueller Wert im Editor ist ung\u00fcltig.\n\nG\u00fcltigen Wert eingeben oder Wert im Editor l\u00f6schen."},
		{"ATTR_CREATE_ERR", "Fehler beim Erstellen des Attributs."},
		{"ATTR_DELETE_ERR", "Fehler beim L\u00f6schen des Attributs."},
		{"ATTR_MODIFY_ERR", "Fehler beim Modifizieren des Attributs."},
		{"ATTR_READ_ERR", "Fehler beim Lesen der Attribute dieses Objekts."},
		{"EDITOR_CREATION_ERR", "Fehler beim Erstellen eines Editors f\u00fcr diesen Eintrag."},
		{"OBJECT_EDIT_ERR", "Fehler beim Bearbeiten des Objekts."},
		{"OBJECT_UPDATE_ERR", "Fehler beim Aktualisieren des Objekts im Netzwerk. Aktualisierung wurde durch einen anderen Vorgang verhindert."},
		{"PAGE_CREATION_ERR", "Fehler beim Erstellen der Seite"}
    };

}
