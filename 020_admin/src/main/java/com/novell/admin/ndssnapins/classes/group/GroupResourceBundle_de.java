/*
 * Provides German texts for the group snap-in. They cover shared button captions, the create-group
 * dialog and its failure messages, identification page labels, owner and self-add messages, and
 * the file-rights page labels, ending with layout sizes and a dialog font. getBundle picks this
 * class for German locales, and keys absent here are looked up in the parent bundle, if one is
 * set.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

public class GroupResourceBundle_de extends ListResourceBundle {
    /**
     * INVALID_OWNER_DN carries a {0} slot that MessageFormat.format fills with its first argument;
     * shown without formatting, the slot prints literally. The \n and \" sequences are Java
     * escapes, so the stored texts hold a real line break and real quote marks. The Integer
     * entries 350, 20 and 50 and the Font come back from getObject as those types.
     */
    private final static Object[][] contents = {

    {"CANCEL", "Abbrechen"},
    {"CLOSE", "Schließen"},
    {"CREATE", "Erstellen"},
    {"ERROR", "Fehler"},
    {"DEFINE_ADDITIONAL_P", "Zusätzliche Eigenschaften definieren"},
    {"HELP", "Hilfe"},
    {"OK", "OK"},
    {"EDIT", "Bearbeiten"},
    {"DELETE", "Löschen"},
    {"ADD", "Hinzufügen"},
    {"INFORMATION", "Informationen"},

    {"OP_SUCCESS", "Operation abgeschlossen"},
    {"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
    {"LOGIN_FAILED", "Fehler bei der Anmeldung"},

    {"CRT_SNAPIN_LABEL", "&Gruppe..."},
    {"CRT_SNAPIN_TOOLTIP", "Neue Gruppe"},
    {"CRT_SNAPIN_NAME", "Gruppe erstellen"},
    {"CRT_SNAPIN_DESC", "Erstellt die Gruppe"},
    {"CRT_SNAPIN_MNEMONIC", "G"},
    {"CRT_SNAPIN_RIGHTS", "Erstellen des Objekts nicht möglich. Zum Erstellen des Objekts müssen Sie über Hinzufügerechte verfügen."},

    // main dialog
    {"CREATE_GROUP_TITLE", "Neue Gruppe"},
    {"GROUP_NAME", "Gruppenname:"},

    {"CREATE_ANOTHER_GROUP", "Weitere Gruppe erstellen"},

    {"INVALID_CON_FOR_GROUP", "Erstellen von Gruppenobjekten nur in Organisations- und organisatorischen Einheitscontainern möglich."},

    {"CRT_GROUP_FAIL", "Fehler beim Erstellen des Gruppenobjekts."},
    {"CRT_GROUP_DLG_FAIL", "Starten des Dialogfelds 'Neue Gruppe' durch Anwendung nicht möglich."},

    {"CREATE_GROUP_HELP", "Hilfe zur neuen Gruppe"},

    {"CREATE_NSOBJ_VETOED", "Erstellen des Objekts verweigert."},
    {"CREATE_COMP_FAILED", "Fehler beim Erstellen des Komponentenwerts."},

    {"OBJ_ALREADY_EXISTS", "Ein gleichnamiges Objekt ist bereits vorhanden. Einen anderen Namen angeben."},

    {"DESCRIPTION", "&Beschreibung:"},
    {"OTHER_NAME", "Sonsti&ger Name:"},
    {"OWNER", "&Eigentümer:"},
    {"LOCATION", "Stan&dort:"},
    {"DEPARTMENT", "Abte&ilung:"},
    {"ORGANIZATION", "&Organisation:"},

    {"ID_PAGE_TAB", "Allgemein"},
    {"ID_PAGE_MENU", "Identifikation"},
    {"ID_PAGE_NAME", "Gruppenidentifikationsseite"},
    {"ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Kenndaten einer Gruppe an."},

    {"ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Sich selbst hinzufügen?"},
    {"SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},
    {"INVALID_OWNER_DN", "\"{0}\" ist kein gültiger Eintrag für Eigentümer.\nObjekt nicht vorhanden oder Objekttyp nicht \"Benutzer\"."},

    {"DESCRIPTION_PROTOTYPE_STRING", "Prototyp-Zeichenkettenwert für Beschreibung"},

    // file rights
    {"VOLUMES", "Volumes"},
    {"FIND", "Suchen"},
    {"SHOW", "Show"},
    {"HIDE", "Verstecken"},
    {"FILES_AND_DIR", "Dateien und Verzeichnisse"},
    {"TYPE", "Typ"},
    {"VOLUME_NAME", "Volume-Name"},
    {"FILE_OR_DIR", "Datei- oder Verzeichnisname"},
    {"PATH", "Pfad"},
    {"RIGHTS", "Rechte"},
    {"SUPERVISOR", "Supervisor"},
    {"FILE_SCAN", "Dateiabfrage"},
    {"READ", "Lesen"},
    {"ERASE", "Löschen"},
    {"ACCESS_CONTROL", "Zugriffssteuerung"},
    {"WRITE", "Schreiben"},
    {"MODIFY", "Bearbeiten"},
    {"EFFECTIVE_RIGHTS", "Effektive Rechte"},

    {"RIGHTS_PAGE_TAB", "Dateirechte"},
    {"RIGHTS_PAGE_MENU", "Dateirechte"},
    {"RIGHTS_PAGE_NAME", "Seite 'Gruppenrechte'"},
    {"RIGHTS_PAGE_DESCRIPTION", "Zeigt Rechte einer Gruppe an"},


    {"RIGHT_PANEL_WIDTH", new Integer(350)},
    {"RIGHT_PANEL_HEIGHT", new Integer(20)},
    {"DESCRIPTION_HEIGHT", new Integer(50)},
	{"DIALOG_FONT",new Font("Dialogfeld", Font.BOLD, 12)},
    };

    /**
     * ListResourceBundle calls this when it first needs its lookup table and then answers every
     * key from the map it built from these rows.
     */
    public Object[][] getContents() {
        return contents;
    }
}
