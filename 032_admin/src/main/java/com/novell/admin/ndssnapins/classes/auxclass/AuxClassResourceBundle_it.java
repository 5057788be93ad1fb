package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

/**
 * Italian strings for the auxiliary class extension snap-ins and dialogs, found by ResourceBundle
 * lookup for the "it" locale.
 */
public class AuxClassResourceBundle_it extends ListResourceBundle
{
	/** Localized text */
	static final private Object contents [][] = { 
		
		/*
		* General Button Labels
		*/
		{"OK",		"OK"},
		{"CANCEL",	"Annulla"},
		{"HELP",	"Guid&a"},
		
		/*
		* Extend Snapin
		*/
		{"EXTEND_SNAPIN_TITLE",			"Estendi oggetto"},
		{"EXTEND_SNAPIN_LABEL",			"Es&tensioni dell'oggetto..."},
		{"EXTEND_SNAPIN_NAME",			"Estendi oggetto"},
		{"EXTEND_SNAPIN_DESC",			"Estendi oggetto"},
		{"EXTEND_SNAPIN_MNEMONIC",		"&Estendi oggetto"},
		{"EXTEND_SNAPIN_TAB",			"Estensioni"},
		
		/*
		* Multi Extend Snapin
		*/
		{"MULTI_EXTEND_SNAPIN_TITLE",			"Estendi oggetti"},
		{"MULTI_EXTEND_SNAPIN_LABEL",			"&Estensioni di più oggetti..."},
		{"MULTI_EXTEND_SNAPIN_NAME",			"Estendi oggetti"},
		{"MULTI_EXTEND_SNAPIN_DESC",			"Estendi oggetti"},
		{"MULTI_EXTEND_SNAPIN_MNEMONIC",		"&Estendi oggetti"},
		{"MULTI_EXTENSIONS_LIST_LABEL",			"Estensioni delle &classi ausiliarie comuni:"},
		{"MULTI_DLG_LABEL",						"Estensioni di più oggetti"},
		
		/*
		* Dynamic Extension
		*/
		{"DYNAMIC_SNAPIN_NAME",				"Snap-in dinamico classe ausiliaria"},
		{"DYNAMIC_SNAPIN_DESC",				"Utilizzato per creare le pagine dinamiche della classe ausiliaria"},
		{"EXTEND_SNAPIN_RIGHTS",			"Estensione dell'oggetto non riuscita. Per estendere l'oggetto è necessario disporre dei diritti di scrittura sull'oggetto."},
		{"MULTI_EXTEND_SNAPIN_RIGHTS",		"Estensione degli oggetti non riuscita. Per estendere gli oggetti è necessario disporre dei diritti di scrittura sull'oggetto."},
		
		/*
		* Extension dialog labels
		*/
		{"ADD_EXTENSION",					"Agg&iungi estensione..."},
		{"DELETE_EXTENSION",					"&Rimuovi estensione..."},
		{"MODIFY_EXTENSION",					"&Modifica estensione..."},
		{"VIEW_EXTENSION",					"&Visualizza estensione..."},
		{"CURRENT_EXTENSIONS_LIST_LABEL",	"&Estensioni delle classi ausiliarie attuali:"},
		{"NEW_EXTENSIONS_LIST_LABEL",		"Estensioni delle classi ausiliarie &disponibili:"},
		{"SNAPIN_DLG_LABEL",				"Estensioni dell'oggetto"},
		{"CURRENT_DLG_LABEL",				"Estensioni dell'oggetto"},
		{"CURRENT_DLG_GENERIC_MSG_LABEL",	"Modifica generica"},
		{"CURRENT_DLG_GENERIC_MSG",			"Per questa classe ausiliaria non è presente alcuna pagina di proprietà personalizzata. Per aggiungere i valori alle proprietà obbligatorie, verranno utilizzati degli editor generici.\n"},
		{"CURRENT_DLG_NO_SNAPIN_MSG_LABEL",	"Nessuna pagina di proprietà personalizzata per la classe ausiliaria"},
		{"CURRENT_DLG_NO_SNAPIN_MSG",		"Per questa classe ausiliaria non è presente alcuna pagina di proprietà personalizzata. Per modificare le proprietà della classe, utilizzare la pagina delle proprietà Altro degli oggetti. "},
		{"CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL",	"Rimuovi classe ausiliaria"},
		{"CURRENT_DLG_REMOVE_AUX_CLASS_MSG",		"Rimuovere questa estensione della classe ausiliaria?"},
		{"NEW_DLG_LABEL",					"Aggiungi estensione"},
		{"CLOSE",							"Chiudi"},
		
		/*
		* Multi Extension Dialog labels
		*/
		{"MULTI_DLG_ADD_FAILED_MSG_LABEL",		"Aggiunta non riuscita per l'oggetto {0}"},
		{"MULTI_DLG_ADD_FAILED_MSG",			"Impossibile aggiungere la classe ausiliaria {0} all''oggetto {1}"},
		{"MULTI_DLG_DELETE_FAILED_MSG_LABEL",	"Rimozione non riuscita per l'oggetto"},
		{"MULTI_DLG_DELETE_FAILED_MSG",			"Impossibile rimuovere la classe ausiliaria {0} dall''oggetto {1}"},
		{"MULTI_DLG_NO_OBJECTS_MSG_LABEL",		"Impossibile aggiungere"},
		{"MULTI_DLG_NO_OBJECTS_MSG",			"La classe ausiliaria {0} già esiste per tutti gli oggetti selezionati"},
		
		/*
		* Other Extension Dialog labels
		*/
		{"DELETE_AUX_CLASS_VETOED",		"L'operazione di rimozione della classe ausiliaria è stata impedita da un altro processo"},
		
		/*
		* No Rights for Multi extend label
		*/
		
		{"MULTI_EXTEND_NO_RIGHTS_LABEL", "Nessun diritto"},
		{"MULTI_EXTEND_NO_RIGHTS_MSG",	 "Non si dispone di alcun diritto per l''estensione dell''oggetto {0}"}
	};
	
	/**
	 * ListResourceBundle reads these pairs once to build its key map, so a duplicate key here
	 * would make the lookup ambiguous. Keys must match the base bundle exactly, since a missing
	 * key falls back to the parent bundle. Placeholders such as {0} and {1} are MessageFormat
	 * arguments, so their order and count must stay as the calling code supplies them, whatever
	 * the Italian word order. Under MessageFormat a single apostrophe starts a quoted section, so
	 * in strings formatted that way it is written doubled, as in "all''oggetto {1}". The "&" marks
	 * the mnemonic letter and is not shown as text.
	 */
	public Object[][] getContents()
	{
		// Hands out the static array itself rather than a copy, so it must not be changed by the
		// caller.
		return contents;
	}
}
