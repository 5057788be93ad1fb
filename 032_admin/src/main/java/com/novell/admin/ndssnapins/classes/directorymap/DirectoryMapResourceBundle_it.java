/*
 * Holds the Italian labels, error texts and layout values for the directory map identification
 * page and for the snap-in that creates a directory map. It is packaged as a ListResourceBundle,
 * so a lookup for an Italian locale finds these values by key. Keys absent here are resolved
 * through the bundle's parent chain, if one is set. Pages read strings with getString and read the
 * sizes and font with getObject.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource Bundle class to support international language
 * Italian portion
 *
 *
 */

public class DirectoryMapResourceBundle_it extends ListResourceBundle {
    /**
     * Key and value pairs: a null key or value makes the first lookup fail with a
     * NullPointerException, and a repeated key lets the later pair win. INVALID_VOLUME embeds a
     * \n, so the message splits onto two lines when shown. The accented capitals and letters are
     * Unicode escapes, so the text comes out right whatever encoding the source is read with.
     */
    private final static Object[][] contents = {
                                               // General Info page
                                                   {"ID_PAGE_TAB", "Generale"},
                                                   {"ID_PAGE_MENU", "Identificazione"},
                                                   {"ID_PAGE_NAME", "Pagina Identificazione della mappa di directory"},
                                                   {"ID_PAGE_DESCRIPTION", "Visualizza la descrizione ed altri tipi di identificazione per una mappa di directory"},
                                               // Create Snapin
                                                   {"SNAPIN_NAME", "Crea la mappa di directory"},
                                                   {"SNAPIN_DESC",  "Crea mappa di directory"},
                                               // Directory Map page
                                                   {"OTHER_NAME", "&Altro nome:"},
                                                   {"PATH_TITLE", "Percorso"},
                                                   {"VOLUME", "&Volume:"},
                                                   {"PATH", "Pe&rcorso:"},

                                                   {"LOCATION", "&Ubicazione:"},
                                                   {"DEPARTMENT", "Repar&to:"},
                                                   {"ORGANIZATION", "Organizzazion&e:"},
                                                   {"DESCRIPTION", "&Descrizione:"},
                                               // Error message
                                                   {"DATA_NOT_SAVED", "\u00c8 possibile che alcuni dati non siano stati salvati correttamente."},
                                                   {"DATA_NOT_READ", "Impossibile leggere le informazioni sull'oggetto Server host."},
                                                   {"SERVER_OBJ_NOT_FOUND", "Oggetto Server host non trovato."},
                                                   {"ERROR", "Errore"},
                                                   {"INVALID_VOLUME", "Il volume immesso non \u00e8 valido.\nImmetterne o selezionarne uno valido."},
                                                   {"INVALID_VOLUME_EMPTY", "Il campo Volume deve essere riempito."},
                                               // Common Look
                                                   {"RIGHT_PANEL_WIDTH", 350},
                                                   {"RIGHT_PANEL_HEIGHT", 20},
                                                   {"DESCRIPTION_HEIGHT", 50},
                                                   {"DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12)}
                                               };

    /**
     * Hands back the static table itself rather than a copy; ListResourceBundle calls this when it
     * builds its lookup map.
     */
    public Object[][] getContents() { return contents; }
}
