/*
 * Supplies German display text for the partition and replica tools by giving the standard Java
 * resource-bundle machinery a fixed table of key and value pairs. ResourceBundle.getBundle picks
 * this class when the requested locale's language is German, matching the _de suffix on the class
 * name. It creates the class through the public no-argument constructor and later calls
 * getContents to build its key lookup. Callers then ask for strings such as cancelKey and get back
 * the German text, for example Abbrechen. Nothing changes after construction, because the table is
 * a static constant that every instance reads.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

/**
 * ResourceBundle for Partitions and Replicas.
 */


public class PartitionResourceBundle_de extends ListResourceBundle
{

    /**
     * Kept public with no parameters because getBundle creates bundle classes reflectively and
     * needs an accessible no-argument constructor. Giving it parameters or making it non-public
     * would stop getBundle from creating this German bundle. The constructor does no work itself,
     * since ListResourceBundle asks for the table only when a key is first looked up, not at
     * construction.
     */
    public PartitionResourceBundle_de() {
    }

    static private final Object[][] contents = {
        {	"okKey",                       "OK" },
        {	"cancelKey",                   "Abbrechen" },
        {	"closeKey",                    "Schlie\u00dfen" },
        {	"contextKey",                  "Kontext:" },
        {	"helpKey",                     "Hilfe" },
        {	"help",                         "&Hilfe"},
        {	"generalKey",                  "Allgemein" },
        {       "generalKey",                  "Allgemein" },
        {       "readingReplicaInfo",          "Reproduktionsinformationen werden gelesen..."},
        {	"createPartKey",               "Neue Partition von folgendem Container erstellen?" },
        {	"createPartTitleKey",          "Partition erstellen" },
        {	"createPartMenuKey",           "P&artition erstellen..." },
        {	"parentPartitionKey",          "\u00dcber&geordnete Partition:" },
        {	"creatingPartitionKey",        "Partition wird erstellt" },
        {	"NO_SUPERVISOR_RIGHTS_MSG_LABEL",   "Keine Supervisor-Rechte" },
        {	"NO_SUPERVISOR_RIGHTS_MSG",    "Durchf\u00fchren des Vorgangs nicht m\u00f6glich. Keine Supervisor-Rechte f\u00fcr die \u00fcbergeordnete Partition." },
        {	"NOT_ALL_SERVERS_UP_MSG_LABEL",     "Nicht alle Server sind hochgefahren." },
        {	"NOT_ALL_SERVERS_UP_MSG",      "Durchf\u00fchren des Vorgangs nicht m\u00f6glich. Nicht alle Server in der Reproduktionsliste sind hochgefahren." },
        {	"mergePartKey",                "Die folgende Partition mit ihrer \u00fcbergeordneten Partition zusammenf\u00fchren?" },
        {	"mergePartTitleKey",           "Partition zusammenf\u00fchren" },
        {	"mergePartMenuKey",            "Partitionen zusammen&f\u00fchren..." },
        {	"mergingPartKey",              "Partition wird zusammengef\u00fchrt" },
        {       "addReplicaKey",               "Reproduktion hinzuf\u00fcgen" },
        {	"addReplicaMenuKey",           "&Reproduktion hinzuf\u00fcgen..." },
        {	"creatingReplicaKey",          "Partition wird erstellt" },
        {	"partitionKey",                "&Partition:"},
        {	"serverReadKey",               "Gelesener Server:" },
        {	"serverNameKey",               "Se&rvername:"},
        {	"readWriteKey",                "Lesen/S&chreiben" },
        {	"readOnlyKey",                 "&Nur Lesen" },
        {	"readWriteVRKey",            "Lesen/Schreiben (&gefiltert)" },
        {	"readOnlyVRKey",             "Ge&filtert nach 'Nur Lesen'" },
        {	"defineFilter",                "Filter &erstellen/bearbeiten" },
        {	"yesKey",                      "&Ja" },
        {	"noKey",                       "&Nein" },
        {	"serverKey:",                  "&Server:" },
        {	"replicaKey",                  "Reproduktion" },
        {	"masterKey",                   "&Master" },

        {	"changeReplicaKey",               "Reproduktionstyp \u00e4ndern" },
        {	"changingReplicaKey",              "Reproduktionstyp wird ge\u00e4ndert" },
        {	"changeReplicaSnapinMenuName",    "Reproduktions&typ \u00e4ndern..." },
        {	"changeReplicaTooltip",           "Reproduktionstyp \u00e4ndern" },
        {	"deleteReplicaKey",            "Reproduktion l\u00f6schen" },
        {	"deleteReplicaMenuKey",        "Reproduktion &l\u00f6schen..." },
        {	"deleteReplicaLabelKey",       "Die Reproduktion der folgenden Partition auf folgendem Server l\u00f6schen?" },
        {	"deletingReplicaKey",          "Reproduktion wird gel\u00f6scht" },
        {	"warnMasterReplica",           "L\u00f6schen der Masterreproduktion nicht m\u00f6glich." },
        {	"warnSubRefReplica",           "L\u00f6schen einer untergeordneten Referenzreproduktion nicht m\u00f6glich." },

        {	"informationKey",              "Informationen" },
        {	"informationMenuKey",          "&Informationen..." },

        {	"continuityKey",               "Partitionsdiagnose" },
        {	"continuityMenuKey",           "&Partitionsdiagnose..." },
        {	"continuityTableDlgKey",       "Dialogfeld zu den Partitionsdiagnosentabellen" },
        {	"continuityTableFileMenuKey",  "&Datei"},
        {	"continuityTableFileMenuCloseKey",  "&Schlie\u00dfen"},
        {	"continuityTableViewMenuKey",   "&Anzeigen"},
        {	"continuityTableViewMenuUpdateKey",   "Synchronisierinformationen aktualisieren"},
        {	"continuityTableViewMenuPCKey",   "Partitionsdiagnosentabelle"},
        {	"continuityTableViewMenuTSKey",   "Transitive Synchronisierungstabelle"},
        {	"continuityTableViewMenuRefreshKey",   "Akt."},
        {	"continuityTableViewMenuInfoKey",   "&Informationen"},
        {	"continuityTableRepairMenuKey",  "&Reparieren"},
        {	"continuityTableRepairMenuSIKey",  "&Sofort synchronisieren"},
        {	"continuityTableRepairMenuRUKey",  "Aktualisierungen e&mpfangen"},
        {	"continuityTableRepairMenuSUKey",  "Aktualisierungen se&nden"},
        {	"continuityTableHelpMenuKey",   "&Hilfe"},
        {	"continuityTableHelpMenuViewKey",  "Hilfe &anzeigen"},
        {	"continuityTableToolbarPCKey",  "Partitionsdiagnosentabelle"},
        {	"continuityTableToolbarTSKey",  "Transitive Synchronisierungstabelle"},
        {	"continuityTableToolbarSIKey",  "Sofort synchronisieren"},
        {	"continuityTableToolbarSUKey",  "Aktualisierungen senden"},
        {	"continuityTableToolbarRUKey",  "Aktualisierungen empfangen"},
        {	"continuityTableSISendKey",     "Anforderung 'Sofort synchronisieren' wurde an NDS gesendet"},
        {	"continuityTableSucessKey",     "Vorgang ordnungsgem\u00e4\u00df abgeschlossen"},
        {	"continuityTableUpdateMsgKey",   "Sie m\u00fcssen zun\u00e4chst eine Reihe in der Partitionsdiagnosentabelle ausw\u00e4hlen"},
        {	"continuityTableUpdateFailedKey",     "Fehlfunktion bei Durchf\u00fchrung des Vorgangs"},
        {	"continuityTableViewMenuInfoReplicaKey",    "Re&produktion"},
        {	"continuityTableViewMenuInfoServerKey",     "&Server"},
        {	"continuityTableReadServerInfoKey",           "Serverinformationen werden gelesen"},
        {	"continuityTableReadErrorKey",          "Lesefehler"},
        {	"continuityTableUnableReadServerInfoKey",          "Lesen der Serverinformationen nicht m\u00f6glich"},
        {	"continuityTableReplicaChoiceKey",              "Reproduktionsauswahl"},
        {	"continuityTableSelectReplicaColumnKey",      "Reproduktion ausw\u00e4hlen (Spalte)"},
        {	"continuitySendRecSucessKey",                      "Vorgang ordnungsgem\u00e4\u00df abgeschlossen"},
        {	"continuitySendRecSendKey",                      "Anforderung 'Aktualisierungen senden' wurde an NDS gesendet"},
        {	"continuitySendRecRecKey",                      "Anforderung 'Aktualisierungen empfangen' wurde an NDS gesendet"},

        {	"continuityProgressDlgKey",                 "Dialogfeld zum Partitionsdiagnosenverlauf"},
        {	"continuityProgressPartitionKey",               "Partition:"},
        {	"continuityProgressReadServerKey",              "Server wird gelesen:"},
        {	"continuityProgressServerKey",                  "Server:"},
        {	"continuityRendererNoReplicaKey",               "Keine Reproduktion"},
        {	"continuityRendererNCKey",                      "NC"},

        {	"partInfoTitleKey",            "Partitionsinformationen" },
        {	"partitionKey",                "&Partition:"},
        {	"partKey",                     "Partition" },
        {	"servReadKey",                 "&Gelesener Server:" },
        {	"mstrRepKey",                  "&Masterreproduktion:" },
        {	"repKey",                      "&Lese/Schreib-, Nur-Lese- und Masterreproduktion:" },
        {	"numReplicasKey",                 "&Anzahl der Reproduktionen:" },
        {	"subRefKey",                   "&Untergeordnete Referenzen:" },
        {	"lastSyncKey",                 "&Letzte erfolgreiche Synchronisierung (Alle verarbeitet = Ja):" },
        {	"lastAttSyncKey",              "Letzter Sy&nchronisierungsversuch:" },
        {	"replicaInfoKey",              "Reproduktionsinformationen" },
        {	"replicaRingKey",              "Reproduktionsring" },
        {	"serverInfoTitleKey",          "Serverinformationen" },
        {	"serverNameKey",               "Se&rvername:"},
        {	"fullNameKey",                 "&Vollst. Name:"},
        {	"serverVersionKey",            "S&erverversion:"},
        {	"ndsVersionKey",               "&NDS-Version:"},
        {	"timeInSyncKey",               "Syn&chronisierungszeit:"},
        {	"replicasOnServerKey",         "Re&produktionen auf Server:"},
        {	"networkAddressKey",           "Net&zwerkadresse:"},
        {	"UTCtimeNotInSync",                 "Zeit ohne Synchronisierung"},
        {	"serverReplicaInfoTitleKey",           "Serverinformationen" },
        {	"replicaInfoTitleKey",                  "Reproduktionsinformationen"},
        {	"replicaInfoMenuKey",                   "Re&produktionsinformationen..."},
        {	"storedKey",                   "Ge&speichert auf Server:"},
        {	"replicaNumberKey",            "Reproduktions&nummer:"},
        {	"replicaTypeKey",              "Reproduktions&typ:"},
        {	"replicaStateKey",             "Reproduktions&zustand:"},
        {	"lastSyncKey",                 "&Letzte erfolgreiche Synchronisierung:"},

        {	"referralKey",                 "&Verweisadresse:"},
        {	"syncErrorKey",                "&Aktueller Synchronisierungsfehler:"},
        {	"serverKey",                   "Server"},
        {	"typeKey",                     "Typ"},
        {	"stateKey",                    "Zustand"},

        {	"noErrorKey",                  "Kein Fehler" },
        {	"replStateJoinKey",            "verbinden" },
        {	"replStateLockedKey",          "gesperrt" },
        {	"replStateMoveKey",            "verschieben" },
        {	"replStateOnKey",              "ein" },
        {	"replStateNewKey",             "neu" },
        {	"replStateSplitKey",           "geteilt" },
        {	"replStateTransOnKey",         "\u00dcbergang ein" },
        {	"replStateTransMoveKey",       "\u00dcbergangsverschiebung" },
        {	"replStateTransSplitKey",      "\u00dcbergangsaufteilung" },
        {	"replStateDyingKey",           "L\u00e4uft ab" },
        {	"replStateChangeKey",          "Typ wechseln" },
        {	"replStateCountKey",           "Zahl"},
        {	"replStateUnknownKey",         "unbekannt"},

        {	"replTypeMaster",              "Master"},
        {	"replTypeRW",                  "Lesen-Schreiben"},
        {	"replTypeRO",                  "Nur Lesen" },
        {	"replTypeSubref",              "Untergeord. Referenz"},
        {       "replTypeUnknown",             "Unbekannt"},

        {	"replicaViewDescriptionKey","Zeigt die Reproduktionen von NDS-Partitionen an"},
        {       "replicaViewMenuNameKey",       "&Partitions- und Reproduktionsansicht"},
        {	"replicaViewPopupSnapinNameKey","Popup-Snapin der Reproduktionsansicht"},
        {	"ndsProcessingEffectKey",            "NDS verarbeitet Ihre Anforderung.\nSchlie\u00dfen dieses Dialogfelds hat keine Auswirkung auf die Anforderung.\nDurch Klicken auf 'Abbrechen' wird der Vorgang abgebrochen."},
        {	"ndsProcessingNoEffectKey",            "NDS verarbeitet Ihre Anforderung.\nSchlie\u00dfen dieses Dialogfelds hat keine Auswirkung auf die Anforderung."},
        {	"unableToLaunchViewKey",       "Anzeigen der Partitions- und Reproduktionsansicht nicht m\u00f6glich."},
        {	"menuSeparatorSnapinName",    "Snapin f\u00fcr Partitionierungsmen\u00fc-Trennlinie"},
        {	"menuSeparatorSnapinDesc",    "F\u00fcgt im Bearbeitungsmen\u00fc eine Trennlinie vor den Elementen des Partitionierungsmen\u00fcs ein"},

        {       "Snapin-Collection-Name",     "NDS-Partitions- und Reproduktions-Snapins"},
        {       "Snapin-Collection-Description", "Snapins zur Verwaltung von NDS (NDS Manager)"},
        {       "Snapin-Collection-Copyright",   "Copyright (c) 1997-1999 Sample Vendor Ltd. Alle Rechte vorbehalten."},
        {       "Snapin-Collection-Vendor-Name", "Sample Vendor Ltd."},
        {       "Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown  00000"},
        {       "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/"},
        {       "Snapin-Collection-Vendor-Support-Phone", "1-555-010-0000"}
    };


    /**
     * The ListResourceBundle base class calls this, not application code, the first time any key
     * is looked up through this bundle. The base class builds its own lookup map from the pairs
     * and answers later getString or getObject calls from that map. If a key is not in this table,
     * the lookup goes on to the parent bundle chain that getBundle set up. It throws
     * MissingResourceException only if no bundle in that chain has the key.
     */
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy, so every instance of this bundle
        // reads the same array. Because the rows are plain literals, every call gives the same
        // result.
        return contents;
    }

}
