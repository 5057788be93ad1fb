/*
 * Supplies the Italian texts, panel sizes and dialog font for the country identification page as a
 * ListResourceBundle, so ResourceBundle.getBundle can return it for an Italian locale. The base
 * class builds its key table from getContents, and callers then read each value by key: strings
 * through getString, and the numbers and Font through getObject with a cast.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource Bundle class to support international language
 * Italian portion
 *
 *
 */

public class CountryResourceBundle_it extends ListResourceBundle {
    /**
     * Each row is a key followed by its value. The three sizes are autoboxed Integers, and the
     * bold 12-point Font is built once, when the class loads.
     */
    private final static Object[][] contents = {
                                               // General page
                                                   {"ID_PAGE_TAB", "Generale"},
                                                   {"ID_PAGE_MENU", "Identificazione"},
                                                   {"ID_PAGE_NAME", "Pagina Identificazione della nazione"},
                                                   {"ID_PAGE_DESCRIPTION", "Visualizza la descrizione ed altri tipi di identificazione per una nazione"},

                                                   {"DESCRIPTION", "&Descrizione:"},

                                               // General
                                                   {"DATA_NOT_SAVED", "\u00c8 possibile che alcuni dati non siano stati salvati correttamente."},

                                               // Common Information
                                                   {"DESCRIPTION_PROTOTYPE_STRING", "Valore della stringa di prototipo descrizione"},

                                               // Common Look
                                                   {"RIGHT_PANEL_WIDTH", 350},
                                                   {"RIGHT_PANEL_HEIGHT", 20},
                                                   {"DESCRIPTION_HEIGHT", 50},
                                                   {"DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12)}

                                               };

    /**
     * Returns the static array itself, not a copy; ListResourceBundle reads it when it first
     * builds its lookup map.
     */
    public Object[][] getContents() { return contents;	}
}
