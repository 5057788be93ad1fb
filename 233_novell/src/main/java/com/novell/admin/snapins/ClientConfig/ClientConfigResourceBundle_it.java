/*
 * Supplies Italian text for a configuration snap-in as a fixed table of key/value rows: labels,
 * help descriptions, choice lists and two integer sizes. `ResourceBundle.getBundle` picks this
 * class by its `_it` suffix when it is asked for the base name with an Italian locale. It creates
 * the class through the public no-argument constructor. `ListResourceBundle` then calls
 * `getContents` once, on the first lookup, and copies the rows into its own hash map. All later
 * `getString`, `getStringArray` and `getObject` calls are answered from that map. Keys this table
 * lacks are looked up in the parent bundle chain, and if no bundle has them a
 * `MissingResourceException` is thrown.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/**
 * Extends `ListResourceBundle`, so the only data this class provides is the `contents` array; key
 * lookup, key enumeration and parent fallback all come from the superclass. For `getBundle` to
 * load it, the class must stay public, keep its exact name, and stay in the same package as the
 * base bundle it localizes. Renaming it, or dropping the `_it` suffix, would make Italian lookups
 * silently fall back to the parent or default bundle instead.
 */
public class ClientConfigResourceBundle_it extends ListResourceBundle
{
	/**
	 * Public no-argument constructor, which `ResourceBundle.getBundle` needs because it creates
	 * bundle classes by reflection. Removing it, or making it non-public, makes loading fail and
	 * the search fall through to other candidate bundles. The constructor does no work of its own:
	 * the table is static and is read only when a lookup first happens.
	 */
	public ClientConfigResourceBundle_it()
	{
		// Runs `ListResourceBundle`'s constructor, which leaves its internal lookup map unbuilt.
		// That map is filled lazily the first time a key is requested or the keys are listed, not
		// here.
		super();
	}

	/**
	 * Has an empty body and reads or writes no field, so calling it, once or many times and in any
	 * order with the lookup methods, leaves the bundle's answers unchanged.
	 */
	public void vcInit()
	{
	}

