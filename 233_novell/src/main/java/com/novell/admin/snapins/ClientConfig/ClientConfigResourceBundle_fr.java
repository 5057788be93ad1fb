/*
 * Supplies French display text, a few option lists and two layout numbers for a client
 * configuration tool through the standard Java ResourceBundle mechanism. The class extends
 * ListResourceBundle, so ResourceBundle.getBundle can choose it for a French locale because of its
 * _fr suffix. On the first lookup, ListResourceBundle calls getContents once per bundle instance
 * and builds its own key-to-value table from the pairs. All data sits in one static array that is
 * filled when the class loads. Callers fetch values by exact, case-sensitive string key.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/**
 * Holds French values for string keys. A key missing here is looked up in whatever parent bundles
 * ResourceBundle.getBundle has linked to this one. Most values are Strings, so getString returns
 * them. A few values are String arrays or Integers, and calling getString on one of those throws
 * ClassCastException, because getString casts the stored object to String. If any key or value is
 * null, ListResourceBundle throws NullPointerException when it builds its lookup table, so the
 * failure shows up on the first lookup of any key.
 */
public class ClientConfigResourceBundle_fr extends ListResourceBundle
{
   /**
    * Does nothing, because there is nothing to set up: every value comes from the static final
    * array, which is already built when the class loads. Calling it any number of times, before or
    * after lookups, changes no result.
    */
   public void vcInit()
   {
     // intentionally empty
   }

