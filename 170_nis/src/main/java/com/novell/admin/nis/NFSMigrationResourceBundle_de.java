/*
 * Supplies German display text for the NIS migration and administration UI as a fixed table of
 * key/value pairs. ResourceBundle.getBundle picks this class for German locales by the "_de"
 * suffix on the base name. The inherited ListResourceBundle logic calls getContents to build its
 * key lookup, so callers only ever ask for a key such as "Migrate" and get back "Migrieren".
 */
package com.novell.admin.nis;

import java.util.ListResourceBundle;

/**
 * Key lookup, caching and fallback to a parent bundle for keys absent here all come from
 * ListResourceBundle, so the subclass only has to supply the table.
 */
public class NFSMigrationResourceBundle_de extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates the bundle by reflection, so this class needs a public
     * no-argument constructor.
     */
    public NFSMigrationResourceBundle_de()
    {
    }

    /**
     * ListResourceBundle reads this array when it first builds its lookup map, not on every
     * getString call.
     */
    public Object[][] getContents()
    {
        // Hands back the static table itself rather than a copy, so every instance shares one
        // array.
        return contents;
    }

    private static final Object[][] contents =
    {
        {"Server", "&NetWare-Hostname/IP-Adresse"},
        {"Domain", "&Dom\u00e4nenname"},
        {"TextFile", "&Textdateiname"},
        {"FullPath", "&Textdateipfad"},
        {"Context", "D&om\u00e4nenkontext"},
        {"ClearMaps", "Vorhand&ene Zuordnungen l\u00f6schen"},
        {"IsMaster", "Angegebenen Host als Ma&sterserver festlegen"},
        {"Migrate", "Migrieren"},
        {"Advanced", "Erweitert"},
        {"Add", "Hinzuf\u00fcgen"},
        {"OK", "OK"},
        {"Cancel", "Abbrechen"},
        {"Help", "Hilfe"},
        {"InvalidEntry", "Ung\u00fcltige Eingabe"},
        {"IncompleteEntries", " Eines oder mehrere Textfelder sind leer"},
        {"InvalidTextfilePath", " Der Textdateipfad sollte mit einem umgekehrten Schr\u00e4gstrich (\\) enden. "},
        {"Unable", "Zuordnungen k\u00f6nnen nicht erstellt werden."},
        {"InvalidLength", "Anmerkungszeichen sollte aus einem Zeichen bestehen."},
        {"DuplicateVal", "Anmerkungszeichen sollte nicht aus einem Leerzeichen bestehen."},
        {"InvalidUIDValue", "Ung\u00fcltiger UID-Wert (nur Ganzzahlen)"},
        {"DefaultMaps", "Standardzuordnungen"},
        {"OtherMaps", "Andere Zuordnungen"},
        {"MapInfo", "Zuordnungsinformationen"},
        {"Selected", "Markiert:"},
        {"MapName", "Zuordnungsname"},
        {"Map", "Zuordnu&ngsname"},
        {"Secure", "&Sicher"},
        {"CommentChar", "Ko&mmentarzeichen"},
        {"FieldSeperator", "Feldtrennzeichen"},
        {"Replace", "&Ersetzen"},
        {"Update", "&Aktualisieren"},
        {"Merge", "Z&usammenf\u00fchren"},
        {"UID", "UID"},
        {"Ethers", "ethers"},
        {"Hosts", "hosts"},
        {"Networks", "networks"},
        {"Protocols", "protocols"},
        {"RPC", "rpc"},
        {"Services", "services"},
        {"Passwd", "passwd"},
        {"Group", "group"},
        {"Netgrp", "netgroup"},
        {"Bootparams", "bootparams"},
        {"AddMap", " Zuordnung hinzuf\u00fcgen"},
        {"MapDetails", "Zuordnungsdetails - "},
        {"MapStatus", "Zuordnungsstatus"},
        {"ServExc", "Aktualisieren des Servers nicht m\u00f6glich"},
        {"MigrateExc", "Migrieren nicht m\u00f6glich. Weitere Informationen finden Sie in der Datei makenis.log."},
        {"MasterServer", "Masterservername/I&P-Adresse"},
        {"SlaveServerInfo", "Slaveserverinformationen"},
        {"MasterServerInfo", "Masterserverinformationen"},
        {"MigrationOptions", "Migrationsoptionen"},
        {"StartedMigration", "Die Migration wurde gestartet. Der Status wird auf dem Server angezeigt.\nDies kann in Abh\u00e4ngigkeit von der Anzahl der Datens\u00e4tze einige Zeit in Anspruch nehmen.\nNach Abschluss finden Sie in der Datei makenis.log weitere Informationen."},
        {"Migration", "Migration"},
        {"NisRegSnapin", "NisReg-Snapin"},
        {"NisRegSnapinDescription", "NisReg-Snapinbeschreibung"},
        {"MigrateNISServer" , "M&igration"},
        {"File", "File"},
        {"StartStopNISServer", "NIS-Server starten/stoppen"},
        {"UsedToStartStopNISServer","Zum Stoppen und Starten des NIS-Servers verwendet."},
        {"StopNISServer","NIS-Server stoppen"},
        {"StartNISServer","NIS-Server starten"},
        {"NISAdmin","NIS-Verwaltung"},
        {"InvalidMigrationEntry","Einer oder mehrere Eintr\u00e4ge sind g\u00fcltig."},
        {"IOException", "Die Verbindung mit dem Server wurde unterbrochen\noder\nnfsadmin.nlm wird nicht ausgef\u00fchrt.\nEntfernen Sie den Servereintrag und \nversuchen Sie eine erneute Anmeldung."}
    };

}
