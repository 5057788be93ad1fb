/*
 * Supplies the German text for the Dlu snap-in as a fixed table of key/value pairs that the
 * java.util.ResourceBundle machinery reads through getContents. A call to ResourceBundle.getBundle
 * with the base name com.novell.admin.snapins.Dlu.DluResourceBundle and a German locale selects
 * this class by its _de suffix. The inherited getString and getObject then look keys up in that
 * table. The only state is the static array, so no setup call is needed before a lookup.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, the superclass builds its own hash lookup from
 * getContents the first time any key is requested. A key absent here is passed on to the parent
 * bundle, if getBundle has set one, before MissingResourceException is thrown.
 */
public class DluResourceBundle_de extends ListResourceBundle {

   /**
    * Each row is a two-element array holding the key and then its value. ListResourceBundle
    * rejects a null in either slot with NullPointerException, and a repeated key keeps the later
    * row. Most values are Strings, but TEXT_WIDTH and TEXT_HEIGHT hold the Integers 350 and 20, so
    * they must be read with getObject and cast, because getString on them throws
    * ClassCastException. In INCORRECT_NAME_SYNTAX, the \n\t escapes put the listed characters on
    * an indented second line, and \" and \\ yield a literal quote and backslash.
    */
   private static final Object[][] contents = {

      {"ENABLE_DLU", "D&ynamischen lokalen Benutzer aktivieren"},
      {"CONFIGURE_USER_TEXT", "Konfiguriert Windows-NT-Benutzer nach erfolgreicher Anmeldung bei Arbeitsstation"},
      {"MANAGE_EXISTING_NT_ACCOUNTS", "Bestehen&des NT-Konto verwalten (falls vorhanden)"},
      {"USE_NW_CREDENTIALS", "NetWare-Berechtigungen ver&wenden"},
      {"VOLATILE_USER", "&Temporärer Benutzer (NT-Benutzer nach Abmeldung entfernen)"},
      {"NT_USER_NAME", "&NT-Benutzername:"},
      {"FULL_NAME", "&Vollst. Name:"},
      {"DESCRIPTION", "&Angaben:"},
      {"MEMBER_OF", "&Mitglied von:"},
      {"ADD", "<< Hin&zufügen"},
      {"REMOVE", "&Entfernen >>"},
      {"NOT_MEMBER_OF", "&Kein Mitglied von:"},
      {"CUSTOM", "Benutzerde&finiert..."},
      {"DLU_MENU", "Dynamischer lokaler Benutzer"},
      {"DLU_PAGE", "Dynamischer lokaler Benutzer"},
      {"DLU_DESCRIPTION", "Snapin zur Konfiguration der Einstellungen des dynamischen lokalen Benutzers von Windows NT/2000"},
      {"NEW", "&Neu..."},
      {"PROPERTIES", "&Eigenschaften..."},
      {"DELETE", "&Löschen"},
      {"CUSTOM_GROUPS", "&Benutzerdefinierte Gruppen"},
      {"NAME", "&Name:"},
      {"OK", "&OK"},
      {"CANCEL", "&Abbrechen"},
      {"PRIVILEDGE_OF", "&Privileg von:"},
      {"NOT_PRIVILEDGE_OF", "&Kein Privileg von:"},

      { "INVALID_NAME", "Ungültiger Name"},
      { "INCORRECT_NAME_SYNTAX", "Das Namensfeld darf keines der folgenden Zeichen enthalten:\n\t\"\\/[]:;|=,+*?<>"},
      
      {"TEXT_WIDTH", new Integer(350)},
      {"TEXT_HEIGHT", new Integer(20)},
      {"ADMINISTRATOR", "Administratoren"},
      {"BACKUP_OPERATORS", "Sicherungs-Operatoren"},
      {"GUESTS", "Gäste"},
      {"POWER_USER", "Hauptbenutzer"},
      {"REPLICATOR", "Replikations-Operator"},
      {"USERS", "Benutzer"},
     
      {"ACCESS_FROM_NETOWRK","Auf diesen Computer vom Netzwerk aus zugreifen"},
      {"ACT_AS_OS", "Als Teil des Betriebssystems einsetzen"},
      {"ADD_WKSTN_TO_DOMAIN", "Arbeitsstationen zur Domäne hinzufügen"},
      {"BACKUP_FILES_DIRS", "Dateien und Verzeichnisse sichern"},
      {"BYPASS_TRAVERSE_CHECK", "Kreuzüberprüfung umgehen"},
      {"CHANGE_SYSTEM_TIME", "Systemzeit ändern"},
      {"CREATE_PAGEFILE", "Auslagerungsdatei erstellen"},
      {"CREATE_TOKEN_OBJECT", "Token-Objekt erstellen"},
      {"CREATE_PERM_SHARED_OBJ", "Permanent freigegebene Objekte erstellen"},
      {"DEBUG_PROGRAM", "Programme debuggen"},
      {"FORCE_SHUTDOWN_REMOTE", "Herunterfahren von einem Remote-System aus erzwingen"},
      {"GENERATE_SECURITY_AUDIT", "Sicherheitsüberwachungen erstellen"},
      {"INCREASE_QUOTAS", "Quoten erhöhen"},
      {"INCREASE_SCHED_PRIORITY", "Planungspriorität erhöhen"},
      {"LOAD_UNLOAD_DEVICE_DRIVERS", "Gerätetreiber laden und entladen"},
      {"LOCK_PAGES_IN_MEM", "Arbeitsspeicherseiten sperren"},
      {"LOG_ON_BATCH_JOB", "Als Stapelauftrag anmelden"},
      {"LOG_ON_SERVICE", "Als Service anmelden"},
      {"LOG_ON_LOCALLY", "Lokal anmelden"},
      {"MANAGE_AUDIT_SECURITY_LOG", "Überwachungs- und Sicherheitsprotokoll verwalten"},
      {"MODIFY_FIRMWARE", "Firmware-Umgebungsvariablen bearbeiten"},
      {"PROFILE_SINGLE_PROCESS", "Einzelprozessprofil anfertigen"},
      {"PROFILE_SYSTEM_PERF", "Systemleistungsprofil anfertigen"},
      {"REPLACE_PROCESS_TOKEN", "Prozessebenen-Token ersetzen"},
      {"RESTORE_FILES_DIRECTORIES", "Dateien und Verzeichnisse wiederherstellen"},
      {"SHUT_DOWN_SYSTEM", "System herunterfahren"},
      {"TAKE_OWNERSHIP_OF_OBJECTS", "Eigentum über Dateien oder andere Objekte übernehmen"},

      {"Snapin-Collection-Name", "Sample Arbeitsstations-Manager-Snapin"},
      {"Snapin-Collection-Description", "Snapin zur Konfiguration der dynamischen lokalen Benutzereinstellungen"}, 
      {"Snapin-Collection-Copyright", "Copyright (c) 2000 Sample Software Corp.  Alle Rechte vorbehalten."}, 
      {"Snapin-Collection-Vendor-Name", "Sample Software Corp."},
      {"Snapin-Collection-Vendor-Address", "100 Example Street, Sample City, ST  00000, USA"},
      {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
      {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},

    };

    public void vcInit()
    {
    }
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
     * when it first loads its lookup, so editing the array afterwards would not change what keys
     * resolve to.
     */
    public Object[][] getContents() {
       return contents;
    }
}