   /**
    * Return the resources in a two-dimensional array of Objects.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy, so every instance and every call gets
      // the same object. ListResourceBundle copies the pairs into its own table only once per
      // bundle instance. If a caller wrote into this array after that, the change would not reach
      // that bundle's lookups, but it would reach bundles built later.
      return contents;
   }

   private static final Object[][] contents =
   {
      // LOCALIZE THIS

      {  "ERROR", "Erreur" },

      {	"CLIENT_CONFIG_PAGE", "Configuration du client Novell" },
      {	"CLIENT_CONFIG_PAGE_DESCRIPTION", "Param\u00e8tres de configuration du client" },
      {	"CLIENT_CONFIG_MENU", "Client" },
      {	"CLIENT_FIRST_NETWORK_DRIVE", "&Premi\u00e8re unit\u00e9 r\u00e9seau :" },
      {	"CLIENT_PREF_SERVER", "&Serveur pr\u00e9f\u00e9r\u00e9 :" },
      {	"CLIENT_PREF_TREE", "A&rborescence pr\u00e9f\u00e9r\u00e9e :" },
      {	"CLIENT_TREE", "Ar&borescence :" },
      {	"CLIENT_CONTEXT", "&Contexte de nom :" },
      {	"CLIENT_BUTTON_ADD", "Aj&outer" },
      {	"CLIENT_BUTTON_REMOVE", "R&etirer" },
      {	"CLIENT_BUTTON_REPLACE", "&Remplacer" },
      //advanced login
      {	"ADVANCED_LOGIN_MENU", "Login avanc\u00e9" },
      {	"DEFAULT_POLICY_SUPPORT", "&Support des r\u00e8gles par d\u00e9faut" },
      {	"POLICY_PATH", "Chemin et nom du fichier de r\u00e8gles" },
      {	"LOCATION_LIST", "&Liste des emplacements" },
      {	"ADVANCED_BUTTON", "Bouton &Avanc\u00e9" },
      {	"SHOW_ON_LOGIN", "Afficher au login" },
      {	"VARIABLES_BUTTON", "&Bouton Variables" },
      {	"CLEAR_CONNECTIONS", "&Effacer les connexions" },
      {	"WORKSTATION_ONLY", "Poste de travail uniquement" },
      {	"SINGLE_SIGNON", "E&mp\u00eacher Single Sign-on pour ce login" },
      {	"WELCOME_SCREEN", "\u00c9cran de bienvenue" },
      {	"BITMAP_FILENAME", "&Fichier bitmap" },
      {	"CAPTION", "L\u00e9&gende" },
      {	"WELCOME_MSG", "Lancer le Login" },

      // location profile strings
      {	"LOCATION_PROFILE_MENU", "Profils d'emplacement" },
      {	"LP_DEFAULT_LABEL", "Profil d'emplacement par d\u00e9faut" },
      {	"LP_SAVE", "&Enregistrer le profil apr\u00e8s un login r\u00e9ussi" },
      {	"LP_CLEAR_CONNECTIONS", "&Supprimer toutes les connexions permanentes sp\u00e9cifiques \u00e0 un utilisateur" },
      // credentials tab
      {	"LP_CREDENTIALS_TAB", "R\u00e9f\u00e9rences" },
      {	"LP_NDS_USERNAME", "&Nom d'utilisateur NDS :" },
      {	"LP_NT_SETTING", "R\u00e9f\u00e9rences NT" },
      {	"LP_NT_USERNAME", "Nom d'&utilisateur NT :" },
      {	"LP_NT_FROM", "&De :" },
      // authentication tab
      {	"LP_AUTHENTICATION_TAB", "Authentification" },
      {	"LP_AUTH_NDS", "&NDS" },
      {	"LP_AUTH_BINDERY", "&Bindery" },
      {	"LP_AUTH_TREE", "&Arborescence :" },
      {	"LP_AUTH_CONTEXT", "&Contexte :" },
      {	"LP_AUTH_SERVER", "Ser&veur :" },
      {	"LP_AUTH_CONNECTION", "&Effacer les connexions actuelles" },
      // script tab
      {	"LP_SCRIPT_TAB", "Script" },
      {	"LP_SCRIPT_ENABLE", "A&ctiver l'onglet" },
      {	"LP_SCRIPT_RUN", "&Ex\u00e9cuter les scripts" },
      {	"LP_SCRIPT_DISPLAY", "Affi&cher la fen\u00eatre de r\u00e9sultats" },
      {	"LP_SCRIPT_CLOSE", "&Fermer automatiquement" },
      {	"LP_SCRIPT_VARS", "Variables" },
      {	"LP_SCRIPT_VAR2", "%&2:" },
      {	"LP_SCRIPT_VAR3", "%&3:" },
      {	"LP_SCRIPT_VAR4", "%&4:" },
      {	"LP_SCRIPT_VAR5", "%&5:" },
      {	"LP_SCRIPT_LOGIN", "&Script de login :" },
      {	"LP_SCRIPT_PROFILE", "Script de &profil :" },
      {	"LP_SCRIPT_SCRIPT_LIST", "<VALEUR PAR D\u00C9FAUT>" },
      // dial up tab
      {	"LP_DIALUP_TAB", "Connexion \u00e0 distance" },
      {	"LP_DIAL_ENABLE", "A&ctiver l'onglet" },
      {	"LP_DIAL_LOGIN", "Login par A&cc\u00e8s r\u00e9seau \u00e0 distance" },
      {	"LP_DIAL_PHONEBOOK", "Ent&r\u00e9e d'annuaire \u00e0 appeler :" },
      {	"LP_DIAL_NUMBER", "N&um\u00e9ro de t\u00e9l\u00e9phone :" },
      {	"LP_DIAL_NUMBER_NOTICE", " <Non disponible>" },
      {	"LP_DIAL_FROM", "&Appel depuis :" },
      {	"LP_DIAL_FROM_DEFAULT", "Emplacement par d\u00e9faut" },
      {	"LP_DIAL_FROM_DIRECT", "Aucun (Appel direct)" },
      {	"LP_DIAL_WARNING", "Avertissement : RAS n'est pas install\u00e9 sur ce poste de travail !" },
      // map drive tab
      {	"LP_MAP_DRIVE_TAB", "Assigner des unit\u00e9s" },
      {	"LP_MAP_TEXT", "Assignez un dossier r\u00e9seau ou un volume \u00e0 une lettre d'unit\u00e9 sur votre poste de travail." },
      {	"LP_MAP_LETTER", "&Unit\u00e9 :" },
      {	"LP_MAP_PATH", "C&hemin d'acc\u00e8s :" },
      {	"LP_MAP_USER", "&Se connecter en tant que :" },
      {	"LP_MAP_NTUSER", "(Laissez ce champ vide pour utiliser votre nom d'utilisateur local)" },
      {	"LP_MAP_MAP", "A&ssigner" },
      {	"LP_MAP_DISCONNECT", "&D\u00e9connecter" },
      {	"LP_MAP_TOP_FOLDER", "&Afficher le dossier au premier niveau" },
      {	"LP_MAP_SEARCH", "Assigner une unit\u00e9 de &recherche" },
      {	"LP_MAP_BEGINNING", "Mettre l'unit\u00e9 de recherche au d\u00e9but du &chemin" },
      {	"LP_MAP_ENDING", "&Mettre l'unit\u00e9 de recherche \u00e0 la fin du chemin" },
      // capture tab
      {	"LP_CAPTURE_PORT_TAB", "Capturer le port de l'imprimante" },
      {	"LP_CAPTURE_TEXT", "Assignez une imprimante r\u00e9seau \u00e0 un port de votre poste de travail. Utilisez ce port pour imprimer vos documents." },
      {	"LP_CAPTURE_PORT", "Po&rt d'imprimante :" },
      {	"LP_CAPTURE_PATH", "C&hemin d'acc\u00e8s :" },
      {	"LP_CAPTURE_USER", "&Se connecter en tant que :" },
      {	"LP_CAPTURE_CAPTURE", "Captu&rer" },
      {	"LP_CAPTURE_DISCONNECT", "&Fin de capture" },

      // dhcp strings
      {	"DHCP_MENU", "Param\u00e8tres DHCP" },
      {	"DHCP_ENABLE_SERVER", "Utiliser le &serveur" },
      {	"DHCP_SERVER_SETTINGS", "Utiliser les param\u00e8tres du serveur" },
      {	"DHCP_FROM_SERVER", "\u00e0 partir du Service de &login :" },
      {	"DHCP_ENABLE_TREE", "&Utiliser l'arborescence" },
      {	"DHCP_TREE_SETTINGS", "Utiliser les param\u00e8tres de l'arborescence" },
      {	"DHCP_FROM_TREE", "\u00e0 pa&rtir du Service de login :" },
      {	"DHCP_ENABLE_CONTEXT", "Utiliser le &contexte" },
      {	"DHCP_CONTEXT_SETTINGS", "Utiliser les param\u00e8tres du contexte" },
      {	"DHCP_FROM_CONTEXT", "\u00e0 &partir du Service de login :" },
      // slp strings
      {	"SLP_MENU", "Emplacement du service" },
      {	"SLP_SCOPE_SETTING", "Liste des \u00e9tendues" },
      {	"SLP_SCOPE_ADD", "&Ajouter" },
      {	"SLP_SCOPE_DELETE", "&Supprimer" },
      {	"SLP_SCOPE_REPLACE", "&Remplacer" },
      {	"SLP_SCOPE_UP", "&Haut" },
      {	"SLP_SCOPE_DOWN", "&Bas" },
      {	"SLP_SCOPE_STATIC", "S&tatique" },
      {	"SLP_DIRECTORY_SETTING", "Liste des agents Annuaire" },
      {	"SLP_DIRECTORY_ADD", "Aj&outer" },
      {	"SLP_DIRECTORY_DELETE", "S&upprimer" },
      {	"SLP_DIRECTORY_REPLACE", "Re&mplacer" },
      {	"SLP_DIRECTORY_UP", "Ha&ut" },
      {	"SLP_DIRECTORY_DOWN", "&Bas" },
      {	"SLP_DIRECTORY_STATIC", "Stati&que" },
      {	"SLP_DIRECTORY_ACTIVE", "&D\u00e9couverte active" },
      // protocol preferences strings
      {	"PP_MENU", "Pr\u00e9f\u00e9rences de protocole" },
      {	"PP_SETTINGS", "S\u00e9lectionnez un protocole et un composant \u00e0 configurer" },
      {	"PP_PREFERRED", "Pro&tocole de r\u00e9seau pr\u00e9f\u00e9r\u00e9 :" },
      {	"PP_PROTOCOL", "&Protocole :" },
      {	"PP_COMPONENT", "&Composant :" },
      {	"PP_NAMING", "Param\u00e8tres du composant de protocole" },
      {	"PP_PROTOCOL_SETTINGS", "S\u00e9lectionnez le protocole \u00e0 configurer" },
      {	"PP_PROTOCOL_ORDER", "Ordre des protocoles :" },
      {	"PP_PROTOCOL_ADD", "&Ajouter" },
      {	"PP_PROTOCOL_DELETE", "Re&tirer" },
      {	"PP_PROTOCOL_UP", "&Haut" },
      {	"PP_PROTOCOL_DOWN", "&Bas" },
      {	"PP_RESOLUTION_SETTING", "Ordre de r\u00e9solution des noms :" },
      {	"PP_RESOLUTION_ADD", "Aj&outer" },
      {	"PP_RESOLUTION_DELETE", "R&etirer" },
      {	"PP_RESOLUTION_UP", "Ha&ut" },
      {	"PP_RESOLUTION_DOWN", "&Bas" },
      // default capture strings
      {	"DEFAULT_CAPTURE_MENU", "Capture par d\u00e9faut" },
      {	"OUTPUT_SETTINGS", "Param\u00e8tres de sortie" },
      {	"NUM_OF_COPIES", "Nombre de &copies" },
      {	"FORM_FEED", "&Saut de page" },
      {	"ENABLE_TABS", "&Activer les onglets" },
      {	"NUM_OF_SPACES", "Nombre d'e&spaces" },
      {	"BANNER_SETTINGS", "Param\u00e8tres de banni\u00e8re" },
      {	"ENABLE_BANNER", "Activer la &banni\u00e8re" },
      {	"FIRST_BANNER", "&1\u00e8re banni\u00e8re" },
      {	"SECOND_BANNER", "&2e banni\u00e8re" },
      {	"OTHER_SETTINGS", "Autres param\u00e8tres" },
      {	"HOLD", "&Mettre en attente" },
      {	"KEEP", "&Garder" },
      {	"NOTIFY", "N&otifier" },
      {	"AUTO_ENDCAP", "&Fin de capture auto" },
      {	"SECONDS_B4_TIMEOUT", "Secondes avant time&out" },
      //contextless login
      {	"CONTEXTLESS_LOGIN_MENU", "Login sans contexte" },
      {	"CXLGN_IMPROVED_PERF", "Pour de meilleures performances, sp\u00e9cifiez l'arborescence et le nom distinctif du catalogue" },
      {	"CXLGN_ENABLE", "&Activer Login sans contexte" },
      {	"CXLGN_WILD_CARD_SEARCH", "Recherche avec caract\u00e8res &jokers autoris\u00e9e" },
      {	"CXLGN_CATALOG", "&Catalogue" },
      {	"CXLGN_SEARCH_TIMEOUT", "&Timeout de recherche (sec.)" },
      {	"CXLGN_TREE", "&Arborescence" },
		// Gateway strings
		{	"IPGATEWAY_MENU", "Passerelle IP" },
		{	"GW_SETTINGS", "Param\u00e8tres de la passerelle IP" },
		{	"GW_SERVER", "&Serveur pr\u00e9f\u00e9r\u00e9" },
		{	"GW_TREE", "&Arborescence pr\u00e9f\u00e9r\u00e9e" },
		{	"ENABLE_GW", "Activer la &passerelle" },
		{	"ENABLE_PROXY", "&Activer le proxy HTTP" },
		{	"PREF_SERVER", "Serveur pr\u00e9f\u00e9r\u00e9" },
      { "IPGW_PAGE", "Passerelle IP" },

      // command line parameters strings
      {	"CMD_MENU", "Param\u00e8tres" },
      {	"CMD_PAGE", "Mode de compatibilit\u00e9 IPX" },
      {	"SERVER_RES_TIME", "&D\u00e9lai de r\u00e9solution du serveur" },
      {	"CMD_SCOPE", "\u00c9&tendue de la compatibilit\u00e9 IPX" },
      {	"DEFAULT_CMD", "Param\u00e8tres de l'adaptateur par d\u00e9faut" },
      {	"USE_DHCP", "&Utiliser DHCP" },
      {	"NETWORK_NUMBER", "&Num\u00e9ro de r\u00e9seau (hex)" },
      {	"STALE_TIME", "D\u00e9&lai d'expiration de la liste des agents" },
      {	"MIGRATION_AGENT", "Agents de migration" },
      {	"CMD_ADD", "Aj&outer" },
      {	"CMD_REMOVE", "&Retirer" },
      {	"CMD_REPLACE", "Re&mplacer" },
// netware IP strings
      {	"NWIP_PAGE", "NetWare/IP" },
		{	"NWIP_MENU", "Param\u00e8tres" },
      {	"NWIP_AUTO", "D\u00e9tecter automatiquement la configuration" },
      {	"NWIP_CUSTOM", "Configuration personnalis\u00e9e" },
      {	"NWIP_BROADCAST", "&Diffuser les requ\u00eates du serveur SAP le plus proche" },
      {	"NWIP_COMPATIBILITY", "Compatibilit\u00e9 &avec NetWare/IP 1.1" },
      {	"NWIP_CUSTOM_SETTINGS", "Param\u00e8tres de configuration personnalis\u00e9e" },
      {	"NWIP_DOMAIN", "&Nom du domaine NetWare/IP" },
      {	"NWIP_RETRIES", "&Relance en DDS lors du red\u00e9marrage" },
      {	"NWIP_RETRY_TIME", "Nombre de &secondes entre chaque essai" },
      {	"NWIP_VERBOSE", "&Verbeux" },
      {	"NWIP_CUSTOM_PORT", "&Utiliser le port personnalis\u00e9 NWIP" },
      {	"NWIP_PORT_NUMBER", "Num\u00e9ro de port (hex)" },
      {	"NWIP_SERVERS_MENU", "Serveurs" },
      {	"NWIP_NEAREST_SERVERS_GROUP", "Serveurs NetWare/IP les plus proches" },
      {	"NWIP_ADD_NEAR", "&Ajouter" },
      {	"NWIP_REMOVE_NEAR", "&Retirer" },
      {	"NWIP_REPLACE_NEAR", "Re&mplacer" },
      {	"NWIP_DOMAIN_SERVERS_GROUP", "Serveurs SAP/RIP du domaine pr\u00e9f\u00e9r\u00e9" },
      {	"NWIP_ADD_DOMAIN", "Aj&outer" },
      {	"NWIP_REMOVE_DOMAIN", "R&etirer" },
      {	"NWIP_REPLACE_DOMAIN", "&Remplacer" },
      // IPX strings
      {	"IPX_MENU", "IPX" },
      {	"IPX_PAGE", "Protocole 32 bits IPX" },
      {	"RETRY_COUNT", "Nombre d'essais &IPX" },
      {	"IPX_64H", "&Autoriser l'acc\u00e8s IPX via l'interruption 64H"},
      {	"IPX_7AH", "&Autoriser l'acc\u00e8s IPX via l'interruption 7AH" },
      {	"IPX_DIAGNOSTICS", "Diagnostics IPX" },
      {	"IPX_VGNMA", "&Pr\u00e9-allouer de la m\u00e9moire VGNMA" },
      {	"IPX_SOURCE_ROUTING", "Activer le &routage source sur NDIS" },
      {	"IPX_ENABLE_DIAGNOSTICS", "&Diagnostics IPX activ\u00e9s" },
      {	"SPX_ABORT", "Timeout d'&abandon SPX" },
      {	"SPX_CONNECTIONS", "Connexions &SPX" },
      {	"SPX_LISTEN", "&Timeout d'\u00e9coute SPX" },
      {	"SPX_VERIFY", "Timeout de &v\u00e9rification SPX" },
      {	"SPX_MENU", "SPX" },
      {	"SPX_WATCHDOGGING", "&Autoriser la surveillance des connexions"},
      // Advanced IPX strings
      {	"ADVANCED_IPX_MENU", "IPX avanc\u00e9" },
      {	"ADV_IPX_PRIMARY_BOARD", "Carte logique &principale" },
      {	"ADV_IPX_PRIMARY_FRAME_LABEL", "Type de trame de carte logique principale" },
      {	"ADV_IPX_PRIMARY_SETTINGS", "Param\u00e8tres de la carte logique principale" },
      {	"ADV_IPX_ALL", "Utili&ser tous les types de trame d\u00e9tect\u00e9s" },
      {	"ADV_IPX_SELECTED", "&Utiliser seulement les types de trame suivants :" },
      {	"ADV_IPX_ADD", "&Ajouter" },
      {	"ADV_IPX_REMOVE", "&Retirer" },
      {	"ADV_IPX_FRAME_SETTINGS", "Types de trames s\u00e9lectionn\u00e9s" },

      // Workstation Manager strings
      {	"WM_PAGE", "Workstation Manager" },
      {	"WM_MENU", "Param\u00e8tres" },
      {	"WM_ENABLE", "&Activer" },
      {	"WM_TREE", "&Arborescence" },
      {	"WM_SETTINGS", "Param\u00e8tres de Workstation Manager" },
      {	"WM_NDSREFRESH", "&Fr\u00e9quence de rafra\u00eechissement NDS (minutes) :" },
      {	"WM_VOLATILE_SETTINGS", "Param\u00e8tres de caching des utilisateurs volatiles" },
      {	"WM_VOLATILE_ENABLE", "Activer le &caching des utilisateurs volatiles" },
      {	"WM_VOLATILE_DAYS", "Nbre de &jours avant le caching des utilisateurs volatiles :" },

      // TSA strings
      {	"TSA_PAGE", "TSA" },
		{	"TSA_MENU", "Param\u00e8tres" },
      {	"TSA_SERVER", "&Serveur pr\u00e9f\u00e9r\u00e9 :" },
      {	"TSA_PROTOCOL", "&Protocole :" },
      {	"TSA_PROTOCOL_LIST", new String[] {"SPX/IPX", "TCP/IP"} },
      {	"TSA_EVENTS_SETTINGS", "\u00c9v\u00e9nements \u00e0 consigner" },
      {	"TSA_CONNECTION", "&Connexion" },
      {	"TSA_REGISTRATION", "&Enregistrement" },
      {	"TSA_SECURITY", "S\u00e9cu&rit\u00e9" },
      {	"TSA_SERVICE", "Ser&vice" },
      {	"TSA_BACKUP", "&Autoriser utilisateur backup" },
      {	"TSA_REGISTER", "&Auto-enregistrer" },
      {	"TSA_DRIVES", "Unit\u00e9s &disponibles :" },
      {	"TSA_DRIVES_LIST", new String[] {"A:", "B:", "C:", "D:", "E:", "F:", "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:", "R:", "S:", "T:", "U:", "V:", "W:", "X:", "Y:", "Z:" }},
      {	"TSA_USERNAME", "Nom d'&utilisateur :" },
      {	"TSA_PASSWORD", "&Mot de passe :" },
      {	"TSA_SERVER_NAME", "Nom du &serveur :" },
      {	"TSA_PROTOCOL_SETTING", "Protocole :" },
      {	"TSA_RESOURCES", "&Ressources disponibles \u00e0 TSA" },
      {	"TSA_REGISTER_REBOOT", "Au&to-enregistrer au red\u00e9marrage" },
      {	"TSA_SHOW_ICON", "&Afficher l'ic\u00f4ne TSA sur la barre des t\u00e2ches" },
      {	"TSA_SPXIPX", "SP&X/IPX" },
      {	"TSA_TCPIP", "T&CP/IP" },
//Host Resource MIB strings
      {	"HMIB_PAGE", "MIB de ressources h\u00f4te" },
      {	"HMIB_PRINTERS_MENU", "Imprimantes et modems" },
      {	"HMIB_PRINTERS_SETTING", "Imprimantes locales :" },
      {	"HMIB_MODEMS_SETTING", "Modems locaux :" },
      {	"HMIB_TAPEDRIVES_MENU", "Unit\u00e9s de bande" },
      {	"HMIB_TAPEDRIVES_SETTING", "Unit\u00e9s de bande locales :" },
      {	"HMIB_SOFTWARE_MENU", "Recherche de logiciel" },
      {     "HMIB_DIRECTORY_LEVELS", "&Niveaux de r\u00e9pertoire \u00e0 rechercher depuis la racine :" },
      {	"HMIB_SEARCH_SETTING", "Chemins de recherche suppl\u00e9mentaires :" },
      {	"HMIB_SOFTWARE_ADD", "Aj&outer" },
      {	"HMIB_TEXT", "Ajouter des param\u00e8tres ici..." },
      {	"HMIB_SOFTWARE_REMOVE", "R&etirer" },
      {	"HMIB_SOFTWARE_REPLACE", "&Remplacer" },
      {     "HMIB_SEARCH_TEXT", "Cliquez sur les chemins d'acc\u00e8s de tous les sous-r\u00e9pertoires dans lesquels rechercher tout logiciel install\u00e9." },
      //snmp strings
      {	"SNMP_PAGE", "SNMP" },
      {	"SNMP_MENU", "Param\u00e8tres" },
      {	"SNMP_COMMUNITY_SETTING", "Param\u00e8tres de communaut\u00e9" },
      {	"SNMP_ENABLE_MONITOR", "Acti&ver la communaut\u00e9 Monitor :" },
      {	"SNMP_MONITOR", "Communaut\u00e9 &Monitor :" },
      {	"SNMP_ENABLE_CONTROL", "Active&r la communaut\u00e9 de contr\u00f4le :" },
      {	"SNMP_CONTROL", "Communau&t\u00e9 de contr\u00f4le :" },
      {	"SNMP_COMMUNITY_LIST", new String[] {"sp\u00e9cifi\u00e9", "off", "any"} },
      {	"SNMP_SYSNAME", "&Nom du syst\u00e8me :" },
      {	"SNMP_SYSLOCATION", "&Emplacement :" },
      {	"SNMP_SYSCONTACT", "&Contact syst\u00e8me :" },
      {	"SNMP_TRAPS", "Acti&ver les trappes d'authentification" },

      {	"SSO_MENU", "Single Sign-on"},
      {	"SSO_ENABLE", "&Activer Single Sign-on" },
      {	"SSO_SETTINGS", "Novell Single Sign-on" },

      // Advanced Menu strings
      {	"ADV_MENU_MENU", "Param\u00e8tres de menus avanc\u00e9s" },
      {	"ADV_MENU_PARAMS", "Param\u00e8tres :" },
      {	"ADV_MENU_ON", "Actif" },
      {	"ADV_MENU_OFF", "Inactif" },
      {	"ADV_MENU_SETTINGS", "Param\u00e8tre :" },
      {	"ADV_MENU_DESCRIPTION", "Description" },

      {	"ADV_MENU_AUTH_SERVER", "Activer l'authentification au serveur" },
      {	"ADV_MENU_AUTH_SERVER_DESC", "Active/d\u00e9sactive l'authentification \u00e0 un serveur. L'option Authentifier appara\u00eet dans le menu contextuel du serveur." },

      {	"ADV_MENU_AUTH_TREE", "Activer l'authentification \u00e0 l'arborescence" },
      {	"ADV_MENU_AUTH_TREE_DESC", "Active/d\u00e9sactive l'authentification \u00e0 une arborescence. L'option de menu Authentifier s'affiche dans le menu contextuel d'une arborescence." },


      {	"ADV_MENU_BINDERY_SERVICES_PAGE", "Afficher la page Services de Bindery" },
      {	"ADV_MENU_BINDERY_SERVICES_PAGE_DESC", "Affiche/masque la page Services de Bindery. Cette page est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel de l'ic\u00f4ne des serveurs NetWare s\u00e9lectionn\u00e9e dans le voisinage r\u00e9seau." },

      {	"ADV_MENU_BROWSE_DLG", "Activer Parcourir" },
      {	"ADV_MENU_BROWSE_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Parcourir. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N)." },

      {	"ADV_MENU_CAPTURE_DLG", "Activer Capturer" },
      {	"ADV_MENU_CAPTURE_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Capturer un port d'imprimante. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N)." },

      {	"ADV_MENU_CHANGE_CONTEXT_DLG", "Activer Changer de contexte" },
      {	"ADV_MENU_CHANGE_CONTEXT_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue de changement de contexte. Cette option se trouve dans le menu contextuel du conteneur s\u00e9lectionn\u00e9 dans le Voisinage r\u00e9seau." },

      {	"ADV_MENU_CHANGE_PASSWORD", "Changer le mot de passe" },
      {	"ADV_MENU_CHANGE_PASSWORD_DESC", "Active/d\u00e9sactive le changement de votre mot de passe. Le bouton Changer le mot de passe se trouve dans la bo\u00eete de dialogue Administration des mots de passe Novell. Voir Activer l'administration des mots de passe pour plus d'informations." },

      {	"ADV_MENU_CLIENT_HELP", "Activer l'option Aide sur le client Novell" },
      {	"ADV_MENU_CLIENT_HELP_DESC", "Active/d\u00e9sactive l'aide sur le client Novell. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N)." },

      {	"ADV_MENU_CLIENT_PROPS", "Activer l'option Propri\u00e9t\u00e9s du client Novell" },
      {	"ADV_MENU_CLIENT_PROPS_DESC", "Active/d\u00e9sactive l'affichage des pages de propri\u00e9t\u00e9s du client Novell. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N)." },

      {	"ADV_MENU_CONTAINER_PAGE", "Afficher la page Conteneur" },
      {	"ADV_MENU_CONTAINER_PAGE_DESC", "Affiche/cache la page Conteneur de Bindery. La page Conteneur est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel de l'ic\u00f4ne du conteneur s\u00e9lectionn\u00e9e dans le Voisinage r\u00e9seau." },

      {	"ADV_MENU_CURRENT_CONNS", "Afficher les connexions actuelles" },
      {	"ADV_MENU_CURRENT_CONNS_DESC", "Affiche/cache les connexions actuelles dans l'Explorateur de ressources NetWare et dans le Voisinage r\u00e9seau." },


      {	"ADV_MENU_DIR_MAP_OBJ_PAGE", "Afficher la page Objet Assignation de r\u00e9pertoire" },
      {	"ADV_MENU_DIR_MAP_OBJ_PAGE_DESC", "Affiche/cache la page Objet Assignation de r\u00e9pertoire. Cette page est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel de l'ic\u00f4ne de l'objet Assignation de r\u00e9pertoire s\u00e9lectionn\u00e9e dans le Voisinage r\u00e9seau." },

      {	"ADV_MENU_DISCONNECT_DLG", "Activer D\u00e9connecter" },
      {	"ADV_MENU_DISCONNECT_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue de d\u00e9connexion. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N)." },

      {	"ADV_MENU_DS_PAGE", "Afficher la page Services Annuaire" },
      {	"ADV_MENU_DS_PAGE_DESC", "Affiche/cache la page Services Annuaire. Cette page est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel de l'ic\u00f4ne des services Annuaire de Novell s\u00e9lectionn\u00e9e dans le Voisinage r\u00e9seau." },

      {	"ADV_MENU_EDIT_LOGIN_SCRIPT", "Afficher l'\u00e9l\u00e9ment \u00c9diter le script de login" },
      {	"ADV_MENU_EDIT_LOGIN_SCRIPT_DESC", "Indique si l'\u00e9l\u00e9ment \u00c9diter le script de login est disponible dans le menu Administration utilisateur. Pour pouvoir utiliser ce param\u00e8tre, le param\u00e8tre Afficher le menu Administration utilisateur doit \u00eatre activ\u00e9." },

      {	"ADV_MENU_END_CAPTURE_DLG", "Activer Fin de capture" },
      {	"ADV_MENU_END_CAPTURE_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Fin de capture. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N)." },

      {	"ADV_MENU_FILTER_USER_LIST", "Filtrer la liste des utilisateurs" },
      {	"ADV_MENU_FILTER_USER_LIST_DESC", "Active/d\u00e9sactive l'option Afficher uniquement les objets Utilisateur dans la bo\u00eete de dialogue Envoyer un message." },

      {	"ADV_MENU_FORCE_BINDERY_CONNS", "Forcer les connexions de Bindery" },
      {	"ADV_MENU_FORCE_BINDERY_CONNS_DESC", "Autorise uniquement les connexions de Bindery." },

      {	"ADV_MENU_GROUP_MEM_DLG", "Activer Adh\u00e9sion au groupe" },
      {	"ADV_MENU_GROUP_MEM_DLG_DESC", "Active/d\u00e9sactive l'option Adh\u00e9sion au groupe du menu Administration utilisateur. Voir le param\u00e8tre Afficher le menu Administration utilisateur pour plus d'informations sur ce menu." },

      {	"ADV_MENU_IR_DLG", "Activer Droits h\u00e9rit\u00e9s" },
      {	"ADV_MENU_IR_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue concernant les droits h\u00e9rit\u00e9s. Cette bo\u00eete de dialogue est accessible \u00e0 partir d'une option du menu contextuel d'un volume ou d'un r\u00e9pertoire, ou \u00e0 partir du menu Utilitaires NetWare au niveau du N rouge." },

      {	"ADV_MENU_LOGIN_ADMINISTRATION", "Activer l'administration de login" },
      {	"ADV_MENU_LOGIN_ADMINISTRATION_DESC", "Active/d\u00e9sactive l'option Informations sur le compte de login du menu Administration utilisateur. Voir le param\u00e8tre Afficher le menu Administration utilisateur pour plus d'informations sur ce menu." },

      {	"ADV_MENU_LOGIN_DLG", "Activer Login" },
      {	"ADV_MENU_LOGIN_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue de login. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N), ainsi que dans celui du Voisinage r\u00e9seau." },

      {	"ADV_MENU_LOGIN_SERVER", "Activer le login au serveur" },
      {	"ADV_MENU_LOGIN_SERVER_DESC", "Active/d\u00e9sactive le login \u00e0 un serveur. L'option Se loguer au serveur s'affiche dans le menu contextuel du serveur s\u00e9lectionn\u00e9." },
           
      {	"ADV_MENU_LOGOUT_SERVER", "Activer le logout du serveur" },
      {	"ADV_MENU_LOGOUT_SERVER_DESC", "Active/d\u00e9sactive le logout d'un serveur. L'option Logout s'affiche dans le menu contextuel d'un serveur. Le bouton D\u00e9tacher est alors \u00e9galement activ\u00e9/d\u00e9sactiv\u00e9 en fonction de ce param\u00e8tre, lorsqu'un serveur est s\u00e9lectionn\u00e9 dans Connexions Netware." },

      {	"ADV_MENU_LOGOUT_TREE", "Activer le logout de l'arborescence" },
      {	"ADV_MENU_LOGOUT_TREE_DESC", "Active/d\u00e9sactive le logout d'une arborescence. L'option Logout appara\u00eet dans le menu contextuel d'une arborescence. Le bouton D\u00e9tacher est alors \u00e9galement activ\u00e9/d\u00e9sactiv\u00e9 en fonction de ce param\u00e8tre, lorsqu'une arborescence est s\u00e9lectionn\u00e9e dans Connexions Netware." },

      {	"ADV_MENU_MAILING_INFO", "Activer les informations d'exp\u00e9dition NDS" },
      {	"ADV_MENU_MAILING_INFO_DESC", "Active/d\u00e9sactive l'option Informations d'exp\u00e9dition du menu Administration utilisateur. Voir le param\u00e8tre Afficher le menu Administration utilisateur pour plus d'informations sur ce menu." },

      {	"ADV_MENU_MAP_DLG", "Activer Assigner" },
      {	"ADV_MENU_MAP_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue d'assignation d'unit\u00e9 r\u00e9seau." },

      {	"ADV_MENU_MOD_CONTAINER_SCRIPT", "Activer l'option Modifier le script de conteneur" },
      {	"ADV_MENU_MOD_CONTAINER_SCRIPT_DESC", "Active/d\u00e9sactive l'option Modifier le script de conteneur. Cette option appara\u00eet dans le menu contextuel du conteneur s\u00e9lectionn\u00e9." },

      {	"ADV_MENU_NDS_DESCRIPTION", "Afficher la description NDS" },
      {	"ADV_MENU_NDS_DESCRIPTION_DESC", "Affiche/masque la description NDS. L'activation de ce param\u00e8tre est utilis\u00e9e uniquement lorsque, dans Voisinage r\u00e9seau, l'option D\u00e9tails du menu Affichage est s\u00e9lectionn\u00e9e. L'activation de ce param\u00e8tre permet d'afficher la description NDS dans la colonne Commentaires de Voisinage r\u00e9seau. " },

      {	"ADV_MENU_NDS_LOGIN_TREE", "Activer le login NDS \u00e0 l'arborescence" },
      {	"ADV_MENU_NDS_LOGIN_TREE_DESC", "Active/d\u00e9sactive le login \u00e0 une arborescence. L'option Se loguer \u00e0 l'arborescence Annuaire s'affiche dans le menu contextuel de l'arborescence s\u00e9lectionn\u00e9e." },

      {	"ADV_MENU_NDS_OBJS", "Afficher les objets NDS" },
      {	"ADV_MENU_NDS_OBJS_DESC", "Affiche/cache les objets NDS dans l'Explorateur de ressources NetWare et dans le Voisinage r\u00e9seau." },

      {	"ADV_MENU_NW_CONN_DLG", "Activer Connexions NetWare" },
      {	"ADV_MENU_NW_CONN_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Connexions NetWare. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N), ainsi que dans celui du Voisinage r\u00e9seau." },

      {	"ADV_MENU_NW_COPY_DLG", "Activer Copie NetWare" },
      {	"ADV_MENU_NW_COPY_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue de copie de fichiers NetWare. Cette option s'affiche dans le menu contextuel du r\u00e9pertoire ou du fichier s\u00e9lectionn\u00e9." },

      {	"ADV_MENU_NW_INFO_PAGE", "Afficher la page Infos NetWare" },
      {	"ADV_MENU_NW_INFO_PAGE_DESC", "Affiche/masque l'onglet Infos Netware. Cet onglet est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel d'un volume, d'un r\u00e9pertoire ou d'un fichier du serveur NetWare." },

      {	"ADV_MENU_NW_RIGHTS_PAGE", "Afficher la page Droits NetWare" },
      {	"ADV_MENU_NW_RIGHTS_PAGE_DESC", "Affiche/masque l'onglet Droits NetWare. Cet onglet est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel d'un volume, d'un r\u00e9pertoire ou d'un fichier du serveur NetWare." },

      {	"ADV_MENU_NW_UTILS", "Activer Utilitaires NetWare" },
      {	"ADV_MENU_NW_UTILS_DESC", "Active/d\u00e9sactive les utilitaires NetWare. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N)." },

      {	"ADV_MENU_OBJ_PROPS", "Activer Propri\u00e9t\u00e9s de l'objet" },
      {	"ADV_MENU_OBJ_PROPS_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Propri\u00e9t\u00e9s de l'objet. Cette option appara\u00eet dans le menu Utilitaires NetWare. Voir le param\u00e8tre Activer Utilitaires NetWare pour plus d'informations sur ce menu." },

      {	"ADV_MENU_PASSWORD_ADMINISTRATION", "Activer l'administration des mots de passe" },
      {	"ADV_MENU_PASSWORD_ADMINISTRATION_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Administration des mots de passe. Cette option est accessible \u00e0 partir du menu Administration utilisateur pour une option d'arborescence sp\u00e9cifique qui appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N)." },

      {	"ADV_MENU_PERSONAL_INFO", "Activer les informations personnelles NDS" },
      {	"ADV_MENU_PERSONAL_INFO_DESC", "Active/d\u00e9sactive l'option Informations personnelles du menu Administration utilisateur. Voir le param\u00e8tre Afficher le menu Administration utilisateur pour plus d'informations sur ce menu." },

      {	"ADV_MENU_PURGE_DLG", "Activer Purger" },
      {	"ADV_MENU_PURGE_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue de purge des fichiers. Cette option s'affiche dans le menu contextuel du volume ou du r\u00e9pertoire s\u00e9lectionn\u00e9 sur un serveur." },

      {	"ADV_MENU_SALVAGE_DLG", "Activer Recouvrer" },
      {	"ADV_MENU_SALVAGE_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Recouvrer. Cette option s'affiche dans le menu contextuel du volume ou du r\u00e9pertoire s\u00e9lectionn\u00e9 sur un serveur." },

      {	"ADV_MENU_SCHEDULER_ICON", "Afficher l'ic\u00f4ne barre syst\u00e8me du planificateur" },
      {	"ADV_MENU_SCHEDULER_ICON_DESC", "Si ce param\u00e8tre est activ\u00e9, l'ic\u00f4ne du planificateur de Novell appara\u00eet dans la barre syst\u00e8me situ\u00e9e \u00e0 droite de la barre des t\u00e2ches. Cliquez \u00e0 l'aide du bouton droit de la souris pour s\u00e9lectionner une t\u00e2che dans la liste des t\u00e2ches du planificateur. Double-cliquez sur l'ic\u00f4ne du planificateur pour ouvrir ce dernier." },

      {	"ADV_MENU_SEND_MSG", "Activer l'envoi de message" },
      {	"ADV_MENU_SEND_MSG_DESC", "Indique si la fonction Envoyer un message est activ\u00e9e. Cette fonction est accessible depuis le menu contextuel du serveur s\u00e9lectionn\u00e9 dans le voisinage r\u00e9seau." },

      {	"ADV_MENU_SEND_MSG_TO_SERVER", "Bo\u00eete de dialogue Activer Envoyer le message au serveur" },
      {	"ADV_MENU_SEND_MSG_TO_SERVER_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Envoyer un message au serveur. Cette option de menu appara\u00eet dans l'option Envoyer un message du menu contextuel du serveur. Voir l'option Activer l'envoi d'un message pour plus d'informations." },

      {	"ADV_MENU_SEND_MSG_TO_USER", "Bo\u00eete de dialogue Activer Envoyer le message aux utilisateurs" },
      {	"ADV_MENU_SEND_MSG_TO_USER_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue d'envoi de message \u00e0 l'utilisateur. Cette option s'affiche dans le menu contextuel Envoyer le message du contexte serveur. Voir l'option Activer Envoyer le message pour plus d'informations sur ce menu." },

      {	"ADV_MENU_SERVER_PAGE", "Afficher la page Serveur" },
      {	"ADV_MENU_SERVER_PAGE_DESC", "Affiche/cache la page Serveur. La page Services Annuaire est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel du serveur s\u00e9lectionn\u00e9 dans le Voisinage r\u00e9seau." },

      {	"ADV_MENU_SET_CURRENT_TREE", "Activer l'option Configurer l'arborescence actuelle" },
      {	"ADV_MENU_SET_CURRENT_TREE_DESC", "Active/d\u00e9sactive la configuration de l'arborescence actuelle. Cette option appara\u00eet dans le menu contextuel de l'arborescence s\u00e9lectionn\u00e9e dans Voisinage r\u00e9seau." },

      {	"ADV_MENU_SET_DEF_CONTEXT", "Activer l'option Configurer le contexte par d\u00e9faut" },
      {	"ADV_MENU_SET_DEF_CONTEXT_DESC", "Active/d\u00e9sactive la configuration du contexte par d\u00e9faut. Cette option appara\u00eet dans le menu contextuel du conteneur s\u00e9lectionn\u00e9 dans Voisinage r\u00e9seau." },

      {	"ADV_MENU_SHOW_BINDERY_SERVERS", "Afficher les serveurs de Bindery" },
      {	"ADV_MENU_SHOW_BINDERY_SERVERS_DESC", "Affiche/cache les serveurs de Bindery dans l'Explorateur de ressources NetWare et dans le Voisinage r\u00e9seau." },

      {	"ADV_MENU_SHOW_PARENT_CONTEXT", "Activer l'option Afficher le contexte parent" },
      {	"ADV_MENU_SHOW_PARENT_CONTEXT_DESC", "Active/d\u00e9sactive l'affichage du contexte parent. Cette option s'affiche dans le menu contextuel du conteneur s\u00e9lectionn\u00e9 dans le Voisinage r\u00e9seau." },

      {	"ADV_MENU_SYSTRAY_CONFIG_DLG", "Activer Config Barre syst\u00e8me" },
      {	"ADV_MENU_SYSTRAY_CONFIG_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Config Barre syst\u00e8me. Cette option appara\u00eet dans le menu contextuel de l'ic\u00f4ne de la barre syst\u00e8me Novell (N)." },

      {	"ADV_MENU_SYSTRAY_ICON", "Afficher l'ic\u00f4ne de la barre syst\u00e8me" },
      {	"ADV_MENU_SYSTRAY_ICON_DESC", "Si ce param\u00e8tre est activ\u00e9, l'ic\u00f4ne Novell appara\u00eet dans la barre syst\u00e8me situ\u00e9e \u00e0 droite de la barre des t\u00e2ches. Cliquez sur cette ic\u00f4ne \u00e0 l'aide du bouton droit de la souris pour s\u00e9lectionner une t\u00e2che dans la liste des t\u00e2ches du client Novell. Double-cliquez sur l'ic\u00f4ne de Novell pour vous loguer \u00e0 une arborescence ou \u00e0 un serveur NetWare*." },

      {	"ADV_MENU_TREE_PAGE", "Afficher la page Arborescence" },
      {	"ADV_MENU_TREE_PAGE_DESC", "Affiche/cache la page Arborescence. La page Services Annuaire est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel de l'arborescence s\u00e9lectionn\u00e9e dans le Voisinage r\u00e9seau." },

      {	"ADV_MENU_TRUSTEE_RIGHTS_DLG", "Activer Droits des ayants droit" },
      {	"ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue concernant les droits des ayants droit. Cette bo\u00eete de dialogue est accessible \u00e0 partir d'une option du menu contextuel d'un volume ou d'un r\u00e9pertoire, ou \u00e0 partir du menu Utilitaires NetWare au niveau du N rouge." },

      {	"ADV_MENU_USER_ADMIN_MENU", "Afficher le menu Administration utilisteur" },
      {	"ADV_MENU_USER_ADMIN_MENU_DESC", "Active/d\u00e9sactive l'option de menu d'administration des utilisateurs. Cette option s'affiche dans le menu contextuel du serveur ou de l'arborescence s\u00e9lectionn\u00e9s dans le voisinage r\u00e9seau." },

      {	"ADV_MENU_VOL_INFO_PAGE", "Afficher la page Informations sur le volume" },
      {	"ADV_MENU_VOL_INFO_PAGE_DESC", "Affiche/cache l'onglet Informations sur le volume. Cet onglet est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel d'un volume." },

      {	"ADV_MENU_VOL_STATS_PAGE", "Afficher la page Statistiques sur les volumes" },
      {	"ADV_MENU_VOL_STATS_PAGE_DESC", "Affiche/cache l'onglet Statistiques sur les volumes. Cet onglet est accessible en s\u00e9lectionnant l'option Propri\u00e9t\u00e9s \u00e0 partir du menu contextuel d'un volume." },

      {	"ADV_MENU_WHOAMI_DLG", "Activer Qui suis-je" },
      {	"ADV_MENU_WHOAMI_DLG_DESC", "Active/d\u00e9sactive la bo\u00eete de dialogue Qui suis-je. Cette option appara\u00eet dans le menu contextuel du serveur ou de l'arborescence s\u00e9lectionn\u00e9s dans le voisinage r\u00e9seau." },

      {	"ADV_MENU_WORK_INFO", "Activer les informations de travail NDS" },
      {	"ADV_MENU_WORK_INFO_DESC", "Active/d\u00e9sactive l'option Informations travail du menu Administration utilisateur. Voir le param\u00e8tre Afficher le menu Administration utilisateur pour plus d'informations sur ce menu." },

      {	"ADV_MENU_FORCE_LOGIN_DLG", "Forcer la bo\u00eete de dialogue Login" },
      {	"ADV_MENU_FORCE_LOGIN_DLG_DESC", "Force \u00e0 chaque fois l'affichage de la bo\u00eete de dialogue de login lors du premier login. L'activation de ce param\u00e8tre force le login lors du premier login au lieu de tenter une authentification en arri\u00e8re-plan. Ce param\u00e8tre est utilis\u00e9 uniquement lorsque l'option Ouverture de session r\u00e9seau principale a une valeur autre que Novell." },

      {	"ADV_MENU_REQUIRE_INITIAL_LOGIN", "Exiger un login initial" },
      {	"ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC", "L'activation de ce param\u00e8tre emp\u00eache l'utilisateur d'annuler le login initial." },
    
      {	"ADV_MENU_CANCEL_LOGIN", "Annuler le login au bureau" },
      {	"ADV_MENU_CANCEL_LOGIN_DESC", "Autorise les utilisateurs \u00e0 annuler le login au bureau." },

      // Advanced Settings strings
      {	"ADV_SET_MENU", "Configuration avanc\u00e9e" },
      // on/off/all
      {	"ADV_SET_ON", "Actif" },
      {	"ADV_SET_OFF", "Inactif" },
      {   "ADV_SET_ALL", "Tout" },
      {	"ADV_SET_SERVER_ONLY", "Serveur uniquement" },
      {	"ADV_SET_NONE", "Aucun" },
      // name resolution order
      {	"ADV_SET_BIND", "BIND" },
      {	"ADV_SET_BIND_NDS", "BIND NDS" },
      {	"ADV_SET_NDS", "NDS" },
      {	"ADV_SET_NDS_BIND", "NDS BIND" },
      {	"ADV_SET_DOSNAME", "WIN95" },
      {	"ADV_SET_LONGMACHINETYPE", "IBM_PC" },
      {	"ADV_SET_SHORTMACHINETYPE", "IBM" },
      // Advanced Settings groups and parameters strings
      {	"ADV_SET_PARAM_GRPS", "Groupes de param\u00e8tres :" },

      {	"ADV_SET_GRP_ALL", "Tout" },
      {	"ADV_SET_GRP_CONNECTION", "Connexion" },
      {	"ADV_SET_GRP_ENVIRONMENT", "Environnement, compatibilit\u00e9 NETX" },
      {	"ADV_SET_GRP_FILE_SYSTEM", "Syst\u00e8me de fichiers" },
      {	"ADV_SET_GRP_PACKET_MGMT", "Gestion des paquets" },
      {	"ADV_SET_GRP_PERFORMANCE", "Performance, Cache" },
      {	"ADV_SET_GRP_PRINTING", "Impression" },
      {	"ADV_SET_GRP_SLP_GENERAL", "SLP g\u00e9n\u00e9ral" },
      {	"ADV_SET_GRP_SLP_TIMES", "D\u00e9lais SLP" },
      {	"ADV_SET_GRP_TROUBLESHOOTING", "D\u00e9pannage" },
      {	"ADV_SET_GRP_WAN", "WAN" },
      {	"ADV_SET_GRP_DISC_AUTHEN", "Authentification d\u00e9connect\u00e9e" },

      {	"ADV_SET_ALERT_BEEP", "Alert Beep" },
      {	"ADV_SET_ALERT_BEEP_DESC", "Alert Beep sp\u00e9cifie si un signal sonore doit retentir lorsqu'un message pop-up est affich\u00e9." },

      {	"ADV_SET_AUTO_RECONNECT_LEVEL", "Auto Reconnect Level" },
      {	"ADV_SET_AUTO_RECONNECT_LEVEL_DESC", "Auto Reconnect Level d\u00e9termine ce qui est restaur\u00e9 apr\u00e8s une erreur critique r\u00e9seau." },

      {	"ADV_SET_AUTO_RECONNECT_TIMEOUT", "Auto Reconnect Timeout" },
      {	"ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC", "Auto Reconnect Timeout correspond au temps en min avant l'arr\u00eat de la reconnexion automatique. Tps par d\u00e9faut : 10 min" },

      {	"ADV_SET_BROADCAST_MODE", "Broadcast Mode" },
      {	"ADV_SET_BROADCAST_MODE_DESC", "Brodadcast Mode d\u00e9finit les messages entrants qu'un poste de travail peut recevoir. La valeur 'Tous' signifie que le poste recevra tous les messages ; 'Serveur uniquement' accepte les messages serveur et 'Aucun' limite tous les messages entrants." },

      {	"ADV_SET_CACHE_NW_PASSWORD", "Cache NetWare Password" },
      {	"ADV_SET_CACHE_NW_PASSWORD_DESC", "Cache NetWare Password sp\u00e9cifie si le mot de passe NetWare du premier login est stock\u00e9 en m\u00e9moire et utilis\u00e9 pour s'authentifier \u00e0 des ressources NetWare suppl\u00e9mentaires." },

      {	"ADV_SET_CACHE_WRITES", "Cache Writes" },
      {	"ADV_SET_CACHE_WRITES_DESC", "Le param\u00e8tre Cache Writes am\u00e9liore la performance en enregistrant les fichiers dans la m\u00e9moire du poste de travail, avant de les enregistrer sur le r\u00e9seau." },

      {	"ADV_SET_CHECKSUM", "Checksum" },
      {	"ADV_SET_CHECKSUM_DESC", "Checksum fournit un niveau sup\u00e9rieur d'int\u00e9grit\u00e9 des donn\u00e9es en validant des paquets NCP." },

      {	"ADV_SET_CLOSE_BEHIND_TICKS", "Close Behind Ticks" },
      {	"ADV_SET_CLOSE_BEHIND_TICKS_DESC", "Close Behind Ticks est le d\u00e9lai en cycles d'horloge que le client doit attendre apr\u00e8s la fermeture d'un fichier et avant de le retirer du cache pour l'\u00e9crire sur disque. Augmenter cette valeur am\u00e9liore la performance. Il y a environ 18 cycles/sec." },

      {	"ADV_SET_DELAY_WRITES", "Delay Writes" },
      {	"ADV_SET_DELAY_WRITES_DESC", "Delay Writes garde le fichier en cache pendant un d\u00e9lai sp\u00e9cifi\u00e9 par Close Behind Ticks apr\u00e8s fermeture par l'application. Ce d\u00e9lai est observ\u00e9 par les app. qui ferment et r\u00e9ouvrent constamment des fichiers (fichiers de recouvrement, par exemple)." },

      {	"ADV_SET_DISABLE_NEW_CONN", "Disable Account Creation (Network)" },
      {	"ADV_SET_DISABLE_NEW_CONN_DESC", "D\u00e9sactive la cr\u00e9ation d'un compte d'authentification d\u00e9connect\u00e9e pour les utilisateurs actuellement d\u00e9pourvus de compte sur le poste de travail et qui tentent de s'authentifier aupr\u00e8s du r\u00e9seau. (L'authentification d\u00e9connect\u00e9e doit \u00eatre activ\u00e9e et NICI doit \u00eatre install\u00e9 sur le poste de travail.)  Remarque : cette option ne s'applique qu'au login initial." },

      {	"ADV_SET_DISABLE_NEW_DISCONN", "Disable Account Creation (Local)" },
      {	"ADV_SET_DISABLE_NEW_DISCON_DESC", "D\u00e9sactive la cr\u00e9ation d'un compte d'authentification d\u00e9connect\u00e9e pour les utilisateurs actuellement d\u00e9pourvus de comptes sur le poste de travail et qui tentent de se loguer localement alors que leur poste de travail est d\u00e9connect\u00e9 du r\u00e9seau. (L'authentification d\u00e9connect\u00e9e doit \u00eatre activ\u00e9e et NICI doit \u00eatre install\u00e9 sur le poste de travail.)" },

      {	"ADV_SET_DISABLE_WIN_PW", "Disable Windows Password Cache" },
      {	"ADV_SET_DISABLE_WIN_PW_DESC", "D\u00e9sactive le fichier de mot de passe du profil d'utilisateur Windows (fichier .PWL). En d\u00e9sactivant le cache de mot de passe Windows, vous emp\u00eachez quiconque d'obtenir le mot de passe NDS de l'utilisateur. Les autres applications ne pourront pas utiliser le cache de mot de passe de Windows. Remarque : la fonction Single Sign-on n'est pas pour autant d\u00e9sactiv\u00e9e." },

      {	"ADV_SET_DISCONN_AUTHEN", "Enable Disconnected Authentication" },
      {	"ADV_SET_DISCONN_AUTHEN_DESC", "Contraint l'utilisateur \u00e0 s'authentifier m\u00eame si le poste de travail n'est pas connect\u00e9 au r\u00e9seau. Ainsi, les utilisateurs non autoris\u00e9s ne peuvent pas se loguer au poste de travail ni acc\u00e9der au profil de l'utilisateur.(Ce param\u00e8tre doit \u00eatre activ\u00e9 et NICI doit \u00eatre install\u00e9 sur le poste de travail.)" },

      {	"ADV_SET_DONT_SYNC_PW", "Synch NDS Password" },
      {	"ADV_SET_DONT_SYNC_PW_DESC", "Met \u00e0 jour le mot de passe d'authentification aupr\u00e8s d'un poste de travail d\u00e9connect\u00e9 avec le mot de passe NDS. (Le param\u00e8tre d'authentification aupr\u00e8s d'un poste de travail d\u00e9connect\u00e9 (Disconnected Authentication) doit \u00eatre activ\u00e9 et NICI doit \u00eatre install\u00e9 sur le poste de travail.)  Remarque : le mot de passe du profil d'utilisateur de Windows ne s'en trouve pas modifi\u00e9." },

      {	"ADV_SET_DOS_NAME", "DOS Name" },
      {	"ADV_SET_DOS_NAME_DESC", "DOS Name est le nom du syst\u00e8me d'exploitation utilis\u00e9 par le param\u00e8tre %OS." },

      {	"ADV_SET_END_OF_JOB", "End of Job" },
      {	"ADV_SET_END_OF_JOB_DESC", "Ceci envoie une commande End Of Job au serveur de fichiers qui va lib\u00e9rer toutes les ressources allou\u00e9es \u00e0 cette t\u00e2che sur le serveur de fichiers." },

      {	"ADV_SET_ENVIRONMENT_PAD", "Environment Pad" },
      {	"ADV_SET_ENVIRONMENT_PAD_DESC", "Environment Pad sp\u00e9cifie le nombre d'octets ajout\u00e9s \u00e0 l'espace d'environnement d'un programme DOS avant d'ex\u00e9cuter ce dernier." },

      {	"ADV_SET_FILE_CACHE_LEVEL", "File Cache Level" },
      {	"ADV_SET_FILE_CACHE_LEVEL_DESC", "File cache Level sp\u00e9cifie le type de cache utilis\u00e9 par le client. Plus la valeur est grande, meilleure est la performance." },

      {	"ADV_SET_FILE_WRITE_THROUGH", "File Write Through" },
      {	"ADV_SET_FILE_WRITE_THROUGH_DESC", "File Write Through v\u00e9rifie si tous les fichiers sont ouverts en mode double \u00e9criture." },

      {	"ADV_SET_FORCE_FIRST_NET_DRIVE", "Force First Network Drive" },
      {	"ADV_SET_FORCE_FIRST_NET_DRIVE_DESC", "Force First Network Drive sp\u00e9cifie la lettre de l'unit\u00e9 r\u00e9seau assign\u00e9e au r\u00e9pertoire SYS:LOGIN apr\u00e8s vous \u00eatre d\u00e9logu\u00e9. Actif vous fait passer \u00e0 la 'Premi\u00e8re unit\u00e9 r\u00e9seau'. Inactif garde la m\u00eame unit\u00e9." },

      {	"ADV_SET_FORCE_LOCAL_LOGIN", "Force Local Login" },
      {	"ADV_SET_FORCE_LOCAL_LOGIN_DESC", "Contraint l'utilisateur \u00e0 s'authentifier aupr\u00e8s de la machine locale au moment o\u00f9 il se logue sur le r\u00e9seau." },

      {	"ADV_SET_GIVE_UP_REQS_TO_SAS", "Give Up on Requests to SAs" },
      {	"ADV_SET_GIVE_UP_REQS_TO_SAS_DESC", "D\u00e9lai (en secondes) pour abandonner les requ\u00eates aux SA." },

      {	"ADV_SET_HANDLE_NET_ERRORS", "Handle Net Errors" },
      {	"ADV_SET_HANDLE_NET_ERRORS_DESC", "Avec Handle Net Errors, Actif signifie que le client g\u00e8re les erreurs critiques r\u00e9seau. Inactif signifie que le client g\u00e9n\u00e8re un INT 24 permettant aux applications de g\u00e9rer les erreurs r\u00e9seau critiques." },

      {	"ADV_SET_HOLD_FILES", "Hold Files" },
      {	"ADV_SET_HOLD_FILES_DESC", "Hold Files sp\u00e9cifie si les fichiers ouverts par un programme utilisant FCB_IO sont gard\u00e9s ouverts jusqu'\u00e0 ce que vous quittiez ce programme. Actif signifie que c'est le cas. Inactif indique que le programme peut les fermer avant de quitter." },

      {	"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE", "Large Internet Packet Start Size" },
      {	"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC", "Large Internet Packet Start Size d\u00e9termine la valeur de d\u00e9part pour la n\u00e9gociation de la taille du grand paquet Internet. D\u00e9finir cette valeur permet d'acc\u00e9l\u00e9rer cette n\u00e9gociation pendant des liaisons lentes." },

      {	"ADV_SET_LARGE_INTERNET_PACKETS", "Large Internet Packets" },
      {	"ADV_SET_LARGE_INTERNET_PACKETS_DESC", "Lorsque Large Internet Packets est sur Actif, il utilise la taille maximum de paquet n\u00e9goci\u00e9e entre le serveur NetWare et le poste de travail, m\u00eame \u00e0 travers les routeurs et les ponts." },

      {	"ADV_SET_LSL_MAX_BUF_SIZE", "Link Support Layer Max Buffer Size" },
      {	"ADV_SET_LSL_MAX_BUF_SIZE_DESC", "Link Support Layer Buffer Size sp\u00e9cifie la taille max. de paquet prise en charge. Utilisez ce param\u00e8tre pour optimiser les performances des m\u00e9dias (token-ring) qui utilisent des paquets dont la taille est sup\u00e9rieure \u00e0 celle par d\u00e9faut." },

      {	"ADV_SET_LOCK_DELAY", "Lock Delay" },
      {	"ADV_SET_LOCK_DELAY_DESC", "Lock Delay d\u00e9termine le d\u00e9lai d'\u00e9chec SHARE avant de r\u00e9essayer d'ouvrir ou de verrouiller un fichier. Augmentez cette valeur si vous recevez des erreurs SHARE. Il y a environ 18 cycles d'horloge par seconde." },

      {	"ADV_SET_LOCK_RETRIES", "Lock Retries" },
      {	"ADV_SET_LOCK_RETRIES_DESC", "Lock Retries d\u00e9termine le nombre de tentatives d'ouverture ou de verrouillage d'un fichier, suite \u00e0 une erreur de type SHARE. Augmentez cette valeur si vous recevez des erreurs SHARE." },

      {	"ADV_SET_LOG_FILE", "Log File" },
      {	"ADV_SET_LOG_FILE_DESC", "Log File indique l'emplacement du fichier LOG utilis\u00e9 pour les diagnostics du client (par exemple, C:\\Novell\\Client32\\Log.txt). Vous devez activer ce param\u00e8tre en indiquant NWEnableLogging=True \u00e0 la section [386Enh] du fichier SYSTEM.INI." },

      {	"ADV_SET_LOG_FILE_SIZE", "Log File Size" },
      {	"ADV_SET_LOG_FILE_SIZE_DESC", "Log File Size d\u00e9termine la taille maximum du fichier LOG utilis\u00e9 pour les diagnostics du client." },

      {	"ADV_SET_LONG_MACHINE_TYPE", "Long Machine Type" },
      {	"ADV_SET_LONG_MACHINE_TYPE_DESC", "Long Machine Type est le type de poste de travail utilis\u00e9 par le param\u00e8tre %MACHINE." },

      {	"ADV_SET_MAX_CACHE_SIZE", "Max Cache Size" },
      {	"ADV_SET_MAX_CACHE_SIZE_DESC", "Max Cache Size d\u00e9termine la taille maximum du cache NetWare. Une valeur plus \u00e9lev\u00e9e facilite l'acc\u00e8s aux fichiers r\u00e9seau mais r\u00e9duit la m\u00e9moire disponible pour lancer les applications ou mettre les unit\u00e9s locales en cache." },

      {	"ADV_SET_MAX_CUR_DIR_LENGTH", "Max Current Directory Length" },
      {	"ADV_SET_MAX_CUR_DIR_LENGTH_DESC", "Max Current Directory length d\u00e9finit la longueur de l'invite DOS. Certaines applications ne fonctionnent pas correctement si cette valeur est sup\u00e9rieure \u00e0 64." },

      {	"ADV_SET_MESSAGE_TIMEOUT", "Message Timeout" },
      {	"ADV_SET_MESSAGE_TIMEOUT_DESC", "Message Timeout d\u00e9finit le d\u00e9lai en cycles d'horloge avant qu'un message disparaisse sans intervention. Z\u00e9ro signifie que le message doit \u00eatre effac\u00e9 manuellement. Il y a environ 18 cycles d'horloge par seconde." },

      {	"ADV_SET_MIN_TIME_TO_NET", "Minimum Time To Net" },
      {	"ADV_SET_MIN_TIME_TO_NET_DESC", "Sur les liaisons WAN/Satellite pont\u00e9es \u00e0 valeurs time-to-net faibles, les postes ne se connectent pas lorsque le serveur n'exploite pas Packet Burst ou lorsque le transfert se fait \u00e0 2400 bauds. Utilisez 10000 pour les lignes de 2400 bauds." },

      {	"ADV_SET_NAME_CACHE_LEVEL", "Name Cache Level" },
      {	"ADV_SET_NAME_CACHE_LEVEL_DESC", "Name Cache Level sp\u00e9cifie le type de caching de nom utilis\u00e9 par le client. 0 indique que le caching est d\u00e9sactiv\u00e9, 1 qu'il est activ\u00e9 et 2 qu'il est activ\u00e9 avec persistance. Plus la valeur est grande, plus les performances sont bonnes." },

      {	"ADV_SET_NCP_MAX_TIMEOUT", "NCP Max Timeout" },
      {	"ADV_SET_NCP_MAX_TIMEOUT_DESC", "NCP Max Timeout est le d\u00e9lai imparti pour r\u00e9essayer une connexion r\u00e9seau avant de recevoir un message d'erreur." },

      {	"ADV_SET_NET_STATUS_BUSY_TIMEOUT", "Net Status Busy Timeout" },
      {	"ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC", "Net Status Busy Timeout sp\u00e9cifie le d\u00e9lai d'attente, en secondes, pour recevoir une r\u00e9ponse 'non-occup\u00e9' du serveur avant que le client affiche un message d'erreur." },

      {	"ADV_SET_NET_STATUS_TIMEOUT", "Net Status Timeout" },
      {	"ADV_SET_NET_STATUS_TIMEOUT_DESC", "Net Status Timeout sp\u00e9cifie le nombre de secondes \u00e0 attendre pour obtenir la r\u00e9ponse du r\u00e9seau \u00e0 une requ\u00eate d'une application avant que le client affiche un message d'erreur." },

      {	"ADV_SET_NETWARE_PROTOCOL", "NetWare Protocol" },
      {	"ADV_SET_NETWARE_PROTOCOL_DESC", "NetWare Protocol vous permet d'indiquer l'ordre dans lequel les services de noms NetWare sont utilis\u00e9s durant l'authentification au r\u00e9seau." },

      {	"ADV_SET_NETWORK_PRINTERS", "Network Printers" },
      {	"ADV_SET_NETWORK_PRINTERS_DESC", "NetWork Printers d\u00e9finit le nombre de ports LPT logiques que le requ\u00eateur DOS de NetWare peut capturer. Ce param\u00e8tre vous permet de capturer et de rediriger les ports LPT1 \u00e0 LPT9." },

      {	"ADV_SET_OPPORTUNISTIC_LOCKING", "Opportunistic Locking" },
      {	"ADV_SET_OPPORTUNISTIC_LOCKING_DESC", "Opportunistic Locking d\u00e9tecte automatiquement les opportunit\u00e9s de mettre des fichiers exclusivement en cache. Actif am\u00e9liore la performance." },

      {	"ADV_SET_PACKET_BURST", "Packet Burst" },
      {	"ADV_SET_PACKET_BURST_DESC", "Packet Burst sp\u00e9cifie si Packet Burst est utilis\u00e9. Inactif d\u00e9sactive Packet Burst. Actif active Packet Burst, ce qui r\u00e9duit le trafic en g\u00e9n\u00e9ral et am\u00e9liore la performance." },

      {	"ADV_SET_PASS_BLANK_PW", "Pass Blank Password" },
      {	"ADV_SET_PASS_BLANK_PW_DESC", "Transmet un mot de passe vierge \u00e0 Windows une fois l'authentification locale termin\u00e9e" },

      {	"ADV_SET_PB_READ_WIN_SIZE", "Packet Burst Read Window Size" },
      {	"ADV_SET_PB_READ_WIN_SIZE_DESC", "Packet Burst Read Window Size d\u00e9finit le nombre maximum de paquets par rafale de lecture. La taille de la fen\u00eatre de lecture change dynamiquement en fonction des conditions du r\u00e9seau." },

      {	"ADV_SET_PB_WRITE_WIN_SIZE", "Packet Burst Write Window Size" },
      {	"ADV_SET_PB_WRITE_WIN_SIZE_DESC", "Packet Burst Write Window Size permet de d\u00e9finir le nombre maximum de paquets par rafale d'\u00e9criture. La taille de la fen\u00eatre d'\u00e9criture change dynamiquement en fonction des conditions du r\u00e9seau." },

      {	"ADV_SET_POLLED_BROADCAST_MSG_BUFFS", "Polled Broadcast Message Buffers" },
      {	"ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC", "Polled Broadcast Message Buffers d\u00e9finit le nombre de messages enregistr\u00e9s sur le client lorsque le param\u00e8tre Broadcast Message a pour valeur 'interrog\u00e9'." },

      {	"ADV_SET_PRINT_HEADER", "Print Header" },
      {	"ADV_SET_PRINT_HEADER_DESC", "Print Header d\u00e9finit la taille en octets du tampon qui contient les infos d'initialisation de chaque travail d'impression. Augmentez cette valeur pour les travaux d'impression complexes ou pour les imprimantes Postscript." },

      {	"ADV_SET_PRINT_TAIL", "Print Tail" },
      {	"ADV_SET_PRINT_TAIL_DESC", "Print Tail d\u00e9finit la taille du tampon (en octets) qui contient les informations utilis\u00e9es pour r\u00e9initialiser l'imprimante apr\u00e8s un travail d'impression." },

      {	"ADV_SET_READ_ONLY_COMPATIBILITY", "Read Only Compatibility" },
      {	"ADV_SET_READ_ONLY_COMPATIBILITY_DESC", "Read Only Compatibility d\u00e9termine si un fichier marqu\u00e9 lecture-seule peut \u00eatre ouvert avec un appel d'acc\u00e8s en lecture-\u00e9criture. Certaines applications exigent que ce param\u00e8tre soit activ\u00e9." },

      {	"ADV_SET_REMOVE_DRIVE_FROM_ENV", "Remove Drive From Environment" },
      {	"ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC", "Remove Drive From Environment d\u00e9termine si la lettre d'une unit\u00e9 de recherche est retir\u00e9e du chemin d'acc\u00e8s lorsqu'une unit\u00e9 est supprim\u00e9e." },

      {	"ADV_SET_REPLICA_TIMEOUT", "Replica Timeout" },
      {	"ADV_SET_REPLICA_TIMEOUT_DESC", "P\u00e9riode au cours de laquelle le client tente de se loguer \u00e0 la r\u00e9plique NDS pr\u00e9alablement d\u00e9logu\u00e9e." },

      {	"ADV_SET_RETRY_COUNT", "Login Attempt Retry Count" },
      {	"ADV_SET_RETRY_COUNT_DESC", "Indique le nombre de tentatives de login infructueuses autoris\u00e9es avant que l'utilisateur soit invit\u00e9 \u00e0 arr\u00eater et \u00e0 red\u00e9marrer le poste de travail. (Le param\u00e8tre d'authentification aupr\u00e8s d'un poste de travail d\u00e9connect\u00e9 (Disconnected Authentication) doit \u00eatre activ\u00e9 et NICI doit \u00eatre install\u00e9 sur le poste de travail.)" },

      {	"ADV_SET_RESOLVE_NAME", "Resolve Name Using Primary Connection" },
      {	"ADV_SET_RESOLVE_NAME_DESC", "Les requ\u00eates de r\u00e9solution de nom ne seront effectu\u00e9es que sur la connexion principale si ce param\u00e8tre est activ\u00e9. S'il ne l'est pas, les requ\u00eates se feront sur toutes les connexions." },

      {	"ADV_SET_SEARCH_DIRS_FIRST", "Search Dirs First" },
      {	"ADV_SET_SEARCH_DIRS_FIRST_DESC", "Si le param\u00e8tre Search Directories First est r\u00e9gl\u00e9 sur Inactif, la commande DIR affichera d'abord les fichiers suivis des r\u00e9pertoires. Lorsqu'il est sur Actif, DIR affiche d'abord les r\u00e9pertoires puis les fichiers." },

      {	"ADV_SET_SEARCH_MODE", "Search Mode" },
      {	"ADV_SET_SEARCH_MODE_DESC", "Search Mode modifie la m\u00e9thode de recherche d'un fichier qui ne figure pas dans le r\u00e9pertoire ou chemin d'acc\u00e8s actuel." },

      {	"ADV_SET_SET_STATION_TIME", "Set Station Time" },
      {	"ADV_SET_SET_STATION_TIME_DESC", "Si le param\u00e8tre Set Station Time est r\u00e9gl\u00e9 sur Actif, l'heure du poste de travail et la date sont alors synchronis\u00e9es avec le serveur NetWare auquel le poste est attach\u00e9 au d\u00e9part." },

      {	"ADV_SET_SHORT_MACHINE_TYPE", "Short Machine Type" },
      {	"ADV_SET_SHORT_MACHINE_TYPE_DESC", "Short Machine Type d\u00e9termine quel fichier de recouvrement est utilis\u00e9 lors de l'acc\u00e8s \u00e0 des utilitaires NetWare anciens." },

      {	"ADV_SET_SHRINK_PATH", "Shrink Path to Dot" },
      {	"ADV_SET_SHRINK_PATH_DESC", "Permet que les unit\u00e9s de recherche r\u00e9seau de la variable de d\u00e9finition DOS PATH soient tronqu\u00e9es en un point ou laiss\u00e9es avec le chemin d'acc\u00e8s au r\u00e9pertoire complet." },

      {	"ADV_SET_SIGNATURE_LEVEL", "Signature Level" },
      {	"ADV_SET_SIGNATURE_LEVEL_DESC", "Signature Level d\u00e9termine le niveau du support de s\u00e9curit\u00e9 am\u00e9lior\u00e9. Lorsque cette valeur augmente, la s\u00e9curit\u00e9 augmente mais la performance diminue." },

      {	"ADV_SET_SLP_CACHE_REPLIES", "SLP Cache Replies" },
      {	"ADV_SET_SLP_CACHE_REPLIES_DESC", "D\u00e9lai (en minutes) pour mettre en cache lees r\u00e9ponses via XID." },

      {	"ADV_SET_SLP_DEF_REG_LIFETIME", "SLP Default Registration Lifetime" },
      {	"ADV_SET_SLP_DEF_REG_LIFETIME_DESC", "D\u00e9lai (en secondes) de la long\u00e9vit\u00e9 de l'enregistrement par d\u00e9faut d'un service." },

      {	"ADV_SET_SLP_MAX_TRANS_UNIT", "SLP Maximum Transmission Unit" },
      {	"ADV_SET_SLP_MAX_TRANS_UNIT_DESC", "Ce param\u00e8tre sp\u00e9cifie l'unit\u00e9 de transmission maximum (taille des paquets UDP) pour la couche de liaison utilis\u00e9e. La performance de SLP risque de souffrir si vous affectez une valeur trop grande ou trop petite \u00e0 ce param\u00e8tre." },

      {	"ADV_SET_SLP_MULTICAST_RADIUS", "SLP Multicast Radius" },
      {	"ADV_SET_SLP_MULTICAST_RADIUS_DESC", "Ce param\u00e8tre indique le nbre maximum de sous-r\u00e9seaux (nombre routeurs +1) que la multidiffusion SLP doit franchir. La plage des valeurs va de 1 \u00e0 32. La valeur 1 confine la multidiffusion au segment local (aucun routeur)." },

      {	"ADV_SET_TRUE_COMMIT", "True Commit" },
      {	"ADV_SET_TRUE_COMMIT_DESC", "D\u00e9finissez True Commit sur Actif quand vous manipulez des donn\u00e9es cruciales pour garantir l'int\u00e9grit\u00e9 de vos donn\u00e9es. La position Inactif est plus performante mais moins s\u00fbre. Actif favorise l'int\u00e9grit\u00e9 des donn\u00e9es plut\u00f4t que la performance." },

      {	"ADV_SET_USE_BROADCAST_FOR_SLP", "Use Broadcast for SLP Multicast" },
      {	"ADV_SET_USE_BROADCAST_FOR_SLP_DESC", "Ce param\u00e8tre indique que la diffusion doit \u00eatre utilis\u00e9e dans tous les cas au lieu de la multidestination IP." },

      {	"ADV_SET_USE_DHCP_FOR_SLP", "Use DHCP for SLP" },
      {	"ADV_SET_USE_DHCP_FOR_SLP_DESC", "Ce param\u00e8tre indique que le protocole DHCP (Dynamic Host Configuration Protocol) doit \u00eatre utilis\u00e9 pour obtenir l'\u00e9tendue SLP et la configuration de l'agent Annuaire." },

      {	"ADV_SET_USE_EXT_FILE_HANDLES", "Use Extended File Handles" },
      {	"ADV_SET_USE_EXT_FILE_HANDLES_DESC", "Si cette option est activ\u00e9e, elle permet au client d'ouvrir autant de fichiers que la valeur du param\u00e8tre du serveur MAXIMUM FILE LOCKS PER CONNECTION le permet." },

      {	"ADV_SET_USE_VIDEO_BIOS", "Use Video BIOS" },
      {	"ADV_SET_USE_VIDEO_BIOS_DESC", "Use Video BIOS sp\u00e9cifie si le client utilise BIOS ou des appels M\u00e9moire Vid\u00e9o Directe quand un message pop-up s'affiche. La m\u00e9thode BIOS est plus lente que les appels M\u00e9moire Vid\u00e9o Directe." },

      {	"ADV_SET_WAIT_BEFORE_GIVING_UP_DA", "Wait Before Giving Up On DA" },
      {	"ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC", "D\u00e9lai d'attente (en secondes) avant l'abandon des requ\u00eates aux DA." },

      {	"ADV_SET_WAIT_BEFORE_REGISTERING_DA", "Wait Before Registering on Passive DA" },
      {	"ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC", "D\u00e9lai d'attente (en secondes) avant l'enregistrement des services suite \u00e0 la d\u00e9couverte passive d'un DA." },

      {	"ADV_SET_AUTORECONNECT", "Auto Reconnect" },
      {	"ADV_SET_AUTORECONNECT_DESC", "Active/d\u00e9sactive la reconnexion automatique du client." },

      {	"ADV_SET_BURST_MODE", "Mode Burst" },
      {	"ADV_SET_BURST_MODE_DESC", "Le param\u00e8tre Burst Mode contr\u00f4le l'utilisation du protocole Packet Burst (Rafales de paquets) pour l'entr\u00e9e/sortie de fichiers. En r\u00e8gle g\u00e9n\u00e9rale, Packet Burst r\u00e9duit le trafic r\u00e9seau et augmente les performances. Si les performances de votre carte r\u00e9seau et de votre r\u00e9seau sont faibles, essayez d'activer Packet Burst." },

      {	"ADV_SET_DOS_LONG_NAME", "DOS Long Name Support" },
      {	"ADV_SET_DOS_LONG_NAME_DESC", "Active/d\u00e9sactive le support des noms longs pour les applications DOS." },

      {	"ADV_SET_FILE_CACHING", "File Caching" },
      {	"ADV_SET_FILE_CACHING_DESC", "Permet de contr\u00f4ler si le client mettra les fichiers en cache localement ou non." },

      {	"ADV_SET_FILE_COMMIT", "File Commit" },
      {	"ADV_SET_FILE_COMMIT_DESC", "Contr\u00f4le si le contenu des tampons vid\u00e9s par une application est \u00e9crit sur le disque du serveur. L'indication de la valeur 1 permet d'assurer l'int\u00e9grit\u00e9 des donn\u00e9es au d\u00e9triment de la performance. Ainsi, lorsqu'une application vide ses tampons de fichiers, ceux-ci sont \u00e9crits sur le disque du serveur." },

      {	"ADV_SET_LIMIT_SAP_BROADCAST", "Limit SAP Broadcast Queries" },
      {	"ADV_SET_LIMIT_SAP_BROADCAST_DESC", "Utilisez ce param\u00e8tre pour limiter SAP afin qu'il ne recherche les serveurs que sur des connexions Bindery. D\u00e9sactivez ce param\u00e8tre si vous voulez que SAP recherche les serveurs en cas d'\u00e9chec de la requ\u00eate Bindery." },

      {	"ADV_SET_MAX_READ_BURST_SIZE", "Max Read Burst Size" },
      {	"ADV_SET_MAX_READ_BURST_SIZE_DESC", "Indique la taille maximum de rafale de lecture que le client peut demander au serveur. Si vous d\u00e9finissez le param\u00e8tre Max Read Burst Size avec des valeurs inf\u00e9rieures \u00e0 la taille maximum de paquet support\u00e9e par le m\u00e9dia, Packet Burst* sera d\u00e9sactiv\u00e9 pour la lecture de fichiers. Le client tentera de demander une rafale de lecture de la taille maximale uniquement si les conditions r\u00e9seau le permettent." },

      {	"ADV_SET_MAX_WRITE_BURST_SIZE", "Max Write Burst Size" },
      {	"ADV_SET_MAX_WRITE_BURST_SIZE_DESC", "Indique la taille maximum de rafale d'\u00e9criture que le client peut demander au serveur. Si vous d\u00e9finissez le param\u00e8tre Max Write Burst Size avec des valeurs inf\u00e9rieures \u00e0 la taille maximum de paquet support\u00e9e par le m\u00e9dia, Packet Burst* sera d\u00e9sactiv\u00e9 pour l'\u00e9criture dans les fichiers. Le client tentera de demander une rafale d'\u00e9criture de la taille maximale uniquement si les conditions r\u00e9seau le permettent. Si vous indiquez une valeur sup\u00e9rieure \u00e0 celle par d\u00e9faut, vous risquez d'affecter les performances du serveur." },

      {	"ADV_SET_NAME_RES_TIMEOUT", "Name Resolution Timeout" },
      {	"ADV_SET_NAME_RES_TIMEOUT_DESC", "Le d\u00e9lai en secondes que le client doit attendre pour que les fournisseurs de l'espace de nom configur\u00e9 puissent r\u00e9soudre le nom sp\u00e9cifi\u00e9 en une adresse." },

      {	"ADV_SET_QUIT_IDLE_CONNECTS", "Quit Idle Connects" },
      {	"ADV_SET_QUIT_IDLE_CONNECTS_DESC", "D\u00e9lai (en minutes) n\u00e9cessaire \u00e0 DA et SA pour fermer les connexions TCP inactives." },

      {	"ADV_SET_RECEIVE_BROADCAST_MSGS", "Receive Broadcast Messages" },
      {	"ADV_SET_RECEIVE_BROADCAST_MSGS_DESC", "Indique au client les messages de diffusion qu'il peut recevoir. Les param\u00e8tres disponibles sont les suivants : Tous (le client re\u00e7oit tous les messages de diffusion), Serveur uniquement (le client re\u00e7oit uniquement les messages de diffusion en provenance du serveur) et Aucun (le client ne re\u00e7oit aucun message de diffusion)." },

      {	"ADV_SET_SERVER_CACHE_TIMEOUT", "Server Cache Timeout" },
      {	"ADV_SET_SERVER_CACHE_TIMEOUT_DESC", "Nombre de jours \u00e9coul\u00e9s avant qu'une entr\u00e9e ne soit effac\u00e9e du cache." },

      {	"ADV_SET_SLP_ACTIVE_DISCOVERY", "SLP Active Discovery" },
      {	"ADV_SET_SLP_ACTIVE_DISCOVERY_DESC", "Ce param\u00e8tre indique que SLP doit rechercher des services dans un agent Annuaire et qu'il ne doit pas utiliser la multidestination IP directement pour les services des  agents de service SLP. En g\u00e9n\u00e9ral, SLP v\u00e9rifie d'abord les agents Annuaire. S'il n'en trouve aucun, il utilise le mode multidestination pour les agents de service." },

      {	"DISTRIBUTE_ALWAYS", "&Toujours distribuer" },
      {	"DISTRIBUTE_NEVER", "Ne jamais &distribuer" },
      {	"DISTRIBUTE_REPLACE", "Toujours distribuer (&Remplacer)" },
      {	"DISTRIBUTE_APPEND", "Toujours distribuer (&Ajouter)" },

      { "RESET", "R\u00e9initialiser l'affichage des attributs" },
      
      // Constants
      {  "TEXT_WIDTH", new Integer(350) },
      {  "TEXT_HEIGHT", new Integer(20) },

	 // Snap-in collection information
    {  "Snapin-Collection-Name", "Snap-in de configuration du client Novell" },
    {  "Snapin-Collection-Description", "Snap-ins de configuration du client Novell" },
    {  "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Vendor, Inc. Tous droits r\u00e9serv\u00e9s." },

    {  "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
	{  "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" },
	{  "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks" },
	{  "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
   };
}
