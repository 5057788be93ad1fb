/*
 * Supplies German display text for the NDS common snapins as a ListResourceBundle. A fixed table
 * maps string keys to the captions, menu labels, snapin names and descriptions, and error or
 * prompt messages those snapins show. ResourceBundle.getBundle selects this class by its _de
 * suffix when a German locale is requested. It calls getContents once, builds its lookup map from
 * the table, and then answers getString requests from that map, passing any key missing here to
 * the parent bundle if one is linked.
 */
package com.novell.admin.ndscommon.snapins;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, so every instance yields the same strings.
 * The inherited lookup methods do all the key handling, and a key absent from the table and from
 * any parent causes a MissingResourceException.
 */
public class NDSCommonSnapinsResourceBundle_de extends ListResourceBundle
{
    /**
     * Each row is a key and its German value, and every value here is a String. Row order carries
     * no meaning because lookups go through a map, but a key listed twice keeps the last row's
     * value. s20 and s21 appear a second time with identical text, so the result is the same
     * either way. Embedded \n sequences become real line breaks in the message text, so s4 shows
     * as two lines. Keys are mostly s plus a number, with four install* keys, and a caller must
     * use the exact key spelling.
     */
    static private final Object[][] contents = {
        {"s1" , "Fehler"},
        {"s8" , "Informationen"},
        {"s15" , "&Eigenschaften..."},
        {"s28" , "Benutzer..."},
        {"s29" , "Gruppe..."},
        {"s30" , "Organisation"},
        {"s31" , "Organisatorische Einheit..."},
        {"s32" , "Beglaubigen"},
        {"s44" , "NDS-Objekt &löschen"},
        {"s45" , "&Umbenennen..."},
        {"s58" , "&Verschieben..."},
        {"s33" , "&Trustees dieses Objekts..."},
        {"s70" , "Erweiterungen dieses Obje&kts..."},
        {"s71" , "Er&weiterungen mehrerer Objekte..."},
        {"s72" , "&Rechte für andere Objekte..."},
        {"s34" , "U"},
        {"s35" , "G"},
        {"s38" , "O"},
        {"s39" , "Z"},
        {"s36" , "A"},
        {"s43" , "N"},
        {"s40" , "Neu"},
        {"s2" , "Datei"},
        {"s3" , "Abrufen der ACLs für das ausgewählte Objekt nicht möglich."},
        {"s4" , "Abrufen der Details für das ausgewählte Objekt nicht möglich.\nEinige Seiten evtl. nicht verfügbar."},
        {"s5" , "Lesen der effektiven Rechte des ausgewählten Objekts nicht möglich."},
        {"s6" , "Lesen Ihrer Rechte für das ausgewählte Objekt nicht möglich.\nEinige Seiten evtl. nicht verfügbar."},
        {"s17" , "Fehler beim Schreiben der Änderungen in NDS.\nEinige Daten evtl. nicht geschrieben."},
        {"s18" , "Andere Snapins haben die von Ihnen vorgenommenen Änderungen verhindert.\nEinige oder alle Informationen evtl. nicht in NDS geschrieben."},
        {"s7" , "Sie verfügen nicht über die Rechte zum Lesen der ACLs in diesem Objekt.\nDie Seiten 'Vererbte Rechte' und 'Trustees dieses Objekts' werden nicht angezeigt."},
        {"s14" , "NDSNamespace-Popup-Menü-Snapin"},
        {"s13" , "Zeigt ein Popup-Menü an, wenn Einträge der NDS-Namespace-Anzeige ausgewählt werden und mit der rechten Maustaste geklickt wird."},
        {"s20" , "Popup-Menü-Snapin für NDS-Beglaubigung"},
        {"s21" , "Popup-Menü 'Beglaubigung' für NDS-Namespace"},
        {"s60" , "Mehrfachauswahl-Popup-Menü-Snapin für NDS-Namespace"},
        {"s61" , "Zeigt ein Popup-Menü an, wenn Einträge der NDS-Namespace-Anzeige ausgewählt werden und mit der rechten Maustaste geklickt wird."},
        {"s9" , "NDS-Namespace-Snapins"},
        {"s10" , "Enthält DisplayName-, DisplayIcon- und Menü-Snapins für den NDS-Namespace."},
        {"s11" , "PageEventListenerSnapin"},
        {"s12" , "Wartet auf von den Seiten erstellte Ereignisse und behandelt sie entsprechend"},
        {"s19" , "Datei"},
        {"s22" , "Snapin des NDS-Beglaubigungseintrags"},
        {"s23" , "Beglaubigt Benutzer bei NDS-Bäumen"},
        {"s73" , "Beglaub&igen"},
        {"s74" , "NDS-Beglaubigung"},
        {"s75" , "NDS-Beglaubigung - Menüeintrag/Symbolleistenelement"},
        {"s76" , "Menüeintrag/Symbolleistenelement für Beglaubigung zur Anmeldung beim NDS-Baum"},
        {"s77" , "Beglaubigung &stornieren"},
        {"s78" , "NDS-Beglaubigung stornieren"},
        {"s79" , "NDS-Beglaubigung stornieren - Menüeintrag/Symbolleistenelement"},
        {"s80" , "Menüeintrag/Symbolleistenelement für die Beglaubigungsstornierung zur Abmeldung vom NDS-Baum"},
        {"s20" , "Popup-Menü-Snapin für NDS-Beglaubigung"},
        {"s21" , "Popup-Menü 'Beglaubigung' für NDS-Namespace"},
        {"s24" , "NDS-Statusleiste"},
        {"s25" , "Statusleiste für NDS-Namespace"},
        {"s62" , "&Gehe zu..."},
        {"s63" , "Snapin für 'Gehe zu Objekt'-Dialogfeld"},
        {"s64" , "Ermöglicht Auswahl eines in den NDS-Namespace eingegebenen Objekts"},
        {"s67" , "&Kontext einstellen..."},
        {"s68" , "Snapin für SetContext-Menü-Dialogfeld"},
        {"s69" , "Kontext für Durchsuchung einstellen"},
        {"s47" , "Eigenschaften mehrerer &Objekte..."},
        {"s49" , "Die Durchführung der an allen ausgewählten Objekten\nvorgenommenen Änderungen kann einige Zeit in Anspruch nehmen.\n\nWeiter?"},
        {"s50" , "Keine Mitglieder gefunden"},
        {"s51" , "Die ausgewählte Schablone muss über Mitglieder verfügen, um Eigenschaften für mehrere Objekte abrufen zu können."},
        {"s52" , "Keine Gruppenmitglieder gefunden"},
        {"s53" , "Die ausgewählte Gruppe muss über Mitglieder verfügen, um Eigenschaften für mehrere Objekte abrufen zu können."},
        {"s54" , "Keine Objekte gefunden"},
        {"s55" , "Der ausgewählte Container muss über untergeordnete Einheiten verfügen, um Eigenschaften für mehrere Objekte abrufen zu können."},
        {"s56" , "Anzeigen von Details für das ausgewählte Objekt nicht möglich."},
        {"s57" , "Keine Seiten für den ausgewählten Klassentyp registriert, die Eigenschaften mehrerer Objekte festlegen."},
        {"installMenuKey", "&Installieren..." },
        {"installSnapinNameKey", "Installationsassistent" },
        {"installSnapinDescriptionKey", "Assistent für die Installation von Services in NDS-Bäumen" },
        {"installWizardCaptionKey", "Installationsassistent" },
        {"s26", "Fehler bei der Beglaubigung" },
        {"s27", "Fehler beim Beglaubigen." },
        {"s66", "Erstellen des Objekts nicht möglich. Zur Objekterstellung an dieser Stelle benötigen Sie Hinzufügerechte." },
        {"s65", "Objekt erstellen" },
    };

    /**
     * Called by the ListResourceBundle machinery when the bundle is first queried. The returned
     * rows become the lookup map, so a row added to contents is visible without any other change.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, so every call yields the same array object.
        return contents;
    }
}
