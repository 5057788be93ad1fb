/*
 * Supplies the Italian text and window sizes for the import/export wizard snap-in as a fixed table
 * of key/value pairs, served through the standard ListResourceBundle lookup. The table holds both
 * String labels and java.awt.Dimension sizes under one key space. ResourceBundle.getBundle picks
 * this class by its _it suffix when the requested locale's language is Italian, with the base name
 * com.novell.admin.icewiz.ICEWizResourceBundle. Keys not found here are then looked up in the
 * parent bundle for the same base name. The first key lookup calls getContents once and builds the
 * internal map; every later lookup reads that map only.
 */
package com.novell.admin.icewiz;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * This is the Italian variables ResourceBundle for the ICE Wizard
 * snapin.
 *
 */
public class ICEWizResourceBundle_it extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates bundle classes through reflection with their no-argument
	 * constructor, so this constructor must stay public and take no parameters or the Italian
	 * bundle cannot be loaded and lookups fall back to another locale.
	 */
	public ICEWizResourceBundle_it()
	{
		// The ListResourceBundle constructor does no loading; the table is read lazily on the
		// first getObject, getString or getKeys call, not here.
		super();
	}

	private static final String fileName = "snapins.icewiz.ICEWizResourceBundle";

    /**
     * Called by ListResourceBundle on first lookup, which copies each row into a map keyed by the
     * row's first element, so the rows' order has no effect on which value a key returns. Callers
     * use getString for the text rows and getObject with a cast for the Dimension rows; calling
     * getString on a Dimension key such as WIZARD_SIZE throws ClassCastException.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a new one, so every instance of this
        // bundle builds its map from the same rows.
        return contents;
	}

    /**
     * Each inner array is exactly {key, value}: the key must be a String because
     * ListResourceBundle casts it, and a null key or value makes the first lookup throw
     * NullPointerException. If two rows had the same key, the later row would overwrite the
     * earlier one in the map, so keys must stay unique. Dimension values are width then height in
     * pixels, for example WIZARD_SIZE gives a 350 by 425 area and WIZARD_BUTTON_SIZE a 93 by 25
     * button. Because this class and the other locale bundles share key names, a key missing from
     * this table makes getObject search the parent bundle, and a key absent from every bundle in
     * the chain throws MissingResourceException. The SEARCH_DEFAULT_FILTER value objectclass=* is
     * an LDAP filter expression rather than display text, so it must stay in that form and must
     * not be translated. The Snapin-Collection rows at the end use a different key spelling from
     * the upper-case rows, so lookups must match that spelling and its case exactly.
     */
    private static final Object[][] contents = {
		{"COMMON_CANCEL",       		"Annulla"},
	    {"BROWSE",              		"Sfoglia"},
		{"COMMON_CLOSE",                "Chiudi"},
		{"COMMON_HELP",         		"Guida"},
		{"COMMON_NEXT",         		"Avanti >"},
		{"COMMON_OK",           		"OK"},
		{"COMMON_RIGHT_PANEL_SIZE",     new Dimension( 350, 20 )},
		{"COMMON_FINISH",       		"Fine"},
		{"COMMON_RESTART",       		"RIAVVIA"},
		{"WIZARD_CONFIRM_CLOSE_QUESTION", "Si \u00e8 certi di voler chiudere la procedura guidata e perdere le modifiche effettuate?"},
		{"WIZARD_CONFIRM_CANCEL_QUESTION", "Cancellare l'esecuzione?"},
		{"WIZARD_SIZE",                 new Dimension( 350, 425 )},
		{"WIZARD_TITLE",                "Importazione/esportazione NDS guidata "},
		{"WIZARD_COMMON_SOURCE",        "Origine:"},
		{"WIZARD_COMMON_DEST",          "Destinazione:"},
		{"WIZARD_ADVANCED_OPTIONS_TITLE",     "Opzioni avanzate"},
		{"WIZARD_RULES_LABEL",                "Regole di selezione"},
		{"WIZARD_RULES_SCHEMA_LABEL",         "Regole schema"},
		{"WIZARD_RULES_PLACEMENT_LABEL",      "&Regole di posizionamento"},
		{"WIZARD_RULES_CREATION_LABEL",       "Regole di creazione"},
		{"WIZARD_SEARCH_CRITERIA_LABEL",      "Imposta criteri di ricerca"},
		{"WIZARD_SEARCH_BASE_DN_LABEL",       "DN base"},
		{"WIZARD_SEARCH_SCOPE_LABEL",         "Ambito"},
		{"WIZARD_SEARCH_BASE_LABEL",          "Base"},
		{"WIZARD_SEARCH_ONE_LEVEL_LABEL",     "Un livello"},
		{"WIZARD_SEARCH_SUB_TREE_LABEL",      "Sottoalbero"},
		{"WIZARD_SEARCH_FILTER_LABEL",        "Filtro ricerca"},
		{"WIZARD_SEARCH_ATTRIBUTES_LABEL",    "Attributo"},
		{"WIZARD_SEARCH_ADD_ATTRIBUTE",       "&Aggiungi"},
		{"WIZARD_SEARCH_DEL_ATTRIBUTE",       "&Rimuovi"},
		{"WIZARD_SEARCH_BASE_ZONE_LABEL",     "Base zona"},

		// search criteria tabs
		{"SEARCH_DN_TAB",                     "Ambito/DN di base"},
		{"SEARCH_FILTER_TAB",                 "Filtro"},
		{"SEARCH_ATTRIBUTE_TAB",              "Attributi"},
		{"SEARCH_NO_ATTRIBUTES",              "Solo nomi di voci (senza attributi)"},
		{"SEARCH_ALL_USER_ATTRIBUTES",        "Tutti gli attributi a livello utente"},
		{"SEARCH_USER_SPECIFIED_ATTRIBUTES",  "Attributi"},

		{"WIZARD_SEARCH_ATTRS_TO_INCLUDE",    "Attributi da includere"},
		{"WIZARD_SEARCH_ATTRS_TO_EXCLUDE",    "Attributi da escludere"},
		{"WIZARD_SEARCH_EXCLUDE_CATEGORIES",  "Escludi attributi"},
		{"WIZARD_SEARCH_ATTRS_LIST",          "List1..."},
		{"WIZARD_SEARCH_RETRIEVE",            "Richiama"},
		{"SEARCH_DEFAULT_BASE_DN",            ""},
		{"SEARCH_DEFAULT_FILTER",             "objectclass=*"},

		{"WIZARD_FILE_BROWSER",               "Browser di file"},
		{"WIZARD_SELECT_SRC_FILE_LDIF_LABEL", "Seleziona file LDIF di origine"},
		{"WIZARD_SELECT_DST_FILE_LDIF_LABEL", "Seleziona file LDIF di destinazione"},
		{"WIZARD_SELECT_SRC_FILE_ZONE_LABEL", "Seleziona file di zona DNS di origine"},
		{"WIZARD_SELECT_DST_FILE_ZONE_LABEL", "Seleziona file di zona DNS di destinazione"},
		{"WIZARD_SELECT_SERVER_ZONE_LABEL",   "Seleziona server di zona DNS"},
		{"WIZARD_LDIF_SOURCE_ADD_VALUES",     "Aggiungi record senza modificare il tipo"},
		{"WIZARD_LDIF_SOURCE_READ_VALUES",    "         legge i valori binari non elaborati dagli URL"},
		{"WIZARD_LDIF_SOURCE_CONTINUOUS",     "Esci in caso di errore"},
		{"WIZARD_LDIF_SOURCE_PRINT_ADDS",     "Visualizza le operazioni senza eseguirle"},
		{"WIZARD_LDIF_SOURCE_VERBOSE",        "attiva l'esecuzione in modalit\u00e0 verbose"},
		{"WIZARD_LDIF_DST_UFRIENDLY",         "         include nomi facili da ricordare nell'output"},

		{"WIZARD_ZONE_SOURCE_CONTEXT_LABEL",  "Contesto dei nomi del dominio"},
		{"WIZARD_ZONE_NAME_RESOLUTION_LABEL", "Server per la risoluzione delle informazioni sul file di zona "},

		{"WIZARD_SRC_LDIF_ADVANCED_SIZE",     new Dimension( 500, 350 )},
		{"WIZARD_DST_LDIF_ADVANCED_SIZE",     new Dimension( 500, 200 )},
		{"WIZARD_SRC_ZONE_ADVANCED_SIZE",     new Dimension( 520, 420 )},


		//LDSD TASK SELECTION
		{"WIZARD_SELECT_SOURCE_LABEL",        "Seleziona l'origine dei dati"},
		{"WIZARD_SELECT_DEST_LABEL",          "Seleziona la destinazione dei dati"},

		{"WIZARD_LDIF_TARGET_LABEL",          "File LDIF:"},
		{"WIZARD_DNS_ZONE_TARGET_LABEL",      "File di zona DNS"},
		{"WIZARD_DNS_ZONE_SERVER_LABEL",      "Server di zona DNS"},
		{"WIZARD_LDAP_TARGET_LABEL",          "Server LDAP"},
		{"WIZARD_CONFIG_FILE_LABEL",          "File di configurazione da usare"},
		{"WIZARD_LDIF_ERROR_LOG_LABEL",       "File di output LDIF per record con errori"},
		{"WIZARD_ERROR_LOG_LABEL",            "File di log"},
		{"WIZARD_OVERWRITE_ERROR_LOG",        "Sovrascrive il file di log esistente"},
		{"WIZARD_ALL_VERBOSE",                "attiva l'esecuzione in modalit\u00e0 verbose"},

		{"WIZARD_IMPORT_LDIF",                "&Importa file LDIF"},
		{"WIZARD_IMPORT_ZONE",                "&Importa file di zona DNS"},
		{"WIZARD_EXPORT_LDIF",                "&Esporta file LDIF"},
		{"WIZARD_EXPORT_ZONE",                "Esporta il file di zona DNS"},
		{"WIZARD_MIGRATE_SERVER_TO_SERVER",   "Esegui &migrazione dei dati tra i server LDAP"},
		{"WIZARD_TASK_ADVANCED_SIZE",         new Dimension( 500, 470 )},


		//LDSD SERVER
		{"WIZARD_SELECT_SRC_SERVER_LABEL",    "Seleziona il server LDAP di origine"},
		{"WIZARD_SELECT_DST_SERVER_LABEL",    "Seleziona il server LDAP di destinazione"},
		{"WIZARD_SELECT_TASK_LABEL",          "Seleziona compito"},

		{"WIZARD_SELECT_SERVER_DN_LABEL",     "DN &utente (Es. cn=admin,o=samplevendor)"},
		{"WIZARD_SELECT_SERVER_PWD_LABEL",    "Parola d'ordine:"},

		{"WIZARD_LDAP_VERSION",               "Usa il protocollo LDAP versione 2"},
		{"WIZARD_LDAP_VERBOSE",               "attiva l'esecuzione in modalit\u00e0 verbose"},

		// for ldap source server dialog


		{"WIZARD_LDAP_ATTR_NAMES_ONLY",       "        richiama solo i nomi degli attributi (non i valori)"},
		{"WIZARD_LDAP_NO_SEARCH",             "         operazione di ricerca visualizzata, ma non viene eseguita"},
		{"WIZARD_LDAP_NO_REFERRALS",          "Segue automaticamente i riferimenti"},
		{"WIZARD_LDAP_ALIAS_LABEL",           "Annullamento riferimenti alias: "},
		{"WIZARD_LDAP_ALIAS_NEVER_LABEL",     "Mai"},
		{"WIZARD_LDAP_ALIAS_ALWAYS_LABEL",    "Sempre"},
		{"WIZARD_LDAP_ALIAS_SEARCH_LABEL",    "Ricerca"},
		{"WIZARD_LDAP_ALIAS_FIND_LABEL",      "Trova"},
		{"WIZARD_LDAP_LIMIT_TIME_LABEL",      " tempo massimo di ricerca, espresso in secondi (0 = nessun limite)"},
		{"WIZARD_LDAP_LIMIT_SIZE_LABEL",      "Numero massimo di voci da richiamare (0 = nessun limite)"},

		//for ldap destination server dialog
		{"WIZARD_LDAP_DST_DSA_IT",            "         abilita controllo gestione IT DSA"},
		{"WIZARD_LDAP_NO_LBURP",              "Usa LBURP"},
		{"WIZARD_LDAP_FORWARD_REF",           "         consente l'inoltro dei riferimenti"},

		//LDSD Server Table stuff
		{"WIZARD_SERVER_ADD_BUTTON",          "&Nuovo..."},
		{"WIZARD_SERVER_EDIT_BUTTON",         "Mo&difica..."},
		{"WIZARD_SERVER_DEL_BUTTON",          "&Rimuovi"},

		// server edit dialog
		{"WIZARD_SERVER_EDIT_DLG",            "Modifica server"},
		{"WIZARD_SERVER_ADD_DLG",             "Aggiungi server"},
		{"WIZARD_DER_FILE_LABEL",             "File DER contenente la chiave del server utilizzata per la comunicazione SSL"},
		{"WIZARD_DER_FILE_SUMMARY",           "File DER"},
		{"WIZARD_ADDRESS_DOMAIN_LABEL",       "Indirizzo IP/nome DNS server"},
		{"WIZARD_ADDRESS_PORT_LABEL",         "Porta"},
		{"WIZARD_DESCRIPTION_LABEL",          "&Descrizione:"},
		{"WIZARD_EDIT_SERVER_MANUAL",         "<Selezione manuale>"},
		{"WIZARD_STORE_NMAS_PASSWORDS",       "Memorizza le parole d'ordine NMAS semplici e hash "},
		{"WIZARD_ANONYMOUS_LOGIN",            "Login anonimo"},
		{"WIZARD_AUTHENTICATED_LOGIN",        "Login autenticato"},

		{"WIZARD_SRC_LDAP_SVR_ADVANCED_SIZE", new Dimension( 500, 370 )},
		{"WIZARD_DST_LDAP_SVR_ADVANCED_SIZE", new Dimension( 500, 270 )},
		{"WIZARD_SRC_DNS_ADVANCED_SIZE",      new Dimension( 500, 150 )},

		{"WIZARD_EDIT_SERVER_DLG_SIZE",       new Dimension( 540,400)},
		{"WIZARD_BUTTON_SIZE",                new Dimension( 93, 25 )},

		{"SNAPIN_DESCRIPTION",                "Snap-in importazione/conversione/esportazione NDS guidata"},
		{"SNAPIN_MENU",                       "&Procedure guidate"},
		{"SNAPIN_MENU_ITEM",                  "&Importazione/esportazione NDS..."},

		//LDSD "Done"stuff
		{"WIZARD_BASIC_TAB",                  "Richiesto"},
		{"WIZARD_ADVANCED_BUTTON",            "@Advanced..."},


		{"SUMMARY_IMPORT_LDIF",               "Fare clic sul pulsante Fine per iniziare l'importazione LDIF"},
		{"SUMMARY_EXPORT_LDIF",               "Fare clic sul pulsante Fine per iniziare l'esportazione LDIF"},
		{"SUMMARY_IMPORT_ZONE",               "Fare clic sul pulsante Fine per iniziare l'importazione del file di zona DNS"},
		{"SUMMARY_EXPORT_ZONE",               "Fare clic sul pulsante Fine per iniziare l'esportazione del file di zona DNS"},
		{"SUMMARY_DATA_MIGRATE",              "Fare clic sul pulsante Fine per iniziare la migrazione dei dati"},


		// Strings common for all resource bundle
		{"Snapin-Collection-Name",            "Snap-in di importazione/esportazione NDS guidata"},
		{"Snapin-Collection-Description",     "Snap-in per l'importazione/esportazione dei dati in/da NDS."},
		{"Snapin-Collection-Copyright",       "CoPyRiGhT=(c) 1998 Sample Vendor, Inc. Tutti i diritti riservati."},
		{"Snapin-Collection-Vendor-Name",     "Sample Vendor, Inc."},
		{"Snapin-Collection-Vendor-Address",  "100 Example Way, Anytown, ST  00000"},
		{"Snapin-Collection-Vendor-Support-URL",            "www.vendor.example/products/directory"},
		{"Snapin-Collection-Vendor-Support-Phone",          "1-800-555-0100"}
	};
}
