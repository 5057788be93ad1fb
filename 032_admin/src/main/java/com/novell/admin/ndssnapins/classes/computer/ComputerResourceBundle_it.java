/*
 * Supplies Italian labels, messages and a few layout values for the computer snap-in's create
 * dialog, identification page and file-rights page. ListResourceBundle calls getContents to build
 * its key map, and lookups by key then return these values. Keys absent here fall back to the
 * parent bundle. Besides strings, the table holds Integer sizes and a java.awt.Font, so one key
 * can yield several value types.
 */
package com.novell.admin.ndssnapins.classes.computer;

import java.util.ListResourceBundle;

/**
 * Each key must match the base bundle's spelling exactly, since an unmatched key resolves only
 * through the parent. Values with {0} expect the caller to substitute an object name. Escaped \"
 * pairs are literal double quotes, \n breaks a message into lines, and trailing spaces, as in the
 * owner and server labels, are kept as part of the text.
 */
public class ComputerResourceBundle_it extends ListResourceBundle
{
	/** Contains the localized resources **/
	static final private Object contents [][] = { 
		
		/*
		* General buttons and operations
		*/
		{"CANCEL",				"Annulla"},
		{"CLOSE",				"Chiudi"},
		{"CREATE",				"Crea"},
		{"ERROR",				"Errore"},
		{"DEFINE_ADDITIONAL_P",	"Definisci proprietà aggiuntive"},
		{"HELP",				"Guida"},		
		{"OK",					"OK"},
		{"EDIT",				"Modifica"},
		{"DELETE",				"Cancella"},
		{"ADD",				    "Aggiungi"},

		/*
		* Generic messages
		*/
		{"INFORMATION",		"Informazioni"},
		{"OP_SUCCESS",		"Operazione riuscita."},
		{"DATA_NOT_SAVED",	"È possibile che alcuni dati non siano stati salvati correttamente."},
		{"LOGIN_FAILED",	"Login non riuscito."},
		
		/*
		* Create Snapin labels
		*/
		{"CRT_SNAPIN_LABEL", 		"Computer"},
		{"CRT_SNAPIN_TOOLTIP", 		"Crea computer"},
        {"CRT_SNAPIN_NAME",    		"Crea computer"},
        {"CRT_SNAPIN_DESC",    		"Crea il computer"},
        {"CRT_SNAPIN_MNEMONIC",    	"C"},
        {"CRT_SNAPIN_RIGHTS",   	"Impossibile creare l'oggetto. Per creare l'oggetto occorre avere i diritti di aggiunta."},
        
        /*
        * Create Computer dialog labels
        */
        {"CREATE_COMPUTER_TITLE",  	   "Nuovo computer"},
        {"COMPUTER_NAME",      	   "Nome del computer:"},
       	{"CREATE_ANOTHER_COMPUTER", "Crea un altro computer"},
       	
       	/*
        * Common error messages
        */
        {"INVALID_CON_FOR_COMPUTER",	"L'oggetto Computer può essere creato soltanto in un container Organizzazione o Unità organizzativa."},
        {"CRT_COMPUTER_FAIL", 		 	"Errore di creazione dell'oggetto Computer."},
        {"CRT_COMPUTER_DLG_FAIL", 		"L'applicazione non è in grado di avviare la finestra Nuovo computer."},
        {"CREATE_COMPUTER_HELP", 		"Informazioni su Crea computer"},
        {"CREATE_NSOBJ_VETOED",			"La creazione dell'oggetto è stata impedita."},
        {"CREATE_COMP_FAILED",		 	"Creazione non riuscita del valore del componente."},
        {"OBJ_ALREADY_EXISTS",			 "Un oggetto con quel nome esiste già. Provare un nome differente."},
        
        /*
		* Computer Properties labels
		*/
        {"DESCRIPTION",             	"&Descrizione:"},
        {"OTHER_NAME",             		"A&ltro nome:"},
		{"OWNER",            			"&Proprietario:           "},
		{"LOCATION",             		"&Ubicazione:"},
		{"DEPARTMENT",          		"&Reparto:"},
		{"ORGANIZATION",           		"Organi&zzazione:"},
		{"SERIAL_NUMBER",           	"&Numero di serie:"},
		{"SERVER",            			"&Server:                    "},
		
		/*
        * Identification Page labels
        */
		{"ID_PAGE_TAB",			"Generale"},
		{"ID_PAGE_MENU",		"Identificazione"},
		{"ID_PAGE_NAME",		"Pagina Identificazione computer"},
		{"ID_PAGE_DESCRIPTION",	"Mostra la descrizione e altri dati di un computer"},
		{"ADD_SELF",			"Si dispone solo dei diritti per aggiungere il proprio oggetto Utente.\nAggiungere se stessi all'elenco?"},
		{"SELF_EXISTS",			"Si dispone solo dei diritti per aggiungere il proprio oggetto Utente.\nIl proprio oggetto Utente esiste già nell'elenco."},
		{"INVALID_OWNER_DN",	"\"{0}\" non è un elemento valido per il Proprietario.\nL'oggetto non esiste o non è di tipo \"Utente\"."},
		{"INVALID_SERVER_DN",	"\"{0}\" non è una voce valida per il Server.\nL'oggetto non esiste o non è di tipo \"Server NCP\"."},
		{"DESCRIPTION_PROTOTYPE_STRING",		"Valore della stringa di prototipo descrizione"},

		
		/*
        * Rights Page labels
        */
        {"VOLUMES",			"Volumi"},
        {"FIND",			"Trova"},
        
		{"SHOW",			"Show"},
		{"HIDE",			"Nascondi"},
		
      	{"FILES_AND_DIR",			"File e directory"},
		{"TYPE",    				"Tipo"},       
		{"VOLUME_NAME",  			"Nome del volume"},
		{"FILE_OR_DIR",    			"Nome di file o directory"},
		{"PATH",       				"Percorso"},
		{"RIGHTS",       			"Diritti"},
		{"SUPERVISOR", 				"Supervisore"},
		{"FILE_SCAN",      			"Scansione di file"},
		{"READ",      				"Lettura"},
		{"ERASE",      				"Rimozione"},
		{"ACCESS_CONTROL",			"Controllo dell'accesso"}, 
		{"WRITE",        			"Scrittura" },
		{"MODIFY",        			"Modifica"},
		{"EFFECTIVE_RIGHTS",        "Diritti effettivi"},
		
		{"RIGHTS_PAGE_TAB",			"Diritti sui file"},
		{"RIGHTS_PAGE_MENU",		"Diritti sui file"},
		{"RIGHTS_PAGE_NAME",		"Pagina Diritti del computer"},
		{"RIGHTS_PAGE_DESCRIPTION",	"Mostra i diritti di un computer"},	
		{"RIGHT_PANEL_WIDTH",		new Integer(350)},
		{"RIGHT_PANEL_HEIGHT",		new Integer(20)},
				
		/*
		* Other Miscellaneous Settings
		*/
		
		{"DESCRIPTION_HEIGHT",		new Integer(50)},
		{"DIALOG_FONT",				new java.awt.Font("Finestra di dialogo", java.awt.Font.BOLD, 12)},		
	};
	
	/**
	 * Returns the single static table built when the class loads, so the Integer and Font objects
	 * in it are created once and shared by every lookup. RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and
	 * DESCRIPTION_HEIGHT hold Integer values of 350, 20 and 50, and DIALOG_FONT holds a bold
	 * 12-point Font. These must be read with getObject and cast, because getString casts its
	 * result to String and fails with ClassCastException for them.
	 */
	public Object[][] getContents()
	{
		// The array itself is returned, not a copy, so any change made through this reference
		// would alter the entries later read when the bundle builds its lookup map.
		return contents;
	}
}
