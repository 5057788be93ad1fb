/*
 * Supplies German text for the same keys as WTSConfigResourceBundle. ResourceBundle.getBundle
 * picks it when the default locale's language is German at the time WTSConfig loads its bundle. A
 * key missing here falls through to the base bundle, so dropping an entry shows the English text
 * instead of raising an error.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

public class WTSConfigResourceBundle_de extends ListResourceBundle {
   
    public Object[][] getContents() {
        // The same static table backs every instance, and ListResourceBundle copies its pairs into
        // its own lookup map when first queried.
        return contents;
    }
    
    /**
     * Keys must match the base bundle exactly, because a misspelled key here is not reported and
     * simply leaves the English value in use. The option arrays keep two entries in the base
     * bundle's order. WTS_WRITE_FAILED keeps the {0}, {1} and {2} placeholders that MessageFormat
     * fills: vars {"Leerlauf","10","20"} yields Leerlauf kann nicht von "10" in "20" geändert
     * werden. TEXT_WIDTH and TEXT_HEIGHT hold the same Integer values as the base bundle.
     */
    private static final Object[][] contents = {
        { "zenwmWTSUser", "Windows Terminal Server Policy" },

        { "ERROR", "Fehler" },
        { "WTS_CONFIG_PAGE", "Terminal-Konfiguration" },
        { "WTS_CONFIG_MENU", "Verbindung" },
        { "WTS_LOGIN_MENU", "Anmeldung" },
        { "TERMINAL_CONFIG_PAGE_MENU", "Terminal-Konfiguration" },
        { "TERMINAL_CONFIG_PAGE_DESCRIPTION", "Terminal Server-Konfigurationseinstellungen" },

        { "ALLOW_WTS_LOGON", "&Anmeldung beim Terminal Server zulassen " },
        { "TIMEOUT_SETTINGS", "Zeitüberschreitungseinstellungen (in Minuten)" },
        { "CONNECTION_TIMEOUT", "&Verbindung" },
        { "DISCONNECTION_TIMEOUT", "Verbindung &trennen" },
        { "IDLE_TIMEOUT", "&Inaktiv" },
        { "CLIENT_DEVICES", "Client-Geräte" },
        { "CONNECT_CLIENT_DRIVES", "Client-&Laufwerke bei der Anmeldung verbinden" },
        { "CONNECT_CLIENT_PRINTERS", "Client-&Drucker bei der Anmeldung verbinden" },
        { "DEFAULT_TO_MAIN_PRINTER", "&Hauptdrucker des Clients voreinstellen" },
        { "INITIAL_WTS_PROGRAM", "Ausgangsprogramm" },
        { "WTS_INITIAL_COMMAND_LINE", "Befehlszeile:" },
        { "WTS_INITIAL_WORKING_DIRECTORY", "Arbeitsverzeichnis" },
        { "INHERIT_CLIENT_WTS_CONFIG", "Client-Konfiguration vererben" },
        { "WTS_BROKEN_CONNECTION", "Verbindungen mit Abbruch oder Zeitüberschreitung" },
        { "WTS_BROKEN_CONNECTION_OPTS", new String[] {"Trennen","Reset"} },
        { "WTS_RECONNECT_SESSION", "Verbindung wiederherstellen" },
        { "WTS_RECONNECT_SESSION_OPTS", new String[] {"von beliebigem Client","previous client only"} },
        { "WTS_CALLBACK", "Modem-Rückruf" },
        { "WTS_CALLBACK_DISABLED", "" },
        { "WTS_CALLBACK_FIXED", "" },
        { "WTS_CALLBACK_ROVING", "Wechselnde Telefonnummer" },
        { "WTS_CALLBACK_NUMBER", "Telefonnummer" },
        { "WTS_SHADOWING", "Reproduktion" },
        { "WTS_SHADOW_INPUT","Eingabe zulassen" },
        { "WTS_SHADOW_NOTIFY","Client benachrichtigen" },
        { "WTS_ENABLED", "Aktiviert" },
        { "WTS_HOME_DIRECTORY", "Terminal Server-Basisverzeichnis" },
        { "LOCAL_PATH","&Lokaler Pfad" },
        { "CONNECT","&Verbinden" },
        { "CONNECT_TO","&Mit:" },
        { "WTS_PROFILE_PATH", "Terminal Server-Profilpfad:" },
        { "WTS_WRITE_FAILED","{0} kann nicht von \"{1}\" in \"{2}\" geändert werden." },
        { "NO_NETWORK_PATH", "Sie möchten ein fernes Basisverzeichnis verwenden, haben jedoch keinen fernen Pfad angegeben." },
        { "MAP_ROOT_NETWARE", "Stammverzeichnis zuordnen (nur NetWare-Basisverzeichnis)" },
        { "TEXT_WIDTH", new Integer(350)},
        { "TEXT_HEIGHT", new Integer(20)},

        { "Snapin-Collection-Name", "WTS-Terminal-Konfigurations-Snapins" },
        { "Snapin-Collection-Description", "Snapins zur Verwaltung der WTS-Konfiguration" },
        { "Snapin-Collection-Copyright", "Copyright (c) 2000 Acme Software.  Alle Rechte vorbehalten." },
        { "Snapin-Collection-Vendor-Name", "Acme Software" },
        { "Snapin-Collection-Vendor-Address", "100 Sample Street, Springfield" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" } 
     };

}
