/*
 * Supplies Italian strings, image file names and dialog layout values for file and folder
 * operations (rename, new folder, move, copy, delete, menus and their error messages) through the
 * standard ResourceBundle lookup. Because the class name ends in _it, ResourceBundle.getBundle
 * picks it for an Italian locale, and any key not found here is sought in the parent bundle that
 * getBundle chains in. Callers fetch each entry by its string key. Most values are Strings, but
 * the layout entries are Integer and java.awt.Dimension objects, so those must be read with
 * getObject and cast, since getString would throw ClassCastException.
 */
package com.novell.admin.jfssnapins;

/*
 * Resource bundle - Italian
 *
 */

public final class Resources_it extends java.util.ListResourceBundle
{
    private static final Object[][] contents = {

        //common error display
        {"NAMING_FAILURE", "Errore di ridenominazione"},
        {"INVALID_PATTERN", "{0} è un carattere non valido.\n\nRiprovare con un nome di file valido."},
        {"CANT_MOVE_SAME_PLACE", "Impossibile spostare il file. I nomi dei file di origine e di destinazione coincidono."},
        {"NEW_FAILURE_VETO_MSG", "Creazione di una nuova cartella non riuscita. La cartella è utilizzata da un altro snap-in."},

         //snapin types and locations   
        {"FILE_SNAPIN_LOCATION", "File"},
        {"NEW_SNAPIN_LOCATION", "File"},
        {"NEW_SNAPIN_SUB_LOCATION", "Nuovo"},
        {"EDIT_SNAPIN_LOCATION", "Modifica"},
        {"VIEW_SNAPIN_LOCATION", "Vis."},

        //property page standard buttons
        {"CANCEL", "Annulla"},
        {"OK", "OK"},
        {"HELP", "Guida"},

        //extension snapin descriptions
        {"DISPLAY_DESC", "Snap-in dei menu per lo spazio dei nomi di Java FileSystem"},
        {"EXTEND_DESC", "Federa LocalVolumesNamespace allo spazio dei nomi di Java FileSystem"},
        {"DISPLAY_NAME", "Java FileSystem - Visualizza snap-in"},
        {"EXTEND_NAME", "Java FileSystem - Estendi snap-in secondari"},

         //context menu extension snapin names and descriptions
        {"FILE_MENU_SNAPIN_NAME", "Java FileSystem - Snap-in del menu File"},
        {"NEW_MENU_SNAPIN_NAME", "Snap-in del menu File Nuova Cartella"},
        {"EDIT_MENU_SNAPIN_NAME", "Java FileSystem - Snap-in del menu Modifica"},
        {"VIEW_MENU_SNAPIN_NAME", "Java FileSystem - Snap-in del menu Vista"},
        {"POPUP_MENU_SNAPIN_NAME", "Java FileSystem - Snap-in del menu Popup"},
        {"FILE_MENU_SNAPIN_DESC", "Java FileSystem - Elementi del menu File"},
        {"NEW_MENU_SNAPIN_DESC", "Java FileSystem - Elementi del menu Nuova Cartella"},
        {"EDIT_MENU_SNAPIN_DESC", "Java FileSystem - Elementi del menu Modifica"},
        {"VIEW_MENU_SNAPIN_DESC", "Java FileSystem - Elementi del menu Vista"},
        {"POPUP_MENU_SNAPIN_DESC", "Java FileSystem - Elementi del menu Popup"},

        //Rename dialog
        {"RENAME_TITLE", "Rinomina"},
        {"RENAME_LABEL", "Nuovo nome:"},

        //errors in Rename operation
        {"STOP_OPERATION", "Interrompi operazione"},
        {"ARE_YOU_SURE_MSG", "Interrompere questa operazione?"},
        {"RENAME_FAILURE", "Errore di ridenominazione"},
        {"RENAME_FAILURE_UNKNOWN_FILE_MSG", "Ridenominazione non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di ridenominazione necessari o si sta utilizzando il file da un'altra applicazione."},
        {"RENAME_FAILURE_UNKNOWN_FOLDER_MSG", "Ridenominazione non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di ridenominazione necessari o si sta utilizzando il file da un'altra applicazione."},
        {"RENAME_FAILURE_VETO_FILE_MSG", "Ridenominazione non riuscita. Il file è utilizzato da un altro snap-in."},
        {"RENAME_FAILURE_VETO_FOLDER_MSG", "Ridenominazione non riuscita. La cartella è utilizzata da un altro snap-in."},
        {"RENAME_FAILURE_ALREADY_EXISTS", "Ridenominazione non riuscita perché esiste già un oggetto con lo stesso nome in questa ubicazione. (Nota: per i nomi la differenza tra maiuscole e minuscole non è rispettata)."},

        //errors in New Folder operation
        {"NAME_FAILURE", "Errore durante la creazione di una nuova cartella"},
        {"NEW_FAILURE_UNKNOWN_MSG", "Creazione di una nuova cartella non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti necessari per creare una nuova cartella."},
        {"NEW_FAILURE_ALREADY_EXISTS", "Creazione di una nuova cartella non riuscita perché esiste già un oggetto con lo stesso nome in questa ubicazione. (Nota: per i nomi la differenza tra maiuscole e minuscole non è rispettata)."},

        //errors in Move/Copy operation
        {"CANT_MOVE_FILE", "I nomi del file di origine \"{0}\" e della cartella in \"{1}\" di destinazione coincidono.\n\nImpossibile spostare il file."},
        {"CANT_MOVE_FOLDER", "I nomi della cartella di origine \"{0}\" e del file in \"{1}\" di destinazione coincidono.\n\nImpossibile spostare la cartella.\n"},
        {"CANT_COPY_FILE", "I nomi del file di origine \"{0}\" e della cartella in \"{1}\" di destinazione coincidono.\n\nImpossibile copiare il file.\n"},
        {"CANT_COPY_FOLDER", "I nomi della cartella di origine \"{0}\" e del file in \"{1}\" di destinazione coincidono.\n\nImpossibile copiare la cartella.\n"},

        //commands on the Edit menus and Popup menu
        {"CUT", "Taglia"},
        {"COPY", "Copia"},
        {"PASTE", "Incolla"},
        {"JFS_EDITMENU_SNAPIN", "Java FileSystem - Snap-in del menu Modifica"},
        {"EDIT", "Modifica..."},
        {"REFRESH", "Agg."},
        {"DELETE", "Cancella"},
        {"RENAME", "Ridenomina..."},
        {"NEW_FOLDER", "Cartella..."},
        {"POPUP_NEW_FOLDER", "Nuova cartella..."},
        {"DELETE_READONLY_QRY", "Cancella interrogazione a sola lettura"},
        {"READONLY_MSG_PATTERN", "{0} è a sola lettura; impossibile cancellarlo."},
        {"TRANSACTIONAL_MSG_PATTERN", "{0} contrassegnato come Transazionale; impossibile cancellarlo."},
        {"TRANSACTIONAL_RENAME_MSG_PATTERN", "{0} contrassegnato come Transazionale; impossibile ridenominarlo."},
        {"TRANSACTIONAL_MOVE_MSG_PATTERN", "{0} contrassegnato come Transazionale - impossibile spostarlo."},
        {"COPYOVER_FILE_MSG_PATTERN", "Esiste già un file denominato \"{0}\".\n\nSovrascriverlo?"},
        {"MOVEOVER_FOLDER_MSG_PATTERN", "Esiste già una cartella denominata \"{0}\".\n\nSovrascrivere tutti i file esistenti con lo stesso nome?"},
        {"COPYOVER_FOLDER_MSG_PATTERN", "Esiste già una cartella denominata \"{0}\".\n\nSovrascrivere tutti i file esistenti con lo stesso nome?"},

        //Duplicate File and Folder dialogs
        {"DUPLICATE_FILE", "File duplicato"},
        {"DUPLICATE_FOLDER", "Cartella duplicata"},

        {"IMAGE_PATH", "/com/novell/admin/jfssnapins/images/"},
        {"COPYING", "Copia..."},
        {"MOVING", "Spostamento..."},
        {"DELETING", "Cancellazione..."},
        {"DELETE_IMAGE", "Delete.gif"},
        {"MOVE_IMAGE", "Move.gif"},
        {"COPY_IMAGE", "Copy.gif"},
        {"TO_PATTERN", "A: {0}"},
        {"DELETE_FROM_PATTERN", "Da: {0}"},
        {"NEW_TITLE", "Nuova cartella"},
        {"NEW_LABEL", "Nome della nuova cartella:"},

        //Messages for working with the LVNamespace
        {"SELECTION_FAILED", "Recupero della selezione non riuscito"},
        {"DELETION_FAILURES", "Errori durante la cancellazione"},
        {"DELETION_FAILURE", "Errore durante la cancellazione"},
        {"MOVE_FAILURES", "Errori durante lo spostamento"},
        {"MOVE_FAILURE", "Errore durante lo spostamento"},
        {"COPY_FAILURES", "Errori durante la copia"},
        {"COPY_FAILURE", "Errore durante la copia"},     
        {"FILE_MULTI_VETO_DELETE_ERR_PATTERN", "Cancellazione dei file {0} non riuscita. I file sono utilizzati da un altro snap-in."},
        {"FILE_SINGLE_VETO_DELETE_ERR_PATTERN", "Cancellazione del file {0} non riuscita. Il file è utilizzato da un altro snap-in."},
        {"FILE_SOLE_VETO_DELETE_ERR_PATTERN", "Cancellazione del file non riuscita. Il file è utilizzato da un altro snap-in."},
        {"FOLDER_MULTI_VETO_DELETE_ERR_PATTERN", "Cancellazione delle cartelle {0} non riuscita. Le cartelle sono utilizzate da un altro snap-in."},
        {"FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN", "Cancellazione della cartella {0} non riuscita. La cartella è utilizzata da un altro snap-in."},
        {"FOLDER_SOLE_VETO_DELETE_ERR_PATTERN", "Cancellazione della cartella non riuscita. La cartella è utilizzata da un altro snap-in."},
        {"FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN", "Impossibile cancellare i file {0} per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione necessari o i file sono utilizzati da un'altra applicazione."},
        {"FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN", "Cancellazione del file {0} non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione necessari o il file potrebbe è utilizzato da un'altra applicazione."},
        {"FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN", "Cancellazione del file non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione necessari o il file è utilizzato da un'altra applicazione."},
        {"FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN", "Cancellazione delle cartelle {0} non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione necessari o le cartelle sono utilizzate da un'altra applicazione."},
        {"FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN", "Cancellazione della cartella {0} non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione necessari o la cartella è utilizzata da un'altra applicazione."},
        {"FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN", "Cancellazione della cartella non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione necessari o la cartella è utilizzata da un'altra applicazione."},
        {"FILE_MULTI_VETO_MOVE_ERR_PATTERN", "Spostamento dei file {0} non riuscito. I file sono utilizzati da un altro snap-in."},
        {"FILE_SINGLE_VETO_MOVE_ERR_PATTERN", "Spostamento del file {0} non riuscito. Il file è utilizzato da un altro snap-in."},
        {"FILE_SOLE_VETO_MOVE_ERR_PATTERN", "Spostamento del file non riuscito. Il file è utilizzato da un altro snap-in."},
        {"FOLDER_MULTI_VETO_MOVE_ERR_PATTERN", "Spostamento delle cartelle {0} non riuscito. Le cartelle sono utilizzate da un altro snap-in."},
        {"FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN", "Spostamento della cartella {0} non riuscito. La cartella è utilizzata da un altro snap-in."},
        {"FOLDER_SOLE_VETO_MOVE_ERR_PATTERN", "Spostamento della cartella non riuscito. La cartella è utilizzata da un altro snap-in."},
        {"FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN", "Spostamento dei file {0} non riuscito per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione dall'origine o di scrittura nella destinazione necessari oppure i file sono utilizzati da un'altra applicazione."},
        {"FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN", "Spostamento del file {0} non riuscito per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione dall'origine o di scrittura nella destinazione necessari oppure il file è utilizzato da un'altra applicazione."},
        {"FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN", "Spostamento del file non riuscito per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione dall'origine o di scrittura nella destinazione necessari oppure il file è utilizzato da un'altra applicazione."},
        {"FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN", "Spostamento delle cartelle {0} non riuscito per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione dall'origine o di scrittura nella destinazione necessari oppure le cartelle sono utilizzate da un'altra applicazione."},
        {"FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN", "Spostamento della cartella {0} non riuscito per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione dall'origine o di scrittura nella destinazione necessari oppure la cartella è utilizzata da un'altra applicazione."},
        {"FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN", "Spostamento della cartella non riuscito per motivi sconosciuti.\n\nNon si dispone dei diritti di cancellazione dall'origine o di scrittura nella destinazione necessari oppure la cartella è utilizzata da un'altra applicazione."},
        {"FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN", "{0} file non spostati a causa dei motivi visualizzati."},
        {"FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN", "{0} file non spostato a causa dei motivi visualizzati."},
        {"FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN", "Questo file non è stato spostato a causa dei motivi visualizzati."},
        {"FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN", "{0} cartelle non spostate a causa dei motivi visualizzati."},
        {"FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN", "{0} cartella non spostata a causa dei motivi visualizzati."},
        {"FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN", "Questa cartella non è stata spostata a causa dei motivi visualizzati."},
        {"FILE_MULTI_VETO_COPY_ERR_PATTERN", "Copia dei file {0} non riuscita. Impossibile sovrascrivere dei file con lo stesso nome utilizzati da un altro snap-in."},
        {"FILE_SINGLE_VETO_COPY_ERR_PATTERN", "Copia del file {0} non riuscita. Impossibile sovrascrivere un file con lo stesso nome utilizzato da un altro snap-in."},
        {"FILE_SOLE_VETO_COPY_ERR_PATTERN", "Copia del file non riuscita. Impossibile sovrascrivere un file con lo stesso nome utilizzato da un altro snap-in."},
        {"FOLDER_MULTI_VETO_COPY_ERR_PATTERN", "Copia delle cartelle {0} non riuscita. Impossibile sovrascrivere delle cartelle con lo stesso nome utilizzate da un altro snap-in."},
        {"FOLDER_SINGLE_VETO_COPY_ERR_PATTERN", "Copia della cartella {0} non riuscita. Impossibile sovrascrivere una cartella con lo stesso utilizzata da un altro snap-in."},
        {"FOLDER_SOLE_VETO_COPY_ERR_PATTERN", "Copia della cartella non riuscita. Impossibile sovrascrivere una cartella con lo stesso nome utilizzata da un altro snap-in."},
        {"FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN", "Copia dei file {0} non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di scrittura nella destinazione necessari o i file sono utilizzati da un'altra applicazione."},
        {"FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN", "Copia del file {0} non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di scrittura nella destinazione necessari o il file è utilizzato da un'altra applicazione."},
        {"FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN", "Copia del file non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di scrittura nella destinazione necessari o il file è utilizzato da un'altra applicazione."},
        {"FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN", "Copia delle cartelle {0} non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di scrittura nella destinazione necessari o le cartelle sono utilizzate da un'altra applicazione."},
        {"FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN", "Copia della cartella {0} non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di scrittura nella destinazione necessari o la cartella è utilizzata da un'altra applicazione."},
        {"FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN", "Copia della cartella non riuscita per motivi sconosciuti.\n\nNon si dispone dei diritti di scrittura nella destinazione necessari o la cartella è utilizzata da un'altra applicazione."},
        {"FILE_MULTI_DISPLAY_COPY_ERR_PATTERN", "{0} file non copiati a causa dei motivi visualizzati."},
        {"FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN", "{0} file non copiato a causa dei motivi visualizzati."},
        {"FILE_SOLE_DISPLAY_COPY_ERR_PATTERN", "Questo file non è stato copiato a causa dei motivi visualizzati."},
        {"FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN", "{0} cartelle non copiate a causa dei motivi visualizzati."},
        {"FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN", "{0} cartella non copiata a causa dei motivi visualizzati."},
        {"FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN", "Questa cartella non è stata copiata a causa dei motivi visualizzati."},
        {"CONFIRM_DELETE", "Si è sicuri di voler cancellare questo oggetto?"},
        {"CONFIRM_MULTI_DELETE", "Si è sicuri di voler cancellare questi oggetti?"},

        //dialog layout
        {"BORDER_GAP", new Integer(10)},   
        {"NAME_DLG_SIZE", new java.awt.Dimension(350,145)},
        {"COPY_DLG_SIZE", new java.awt.Dimension(500,185)},
        {"DELETE_DLG_SIZE", new java.awt.Dimension(500,185)},
        {"DELETE_IMAGE_SIZE", new java.awt.Dimension(70,35)},
        {"MOVE_IMAGE_SIZE", new java.awt.Dimension(70,35)},
        {"MOVE_DLG_SIZE", new java.awt.Dimension(500,185)},
        {"COPY_IMAGE_SIZE", new java.awt.Dimension(70,35)},

    };

   /**
    * ListResourceBundle calls this once, under its own lock, when the first key is looked up, and
    * later lookups use the map built from the rows. Every row must therefore be complete when the
    * class is initialized. Adding a key means adding a row to the array rather than changing this
    * method, and the same key should then be added to the other locale bundles so lookups stay in
    * step.
    */
   public Object[][] getContents()
   {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // sees the same Integer and Dimension objects. A caller that gets NAME_DLG_SIZE (width
        // 350, height 145) and changes its fields changes that size for every later lookup as
        // well. Callers that need to resize a dialog should copy the Dimension first.
        return contents;
   }
}
