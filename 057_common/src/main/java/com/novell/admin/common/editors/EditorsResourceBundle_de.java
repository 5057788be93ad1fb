/*
 * Supplies the German text, sizes, insets, fonts and gap values for the editor dialogs as one
 * key/value table, which the standard ResourceBundle lookup reads through getContents. The _de
 * suffix on the class name is what lets ResourceBundle.getBundle pick this table for a German
 * locale. Keys it lacks are looked up in the parent bundle of the same base name, and a
 * MissingResourceException is thrown if none has them.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * Each lookup key maps to either a String or an AWT or Integer object. Only String values can be
 * read with getString, because it casts the value to String and throws ClassCastException
 * otherwise. Dimension, Insets, Font and Integer entries must be read with getObject and cast by
 * the caller.
 */
public class EditorsResourceBundle_de extends ListResourceBundle
{
	/**
	 * Override getContents and provide an array, where each item in the
	 * array is a pair of objects. The first element of each pair is the key,
	 * which must be a String, and the second element is the value associated
	 * with that key.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call without copying it. ListResourceBundle turns
		// it into its lookup map on first use, so later edits to the array are not reliably seen
		// by lookups.
		return contents;
	}

	private static final Object[][] contents =
	{
		/** General strings **/
		{"MESSAGE_BOX_ERR", "Fehler"},
		{"MESSAGE_BOX_WARNING", "Achtung"},
		{"MESSAGE_BOX_EXCEPTION", "Ausnahme"},
		{"EX_ED_DLG", "Erweitertes Editor-Dialogfeld"},
		{"OK_BUTTON", "OK"},
		{"CANCEL_BUTTON", "Abbrechen"},
		{"HELP_BUTTON", "&Hilfe"},
		{"HELP_BUTTON_HEX", "&Hilfe"},
		{"CANT_READ", "Lesen nicht m\u00f6glich"},
		{"CANT_READ_STREAM", "Lesen des Datenstroms nicht m\u00f6glich. Unbekanntes Format."},
		{"TRUE_CHOICE", "wahr"},
		{"FALSE_CHOICE", "falsch"},
		{"FLAT_BROWSER_BUTTON", "fb"},

		/** ACL dialog strings **/
		{"ACL_SUBJECT_NAME", "Subjektname"},
		{"ACL_PROTECTED_ATTR_NAME", "Gesch\u00fctzter Attributname"},
		{"ACL_PRIVILEGES", "Privilegien"},
		{"ADD_ENTRY_RIGHT", "Hinzuf\u00fcgen"},
		{"BROWSE_ENTRY_RIGHT", "Durchsuchen"},
		{"DELETE_ENTRY_RIGHT", "L\u00f6schen"},
		{"RENAME_ENTRY_RIGHT", "Umbenennen"},
		{"SUPERVISOR_RIGHT", "Supervisor"},
		{"ADD_SELF_ATTRIBUTE_RIGHT", "Eig. Namen hinzuf."},
		{"COMPARE_ATTRIBUTE_RIGHT", "Vergleichen"},
		{"READ_ATTRIBUTE_RIGHT", "Lesen"},
		{"WRITE_ATTRIBUTE_RIGHT", "Schreiben"},
		{"INHERITANCE_RIGHT", "Vererbung"},

		/** Network Address editor strings **/
		{"NET_ADDRESS", "Netzadresse"},
		{"NET_ADDRESS_TYPE", "Netzadresstyp"},
		{"NET_ADDRESS_BLOCKID", "&BlockID (3 Byte):"},
		{"NET_ADDRESS_PUID", "&PUID (5 Byte):"},
		{"NET_ADDRESS_IP", "IP"},
		{"NET_ADDRESS_IPX", "IPX"},
		{"NET_ADDRESS_IPX_NETWORK", "&Netzwerk (4 Byte):"},
		{"NET_ADDRESS_IPX_NODE", "Kn&oten (6 Byte):"},
		{"NET_ADDRESS_IPX_SOCKET", "&Socket (2 Byte):"},
		{"NET_ADDRESS_OSI", "OSI"},
		{"NET_ADDRESS_APPLETALK", "AppleTalk"},
		{"NET_ADDRESS_SDLC", "SDLC"},
		{"NET_ADDRESS_SDLC_CUA", "&CUA (2 Byte):"},
		{"NET_ADDRESS_OTHER", "Typ_"},
		{"NET_ADDRESS_ET", "Ethernet/Token-Ring"},
		{"NET_ADDRESS_ET_SAP", "&SAP (2 Byte):"},
		{"NET_ADDRESS_UDP", "UDP"},
		{"NET_ADDRESS_TCP", "TCP"},
		{"NET_ADDRESS_TU_PORT", "Anschluss:"},
		{"NET_ADDRESS_TU_ADDRESS", "&IP-Adresse:"},

