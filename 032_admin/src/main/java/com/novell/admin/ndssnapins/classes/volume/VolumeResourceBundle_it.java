/*
 * Supplies Italian text and layout values for the volume identification and volume creation
 * screens, as a list resource bundle. ResourceBundle.getBundle picks it by its _it suffix for
 * Italian locales. Keys that are not listed here are looked up in the parent bundle. The only
 * state is the static key/value table, which getContents hands to ListResourceBundle for lookup.
 */
package com.novell.admin.ndssnapins.classes.volume;

import java.awt.Font;
import java.util.ListResourceBundle;

public class VolumeResourceBundle_it extends ListResourceBundle
{
    /**
     * Each row is a key and its value. The last four rows hold three Integer values (350, 20 and
     * 50) and a bold 12-point Font. Callers must read those four with getObject and cast them,
     * because getString throws ClassCastException on any value that is not a String.
     */
    private static final Object[][] contents =
        {
            { "ID_PAGE_TAB", "Generale" },
            { "ID_PAGE_MENU", "Identificazione" },
            { "ID_PAGE_NAME", "Pagina Identificazione del volume" },
            { "ID_PAGE_DESCRIPTION", "Visualizza la descrizione ed altri tipi di identificazione per un volume" },
            { "SNAPIN_NAME", "Creare un volume" },
            { "SNAPIN_DESC", "Crea un volume" },
            { "HOST_SERVER", "Server &host:" },
            { "NO_VOLUME", "Specificare un volume fisico." },
            { "NO_SERVER", "Specificare un server e un volume fisico." },
            { "PHS_VOLUME", "&Volume fisico:" },
            { "VERSION", "&Versione:" },
            { "INVALID_OBJECT", "Nome del server non valido." },
            { "HOST_VOLUME", "Vol&ume host:" },
            { "OTHER_NAME", "&Altro nome:" },
            { "LOCATION", "&Ubicazione:" },
            { "DEPARTMENT", "&Reparto:" },
            { "ORGANIZATION", "Organi&zzazione:" },
            { "DESCRIPTION", "&Descrizione:" },
            { "DATA_NOT_SAVED", "È possibile che alcuni dati non siano stati salvati correttamente." },
            { "DATA_NOT_READ", "Impossibile leggere le informazioni sull'oggetto Server host." },
            { "SERVER_OBJ_NOT_FOUND", "Oggetto Server host non trovato." },
            { "ERROR", "Errore" },
            { "DESCRIPTION_PROTOTYPE_STRING", "Valore della stringa di prototipo descrizione" },
            { "RIGHT_PANEL_WIDTH", new Integer( 350 ) },
            { "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },
            { "DESCRIPTION_HEIGHT", new Integer( 50 ) },
            { "DIALOG_FONT", new Font( "Finestra di dialogo", Font.BOLD, 12 ) }
        };

    public Object[][] getContents()
    {
        return contents;
    }
}
