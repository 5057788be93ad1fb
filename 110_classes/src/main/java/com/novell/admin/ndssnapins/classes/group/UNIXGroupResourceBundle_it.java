/*
 * Italian-locale resource bundle for the UNIX group profile page. It maps string keys to
 * translated labels, prompts and error messages, to integer panel sizes and to one dialog font.
 * ListResourceBundle reads the shared static array returned by getContents to build its key
 * lookup, and Java's bundle lookup selects this class for Italian locales through its _it suffix.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

public class UNIXGroupResourceBundle_it extends ListResourceBundle
{
    /**
     * Returns the static array itself rather than a copy. ListResourceBundle reads it to build its
     * key map, so a repeated key would leave only the later value, and a null key or value would
     * make that load fail.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Entries are Object values, so getObject returns an Integer for the size keys and a Font for
     * DIALOG_FONT. Calling getString on those keys throws ClassCastException. PRIMARY_GROUP_DELETE
     * carries a {0} placeholder that the caller fills in.
     */
    private static final Object contents[][] =
    {

                //
        // Tools pages, utility text strings.
        //

   {"UNIX_GROUP_PROFILE_DELETE", "Cancellare il profilo UNIX?"},
   {"GROUP_ID_BLANK", "ID gruppo non specificato"},
   {"DELETE_UNIX_PROFILE", "&Cancella profilo UNIX"},

   {"GROUP_ID", "ID &gruppo"},

            //
            // Tabs names/links.
            //

   {"ID_PAGE_TAB", "Profilo UNIX"},

            //
            // Messages.
            //

   {"ID_PAGE_MENU", "Identificazione"},
   {"ID_PAGE_NAME", "Pagina identificazione gruppo UNIX"},
   {"ID_PAGE_DESCRIPTION", "Visualizza le informazioni di identificazione di un gruppo UNIX"},



   {"RESET_UNIX_PASSWORD", "&Reimposta parola d'ordine UNIX"},

   {"TRUSTEE_PUBLIC", "[Public]"},

            //
            // Panel size information.
            //

   {"RIGHT_PANEL_WIDTH", new Integer(350)},
   {"RIGHT_PANEL_HEIGHT", new Integer(20)},
   {"DESCRIPTION_HEIGHT", new Integer(50)},

   {"INFORMATION", "Informazioni"},
   {"DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12)},
                
   {"DELETE_PROFILE_CAPTION", "Cancella profilo UNIX"},

   {"OPERATION_VETOED", "L'operazione \u00e8 stata impedita da un altro snap-in.\n" +
                                 "Alcune relazioni potrebbero non essere state impostate correttamente."},
   {"RELATIONS_NOT_CORRECT", "Alcune relazioni tra gli oggetti aggiunti o cancellati e questo oggetto\n" +
                                             "potrebbero non essere state impostate correttamente e devono essere eseguite manualmente."},
   {"PRIMARY_GROUP_DELETE", "{0} \u00e8 il gruppo primario di uno o pi\u00f9 utenti. Impossibile cancellare il gruppo"},
   {"GRPDEL_FAIL_WT", "Se si cancella il profilo UNIX del gruppo, si potrebbe rimuovere l'accesso alla workstation per gli utenti appartenenti a tale gruppo.\nEseguire comunque la cancellazione?"},
   
    };
};
