/*
 * Supplies the Italian user-interface text for the file system snap-ins as a table of key/value
 * pairs, covering menu labels, tooltips, property page titles, dialog prompts and error messages,
 * along with three layout sizes. Callers look values up by key through getContents, then fill any
 * {0} or {1} placeholders with values such as sizes, object names or counts. Most values are plain
 * Strings. Most keys ending in _ERROR map instead to a two-element String array whose second entry
 * is empty, and the three Misc keys map to Integer sizes, so a caller must know which type each
 * key holds.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Each row of the table is a two-element Object array with the String key first and the value
 * second; any new row must keep that shape. Changing the type of a value, for example turning a
 * String into a String[], changes what every lookup of that key returns.
 * KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR, KEY_FS_NULL_OWNER_ERROR and KEY_FS_NULL_ARCHIVER_ERROR end
 * in _ERROR but hold plain Strings, unlike the other _ERROR keys. getHelpSet always returns the
 * same help set name, and getUnknownErrorMessage returns the same fixed Italian text whatever
 * error string it is given.
 */
public class FileSystemResourceBundle_it extends MessageLinkResourceBundle {
    
    // Data Structure which holds the String resource
    static private final Object[][] contents = new Object[][]
    {
      /******************* Dummy snapins ****************/

      {"KEY_FS_DUMMY_STATUS_BAR_SNAPIN_NAME", 	"Barra di stato"},
      {"KEY_FS_DUMMY_STATUS_BAR_SNAPIN_DESC", 	"Barra di stato fittizia del file system"},

      /****************** Common strings **************************/

      {"KEY_OK", "OK"},
      {"KEY_CANCEL", "Annulla"},
      {"KEY_CANCEL_ALL", "&Annulla tutto"},
      {"KEY_HELP", "Guid&a"},
      {"KEY_SEPARATOR", "/"},
      {"KEY_SALVAGE_FILE_TITLE", "Nuovo nome per il file di recupero"},
      {"KEY_FILE_NAME", "&Nome file:"},


      {"KEY_NAMESPACE_SNAPINS_NAME","Snap-in dello spazio dei nomi del file system"},
      {"KEY_NAMESPACE_SNAPINS_DESCRIPTION","Contiene gli snap-in Visualizza nome, Visualizza icona e Menu per lo spazio dei nomi del file system"},
      {"KEY_POPUP_NAME","Snap-in del menu Popup dello spazio dei nomi del file system"},
      {"KEY_POPUP_DESCRIPTION","Visualizza un menu popup quando vengono selezionati gli elementi nella vista Spazio dei nomi del file system e si fa clic con il pulsante destro del mouse."},
      {"KEY_SNAPIN_NAME", "FS"},
      {"KEY_SNAPIN_DESCRIPTION", "Spazio dei nomi del file system Novell"},
      {"KEY_FEDERATION_SNAPIN_NAME", "FS"},
      {"KEY_FEDERATION_SNAPIN_DESCRIPTION", "Spazio dei nomi del file system Novell"},


      /****************** View snap-ins string ********************/

      {"KEY_DELETED_FILE_VIEW_SNAPIN_NAME", "Vista &file cancellati"},
      {"KEY_DELETED_FILE_VIEW_SNAPIN_DESCRIPTION", "Descrizione dello snap-in della vista dei file cancellati"},
      {"KEY_DETAILS_VIEW_SNAPIN_NAME", "Vista &dettagli"},
      {"KEY_DETAILS_VIEW_SNAPIN_DESCRIPTION", "Descrizione dello snap-in della vista dei dettagli"},

      /******************* File menu strings ************************/

      {"KEY_FILE_MENU", "File"},
      {"KEY_PROPERTIES", "&Propriet\u00e0..."},
      {"KEY_DELETE", "&Cancella"},
      {"KEY_RENAME", "&Rinomina..."},
      {"KEY_CUT", "&Taglia"},
      {"KEY_COPY", "Co&pia"},
      {"KEY_PASTE", "Inc&olla"},
      {"KEY_SALVAGE", "Rec&upera"},
      {"KEY_FS_PURGE", "&Elimina"},

      {"KEY_FS_CREATE_SNAPIN_MENU_NAME","&Directory"},
      {"KEY_FS_CREATE_SNAPIN_TOOLTIP", "Nuova cartella"},
      {"KEY_FS_CREATE_SNAPIN_NAME" , "Crea directory"},
      {"KEY_FS_CREATE_SNAPIN_DESC" , "Crea la directory" },


      {"KEY_FS_DELETE_SNAPIN_MENU_NAME","&Cancella"} ,
      {"KEY_FS_DELETE_SNAPIN_TOOLTIP","Cancella"} ,
      {"KEY_FS_DELETE_SNAPIN_NAME", "Cancella file/directory"},
      {"KEY_FS_DELETE_SNAPIN_DESC" , "Cancella i file e/o le directory selezionate" },

      {"KEY_FS_RENAME_SNAPIN_MENU_NAME","&Rinomina..."},
      {"KEY_FS_RENAME_SNAPIN_TOOLTIP", "Rinomina" },
      {"KEY_FS_RENAME_SNAPIN_NAME", "Ridenomina file/directory" },
      {"KEY_FS_RENAME_SNAPIN_DESC" , "Ridenomina il file e/o la directory selezionata" } ,

      {"KEY_FS_CUT_SNAPIN_MENU_NAME","&Taglia"},
      {"KEY_FS_CUT_SNAPIN_TOOLTIP","Taglia"},
      {"KEY_FS_CUT_SNAPIN_NAME","Taglia file/directory"},
      {"KEY_FS_CUT_SNAPIN_DESC","Taglia i file e/o le directory selezionate e le inserisce negli Appunti"},

      {"KEY_FS_COPY_SNAPIN_MENU_NAME","Co&pia"},
      {"KEY_FS_COPY_SNAPIN_TOOLTIP","Copia"},
      {"KEY_FS_COPY_SNAPIN_NAME","Copia file/directory"},
      {"KEY_FS_COPY_SNAPIN_DESC","Copia i file e/o le directory selezionate negli Appunti"},

      {"KEY_FS_PASTE_SNAPIN_MENU_NAME","Inc&olla"},
      {"KEY_FS_PASTE_SNAPIN_TOOLTIP","Incolla"},
      {"KEY_FS_PASTE_SNAPIN_NAME","Incolla file/directory"},
      {"KEY_FS_PASTE_SNAPIN_DESC", "Incolla i file e/o le directory selezionate"},

      {"KEY_FS_SALVAGE_SNAPIN_MENU_NAME","Rec&upera"},
      {"KEY_FS_SALVAGE_SNAPIN_TOOLTIP", "Recupera"},
      {"KEY_FS_SALVAGE_SNAPIN_NAME","Recupera il file"} ,
      {"KEY_FS_SALVAGE_SNAPIN_DESC", "Recupera i file selezionati" },


      {"KEY_FS_PURGE_SNAPIN_MENU_NAME","&Elimina"},
      {"KEY_FS_PURGE_SNAPIN_TOOLTIP","Elimina def."},
      {"KEY_FS_PURGE_SNAPIN_NAME","Elimina file"},
      {"KEY_FS_PURGE_SNAPIN_DESC","Elimina definitivamente i file selezionati"},

      {"KEY_FS_SHOW_DELETED_SNAPIN_MENU_NAME","Visualizza i file cancellati"},
      {"KEY_FS_SHOW_DELETED_SNAPIN_NAME","Visualizza i file cancellati"},
      {"KEY_FS_SHOW_DELETED_SNAPIN_DESC","Quando selezionata, visualizza i file cancellati"},

      {"KEY_FS_PROPERTIES_SNAPIN_MENU_NAME","&Propriet\u00e0..."},
      {"KEY_FS_PROPERTIES_SNAPIN_NAME","Propriet\u00e0"},
      {"KEY_FS_PROPERTIES_SNAPIN_DESC","Visualizza le propriet\u00e0 dell'oggetto selezionato"},




      /***************** Status bar strings ***********************/

      {"KEY_FS_STATUS_BAR_SNAPIN_NAME","Barra di stato"},
      {"KEY_FS_STATUS_BAR_SNAPIN_DESC","Visualizza la dimensione dei file dell'oggetto selezionato"},
      {"KEY_FS_STATUS_BAR_SNAPIN_MSG","{0} KB, Totale: {1} KB"},

      {"KEY_FS_INVALID_NAME","<nome non valido>"},


      /***************** Msg box title and msg strings ************/

      {"KEY_FS_READ_ONLY_TITLE", "Oggetto a sola lettura"},
      {"KEY_FS_READ_ONLY_MSG", "L'oggetto {0} \u00e8 a sola lettura. Continuare con l'operazione?"},
      {"KEY_FS_CANT_MODIFY_MSG", "L'oggetto {0} \u00e8 a sola lettura e non si dispone dei diritti sufficienti per modificarlo."},
      {"KEY_FS_DELETE_INHIBIT_TITLE", "Oggetto Non cancellabile"},
      {"KEY_FS_DELETE_INHIBIT_MSG", "L'oggetto {0} \u00e8 contrassegnato come Non cancellabile. Continuare l'operazione?"},
      {"KEY_FS_RENAME_INHIBIT_TITLE", "Oggetto non rinominabile"},
      {"KEY_FS_RENAME_INHIBIT_MSG", "L'oggetto {0} \u00e8 contrassegnato come non rinominabile. Continuare con l'operazione?" },

      /********************* Exception strings ************************/

      {"KEY_FS_OUT_OF_MEMORY_ERROR", new String[]{"Impossibile elaborare la richiesta. Memoria del sistema esaurita.",""}},
      {"KEY_FS_FILE_NOT_FOUND_ERROR", new String[]{"Impossibile elaborare la richiesta. File non trovato",""}},
      {"KEY_FS_CREATE_OBJECT_ENTRY_ERROR", new String[]{"Impossibile creare la voce dell'oggetto",""}},
      {"KEY_FS_GET_OBJECT_ENTRY_ERROR", new String[]{"Impossibile richiamare la voce dell'oggetto",""}},
      {"KEY_FS_CREATE_ERROR", new String[]{"Impossibile creare l'oggetto",""}},
      {"KEY_FS_DELETE_ERROR", new String[]{"Impossibile cancellare l'oggetto",""}},
      {"KEY_FS_PURGE_ERROR", new String[]{"Impossibile eliminare definitivamente il file cancellato",""}},
      {"KEY_FS_SALVAGE_ERROR", new String[]{"Impossibile recuperare il file cancellato",""}},
      {"KEY_FS_MOVE_ERROR", new String[]{"Impossibile spostare/copiare l'oggetto",""}},
      {"KEY_FS_RENAME_ERROR", new String[]{"Impossibile ridenominare l'oggetto",""}},
      {"KEY_FS_UPDATE_ERROR", new String[]{"Impossibile aggiornare l'oggetto",""}},
      {"KEY_FS_GET_ATTRIBUTE_ERROR", new String[]{"Impossibile richiamare gli attributi dell'oggetto",""}},
      {"KEY_FS_GET_ATTRIBUTE_NAME_ERROR", new String[]{"Impossibile richiamare i nomi degli attributi dell'oggetto",""}},
      {"KEY_FS_GET_ATTRIBUTE_SET_ERROR", new String[]{"Impossibile richiamare il set di attributi dell'oggetto",""}},
      {"KEY_FS_GET_EFFECTIVE_RIGHTS_ERROR", new String[]{"Impossibile richiamare i diritti effettivi dell'oggetto",""}},
      {"KEY_FS_CONVERT_ATTRIBUTE_ERROR", new String[]{"Impossibile convertire gli attributi dell'oggetto",""}},
      {"KEY_FS_SET_CONTEXT_ERROR", new String[]{"Impossibile impostare il contesto",""}},
      {"KEY_FS_NOT_A_CONTAINER_ERROR", new String[]{"L'oggetto non \u00e8 un container",""}},
      {"KEY_FS_DATE_TIME_ERROR", new String[]{"Impossibile elaborare la data e l'ora per l'oggetto",""}},
      {"KEY_FS_DELETED_FILE_ERROR", new String[]{"Impossibile richiamare l'elenco dei file cancellati",""}},
      {"KEY_FS_GET_VOL_INFO_ERROR", new String[]{"Impossibile richiamare le informazioni di volume relative all'oggetto",""}},
      {"KEY_FS_GET_VOL_UTIL_ERROR", new String[]{"Impossibile richiamare le informazioni sull'utilizzo del volume per l'oggetto",""}},
      {"KEY_FS_GET_VOL_NAMESPACE_ERROR", new String[]{"Impossibile richiamare lo spazio dei nomi del volume caricato per l'oggetto",""}},
      {"KEY_FS_INPUT_STREAM_ERROR", new String[]{"Impossibile richiamare il flusso di input per l'oggetto",""}},
      {"KEY_FS_UNKNOWN_EXCEPTION_ERROR", new String[]{"Rilevata un'eccezione sconosciuta",""}},
      {"KEY_FS_INVALID_NAME_ERROR", new String[]{"Il nome file non pu\u00f2 contenere uno dei seguenti caratteri:\n \\ / : * ? \" < > |",""}},
      {"KEY_FS_MOD_ERROR", new String[]{"Impossibile completare l'operazione su pi\u00f9 oggetti",""}},
      {"KEY_FS_NO_SPACE_ERROR", new String[]{"Spazio disponibile insufficiente per completare l'operazione.",""}},
      {"KEY_FS_DUPLICATE_OBJECT_ERROR", new String[]{"In questa ubicazione esiste gi\u00e0 un oggetto con lo stesso nome.",""}},
      {"KEY_FS_SAVE_TRUSTEE_INFO_ERROR", new String[]{"Impossibile salvare le informazioni sul trustee",""}},
      {"KEY_FS_ADD_TRUSTEE_ERROR", new String[]{"Impossibile aggiungere il trustee all'elenco",""}},
      {"KEY_FS_MODIFY_TRUSTEE_ERROR", new String[]{"Impossibile modificare il trustee nell'elenco",""}},
      {"KEY_FS_DELETE_TRUSTEE_ERROR", new String[]{"Impossibile cancellare il trustee dall'elenco",""}},
      {"KEY_FS_TRUSTEE_RIGHTS_ERROR", new String[]{"Impossibile ottenere i diritti di trustee sull'oggetto",""}},
      {"KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR", "Questo trustee si trova gi\u00e0 nell'elenco relativo all'oggetto selezionato"},
      {"KEY_FS_ATTRIBUTE_MODIFICATION_ERROR", new String[]{"Questo file \u00e8 bloccato dal sistema operativo e non pu\u00f2 essere modificato",""}},
      {"KEY_FS_NULL_OWNER_ERROR", "Non \u00e8 possibile cambiare il proprietario da un oggetto DS in una stringa vuota; l'oggetto DS originale rimarr\u00e0 impostato come proprietario."},
      {"KEY_FS_NULL_ARCHIVER_ERROR", "Non \u00e8 possibile cambiare l'autore dell'archiviazione da un oggetto DS in una stringa vuota; l'oggetto DS originale rimarr\u00e0 impostato come autore dell'archiviazione."},

      {"KEY_UNKNOWN_DELETOR_ID","Sconosciuto"},

      {"KEY_CLOSE", "&Chiudi"},
      {"KEY_ERROR","Errore"},
      {"KEY_DATA_NOT_SAVED","\u00c8 possibile che alcuni dati non siano stati salvati correttamente."},
      {"KEY_DIR_FACTS_DATA_NOT_SAVED","Alcuni dati sulle informazioni della directory non sono stati salvati correttamente."},
      {"KEY_DATA_ON_PAGE_MAY_NOT_BE_VALID","\u00c8 possibile che alcuni dati della pagina non siano validi."},
      {"KEY_NUMBER_FORMAT", "{0} {1}"},
      {"KEY_PERCENT_FORMAT", "{0} %"},

      /********************* Date/Time Page strings ************************/

      {"KEY_DATE_TIME_PAGE_TAB", "Date e ore"},
      {"KEY_DATE_TIME_PAGE_MENU", "Date e ore"},
      {"KEY_DATE_TIME_PAGE_NAME", "Date e ore"},
      {"KEY_DATE_TIME_PAGE_DESCRIPTION", "Pagina Date e ore per i volumi"},
      {"KEY_DIRECTORY_NAME", "Nome della directory:"},
      {"KEY_DIRECTORY_AVAIL_SIZE", "KB disponibili nella cartella:"},
      {"KEY_FILE_SIZE", "Dimensione del file in byte:"},
      {"KEY_CREATED_ON_DATE", "Creato il:"},

      {"KEY_CREATED_BY", "P&roprietario:"},

      {"KEY_DELETED_ON_DATE", "&Cancellato il:"},

      {"KEY_DELETED_BY", "Cancellatore"},

      {"KEY_MODIFIED_ON_DATE", "&Modificato l'ultima volta il:"},

      {"KEY_MODIFIED_BY", "&Ultima modifica di:"},

      {"KEY_ACCESSED_ON_DATE", "Ultimo &accesso il:"},
      {"KEY_ARCHIVED_ON_DATE", "Archi&viato l'ultima volta il:"},

      {"KEY_ARCHIVED_BY", "A&rchiviato l'ultima volta da:"},

      /********************* Identification Page strings ************************/
      {"KEY_ID_PAGE_TAB", "Identificazione"},
      {"KEY_ID_PAGE_MENU", "Identificazione"},
      {"KEY_ID_PAGE_NAME", "Identificazione"},
      {"KEY_ID_PAGE_DESCRIPTION", "Pagina Identificazione per l'oggetto File"},
      {"KEY_VOLUME_NAME", "Nome del volume:"},
      {"KEY_HOST_NAME", "Nome dell'host:"},
      {"KEY_VERSION", "Versione:"},


      /************************ IRF page strings *****************************/


      {"KEY_INHERITED_RIGHTS_PAGE_TAB", "Filtro dei diritti ereditati (IRF)"},
      {"KEY_INHERITED_RIGHTS_PAGE_MENU", "Filtro dei diritti ereditati (IRF)"},
      {"KEY_INHERITED_RIGHTS_PAGE_NAME", "Pagina Filtro diritti ereditati"},
      {"KEY_INHERITED_RIGHTS_PAGE_DESCRIPTION", "Descrizione del filtro dei diritti ereditati"},
      {"KEY_INHERITED_RIGHTS", "Diritti ereditati"},

      {"KEY_TRUSTEE", "&Trustee:"},
      {"KEY_PATH", "&File/Cartella:"},
      {"KEY_EFFECTIVE_RIGHTS", "Diritti effettivi"},
      {"KEY_EFFECTIVE_RIGHTS_TITLE", "Diritti effettivi"},

      /**************************** Trustees page strings ***************************/


      {"KEY_TRUSTEES_PAGE_TAB", "Trustee"},
      {"KEY_TRUSTEES_PAGE_MENU", "Trustee"},
      {"KEY_TRUSTEES_PAGE_NAME", "Pagina Trustee"},
      {"KEY_TRUSTEES_PAGE_DESCRIPTION", "Pagina Trustee per l'oggetto File"},
      {"KEY_TRUSTEES", "&Trustee:"},
      {"KEY_ACCESS_RIGHTS", "Diritti di accesso"},
      {"KEY_ADD_TRUSTEE", "Aggiungi trustee"},
      {"KEY_ERROR_TRUSTEE_EXISTS", "Il trustee \"{0}\" \u00e8 gi\u00e0 presente e non \u00e8 possibile aggiungerne un altro."},  // {0} = trustee name
      {"KEY_DELETE_TRUSTEES_TITLE", "Cancella il trustee"},
      {"KEY_DELETE_TRUSTEES_MSG", "Cancellare questo trustee?"},
      {"KEY_TRUSTEES_EFFECTIVE_RIGHTS", "Diritti effetti&vi..."},
      {"KEY_TRUSTEES_ADD", "Agg&iungi trustee..."},
      {"KEY_TRUSTEES_DELETE", "&Cancella trustee"},

      /************************* User Restriction Page strings **************************************/


      {"KEY_USER_RES_PAGE_TAB", "Utenti con restrizioni di spazio"},
      {"KEY_USER_RES_PAGE_MENU", "Restrizioni utente"},
      {"KEY_USER_RES_PAGE_NAME", "Restrizioni utente"},
      {"KEY_USER_RES_PAGE_DESCRIPTION", "Pagina Restrizioni utente per l'oggetto File"},
      {"KEY_USER_RES_TABLE_NAME", "Nome utente"},
      {"KEY_USER_RES_TABLE_USAGE", "Spazio in uso"},
      {"KEY_USER_RES_TABLE_RESTRICTION", "Limite"},
      {"KEY_USER_RES_TABLE_AVAILABLE", "Spazio disponibile"},
      {"KEY_USER_RES_BUTTON_ADD", "Agg&iungi..."},
      {"KEY_USER_RES_BUTTON_MODIFY", "&Modifica..."},
      {"KEY_USER_RES_BUTTON_DELETE", "&Cancella"},
      {"KEY_USER_RES_EXCEEDS_LIMIT_MSG", "<limite superato>"},
      {"KEY_USER_RES_READ_DATA_ERR", "Impossibile leggere i dati di restrizione dello spazio dell'utente."},
      {"KEY_USER_RES_ADD_ERR", "Impossibile aggiungere la nuova restrizione."},
      {"KEY_USER_RESTRICTION_TITLE", "Restrizione dello spazio utente"},
      {"KEY_USER_NAME_LABEL", "Utente:"},
      {"KEY_IN_USE_LABEL", "Spazio del volume usato dall'utente:"},
      {"KEY_RESTRICTED_LABEL", "&Limita spazio dell'utente"},
      {"KEY_LIMIT_LABEL1", "L&imite"},
      {"KEY_LIMIT_LABEL2", "KB (incrementi di {0} KB)"}, // {0} = number
      { "KEY_DELETE_RESTRICTION_TITLE", "Cancella restrizione spazio utente"},
      { "KEY_DELETE_RESTRICTION_MSG", "Cancellare questa restrizione dello spazio dell'utente?"},

      /************************ Trustee dialog strings *****************************/

      {"KEY_SUPERVISOR", "S&upervisore"},
      {"KEY_READ", "&Leggi"},
      {"KEY_WRITE", "&Scrittura"},
      {"KEY_CREATE", "C&rea"},
      {"KEY_ERASE", "Rimo&zione"},
      {"KEY_MODIFY", "Mo&difica"},
      {"KEY_FILE_SCAN", "Scansione di &file"},
      {"KEY_ACCESS_CONTROL", "Controllo d'acc&esso"},
      /************************** File attribute page strings **********************/

      {"KEY_FILE_ATTRIBUTE_PAGE_TAB", "Attributi"},
      {"KEY_FILE_ATTRIBUTE_PAGE_MENU", "Attributi"},
      {"KEY_FILE_ATTRIBUTE_PAGE_NAME", "Attributi del file"},
      {"KEY_FILE_ATTRIBUTE_PAGE_DESCRIPTION", "Pagina Attributo per l'oggetto File"},
      {"KEY_ARCHIVE_NEEDED", "Arc&hiviazione necessaria"},
      {"KEY_EXECUTE_ONLY", "Sola esec&uzione"},
      {"KEY_READ_ONLY", "S&ola lettura"},
      {"KEY_SHARABLE", "&Condivisibile"},
      {"KEY_TRANSACTIONAL", "&Transazionale"},
      {"KEY_PURGE_IMMEDIATE", "Eliminazione imme&diata"},
      {"KEY_DONT_SUBALLOC", "Non sottoallo&care"},
      {"KEY_FILE_COMPRESSED", "Fi&le compresso"},
      {"KEY_CANT_COMPRESS", "Impossibile comprimere"},
      {"KEY_FILE_MIGRATED", "File mi&grato"},

      {"KEY_FILE_ATTRIBUTES", "Attributi del file"},
      {"KEY_FILE_STATUS", "Stato del file"},

      /************************** File Facts page strings **********************/

      {"KEY_FILE_FACTS_PAGE_TAB", "Informazioni"},
      {"KEY_FILE_FACTS_PAGE_MENU", "Informazioni"},
      {"KEY_FILE_FACTS_PAGE_NAME", "Informazioni sul file"},
      {"KEY_FILE_FACTS_PAGE_DESCRIPTION", "Pagina Informazioni per l'oggetto File"},

      /************************** Deleted File Facts page strings **********************/

      {"KEY_DELETED_FILE_FACTS_PAGE_TAB", "Informazioni"},
      {"KEY_DELETED_FILE_FACTS_PAGE_MENU", "Informazioni"},
      {"KEY_DELETED_FILE_FACTS_PAGE_NAME", "Informazioni sul file cancellato"},
      {"KEY_DELETED_FILE_FACTS_PAGE_DESCRIPTION", "Pagina Informazioni per l'oggetto File cancellato"},

      /************************** Directory Facts page strings **********************/

      {"KEY_DIR_FACTS_PAGE_TAB", "Informazioni"},
      {"KEY_DIR_FACTS_PAGE_MENU", "Informazioni"},
      {"KEY_DIR_FACTS_PAGE_NAME", "Informazioni sulla directory"},
      {"KEY_DIR_FACTS_PAGE_DESCRIPTION", "Pagina Informazioni per l'oggetto Directory"},

      {"KEY_LIMIT", "&Limite"},
      {"KEY_KB", "KB (incrementi di {0} KB)"},
      {"KEY_KB_AVAILABLE", "KB disponibili nella cartella:"},
      {"KEY_RESTRICT_SIZE", "Limita le &dimensioni"},
      {"KEY_ENTER_AMOUNT", "Immettere la quantit\u00e0 in incrementi di 32 KB"},

      /************************** Directory attribute page strings **********************/




      {"KEY_ATTRIBUTE_PAGE_TAB", "Attributi"},
      {"KEY_ATTRIBUTE_PAGE_MENU", "Attributi"},
      {"KEY_ATTRIBUTE_PAGE_NAME", "Attributi di directory"},
      {"KEY_ATTRIBUTE_PAGE_DESCRIPTION", "Pagina Attributo per l'oggetto Directory"},
      {"KEY_ATTRIBUTE_NAME", "Nome della directory:"},
      {"KEY_KEY_DIRECTORY_ATTRIBUTE", "Attributi di directory"},
      {"KEY_DELETE_INHIBIT", "Non cancella&bile"},
      {"KEY_IMMEDIATE_PURGE","&Eliminazione immediata"},
      {"KEY_HIDDEN", "&Nascosto"},
      {"KEY_RENAME_INHIBIT", "Non &rinominabile"},
      {"KEY_SYSTEM", "&Sistema"},
      {"KEY_DONT_MIGRATE","Non mi&grare"},
      {"KEY_IMMEDIATE_COMPRESS",     "Compressione immedia&ta"},
      {"KEY_DONT_COMPRESS",        "Non &comprimere"},

      /*************************** Stats Page Strings **************************/

      {"KEY_STATS_PAGE_TAB",    "Statistiche"},
      {"KEY_STATS_PAGE_MENU",   "Statistiche"},
      {"KEY_STATS_PAGE_NAME",   "Statistiche del volume"},
      {"KEY_STATS_PAGE_DESCRIPTION",   "Pagina Statistiche per i volumi"},
      {"KEY_TOTAL_DIR_SPACE",   "Uso del disco"},
      {"KEY_AVAIL_DIR_SPACE",   "Spazio su disco disponibile:"},

      {"KEY_TOTAL_DIR_ENTRIES",   "Voci di directory"},
      {"KEY_AVAIL_DIR_ENTRIES",   "Directory disponibile:"},
      {"KEY_TOTAL_COMPRESSED_FILES",   "Numero di file compressi:"},
      {"KEY_TOTAL_UNCOMPRESSED_SIZE",   "Dimens. non compressi:"},
      {"KEY_COMPRESSED_FILES",   "File compressi"},
      {"KEY_COMPRESSED_SIZE",   "Dimens. compressi:"},
      {"KEY_NAME_SPACES",   "Spazi dei nomi:"},
      {"KEY_INSTALLED_FEATURES",   "Caratteristiche installate:"},

      {"KEY_AVERAGE_COMPRESSED_SIZE", "Compressione media:"},

      {"KEY_DELETED_FILES",   "File cancellati"},
      {"KEY_COUNT",   "Totale:"},
      {"KEY_UNPURGABLE_SIZE",   "Dim. non eliminabile:"},
      {"KEY_PURGABLE_SIZE",   "Dim. eliminabile:"},
      {"KEY_MIGRATED_FILES",   "File migrati"},
      {"KEY_MIGRATED_SIZE", "Dimens. attuali:"},
      {"KEY_BLOCK_SIZE", "Dimensione blocchi: {0} KB"},
      {"KEY_NON_REMOVABLE", "Volume non rimovibile"},
      {"KEY_REMOVABLE", "Volume rimovibile"},
      {"KEY_SUB_ALLOCATION", "File system di sottoallocazione"},
      {"KEY_DATA_COMPRESSION", "Compressione dei dati"},
      {"KEY_DATA_MIGRATION", "Migrazione dei dati"},
      {"KEY_AUDITING", "Revisione abilitata"},
      {"KEY_VOL_READ_ONLY", "Volume di sola lettura"},

      {"KEY_DELETED_FILE_NAME", "Nome file cancellato"},
      {"KEY_DELETED_FILE_SIZE", "Dimensione del file cancellato (in byte)"},
      {"KEY_DELETED_FILE_DATE", "File della data cancellato"},
      {"KEY_DELETED_FILE_DELETOR", "Cancellato da"},

      /*************************** Detail Panel Strings **************************/

      {"KEY_DETAILS_NAME",    "Nome"},
      {"KEY_DETAILS_SIZE",    "Dimensione"},
      {"KEY_DETAILS_MODIFIED",    "Modificato"},
      {"KEY_DETAILS_ATTRIBUTES",    "Attributi"},
      {"KEY_DETAILS_FILE_FOLDER",    "File/Cartella"},

      /*************************** Misc. **************************/

      {"KEY_RIGHT_PANEL_WIDTH",    new Integer(250)},
      {"KEY_RIGHT_PANEL_HEIGHT",    new Integer(20)},
      {"KEY_DESCRIPTION_HEIGHT",    new Integer(50)},

      /********************* Create snap-in strings ***********************************/

      {"KEY_CRT_FILESNAPIN_NAME", "Creare il file"},
      {"KEY_CRT_FILESNAPIN_DESC",   "Crea il file"},
      {"KEY_CRT_DIRSNAPIN_NAME", "Crea directory"},
      {"KEY_CRT_DIRSNAPIN_DESC", "Crea la directory"},
      {"KEY_OP_SUCCESS","Operazione riuscita."},

      /********************* Trustee copy and file system rights strings ***********************************/

     {"KEY_COPY_TRUSTEES_TITLE", "Copia trustee"},
     {"KEY_COPY_TRUSTEES_MSG", "Si desidera copiare anche i trustee insieme ai file?"},


     {"KEY_TRUSTEE_FS_PAGE_TAB", "Diritti su file e cartelle"},
     {"KEY_TRUSTEE_FS_PAGE_MENU", "Diritti trustee sul file system"},
     {"KEY_TRUSTEE_FS_PAGE_NAME", "Diritti trustee sul file system"},
     {"KEY_TRUSTEE_FS_PAGE_DESCRIPTION", "Diritti trustee sul file system"},
     {"KEY_TRUSTEE_FS_TABLE_TYPE", "Tipo"},
     {"KEY_TRUSTEE_FS_TABLE_VOLUME", "Nome del volume"},
     {"KEY_TRUSTEE_FS_TABLE_PATH", "Nome file o cartella"},
     {"KEY_TRUSTEE_FS_BUTTON_FIND", "&Trova..."},
     {"KEY_TRUSTEE_FS_BUTTON_SHOW", "Mos&tra..."},
     {"KEY_TRUSTEE_FS_BUTTON_HIDE", "&Nascondi"},
     {"KEY_TRUSTEE_FS_BUTTON_ADD", "Agg&iungi..."},
     {"KEY_TRUSTEE_FS_BUTTON_DELETE", "&Cancella"},
     {"KEY_TRUSTEE_FS_BUTTON_PATH", "&Percorso..."},
     {"KEY_TRUSTEE_FS_VOLUME_TITLE", "Volu&mi:"},
     {"KEY_BROWSE", "Sfoglia"},
     {"KEY_TRUSTEE_FS_FILE_TITLE", "File e cartelle:"},
     {"KEY_TRUSTEE_FS_RIGHTS_TITLE", "&Diritti"},
     {"KEY_TRUSTEE_FS_PATH_TITLE", "Percorso completo"},
     {"KEY_TRUSTEE_FS_TITLE", "Diritti trustee sul file system"},
     {"KEY_TRUSTEE_FS_ADD_ERR", "Impossibile aggiornare i diritti trustee sul file o cartella selezionati"},
     {"KEY_TRUSTEE_FS_DELETE_MSG", "Cancellare questo diritto esplicito?"},
     {"KEY_TOO_MANY_TRUSTEE_PATH_FS_MSG","Su questo volume sono presenti diverse voci di directory. Se si sceglie S\u00ec, l'operazione potrebbe causare temporaneamente l'utilizzo totale del processore del server impedendo il login da parte degli utenti. Si consiglia di eseguire questa operazione dopo l'orario di lavoro.\nEseguire questa operazione ora?"},

    };

    /**
     * Returns the static contents array itself, so every call and every instance gets the same
     * reference and the table is never rebuilt. Anything written into the returned array changes
     * the text seen by all users of this class. A placeholder value such as
     * KEY_FS_STATUS_BAR_SNAPIN_MSG uses MessageFormat-style pattern syntax: filled with 12 and 40,
     * "{0} KB, Totale: {1} KB" becomes "12 KB, Totale: 40 KB".
     */
    @Override
	public Object[][] getContents()
        {return(contents);}

   /** Returns the help sets name for this Snap-in */
   @Override
	public String getHelpSet(){return "novellconsoleone";}

   /** Returns the message for an unknown error */
   public String getUnknownErrorMessage(String error)
   { return new String("Errore sconosciuto");}

}
