/*
 * Supplies Italian text for the NIS migration and NIS server administration screens as key–value
 * pairs, served through the standard ListResourceBundle lookup. Java's ResourceBundle.getBundle
 * selects this class for an Italian locale because of the _it suffix on the base name, and each
 * key lookup then reads the table that getContents returns.
 */
package com.novell.admin.nis;

import java.util.ListResourceBundle;

/**
 * A key missing from this table falls through to whatever parent bundle getBundle links in for the
 * same base name.
 */
public class NFSMigrationResourceBundle_it extends ListResourceBundle
{
	/**
	 * Each row pairs a String key with its Italian value, and callers find a value only by its
	 * exact key. Values keep their leading and trailing spaces, \n line breaks and & characters
	 * exactly as written, and the NIS map names such as passwd and hosts stay untranslated. Key
	 * names do not always describe the message: DuplicateVal, for example, holds the text saying
	 * the comment symbol cannot be a space.
	 */
	private static final Object[][] contents =
		{
			{ "Server", "Indirizzo IP/&Nome host NetWare" }, { "Domain", "Nome &dominio" },
			{ "TextFile", "Nome file di &testo " }, { "FullPath", "&Percorso file di testo" },
			{ "Context", "&Contesto del dominio" }, { "ClearMaps", "Annulla &mappature esistenti" },
			{ "IsMaster", "&Imposta l'host specificato come server master" }, { "Migrate", "Migra" },
			{ "Advanced", "Avanzate" }, { "Add", "Aggiungi" }, { "OK", "OK" }, { "Cancel", "Annulla" },
			{ "Help", "?" }, { "InvalidEntry", "Voce non valida" },
			{ "IncompleteEntries", " Uno o più campi di testo vuoti" },
			{ "InvalidTextfilePath", " Il percorso del file di testo deve terminare con una barra rovesciata (\\) " },
			{ "Unable", "Impossibile creare mappature" },
			{ "InvalidLength", "Il simbolo di commento deve essere un carattere" },
			{ "DuplicateVal", "Il simbolo di commento non può essere uno spazio" },
			{ "InvalidUIDValue", "Valore ID utente non valido (solo numeri interi)" },
			{ "DefaultMaps", "Mappature di default" }, { "OtherMaps", "Altre mappature" },
			{ "MapInfo", "Informazioni sulle mappature" }, { "Selected", "Selezionate" },
			{ "MapName", "Nome mappatura" }, { "Map", "Nome &mappatura" }, { "Secure", "Sicu&ra" },
			{ "CommentChar", "Si&mbolo commento" }, { "FieldSeperator", "Separatore di campo" },
			{ "Replace", "S&ostituisci" }, { "Update", "&Aggiorna" }, { "Merge", "&Fondi" }, { "UID", "UID" },
			{ "Ethers", "ethers" }, { "Hosts", "hosts" }, { "Networks", "networks" }, { "Protocols", "protocols" },
			{ "RPC", "rpc" }, { "Services", "services" }, { "Passwd", "passwd" }, { "Group", "group" },
			{ "Netgrp", "netgroup" }, { "Bootparams", "bootparams" }, { "AddMap", " Aggiungi mappatura" },
			{ "MapDetails", "Dettagli mappatura - " }, { "MapStatus", "Stato mappatura" },
			{ "ServExc", "Impossibile aggiornare il server" },
			{ "MigrateExc", "Impossibile eseguire la migrazione. Vedere il file makenis.log." },
			{ "MasterServer", "Nome/indirizzo I&P server master" },
			{ "SlaveServerInfo", "Informazioni server slave" }, { "MasterServerInfo", "Informazioni server master" },
			{ "MigrationOptions", "Opzioni di migrazione" },
			{ "StartedMigration", "Migrazione avviata. Lo stato viene visualizzato sul server.\nIl processo può richiedere del tempo, a seconda del numero di record.\nAl termine, visualizzare il file makenis.log." },
			{ "Migration", "Migrazione" }, { "NisRegSnapin", "Snap-in NisReg" },
			{ "NisRegSnapinDescription", "Descrizione snap-in NisReg" }, { "MigrateNISServer", "M&igrazione" },
			{ "File", "File" }, { "StartStopNISServer", "Avvia/Interrompi server NIS" },
			{ "UsedToStartStopNISServer", "Usato per l'avvio e l'interruzione del server NIS" },
			{ "StopNISServer", "Interrompi server NIS" }, { "StartNISServer", "Avvia server NIS" },
			{ "NISAdmin", "Amministratore NIS" },
			{ "InvalidMigrationEntry", "Una o più voci non sono valide." },
			{ "IOException", "Connessione con il server interrotta\noppure\nnfsadmin.nlm non in esecuzione.\nRimuovere la voce del server e \nripetere il login." } };

	/**
	 * ListResourceBundle calls this on the first lookup and builds its key map from the rows, so a
	 * repeated key would keep only the later value, and a null key or value would fail while the
	 * map is built.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call, not a copy.
		return contents;
	}
}
