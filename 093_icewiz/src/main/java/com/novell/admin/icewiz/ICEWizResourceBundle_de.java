/*
 * Supplies German labels, messages and dialog sizes for an NDS import/export wizard through Java's
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for a German locale by
 * its _de suffix. On the first lookup, ListResourceBundle calls getContents and indexes the
 * key/value rows into its own map, and later getObject or getString calls read that map. Keys
 * missing here are resolved through the parent bundle chain. Most values are Strings, but the size
 * keys hold java.awt.Dimension objects. Those must be fetched with getObject and cast, because
 * getString would throw ClassCastException on them.
 */
package com.novell.admin.icewiz;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. The superclass supplies
 * handleGetObject and getKeys and builds its lookup table from the returned array.
 */
public class ICEWizResourceBundle_de extends ListResourceBundle {
    /**
     * Holds a dotted bundle name as a constant. getContents and the superclass lookups read only
     * the contents array, never this value.
     */
    private static final String fileName = "snapins.icewiz.ICEWizResourceBundle";

    /**
     * ListResourceBundle calls this lazily, when it first needs its lookup table. The static final
     * array is filled at class initialization, so it is complete before any lookup can reach this
     * method.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. The superclass copies the
        // rows into its map only once per bundle instance, so lookups already made keep their
        // values even if a caller alters the array afterwards.
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException if
     * either element is null. If a key appeared twice, the later row would overwrite the earlier
     * one in the lookup map. Dimension rows give width then height; for example, WIZARD_SIZE
     * yields a dialog 350 pixels wide and 425 tall, and WIZARD_BUTTON_SIZE yields 93 by 25. The
     * map keeps the same Dimension instance, so a caller that resized the returned object would
     * change what every later lookup returns. String values are returned verbatim, including
     * leading and trailing spaces such as those around the WIZARD_LDAP_FORWARD_REF text.
     */
    private static final Object[][] contents = {
        {"COMMON_CANCEL", "Abbrechen"},
        {"BROWSE", "Durchsuchen"},
        {"COMMON_CLOSE", "Schließen"},
        {"COMMON_HELP", "Hilfe"},
        {"COMMON_NEXT", "Weiter"},
        {"COMMON_OK", "OK"},
        {"COMMON_RIGHT_PANEL_SIZE", new Dimension(350, 20)},
        {"COMMON_FINISH", "Fertig stellen"},
        {"COMMON_RESTART", "Neu starten"},
        {"WIZARD_CONFIRM_CLOSE_QUESTION", "Sind Sie sicher, dass der Assistent geschlossen werden soll? Änderungen gehen dabei möglicherweise verloren."},
        {"WIZARD_CONFIRM_CANCEL_QUESTION", "Sind Sie sicher, dass die Ausführung abgebrochen werden soll?"},
        {"WIZARD_SIZE", new Dimension(350, 425)},
        {"WIZARD_TITLE", "NDS-Import/Export-Assistent"},
        {"WIZARD_COMMON_SOURCE", "Ursprung: "},
        {"WIZARD_COMMON_DEST", "Ziel: "},
        {"WIZARD_ADVANCED_OPTIONS_TITLE", "Erweiterte Optionen"},
        {"WIZARD_RULES_LABEL", "Regeln auswählen"},
        {"WIZARD_RULES_SCHEMA_LABEL", "&Schemaregeln"},
        {"WIZARD_RULES_PLACEMENT_LABEL", "&Platzierungsregeln"},
        {"WIZARD_RULES_CREATION_LABEL", "&Erstellungsregeln"},
        {"WIZARD_SEARCH_CRITERIA_LABEL", "Suchkriterien festlegen"},
        {"WIZARD_SEARCH_BASE_DN_LABEL", "Basis-&DN"},
        {"WIZARD_SEARCH_SCOPE_LABEL", "Bereich"},
        {"WIZARD_SEARCH_BASE_LABEL", "&Basis"},
        {"WIZARD_SEARCH_ONE_LEVEL_LABEL", "Ei&ne Ebene"},
        {"WIZARD_SEARCH_SUB_TREE_LABEL", "&Teilbaum"},
        {"WIZARD_SEARCH_FILTER_LABEL", "&Suchfilter"},
        {"WIZARD_SEARCH_ATTRIBUTES_LABEL", "Att&ribut"},
        {"WIZARD_SEARCH_ADD_ATTRIBUTE", "&Hinzufügen"},
        {"WIZARD_SEARCH_DEL_ATTRIBUTE", "&Entfernen"},
        {"WIZARD_SEARCH_BASE_ZONE_LABEL", "Zonenbasis"},
        {"SEARCH_DN_TAB", "Basis-DN/Bereich"},
        {"SEARCH_FILTER_TAB", "Filter"},
        {"SEARCH_ATTRIBUTE_TAB", "Attribute"},
        {"SEARCH_NO_ATTRIBUTES", "&Nur Eintragsnamen (keine Attribute laden)"},
        {"SEARCH_ALL_USER_ATTRIBUTES", "Alle Attribute auf &Benutzerebene"},
        {"SEARCH_USER_SPECIFIED_ATTRIBUTES", "&Attribute"},
        {"WIZARD_SEARCH_ATTRS_TO_INCLUDE", "Einzubeziehende Attribute"},
        {"WIZARD_SEARCH_ATTRS_TO_EXCLUDE", "Auszuschließende Attribute"},
        {"WIZARD_SEARCH_EXCLUDE_CATEGORIES", "Attribute aus&schließen"},
        {"WIZARD_SEARCH_ATTRS_LIST", "&Liste..."},
        {"WIZARD_SEARCH_RETRIEVE", "Laden"},
        {"SEARCH_DEFAULT_BASE_DN", ""},
        {"SEARCH_DEFAULT_FILTER", "objectclass=*"},
        {"WIZARD_FILE_BROWSER", "Datei-Browser"},
        {"WIZARD_SELECT_SRC_FILE_LDIF_LABEL", "&Ursprungs-LDIF-Datei auswählen"},
        {"WIZARD_SELECT_DST_FILE_LDIF_LABEL", "&Ziel-LDIF-Datei auswählen"},
        {"WIZARD_SELECT_SRC_FILE_ZONE_LABEL", "Ursprungs-DNS-Zonendatei auswählen"},
        {"WIZARD_SELECT_DST_FILE_ZONE_LABEL", "Ziel-DNS-Zonendatei auswählen"},
        {"WIZARD_SELECT_SERVER_ZONE_LABEL", "DNS-Zonenserver auswählen"},
        {"WIZARD_LDIF_SOURCE_ADD_VALUES", "&Datensätze ohne Änderungstyp hinzufügen"},
        {"WIZARD_LDIF_SOURCE_READ_VALUES", "         rohe Binärwerte von URLs lesen"},
        {"WIZARD_LDIF_SOURCE_CONTINUOUS", "Bei &Fehler beenden"},
        {"WIZARD_LDIF_SOURCE_PRINT_ADDS", "Vorgänge anzeigen, aber nicht durchführen"},
        {"WIZARD_LDIF_SOURCE_VERBOSE", "Im Verbose-Modus ausführen"},
        {"WIZARD_LDIF_DST_UFRIENDLY", "         benutzerfreundliche Namen in die Ausgabe einbeziehen"},
        {"WIZARD_ZONE_SOURCE_CONTEXT_LABEL", "Domänennamenkontext"},
        {"WIZARD_ZONE_NAME_RESOLUTION_LABEL", "Server, von dem Zonendatei-Informationen bezogen und aufgelöst werden"},
        {"WIZARD_SRC_LDIF_ADVANCED_SIZE", new Dimension(500, 350)},
        {"WIZARD_DST_LDIF_ADVANCED_SIZE", new Dimension(500, 200)},
        {"WIZARD_SRC_ZONE_ADVANCED_SIZE", new Dimension(520, 420)},
        {"WIZARD_SELECT_SOURCE_LABEL", "Datenursprung auswählen"},
        {"WIZARD_SELECT_DEST_LABEL", "Datenziel auswählen"},
        {"WIZARD_LDIF_TARGET_LABEL", "LDIF-Datei"},
        {"WIZARD_DNS_ZONE_TARGET_LABEL", "DNS-Zonendatei"},
        {"WIZARD_DNS_ZONE_SERVER_LABEL", "DNS-Zonenserver"},
        {"WIZARD_LDAP_TARGET_LABEL", "LDAP-Server"},
        {"WIZARD_CONFIG_FILE_LABEL", "Zu verwendende Konfigurationsdatei"},
        {"WIZARD_LDIF_ERROR_LOG_LABEL", "LDIF-Ausgabedatei für fehlerhafte Datensätze"},
        {"WIZARD_ERROR_LOG_LABEL", "Protokolldatei"},
        {"WIZARD_OVERWRITE_ERROR_LOG", "Vorhandene Protokolldatei überschreiben"},
        {"WIZARD_ALL_VERBOSE", "Im Verbose-Modus ausführen"},
        {"WIZARD_IMPORT_LDIF", "LDIF-Datei importieren"},
        {"WIZARD_IMPORT_ZONE", "DNS-Zonendatei importieren"},
        {"WIZARD_EXPORT_LDIF", "LDIF-Datei exportieren"},
        {"WIZARD_EXPORT_ZONE", "DNS-Zonendatei exportieren"},
        {"WIZARD_MIGRATE_SERVER_TO_SERVER", "Daten zwischen LDAP-Servern migrieren"},
        {"WIZARD_TASK_ADVANCED_SIZE", new Dimension(500, 470)},
        {"WIZARD_SELECT_SRC_SERVER_LABEL", "Ursprungs-LDAP-Server auswählen"},
        {"WIZARD_SELECT_DST_SERVER_LABEL", "Ziel-LDAP-Server auswählen"},
        {"WIZARD_SELECT_TASK_LABEL", "Aufgabe auswählen"},
        {"WIZARD_SELECT_SERVER_DN_LABEL", "&Benutzer-DN (Beisp. cn=admin,o=acme)"},
        {"WIZARD_SELECT_SERVER_PWD_LABEL", "Passwort:"},
        {"WIZARD_LDAP_VERSION", "LDAP-Protokollversion 2 verwenden"},
        {"WIZARD_LDAP_VERBOSE", "Im Verbose-Modus ausführen"},
        {"WIZARD_LDAP_ATTR_NAMES_ONLY", "          nur Attributnamen laden (keine Werte)"},
        {"WIZARD_LDAP_NO_SEARCH", "         Suchvorgang anzeigen, aber nicht durchführen"},
        {"WIZARD_LDAP_NO_REFERRALS", "Verweisen automatisch folgen"},
        {"WIZARD_LDAP_ALIAS_LABEL", "Alias-Dereferenzierung: "},
        {"WIZARD_LDAP_ALIAS_NEVER_LABEL", "Nie"},
        {"WIZARD_LDAP_ALIAS_ALWAYS_LABEL", "Immer"},
        {"WIZARD_LDAP_ALIAS_SEARCH_LABEL", "Suchen"},
        {"WIZARD_LDAP_ALIAS_FIND_LABEL", "Suchen"},
        {"WIZARD_LDAP_LIMIT_TIME_LABEL", " maximale Suchdauer in Sekunden (0 = keine Begrenzung)    "},
        {"WIZARD_LDAP_LIMIT_SIZE_LABEL", "Maximale Anzahl abzurufender Einträge (0 = keine Begrenzung)   "},
        {"WIZARD_LDAP_DST_DSA_IT", "          Steuerung für DSA IT-Verwaltung aktivieren"},
        {"WIZARD_LDAP_NO_LBURP", "LBURP verwenden"},
        {"WIZARD_LDAP_FORWARD_REF", "          Vorverweise zulassen         "},
        {"WIZARD_SERVER_ADD_BUTTON", "&Neu"},
        {"WIZARD_SERVER_EDIT_BUTTON", "&Bearbeiten..."},
        {"WIZARD_SERVER_DEL_BUTTON", "&Entfernen"},
        {"WIZARD_SERVER_EDIT_DLG", "Server bearbeiten"},
        {"WIZARD_SERVER_ADD_DLG", "Server hinzufügen"},
        {"WIZARD_DER_FILE_LABEL", "DER-Datei mit Serverschlüssel für SSL-Kommunikation"},
        {"WIZARD_DER_FILE_SUMMARY", "DER-Datei"},
        {"WIZARD_ADDRESS_DOMAIN_LABEL", "Server-DNS-Name/IP-Adresse"},
        {"WIZARD_ADDRESS_PORT_LABEL", "Anschluss"},
        {"WIZARD_DESCRIPTION_LABEL", "&Beschreibung:"},
        {"WIZARD_EDIT_SERVER_MANUAL", "<Manuelle Auswahl>"},
        {"WIZARD_STORE_NMAS_PASSWORDS", "Einfache Passwörter/mit Hash gekennzeichnete Passwörter von NMAS speichern"},
        {"WIZARD_ANONYMOUS_LOGIN", "Anonyme Anmeldung"},
        {"WIZARD_AUTHENTICATED_LOGIN", "Beglaubigte Anmeldung"},
        {"WIZARD_SRC_LDAP_SVR_ADVANCED_SIZE", new Dimension(500, 370)},
        {"WIZARD_DST_LDAP_SVR_ADVANCED_SIZE", new Dimension(500, 270)},
        {"WIZARD_SRC_DNS_ADVANCED_SIZE", new Dimension(500, 150)},
        {"WIZARD_EDIT_SERVER_DLG_SIZE", new Dimension(540, 400)},
        {"WIZARD_BUTTON_SIZE", new Dimension(93, 25)},
        {"SNAPIN_DESCRIPTION", "Snapin für Assistenten für NDS-Import/Umwandlung/Export"},
        {"SNAPIN_MENU", "&Assistenten"},
        {"SNAPIN_MENU_ITEM", "&NDS-Import/Export..."},
        {"WIZARD_BASIC_TAB", "Erforderlich"},
        {"WIZARD_ADVANCED_BUTTON", "@Advanced"},
        {"SUMMARY_IMPORT_LDIF", "Auf Schaltfläche 'Beenden' klicken, um LDIF-Import zu beginnen"},
        {"SUMMARY_EXPORT_LDIF", "Auf Schaltfläche 'Beenden' klicken, um LDIF-Export zu beginnen"},
        {"SUMMARY_IMPORT_ZONE", "Auf Schaltfläche 'Beenden' klicken, um Import der DNS-Zonendatei zu beginnen"},
        {"SUMMARY_EXPORT_ZONE", "Auf Schaltfläche 'Beenden' klicken, um Export der DNS-Zonendatei zu beginnen"},
        {"SUMMARY_DATA_MIGRATE", "Auf Schaltfläche 'Beenden' klicken, um Datenmigration zu beginnen"},
        {"Snapin-Collection-Name", "Snapin für NDS-Import/Export-Assistent"},
        {"Snapin-Collection-Description", "Snapin für den Import/Export von Daten in/aus NDS."},
        {"Snapin-Collection-Copyright", "Copyright (c) 1999 Acme, Inc. Alle Rechte vorbehalten."},
        {"Snapin-Collection-Vendor-Name", "Acme, Inc."},
        {"Snapin-Collection-Vendor-Address", "100 Example Street, Anytown, XX  00000, USA"},
        {"Snapin-Collection-Vendor-Support-URL", "www.acme.example/products/edirectory"},
        {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
    };
}
