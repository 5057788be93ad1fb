/*
 * Supplies German text and layout values for the creator snap-in, looked up by key through Java's
 * ResourceBundle mechanism for German locales. The base ListResourceBundle calls getContents,
 * turns the key/value pairs into a lookup table, and answers getString or getObject from that
 * table. Keys absent here fall back to the parent bundle of the same base name. Strings containing
 * {0} or {1} are patterns whose placeholders callers fill with arguments.
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied. The _de suffix on the
 * class name is what lets ResourceBundle.getBundle choose this class for German locales, so
 * renaming the class breaks that selection.
 */
public class CreatorResourceBundle_de extends ListResourceBundle
{
	private static final Object[][] contents = {
	{ "AUX", "Hilfsklasse..." },
	{ "ADDITIONAL_PROPERITES", "Zus\u00e4tzliche Eigenschaften &definieren" },
	{ "ANOTHER_OBJECT_FORMAT", "&Weiteres Objekt erstellen: {0}" },
	{ "RUN_AFTER_PROCESS", "Anschlussprozess nach Erstellung durchf\u00fchren" },
	{ "LOADING", "Klassen werden geladen..." },

	{ "CLASS", "&Klasse:" },

	{ "OK", "OK" },
	{ "CANCEL", "Abbrechen" },
	{ "HELP", "&Hilfe" },

	{ "CANT_CREATE", "Erstellen nicht m\u00f6glich" },
	{ "CANT_CREATE_MSG", "An diesem Standort k\u00f6nnen keine Objekte erstellt werden." },

	{ "NEW_OBJECT_CAPTION", "Neues Objekt" },
	{ "CREATE_DLG_CAPTION_FORMAT", "Neues Objekt: {0}" },
	{ "NEW_OBJECT", "&Objekt..." },
	{ "INVALID_NAME", "Ung\u00fcltiger Name" },
	{ "INVALID_NAME_MSG", "\"\\\"  ist kein g\u00fcltiger Name." },

	{ "NO_EDITOR", "Objekterstellung nicht m\u00f6glich, da kein Editor f\u00fcr das obligatorische Attribut \"{0}\" geladen werden konnte." },

	{ "MENU_SNAPIN_NAME", "Men\u00fc-Snapin  f\u00fcr die Objekterstellung" },
	{ "MENU_SNAPIN_DESC", "Men\u00fc zum Erstellen von Objekten" },

	{ "POPUP_SNAPIN_NAME", "Popup-Men\u00fc-Snapin zur Objekterstellung" },
	{ "POPUP_SNAPIN_DESC", "Popup-Men\u00fc zum Erstellen von Objekten" },

	{ "DYNAMIC_SNAPIN_NAME", "Dynamisches Objekterstellungs-Snapin" },

	{ "NO_SNAPINS", "Keine Erstellungs-Snapins" },
	{ "NO_SNAPINS_MSG", "Zur Erstellung dieses Objekttyps gibt es kein Snapin. Wenn Sie fortfahren und die allgemeine Objekterstellung verwenden, ist das Objekt m\u00f6glicherweise nicht brauchbar. M\u00f6chten Sie mit der Erstellung " +
				    "des Objekts fortfahren?" },

	{ "SNAPIN_ERROR", "Erstellungs-Snapin-Fehler" },
	{ "POST_CREATION_ERROR_MSG", "Das Objekt wurde ordnungsgem\u00e4\u00df erstellt, kann aber m\u00f6glicherweise wegen eines Fehlers des Snapin   \"{0}\" w\u00e4hrend des " +
				     "Anschlussprozesses nach der Erstellung nicht richtig eingerichtet werden." },
	{ "INIT_ERROR_MSG", "Das Snapin  \"{0}\" wird wegen eines Initialisierungsfehlers nicht verwendet." },
	{ "DYNAMIC_SNAPIN_DESC", "Erstellt ein beliebiges Objekt in AdminNamespace." },

	{ "OBJECT_TB_SNAPIN_NAME", "Symbolleisten-Snapin f\u00fcr Objekterstellung" },
	{ "OBJECT_CREATE_SNAPIN_DESC", "Objekt in beliebigem AdminNamespace erstellen" },
	{ "SNAPIN_DESC", "Sofern Sie \u00fcber die erforderlichen Rechte verf\u00fcgen, k\u00f6nnen Sie mit diesem Snapin einen beliebigen Objekttyp erstellen." },
	{ "CREATE_OBJECT", "Objekt erstellen in:" },

	{ "CREATION_FAILURE", "Fehler beim Erstellen" },
	{ "CREATION_FAILURE_VETO", "Fehler beim Erstellen, weil ein anderes Snapin die Erstellung nicht zulie\u00df." },
	{ "CREATION_FAILURE_UNKNOWN", "Fehler beim Erstellen; Ursache unbekannt" },

	{ "SELECT_SNAPIN", "Eine der folgenden Methoden ausw\u00e4hlen:" },
	{ "DEFAULT", "Novell-Standarddialogfeld f\u00fcr die Erstellung" },
	{ "SELECT_SNAPIN_TITLE", "Erstellungsmethode ausw\u00e4hlen" },
	{ "OBJECT_TYPE", "Typ: " },
	{ "DESC", "Beschreibung" },
	{ "NEW_OBJECT_TIP", "Neues Objekt" },

	{ "OBJECT_TITLE", "Neues Objekt" },
	{ "NAMING_ATTR_LABEL", "B&enannt durch: " },
	{ "NAME_CAPTION", "&Name: " },

	{ "NEW", "&Neu" },

	{ "ATTRIBUTE_CREATION_FAILURE", "Das Attribut {0} mit dem Wert \"{1}\"  konnte nicht erstellt werden.\n\nWert \u00fcberpr\u00fcfen und " +
					"Vorgang wiederholen." },
	{ "NO_CREATE_RIGHTS", "Erstellen des Objekts nicht m\u00f6glich. Zum Erstellen des Objekts an diesem Standort m\u00fcssen Sie \u00fcber " +
			      "Hinzuf\u00fcgerechte verf\u00fcgen." },

	{ "WIDEST_CHAR", "W" },

	{ "AUX_ADD_FAILED_MSG_LABEL", "Hinzuf\u00fcgungsfehler bei Objekt" },
	{ "AUX_ADD_FAILED_MSG", "Zusatzklasse {0} existiert bereits f\u00fcr Objekt {1}" },
	{ "COUNTRY_ALIAS_FAIL_MSG", "Das Alias eines Landes darf nur aus zwei Buchstaben bestehen." },

	{ "DEFAULT_SNAPIN_NAME", "Standard-Snapin-Name" },
	{ "DEFAULT_SNAPIN_DESCRIPTION", "Standard-Snapin-Beschreibung" },

	{ "OBJECT_CHOICE_DLG_SIZE", new Dimension ( 400, 267 ) },
	{ "OBJECT_CHOICE_DLG_BIG_SIZE", new Dimension ( 400, 297 ) },
	{ "OBJECT_CHOICE_DLG_SMALL_SIZE", new Dimension ( 400, 167 ) },
	{ "CREATION_DLG_SIZE", new Dimension ( 200, 267 ) },

	{ "DLG_BUF_HEIGHT", new Integer ( 50 ) },
	{ "DLG_MIN_WIDTH", new Integer ( 350 ) },
	{ "DLG_MIN_HEIGHT", new Integer ( 150 ) },
	{ "DLG_MAX_CONTENT_WIDTH", new Integer ( 650 ) },
	{ "DLG_MAX_CONTENT_HEIGHT", new Integer ( 500 ) },

	{ "SELECT_DLG_SIZE", new Dimension ( 400, 200 ) },
	{ "OBJECT_CHOICE_LINE_SIZE", new Integer ( 40 ) },
	{ "LIST_PICKER_FONT", new Font("Dialogfeld", Font.PLAIN, 12) },
	{ "LOADING_FONT", new Font("Sans Serif", Font.BOLD, 18) }

	};

	/**
	 * gets the content of the bundle
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call rather than a copy. The base class reads it
		// when building its lookup table, so every row must already be in its final form here.
		return contents;
	}
}
