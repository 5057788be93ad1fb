/*
 * Supplies the Italian text for the comm package's status and error messages as a
 * ListResourceBundle, with each message found by a fixed string key. Java's ResourceBundle lookup
 * can choose this class for Italian locales through the _it suffix, then reads the key/message
 * pairs that getContents returns.
 */
package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

public class CommResourceBundle_it extends ListResourceBundle
{
	/**
	 * Each row holds a key, then its message. Some keys share a text, such as
	 * ADMIN_RPC_CREATE_ERROR and ADMIN_RPC_ERROR. Embedded \n splits a message over several lines,
	 * so whatever displays it must honour newlines.
	 */
	static final private Object[][] contents = { /** master list */
	{ "NAME_NEEDED", "Non è stato specificato uno dei parametri obbligatori." },
			{ "FAILED", "Impossibile completare l'operazione." },
			{ "ALREADY_PRESENT", "Tentativo di esecuzione dell'operazione"
					+ " già effettuato." },
			{ "UNKNOWN_SERVICE", "Servizio non supportato." },
			{
					"NAME_RESOLUTION_ERROR",
					"Risoluzione del nome non riuscita. \n"
							+ "Verificare il file etc/hosts e la configurazione DNS." },
			{ "ADMIN_RPC_CREATE_ERROR", "L'host remoto non risponde." },
			{ "ADMIN_RPC_ERROR", "L'host remoto non risponde." },
			{ "MEMORY_ALLOC_FAILURE", "Allocazione della memoria non riuscita." },
			{
					"VERSION_MISMATCH",
					"Versione del protocollo CAP in uso non valida.\n"
							+ "È necessario verificare la versione di NFS." },
			{
					"INVALID_OPTYPE",
					"Tipo di operazione non supportato \npassato al modulo nfsadmin." },
			{
					"INVALID_OPID",
					"Tipo di operazione non supportato \npassato al modulo nfsadmin." },
			{ "DNS_HOST_ERROR", "L'host DNS non risponde.\n" },
			{ "UNKNOWN_ERROR", "Il modulo nfsadmin ha restituito un errore "
					+ "sconosciuto\n" },
			{ "IOException", "Connessione con il server interrotta\n"
					+ "oppure\nnfsadmin.nlm non in esecuzione\n"
					+ "È necessario rimuovere la voce del server e \n"
					+ "ripetere il login" },
			{ "CONFIG_FILE_NOT_FOUND",
					"File di configurazione non presente sul server\n"
							+ "      oppure  \n"
							+ "attualmente aperto da un'altra risorsa." },
			{ "LOCAL_HOST",
					"Non immettere localhost, loopback, lb o 127.0.0.1.\n"
							+ "È necessario specificare l'indirizzo IP del server." },
			{ "ALREADY_LOGGEDIN",
					"Il login è già stato eseguito\n"
							+ "    oppure\nSi è tentato di amministrare più "
							+ "di 10 server." } };

	/**
	 * ListResourceBundle builds its key lookup from this array, and a null key or value there
	 * makes that lookup fail.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned itself, not a copy.
		return contents;
	}
}
