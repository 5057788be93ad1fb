/*
 * Supplies the German label and description strings for the country identification page, plus
 * panel sizes and a bold 12-point dialog font, as key/value rows that ListResourceBundle serves to
 * German-locale lookups.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.awt.Font;
import java.util.ListResourceBundle;

public class CountryResourceBundle_de extends ListResourceBundle {
    /**
     * Values mix Strings, Integers and a Font, so the numeric and font entries must be read with
     * getObject, because getString would throw ClassCastException on them.
     */
    private final static Object[][] contents = {

    {"ID_PAGE_TAB", "Allgemein"},
    {"ID_PAGE_MENU", "Identifikation"},
    {"ID_PAGE_NAME", "Länderidentifikationsseite"},
    {"ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Kenndaten eines Landes an"},
    {"DESCRIPTION", "&Beschreibung:"},
    {"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},

    {"DESCRIPTION_PROTOTYPE_STRING", "Prototyp-Zeichenkettenwert für Beschreibung"},

    {"RIGHT_PANEL_WIDTH", new Integer(350)},
    {"RIGHT_PANEL_HEIGHT", new Integer(20)},
    {"DESCRIPTION_HEIGHT", new Integer(50)},
	{"DIALOG_FONT",new Font("Dialogfeld", Font.BOLD, 12)},
    };

    public Object[][] getContents() {
        return contents;
    }
}
