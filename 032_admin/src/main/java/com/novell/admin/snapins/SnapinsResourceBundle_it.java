/*
 * Italian ListResourceBundle for the common object snap-ins. It supplies dialog labels, progress
 * text and error messages for deleting, renaming, moving and cloning directory objects, along with
 * names and descriptions of a few service snap-ins and short labels such as NDS and LDAP. All text
 * sits in one static array of key and value rows, which getContents returns. Java's ResourceBundle
 * machinery reads those rows into a key map, so callers fetch each string by its key and never by
 * its row position. A key missing here is looked up in the parent bundles along the ResourceBundle
 * fallback chain.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

/**
 * Because of the _it suffix, ResourceBundle.getBundle picks this class when the requested locale's
 * language is Italian. For other locales it falls back toward the bundle with the base name.
 */
public class SnapinsResourceBundle_it extends ListResourceBundle
{
    private static final Object[][] contents = 
    {
        /* 0 */ {"YES", "Si"},
        /* 1 */ {"NO", "No"},
        /* 2 */ {"OK", "OK"},
        /* 3 */ {"CANCEL", "Annulla"},
        /* 4 */ {"HELP", "Guid&a"},
        /* 5 */ {"ERROR", "Errore"},
        /* 6 */ {"CONFIRM_MSG", "Si vuole veramente cancellare questo oggetto?"},
        /* 7 */ {"CONFIRM_MSG_PLURAL", "Si vuole veramente cancellare questo oggetto?"},
        /* 8 */ {"DEL_OBJECT_TITLE", "Cancella"},
        
        /* 9 */ {"INCORRECT_RIGHTS", "Cancellazione non riuscita. Per cancellare l'oggetto occorre avere diritti di cancellazione degli oggetti."},
        /* 10 */ {"SUBORDINATES", "Cancellazione non riuscita. Il container ha ancora subordinati."},
        /* 11 */ {"OP_SUCCESS", "L'oggetto è stato cancellato"},
        /* 12 */ {"LOGIN_FAILED", "Login non riuscito."},
	/* 13 */ {"DEL_SNAPIN_LABEL", "&Cancella oggetto NDS"},
	/* 14 */ {"DEL_SNAPIN_TOOLTIP", "Cancella oggetto"},
	/* 15 */ {"DEL_SNAPIN_NAME", "Cancella oggetto"},
	/* 16 */ {"DEL_SNAPIN_DESC", "Cancella oggetti"},


	/* 17 */ {"DEL_SNAPIN_ALIAS", "La cancellazione degli oggetti Alias non è supportata."},
        /* 18 */ {"DEL_SNAPIN_PARTITION", "Impossibile cancellare l'oggetto poiché è la radice di una partizione. Prima di poter cancellare il container è necessario fondere la radice di una partizione con la partizione superiore."},
        /* 19 */ {"DEL_SNAPIN_SERVER", "Cancellare il seguente server?\nQuesta operazione può richiedere alcuni minuti a seconda dell'albero."},
	/* 20 */ {"DEL_SNAPIN_NOT_COMPLETED", "Impossibile cancellare uno o più oggetti selezionati."},
	/* 21 */ {"DEL_SNAPIN_SUBORDINATES_PATTERN", "{0} ha ancora subordinati. L'oggetto non può essere cancellato."},
        /* 22 */ {"DEL_SNAPIN_SERVER_UP", "Impossibile cancellare il server mentre è attivo."},
	/* 23 */ {"DEL_SNAPIN_ERROR_PATTERN", "Impossibile cancellare l''oggetto \"{0}\".\nCancellare il resto degli oggetti selezionati?"},
	/* 24 */ {"DEL_SNAPIN_SINGLE_PATTERN", "Impossibile cancellare l''oggetto \"{0}\"."},

	/* 25 */ {"DEL_DIALOG_TITLE", "Cancella server"},
	/* 26 */ {"DEL_DIALOG_INVALID_NAME", "È stato immesso un nome non valido."},
	/* 27 */ {"DEL_NSOBJ_VETOED", "La cancellazione dell'oggetto è stata impedita."},
	/* 28 */ {"DEL_PROGRESS_TITLE", "Avanzamento cancellazione"},
	/* 29 */ {"DEL_PROGRESS_UPDATING", "Cancellazione di:"},
	/* 30 */ {"DEL_PROGRESS_UPDATE_COUNT", "{0} di {1} oggetti cancellati."},

	/* 31 */ {"MOVE_PROGRESS_TITLE", "Avanzamento spostamento"},
	/* 32 */ {"MOVE_PROGRESS_UPDATING", "Spostamento di:"},
	/* 33 */ {"MOVE_PROGRESS_UPDATE_COUNT", "{0} di {1} oggetti spostati."},

	/* 34 */ {"REN_OBJECT_TITLE", "Rinomina"},
	/* 35 */ {"REN_SNAPIN_LABEL", "&Rinomina..."},
	/* 36 */ {"REN_SNAPIN_NAME", "Rinomina oggetto"},
	/* 37 */ {"REN_SNAPIN_DESC", "Ridenomina oggetti"},
	/* 38 */ {"REN_SNAPIN_RIGHTS", "Ridenominazione non riuscita. Per ridenominare l'oggetto, è necessario disporre dei diritti di Ridenominazione."},
	/* 39 */ {"REN_OBJ_NAME", "&Nuovo nome:"},
	/* 40 */ {"REN_OBJ_SAVE", "&Salva nome precedente"},
	/* 41 */ {"REN_OBJ_ALIAS", "&Crea alias al posto del container ridenominato"},
	/* 42 */ {"REN_OBJ_EXISTS", "L'oggetto non è stato ridenominato poiché esiste già un oggetto con lo stesso nome."},
	/* 43 */ {"REN_OBJ_INVALID_NAME", "È stato immesso un nome non valido."},
	/* 44 */ {"REN_NSOBJ_VETOED", "La ridenominazione dell'oggetto è stata impedita."},
	/* 45 */ {"CREATE_ALIAS_VETOED", "La creazione dell'oggetto Alias è stata impedita."},
	/* 46 */ {"UPDATE_NSOBJ_VETOED", "L'aggiornamento dell'oggetto è stata impedita."},
	/* 47 */ {"CREATE_ALIAS_ERROR_PATTERN", "L''oggetto \"{0}\" è stato spostato ma la creazione dell''oggetto Alias non è stata completata poiché la directory è ancora in fase di sincronizzazione."},

	/* 48 */ {"MOVE_SNAPIN_TITLE", "Sposta"},
	/* 49 */ {"MOVE_SNAPIN_LABEL", "&Sposta..."},
	/* 50 */ {"MOVE_SNAPIN_NAME", "Sposta oggetto"},
	/* 51 */ {"MOVE_SNAPIN_DESC", "Sposta oggetti"},
	/* 52 */ {"MOVE_SNAPIN_MNEMONIC", "&Sposta"},
	/* 53 */ {"MOVE_SNAPIN_RIGHTS", "Spostamento non riuscito. Per spostare l'oggetto è necessario disporre dei diritti di Spostamento."},
	/* 54 */ {"MOVE_SNAPIN_CONTAINER", "È possibile spostare solo oggetti foglia."},
	/* 55 */ {"MOVE_OBJ_FROM", "&Da:"},
	/* 56 */ {"MOVE_OBJ_DESTINATION", "Des&tinazione:"},
	/* 57 */ {"MOVE_OBJ_ALIAS", "&Crea un alias per tutti gli oggetti da spostare"},
	/* 58 */ {"MOVE_OBJ_CONTAINER_ALIAS", "&Crea un alias per questo oggetto container"},
	/* 59 */ {"MOVE_OBJ_CANT_ALIAS", "Per uno o più oggetti non è stato creato un alias poiché questa operazione non è consentita."},
	/* 60 */ {"MOVE_OBJ_EXISTS_PATTERN", "L''oggetto \"{0}\" non è stato spostato poiché nel container di destinazione esiste già un oggetto con lo stesso nome."},
	/* 61 */ {"MOVE_OBJ_CONT_PATTERN", "Il container di destinazione {0} non può contenere l''oggetto di origine {1} perché gli oggetti della classe {2} non possono contenere oggetti della classe {3}."},
	/* 62 */ {"MOVE_OBJ_CONTAINER", "Nota: è possibile spostare solo gli oggetti container che rappresentano partizioni. Utilizzare la Vista partizione e replica per creare una partizione."},
	/* 63 */ {"MOVE_OBJ_CONTAINER_CHOICE", "Nota: è possibile spostare solo gli oggetti container che rappresentano partizioni. Utilizzare la Vista partizione e replica per creare una partizione. Continuare lo spostamento?"},
	/* 64 */ {"MOVE_OBJ_CONTAINER_CHOICE_PATTERN", "Impossibile spostare il container \"{0}\" poiché non rappresenta una partizione. Utilizzare la vista Partizione e replica per creare una partizione. Continuare?"},
	/* 65 */ {"MOVE_NSOBJ_VETOED", "Lo spostamento dell'oggetto è stato impedito."},

	/* 66 */ {"CLONE_USER_NEW_NAME_LABEL", "&Nome del clone:"},
	/* 67 */ {"CLONE_USER_CONTEXT_LABEL", "&Ubicazione del clone:"},
	/* 68 */ {"CLONE_USER_ORG_NAME_LABEL", "Utente clonato:"},
	/* 69 */ {"CLONE_USER_AGAIN", "Crea nuovo &clone"},
	/* 70 */ {"CLONE_USER_ADDITIONAL_PROPS", "&Definisci proprietà aggiuntive"},
	/* 71 */ {"CLONE_USER_CREATE_HOME_DIR", "Crea &home directory"},
	/* 72 */ {"CLONE_USER_HOME_DIR_PATH_LABEL", "&Percorso:"},
	/* 73 */ {"CLONE_USER_HOME_DIR_NAME_LABEL", "&Nome della directory:"},

        /* 74 */ {"phl1", "Snap-in della pagina Host Listener"},
        /* 75 */ {"phl2", "Snap-in di servizio che svuota la cache NSObject quando si preme OK o Annulla in MPEC."},
        /* 76 */ {"PAGE_EVENT_SNAPIN_NAME", "PageEventListenerSnapin"},
        /* 77 */ {"PAGE_EVENT_SNAPIN_DESCRIPTION", "Ricerca gli eventi generati dalle pagine e li gestisce in modo appropriato"},

        /* 78 */ {"GET_ACLS_ERROR", "Impossibile ottenere le ACL per l'oggetto selezionato."},
        /* 79 */ {"GET_DETAILS_ERROR", "Impossibile ottenere dettagli per l'oggetto selezionato.\nAlcune pagine potrebbero non essere disponibili."},
        /* 80 */ {"GET_EFFECTIVE_RIGHTS_ERROR", "Impossibile leggere i diritti effettivi dell'oggetto selezionato."},
        /* 81 */ {"GET_RIGHTS_ERROR", "Impossibile leggere i propri diritti sull'oggetto selezionato.\nAlcune pagine potrebbero non essere disponibili."},
        /* 82 */ {"UPDATE_ERROR", "Errore durante la scrittura delle modifiche su NDS.\nAlcuni dati potrebbero non essere stati scritti."},
        /* 83 */ {"UPDATE_VETOED", "Le modifiche apportate sono state impedite da un altro snap-in.\nAlcune o tutte le informazioni potrebbero non essere state scritte su NDS."},
        /* 84 */ {"NO_ACL_READ_RIGHTS", "Non si dispone dei diritti di lettura delle ACL di questo oggetto.\nLa pagina dei diritti ereditati e i trustee di questo oggetto non saranno visualizzati."},
		
	/* 85 */ {"phs1", "Snap-in di servizio del segnaposto"},
	/* 86 */ {"phs2", "Snap-in di servizio che crea i segnaposti di default per lo spazio dei nomi di Novell."},
		
	/* 87 */ {"n1", "NDS"},
	/* 88 */ {"ts1", "Il server"},
	/* 89 */ {"tc1", "Il computer"},
	/* 90 */ {"ldapns", "LDAP"},
	/* 91 */ {"vol", "Volumi"},
	/* 92 */ {"ts2", "Collegamenti"}
    };

    /**
     * ListResourceBundle calls this on the first request for any key and copies the rows into a
     * hash map that it keeps for later lookups. A row with a null key or null value would make
     * that copy throw NullPointerException. If two rows shared a key, the later row would replace
     * the earlier one in the map.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, not a copy, so the same rows back every instance of
        // this bundle.
        return contents;
    }
}
