/*
 * Supplies the Italian text, layout sizes and dialog font for the user-object snap-ins: the
 * create-user dialog, the identification, environment, password restriction, intruder lockout and
 * rights pages, and shared buttons and error messages. ResourceBundle.getBundle picks this class
 * by its "_it" suffix when the base bundle is requested for an Italian locale. Lookups go through
 * the inherited ListResourceBundle methods, which call getContents and build a key-to-value map
 * from the static array. Any key missing here falls back to a parent bundle in the usual
 * ResourceBundle chain.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own; getString, getObject and getKeys all come from
 * ListResourceBundle. A caller asking for a key held by an Integer or Font entry must use
 * getObject, because getString casts the value to String and would throw ClassCastException, for
 * example on RIGHT_PANEL_WIDTH or DIALOG_FONT.
 */
public class UserResourceBundle_it extends ListResourceBundle {
	/**
	 * Must stay public and take no arguments, since ResourceBundle.getBundle creates the bundle
	 * reflectively through this constructor; the bundle has no per-instance state.
	 */
	public UserResourceBundle_it() {
	}
	/**
	 * Hands back the static array itself, so every instance and every call shares the same rows.
	 * ListResourceBundle reads it on the first lookup and loads each pair into a map in array
	 * order. A repeated key therefore keeps the value from its later row: LAST_NAME appears first
	 * as "Cognome:" and then as "Cogno&me:", so lookups return "Cogno&me:". CREATE also appears
	 * twice, but both rows hold "Crea", so its result is the same either way.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static private final Object[][] contents =
			{

			{ "CANCEL", "Annulla" },
			{ "CLOSE", "Chiudi" },
			{ "CREATE", "Crea" },
			{ "DEFINE_ADDITIONAL_P", "Definisci propriet\u00e0 aggiuntive" },
			{ "HELP", "Guida" },
			{ "OK", "OK" },

			// Common error strings
			{ "ERROR", "Errore" },
			{ "DATA_NOT_SAVED", "È possibile che alcuni dati non siano stati salvati correttamente." },
			{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "È possibile che alcuni dati della pagina non siano validi." },
			{ "LOGIN_FAILED", "Login non riuscito." },

			// String resources for Create User snapin
			{ "CRT_SNAPIN_LABEL", "&Utente..." },
			{ "CRT_SNAPIN_TOOLTIP", "Nuovo utente" },
			{ "CRT_SNAPIN_NAME", "Crea un utente" },
			{ "CRT_SNAPIN_DESC", "Crea l'utente" },
			{ "CRT_SNAPIN_MNEMONIC", "U" },
			{ "CRT_SNAPIN_RIGHTS", "Impossibile creare l'oggetto. Per creare l'oggetto occorre avere i diritti di aggiunta." },

			// Create User dialog box
			{ "CREATE_USER_TITLE", "Nuovo utente" },
			{ "LOGIN_NAME", "Nome di login:" },
			{ "LAST_NAME", "Cognome:" },
			{ "UNIQUE_ID", "&ID univoco:" },
			{ "USE_TEMPLATE", "&Usa modello:" },
			{ "TEMPLATE_NOT_FOUND", "Il modello immesso non esiste." },
			{ "NOT_A_TEMPLATE", "L'oggetto immesso non è un oggetto Modello valido." },
			{ "CREATE_HOME_DIR", "Crea home &directory:" },
			{ "DIRECTORY_NAME", "N&ome directory:" },
			{ "ILLEGAL_DIRECTORY_NAME", "Una directory non può contenere uno dei seguenti caratteri:\n/ \\ : * ? \" < > |" },
			{ "INVALID_CON_FOR_USER", "Impossibile creare l'oggetto. Si può creare un oggetto Utente solamente nei container Organizzazione e Unità organizzativa." },
			{ "CRT_USER_FAIL", "Creazione dell'oggetto Utente non riuscita." },
			{ "CRT_USER_DLG_FAIL", "L'applicazione non riesce a lanciare la finestra di dialogo Utente nuovo." },
			{ "OBJ_ALREADY_EXISTS", "Un oggetto con quel nome esiste già. Provare un nome differente." },
			{ "CANCEL_AUTHENTICATION", "Se si chiude la finestra di dialogo, non verranno creati i segreti di autenticazione necessari all'utente per eseguire il login con una parola d'ordine NDS. Continuare?" },
			{ "UNABLE_TO_APPLY_TEMPLATE", "Impossibile applicare il modello selezionato al nuovo oggetto Utente." },
			{ "UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE", "Impossibile aggiungere l'oggetto appena creato all'attributo 'Membri del modello' del modello selezionato." },
			{ "UNABLE_TO_CREATE_HOME_DIRECTORY", "Impossibile creare la Home Directory sul file system" },
			{ "CREATE_WITHOUT_PASSWORD", "&Visualizza prompt utente al primo login" },
			{ "PROMPT_FOR_PASSWORD", "Visuali&zza prompt durante la creazione" },
			{ "PASSWORD_OPTIONS", "A&ssegna parola d'ordine NDS" },
			{ "CRT_USER_VETOED", "Impedita creazione degli attributi della parola d'ordine." },
			{ "ASSIGN_PASSWORD_UNCHECKED", "Se si deseleziona questa opzione, l'oggetto Utente verrà creato senza una parola d'ordine NDS e non sarà in grado di collegarsi, a meno che non si imposti un mezzo di autenticazione alternativo (non-NDS), come una parola d'ordine NMAS semplice. \n\nIn alternativa è possibile creare ora un oggetto Utente senza una parola d'ordine ed impostarne una NDS in seguito" },


			// Identification Page
			{ "ID_PAGE_TAB", "Generale" },
			{ "ID_PAGE_MENU", "Identificazione" },
			{ "ID_PAGE_NAME", "Identificazione" },
			{ "ID_PAGE_DESCRIPTION", "Pagina Identificazione per l'oggetto Utente" },
			{ "GIVEN_NAME", "&Nome:" },
			{ "LAST_NAME", "Cogno&me:" },
			{ "FULL_NAME", "Nome &completo:" },
			{ "QUALIFIER", "Di&scendenza:" },
			{ "MIDDLE_INITIAL", "&Iniziale secondo nome:" },
			{ "OTHER_NAME", "A&ltro nome:" },
			{ "TITLE", "&Qualifica:" },
			{ "LOCATION", "&Ubicazione:" },
			{ "DEPARTMENT", "&Reparto:" },
			{ "TELEPHONE", "&Telefono:" },
			{ "FAX_NUMBER", "N. di &fax:" },
			{ "DESCRIPTION", "&Descrizione:" },
			{ "NO_LAST_NAME", "Il cognome è un attributo obbligatorio e deve essere associato a un valore."} ,
			{ "DESCRIPTION_PROTOTYPE_STRING", "Valore della stringa di prototipo descrizione" },

			// Environment Page
			{ "ENVIRONMENT_PAGE_TAB", "Generale" },
			{ "ENVIRONMENT_PAGE_MENU", "Ambiente" },
			{ "ENVIRONMENT_PAGE_NAME", "Ambiente" },
			{ "ENVIRONMENT_PAGE_DESCRIPTION", "Pagina Ambiente per l'oggetto Utente" },
			{ "LANGUAGE", "&Lingua:" },
			{ "NETWORK_ADDRESS", "&Indirizzo di rete:" },
			{ "DEFAULT_SERVER", "&Server di default:" },
			{ "HOME_DIRECTORY", "Home Directory:" },
			{ "VOLUME", "&Volume:" },
			{ "PATH", "P&ercorso:" },
			{ "EMAIL_ADDRESS", "&E-mail:" },
			{ "INVALID_DEFAULT_SERVER", "Il server di default immesso non è valido.\nImmetterne o selezionarne uno valido." },
			{ "INVALID_VOLUME", "Il volume immesso non è valido.\nImmetterne o selezionarne uno valido." },
			{ "INVALID_VOLUME_EMPTY", "Il campo Volume deve essere riempito." },

			// Password Restrictions Page
			{ "PASSWORD_RESTRICTIONS_PAGE_TAB", "Restrizioni" },
			{ "PASSWORD_RESTRICTIONS_PAGE_MENU", "Restrizioni della parola d'ordine" },
			{ "PASSWORD_RESTRICTIONS_PAGE_NAME", "Restrizioni della parola d'ordine" },
			{ "PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "Pagina Restrizioni della parola d'ordine per l'oggetto Utente" },
			{ "ALLOW_CHANGE", "&Permetti all'utente di cambiare la parola d'ordine" },
			{ "REQUIRE_PASSWORD", "&Richiedi una parola d'ordine" },
			{ "MINIMUM_LENGTH", "&Lunghezza minima parola d'ordine" },
			{ "FORCE_PASSWORD_CHANGES", "Cam&bi periodici della parola d'ordine" },
			{ "DAYS_BETWEEN_PASSWORD_CHANGES", "Giorni &tra cambi obbligatori:" },
			{ "DATE_PASSWORD_EXPIRES", "Data e ora di scad&enza della parola d'ordine:" },
			{ "REQUIRE_UNIQUE_PASSWORD", "R&ichiedi parole d'ordine esclusive" },
			{ "LIMIT_GRACE_LOGINS", "Li&mita i login extra" },
			{ "GRACE_LOGINS_ALLOWED", "Logi&n extra concessi:" },
			{ "REMAINING_GRACE_LOGINS", "Login e&xtra rimanenti:" },
			{ "CHANGE_PASSWORD", "Cambia parola &d'ordine..." },
                        { "CHANGE_PASSWORD_TITLE", "Conferma cambiamento parola d'ordine" },
			{ "CHANGE_PASSWORD_FAILED", "Errore durante il cambiamento della parola d'ordine." },
			{ "INVALID_DATE_OR_TIME", "L'ora o la data immessa non è valida." },
			{ "PASSWORD_MINIMUM_LENGTH_CHANGED", "È stata cambiata la lunghezza minima della parola d'ordine. È necessario salvare questa impostazione prima di cambiare la parola d'ordine." },

			// Intruder Lockout Page
			{ "INTRUDER_LOCKOUT_PAGE_TAB", "Restrizioni" },
			{ "INTRUDER_LOCKOUT_PAGE_MENU", "Blocco degli intrusi" },
			{ "INTRUDER_LOCKOUT_PAGE_NAME", "Blocco degli intrusi" },
			{ "INTRUDER_LOCKOUT_PAGE_DESCRIPTION", "Pagina Blocco degli intrusi per l'oggetto Utente" },
			{ "ACCOUNT_LOCKED", "&Conto bloccato" },
			{ "LOGIN_COUNT", "Numero login sbagliati:" },
			{ "RESET_TIME", "Ora ripristino conto:" },
			{ "INTRUDER_ADDRESS", "Indirizzo ultimo intruso:" },

			// Rights Page
			{ "RIGHTS_PAGE_TAB", "Diritti" },
			{ "RIGHTS_PAGE_MENU", "Diritti" },
			{ "RIGHTS_PAGE_NAME", "Diritti" },
			{ "RIGHTS_PAGE_DESCRIPTION", "Pagina Diritti per l'oggetto Utente" },
			{ "VOLUMES", "Volumi" },
			{ "FIND", "Trova" },
			{ "SHOW", "Show" },
			{ "HIDE", "Nascondi" },
			{ "FILES_AND_DIR", "File e directory" },
			{ "TYPE", "Tipo" },
			{ "VOLUME_NAME", "Nome del volume" },
			{ "FILE_OR_DIR_NAME", "Nome di file o directory" },
			{ "RIGHTS", "Diritti" },
			{ "SUPERVISOR", "Supervisore" },
			{ "CREATE", "Crea" },
			{ "FILE_SCAN", "Scansione di file" },
			{ "READ", "Lettura"},
			{ "ERASE", "Rimozione" },
			{ "ACCESS_CONTROL", "Controllo dell'accesso" },
			{ "WRITE", "Scrittura" },
			{ "MODIFY", "Modifica" },
			{ "EFFECTIVE_RIGHTS", "Diritti effettivi" },

			// Layout sizes and dialog font
			{ "RIGHT_PANEL_WIDTH", new Integer(350) },
			{ "RIGHT_PANEL_HEIGHT", new Integer(20) },
			{ "DESCRIPTION_HEIGHT", new Integer(50) },
			{ "DIALOG_FONT", new java.awt.Font("Finestra di dialogo", java.awt.Font.BOLD, 12) },
			{ "OP_SUCCESS", "Operazione riuscita." },
			{ "REMAIN_LARGER_ALLOWED", "Il numero di login extra restanti non può essere superiore al numero di login extra consentiti." }
			};

}
