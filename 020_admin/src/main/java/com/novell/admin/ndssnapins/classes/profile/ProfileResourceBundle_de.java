/*
 * Supplies German text and a few layout values for profile-related dialogs and property pages as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for a German locale by its _de
 * suffix. The base class calls getContents, loads the key/value pairs into its lookup table, and
 * answers getString or getObject by key. Keys not found here go to a parent bundle if one is set.
 * Most values are Strings, but the panel sizes are Integers and the dialog font is a Font, so
 * callers must fetch those with getObject and cast, since getString on them throws a
 * ClassCastException.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ProfileResourceBundle_de extends ListResourceBundle {

    /**
     * Each row pairs a key with its value. Keys are case-sensitive and must match exactly what
     * callers request, and a null key or value makes the bundle fail with a NullPointerException
     * when it is loaded. Several messages contain \n line breaks, and INVALID_OCCUPANT_DN holds a
     * {0} placeholder for the rejected entry, which stays literal unless the caller formats the
     * text, for example with MessageFormat.
     */
    private static final Object[][] contents = {
        { "CANCEL", "Abbrechen" },
        { "CLOSE", "Schließen" },
        { "CREATE", "Erstellen" },
        { "ERROR", "Fehler" },
        { "DEFINE_ADDITIONAL_P", "Zusätzliche Eigenschaften definieren" },
        { "HELP", "Hilfe" },
        { "OK", "OK" },
        { "EDIT", "Bearbeiten" },
        { "DELETE", "Löschen" },
        { "ADD", "Hinzufügen" },
        { "INFORMATION", "Informationen" },
        { "OP_SUCCESS", "Operation abgeschlossen" },
        { "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
        { "LOGIN_FAILED", "Fehler bei der Anmeldung" },
        { "CRT_SNAPIN_LABEL", "Gruppe" },
        { "CRT_SNAPIN_TOOLTIP", "Profil erstellen"},
        { "CRT_SNAPIN_NAME", "Profil erstellen" },
        { "CRT_SNAPIN_DESC", "Erstellt das Anmeldeskript für ein Profilobjekt" },
        { "CRT_SNAPIN_MNEMONIC", "G" },
        { "CRT_SNAPIN_RIGHTS", "Erstellen des Objekts nicht möglich. Zum Erstellen des Objekts müssen Sie über Hinzufügerechte verfügen." },
        { "CREATE_GROUP_TITLE", "Neue Gruppe" },
        { "GROUP_NAME", "Gruppenname:" },
        { "CREATE_ANOTHER_GROUP", "Weitere Gruppe erstellen" },
        { "INVALID_CON_FOR_GROUP", "Erstellen von Gruppenobjekten nur in Organisations- und organisatorischen Einheitscontainern möglich." },
        { "CRT_GROUP_FAIL", "Fehler beim Erstellen des Gruppenobjekts." },
        { "CRT_GROUP_DLG_FAIL", "Starten des Dialogfelds 'Neue Gruppe' durch Anwendung nicht möglich." },
        { "CREATE_GROUP_HELP", "Hilfe zum Erstellen einer Gruppe" },
        { "CREATE_NSOBJ_VETOED", "Erstellen des Objekts verweigert." },
        { "CREATE_COMP_FAILED", "Fehler beim Erstellen des Komponentenwerts." },
        { "OBJ_ALREADY_EXISTS", "Ein gleichnamiges Objekt ist bereits vorhanden. Einen anderen Namen angeben." },
        { "DESCRIPTION", "&Beschreibung:" },
        { "OTHER_NAME", "Sonsti&ger Name:" },
        { "OCCUPANT", "Träger:" },
        { "LOCATION", "Stan&dort:" },
        { "DEPARTMENT", "&Abteilung:" },
        { "ORGANIZATION", "&Organisation:" },
        { "TELEPHONE", "Telefon:" },
        { "FAX", "Faxnummer:" },
        { "ID_PAGE_TAB", "Allgemein" },
        { "ID_PAGE_MENU", "Identifikation" },
        { "ID_PAGE_NAME", "Profilidentifikationsseite" },
        { "ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Kenndaten eines Profils an" },
        { "ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Sich selbst hinzufügen?" },
        { "SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste." },
        { "INVALID_OCCUPANT_DN", "\"{0}\" ist kein gültiger Eintrag für Funktionsträger.\nObjekt nicht vorhanden oder Objekttyp nicht \"Funktionsträger\"." },
        { "DESCRIPTION_PROTOTYPE_STRING", "Prototyp-Zeichenkettenwert für Beschreibung" },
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
        { "ERASE", "Löschen" },
        { "ACCESS_CONTROL", "Zugriffssteuerung" },
        { "WRITE", "Schreiben" },
        { "MODIFY", "Bearbeiten" },
        { "EFFECTIVE_RIGHTS", "Effektive Rechte" },
        { "RIGHTS_PAGE_TAB", "Dateirechte" },
        { "RIGHTS_PAGE_MENU", "Dateirechte" },
        { "RIGHTS_PAGE_NAME", "Seite 'Gruppenrechte'" },
        { "RIGHTS_PAGE_DESCRIPTION", "Zeigt Rechte einer Gruppe an" },
        { "RIGHT_PANEL_WIDTH", new Integer(350) },
        { "RIGHT_PANEL_HEIGHT",new Integer(20) },
        { "DESCRIPTION_HEIGHT", new Integer(50) },
        { "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12) }
    };

    /**
     * Hands back the same static array on every call rather than a copy. ListResourceBundle copies
     * its rows into its own lookup table on the first query, so later changes to this array do not
     * reach lookups already loaded.
     */
    public Object[][] getContents() {
          return contents;
    }
}
