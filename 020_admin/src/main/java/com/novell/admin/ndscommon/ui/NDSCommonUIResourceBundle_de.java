/*
 * Gives the German strings for the NDS common UI: dialog buttons, network address and Go To dialog
 * text, install wizard page prompts, and labels for a day-and-hour schedule. Most entries are
 * plain Strings read with getString. weekKey, allHoursKey and hoursKey hold String arrays that
 * must be read with getStringArray or getObject, and calling getString on them fails with a
 * ClassCastException.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

/**
 * Holds the strings
 */
public class NDSCommonUIResourceBundle_de extends ListResourceBundle {

    /**
     * weekKey lists seven days starting at Sonntag, so index 0 is Sunday. allHoursKey holds 24
     * labels in half-hour steps on a 12-hour clock: index i is i times 30 minutes after 12:00, so
     * index 3 is 1:30 and index 23 is 11:30. hoursKey matches every fourth of those labels, one
     * per two hours, giving 12, 2, 4, 6, 8 and 10.
     */
    private static final Object[][] contents = {
        { "okKey", "OK"},
        { "cancelKey" , "Abbrechen"},
        { "helpKey" , "&Hilfe"},

        { "addKey" , "Hinzufügen"},
        { "removeKey" , "Entfernen"},
        { "createNetworkAddressTitleKey" , "Netzwerkadresse erstellen"},
        { "invalidAddressTitleKey" , "Ungültige Netzwerkadresse"},
        { "invalidAddressMessageKey" , "Netzwerkadresse ist entweder unvollständig oder falsch."},
        
        { "treeKey" , "Baum:"},
        { "userKey", "Benutzer:"},
        { "gotoDlgCaptionKey", "Gehe zu" },
        { "contextKey", "Vollständiger Objekt&name:" },
        { "objectNotFoundCaptionKey", "Objekt nicht gefunden" },
        { "objectNotFoundMsgKey", "Eingegebenes Objekt nicht im aktuellen Baum gefunden." },

        { "p1IntroKey", "Dieser Assistent unterstützt Sie bei der Installation und Konfiguration zusätzlicher Services." },
        
        { "p2IntroKey", "Zu installierende Produkte auswählen" },
        { "productNameKey", "&Produktname:" },
        { "productDescriptionKey", "Produkt&beschreibung:" },
        
        { "p3IntroKey", "NDS-Bäume als Zielort der Installation auswählen"},
        { "authenticatedTreesKey", "Be&glaubigte Bäume:" },
        
        { "p4IntroKey", "Übersicht über die zu installierenden Services."},
        { "summaryKey", "Über&sicht"},
        { "productsToInstallKey", "Zu installierende Services:"}, 
        { "treesToInstallToKey", "Bäume für die Installation der Services:" },

        { "unhandledExceptionKey", "Kennungslose Ausnahme"},
        { "unableToInstallKey", "Nicht bearbeitete Ausnahme.\nInstallation nicht möglich "},

        { "nextToContinueKey", "Mit 'Weiter' fortfahren."},
        { "finishKey", "Klicken Sie zum Installieren der ausgewählten Produkte auf 'Fertig stellen'."},
        { "resetKey", "&Zurücksetzen"},
        { "amKey", "AM" },
        { "pmKey", "PM" },
        { "weekKey", new String[] {
                "Sonntag",
                "Montag",
                "Dienstag",
                "Mittwoch",
                "Donnerstag",
                "Freitag",
                "Samstag"
        } },
        { "allHoursKey", new String[] {
                "12:00", "12:30",
                "1:00", "1:30", "2:00", "2:30", "3:00","3:30",
                "4:00", "4:30", "5:00", "5:30", "6:00", "6:30",
                "7:00", "7:30", "8:00", "8:30", "9:00", "9:30",
                "10:00", "10:30", "11:00", "11:30"
        } },
        { "hoursKey", new String[] { "12" , "2", "4","6","8","10" }},
    };

    /**
     * @return contents from NDSCommonUIResourceBundle_de
     */
    public Object[][] getContents() {
        // Hands back the same static table on every call, and ListResourceBundle builds its key
        // map from it once per bundle instance.
        return contents;
    }
}
