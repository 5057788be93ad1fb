/*
 * Gives the Italian text for the locality identification page as a ListResourceBundle looked up by
 * key for an Italian locale. It covers the location, state and street labels, the host-server
 * error messages, and the shared layout sizes and dialog font.
 */
package com.novell.admin.ndssnapins.classes.locality;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource Bundle class to support international language
 * Italian portion
 *
 *
 */

public class LocalityResourceBundle_it extends ListResourceBundle {
    /**
     * Rows are a key followed by its value. Labels keep an & inside the text, as in S&tato, and
     * callers receive it unchanged. RIGHT_PANEL_WIDTH of 350 and the two heights are Integers, so
     * reading them with getString instead of getObject throws a ClassCastException.
     */
    private final static Object[][] contents = {
                                               // General page
                                                   {"ID_PAGE_TAB", "Generale"},
                                                   {"ID_PAGE_MENU", "Identificazione"},
                                                   {"ID_PAGE_NAME", "Pagina Identificazione della localit\u00e0"},
                                                   {"ID_PAGE_DESCRIPTION", "Visualizza la descrizione ed altri tipi di identificazione per una localit\u00e0"},

                                                   {"LOCATION", "&Ubicazione:"},
                                                   {"STATE", "S&tato o provincia:"},
                                                   {"STREETADDRESS", "&Via:"},
                                                   {"DESCRIPTION", "&Descrizione:"},

                                               // General
                                                   {"DATA_NOT_SAVED", "\u00c8 possibile che alcuni dati non siano stati salvati correttamente."},
                                                   {"DATA_NOT_READ", "Impossibile leggere le informazioni sull'oggetto Server host."},
                                                   {"SERVER_OBJ_NOT_FOUND", "Oggetto Server host non trovato."},
                                                   {"ERROR", "Errore"},

                                               // Common Information
                                                   {"DESCRIPTION_PROTOTYPE_STRING", "Valore della stringa di prototipo descrizione"},

                                               // Common Look
                                                   {"RIGHT_PANEL_WIDTH", 350},
                                                   {"RIGHT_PANEL_HEIGHT", 20},
                                                   {"DESCRIPTION_HEIGHT", 50},
                                                   {"DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12)}
                                               };

    /**
     * Returns the shared static array, which the base class turns into its lookup map on first
     * use.
     */
    public Object[][] getContents() { return contents;	}
}
