/*
 * Supplies the German text, and a few layout values, for the user object's creation dialog and its
 * property pages (identification, environment, password restrictions, intruder lockout and
 * rights). A single static table of key/value pairs is handed to ListResourceBundle through
 * getContents, and the library turns it into a key lookup the first time any value is requested.
 * Most values are strings, but a few rows hold Integer sizes and a Font, so callers must read
 * those with getObject and a cast. Keys missing here are resolved through whatever parent bundle
 * the ResourceBundle lookup attached.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Because of its _de suffix, ResourceBundle.getBundle picks this class for German locales when
 * asked for the base name ending in UserResourceBundle. It adds no lookup logic of its own and
 * relies wholly on the inherited handleGetObject and getKeys.
 */
public class UserResourceBundle_de extends ListResourceBundle {
	/**
	 * Each row is a two-element array of a String key followed by its value; ListResourceBundle
	 * expects exactly this shape and throws NullPointerException on a null key or value when it
	 * loads the table. Umlauts are written as unicode escapes so the source stays ASCII, and
	 * embedded newline escapes split messages into lines. The keys LAST_NAME and CREATE each occur
	 * twice, while a bundle returns only one value per key, so when editing either label check
	 * both rows. The RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT, DESCRIPTION_HEIGHT and DIALOG_FONT
	 * rows are not strings, so getString on those keys throws ClassCastException; use getObject
	 * and cast to Integer or Font instead.
	 */
	private static final Object[][] contents = {
		{ "CANCEL", "Abbrechen" },
		{ "CLOSE", "Schlie\u00dfen" },
		{ "CREATE", "Erstellen" },
		{ "DEFINE_ADDITIONAL_P", "Zus\u00e4tzliche Eigenschaften definieren" },
		{ "HELP", "Hilfe" },
		{ "OK", "OK" },
		{ "ERROR", "Fehler" },
		{ "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgem\u00e4\u00df gespeichert." },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ung\u00fcltig." },
		{ "LOGIN_FAILED", "Fehler bei der Anmeldung" },
		{ "CRT_SNAPIN_LABEL", "&Benutzer..." },
		{ "CRT_SNAPIN_TOOLTIP", "Neuer Benutzer" },
		{ "CRT_SNAPIN_NAME", "Benutzer erstellen" },
		{ "CRT_SNAPIN_DESC", "Erstellt Benutzer." },
		{ "CRT_SNAPIN_MNEMONIC", "U" },
		{ "CRT_SNAPIN_RIGHTS", 
			"Erstellen des Objekts nicht m\u00f6glich. Zum Erstellen des Objekts m\u00fcssen Sie \u00fcber Hinzuf\u00fcgerechte verf\u00fcgen." 
		},
		{ "CREATE_USER_TITLE", "Neuer Benutzer" },
		{ "LOGIN_NAME", "Anmeldename:" },
		{ "LAST_NAME", "Nachname:" },
		{ "UNIQUE_ID", "Eindeutige &ID:" },
		{ "USE_TEMPLATE", "Schablone v&erwenden:" },
		{ "TEMPLATE_NOT_FOUND", "Die eingegebene Schablone ist nicht vorhanden." },
		{ "NOT_A_TEMPLATE", "Das eingegebene Objekt ist kein g\u00fcltiges Schablonenobjekt." },
		{ "CREATE_HOME_DIR", "Basisverzeichnis er&stellen:" },
		{ "DIRECTORY_NAME", "&Verzeichnisname:" },
		{ "ILLEGAL_DIRECTORY_NAME", "Ein Verzeichnisname darf folgende Zeichen nicht enthalten:\n/ \\ : * ? \" < > | " },
		{ "INVALID_CON_FOR_USER",
			"Erstellen des Objekts nicht m\u00f6glich. Benutzerobjekt kann nur in Organisations- oder organisatorischem Einheitscontainer erstellt werden."
		},
		{ "CRT_USER_FAIL", "Fehler beim Erstellen von Benutzerobjekt." },
		{ "CRT_USER_DLG_FAIL", "\u00d6ffnen des Dialogfelds 'Neuer Benutzer' nicht m\u00f6glich." },
		{ "OBJ_ALREADY_EXISTS", 
			"Ein gleichnamiges Objekt ist bereits vorhanden. Einen anderen Namen angeben."
		},
		{ "CANCEL_AUTHENTICATION", 
			"Bei Abbruch des Dialogfelds 'Geheime Beglaubigung erstellen' wird die f\u00fcr die Benutzeranmeldung mit NDS-Passwort erforderliche geheime Beglaubigung nicht erstellt. Weiter?" 
		},
		{ "UNABLE_TO_APPLY_TEMPLATE", "Anwenden der markierten Schablone auf das neue Benutzerobjekt nicht m\u00f6glich." },
		{ "UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE", 
			"Hinzuf\u00fcgen des neu erstellten Objekts zum Attribut 'Mitglieder der Schablone' der markierten Schablone nicht m\u00f6glich." 
		},
		{ "UNABLE_TO_CREATE_HOME_DIRECTORY", "Erstellen des Basisverzeichnisses im Dateisystem nicht m\u00f6glich."},
		{ "CREATE_WITHOUT_PASSWORD", "Ben&utzer bei erster Anmeldung auffordern" },
		{ "PROMPT_FOR_PASSWORD", "&Beim Erstellen auffordern" },
		{ "PASSWORD_OPTIONS", "NDS-Passwo&rt zuweisen" },
		{ "CRT_USER_VETOED", "Erstellung der Passwortattribute wurde verhindert. " },
		{
			"ASSIGN_PASSWORD_UNCHECKED", 
			"Wenn Sie diese Option deaktivieren, wird das Benutzerobjekt ohne NDS-Passwort erstellt. Der Benutzer kann sich dann nur anmelden, wenn Sie ein alternatives (Nicht-NDS-)Mittel f\u00fcr die Beglaubigung einrichten, z. B. ein einfaches NMAS-Passwort.\n\nSie k\u00f6nnen das Benutzerobjekt jetzt auch ohne NDS-Passwort erstellen und das NDS-Passwort sp\u00e4ter einstellen."
		},
		{ "ID_PAGE_TAB", "Allgemein" },
		{ "ID_PAGE_MENU", "Identifikation" },
		{ "ID_PAGE_NAME", "Identifikation" },
		{ "ID_PAGE_DESCRIPTION", "Identifikationsseite f\u00fcr Benutzerobjekt" },
		{ "GIVEN_NAME", "&Vorname:" },
		{ "LAST_NAME", "N&achname:" },
		{ "FULL_NAME", "Vollst\u00e4n&diger Name:" },
		{ "QUALIFIER", "Be&zeichnung:" },
		{ "MIDDLE_INITIAL", "I&nitiale:" },
		{ "OTHER_NAME", "Sonsti&ger Name:" },
		{ "TITLE", "Tite&l:" },
		{ "LOCATION", "Stand&ort:" },
		{ "DEPARTMENT", "Abte&ilung:" },
		{ "TELEPHONE", "&Telefon:" },
		{ "FAX_NUMBER", "&Faxnummer:" },
		{ "DESCRIPTION", "&Beschreibung:" },
		{ "NO_LAST_NAME", "Der Nachname ist ein obligatorisches Attribut und muss \u00fcber einen Wert verf\u00fcgen." },
		{ "DESCRIPTION_PROTOTYPE_STRING", "Prototyp-Zeichenkettenwert f\u00fcr Beschreibung" },
		{ "ENVIRONMENT_PAGE_TAB", "Allgemein" },
		{ "ENVIRONMENT_PAGE_MENU", "Umgebung" },
		{ "ENVIRONMENT_PAGE_NAME", "Umgebung" },
		{ "ENVIRONMENT_PAGE_DESCRIPTION", "Seite 'Umgebung' f\u00fcr Benutzerobjekt" },
		{ "LANGUAGE", "S&prache:" },
		{ "NETWORK_ADDRESS", "&Netzwerkadresse:" },
		{ "DEFAULT_SERVER", "S&tandardserver:" },
		{ "HOME_DIRECTORY", "Basisverzeichnis:" },
		{ "VOLUME", "&Volume:" },
		{ "PATH", "&Pfad:" },
		{ "EMAIL_ADDRESS", "&Email-Adresse:" },
		{ "INVALID_DEFAULT_SERVER", "Ung\u00fcltiger Standardserver.\nEingabe wiederholen oder ein g\u00fcltiges Serverobjekt ausw\u00e4hlen." },
		{ "INVALID_VOLUME", "Ung\u00fcltiges Volume.\nEingabe wiederholen oder ein g\u00fcltiges Volumeobjekt ausw\u00e4hlen." },
		{ "INVALID_VOLUME_EMPTY", "Das Volume-Feld muss ausgef\u00fcllt werden." },
		{ "PASSWORD_RESTRICTIONS_PAGE_TAB", "Beschr\u00e4nkungen" },
		{ "PASSWORD_RESTRICTIONS_PAGE_MENU", "Passwortbeschr\u00e4nkungen" },
		{ "PASSWORD_RESTRICTIONS_PAGE_NAME", "Passwortbeschr\u00e4nkungen" },
		{ "PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "Seite 'Passwortbeschr\u00e4nkungen' f\u00fcr Benutzerobjekt" },
		{ "ALLOW_CHANGE", "Passwort\u00e4nderung durch &Benutzer zulassen" },
		{ "REQUIRE_PASSWORD", "Pass&wort anfordern" },
		{ "MINIMUM_LENGTH", "&Mindestl\u00e4nge des Passworts" },
		{ "FORCE_PASSWORD_CHANGES", "Pe&riodische Passwort\u00e4nderungen erzwingen" },
		{ "DAYS_BETWEEN_PASSWORD_CHANGES", "&Tage zwischen erzwungenen \u00c4nderungen:" },
		{ "DATE_PASSWORD_EXPIRES", "Ablau&fdatum und -zeit des Passworts:" },
		{ "REQUIRE_UNIQUE_PASSWORD", "Ein&deutige Passw\u00f6rter anfordern" },
		{ "LIMIT_GRACE_LOGINS", "&Kulanzanmeldungen beschr\u00e4nken" },
		{ "GRACE_LOGINS_ALLOWED", "&Zul\u00e4ssige Kulanzanmeldungen:" },
		{ "REMAINING_GRACE_LOGINS", "&Verbleibende Kulanzanmeldungen:" },
		{ "CHANGE_PASSWORD", "P&asswort \u00e4ndern..." },
		{ "CHANGE_PASSWORD_TITLE", "Passwort\u00e4nderung best\u00e4tigen" },
		{ "CHANGE_PASSWORD_FAILED", "Fehler beim \u00c4ndern des Passworts." },
		{ "INVALID_DATE_OR_TIME", "Ung\u00fcltige Datums- oder Uhrzeiteingabe" },
		{ "PASSWORD_MINIMUM_LENGTH_CHANGED",
			"Sie haben die Mindestl\u00e4nge des Passworts ge\u00e4ndert. Das Passwort kann erst ge\u00e4ndert werden, wenn Sie diese Einstellung speichern."
		},
		{ "INTRUDER_LOCKOUT_PAGE_TAB", "Beschr\u00e4nkungen" },
		{ "INTRUDER_LOCKOUT_PAGE_MENU", "Sperre des unbefugten Benutzers" },
		{ "INTRUDER_LOCKOUT_PAGE_NAME", "Sperre des unbefugten Benutzers" },
		{ "INTRUDER_LOCKOUT_PAGE_DESCRIPTION", "Seite 'Sperre unbefugter Benutzer' f\u00fcr Benutzerobjekt" },
		{ "ACCOUNT_LOCKED", "Konto gesperrt" },
		{ "LOGIN_COUNT", "Anzahl falscher Anmeldungen:" },
		{ "RESET_TIME", "Kontor\u00fccksetzzeit:" },
		{ "INTRUDER_ADDRESS", "Adresse des letzten unbefugten Benutzers:" },
		{ "RIGHTS_PAGE_TAB", "Rechte" },
		{ "RIGHTS_PAGE_MENU", "Rechte" },
		{ "RIGHTS_PAGE_NAME", "Rechte" },
		{ "RIGHTS_PAGE_DESCRIPTION", "Seite 'Rechte' f\u00fcr Benutzerobjekt" },
		{ "VOLUMES", "Volumes" },
		{ "FIND", "Suchen" },
		{ "SHOW", "Show" },
		{ "HIDE", "Verstecken" },
		{ "FILES_AND_DIR", "Dateien und Verzeichnisse" },
		{ "TYPE", "Typ" },
		{ "VOLUME_NAME", "Volume-Name" },
		{ "FILE_OR_DIR_NAME", "Datei- oder Verzeichnisname" },
		{ "RIGHTS", "Rechte" },
		{ "SUPERVISOR", "Supervisor" },
		{ "CREATE", "Erstellen" },
		{ "FILE_SCAN", "Dateiabfrage" },
		{ "READ", "Lesen" },
		{ "ERASE", "L\u00f6schen" },
		{ "ACCESS_CONTROL", "Zugriffssteuerung" },
		{ "WRITE", "Schreiben" },
		{ "MODIFY", "Bearbeiten" },
		{ "EFFECTIVE_RIGHTS", "Effektive Rechte" },
		{ "RIGHT_PANEL_WIDTH", new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT", new Integer(20) },
		{ "DESCRIPTION_HEIGHT", new Integer(50) },
		{ "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12) },
		{ "OP_SUCCESS", "Vorgang ordnungsgem\u00e4\u00df abgeschlossen." },
		{"REMAIN_LARGER_ALLOWED",
						"Die Anzahl der verbleibenden Kulanzanmeldungen darf nicht gr\u00f6\u00dfer sein als die Anzahl der zul\u00e4ssigen Kulanzanmeldungen."}
		
	};

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle calls this once, on
	 * the first lookup, and copies every pair into its own map, so changing the array afterwards
	 * would not alter what lookups on an already loaded bundle return. Any new label should
	 * therefore be added as a row in the table above rather than patched in at runtime.
	 */
	public Object[][]   getContents() {
   		return   contents; 
	}

}
