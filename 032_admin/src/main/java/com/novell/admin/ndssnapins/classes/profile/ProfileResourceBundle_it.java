/*
 * Supplies the Italian text, layout sizes and dialog font for the profile snap-in's dialogs and
 * property pages through the standard ListResourceBundle mechanism. A single static key/value
 * table holds every entry, and getContents hands that table to the ListResourceBundle superclass,
 * which builds its key lookup from it when the bundle is first queried. Most values are Strings,
 * but the size entries are Integers and the font entry is a Font, so callers must cast what
 * getObject returns to the type stored under that key.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for an Italian locale by its _it suffix on the base
 * name; a key not found here makes the lookup continue in the parent bundle, if one exists,
 * instead of failing immediately.
 */
public class ProfileResourceBundle_it extends ListResourceBundle {
   
   /**
    * Each row is a {key, value} pair, and the keys are what calling code asks for, so renaming a
    * key silently breaks every lookup of it. When ListResourceBundle loads this array, a repeated
    * key keeps the value of its later row, and a null key or value raises a NullPointerException.
    * Some labels keep an ampersand inside the text (for example "&Descrizione:"), and
    * INVALID_OCCUPANT_DN contains a {0} placeholder that the caller must substitute. Long messages
    * are split with + only for readability; the compiler joins them into one constant string.
    * Because the array is static, the Integer and Font objects are built once, when the class is
    * initialized, and are shared by every instance. RIGHT_PANEL_WIDTH is 350 and
    * RIGHT_PANEL_HEIGHT is 20, while DESCRIPTION_HEIGHT is 50. DIALOG_FONT is bold at 12 points,
    * and its family name string is passed to the Font constructor exactly as written.
    */
   private static final Object [][] contents = {
       
      //-----------------------------------------------------------------
      // snapin's text
      //-----------------------------------------------------------------
      { "CANCEL",               "Annulla" },
      { "CLOSE",                "Chiudi" },
      { "CREATE",               "Crea" },
      { "ERROR",                "Errore" },
      { "DEFINE_ADDITIONAL_P",  "Definisci proprietà aggiuntive" },
      { "HELP",                 "Guida" },
      { "OK",                   "OK" },
      { "EDIT",                 "Modifica" },
      { "DELETE",               "Cancella" },
      { "ADD",                  "Aggiungi" },
      { "INFORMATION",          "Informazioni" },
      { "OP_SUCCESS",           "Operazione riuscita." },
      { "DATA_NOT_SAVED",       "È possibile che alcuni dati non siano stati salvati correttamente." },
      { "LOGIN_FAILED",         "Login non riuscito." },
      
      //-----------------------------------------------------------------
      // Create snapin
      //-----------------------------------------------------------------
      { "CRT_SNAPIN_LABEL",   "Profilo" },
      { "CRT_SNAPIN_TOOLTIP", "Crea profilo" },
      { "CRT_SNAPIN_NAME",    "Crea profilo" },
      { "CRT_SNAPIN_DESC",    "Crea lo script di login per un oggetto Profilo." },
      { "CRT_SNAPIN_MNEMONIC",    "P" },
      { "CRT_SNAPIN_RIGHTS",  "Impossibile creare l'oggetto. Per creare"         +
                              " l'oggetto occorre avere i diritti di aggiunta." },
      

      //-----------------------------------------------------------------
      // Create dialog
      //-----------------------------------------------------------------
      { "CREATE_GROUP_TITLE",    "Nuovo gruppo" },
      { "GROUP_NAME",            "Nome del gruppo:" },
      { "CREATE_ANOTHER_GROUP",  "Crea un altro gruppo" },
      { "INVALID_CON_FOR_GROUP", "Gli oggetti Gruppo possono essere" +
                                 " creati solo all'interno dei container" +
                                 " Organizzazione o Unità organizzativa." },
      { "CRT_GROUP_FAIL",        "Creazione dell'oggetto Gruppo non riuscita." },
      { "CRT_GROUP_DLG_FAIL",    "L'applicazione non riesce a lanciare " +
                                 "la finestra di dialogo Nuovo gruppo." },
      { "CREATE_GROUP_HELP",     "Informazioni su Crea gruppo" },
      
      //-----------------------------------------------------------------
      // Error Messages
      //-----------------------------------------------------------------
      { "CREATE_NSOBJ_VETOED",   "La creazione dell'oggetto è stata impedita." },
      { "CREATE_COMP_FAILED",    "Creazione non riuscita del valore del componente." },
      { "OBJ_ALREADY_EXISTS",    "Un oggetto con quel nome esiste già." +
                                 " Provare un nome differente." },
      
      //-----------------------------------------------------------------
      // Profile Properties page - Identificazione tab
      //-----------------------------------------------------------------
      { "DESCRIPTION",      "&Descrizione:" },
      { "OTHER_NAME",       "&Altro nome:" },
      { "OCCUPANT",         "Titolare:" },
      { "LOCATION",         "&Ubicazione:" },
      { "DEPARTMENT",       "&Reparto:" },
      { "ORGANIZATION",     "Organizzazion&e:" },
      { "TELEPHONE",        "Telefono:" },
      { "FAX",              "N. di fax:" },
      { "ID_PAGE_TAB",      "Generale" },
      { "ID_PAGE_MENU",     "Identificazione" },
      { "ID_PAGE_NAME",     "Pagina Identificazione del profilo" },
      { "ID_PAGE_DESCRIPTION", "Visualizza la descrizione ed altri tipi di" +
                               " identificazione per un profilo" },
                               
      //-----------------------------------------------------------------
      // Profile Properties page - Identificazione tab table
      //-----------------------------------------------------------------
      { "ADD_SELF",         "Si dispone solo dei diritti per aggiungere il" +
                            " proprio oggetto Utente.\n" +
                            "Aggiungere se stessi all'elenco?" },
      { "SELF_EXISTS",      "Si dispone solo dei diritti per aggiungere il" +
                            " proprio oggetto Utente.\n" +
                            "Il proprio oggetto Utente esiste già nell'elenco." },
      { "INVALID_OCCUPANT_DN","\"{0}\" non è un elemento valido per il titolare.\n" +
                              "L'oggetto non esiste o non è di tipo \"Titolare" +
                              " ruolo\"." },
      { "DESCRIPTION_PROTOTYPE_STRING", "Valore della stringa di prototipo descrizione" },
    
      //-----------------------------------------------------------------
      // Profile Properties page - Rights tab
      //-----------------------------------------------------------------
      { "VOLUMES",          "Volumi" },
      { "FIND",             "Trova" },
      { "SHOW",             "Show" },
      { "HIDE",             "Nascondi" },
      { "FILES_AND_DIR",    "File e directory" },
      { "TYPE",             "Tipo" },
      { "VOLUME_NAME",      "Nome del volume" },
      { "FILE_OR_DIR",      "Nome di file o directory" },
      { "PATH",             "Percorso" },
      { "RIGHTS",           "Diritti" },
      { "SUPERVISOR",       "Supervisore" },
      { "FILE_SCAN",        "Scansione di file" },
      { "READ",             "Lettura" },
      { "ERASE",            "Rimozione" },
      { "ACCESS_CONTROL",   "Controllo dell'accesso" },
      { "WRITE",            "Scrittura" },
      { "MODIFY",           "Modifica" },
      { "EFFECTIVE_RIGHTS", "Diritti effettivi" },
      { "RIGHTS_PAGE_TAB",  "Diritti sui file" },
      { "RIGHTS_PAGE_MENU", "Diritti sui file" },
      { "RIGHTS_PAGE_NAME", "Pagina Diritti di gruppo" },
      { "RIGHTS_PAGE_DESCRIPTION", 
                            "Mostra i diritti di un gruppo" },
      
      // Size
      { "RIGHT_PANEL_WIDTH",          new Integer(350) },
      { "RIGHT_PANEL_HEIGHT",         new Integer(20) }, 
      { "DESCRIPTION_HEIGHT",          new Integer(50) }, 
                            
      { "DIALOG_FONT",      new Font("Finestra di dialogo", Font.BOLD, 12) },
   };
   
   //---------------------------------------------------------------------
   // Construction
   //---------------------------------------------------------------------
   public ProfileResourceBundle_it()
   {
      // Only the superclass set-up runs here; the table is not read at construction, because
      // ListResourceBundle fetches it through getContents on the first lookup.
      super();
   }


   //---------------------------------------------------------------------
   // Gets the resource bundle contents
   //---------------------------------------------------------------------
   public Object[][] getContents()
   { 
      // Returns the shared static array itself rather than a copy, so every call and every
      // instance see the same rows, and any change made to the returned array would show up in
      // that shared data.
      return contents; 
   }
   
   
}
