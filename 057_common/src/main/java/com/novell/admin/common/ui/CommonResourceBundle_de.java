/*
 * Supplies the German-locale values for shared dialogs, buttons, message boxes, calendar pickers
 * and multi-object edit screens: display text, pixel paddings and sizes as Integer, window sizes
 * as Dimension, fonts, and image file names. ResourceBundle.getBundle selects this class for a
 * German locale through its _de suffix. A key that is not listed here falls through to the parent
 * bundle in the usual ResourceBundle locale chain. Because the values have mixed types, callers
 * read Integer, Dimension and Font entries with getObject and a cast. Calling getString on a
 * non-String entry such as "ButtonXGapKey" throws ClassCastException. Entries like
 * "updateCountKey" hold {0} and {1} placeholders that the caller must fill in, so those braces
 * have to survive translation unchanged.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource keys used by common components (e.g. buttons, message boxes, etc.).
 * White space is significant
 * <p>
 */
public class CommonResourceBundle_de extends ListResourceBundle {

	/**
	  * Object List of keys and their values
	  */
	static private final Object[][] contents = {

		// These values are user interface constants, for use in instantiation
		// of ButtonBar and buttons.
		{ "ButtonLeftExternalPadKey", 	new Integer(5)  },  // Padding outside border
		{ "ButtonRightExternalPadKey", new Integer(5)  },
		{ "ButtonTopExternalPadKey", 	new Integer(5)  },
		{ "ButtonBottomExternalPadKey", new Integer(5)  },
		{ "ButtonXInternalPadKey", 	new Integer(0)  },  // Margin inside border
		{ "ButtonYInternalPadKey", 	new Integer(3)  },
		{ "ButtonXGapKey", 			new Integer(5) }, // Pixels between buttons
		
		// Help stuff
		{ "HelpFrameHorizSizeKey",		new Integer(400) },
		{ "HelpFrameVertSizeKey",		new Integer(400) },

		// MsgBoxDlg
		{ "MsgBoxInsetGapKey", new Integer(10) },
		{ "MsgBoxMaxWidestCharsPerLineKey", new Integer(30) },
		{ "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10) },
		{ "MsgBoxSpaceBelowImageKey", new Integer(20) },
		{ "MsgBoxSpaceAboveButtonsKey", new Integer(20) },
		{ "NumHelpDocsToCacheKey", new Integer(3) },
		{ "NListPickerDlgSizeKey", new Dimension(300, 300) },

		// Sizes and fonts defined for each locale
		{"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)},
		{"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)},
		{"NListPickerDlgFontKey", new Font("Dialogfeld", Font.PLAIN, 12)},
		
		// These values are localizable, for use a text of button or menu item.
		{ "cancelKey",		"Abbrechen" },
		{ "closeKey",			"Schließen" },
		{ "informationKey",	"Informationen" },
		{ "detailsKey",		"Details..." },
		{ "helpKey",			"&Hilfe" },
		{ "okKey",			"OK" },
		{ "yesKey",			"Ja" },
		{ "noKey",			"Nein" },
 		{ "contextKey", 		"Kontext:" },
 		{ "errorTitleKey", 	"Fehler" },
 		{"treeKey", 		"Baum:" },
		{"WidestCharacterKey",		"W" },  // Used for sizing certain components
 		{"WordConnectorDelimeterKey", ".\\/-" }, // word breaks are on whitespace, or these connecting chars
		
		// These are for the AttributeView Dlg (DefaultEditor)
 		{"addKey", 	"H&inzufügen..." },
 		{"removeKey", "&Entfernen" },
 		{"totalKey", 	"Gesamt:" },  // in bytes
		{"usedKey", 	"Belegt:" },	  // in bytes
 		{"availableKey", 	"Verfügbar:" },  // in bytes

 		// These are icons to be used with the message Dialogs.
 		{ "errorImage", 	"ErrorAnim.gif" },
 		{ "warnImage", 	"WarnAnim.gif" },
 		{ "infoImage", 	"InfoAnim.gif" },
 		{ "questionImage",	"question.gif" },
 		{ "confirmImage",	"ConfirmAnim.gif" },

 		// specific to the Frame Objects
		{ "DELETE_OBJECT_TITLE", "Löschen" },
		{ "DELETE_OBJECT_RUSURE", "Soll das Objekt gelöscht werden?" },
		   		
		// These values are for use in specific dialogs
		// These values are used in the class TreeTextFieldPanel
		{ "invalidTreeMsgKey",  	 		"Gültigen NDS-Baum auswählen" },
		{ "setContextCaptionKey", 	"Kontext einstellen" },
		{ "selectTreeCaptionKey", 	"Baum auswählen" },

		// These values are used in the class SEditTextField
		{ "invalidEntryKey", 		"Ungültige Eingabe" },
		{ "rangeKey", 				"Der zulässige Bereich dieses Werts liegt zwischen 1 und" },
		{ "invalidEntryPatternKey", "Der Bereich muss zwischen {0} und {1} liegen." },
		{ "invalidStringLengthKey", "Die Zeichenkette muss zwischen {0} und {1} Zeichen lang sein."},

		{"NDateTimeDlgCaptionKey", "Datum und Uhrzeit auswählen" },
	    {"NDateTimeDlgSizeKey",	new Dimension(400, 400) },
	    {"JanuaryKey", 			"Januar"},
	    {"FebruaryKey", 			"Februar"},
	    {"MarchKey", 				"März"},
	    {"AprilKey", 				"April"},
	    {"MayKey", 				"Mai"},
	    {"JuneKey", 				"Juni"},
	    {"JulyKey", 				"Juli"},
	    {"AugustKey", 				"August"},
	    {"SeptemberKey", 			"September"},
	    {"OctoberKey", 			"Oktober"},
	    {"NovemberKey", 			"November"},
	    {"DecemberKey", 			"Dezember"},
	    
	    {"sundayCharKey", 			"S" },
	    {"mondayCharKey", 			"M" },
	    {"tuesdayCharKey", 		"D" },
	    {"wednesdayCharKey", 		"M" },
	    {"thursdayCharKey", 		"D" },
	    {"fridayCharKey", 			"F" },
	    {"saturdayCharKey", 		"S" },

	    {"monthKey", 				"Monat:" },
	    {"yearKey", 				"Jahr:" },
	    {"dayKey", 				"Tag" },
	    {"timeKey", 				"Uhrzeit" },	    
	    {"hourUpImageKey",			"DoubleRightArrow.gif" },
	    {"hourDownImageKey", 		"DoubleLeftArrow.gif" },
	    {"minuteUpImageKey", 		"RightArrow.gif" },
	    {"minuteDownImageKey", 	"LeftArrow.gif" },
		{"timeFormatErrorCaptionKey", "Fehler beim Zeitformat" },
		{"timeFormatErrorMessageKey", "Ungültiges Zeitformat.  Gemäß unten angezeigtem Zeitformat neu eingeben." },
		{"timeDateFormatErrorCaptionKey", "Falsches Format" },
		{"timeDateFormatErrorMessageKey", "Falsches Datums- oder Uhrzeitformat.  Gemäß unten angezeigtem Format neu eingeben." },
 	    
		{"backKey", 	"<<Zurück" },
		{"nextKey", 	"Weiter>>" },
		{"finishKey", 	"Fertig stellen" },
		
		{"Browse", "Durchsuchen" },

		//////////////////////////////////////
		//	ModifyObjBase.java 
		//////////////////////////////////////
		{ "selectObjectDlgCaptionKey", 
			"Eigenschaften mehrerer Objekte" },
		{ "selectObjectDlgInfoKey", 
			"Zu ändernde Objektklasse auswählen." },			
		{ "listHeaderKey", "&Verfügbare Klassen:" },
		{ "totalObjectsKey", "Gesamtzahl der Objekte:" },	
		{ "noMembersForMODKey", 
			"Es muss mindestens ein Objekt markiert sein, damit dieser Vorgang ausgeführt werden kann." },

		//////////////////////////////////////
		//	NModifyObjTableModel.java 
		//////////////////////////////////////
		{ "changesAppliedToKey", "&Änderungen werden an folgenden Objekten vorgenommen:" },	
	
		//////////////////////////////////////
		//	ModifyObjProgressDlg.java
		//////////////////////////////////////
		{ "modProgressDlgTitleKey", "Objekte aktualisieren" },
		{ "updatingKey", "System aktualisiert: " },
		{ "updateCountKey", "{0} von {1} Objekten geändert." },
		{ "unableToUpdateAllKey", "Änderungen wurden nicht an allen Objekten vorgenommen." },
		{ "changesVetoedKey", "Ein anderes Snapin hat die Änderungen an den Objekten verhindert." },
		{ "errorOccurredKey", "Fehler beim Aktualisieren von {0}" },
		{ "vetoOccurredKey", "Ein anderes Snapin hat die Änderung an {0} verhindert"},
		{ "unknownOccurredKey", "Unbekannter Fehler beim Aktualisieren von {0}"},
		
		  /////////////////////////
		  // SPIMessages
		  /////////////////////////
		  {"SPIMsgKey", "Fehlermeldung" }
	};
	
	/**
	 * Return table of keys and their values
	 *
	 * @return Table of keys and their values
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls getContents on the first lookup and builds its key table from
		// these two-element pairs, so the first element of each pair must be a String key. The
		// array is built once in the static initializer and returned itself, not a copy. Every
		// lookup therefore hands out the same Integer, Dimension and Font instances. For example,
		// getObject("NDateTimeDlgSizeKey") returns the one Dimension(400, 400) created there, and
		// getString("okKey") returns "OK". Adding a key means appending another pair to contents,
		// with a value type that matches how existing callers cast it.
		return contents;
	}
}