		/** Sizes **/
		{"ACL_DLG_SIZE", new Dimension(300, 400)},

		/** AppleTalk addressing Strings **/
		{"NET_ADDRESS_APPLETALK_BEGIN","Netzwerkanfang:"},
		{"NET_ADDRESS_APPLETALK_END","Netzwerk&ende:"},
		{"NET_ADDRESS_APPLETALK_H_TYPE","Hardwaretyp:"},
		{"NET_ADDRESS_APPLETALK_H_ADDR","Hardware&adresse:"},
		{"APPLETALK_HTYPE_THREE","Typ 3"},
		{"APPLETALK_HTYPE_FOUR","Typ 4"},
		{"APPLETALK_HTYPE_FIVE","Typ 5"},
		{"APPLETALK_HTYPE_SIX","Typ 6"},

		/** Hex editor strings **/
		{"HEX_ADDRESS_LABEL", "Adresse"},
		{"HEX_HEX_LABEL", "Hex"},
		{"HEX_ASCII_LABEL", "Ascii"},
		{"HEX_DATA_SIZE", "Datengr\u00f6\u00dfe: "},
		{"HEX_OFFSET_DEC", "Offset-Dez: "},
		{"HEX_OFFSET_HEX", "Offset-Hex: "},
		{"HEX_MODE", "Modus: "},

		/** Bounds listings **/
		{"EX_ED_NOTATION", "..."},
		{"ATTR_BOUNDS_BEGIN", "Grenzen: ["},
		{"ATTR_BOUNDS_END", "]"},
		{"ATTR_BOUNDS_SEPARATOR", ","},
		{"ATTR_BOUNDS_LOWER", " [Untere Grenzen = "},
		{"ATTR_BOUNDS_UPPER", "Obere Grenzen = "},
		{"ATTR_BOUNDS_NONE", "Keine Grenzen"},
		{"CHAR_COUNT", "Zeichenzahl: "},
		{"EXTENDED_CHAR", ". . . "},
		{"EDITOR_SCOPE_DESCRIPTION", "Editor"},
		{"FIRST_OCTET", "Erste Achtbitzeichenfolge"},
		{"SECOND_OCTET", "Zweite Achtbitzeichenfolge"},
		{"THIRD_OCTET", "Dritte Achtbitzeichenfolge"},
		{"FOURTH_OCTET", "Vierte Achtbitzeichenfolge"},
		{"FIFTH_OCTET", "F\u00fcnfte Achtbitzeichenfolge"},
		{"SIXTH_OCTET", "Sechste Achtbitzeichenfolge"},

		/** Dialogs and Dialog Strings **/
		{"EXTENDED_EDITOR_BUTTON", "Erweitertes Editor-Dialogfeld"},

		/** Validation Text **/
		{"VALUE_OUT_OF_BOUNDS", "Editorwert nicht innerhalb des g\u00fcltigen Bereichs"},
		{"INVALID_SUBJECT_NAME", "Subjektname nicht vorhanden"},
		{"INVALID_DIST_NAME", "Eindeutiger Name nicht vorhanden"},
		{"INVALID_IP_ADDRESS", "Der Wert muss zwischen 0 und 255 liegen."},
		{"INVALID_PORT_ADDRESS", "Der Wert muss zwischen 0 und 65535 liegen."},

		/** Error Cases **/
		{"COMPONENT_CREATION_EXCEPTION", "Der Editor enth\u00e4lt ung\u00fcltige Daten"},
		{"NO_PARENT_CONTAINER", "Abrufen des \u00fcbergeordneten Containers nicht m\u00f6glich"},
		{"CLASS_LOCATION_EXCEPTION", "Klassendatei nicht gefunden"},
		{"INVALID_EDITOR_VALUE", "Ung\u00fcltige Zeichen in Editor"},
		{"INVALID_EDITOR_RANGE", "Der Bereich muss zwischen {0} und {1} liegen."},

		/** Layout constants **/
		{"HEX_CANVAS_INSETS", new Insets(10,2,5,2)},
		{"HEX_CANVAS_FONT_LARGE", new Font("Monospaced", Font.PLAIN,12)},
		{"HEX_CANVAS_FONT_SMALL", new Font("Monospaced", Font.PLAIN,10)},
		{"ROW_LAYOUT_H_GAP", new Integer(5)},
		{"IPX_V_GAP", new Integer(15)},
		{"SDLC_V_GAP", new Integer(15)},
		{"ET_V_GAP", new Integer(15)},
		{"IP_V_GAP", new Integer(15)},
		{"APPLETALK_V_GAP", new Integer(10)},
		{"HEX_FONT_CUTOFF", new Integer(1000)}
	};
}
