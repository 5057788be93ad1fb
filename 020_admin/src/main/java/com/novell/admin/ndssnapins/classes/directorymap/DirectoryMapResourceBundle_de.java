/*
 * Holds the German strings for the directory map snap-in: page labels, field captions, and read,
 * save and volume error messages, one of them split by an embedded line break, plus panel sizes
 * and a dialog font. ResourceBundle.getBundle selects this class by its _de suffix for German
 * locales, and ListResourceBundle builds its key map from getContents on the first lookup.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DirectoryMapResourceBundle_de extends ListResourceBundle {
    /**
     * Every key must be a non-null String and every value non-null, or building the lookup throws
     * NullPointerException; a repeated key would silently replace the earlier row's value.
     */
    private final static Object[][] contents = {

    {"ID_PAGE_TAB", "Allgemein"},
    {"ID_PAGE_MENU", "Identifikation"},
    {"ID_PAGE_NAME", "Identifikationsseite zur Verzeichniszuordnung"},
    {"ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Kenndaten einer Verzeichniszuordnung an"},
    {"SNAPIN_NAME", "Verzeichniszuordnung erstellen"},
    {"SNAPIN_DESC", "Erstellt die Verzeichniszuordnung"},

    {"OTHER_NAME", "Sonsti&ger Name:"},

    {"PATH_TITLE", "Pfad"},
    {"VOLUME", "&Volume:"},
    {"PATH", "&Pfad:"},
    {"LOCATION", "Stan&dort:"},
    {"DEPARTMENT", "&Abteilung:"},
    {"ORGANIZATION", "&Organisation:"},
    {"DESCRIPTION", "&Beschreibung:"},

    {"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
    {"DATA_NOT_READ", "Lesen der Objektinformationen des Hostservers nicht möglich."},
    {"SERVER_OBJ_NOT_FOUND", "Hostserverobjekt nicht gefunden."},

    {"ERROR", "Fehler"},

    {"INVALID_VOLUME", "Ungültiges Volume.\nEingabe wiederholen oder ein gültiges Volumeobjekt auswählen."},
    {"INVALID_VOLUME_EMPTY", "Das Volume-Feld muss ausgefüllt werden."},

    {"RIGHT_PANEL_WIDTH", new Integer(350)},
    {"RIGHT_PANEL_HEIGHT", new Integer(20)},
    {"DESCRIPTION_HEIGHT", new Integer(50)},
	{"DIALOG_FONT",new Font("Dialogfeld", Font.BOLD, 12)},
};

    /**
     * Returns the static array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