	/**
	 * `ListResourceBundle` calls this hook to get its key/value rows. Every row must hold exactly
	 * two elements: a `String` key first, then a non-null value. When the superclass builds its
	 * map it casts element 0 to `String` and stores element 1. A row with a null key or value
	 * makes that first lookup throw `NullPointerException` rather than failing at class load.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, with no copy. Once the superclass has built its own map
		// from these rows, later lookups no longer read this array. Each instance rebuilds its map
		// from the same shared rows the first time it is queried.
		return contents;
	}

	private static final Object[][] contents = {
          {"ERROR" , "Errore" },
          {"CLIENT_CONFIG_PAGE" , "Configurazione del client Novell"},
          {"CLIENT_CONFIG_PAGE_DESCRIPTION" , "Impostazioni di configurazione del client"},
          {"CLIENT_CONFIG_MENU" , "Client"},
		  {"CLIENT_FIRST_NETWORK_DRIVE" , "&Prima unità di rete:"},
		  {"CLIENT_PREF_SERVER" , "Server pr&eferito:"},         
		  {"CLIENT_PREF_TREE" , "Al&bero preferito:"}, 
		  {"CLIENT_TREE" , "A&lbero:"},   		  
		  {"CLIENT_CONTEXT" , "&Contesto:"},
		  {"CLIENT_BUTTON_ADD" , "&Aggiungi"},
	      {"CLIENT_BUTTON_REMOVE" , "R&imuovi"},
	      {"CLIENT_BUTTON_REPLACE" , "&Sostituisci"}, 

          {"ADVANCED_LOGIN_MENU" , "Login avanzato"},  
          {"DEFAULT_POLICY_SUPPORT" , "&Supporto norme di default"}, 
          {"POLICY_PATH" , "Nome file e percorso delle norme"}, 
          {"LOCATION_LIST" , "&Lista delle ubicazioni"}, 
          {"ADVANCED_BUTTON" , "Pulsante &Avanzate"}, 
          {"SHOW_ON_LOGIN" , "Mostra al login"},  
          {"VARIABLES_BUTTON" , "&Pulsante Variabili"},
          {"CLEAR_CONNECTIONS" , "&Elimina le connessioni"}, 
          {"WORKSTATION_ONLY" , "Solo workstation"}, 
          {"SINGLE_SIGNON" , "Elimina Single Sign-on pe&r questo login"}, 
          {"WELCOME_SCREEN" , "Finestra introduttiva"}, 
          {"BITMAP_FILENAME" , "Nome del file &bitmap"}, 
          {"CAPTION" , "&Didascalia:"}, 
          {"WELCOME_MSG" , "Inizia il login"}, 

          {"LOCATION_PROFILE_MENU" , "Profili dell'ubicazione"}, 
          {"LP_DEFAULT_LABEL" , "Profilo ubicazione di default"}, 
          {"LP_SAVE" , "Salva il profilo dopo il &login"}, 
          {"LP_CLEAR_CONNECTIONS" , "&Rimuovi tutte le connessioni permanenti dell'utente"},
          {"LP_CREDENTIALS_TAB" , "Credenziali"}, 
          {"LP_NDS_USERNAME" , "Nome utente &NDS:"}, 
          {"LP_NT_SETTING" , "Credenziali NT"}, 
          {"LP_NT_USERNAME" , "Nome &utente NT:"},
          {"LP_NT_FROM" , "&Da:"}, 
          {"LP_AUTHENTICATION_TAB" , "Autenticazione"},
          {"LP_AUTH_NDS" , "&NDS"}, 
          {"LP_AUTH_BINDERY" , "&Bindery"},  
          {"LP_AUTH_TREE" , "&Albero:"},  
          {"LP_AUTH_CONTEXT" , "&Contesto:"},
          {"LP_AUTH_SERVER" , "&Server:"},
          {"LP_AUTH_CONNECTION" , "&Elimina le connessioni attuali"}, 
          {"LP_SCRIPT_TAB" , "Script"},
		  {"LP_SCRIPT_ENABLE" , "Abilita &scheda"},
	 	  {"LP_SCRIPT_RUN" , "Esegui sc&ript"},	
	   	  {"LP_SCRIPT_DISPLAY" , "Visuali&zza la finestra dei risultati"},	
		  {"LP_SCRIPT_CLOSE" , "&Chiudi automaticamente"},	
	   	  {"LP_SCRIPT_VARS" , "Variabili"},	
		  {"LP_SCRIPT_VAR2" , "%&2:"},
		  {"LP_SCRIPT_VAR3" , "%&3:"},
		  {"LP_SCRIPT_VAR4" , "%&4:"},
		  {"LP_SCRIPT_VAR5" , "%&5:"},
		  {"LP_SCRIPT_LOGIN" , "Script di &login:"},
		  {"LP_SCRIPT_PROFILE" , "Script di pro&filo:"},
		  {"LP_SCRIPT_SCRIPT_LIST" , "<DEFAULT>"},
		  {"LP_DIALUP_TAB" , "Accesso in commutata"},  
		  {"LP_DIAL_ENABLE" , "Abilita &tabulazioni"},
		  {"LP_DIAL_LOGIN" , "&Eseguire il login usando Accesso remoto"},
		  {"LP_DIAL_PHONEBOOK" , "Numero della guida telefonica da compo&rre:" },
		  {"LP_DIAL_NUMBER" , "&Anteprima del numero di telefono:"},
          {"LP_DIAL_NUMBER_NOTICE" , " <Non disponibile>"},
		  {"LP_DIAL_FROM" , "&Composizione da:"},
		  {"LP_DIAL_FROM_DEFAULT" , "Ubicazione di default"},
		  {"LP_DIAL_FROM_DIRECT" , "Nessuno (numero diretto)"},
		  {"LP_DIAL_WARNING" , "Avvertenza: RAS non è installato su questa workstation."},
		  {"LP_MAP_DRIVE_TAB" , "Mappa unità"},
		  {"LP_MAP_TEXT" , "Assegnare una cartella o un volume di rete a una lettera dell'unità sulla workstation."},
		  {"LP_MAP_LETTER" , "&Unità:"},
		  {"LP_MAP_PATH" , "P&ercorso:"},
		  {"LP_MAP_USER" , "&Connetti come:"},
		  {"LP_MAP_NTUSER" , "(Lasciare vuoto per usare il proprio nome utente locale)"},
		  {"LP_MAP_MAP" , "&Mappa"},
		  {"LP_MAP_DISCONNECT" , "Scolle&ga"},
		  {"LP_MAP_TOP_FOLDER" , "&Visualizza come cartella di livello principale"},
		  {"LP_MAP_SEARCH" , "Mappa unità di &ricerca"},
		  {"LP_MAP_BEGINNING" , "Unità &di ricerca all'inizio del percorso"},
		  {"LP_MAP_ENDING" , "&Unità di ricerca al termine del percorso"},
		  {"LP_CAPTURE_PORT_TAB" , "Cattura porta della stampante"},
		  {"LP_CAPTURE_TEXT" , "Consente di assegnare una stampante di rete a una porta sulla workstation. "
								+ "Utilizzare questa porta per la stampa dei documenti."},
		  {"LP_CAPTURE_PORT" , "Po&rta della stampante:"},
		  {"LP_CAPTURE_PATH" , "P&ercorso:"},
		  {"LP_CAPTURE_USER" , "&Connetti come:"},
		  {"LP_CAPTURE_CAPTURE" , "Cattu&ra"},
		  {"LP_CAPTURE_DISCONNECT" , "Termi&na cattura"},

		  {"DHCP_MENU" , "Impostazioni DHCP"},
		  {"DHCP_ENABLE_SERVER" , "Usa &server"},
		  {"DHCP_SERVER_SETTINGS" , "Usa impostazioni del server"},
		  {"DHCP_FROM_SERVER" , "del servizio di &login:"},
		  {"DHCP_ENABLE_TREE" , "Usa &albero"},
		  {"DHCP_TREE_SETTINGS" , "Usa impostazioni dell'albero"},
		  {"DHCP_FROM_TREE" , "del se&rvizio di login:"},
		  {"DHCP_ENABLE_CONTEXT" , "&Usa contesto"},
		  {"DHCP_CONTEXT_SETTINGS" , "Usa impostazioni del contesto"},
		  {"DHCP_FROM_CONTEXT" , "&del servizio di login:"},

		  {"SLP_MENU" , "Ubicazione del servizio"},
		  {"SLP_SCOPE_SETTING" , "Lista campi di &variabilità"},
		  {"SLP_SCOPE_ADD" , "&Aggiungi"},
		  {"SLP_SCOPE_DELETE" , "&Cancella"},
		  {"SLP_SCOPE_REPLACE" , "&Sostituisci"},
		  {"SLP_SCOPE_UP" , "S&u"},
		  {"SLP_SCOPE_DOWN" , "&Giù"},
		  {"SLP_SCOPE_STATIC" , "Stat&ico"},
		  {"SLP_DIRECTORY_SETTING" , "Lista agenti di directory"},
		  {"SLP_DIRECTORY_ADD" , "&Aggiungi"},
		  {"SLP_DIRECTORY_DELETE" , "&Cancella"},
		  {"SLP_DIRECTORY_REPLACE" , "S&ostituisci"},
		  {"SLP_DIRECTORY_UP" , "S&u"},
		  {"SLP_DIRECTORY_DOWN" , "Gi&ù"},
		  {"SLP_DIRECTORY_STATIC" , "Stati&co"},
		  {"SLP_DIRECTORY_ACTIVE" , "&Rilevazione attiva"},

          {"PP_MENU" , "Preferenze protocolli"},
		  {"PP_SETTINGS" , "Selezionare un protocollo e un componente da configurare"},
		  {"PP_PREFERRED" , "&Protocollo di rete preferito:"},
		  {"PP_PROTOCOL" , "Pro&tocollo:"},
		  {"PP_COMPONENT" , "&Componente:"},
		  {"PP_NAMING" , "Impostazioni del componente di protocollo"},
		  {"PP_PROTOCOL_SETTINGS" , "Selezionare il protocollo da configurare"},
		  {"PP_PROTOCOL_ORDER" , "Ordine dei protocolli:"},
		  {"PP_PROTOCOL_ADD" , "&Aggiungi"},
		  {"PP_PROTOCOL_DELETE" , "Rimuo&vi"},
		  {"PP_PROTOCOL_UP" , "S&u"},
		  {"PP_PROTOCOL_DOWN" , "&Giù"},
		  {"PP_RESOLUTION_SETTING" , "&Ordine risoluzione nomi:"},
		  {"PP_RESOLUTION_ADD" , "&Aggiungi"},
		  {"PP_RESOLUTION_DELETE" , "R&imuovi"},
		  {"PP_RESOLUTION_UP" , "S&u"},
		  {"PP_RESOLUTION_DOWN" , "Gi&ù"},

		  {"DEFAULT_CAPTURE_MENU" , "Cattura di default"},
		  {"OUTPUT_SETTINGS" , "Impostazioni di output"},
		  {"NUM_OF_COPIES" , "Numero di &copie:"},
		  {"FORM_FEED" , "&Salto pagina"},
		  {"ENABLE_TABS" , "&Abilita tabulazioni"},
		  {"NUM_OF_SPACES" , "Numero di spa&zi"},
		  {"BANNER_SETTINGS" , "Impostazioni dell'intestazione"},
		  {"ENABLE_BANNER" , "Atti&va l'intestazione"},
		  {"FIRST_BANNER" , "&1a intestazione"},
		  {"SECOND_BANNER" , "&2a intestazione"},
          {"OTHER_SETTINGS" , "Altre impostazioni"},
		  {"HOLD" , "&In attesa"},
		  {"KEEP" , "&Mantieni"},
		  {"NOTIFY" , "N&otifica"},
		  {"AUTO_ENDCAP" , "&Fine ridirezionamento automatico"},
		  {"SECONDS_B4_TIMEOUT" , "Secondi prima del time&out"},          

          {"CONTEXTLESS_LOGIN_MENU" , "Login senza contesto"},
		  {"CXLGN_IMPROVED_PERF" , "Per prestazioni migliori, indicare dei nomi esclusivi per l'albero e il catalogo."},
		  {"CXLGN_ENABLE" , "&Abilita login senza contesto"},
		  {"CXLGN_WILD_CARD_SEARCH" , "&Consenti ricerca con caratteri jolly"},
		  {"CXLGN_CATALOG" , "&Catalogo"},
		  {"CXLGN_SEARCH_TIMEOUT" , "&Timeout ricerca (sec.)"},
		  {"CXLGN_TREE" , "&Albero"},

		  {"IPGATEWAY_MENU" , "Gateway IP"},
          {"GW_SETTINGS" , "Impostazioni del gateway IP"},
		  {"GW_SERVER" , "&Server preferito"},
		  {"GW_TREE" , "&Albero preferito"},
		  {"ENABLE_GW" , "Abilita &gateway"},
		  {"ENABLE_PROXY" , "&Abilita proxy HTTP"},
		  {"PREF_SERVER" , "Server preferito"},

          {"IPGW_PAGE" , "Gateway IP"},

		  {"CMD_MENU" , "Parametri"},
          {"CMD_PAGE" , "Modalità di compatibilità IPX"},
		  {"SERVER_RES_TIME" , "&Tempo di risoluzione del server"},
		  {"CMD_SCOPE" , "&Campo di variabilità della compatibilità IPX"},
		  {"DEFAULT_CMD" , "Impostazioni dell'adattatore di default"},
		  {"USE_DHCP" , "&Usa DHCP"},
		  {"NETWORK_NUMBER" , "&Numero di rete (esadecimale)"},
		  {"STALE_TIME" , "Tempo di stallo della &lista Agenti"},
		  {"MIGRATION_AGENT" , "Agenti di migrazione"},
		  {"CMD_ADD" , "&Aggiungi"},
		  {"CMD_REMOVE" , "&Rimuovi"},
		  {"CMD_REPLACE" , "S&ostituisci"},

        {"NWIP_PAGE" , "NetWare/IP"},
        {"NWIP_MENU" , "Parametri"},
			{"NWIP_AUTO" , "Rileva automaticamente configurazione"},
			{"NWIP_CUSTOM" , "Configurazione personalizzata"},
			{"NWIP_BROADCAST" , "&Diffondi in rete le interrogazioni del server SAP più vicino"},
			{"NWIP_COMPATIBILITY" , "Compatibilità Net&Ware/IP 1.1"},
        {"NWIP_CUSTOM_SETTINGS" , "Impostazioni di configurazione personalizzate"},
			{"NWIP_DOMAIN" , "&Nome dominio NetWare/IP"},
			{"NWIP_RETRIES" , "&Riprova nel DSS durante l'avvio"},
			{"NWIP_RETRY_TIME" , "&Numero di secondi tra tentativi"},
			{"NWIP_VERBOSE" , "&Verbose"},
			{"NWIP_CUSTOM_PORT" , "&Usa la porta NWIP definita dall'utente"},
			{"NWIP_PORT_NUMBER" , "Numero porta (esadecimale)"},
			{"NWIP_SERVERS_MENU" , "Server"},
        {"NWIP_NEAREST_SERVERS_GROUP" , "Server NetWare/IP più vicini"},
    		{"NWIP_ADD_NEAR" , "&Aggiungi"},
    		{"NWIP_REMOVE_NEAR" , "&Rimuovi"},
  		  {"NWIP_REPLACE_NEAR" , "Sos&tituisci"},
        {"NWIP_DOMAIN_SERVERS_GROUP" , "Server SAP/RIP a dominio preferito"},
  			{"NWIP_ADD_DOMAIN" , "&Aggiungi"},
    		{"NWIP_REMOVE_DOMAIN" , "R&imuovi"},
  		  {"NWIP_REPLACE_DOMAIN" , "&Sostituisci"},
        {"IPX_MENU" , "IPX"},

        {"IPX_PAGE" , "Protocollo IPX a 32 bit"},
			{"RETRY_COUNT" , "Numero di tentativi IPX"},
			{"IPX_64H" , "&Consenti accesso IPX via interrupt 64H"},
			{"IPX_7AH" , "&Consenti accesso IPX via interrupt 7AH"},
			{"IPX_DIAGNOSTICS" , "Diagnostica IPX"},
			{"IPX_VGNMA" , "&Memoria VGNMA pre-allocata"},
			{"IPX_SOURCE_ROUTING" , "&Abilita source routing su NDIS"},
			{"IPX_ENABLE_DIAGNOSTICS" , "&Diagnostica IPX abilitata"},
			{"SPX_ABORT" , "Timeo&ut di interruzione SPX"},
			{"SPX_CONNECTIONS" , "Connessioni &SPX"},
			{"SPX_LISTEN" , "Timeout di asco&lto SPX"},
			{"SPX_VERIFY" , "Timeout di &verifica SPX"},
        {"SPX_MENU" , "SPX"},
			{"SPX_WATCHDOGGING" , "&Consenti la sorveglianza della connessione"},

        {"ADVANCED_IPX_MENU" , "IPX avanzato"},
			{"ADV_IPX_PRIMARY_BOARD" , "&Scheda logica primaria"},
			{"ADV_IPX_PRIMARY_FRAME_LABEL" , "Tipo di frame della scheda logica primaria"},
			{"ADV_IPX_PRIMARY_SETTINGS" , "Impostazioni della scheda logica primaria"},
			{"ADV_IPX_ALL" , "&Usa tutti i tipi di frame rilevati"},
			{"ADV_IPX_SELECTED" , "&Usa solo i seguenti tipi di frame:"},
			{"ADV_IPX_ADD" , "&Aggiungi"},
			{"ADV_IPX_REMOVE" , "&Rimuovi"},
			{"ADV_IPX_FRAME_SETTINGS" , "Tipi dei frame selezionati"},

          {"WM_PAGE" , "Workstation Manager"},
          {"WM_MENU" , "Parametri"},
			{"WM_ENABLE" , "&Abilita"},
			{"WM_TREE" , "&Albero"},
          {"WM_SETTINGS" , "Impostazioni di Workstation Manager"},
			{"WM_NDSREFRESH" , "&Frequenza di aggiornamento NDS (minuti):"},
          {"WM_VOLATILE_SETTINGS" , "Impostazioni dell'inserimento in memoria cache degli utenti volatili"},
			{"WM_VOLATILE_ENABLE" , "Abilita inserimento in &cache degli utenti volatili"},
			{"WM_VOLATILE_DAYS" , "&Giorni per cui mantenere in cache gli utenti volatili:"},

          {"TSA_PAGE" , "TSA"},
          {"TSA_MENU" , "Parametri"},
			{"TSA_SERVER" , "Server pr&eferito:"},
			{"TSA_PROTOCOL" , "Pro&tocollo:"},
			{"TSA_PROTOCOL_LIST" , new String[] {"SPX/IPX", "TCP/IP"}},
			{"TSA_EVENTS_SETTINGS" , "Eventi da registrare"},
			{"TSA_CONNECTION" , "&Connessione"},
			{"TSA_REGISTRATION" , "&Registrazione"},
			{"TSA_SECURITY" , "S&icurezza"},
			{"TSA_SERVICE" , "Ser&vizio"},
			{"TSA_BACKUP" , "Consenti utente di &backup"},
			{"TSA_REGISTER" , "Registrazione &automatica"},
			{"TSA_DRIVES" , "&Unità disponibili:"},
			{"TSA_DRIVES_LIST" , new String[] {"A:", "B:", "C:", "D:", "E:", "F:", "G:", "H:", "I:", 
						"J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:", "R:", "S:", "T:", "U:", 
						"V:", "W:", "X:", "Y:", "Z:"}},							
			{"TSA_USERNAME" , "&Nome dell'utente:"},
			{"TSA_PASSWORD" , "P&arola d'ordine:"},
			{"TSA_SERVER_NAME" , "Nome &server:"},
			{"TSA_PROTOCOL_SETTING" , "Protocollo:"},
			{"TSA_RESOURCES" , "Risorse &disponibili per TSA"},
			{"TSA_REGISTER_REBOOT" , "R&egistrazione automatica al riavvio"},
			{"TSA_SHOW_ICON" , "&Mostra l'icona TSA sulla barra delle applicazioni"},
			{"TSA_SPXIPX" , "SP&X/IPX"},
			{"TSA_TCPIP" , "T&CP/IP"},

          {"HMIB_PAGE" , "Host Resources MIB"},
          {"HMIB_PRINTERS_MENU" , "Stampanti e modem"},
			{"HMIB_PRINTERS_SETTING" , "Stampanti locali:"},
			{"HMIB_MODEMS_SETTING" , "Modem locali:"},
          {"HMIB_TAPEDRIVES_MENU" , "Unità nastro"},
			{"HMIB_TAPEDRIVES_SETTING" , "Unità nastro locali:"},
          {"HMIB_SOFTWARE_MENU" , "Ricerca software"},
			{"HMIB_DIRECTORY_LEVELS" , "&Livelli di directory in cui cercare a partire dalla radice:"},
			{"HMIB_SEARCH_SETTING" , "&Percorsi di ricerca aggiuntivi:"},
			{"HMIB_SOFTWARE_ADD" , "&Aggiungi"},
			{"HMIB_TEXT" , "Aggiungere i parametri qui..."},
			{"HMIB_SOFTWARE_REMOVE" , "&Rimuovi"},
			{"HMIB_SOFTWARE_REPLACE" , "&Sostituisci"},
			{"HMIB_SEARCH_TEXT" , "Fare clic sui percorsi delle directory in cui si "
									+ "vuole ricercare le sottodirectory del software installato."},

          {"SNMP_PAGE" , "SNMP"},
          {"SNMP_MENU" , "Parametri"},
			{"SNMP_COMMUNITY_SETTING" , "Impostazioni comunità"},
			{"SNMP_ENABLE_MONITOR" , "A&bilita comunità monitoraggio:"},
			{"SNMP_MONITOR" , "Comuni&tà di monitoraggio:"},
			{"SNMP_ENABLE_CONTROL" , "Abilita comunità &di controllo:"},
			{"SNMP_CONTROL" , "C&omunità di controllo:"},
			{"SNMP_COMMUNITY_LIST" , new String[] {"specificato", "off", "any"}},
		    {"SNMP_SYSNAME" , "&Nome del sistema:"},
			{"SNMP_SYSLOCATION" , "&Ubicazione sistema:"},
			{"SNMP_SYSCONTACT" , "&Contatto sistema:"},		
			{"SNMP_TRAPS" , "A&bilita trap di autenticazione"},

          {"SSO_MENU" , "Single Sign-on"},
			{"SSO_ENABLE" , "&Abilita Single Sign-on"},
          {"SSO_SETTINGS" , "Novell Single Sign-on"},

		  {"ADV_MENU_MENU", "Impostazioni menu Avanzate"},
		  {"ADV_MENU_PARAMS", "Parametri:"},
		  {"ADV_MENU_ON", "Attivo"},
		  {"ADV_MENU_OFF", "Disattivo"},

		  {"ADV_MENU_SETTINGS", "Impostazione:  "},
		  {"ADV_MENU_DESCRIPTION", "Descrizione"},

		  {"ADV_MENU_AUTH_SERVER", "Abilita l'autenticazione al server"},
		  {"ADV_MENU_AUTH_SERVER_DESC", "Abilita/disabilita l'autenticazione a un server. La voce del menu Autentica è visualizzata nel menu di scelta rapida di un server."},

		  {"ADV_MENU_AUTH_TREE", "Abilita l'autenticazione all'albero"},
		  {"ADV_MENU_AUTH_TREE_DESC", "Abilita/disabilita l'autenticazione a un albero. La voce del menu Autentica è visualizzata nel menu di scelta rapida di un albero."},

		  {"ADV_MENU_BINDERY_SERVICES_PAGE", "Visualizza la pagina Servizi di bindery"},
		  {"ADV_MENU_BINDERY_SERVICES_PAGE_DESC", "Mostra/nasconde la pagina Servizi di bindery. E' possibile accedere "
							+ "alla pagina Servizi di bindery scegliendo Proprietà dal menu di scelta rapida dell'icona Server NetWare in Risorse di rete."},

		  {"ADV_MENU_BROWSE_DLG", "Abilita la finestra di dialogo Sfoglia"},
		  {"ADV_MENU_BROWSE_DLG_DESC", "Abilita/disabilita la finestra di dialogo Sfoglia. Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni."},

		  {"ADV_MENU_CAPTURE_DLG", "Abilita la finestra di dialogo Cattura"},
		  {"ADV_MENU_CAPTURE_DLG_DESC", "Abilita/disabilita la finestra di dialogo Cattura porta stampante. Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni."},

		  {"ADV_MENU_CHANGE_CONTEXT_DLG", "Abilita la finestra di dialogo Cambia il contesto"},
		  {"ADV_MENU_CHANGE_CONTEXT_DLG_DESC", "Abilita/disabilita la finestra di dialogo della modifica del contesto. Questa voce si trova nel menu di scelta rapida del container selezionato in Risorse di rete."},

		  {"ADV_MENU_CHANGE_PASSWORD", "Cambia la parola d'ordine"},
		  {"ADV_MENU_CHANGE_PASSWORD_DESC", "Abilita/disabilita la modifica della parola d'ordine. Il pulsante Cambia parola d'ordine è nella finestra di dialogo Amministrazione della parola d'ordine Novell. Per ulteriori informazioni, vedere Abilita l'amministrazione della parola d'ordine."},

		  {"ADV_MENU_CLIENT_HELP", "Abilita la Guida di Novell Client"},
		  {"ADV_MENU_CLIENT_HELP_DESC", "Abilita/disabilita la Guida di Novell Client. Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni."},

		  {"ADV_MENU_CLIENT_PROPS", "Abilita le proprietà di Novell Client"},
		  {"ADV_MENU_CLIENT_PROPS_DESC", "Abilita/disabilita la visualizzazione delle pagine delle proprietà di Novell Client. Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni."},

		  {"ADV_MENU_CONTAINER_PAGE", "Visualizza la pagina Container"},
		  {"ADV_MENU_CONTAINER_PAGE_DESC", "Mostra/nasconde la pagina del container bindery. E' possibile accedere alla pagina Container scegliendo Proprietà dal menu di scelta rapida dell'icona del container selezionata in Risorse di rete."},

		  {"ADV_MENU_CURRENT_CONNS", "Mostra connessioni attuali"},
		  {"ADV_MENU_CURRENT_CONNS_DESC", "Mostra o nasconde la visualizzazione delle connessioni attuali nel browser delle risorse NetWare e in Risorse di rete."},

		  {"ADV_MENU_DIR_MAP_OBJ_PAGE", "Visualizza la pagina Oggetto Mappa di directory"},
		  {"ADV_MENU_DIR_MAP_OBJ_PAGE_DESC", "Mostra/nasconde la pagina Oggetto Mappa di directory. E' possibile accedere "
							+ "alla pagina Oggetto Mappa di directory scegliendo Proprietà dal menu di scelta rapida dell'icona Oggetto Mappa di directory selezionata in Risorse di rete."},

		  {"ADV_MENU_DISCONNECT_DLG", "Abilita la finestra di dialogo Disconnetti"},
		  {"ADV_MENU_DISCONNECT_DLG_DESC", "Abilita/disabilita la finestra di dialogo Scollega. Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni."},

		  {"ADV_MENU_DS_PAGE", "Visualizza la pagina Directory Services"},
		  {"ADV_MENU_DS_PAGE_DESC", "Mostra/nasconde la pagina Directory Services. E' possibile accedere alla pagina Directory Services scegliendo Proprietà dal menu di scelta rapida dell'icona Novell Directory Services in Risorse di rete."},

		  {"ADV_MENU_EDIT_LOGIN_SCRIPT", "Show Edit Login Script Item"},
		  {"ADV_MENU_EDIT_LOGIN_SCRIPT_DESC", "Specifica se la voce Modifica script di login è disponibile nel menu Amministrazione utenti. "
							+ "Il parametro Show User Administration Menu deve essere impostato su Attivo perché l'impostazione sia abilitata."},

		  {"ADV_MENU_END_CAPTURE_DLG", "Abilita la finestra di dialogo Fine cattura"},
		  {"ADV_MENU_END_CAPTURE_DLG_DESC", "Abilita/disabilita la finestra di dialogo Fine cattura. Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni."},

			{"ADV_MENU_FILTER_USER_LIST", "Filtra elenco utenti"},
			{"ADV_MENU_FILTER_USER_LIST_DESC", "Abilita/disabilita la visualizzazione dei soli oggetti Utente nella finestra di dialogo Invio messaggio."},

			{"ADV_MENU_FORCE_BINDERY_CONNS", "Forza connessioni bindery"},
			{"ADV_MENU_FORCE_BINDERY_CONNS_DESC", "Consente solo l'esecuzione di connessioni bindery."},

			{"ADV_MENU_GROUP_MEM_DLG", "Abilita la finestra di dialogo Appartenenza a gruppi"},
			{"ADV_MENU_GROUP_MEM_DLG_DESC", "Abilita/disabilita la voce Appartenenza a gruppi del menu Amministrazione utenti. "
							+ "Per ulteriori informazioni su questo menu, vedere l'impostazione Show User Administration Menu."},

			{"ADV_MENU_IR_DLG", "Abilita la finestra di dialogo dei diritti ereditati"},
			{"ADV_MENU_IR_DLG_DESC", "Abilita/disabilita la finestra di dialogo dei diritti ereditati. "
							+ "E' possibile accedere a questa finestra di dialogo scegliendo una voce dal menu di scelta rapida di un volume o di una directory o dal menu Utility NetWare sull'icona N rossa."},

			{"ADV_MENU_LOGIN_ADMINISTRATION", "Abilita l'amministrazione del login"},
			{"ADV_MENU_LOGIN_ADMINISTRATION_DESC", "Abilita/disabilita la voce Informazioni sul conto di login del menu Amministrazione utenti. "
							+ "Per ulteriori informazioni su questo menu, vedere l'impostazione Show User Administration Menu."},

			{"ADV_MENU_LOGIN_DLG", "Abilita la finestra di dialogo Login"},
			{"ADV_MENU_LOGIN_DLG_DESC", "Abilita/disabilita la finestra di dialogo Login. "
							+ "Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) del system tray e di Risorse di rete."},

			{"ADV_MENU_LOGIN_SERVER", "Abilita il login al server"},
			{"ADV_MENU_LOGIN_SERVER_DESC", "Abilita/disabilita il login a un server. La voce del menu Login al server è visualizzata nel menu di scelta rapida del server selezionato."},

			{"ADV_MENU_LOGOUT_SERVER", "Abilita il logout dal server"},
			{"ADV_MENU_LOGOUT_SERVER_DESC", "Abilita/disabilita il logout da un server. "
							+ "La voce del menu Logout è visualizzata nel menu di scelta rapida di un server. "
							+ "In base a questo parametro, anche il pulsante Scollega è abilitato o disabilitato quando un server è evidenziato in Connessioni NetWare."},

			{"ADV_MENU_LOGOUT_TREE", "Abilita il logout dall'albero"},
			{"ADV_MENU_LOGOUT_TREE_DESC", "Abilita/disabilita il logout da un albero. "
							+ "La voce del menu Logout è visualizzata nel menu di scelta rapida di un albero. "
							+ "In base a questo parametro, anche il pulsante Scollega è abilitato o disabilitato quando un albero è evidenziato in Connessioni NetWare."},

			{"ADV_MENU_MAILING_INFO", "Abilita le informazioni sull'indirizzo NDS"},
			{"ADV_MENU_MAILING_INFO_DESC", "Abilita/disabilita la voce Informazioni sull'indirizzo del menu Amministrazione utenti. "
							+ "Per ulteriori informazioni su questo menu, vedere l'impostazione Show User Administration Menu."},

			{"ADV_MENU_MAP_DLG", "Abilita la finestra di dialogo Mappa"},
			{"ADV_MENU_MAP_DLG_DESC", "Abilita o disabilita la finestra di dialogo Mappa unità di rete."},

			{"ADV_MENU_MOD_CONTAINER_SCRIPT", "Abilita la modifica dello script del container"},
			{"ADV_MENU_MOD_CONTAINER_SCRIPT_DESC", "Abilita/disabilita la modifica della voce del menu dello script del container. "
							+ "Questa voce è visualizzata nel menu di scelta rapida del container selezionato."},

			{"ADV_MENU_NDS_DESCRIPTION", "Mostra descrizione NDS"},
			{"ADV_MENU_NDS_DESCRIPTION_DESC", "Mostra/nasconde la descrizione NDS. "
							+ "L'attivazione di questo parametro viene utilizzata solo quando Risorse di rete è impostato per la visualizzazione dei dettagli. "
							+ "L'attivazione di questo parametro consente di visualizzare la descrizione NDS disponibile nella colonna Commento in Risorse di rete."},

			{"ADV_MENU_NDS_LOGIN_TREE", "Abilita il login NDS all'albero"},
			{"ADV_MENU_NDS_LOGIN_TREE_DESC", "Abilita/disabilita il login a un albero. La voce del menu Login all'albero NDS è visualizzata nel menu di scelta rapida dell'albero selezionato."},
			
			{"ADV_MENU_NDS_OBJS", "Mostra oggetti degli NDS"},
			{"ADV_MENU_NDS_OBJS_DESC", "Mostra/nasconde la visualizzazione degli oggetti NDS nel browser delle risorse NetWare e in Risorse di rete."},

			{"ADV_MENU_NW_CONN_DLG", "Abilita la finestra di dialogo Connessioni NetWare"},
			{"ADV_MENU_NW_CONN_DLG_DESC", "Abilita/disabilita la finestra di dialogo Connessioni NetWare. "
							+ "Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni e nel menu di scelta rapida di Risorse di rete."},

			{"ADV_MENU_NW_COPY_DLG", "Abilita la finestra di dialogo Copia NetWare"},
			{"ADV_MENU_NW_COPY_DLG_DESC", "Abilita/disabilita la finestra di dialogo per la copia dei file NetWare. "
							+ "Questa voce è visualizzata nel menu di scelta rapida della directory o del file selezionato."},

			{"ADV_MENU_NW_INFO_PAGE", "Visualizza la pagina Informazioni NetWare"},
			{"ADV_MENU_NW_INFO_PAGE_DESC", "Mostra/nasconde la scheda Informazioni NetWare. "
							+ "E' possibile accedere alla scheda Informazioni NetWare scegliendo Proprietà dal menu di scelta rapida di un volume, di una directory o di un file di un server NetWare."},

			{"ADV_MENU_NW_RIGHTS_PAGE", "Visualizza la pagina Diritti NetWare"},
			{"ADV_MENU_NW_RIGHTS_PAGE_DESC", "Mostra/nasconde la scheda Diritti NetWare. "
							+ "E' possibile accedere alla scheda Diritti NetWare scegliendo Proprietà dal menu di scelta rapida di un volume, di una directory o di un file di un server NetWare."},

			{"ADV_MENU_NW_UTILS", "Abilita le utility NetWare"},
			{"ADV_MENU_NW_UTILS_DESC", "Abilita/disabilita le utility NetWare. "
							+ "Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni."},

			{"ADV_MENU_OBJ_PROPS", "Abilita la finestra di dialogo Proprietà dell'oggetto"},
			{"ADV_MENU_OBJ_PROPS_DESC", "Abilita/disabilita la finestra di dialogo Proprietà dell'oggetto. "
							+ "Questa voce è visualizzata nel menu relativo alle utility NetWare. Per ulteriori informazioni su questo menu, vedere l'impostazione Abilita le utility NetWare."},

			{"ADV_MENU_PASSWORD_ADMINISTRATION", "Abilita l'amministrazione della parola d'ordine"},
			{"ADV_MENU_PASSWORD_ADMINISTRATION_DESC", "Abilita/disabilita la finestra di dialogo Amministrazione della parola d'ordine. "
							+ "Questa voce è accessibile per un albero specifico da Amministrazione dell'utente nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni."},

			{"ADV_MENU_PERSONAL_INFO", "Abilita le informazioni personali NDS"},
			{"ADV_MENU_PERSONAL_INFO_DESC", "Abilita/disabilita la voce Informazioni personali del menu Amministrazione dell'utente. "
							+ "Per ulteriori informazioni su questo menu, vedere l'impostazione Show User Administration Menu."},

			{"ADV_MENU_PURGE_DLG", "Abilita la finestra di dialogo Elimina"},
			{"ADV_MENU_PURGE_DLG_DESC", "Abilita/disabilita la finestra di dialogo dell'eliminazione definitiva dei file. "
							+ "Questa voce è visualizzata nel menu di scelta rapida del volume o della directory selezionata sul server."},

			{"ADV_MENU_SALVAGE_DLG", "Abilita la finestra di dialogo Recupera"},
			{"ADV_MENU_SALVAGE_DLG_DESC", "Abilita/disabilita la finestra di dialogo Recupera. "
							+ "Questa voce è visualizzata nel menu di scelta rapida del volume o della directory selezionata sul server."},

			{"ADV_MENU_SCHEDULER_ICON", "Mostra l'icona di Scheduler nella barra delle applicazioni"},
			{"ADV_MENU_SCHEDULER_ICON_DESC", "Se questo parametro è abilitato, l'icona di Novell Scheduler viene visualizzata sul lato destro della barra delle applicazioni. "
							+ "Fare clic con il pulsante destro del mouse sull'icona per selezionare il task desiderato da una lista di task di Scheduler. "
							+ "Fare doppio clic sull'icona per aprire Scheduler."},

			{"ADV_MENU_SEND_MSG", "Enable Send Message"},
			{"ADV_MENU_SEND_MSG_DESC", "Specifica se la funzione di invio dei messaggi è abilitata. "
							+ "E' possibile accedere a questa funzione dal menu di scelta rapida del server selezionato in Risorse di rete."},

			{"ADV_MENU_SEND_MSG_TO_SERVER", "Abilita la finestra di dialogo Invia messaggio al server."},
			{"ADV_MENU_SEND_MSG_TO_SERVER_DESC", "Abilita/disabilita la finestra di dialogo Invia messaggio al server. "
							+ "Questa voce è visualizzata nel menu di scelta rapida Invia messaggio. Per ulteriori informazioni su questo menu, "
							+ "vedere l'impostazione Enable Send Message Dialog."},

			{"ADV_MENU_SEND_MSG_TO_USER", "Abilita la finestra di dialogo Invia un messaggio all'utente."},
			{"ADV_MENU_SEND_MSG_TO_USER_DESC", "Abilita/disabilita la finestra di dialogo di invio dei messaggi all'utente. "
							+ "Questa voce è visualizzata nel menu di scelta rapida Invia messaggio. Per ulteriori informazioni su questo menu, vedere l'impostazione Enable Send Message Dialog."},

			{"ADV_MENU_SERVER_PAGE", "Visualizza la pagina Server"},
			{"ADV_MENU_SERVER_PAGE_DESC", "Mostra/nasconde la pagina Server. E' possibile accedere alla pagina Directory Services "
							+ "scegliendo Proprietà dal menu di scelta rapida del server selezionato in Risorse di rete."},

			{"ADV_MENU_SET_CURRENT_TREE", "Abilita l'impostazione dell'albero attuale"},
			{"ADV_MENU_SET_CURRENT_TREE_DESC", "Abilita/disabilita l'impostazione dell'albero attuale. Questa voce è visualizzata nel menu di scelta rapida dell'albero selezionato in Risorse di rete."},

			{"ADV_MENU_SET_DEF_CONTEXT", "Abilita l'impostazione del contesto di default"},
			{"ADV_MENU_SET_DEF_CONTEXT_DESC", "Abilita/disabilita l'impostazione del contesto di default. "
							+ "Questa voce è visualizzata nel menu di scelta rapida del container selezionato in Risorse di rete."},

			{"ADV_MENU_SHOW_BINDERY_SERVERS", "Mostra server bindery"},
			{"ADV_MENU_SHOW_BINDERY_SERVERS_DESC", "Mostra/nasconde la visualizzazione dei server bindery nel browser delle risorse NetWare e in Risorse di rete."},

			{"ADV_MENU_SHOW_PARENT_CONTEXT", "Abilita la visualizzazione del contesto superiore"},
			{"ADV_MENU_SHOW_PARENT_CONTEXT_DESC", "Abilita/disabilita la visualizzazione del contesto superiore. "
							+ "Questa voce è visualizzata nel menu di scelta rapida del container selezionato in Risorse di rete."},

			{"ADV_MENU_SYSTRAY_CONFIG_DLG", "Abilita la finestra di dialogo Configura la barra delle applicazioni"},
			{"ADV_MENU_SYSTRAY_CONFIG_DLG_DESC", "Abilita/disabilita la finestra di dialogo Configura la barra delle applicazioni. "
							+ "Questa voce è visualizzata nel menu di scelta rapida dell'icona Novell (N) della barra delle applicazioni."},

			{"ADV_MENU_SYSTRAY_ICON", "Show Novell System Tray Icon"},
			{"ADV_MENU_SYSTRAY_ICON_DESC", "Se questo parametro è abilitato, l'icona di Novell viene visualizzata nel system tray sul lato destro della barra delle applicazioni. "
							+ "Fare clic con il pulsante destro del mouse sull'icona per selezionare il task desiderato da una lista di task di Novell Client. Fare doppio clic "
							+ "sull'icona per eseguire il login a un albero o a un server NetWare*."},

			{"ADV_MENU_TREE_PAGE", "Visualizza la pagina Albero"},
			{"ADV_MENU_TREE_PAGE_DESC", "Mostra/nasconde la pagina Albero. E' possibile accedere alla pagina Directory Services scegliendo Proprietà dal menu di scelta rapida dell'albero selezionato in Risorse di rete."},

			{"ADV_MENU_TRUSTEE_RIGHTS_DLG", "Abilita la finestra di dialogo dei diritti di trustee"},
			{"ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC", "Abilita/disabilita la finestra di dialogo dei diritti di trustee. "
							+ "E' possibile accedere a questa finestra di dialogo scegliendo una voce dal menu di scelta rapida di un volume o di una directory o dal menu di utility NetWare relativo all'icona N rossa."},

			{"ADV_MENU_USER_ADMIN_MENU", "Show User Administration Menu"},
			{"ADV_MENU_USER_ADMIN_MENU_DESC", "Abilita/disabilita la voce di menu per l'amministrazione degli utenti. "
							+ "Questa voce è visualizzata nel menu di scelta rapida del server o dell'albero selezionato in Risorse di rete."},


			{"ADV_MENU_VOL_INFO_PAGE", "Visualizza la pagina Informazioni sul volume"},
			{"ADV_MENU_VOL_INFO_PAGE_DESC", "Mostra/nasconde la scheda Informazioni sul volume. "
							+ "E' possibile accedere alla scheda Informazioni sul volume scegliendo Proprietà dal menu di scelta rapida di un volume."},

			{"ADV_MENU_VOL_STATS_PAGE", "Visualizza la pagina Statistiche di volume"},
			{"ADV_MENU_VOL_STATS_PAGE_DESC", "Mostra/nasconde la scheda Statistiche di volume. "
							+ "E' possibile accedere alla scheda Statistiche di volume scegliendo Proprietà dal menu di scelta rapida di un volume."},

			{"ADV_MENU_WHOAMI_DLG", "Abilita la finestra di dialogo Who Am I"},
			{"ADV_MENU_WHOAMI_DLG_DESC", "Abilita/disabilita la finestra di dialogo Who Am I. "
							+ "Questa voce è visualizzata nel menu di scelta rapida del server o dell'albero selezionato in Risorse di rete."},

			{"ADV_MENU_WORK_INFO", "Abilita le informazioni aziendali NDS"},
			{"ADV_MENU_WORK_INFO_DESC", "Abilita/disabilita la voce Informazioni aziendali del menu Amministrazione utenti. "
							+ "Per ulteriori informazioni su questo menu, vedere l'impostazione Show User Administration Menu."},

			{"ADV_MENU_FORCE_LOGIN_DLG", "Imponi la finestra di dialogo Login"},
			{"ADV_MENU_FORCE_LOGIN_DLG_DESC", "Impone la visualizzazione della finestra di dialogo di login al login iniziale. "
							+ "L'attivazione di questo parametro impone il login iniziale invece di effettuare l'autenticazione in background. "
							+ "Questa opzione viene utilizzata solo quando il logon della rete primaria non è impostato su Novell."},

			{"ADV_MENU_REQUIRE_INITIAL_LOGIN", "Richiede login iniziale"},
			{"ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC", "Attivando questo parametro l'utente è impossibilitato ad annullare il login iniziale."},

			{"ADV_MENU_CANCEL_LOGIN", "Cancel Desktop Login"},
			{"ADV_MENU_CANCEL_LOGIN_DESC", "Consente agli utenti di annullare il login al desktop."},

			{"ADV_SET_MENU", "Impostazioni avanzate"},
			{"ADV_SET_ON", "Attivo"},
			{"ADV_SET_OFF", "Disattivo"},
			{"ADV_SET_ALL", "Tutti"},
			{"ADV_SET_SERVER_ONLY", "Solo server"},
			{"ADV_SET_NONE", "Nessuno"},
			{"ADV_SET_BIND", "BIND"},        // -- not translated --
			{"ADV_SET_BIND_NDS", "BIND NDS"},        // -- not translated --
			{"ADV_SET_NDS", "NDS"},        // -- not translated --
			{"ADV_SET_NDS_BIND", "NDS BIND"},        // -- not translated --
			{"ADV_SET_DOSNAME", "WIN95"},        // -- not translated --
			{"ADV_SET_LONGMACHINETYPE", "IBM_PC"},        // -- not translated --
			{"ADV_SET_SHORTMACHINETYPE", "IBM"},        // -- not translated --

			{"ADV_SET_PARAM_GRPS", "Gruppi di parametri:"},
			{"ADV_SET_GRP_ALL", "Tutti"},
			{"ADV_SET_GRP_CONNECTION", "Connessione"},
			{"ADV_SET_GRP_ENVIRONMENT", "Ambiente, compatibilità NETX"},
			{"ADV_SET_GRP_FILE_SYSTEM", "File system"},
			{"ADV_SET_GRP_PACKET_MGMT", "Gestione pacchetti"},
			{"ADV_SET_GRP_PERFORMANCE", "Prestazioni, cache"},
			{"ADV_SET_GRP_PRINTING", "Stampa in corso"},
			{"ADV_SET_GRP_SLP_GENERAL", "Generale SLP"},
			{"ADV_SET_GRP_SLP_TIMES", "Orari SLP"},
			{"ADV_SET_GRP_TROUBLESHOOTING", "Soluzione dei problemi"},
			{"ADV_SET_GRP_WAN", "WAN"},
			{"ADV_SET_GRP_DISC_AUTHEN", "Autenticazione quando disconnesso"},			
			{"ADV_SET_ALERT_BEEP" , "Alert Beep"},
			{"ADV_SET_ALERT_BEEP_DESC" , "Alert Beep (Bip di avviso) determina se emettere un bip quando viene visualizzato un messaggio popup."},
			{"ADV_SET_AUTO_RECONNECT_LEVEL" , "Auto Reconnect Level"},
			{"ADV_SET_AUTO_RECONNECT_LEVEL_DESC" , "Auto Reconnect Level (Livello di riconnessione automatica) determina cosa viene ripristinato in seguito a un errore critico di rete."},
			{"ADV_SET_AUTO_RECONNECT_TIMEOUT" , "Auto Reconnect Timeout"},
			{"ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC" , "Auto Reconnect Timeout è il tempo in minuti per abbandonare la connessione automatica. Default: 10 minuti."},
			{"ADV_SET_BROADCAST_MODE" , "Broadcast Mode"},
			{"ADV_SET_BROADCAST_MODE_DESC" , "Broadcast Mode imposta i messaggi che una workstation può ricevere (All = la workstation riceve tutti i messaggi; Server Only = accetta i messaggi del server; None = blocca tutti i messaggi in arrivo)."},
			{"ADV_SET_CACHE_NW_PASSWORD" , "Cache NetWare Password"},
			{"ADV_SET_CACHE_NW_PASSWORD_DESC" , "Cache NetWare Password (Parola d'ordine della cache di NetWare) specifica se la parola d'ordine di NetWare del primo login viene memorizzata e usata per l'autenticazione con ulteriori risorse NetWare."},
			{"ADV_SET_CACHE_WRITES" , "Cache Writes"},
			{"ADV_SET_CACHE_WRITES_DESC" , "Cache writes (Scrittura nella memoria cache) migliora le prestazioni salvando i file nella memoria della workstation, prima di salvarli nella rete."},
			{"ADV_SET_CHECKSUM" , "Checksum"},
			{"ADV_SET_CHECKSUM_DESC" , "Checksum (Somma di controllo) fornisce un livello superiore di integrità dati mediante la convalida dei pacchetti NCP."},
			{"ADV_SET_CLOSE_BEHIND_TICKS" , "Close Behind Ticks"},
			{"ADV_SET_CLOSE_BEHIND_TICKS_DESC" , "Close Behind Ticks (Attesa in cache dopo chiusura) indica il tempo atteso dal client una volta chiuso il file, prima di svuotarlo dalla cache e scriverlo su disco. Se il valore aumenta, le prestazioni migliorano. Ci sono 18 tick per secondo."},
			{"ADV_SET_DELAY_WRITES" , "Delay Writes"},
			{"ADV_SET_DELAY_WRITES_DESC" , "Delay Writes (Ritardo scrittura) conserva il file nella cache per il tempo indicato da Close Behind Ticks una volta chiuso il file. Ciò viene usato per le applicazioni che aprono e chiudono ripetutamente i file, come ad esempio i file di overlay."},
			{"ADV_SET_DISABLE_NEW_CONN" , "Disabilita creazione conto (rete)"},
			{"ADV_SET_DISABLE_NEW_CONN_DESC" , "Disabilita la creazione di un nuovo conto di autenticazione quando disconnesso per un utente che attualmente non possiede un conto sulla workstation se tale utente tenta di autenticarsi alla rete. Occorre che Autenticazione quando disconnesso sia abilitata e NICI sia presente sulla workstation. Nota: solo login iniziale."},
			{"ADV_SET_DISABLE_NEW_DISCONN" , "Disabilita creazione conto (rete)"},
			{"ADV_SET_DISABLE_NEW_DISCON_DESC" , "Disabilita la creazione di un nuovo conto di autenticazione quando disconnesso per un utente che attualmente non possiede un conto sulla workstation se tale utente tenta di eseguire il login localmente mentre la workstation è disconnessa dalla rete. Occorre che Autenticazione quando disconnesso sia abilitata e NICI sia presente sulla workstation."},
			{"ADV_SET_DISABLE_WIN_PW" , "Disabilita cache della parola d'ordine di Windows"},
			{"ADV_SET_DISABLE_WIN_PW_DESC" , "Disabilita il file delle parole d'ordine del profilo utente di Windows (file .PWL), impedendo in tal modo ad altri di ottenere la parola d'ordine NDS di un utente. Le altre applicazioni non potranno utilizzare la cache della parola d'ordine di Windows. Nota: ciò non disabilita Single Sign-on."},
			{"ADV_SET_DISCONN_AUTHEN" , "Abilita autenticazione quando disconnesso"},
			{"ADV_SET_DISCONN_AUTHEN_DESC" , "Obbliga l'utente ad eseguire l'autenticazione anche se la workstation non è connessa in rete, impedendo in tal modo agli utenti non autorizzati di eseguire il login alla workstation e accedere al profilo dell'utente. Occorre che Autenticazione quando disconnesso sia abilitata e NICI sia presente sulla workstation."},
			{"ADV_SET_DONT_SYNC_PW" , "Sincronizza parola d'ordine NDS"},
			{"ADV_SET_DONT_SYNC_PW_DESC" , "Aggiorna la parola d'ordine di autenticazione a una workstation disconnessa con la parola d'ordine NDS. Richiede l'abilitazione di Autenticazione quando disconnesso e NICI. Nota: ciò non modifica la parola d'ordine del profilo utente Windows. "},
			{"ADV_SET_DOS_NAME" , "DOS Name"},
			{"ADV_SET_DOS_NAME_DESC" , "DOS Name (Nome DOS) è il nome del sistema operativo usato dal parametro %OS."},
			{"ADV_SET_END_OF_JOB" , "End Of Job"},
			{"ADV_SET_END_OF_JOB_DESC" , "Questo provoca l'invio del comando End Of Job al file server, il quale rilascia al task attuale tutte le risorse in esso allocate."},
			{"ADV_SET_ENVIRONMENT_PAD" , "Environment Pad"},
			{"ADV_SET_ENVIRONMENT_PAD_DESC" , "Environment Pad (Riempimento ambiente) specifica il numero di byte da aggiungere all'ambiente DOS prima dell'esecuzione."},
			{"ADV_SET_FILE_CACHE_LEVEL" , "File Cache Level"},
			{"ADV_SET_FILE_CACHE_LEVEL_DESC" , "File Cache Level (Livello cache del file) indica il tipo di inserimento in memoria cache usato dal client. Maggiore è il valore, migliori sono le prestazioni."},
			{"ADV_SET_FILE_WRITE_THROUGH" , "File Write Through"},
			{"ADV_SET_FILE_WRITE_THROUGH_DESC" , "File Write Through (Scrittura nel file) controlla se tutti i file sono aperti in modalità di scrittura nel file."},
			{"ADV_SET_FORCE_FIRST_NET_DRIVE" , "Force First Network Drive"},
			{"ADV_SET_FORCE_FIRST_NET_DRIVE_DESC" , "Force First Network Drive (Forza la prima unità di rete) specifica l'unità di rete a cui viene mappata la directory SYS:LOGIN dopo aver eseguito il logout. 'Attivo' riporta a 'Prima unità di rete'. 'Disattivo' mantiene l'unità attuale."},
			{"ADV_SET_FORCE_LOCAL_LOGIN" , "Obbliga login locale"},
			{"ADV_SET_FORCE_LOCAL_LOGIN_DESC" , "Obbliga l'utente ad eseguire l'autenticazione al computer locale quando esegue il login alla rete."},
			{"ADV_SET_GIVE_UP_REQS_TO_SAS" , "Give Up on Requests to SAs"},
			{"ADV_SET_GIVE_UP_REQS_TO_SAS_DESC" , "Tempo (in secondi) per terminare nel caso di richieste a SA."},
			{"ADV_SET_HANDLE_NET_ERRORS" , "Handle Net Errors"},
			{"ADV_SET_HANDLE_NET_ERRORS_DESC" , "Se Handle Net Errors (Gestione errori di rete) è impostato su 'Attivo', il client gestisce gli errori critici di rete. Se è impostato su 'Disattivo', il client genera un INT 24 che permette alle applicazioni di gestire gli errori critici di rete."},
			{"ADV_SET_HOLD_FILES" , "Hold Files"},
			{"ADV_SET_HOLD_FILES_DESC" , "Hold Files (Conserva file) specifica se i file aperti da un programma che usa FCB_IO vengono lasciati aperti fino al termine del programma. 'Attivo' indica che vengono lasciati aperti, 'Disattivo' che vengono chiusi."},
			{"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE" , "Large Internet Packet Start Size"},
			{"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC" , "LIP Start Size (Dimensioni iniziali pacchetto LIP) determina il valore iniziale per la negoziazione delle dimensioni del pacchetto LIP. Consente di accelerare la negoziazione iniziale delle dimensioni del pacchetto nei collegamenti lenti."},
			{"ADV_SET_LARGE_INTERNET_PACKETS" , "Large Internet Packets"},
			{"ADV_SET_LARGE_INTERNET_PACKETS_DESC" , "Quando Large Internet Packets è 'Attivo', vengono usate le dimensioni massime del pacchetto negoziate tra il server NetWare e la workstation, persino tra i router e i bridge."},
			{"ADV_SET_LSL_MAX_BUF_SIZE" , "Link Support Layer Max Buffer Size"},
			{"ADV_SET_LSL_MAX_BUF_SIZE_DESC" , "Max Link Support Layer Buffer Size (Dimensione massima del buffer dello strato di supporto di collegamento) indica le dimensioni massime dei pacchetti. Migliora le prestazioni dei supporti (token-ring) che usano pacchetti di dimensioni superiori a quelle di default."},
			{"ADV_SET_LOCK_DELAY" , "Lock Delay"},
			{"ADV_SET_LOCK_DELAY_DESC" , "Lock Delay (Ritardo blocco) definisce il tempo di attesa dal verificarsi di un errore SHARE prima di riprovare l'apertura o il blocco di un file. Aumentare il valore se si ricevono errori SHARE. Ci sono circa 18 tick per secondo."},
			{"ADV_SET_LOCK_RETRIES" , "Lock Retries"},
			{"ADV_SET_LOCK_RETRIES_DESC" , "Lock Retries (Tentativi di blocco) definisce il numero di tentativi di apertura o blocco di un file, dopo che si è verificato un errore SHARE. Aumentare questo valore se si ricevono errori SHARE."},
			{"ADV_SET_LOG_FILE" , "File di log"},
			{"ADV_SET_LOG_FILE_DESC" , "File di log specifica l'ubicazione del file di LOG usato per la diagnostica del client (es., C:\\Novell\\Client32\\Log.txt). Abilitare questa opzione impostando NWEnableLogging=True nella sezione [386Enh] del file SYSTEM.INI."},
			{"ADV_SET_LOG_FILE_SIZE" , "Log File Size"},
			{"ADV_SET_LOG_FILE_SIZE_DESC" , "Log File Size (Dimensioni file di log) determina le dimensioni massime del file LOG usate per la diagnostica del client."},
			{"ADV_SET_LONG_MACHINE_TYPE" , "Long Machine Type"},
			{"ADV_SET_LONG_MACHINE_TYPE_DESC" , "Long Machine Type (Tipo di macchina/nome lungo) è il tipo di workstation usato dal parametro  %MACHINE."},
			{"ADV_SET_MAX_CACHE_SIZE" , "Max Cache Size"},
			{"ADV_SET_MAX_CACHE_SIZE_DESC" , "Max Cache Size indica le dimensioni massime della cache NetWare. Valori maggiori migliorano le prestazioni di accesso ai file della rete, tuttavia riducono la memoria disponibile per l'esecuzione di applicazioni o delle unità locali di cache."},
			{"ADV_SET_MAX_CUR_DIR_LENGTH" , "Max Current Directory Length"},
			{"ADV_SET_MAX_CUR_DIR_LENGTH_DESC" , "Max Current Directory Length (Lunghezza massima directory corrente) definisce la lunghezza del prompt del DOS. Alcune applicazioni non funzionano correttamente se questo parametro è impostato su un valore maggiore di 64."},
			{"ADV_SET_MESSAGE_TIMEOUT" , "Message Timeout"},
			{"ADV_SET_MESSAGE_TIMEOUT_DESC" , "Message Timeout determina il tempo in tick prima che il messaggio venga cancellato dallo schermo senza l'intervento dell'utente. Zero significa che l'utente deve cancellare il messaggio manualmente. Ci sono circa 18 tick per secondo."},
			{"ADV_SET_MIN_TIME_TO_NET" , "Minimum Time To Net"},
			{"ADV_SET_MIN_TIME_TO_NET_DESC" , "Nei collegamenti WAN/Satellite via bridge con valori time-to-net bassi, le workstation potrebbero non collegarsi se il server non esegue il burst di pacchetti o se la velocità di trasferimento è 2400 baud. Usare 10000 sulle linee da 2400."},
			{"ADV_SET_NAME_CACHE_LEVEL" , "Name Cache Level (livello cache del nome)"},
			{"ADV_SET_NAME_CACHE_LEVEL_DESC" , "Name Cache Level indica il tipo di memorizzazione dei nomi utilizzata dal client (0 = disattiva; 1 = attiva; 2 = attiva di continuo). A valori più elevati corrispondono prestazioni migliori."},
			{"ADV_SET_NCP_MAX_TIMEOUT" , "NCP Max Timeout"},
			{"ADV_SET_NCP_MAX_TIMEOUT_DESC" , "NCP Max Timeout (Timeout massimo NCP) indica il tempo concesso per riprovare una connessione di rete, prima che venga visualizzato un messaggio di errore."},
			{"ADV_SET_NET_STATUS_BUSY_TIMEOUT" , "Net Status Busy Timeout"},
			{"ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC" , "Net Status Busy Timeout (Timeout stato di occupato della rete) indica il numero di secondi di attesa per una risposta di non occupato da parte del server, prima che il client visualizzi un messaggio di errore."},
			{"ADV_SET_NET_STATUS_TIMEOUT" , "Net Status Timeout"},
			{"ADV_SET_NET_STATUS_TIMEOUT_DESC" , "Net Status Timeout (Timeout stato della rete) indica il numero di secondi di attesa per una risposta dalla rete a una richiesta di applicazioni prima che il client visualizzi un messaggio di errore."},
			{"ADV_SET_NETWARE_PROTOCOL" , "NetWare Protocol"},
			{"ADV_SET_NETWARE_PROTOCOL_DESC" , "NetWare Protocol (Protocollo NetWare) permette di elencare l'ordine in cui i Servizi di nome NetWare vengono accessi durante l'autenticazione alla rete."},
			{"ADV_SET_NETWORK_PRINTERS" , "Network Printers"},
			{"ADV_SET_NETWORK_PRINTERS_DESC" , "Network Printers (Stampanti di rete) imposta il numero di porte LPT logiche che possono essere catturate dal Requester DOS NetWare. Questo parametro consente di catturare e ridirigere da LPT1 a LPT9."},
			{"ADV_SET_OPPORTUNISTIC_LOCKING" , "Opportunistic Locking"},
			{"ADV_SET_OPPORTUNISTIC_LOCKING_DESC" , "Opportunistic Locking (Blocco opportuno) rileva automaticamente opportunità per memorizzare i file nella cache. 'Attivo' migliora le prestazioni."},
			{"ADV_SET_PACKET_BURST" , "Packet Burst"},
			{"ADV_SET_PACKET_BURST_DESC" , "Packet Burst (Burst di pacchetti) consente di specificare l'uso del burst di pacchetti. 'Disattivo' disabilita il burst di pacchetti mentre 'Attivo' lo abilita, riducendo il traffico della rete e migliorando le prestazioni."},
			{"ADV_SET_PASS_BLANK_PW" , "Passa parola d'ordine vuota"},
			{"ADV_SET_PASS_BLANK_PW_DESC" , "Passa a Windows una parola d'ordine vuota dopo aver eseguito l'autenticazione locale. "},
			{"ADV_SET_PB_READ_WIN_SIZE" , "Packet Burst Read Window Size"},
			{"ADV_SET_PB_READ_WIN_SIZE_DESC" , "Packet Burst Read Window Size (Dimensioni finestra di lettura del burst di pacchetti) imposta il numero iniziale di pacchetti per ogni burst di lettura. Questo valore viene ottimizzato dinamicamente in base al traffico di rete."},
			{"ADV_SET_PB_WRITE_WIN_SIZE" , "Packet Burst Write Window Size"},
			{"ADV_SET_PB_WRITE_WIN_SIZE_DESC" , "Packet Burst Write Window Size (Dimensioni finestra di scrittura del burst di pacchetti) imposta il numero iniziale di pacchetti per burst di scrittura. Questo valore viene ottimizzato dinamicamente per il traffico attuale della rete."},
			{"ADV_SET_POLLED_BROADCAST_MSG_BUFFS" , "Polled Broadcast Message Buffers"},
			{"ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC" , "Polled Broadcast Message Buffers imposta il numero di messaggi di diffusione salvati sul client quando Broadcast Message Mode è impostato su 'polled'."},
			{"ADV_SET_PRINT_HEADER" , "Stampa intestazione"},
			{"ADV_SET_PRINT_HEADER_DESC" , "Print Header imposta le dimensioni del buffer (in byte) contenente le informazioni d'inizializzazione della stampante. Aumentare il valore se si sta stampando un lavoro molto complesso o se si sta usando una stampante PostScript."},
			{"ADV_SET_PRINT_TAIL" , "Print Tail"},
			{"ADV_SET_PRINT_TAIL_DESC" , "Print Tail (Chiusura di stampa) imposta le dimensioni del buffer (in byte) che memorizza le informazioni usate per reimpostare la stampante dopo un lavoro di stampa."},
			{"ADV_SET_READ_ONLY_COMPATIBILITY" , "Read Only Compatibility"},
			{"ADV_SET_READ_ONLY_COMPATIBILITY_DESC" , "Read Only Compatibility (Compatibilità di sola lettura) definisce se un file contrassegnato come Sola lettura può essere aperto con una chiamata di accesso per lettura/scrittura. Alcune applicazioni richiedono che questo parametro sia impostato su 'Attivo'."},
			{"ADV_SET_REMOVE_DRIVE_FROM_ENV" , "Remove Drive From Environment (rimuovi unità dall'ambiente)"},
			{"ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC" , "Remove Drive From Environment (Rimuovi unità dall'ambiente) indica se rimuovere una lettera di unità di ricerca dal percorso in cui è stata cancellata un'unità."},
			{"ADV_SET_REPLICA_TIMEOUT" , "Replica Timeout"},
			{"ADV_SET_REPLICA_TIMEOUT_DESC" , "Intervallo di tempo in cui il client cercherà di eseguire il login alla replica NDS da cui è stato precedentemente eseguito il logout."},
			{"ADV_SET_RETRY_COUNT" , "Numero di tentativi di login"},
			{"ADV_SET_RETRY_COUNT_DESC" , "Specifica il numero di tentativi di login non riusciti consentiti prima che all'utente venga richiesto di chiudere e riavviare la workstation. Occorre che Autenticazione quando disconnesso sia abilitata e NICI sia presente sulla workstation."},
			{"ADV_SET_RESOLVE_NAME" , "Resolve Name Using Primary Connection"},
			{"ADV_SET_RESOLVE_NAME_DESC" , "Se impostato su 'Attivo', le richieste di risoluzione dei nomi verranno effettuate solamente attraverso la connessione primaria. Se impostato su 'Disattivo', le richieste verranno effettuate attraverso tutte le connessioni."},
			{"ADV_SET_SEARCH_DIRS_FIRST" , "Search Dirs First"},
			{"ADV_SET_SEARCH_DIRS_FIRST_DESC" , "Se Search Directories First (Ricerca prima le directory) è impostato su 'Disattivo', il comando DIR mostrerà prima i file e poi le directory; se è impostato su 'Attivo', DIR mostrerà prima le directory e poi i file."},
			{"ADV_SET_SEARCH_MODE" , "Search Mode"},
			{"ADV_SET_SEARCH_MODE_DESC" , "Search Mode (Modalità ricerca) modifica il metodo di ricerca di un file se questo non si trova nella directory o nel percorso attuali."},
			{"ADV_SET_SET_STATION_TIME" , "Set Station Time"},
			{"ADV_SET_SET_STATION_TIME_DESC" , "Se Set Station Time (Imposta ora stazione) è impostato su 'Attivo', l'ora e la data della workstation sono sincronizzate col server NetWare a cui si collega inizialmente la workstation."},
			{"ADV_SET_SHORT_MACHINE_TYPE" , "Short Machine Type"},
			{"ADV_SET_SHORT_MACHINE_TYPE_DESC" , "Short Machine Type (Tipo di macchina/nome breve) determina quale file overlay usare quando si accede alle utility NetWare meno recenti."},
			{"ADV_SET_SHRINK_PATH" , "Shrink Path to Dot (riduci percorso in punti)"},
			{"ADV_SET_SHRINK_PATH_DESC" , "Consente di ridurre a un punto o di lasciare intero il percorso delle unità di ricerca di rete nella variabile di impostazione DOS PATH."},
			{"ADV_SET_SIGNATURE_LEVEL" , "Signature Level"},
			{"ADV_SET_SIGNATURE_LEVEL_DESC" , "Signature Level (Livello di firma) determina il livello del supporto di sicurezza avanzata. L'aumento di questo valore aumenta la sicurezza, ma diminuisce le prestazioni."},
			{"ADV_SET_SLP_CACHE_REPLIES" , "SLP Cache Replies"},
			{"ADV_SET_SLP_CACHE_REPLIES_DESC" , "Tempo (in minuti) per salvare le risposte XID in cache."},
			{"ADV_SET_SLP_DEF_REG_LIFETIME" , "SLP Default Registration Lifetime"},
			{"ADV_SET_SLP_DEF_REG_LIFETIME_DESC" , "Tempo (in secondi) per la durata della registrazione di default di un servizio."},
			{"ADV_SET_SLP_MAX_TRANS_UNIT" , "SLP Maximum Transmission Unit"},
			{"ADV_SET_SLP_MAX_TRANS_UNIT_DESC" , "Questo parametro specifica il numero massimo di unità di trasmissione (dimensioni dei pacchetti UDP) usate per lo strato di collegamento. Se il parametro è impostato in modo errato le prestazioni di SLP saranno compromesse."},
			{"ADV_SET_SLP_MULTICAST_RADIUS" , "SLP Multicast Radius"},
			{"ADV_SET_SLP_MULTICAST_RADIUS_DESC" , "Specifica il numero massimo di sottoreti (numero di router più 1) che la multidiffusione di SLP dovrebbe attraversare. I valori sono compresi tra 1 a 32. Con il valore 1 la multidiffusione è limitata al segmento locale (nessun router)."},
			{"ADV_SET_TRUE_COMMIT" , "True Commit"},
			{"ADV_SET_TRUE_COMMIT_DESC" , "Impostare True Commit su 'Attivo' durante l'elaborazione dei dati critici al fine di garantire l'integrità dei dati. 'Disattivo' favorisce le prestazioni rispetto all'integrità dei dati. 'Attivo' favorisce l'integrità dei dati rispetto alle prestazioni."},
			{"ADV_SET_USE_BROADCAST_FOR_SLP" , "Use Broadcast for SLP Multicast"},
			{"ADV_SET_USE_BROADCAST_FOR_SLP_DESC" , "Il parametro specifica che la diffusione dovrebbe essere usata in tutti i casi al posto della multidiffusione IP."},
			{"ADV_SET_USE_DHCP_FOR_SLP" , "Use DHCP for SLP"},
			{"ADV_SET_USE_DHCP_FOR_SLP_DESC" , "Questo parametro specifica che Dynamic Host Configuration Protocol (DHCP) può essere usato per ottenere il campo di variabilità SLP e la configurazione degli agenti di directory."},
			{"ADV_SET_USE_EXT_FILE_HANDLES" , "Use Extended File Handles"},
			{"ADV_SET_USE_EXT_FILE_HANDLES_DESC" , "Se impostato su Attivo consente al client di aprire più file, fino al numero previsto dal parametro MAXIMUM FILE LOCKS PER CONNECTION del server."},
			{"ADV_SET_USE_VIDEO_BIOS" , "Use video BIOS"},
			{"ADV_SET_USE_VIDEO_BIOS_DESC" , "Use Video BIOS (Usa video BIOS) specifica se il client usa chiamate BIOS o Direct Video Memory quando viene visualizzato un messaggio popup. Il metodo BIOS è più lento delle chiamate Direct Video Memory."},
			{"ADV_SET_WAIT_BEFORE_GIVING_UP_DA" , "Wait Before Giving Up On DA"},
			{"ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC" , "Periodo (in secondi) di attesa dopo il quale annullare le richieste al DA."},
			{"ADV_SET_WAIT_BEFORE_REGISTERING_DA" , "Wait Before Registering on Passive DA"},
			{"ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC" , "Tempo (in secondi) di attesa prima di effettuare la registrazione con un DA passivo."},

			{"ADV_SET_AUTORECONNECT" , "Auto Reconnect"},
			{"ADV_SET_AUTORECONNECT_DESC" , "Abilita/disabilita la riconnessione automatica del client."},
			{"ADV_SET_BURST_MODE" , "Burst Mode"},
			{"ADV_SET_BURST_MODE_DESC" , "Il parametro Burst Mode controlla l'uso del protocollo Packet Burst per l'input e l'output dei file. Questo protocollo in genere consente di ridurre il traffico globale della rete e migliorare le prestazioni. Se si dispone di una scheda di rete le cui prestazioni sono basse e la rete risulta lenta, provare ad abilitare Packet Burst."},
			{"ADV_SET_DOS_LONG_NAME" , "DOS Long Name Support"},
			{"ADV_SET_DOS_LONG_NAME_DESC" , "Abilita/disabilita il supporto per i nomi lunghi in applicazioni DOS."},
			{"ADV_SET_FILE_CACHING" , "Immissione in memoria cache del file"},
			{"ADV_SET_FILE_CACHING_DESC" , "Consente di controllare se il client memorizza i file nella cache locale."},
			{"ADV_SET_FILE_COMMIT" , "File Commit"},
			{"ADV_SET_FILE_COMMIT_DESC" , "Controlla se i buffer svuotati da un'applicazione vengono salvati su disco sul server. L'impostazione del valore a 1 garantisce l'integrità dei dati, a scapito delle prestazioni, consentendo di salvare i buffer dei file sul disco rigido del server in seguito allo svuotamento degli stessi da parte dell'applicazione."},
			{"ADV_SET_LIMIT_SAP_BROADCAST" , "Limit SAP Broadcast Queries"},
			{"ADV_SET_LIMIT_SAP_BROADCAST_DESC" , "Usare questa impostazione per indicare a SAP di individuare i server esclusivamente su connessioni in cui è presente il bindery. Disabilitare questo parametro se si desidera che SAP trovi i server quando l'interrogazione del bindery fallisce."},
			{"ADV_SET_MAX_READ_BURST_SIZE" , "Max Read Burst Size"},
			{"ADV_SET_MAX_READ_BURST_SIZE_DESC" , "Specifica la dimensione massima del burst di lettura che il client può richiedere al server. Se i valori del parametro Max Read Burst Size sono inferiori alla dimensione massima del pacchetto supportata dal mezzo trasmissivo, Packet Burst* viene di fatto disabilitato per la lettura dei file. Il client proverà a richiedere un burst di lettura di dimensione massima solo se le condizioni della rete lo consentono."},
			{"ADV_SET_MAX_WRITE_BURST_SIZE" , "Max Write Burst Size"},
			{"ADV_SET_MAX_WRITE_BURST_SIZE_DESC" , "Specifica la dimensione massima del burst di scrittura che il client può richiedere al server. Se i valori del parametro Max Write Burst Size sono inferiori alla dimensione massima del pacchetto supportata dal mezzo trasmissivo, Packet Burst* viene di fatto disabilitato per la scrittura dei file. Il client proverà a richiedere un burst di scrittura di dimensione massima solo se le condizioni della rete lo consentono. L'impostazione di valori superiori a quello di default potrebbe pregiudicare le prestazioni del server."},
			{"ADV_SET_NAME_RES_TIMEOUT" , "Name Resolution Timeout"},
			{"ADV_SET_NAME_RES_TIMEOUT_DESC" , "La durata in secondi dell'attesa del client entro cui il provider dello spazio del nome configurato deve risolvere il nome specificato in un indirizzo."},
			{"ADV_SET_QUIT_IDLE_CONNECTS" , "Quit Idle Connects"},
			{"ADV_SET_QUIT_IDLE_CONNECTS_DESC" , "Durata (in minuti) per la chiusura delle connessioni TCP inattive da parte di DA e SA."},
			{"ADV_SET_RECEIVE_BROADCAST_MSGS" , "Receive Broadcast Messages"},
			{"ADV_SET_RECEIVE_BROADCAST_MSGS_DESC" , "Indica quali messaggi di diffusione il client può ricevere. E' possibile scegliere una delle seguenti impostazioni: All = riceve tutti i messaggi di diffusione, Server Only = riceve i messaggi di diffusione inviati solo dal server, None = non riceve alcun messaggio di diffusione."},
			{"ADV_SET_SERVER_CACHE_TIMEOUT" , "Server Cache Timeout"},
			{"ADV_SET_SERVER_CACHE_TIMEOUT_DESC" , "Numero di giorni prima dell'eliminazione di una voce dalla cache."},
			{"ADV_SET_SLP_ACTIVE_DISCOVERY" , "SLP Active Discovery"},
			{"ADV_SET_SLP_ACTIVE_DISCOVERY_DESC" , "Questo parametro specifica che SLP deve ricercare i servizi presso un agente di directory e non usare la multidiffusione IP per contattare direttamente gli agenti dei servizi SLP. Il normale funzionamento di SLP consiste nel controllare prima gli agenti di directory. Se questi non sono disponibili, si rivolgerà agli agenti dei servizi mediante multidiffusione."},

		  {"DISTRIBUTE_ALWAYS", "Distribuisci &sempre"},
		  {"DISTRIBUTE_NEVER", "Non &distribuire mai"},
		  {"DISTRIBUTE_REPLACE", "Distribuisci sempre (&Sostituisci)"},
		  {"DISTRIBUTE_APPEND", "Distribuisci sempre (&Aggiungi)"},

		  {"RESET", "Reimposta visualizzazione attributo"},
		  {"TEXT_WIDTH" , new Integer(350)},
		  {"TEXT_HEIGHT" , new Integer(20)},
		  {"Snapin-Collection-Name" , "Snap-in di configurazione di Novell Client"},
		  {"Snapin-Collection-Description" , "Snap-in per configurare Novell Client"}, 
		  {"Snapin-Collection-Copyright" , "Copyright (c) 2000 Novell, Inc. Tutti i diritti riservati."},
		  {"Snapin-Collection-Vendor-Name" , "Novell, Inc."},
		  {"Snapin-Collection-Vendor-Address" , "100 Example Street, Springfield, XX  00000-0000"},
		  {"Snapin-Collection-Vendor-Support-URL" , "www.vendor.example/support"},
		  {"Snapin-Collection-Vendor-Support-Phone" , "1-800-555-0100"},
	 };
}
