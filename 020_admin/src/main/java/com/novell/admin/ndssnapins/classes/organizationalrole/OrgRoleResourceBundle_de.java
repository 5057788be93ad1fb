/*
 * Provides German text, sizes and a font for the organizational role snap-in, looked up by key
 * through ListResourceBundle. Its creation entries call the new object a group (Gruppe). Further
 * entries label an identification page with description, occupant, location and phone fields, and
 * a file rights page that lists volumes, paths and individual rights. Values come in three types:
 * Strings, Integers for the panel and description sizes, and a java.awt.Font. Callers must
 * therefore use getObject for the non-String entries, because getString casts to String and throws
 * ClassCastException on them.
 */
package com.novell.admin.ndssnapins.classes.organizationalrole;

import java.awt.Font;

//=============================================================================
// OrgRoleResourceBundle_de
//
// Resource bundle for organizational role text, with German text.
//
public class OrgRoleResourceBundle_de extends java.util.ListResourceBundle  {

    /**
     * Rows are {key, value} pairs. Some keys share a value: DELETE and ERASE both give the same
     * word, as do EDIT and MODIFY. Several field labels embed an & before one letter, while
     * CRT_SNAPIN_MNEMONIC gives its letter as a separate value. INVALID_OCCUPANT_DN holds a {0}
     * placeholder for the caller to fill in, escaped double quotes and a \n line break. ADD_SELF
     * and SELF_EXISTS are built by concatenating constants at compile time. The trailing comma
     * after the last row is legal in a Java array initializer and adds no empty entry.
     */
    private final static Object[][] contents = {

	// Buttons
	{ "CANCEL", "Abbrechen" },
	{ "CLOSE", "Schlie\u00dfen" },
	{ "CREATE", "Erstellen" },
        { "ERROR", "Fehler" },
	{ "DEFINE_ADDITIONAL_P", "Zus\u00e4tzliche Eigenschaften definieren" },
	{ "HELP", "Hilfe" },
	{ "OK", "OK" },
	{ "EDIT", "Bearbeiten" },
	{ "DELETE", "L\u00f6schen" },
	{ "ADD", "Hinzuf\u00fcgen" },
	// Dialogs
	{ "INFORMATION", "Informationen" },
	{ "OP_SUCCESS", "Operation abgeschlossen" },
	{ "DATA_NOT_SAVED",
	    "Einige Daten wurden evtl. nicht ordnungsgem\u00e4\u00df gespeichert." },

	{ "LOGIN_FAILED", "Fehler bei der Anmeldung"  },


    	{ "CRT_SNAPIN_LABEL", "Gruppe" },
    	{ "CRT_SNAPIN_TOOLTIP", "Gruppe erstellen" },
    	{ "CRT_SNAPIN_NAME", "Gruppe erstellen" },
    	{ "CRT_SNAPIN_DESC", "Erstellt die Gruppe" },
    	{ "CRT_SNAPIN_MNEMONIC", "G" },
    	{ "CRT_SNAPIN_RIGHTS",
		"Erstellen des Objekts nicht m\u00f6glich. " +
		"Zum Erstellen des Objekts m\u00fcssen " +
		"Sie \u00fcber Hinzuf\u00fcgerechte verf\u00fcgen."  },

    	{ "CREATE_GROUP_TITLE", "Neue Gruppe" },
    	{ "GROUP_NAME", "Gruppenname:" },
    	{ "CREATE_ANOTHER_GROUP", "Weitere Gruppe erstellen" },

	{ "INVALID_CON_FOR_GROUP", "Erstellen von Gruppenobjekten nur in " +
                "Organisations- und organisatorischen Einheitscontainern m\u00f6glich." },
    	{ "CRT_GROUP_FAIL", "Fehler beim Erstellen des "+
		"Gruppenobjekts."  },
    	{ "CRT_GROUP_DLG_FAIL", "Starten des Dialogfelds 'Neue Gruppe' durch " +
		"Anwendung nicht m\u00f6glich."  },
    	{ "CREATE_GROUP_HELP", "Hilfe zum Erstellen einer Gruppe" },

   	{ "CREATE_NSOBJ_VETOED", "Erstellen des Objekts verweigert." },
   	{ "CREATE_COMP_FAILED", "Fehler beim Erstellen des Komponentenwerts." },
   	{ "OBJ_ALREADY_EXISTS", "Ein gleichnamiges Objekt " +
		"ist bereits vorhanden. Einen anderen Namen angeben." },

    	{ "DESCRIPTION", "&Beschreibung:" },
    	{ "OTHER_NAME", "Sonsti&ger Name:" },
    	{ "OCCUPANT", "&Tr\u00e4ger:" },
    	{ "LOCATION", "Stan&dort:" },
    	{ "DEPARTMENT", "&Abteilung:" },
    	{ "ORGANIZATION", "Organisation:" },
    	{ "TELEPHONE", "&Telefon:" },
    	{ "FAX", "&Faxnummer:" },
    	{ "ID_PAGE_TAB", "Allgemein" },
    	{ "ID_PAGE_MENU", "Identifikation" },
    	{ "ID_PAGE_NAME", "Identifikationsseite zur organisatorischen Funktion" },
    	{ "ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Kenndaten einer organisatorischen Funktion an" },
    	{ "ADD_SELF", "Sie verf\u00fcgen nur \u00fcber Rechte zum Hinzuf\u00fcgen " +
		"Ihres eigenen Benutzerobjekts. Sich selbst hinzuf\u00fcgen?" },
    	{ "SELF_EXISTS", "Sie verf\u00fcgen nur \u00fcber Rechte zum Hinzuf\u00fcgen " +
		"Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste." },
    	{ "INVALID_OCCUPANT_DN", "\"{0}\" ist kein g\u00fcltiger Eintrag f\u00fcr Funktionstr\u00e4ger.\nObjekt nicht vorhanden oder Objekttyp nicht \"Funktionstr\u00e4ger\"." },
    	{ "DESCRIPTION_PROTOTYPE_STRING", "Prototyp-Zeichenkettenwert f\u00fcr Beschreibung" },
    	{ "VOLUMES", "Volumes" },
    	{ "FIND", "Suchen" },
    	{ "SHOW", "Show" },
    	{ "HIDE", "Verstecken" },
    	{ "FILES_AND_DIR", "Dateien und Verzeichnisse" },
    	{ "TYPE", "Typ" },
    	{ "VOLUME_NAME", "Volume-Name" },
    	{ "FILE_OR_DIR", "Datei- oder Verzeichnisname" },
    	{ "PATH", "Pfad" },
    	{ "RIGHTS", "Rechte" },
    	{ "SUPERVISOR", "Supervisor" },
    	{ "FILE_SCAN", "Dateiabfrage" },
    	{ "READ", "Lesen" },
    	{ "ERASE", "L\u00f6schen" },
    	{ "ACCESS_CONTROL", "Zugriffssteuerung" },
    	{ "WRITE", "Schreiben" },
    	{ "MODIFY", "Bearbeiten" },
    	{ "EFFECTIVE_RIGHTS", "Effektive Rechte" },
    	{ "RIGHTS_PAGE_TAB", "Dateirechte" },
    	{ "RIGHTS_PAGE_MENU", "Dateirechte" },
    	{ "RIGHTS_PAGE_NAME", "Seite 'Gruppenrechte'" },
    	{ "RIGHTS_PAGE_DESCRIPTION", "Zeigt Rechte einer Gruppe an" },
	{ "RIGHT_PANEL_WIDTH", new Integer(350) },
	{ "RIGHT_PANEL_HEIGHT", new Integer(20) },
    	{ "DESCRIPTION_HEIGHT", new Integer(50) },
  	{ "DIALOG_FONT", new java.awt.Font("Dialogfeld", Font.BOLD,12) },
    };

    /**
     * ListResourceBundle reads this array when it first builds its lookup table. The same static
     * array is returned on every call, not a copy.
     */
    public Object[][]
    getContents() {
	return contents;
    }
}
