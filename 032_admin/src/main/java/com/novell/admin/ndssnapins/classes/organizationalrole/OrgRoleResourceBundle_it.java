/*
 * Holds the Italian strings and layout values for the Organizational Role snap-ins: the create
 * action, the Identification page and the file Rights page. ResourceBundle.getBundle selects this
 * class for an Italian locale and looks values up through getContents. A key missing here is
 * searched for in the parent bundle, and MissingResourceException is thrown if no bundle in the
 * chain has it. Values are mostly strings, but three entries are Integer sizes and DIALOG_FONT is
 * a Font.
 */
package com.novell.admin.ndssnapins.classes.organizationalrole;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Callers must read the Integer entries and DIALOG_FONT with getObject and cast them. getString
 * casts the value to String, so calling it on those keys throws ClassCastException.
 */
public class OrgRoleResourceBundle_it extends ListResourceBundle
{
   /**
    * The public no-argument constructor is required because ResourceBundle.getBundle instantiates
    * bundle classes reflectively.
    */
   public OrgRoleResourceBundle_it() {}

   /**
    * ListResourceBundle calls this on the first lookup and copies the rows into its own hash map.
    * If a key appeared twice, the later row would silently replace the earlier one.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is {String key, non-null value}. INVALID_OCCUPANT_DN carries a {0} placeholder that
    * the caller fills with the rejected entry through MessageFormat-style formatting. The escaped
    * quotes around {0} are part of the shown text. ADD_SELF, SELF_EXISTS and INVALID_OCCUPANT_DN
    * each break onto a second line with \n. The trailing spaces in OCCUPANT are kept as part of
    * the label.
    */
   private static final Object[][] contents =
   {

        {"CANCEL", "Annulla"},
        {"CLOSE", "Chiudi"},
        {"CREATE", "Crea"},
        {"ERROR", "Errore"},
        {"DEFINE_ADDITIONAL_P", "Definisci proprietà aggiuntive"},
        {"HELP", "Guida"},
        {"OK", "OK"},
        {"EDIT", "Modifica"},
        {"DELETE", "Cancella"},
        {"ADD", "Aggiungi"},
        {"INFORMATION", "Informazioni"},
        {"OP_SUCCESS","Operazione riuscita."},
        {"DATA_NOT_SAVED", "È possibile che alcuni dati non siano stati salvati correttamente."},
        {"LOGIN_FAILED", "Login non riuscito."},

        {"CRT_SNAPIN_LABEL", "Ruolo organizzativo"},
        {"CRT_SNAPIN_TOOLTIP", "Crea un ruolo organizzativo"},
        {"CRT_SNAPIN_NAME", "Crea un ruolo organizzativo"},
        {"CRT_SNAPIN_DESC", "Crea il ruolo organizzativo"},
        {"CRT_SNAPIN_MNEMONIC", "R"},
        {"CRT_SNAPIN_RIGHTS", "Impossibile creare l'oggetto. Per creare l'oggetto occorre avere i diritti di aggiunta."},
        {"CREATE_GROUP_TITLE", "Nuovo gruppo"},
        {"GROUP_NAME", "Nome del gruppo:"},
        {"CREATE_ANOTHER_GROUP", "Crea un altro gruppo"},
        {"INVALID_CON_FOR_GROUP", "Gli oggetti Gruppo possono essere creati solo all'interno dei container Organizzazione o Unità organizzativa."},
        {"CRT_GROUP_FAIL", "Creazione dell'oggetto Gruppo non riuscita."},
        {"CRT_GROUP_DLG_FAIL", "L'applicazione non riesce a lanciare la finestra di dialogo Nuovo gruppo."},
        {"CREATE_GROUP_HELP", "Informazioni su Crea gruppo"},
		{"CREATE_NSOBJ_VETOED", "La creazione dell'oggetto è stata impedita."},
		{"CREATE_COMP_FAILED", "Creazione non riuscita del valore del componente."},
	
	{"OBJ_ALREADY_EXISTS", "Un oggetto con quel nome esiste già. Provare un nome differente."},

	
    //  Organizational Role Identification Page
     {"DESCRIPTION", "&Descrizione:"},
     {"OTHER_NAME",  "&Altro nome:"},
     {"OCCUPANT", "T&itolare:                "},
     {"LOCATION", "&Ubicazione:"},
     {"DEPARTMENT", "Repar&to:"},
     {"ORGANIZATION", "Organizzazione:"},
     {"TELEPHONE", "&Telefono:"},
     {"FAX", "&N. di fax:"},
     {"ID_PAGE_TAB","Generale"},
     {"ID_PAGE_MENU",  "Identificazione"},
     {"ID_PAGE_NAME", "Pagina Identificazione del ruolo organizzativo"},
     {"ID_PAGE_DESCRIPTION", "Visualizza la descrizione ed altri tipi di identificazione per un ruolo organizzativo"},
     {"ADD_SELF", "Si dispone solo dei diritti per aggiungere il proprio oggetto Utente.\nAggiungere se stessi all'elenco?"},
     {"SELF_EXISTS", "Si dispone solo dei diritti per aggiungere il proprio oggetto Utente.\nIl proprio oggetto Utente esiste già nell'elenco."},
     {"INVALID_OCCUPANT_DN", "\"{0}\" non è un elemento valido per il titolare.\nL'oggetto non esiste o non è di tipo \"Titolare ruolo\"."},
     {"DESCRIPTION_PROTOTYPE_STRING","Valore della stringa di prototipo descrizione"},
     
     
     
    // RIGHTS PAGE
        {"VOLUMES",   "Volumi"},
        {"FIND",  "Trova"},
        {"SHOW",  "Show"},
        {"HIDE", "Nascondi"},
        {"FILES_AND_DIR", "File e directory"},
        {"TYPE", "Tipo"},
        {"VOLUME_NAME", "Nome del volume"},
        {"FILE_OR_DIR", "Nome di file o directory"},
        {"PATH", "Percorso"},
        {"RIGHTS", "Diritti"},
        {"SUPERVISOR",    "Supervisore"},
        {"FILE_SCAN",  "Scansione di file"},
        {"READ", "Lettura"},
        {"ERASE", "Rimozione"},
        {"ACCESS_CONTROL",  "Controllo dell'accesso"},
        {"WRITE", "Scrittura"},
        {"MODIFY", "Modifica"},
        {"EFFECTIVE_RIGHTS", "Diritti effettivi"},
        {"RIGHTS_PAGE_TAB","Diritti sui file"},
        {"RIGHTS_PAGE_MENU",  "Diritti sui file"},
        {"RIGHTS_PAGE_NAME", "Pagina Diritti di gruppo"},
        {"RIGHTS_PAGE_DESCRIPTION", "Mostra i diritti di un gruppo"},

        {"RIGHT_PANEL_WIDTH", new Integer(350)},
        {"RIGHT_PANEL_HEIGHT", new Integer(20)},
        {"DESCRIPTION_HEIGHT", new Integer(50)},
        {"DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12) }
   };
}
