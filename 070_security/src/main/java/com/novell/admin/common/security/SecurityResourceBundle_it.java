/*
 * Supplies the Italian text for the security dialogs as a ListResourceBundle, so Java's
 * ResourceBundle lookup returns these strings for an Italian locale, keyed by the same names as
 * the other language bundles.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

/**
 *  Italian Resource Bundle
 */

public class SecurityResourceBundle_it extends ListResourceBundle 
{   
	/**
	 * Each row pairs a lookup key with its Italian text. Only the expired-password pattern doubles
	 * its apostrophes, because MessageFormat reads two apostrophes as one and substitutes {0}. The
	 * other entries keep single apostrophes and are meant to be shown as they are.
	 */
	private static final Object[][] 
	   contents = new Object[][] {
		{ "TREE", "Albero" },
		{ "CANCEL", "Ann&ulla" },
		{ "CLOSE", "Chiudi" },
		{ "CREATE", "Crea" },
		{ "DEFINE_ADDITIONAL_P", "Definisci proprietà aggiuntive" },
		{ "HELP", "Guida" },
		{ "OK", "OK" },
		{ "ERROR", "Errore" },		
		{ "LOGIN_DLG_TITLE", "Login" },
		{ "LOGIN", "&Login" },
		{ "OBJECT_NAME", "Nome dell'oggetto:" },
		{ "LOGIN_NAME", "&Nome di login:" },
		{ "PASSWORD", "&Parola d'ordine:" },
		{ "CONTEXT", "&Contesto:" },
		{ "VERIFY_PASSWORD", "&Ridigitare la parola d'ordine:" },
		{ "SET_PASSWORD", "Imposta parola d'ordine" },
		{ "OLD_PASSWORD", "Parola d'ordine &attuale:" },
		{ "CHANGE_PASSWORD", "Cambia parola d'ordine" },
		{ "SET_PASSWORD_TITLE", "Imposta parola d'ordine" },
		{ "PASSWORD_SET", "&Imposta parola d'ordine" },
		{ "NEW_PASSWORD", "Parola d'ordine &nuova:" },
		{ "LOGIN_ANOTHER_HOST", "&Login aggiuntivi" },
		{ "SET_PASSWORD_ERROR", "Le parole d'ordine inserite non sono uguali." },
		{ "NULL_PASSWORD", "Se si immette una parola d'ordine non corretta, si può incorrere in rischi di sicurezza. Continuare senza l'immissione di una parola d'ordine?" },
		{ "CONFIRM", "Conferma..." },
		{ "PASSWORD_EXPIRED_PATTERN", "La parola d''ordine dell''utente {0} è scaduta ma è stato possibile eseguire il login poiché è disponibile un login extra.\nSi desidera modificare la parola d''ordine?" },
		{ "OP_SUCCESS", "Operazione riuscita." }
	};

    
    /**
     * ListResourceBundle calls this to build its key table. It returns the shared static array
     * itself, so changing its rows would change the text for every user.
     */
    public Object[][] getContents()
    {
		return contents;
	}
    
}
