/*
 * Supplies the Italian text for the dynamic local user snap-in as a ListResourceBundle, so a
 * ResourceBundle lookup for an Italian locale finds it through its _it suffix. The standard
 * library calls getContents once, on the first lookup, and copies the key/value pairs into its own
 * map. Later getString or getObject calls read that map, and any key absent here is looked up in
 * the parent bundle chain. The table is static and this class never changes it, so all instances
 * share it.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * ResourceBundle: Contains the Italian strings.
 */

public class DluResourceBundle_it extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its value. ListResourceBundle rejects a null key or value with
	 * a NullPointerException, and if a key appeared twice the later row would win. Most values are
	 * Strings, but TEXT_WIDTH and TEXT_HEIGHT hold Integers (350 and 20), so they must be read
	 * with getObject and cast, because getString on them throws ClassCastException. Keys must
	 * match those of the other language bundles exactly, spelling included, or the lookup falls
	 * back to the parent bundle.
	 */
	private static final Object[][] contents = {
		{"ENABLE_DLU",					"Abilita utente &locale dinamico"},
		{"CONFIGURE_USER_TEXT",			"Consente di configurare l'utente su una workstation Windows NT dopo che \u00e8 stato eseguito il login."},
		{"MANAGE_EXISTING_NT_ACCOUNTS",	"&Gestisci conto NT esistente"},
		{"USE_NW_CREDENTIALS",			"Usa creden&ziali NetWare"},
		{"VOLATILE_USER",				"&Utente volatile (rimuovere l'utente NT dopo aver eseguito il logout)"},
		{"NT_USER_NAME",				"Nome utente &NT:"},
		{"FULL_NAME",					"Nome &completo:"},
		{"DESCRIPTION",					"&Descrizione:"},
		{"MEMBER_OF",					"A&ppartenente a:"},		
		{"ADD",							"<< Agg&iungi"},
		{"REMOVE",						"&Rimuovi >>"},
		{"NOT_MEMBER_OF",				"N&on membro di:"},
		{"CUSTOM",						"Per&sonalizza..."},
		{"DLU_MENU",					"Utente locale dinamico"},
		{"DLU_PAGE",					"Utente locale dinamico"},
		{"DLU_DESCRIPTION",				"Snap-in per configurare le impostazioni degli utenti locali dinamici NT/2000."},
		{"NEW",							"&Nuova..."},
		{"PROPERTIES",					"&Propriet\u00e0..."},
		{"DELETE",						"&Cancella"},
		{"CUSTOM_GROUPS",				"Gr&uppi personalizzati"},
		{"NAME",						"&Nome:"},
		{"OK",							"&OK"},
		{"CANCEL",						"&Annulla"},
		{"PRIVILEDGE_OF",				"&E' un privilegio di:"},
		{"NOT_PRIVILEDGE_OF",			"Non \u00e8 un &privilegio di:"},
		{"INVALID_NAME",				"Nome non valido"},
		{"INCORRECT_NAME_SYNTAX",		"Il campo nome non deve contenere i seguenti caratteri:\n\t\"\\/[]:;|=,+*?<>"},
		{"TEXT_WIDTH",					new Integer(350)},
		{"TEXT_HEIGHT",					new Integer(20)},

		{"ADMINISTRATOR",				"Administrators"},
		{"BACKUP_OPERATORS",			"Backup Operators"},
		{"GUESTS",						"Guests"},
		{"POWER_USER",					"Power Users"},
		{"REPLICATOR",					"Replicator"},
		{"USERS",						"Utenti"},

		{"ACCESS_FROM_NETOWRK",			"Accede al computer dalla rete."},
		{"ACT_AS_OS",					"Agisce come parte del sistema operativo"},
		{"ADD_WKSTN_TO_DOMAIN",			"Aggiunge le workstation al dominio."},
		{"BACKUP_FILES_DIRS",			"Esegue il backup di file e directory."},
		{"BYPASS_TRAVERSE_CHECK",		"Ignora il controllo incrociato"},
		{"CHANGE_SYSTEM_TIME",			"Modifica l'ora del sistema."},
		{"CREATE_PAGEFILE",				"Crea un file di pagina"},
		{"CREATE_TOKEN_OBJECT",			"Crea un oggetto token."},
		{"CREATE_PERM_SHARED_OBJ",		"Crea oggetti condivisi permanenti"},
		{"DEBUG_PROGRAM",				"Effettua il debug dei programmi"},
		{"FORCE_SHUTDOWN_REMOTE",		"Impone la chiusura da un sistema remoto"},
		{"GENERATE_SECURITY_AUDIT",		"Genera le revisioni per la sicurezza"},
		{"INCREASE_QUOTAS",				"Incrementa il sistema delle quote"},
		{"INCREASE_SCHED_PRIORITY",		"Aumenta la priorit\u00e0 di pianificazione"},
		{"LOAD_UNLOAD_DEVICE_DRIVERS",	"Carica e scarica i driver di dispositivo"},
		{"LOCK_PAGES_IN_MEM",			"Blocca le pagine in memoria."},
		{"LOG_ON_BATCH_JOB",			"Accede come procedura batch."},
		{"LOG_ON_SERVICE",				"Accede come servizio."},
		{"LOG_ON_LOCALLY",				"Accede in locale."},
		{"MANAGE_AUDIT_SECURITY_LOG",	"Gestisce i log di revisione e di sicurezza"},
		{"MODIFY_FIRMWARE",				"Modifica le variabili di ambiente firmware."},
		{"PROFILE_SINGLE_PROCESS",		"Esegue il profilo del singolo processo"},
		{"PROFILE_SYSTEM_PERF",			"Esegue il profilo delle prestazioni del sistema"},
		{"REPLACE_PROCESS_TOKEN",		"Sostituisce un token a livello di processo."},
		{"RESTORE_FILES_DIRECTORIES",	"Ripristina i file e le directory"},
		{"SHUT_DOWN_SYSTEM",			"Esegue la chiusura del sistema"},
		{"TAKE_OWNERSHIP_OF_OBJECTS",	"Assume la propriet\u00e0 di file o altri oggetti."},

		{"Snapin-Collection-Name", "Snap-in Examplesoft Workstation Manager"},
		{"Snapin-Collection-Description", "Snap-in per configurare le impostazioni degli utenti locali dinamici."},
		{"Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft, Inc. Tutti i diritti riservati."},
		{"Snapin-Collection-Vendor-Name", "Examplesoft, Inc." },
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/products/nds/zenworks"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"} 
   };
	
	/**
	 * Has an empty body, so calling it changes nothing; the bundle needs no setup because its
	 * table is built when the class loads.
	 */
	public void vcInit()
	{
	}
	
	/**
	 * Returns the shared static array itself rather than a copy, so every instance hands out the
	 * same table object.
	 */
	public Object[][] getContents()
	{
		return contents;
	}	
}
