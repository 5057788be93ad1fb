/*
 * Supplies the text, option lists and a few numeric values for the client configuration screens as
 * one fixed key-to-value table, which the standard Java resource bundle machinery looks up by
 * string key. The table is a single static two-dimensional array, grouped by screen and page, and
 * getContents hands it to the ListResourceBundle base class. On the first lookup the base class
 * copies every key-value pair into its own map, and later lookups are answered from that map.
 * Values are mostly String, but a few entries hold String arrays or Integer objects, so each
 * caller must read a key with the accessor that matches the stored type.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/**
 * Because the class name has no locale suffix, ResourceBundle.getBundle treats this as the base
 * bundle for its name: locale-specific classes named with a suffix such as _fr are searched first,
 * and any key they lack falls back to this table. Keys are case-sensitive strings. Asking for a
 * key that no bundle in the chain defines throws MissingResourceException rather than returning
 * null. Each key must be unique within the table, since the base class keeps only one value per
 * key. Ampersands inside many labels are stored as part of the text, and how they are shown is up
 * to the screen that reads them.
 */
public class ClientConfigResourceBundle extends ListResourceBundle
{

    // /// Constants
    //
    private static final Object contents[][] = {
    { "ERROR", "Error" },

    // Client Page
    { "CLIENT_CONFIG_PAGE", "Novell Client Configuration" },
    { "CLIENT_CONFIG_PAGE_DESCRIPTION", "Client Configuration Settings" },
    { "CLIENT_CONFIG_MENU", "Client" },
    { "CLIENT_FIRST_NETWORK_DRIVE", "&First Network Drive:" },
    { "CLIENT_PREF_SERVER", "Preferred &Server:" },
    { "CLIENT_PREF_TREE", "Preferred &Tree:" },
    { "CLIENT_TREE", "T&ree:" },
    { "CLIENT_CONTEXT", "Name &context:" },
    { "CLIENT_BUTTON_ADD", "A&dd" },
    { "CLIENT_BUTTON_REMOVE", "Re&move" },
    { "CLIENT_BUTTON_REPLACE", "Rep&lace" },

    // Advanced Login Page
    { "ADVANCED_LOGIN_MENU", "Advanced Login" },
    { "DEFAULT_POLICY_SUPPORT", "Default &Policy Support" },
    { "POLICY_PATH", "Policy Path and File Name" },
    { "LOCATION_LIST", "&Location List" },
    { "ADVANCED_BUTTON", "A&dvanced Button" },
    { "SHOW_ON_LOGIN", "Show on Login" },
    { "VARIABLES_BUTTON", "&Variables Button" },
    { "CLEAR_CONNECTIONS", "Clear Co&nnections" },
    { "WORKSTATION_ONLY", "Workstation Only" },
    { "SINGLE_SIGNON", "&Suppress Single Sign-on for this Login" },
    { "WELCOME_SCREEN", "Welcome Screen" },
    { "BITMAP_FILENAME", "&Bitmap Filename" },
    { "CAPTION", "&Caption" },
    { "WELCOME_MSG", "Begin Login" },

    // Location Profile
    { "LOCATION_PROFILE_MENU", "Location Profiles" },
    { "LP_DEFAULT_LABEL", "Default Location Profile" },
    { "LP_SAVE", "Save profi&le after successful login" },
    { "LP_CLEAR_CONNECTIONS", "Remove any &user specific Permanent Connections" },
    { "LP_CREDENTIALS_TAB", "Credentials" },
    { "LP_NDS_USERNAME", "&NDS Username:" },
    { "LP_NT_SETTING", "NT Credentials" },
    { "LP_NT_USERNAME", "N&T Username:" },
    { "LP_NT_FROM", "&From:" },

    { "LP_AUTHENTICATION_TAB", "Authentication" },
    { "LP_AUTH_NDS", "&NDS" },
    { "LP_AUTH_BINDERY", "&Bindery" },
    { "LP_AUTH_TREE", "&Tree:" },
    { "LP_AUTH_CONTEXT", "&Context:" },
    { "LP_AUTH_SERVER", "Ser&ver:" },
    { "LP_AUTH_CONNECTION", "Clea&r current connections" },

    { "LP_SCRIPT_TAB", "Script" },
    { "LP_SCRIPT_ENABLE", "&Enable Tab" },
    { "LP_SCRIPT_RUN", "&Run scripts" },
    { "LP_SCRIPT_DISPLAY", "Display results &window" },
    { "LP_SCRIPT_CLOSE", "&Close automatically" },
    { "LP_SCRIPT_VARS", "Variables" },
    { "LP_SCRIPT_VAR2", "%&2:" },
    { "LP_SCRIPT_VAR3", "%&3:" },
    { "LP_SCRIPT_VAR4", "%&4:" },
    { "LP_SCRIPT_VAR5", "%&5:" },
    { "LP_SCRIPT_LOGIN", "Logi&n script:" },
    { "LP_SCRIPT_PROFILE", "Pr&ofile script:" },
    { "LP_SCRIPT_SCRIPT_LIST", "<DEFAULT>" },

    { "LP_DIALUP_TAB", "Dial-up" },
    { "LP_DIAL_ENABLE", "&Enable Tab" },
    { "LP_DIAL_LOGIN", "Login using Dial-up &Networking" },
    { "LP_DIAL_PHONEBOOK", "Phonebook ent&ry to dial:" },
    { "LP_DIAL_NUMBER", "Phone number pre&view:" },
    { "LP_DIAL_NUMBER_NOTICE", " <Not Available>" },
    { "LP_DIAL_FROM", "Dialing &from:" },
    { "LP_DIAL_FROM_DEFAULT", "Default Location" },
    { "LP_DIAL_FROM_DIRECT", "None (Direct Dial)" },
    { "LP_DIAL_WARNING", "Warning: RAS is not installed on this Workstation!" },

    { "LP_MAP_DRIVE_TAB", "Map Drives" },
    { "LP_MAP_TEXT", "Assign a network folder or volume to a drive letter on your workstation." },
    { "LP_MAP_LETTER", "&Drive:" },
    { "LP_MAP_PATH", "Pa&th:" },
    { "LP_MAP_USER", "Co&nnect As:" },
    { "LP_MAP_NTUSER", "(Leave blank to use your local username)" },
    { "LP_MAP_MAP", "&Map" },
    { "LP_MAP_DISCONNECT", "D&isconnect" },
    { "LP_MAP_TOP_FOLDER", "Check to m&ake folder appear as the top most level" },
    { "LP_MAP_SEARCH", "Map &Search Drive" },
    { "LP_MAP_BEGINNING", "Put search drive at &beginning of path" },
    { "LP_MAP_ENDING", "Put search drive at &end of path" },

    { "LP_CAPTURE_PORT_TAB", "Capture Printer Port" },
    { "LP_CAPTURE_TEXT",
     "Assign a network printer to a port on your workstation.  Use this port when printing your documents." },
    { "LP_CAPTURE_PORT", "P&rinter Port:" },
    { "LP_CAPTURE_PATH", "Pa&th:" },
    { "LP_CAPTURE_USER", "Co&nnect As:" },
    { "LP_CAPTURE_CAPTURE", "Ca&pture" },
    { "LP_CAPTURE_DISCONNECT", "&End Capture" },

    // DHCP Page
    { "DHCP_MENU", "DHCP Settings" },
    { "DHCP_ENABLE_SERVER", "Use &Server" },
    { "DHCP_SERVER_SETTINGS", "Use Server Settings" },
    { "DHCP_FROM_SERVER", "from L&ogin Service:" },
    { "DHCP_ENABLE_TREE", "Use &Tree" },
    { "DHCP_TREE_SETTINGS", "Use Tree Settings" },
    { "DHCP_FROM_TREE", "from &Login Service:" },
    { "DHCP_ENABLE_CONTEXT", "Use &Context" },
    { "DHCP_CONTEXT_SETTINGS", "Use Context Settings" },
    { "DHCP_FROM_CONTEXT", "from Lo&gin Service:" },

    // Service Location Page
    { "SLP_MENU", "Service Location" },
    { "SLP_SCOPE_SETTING", "Scope List" },
    { "SLP_SCOPE_ADD", "&Add" },
    { "SLP_SCOPE_DELETE", "D&elete" },
    { "SLP_SCOPE_REPLACE", "&Replace" },
    { "SLP_SCOPE_UP", "&Up" },
    { "SLP_SCOPE_DOWN", "D&own" },
    { "SLP_SCOPE_STATIC", "S&tatic" },
    { "SLP_DIRECTORY_SETTING", "Directory Agent List" },
    { "SLP_DIRECTORY_ADD", "A&dd" },
    { "SLP_DIRECTORY_DELETE", "De&lete" },
    { "SLP_DIRECTORY_REPLACE", "Repla&ce" },
    { "SLP_DIRECTORY_UP", "U&p" },
    { "SLP_DIRECTORY_DOWN", "Do&wn" },
    { "SLP_DIRECTORY_STATIC", "Stat&ic" },
    { "SLP_DIRECTORY_ACTIVE", "Acti&ve Discovery" },

    // Protocol Preferences
    { "PP_MENU", "Protocol Preferences" },
    { "PP_SETTINGS", "Select a protocol and component to configure" },
    { "PP_PREFERRED", "Pr&eferred Network Protocol:" },
    { "PP_PROTOCOL", "&Protocol:" },
    { "PP_COMPONENT", "&Component:" },
    { "PP_NAMING", "Protocol component settings" },
    { "PP_PROTOCOL_SETTINGS", "Select a protocol to configure" },
    { "PP_PROTOCOL_ORDER", "Protocol order:" },
    { "PP_PROTOCOL_ADD", "&Add" },
    { "PP_PROTOCOL_DELETE", "R&emove" },
    { "PP_PROTOCOL_UP", "&Up" },
    { "PP_PROTOCOL_DOWN", "D&own" },
    { "PP_RESOLUTION_SETTING", "Name Resolution Order:" },
    { "PP_RESOLUTION_ADD", "A&dd" },
    { "PP_RESOLUTION_DELETE", "Re&move" },
    { "PP_RESOLUTION_UP", "U&p" },
    { "PP_RESOLUTION_DOWN", "Do&wn" },

    // Novell Default Capture
    { "DEFAULT_CAPTURE_MENU", "Default Capture" },
    { "OUTPUT_SETTINGS", "Output Settings" },
    { "NUM_OF_COPIES", "Number of &copies" },
    { "FORM_FEED", "&Form feed" },
    { "ENABLE_TABS", "E&nable tabs" },
    { "NUM_OF_SPACES", "Number of &spaces" },
    { "BANNER_SETTINGS", "Banner Settings" },
    { "ENABLE_BANNER", "Enable &Banner" },
    { "FIRST_BANNER", "&1st banner" },
    { "SECOND_BANNER", "&2nd banner" },
    { "OTHER_SETTINGS", "Other Settings" },
    { "HOLD", "&Hold" },
    { "KEEP", "&Keep" },
    { "NOTIFY", "No&tify" },
    { "AUTO_ENDCAP", "A&uto endcap" },
    { "SECONDS_B4_TIMEOUT", "Seconds before time&out" },

    // Novell Contextless Login
    { "CONTEXTLESS_LOGIN_MENU", "Contextless Login" },
    { "CXLGN_IMPROVED_PERF", "For improved performance specify the tree and distinguished catalog names" },
    { "CXLGN_ENABLE", "&Enable Contextless Login" },
    { "CXLGN_WILD_CARD_SEARCH", "&Wildcard searching allowed" },
    { "CXLGN_CATALOG", "&Catalog" },
    { "CXLGN_SEARCH_TIMEOUT", "&Search timeout (sec.)" },
    { "CXLGN_TREE", "&Tree" },

    // IP Gateway Page
    { "IPGATEWAY_MENU", "IP Gateway" },
    { "GW_SETTINGS", "IP Gateway Settings" },
    { "GW_SERVER", "Preferred &Server" },
    { "GW_TREE", "Preferred &Tree" },
    { "ENABLE_GW", "&Enable Gateway" },
    { "ENABLE_PROXY", "Enable &HTTP Proxy" },
    { "PREF_SERVER", "Preferred Server" },
    { "IPGW_PAGE", "IP Gateway" },

    // IPX Compatibility Mode Page
    { "CMD_MENU", "Parameters" },
    { "CMD_PAGE", "IPX Compatibility Mode" },
    { "SERVER_RES_TIME", "Server Resolution &Time" },
    { "CMD_SCOPE", "IPX Compatibility &Scope" },
    { "DEFAULT_CMD", "Default Adapter Settings" },
    { "USE_DHCP", "Use D&HCP" },
    { "NETWORK_NUMBER", "&Network Number (Hex)" },
    { "STALE_TIME", "Agent &List Stale Time" },
    { "MIGRATION_AGENT", "Migration Agents" },
    { "CMD_ADD", "A&dd" },
    { "CMD_REMOVE", "&Remove" },
    { "CMD_REPLACE", "Repla&ce" },

    // NetWare IP Page
    { "NWIP_PAGE", "NetWare/IP" },
    { "NWIP_MENU", "Parameters" },
    { "NWIP_AUTO", "Auto detect configuration" },
    { "NWIP_CUSTOM", "Custom configuration" },
    { "NWIP_BROADCAST", "&Broadcast SAP nearest server queries to network" },
    { "NWIP_COMPATIBILITY", "Net&Ware/IP 1.1 compatibility" },
    { "NWIP_CUSTOM_SETTINGS", "Custom configuration settings" },
    { "NWIP_DOMAIN", "&NetWare/IP Domain name" },
    { "NWIP_RETRIES", "&Retries to DSS during startup" },
    { "NWIP_RETRY_TIME", "Nu&mber of seconds between retries" },
    { "NWIP_VERBOSE", "&Verbose" },
    { "NWIP_CUSTOM_PORT", "U&se NWIP Custom Port" },
    { "NWIP_PORT_NUMBER", "Port Number (Hex)" },
    { "NWIP_SERVERS_MENU", "Servers" },
    { "NWIP_NEAREST_SERVERS_GROUP", "Nearest NetWare/IP Servers" },
    { "NWIP_ADD_NEAR", "&Add" },
    { "NWIP_REMOVE_NEAR", "&Remove" },
    { "NWIP_REPLACE_NEAR", "R&eplace" },
    { "NWIP_DOMAIN_SERVERS_GROUP", "Preferred Domain SAP/RIP Servers" },
    { "NWIP_ADD_DOMAIN", "A&dd" },
    { "NWIP_REMOVE_DOMAIN", "Re&move" },
    { "NWIP_REPLACE_DOMAIN", "Rep&lace" },

    // IPX Page
    { "IPX_MENU", "IPX" },
    { "IPX_PAGE", "IPX 32-bit protocol" },
    { "RETRY_COUNT", "&IPX retry count" },
    { "IPX_64H", "A&llow IPX access through interrupt 64H" },
    { "IPX_7AH", "All&ow IPX access through interrupt 7AH" },
    { "IPX_DIAGNOSTICS", "IPX Diagnostics" },
    { "IPX_VGNMA", "&Pre-allocate VGNMA memory" },
    { "IPX_SOURCE_ROUTING", "Enable &Source routing over NDIS" },
    { "IPX_ENABLE_DIAGNOSTICS", "IP&X diagnostics enabled" },
    { "SPX_ABORT", "SPX &abort timeout" },
    { "SPX_CONNECTIONS", "&SPX connections" },
    { "SPX_LISTEN", "SPX &listen timeout" },
    { "SPX_VERIFY", "SPX &verify timeout" },
    { "SPX_MENU", "SPX" },
    { "SPX_WATCHDOGGING", "Allow &connection watchdogging" },

    // Advanced IPX Page
    { "ADVANCED_IPX_MENU", "Advanced IPX" },
    { "ADV_IPX_PRIMARY_BOARD", "&Primary Logical Board" },
    { "ADV_IPX_PRIMARY_FRAME_LABEL", "Frame Type of primary logical board" },
    { "ADV_IPX_PRIMARY_SETTINGS", "Primary Logical Board Settings" },
    { "ADV_IPX_ALL", "U&se all detected frame types" },
    { "ADV_IPX_SELECTED", "&Use only the following frame types:" },
    { "ADV_IPX_ADD", "&Add" },
    { "ADV_IPX_REMOVE", "&Remove" },
    { "ADV_IPX_FRAME_SETTINGS", "Selected Frame Types" },

    // Workstation Manager Page
    { "WM_PAGE", "Workstation Manager" },
    { "WM_MENU", "Parameters" },
    { "WM_ENABLE", "&Enable" },
    { "WM_TREE", "&Tree" },
    { "WM_SETTINGS", "Workstation Manager Settings" },
    { "WM_NDSREFRESH", "NDS &Refresh Rate (minutes):" },
    { "WM_VOLATILE_SETTINGS", "Volatile User Caching Settings" },
    { "WM_VOLATILE_ENABLE", "Enable Volatile User &Caching" },
    { "WM_VOLATILE_DAYS", "&Days to Cache Volatile User:" },

    // ZEN TSA Page
    { "TSA_PAGE", "TSA" },
    { "TSA_MENU", "Parameters" },
    { "TSA_SERVER", "Preferred &Server:" },
    { "TSA_PROTOCOL", "&Protocol:" },
    { "TSA_PROTOCOL_LIST", new String[] { "SPX/IPX", "TCP/IP" } },
    { "TSA_EVENTS_SETTINGS", "Events to log" },
    { "TSA_CONNECTION", "&Connection" },
    { "TSA_REGISTRATION", "&Registration" },
    { "TSA_SECURITY", "Securi&ty" },
    { "TSA_SERVICE", "S&ervice" },
    { "TSA_BACKUP", "Allow &backup user" },
    { "TSA_REGISTER", "Aut&o register" },
    { "TSA_DRIVES", "&Drives available:" },
    {
     "TSA_DRIVES_LIST",
     new String[] { "A:", "B:", "C:", "D:", "E:", "F:", "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:",
            "P:", "Q:", "R:", "S:", "T:", "U:", "V:", "W:", "X:", "Y:", "Z:" } },
    { "TSA_USERNAME", "&User name:" },
    { "TSA_PASSWORD", "Pass&word:" },
    { "TSA_SERVER_NAME", "&Server name:" },
    { "TSA_PROTOCOL_SETTING", "Protocol:" },
    { "TSA_RESOURCES", "&Resources available to TSA" },
    { "TSA_REGISTER_REBOOT", "&Auto register on reboot" },
    { "TSA_SHOW_ICON", "S&how TSA icon on Taskbar" },
    { "TSA_SPXIPX", "SP&X/IPX" },
    { "TSA_TCPIP", "T&CP/IP" },

    // Host Resources MIB
    { "HMIB_PAGE", "Host Resources MIB" },
    { "HMIB_PRINTERS_MENU", "Printers and Modems" },
    { "HMIB_PRINTERS_SETTING", "Local Printers:" },
    { "HMIB_MODEMS_SETTING", "Local Modems:" },
    { "HMIB_TAPEDRIVES_MENU", "Tape Drives" },
    { "HMIB_TAPEDRIVES_SETTING", "Local Tape Drives:" },
    { "HMIB_SOFTWARE_MENU", "Software Search" },
    { "HMIB_DIRECTORY_LEVELS", "D&irectory levels to search from root:" },
    { "HMIB_SEARCH_SETTING", "Additional Search Paths:" },
    { "HMIB_SOFTWARE_ADD", "A&dd" },
    { "HMIB_TEXT", "Add parameters here..." },
    { "HMIB_SOFTWARE_REMOVE", "&Remove" },
    { "HMIB_SOFTWARE_REPLACE", "Rep&lace" },
    { "HMIB_SEARCH_TEXT", "Click the directory paths where you want to search all subdirectories for installed software." },

    // SNMP
    { "SNMP_PAGE", "SNMP" },
    { "SNMP_MENU", "Parameters" },
    { "SNMP_COMMUNITY_SETTING", "Community Settings" },
    { "SNMP_ENABLE_MONITOR", "&Enable monitor community:" },
    { "SNMP_MONITOR", "&Monitor community:" },
    { "SNMP_ENABLE_CONTROL", "E&nable control community:" },
    { "SNMP_CONTROL", "&Control community:" },
    { "SNMP_COMMUNITY_LIST", new String[] { "specified", "off", "any" } },
    { "SNMP_SYSNAME", "&System name:" },
    { "SNMP_SYSLOCATION", "System &location:" },
    { "SNMP_SYSCONTACT", "S&ystem contact:" },
    { "SNMP_TRAPS", "Ena&ble authentiation traps" },

    // Single Sign On
    { "SSO_MENU", "Single Sign-on" },
    { "SSO_ENABLE", "Enable &Single Sign-on" },
    { "SSO_SETTINGS", "Novell Single Sign-on" },

    // Advanced Menu Settings
    { "ADV_MENU_MENU", "Advanced Menu Settings" },
    { "ADV_MENU_PARAMS", "Parameters:" },
    { "ADV_MENU_ON", "On" },
    { "ADV_MENU_OFF", "Off" },
    { "ADV_MENU_SETTINGS", "Setting:       " },
    { "ADV_MENU_DESCRIPTION", "Description" },
    { "ADV_MENU_AUTH_SERVER", "Enable Authenticate to Server" },
    { "ADV_MENU_AUTH_SERVER_DESC",
     "Enables/disables authenticating to a server. The Authenticate menu item is displayed in the context menu of a server." },
    { "ADV_MENU_AUTH_TREE", "Enable Authenticate to Tree" },
    { "ADV_MENU_AUTH_TREE_DESC",
     "Enables/disables authenticating to a tree. The Authenticate menu item is displayed in the context menu of a tree." },
    { "ADV_MENU_BINDERY_SERVICES_PAGE", "Display Bindery Services Page" },
    { "ADV_MENU_BINDERY_SERVICES_PAGE_DESC",
     "Display/hide the Bindery Services page. The Bindery Services page is accessed by selecting Properties from the context menu of the NetWare servers icon in Network Neighborhood." },
    { "ADV_MENU_BROWSE_DLG", "Enable Browse To Dialog" },
    { "ADV_MENU_BROWSE_DLG_DESC",
     "Enables/disables the Browse To dialog. This menu item is displayed in the context menu of the Novell (N) system tray icon." },
    { "ADV_MENU_CAPTURE_DLG", "Enable Capture Dialog" },
    { "ADV_MENU_CAPTURE_DLG_DESC",
     "Enables/disables the Capture Printer Port dialog. This menu item is displayed in the context menu of the Novell (N) system tray icon." },
    { "ADV_MENU_CHANGE_CONTEXT_DLG", "Enable Change Context Dialog" },
    { "ADV_MENU_CHANGE_CONTEXT_DLG_DESC",
     "Enables/disables the change context dialog. This menu item is found in the context menu of the Selected container in Network Neighborhood." },
    { "ADV_MENU_CHANGE_PASSWORD", "Change Password" },
    { "ADV_MENU_CHANGE_PASSWORD_DESC",
     "Enables/disables changing your password. The Change Password button is found in the Novell Password Administration dialog.  See Enable Password Administration for further information on this dialog." },
    { "ADV_MENU_CLIENT_HELP", "Enable Novell Client Help" },
    { "ADV_MENU_CLIENT_HELP_DESC",
     "Enables/disables the Novell Client help. This menu item is displayed in the context menu of the Novell (N) system tray icon." },
    { "ADV_MENU_CLIENT_PROPS", "Enable Novell Client Properties" },
    { "ADV_MENU_CLIENT_PROPS_DESC",
     "Enables/disables viewing the Novell Client property pages. This menu item is displayed in the context menu of the Novell (N) system tray icon." },
    { "ADV_MENU_CONTAINER_PAGE", "Display Container Page" },
    { "ADV_MENU_CONTAINER_PAGE_DESC",
     "Display/hide the Bindery Container page. The Container page is accessed by selecting Properties from the context menu of the selected container icon in Network Neighborhood." },
    { "ADV_MENU_CURRENT_CONNS", "Show Current Connections" },
    { "ADV_MENU_CURRENT_CONNS_DESC",
     "Shows/hides the current connections from displaying in the NetWare Resource Browser and in Network Neighborhood." },
    { "ADV_MENU_DIR_MAP_OBJ_PAGE", "Display Directory Map Object Page" },
    { "ADV_MENU_DIR_MAP_OBJ_PAGE_DESC",
     "Display/hide the Directory Map Object page. The Directory Map Object page is accessed by selecting Properties from the context menu of the selected Directory Map Object icon in Network Neighborhood." },
    { "ADV_MENU_DISCONNECT_DLG", "Enable Disconnect Dialog" },
    { "ADV_MENU_DISCONNECT_DLG_DESC",
     "Enables/disables the disconnect dialog. This menu item is displayed in the context menu of the Novell (N) system tray icon." },
    { "ADV_MENU_DS_PAGE", "Display Directory Services Page" },
    { "ADV_MENU_DS_PAGE_DESC",
     "Display/hide the Directory Services page. The Directory Services page is accessed by selecting Properties from the context menu of the Novell Directory Services icon in Network Neighborhood." },
    { "ADV_MENU_EDIT_LOGIN_SCRIPT", "Show Edit Login Script Item" },
    { "ADV_MENU_EDIT_LOGIN_SCRIPT_DESC",
     "Specifies whether the Edit Login Script item is available in the User Administration menu,  The Show User Administration Menu parameter must be set to On for this parameter to be useful." },
    { "ADV_MENU_END_CAPTURE_DLG", "Enable End Capture Dialog" },
    { "ADV_MENU_END_CAPTURE_DLG_DESC",
     "Enables/disables the End Capture dialog. This menu item is displayed in the context menu of the Novell (N) system tray icon." },
    { "ADV_MENU_FILTER_USER_LIST", "Filter User List" },
    { "ADV_MENU_FILTER_USER_LIST_DESC",
     "Enables/disables showing only users objects in the Send Message dialog." },
    { "ADV_MENU_FORCE_BINDERY_CONNS", "Force Bindery Connections" },
    { "ADV_MENU_FORCE_BINDERY_CONNS_DESC", "Only allow bindery connections." },
    { "ADV_MENU_GROUP_MEM_DLG", "Enable Group Membership Dialog" },
    { "ADV_MENU_GROUP_MEM_DLG_DESC",
     "Enables/disables the Group Membership item in the User Administration menu. See the Show User Administration Menu setting for further information on this menu." },
    { "ADV_MENU_IR_DLG", "Enable Inherited Rights Dialog" },
    { "ADV_MENU_IR_DLG_DESC",
     "Enables/disables the inherited rights dialog.  This dialog can be reached from a menu item in the context menu of a Volume or Directory or under the NetWare Utilities menu in the red N. " },
    { "ADV_MENU_LOGIN_ADMINISTRATION", "Enable Login Administration" },
    { "ADV_MENU_LOGIN_ADMINISTRATION_DESC",
     "Enables/disables the Login Account Information item in the User Administration menu. See the Show User Administration Menu setting for further information on this menu." },
    { "ADV_MENU_LOGIN_DLG", "Enable Login Dialog" },
    { "ADV_MENU_LOGIN_DLG_DESC",
     "Enables/disables the login dialog. This menu item is displayed in the context menu of the Novell (N) system tray icon and in the context menu of Network Neighborhood." },
    { "ADV_MENU_LOGIN_SERVER", "Enable Login to Server" },
    { "ADV_MENU_LOGIN_SERVER_DESC",
     "Enables/disables logging in to a server. The Login to Server menu item is displayed in the context menu of the selected server." },
    { "ADV_MENU_LOGOUT_SERVER", "Enable Logout of Server" },
    { "ADV_MENU_LOGOUT_SERVER_DESC",
     "Enables/disables logging out of a server. The Logout menu item is displayed in the context menu of a server. Subsequently, the Detach button when a server is highlighted in NetWare Connections is also enabled/disabled according to this parameter." },
    { "ADV_MENU_LOGOUT_TREE", "Enable Logout of Tree" },
    { "ADV_MENU_LOGOUT_TREE_DESC",
     "Enables/disables logging out of a tree. The Logout menu item is displayed in the context menu of a tree. Subsequently the Detach button when a tree is highlighted in NetWare Connections is also enabled/disabled according to this parameter." },
    { "ADV_MENU_MAILING_INFO", "Enable NDS Mailing Information" },
    { "ADV_MENU_MAILING_INFO_DESC",
     "Enables/disables the Mailing Information item in the User Administration menu. See the Show User Administration Menu setting for further information on this menu." },
    { "ADV_MENU_MAP_DLG", "Enable Map Dialog" },
    { "ADV_MENU_MAP_DLG_DESC", "Enables/disables the network drive mapping dialog." },
    { "ADV_MENU_MOD_CONTAINER_SCRIPT", "Enable Modify Container Script" },
    { "ADV_MENU_MOD_CONTAINER_SCRIPT_DESC",
     "Enables/disables the modify container script menu item. This item is displayed in the context menu of the selected container." },
    { "ADV_MENU_NDS_DESCRIPTION", "Show NDS Description" },
    { "ADV_MENU_NDS_DESCRIPTION_DESC",
     "Shows/hides the NDS description. Setting this parameter to ON is only utilized when the Network Neighborhood is set to View Details. Setting this parameter to on displays the available NDS description beneath the Comment column of Network Neighborhood." },
    { "ADV_MENU_NDS_LOGIN_TREE", "Enable NDS Login to Tree" },
    { "ADV_MENU_NDS_LOGIN_TREE_DESC",
     "Enables/disables logging in to a tree. The Login to NDS Tree menu item is displayed in the context menu of the selected tree." },
    { "ADV_MENU_NDS_OBJS", "Show NDS Objects" },
    { "ADV_MENU_NDS_OBJS_DESC",
     "Show/hide NDS objects from displaying in the NetWare Resource Browser and in Network Neighborhood." },
    { "ADV_MENU_NW_CONN_DLG", "Enable NetWare Connections Dialog" },
    { "ADV_MENU_NW_CONN_DLG_DESC",
     "Enables/disables the NetWare Connections dialog. This menu item is displayed in the context menu of the Novell (N) system tray icon and in the context menu of Network Neighborhood." },
    { "ADV_MENU_NW_COPY_DLG", "Enable NetWare Copy Dialog" },
    { "ADV_MENU_NW_COPY_DLG_DESC",
     "Enables/disables the NetWare file copy dialog. This menu item is displayed in the context menu of the selected directory or file." },
    { "ADV_MENU_NW_INFO_PAGE", "Display NetWare Information Page" },
    { "ADV_MENU_NW_INFO_PAGE_DESC",
     "Display/hide the NetWare Information tab. The NetWare Information tab is found by selecting Properties from the context menu of a volume, directory or file on a NetWare server." },
    { "ADV_MENU_NW_RIGHTS_PAGE", "Display NetWare Rights Page" },
    { "ADV_MENU_NW_RIGHTS_PAGE_DESC",
     "Display/hide the NetWare Rights tab. The NetWare Rights tab is found by selecting Properties from the context menu of a volume, directory or file on a NetWare server." },
    { "ADV_MENU_NW_UTILS", "Enable NetWare Utilities" },
    { "ADV_MENU_NW_UTILS_DESC",
     "Enables/disables the NetWare Utilities. This menu item is displayed in the context menu of the Novell (N) system tray icon." },
    { "ADV_MENU_OBJ_PROPS", "Enable Object Properties Dialog" },
    { "ADV_MENU_OBJ_PROPS_DESC",
     "Enables/disables the Object Properties dialog. This menu item is displayed in the NetWare Utilities menu.  See the Enable NetWare Utilities setting for further information on this menu." },
    { "ADV_MENU_PASSWORD_ADMINISTRATION", "Enable Password Administration" },
    { "ADV_MENU_PASSWORD_ADMINISTRATION_DESC",
     "Enable/disables the password administration dialog.  This menu item is accessed from the User Administration for a specific tree menu item displayed in the context menu of the Novell (N) system tray icon" },
    { "ADV_MENU_PERSONAL_INFO", "Enable NDS Personal Information" },
    { "ADV_MENU_PERSONAL_INFO_DESC",
     "Enables/disables the Personal Information item in the User Administration menu. See the Show User Administration Menu setting for further information on this menu." },
    { "ADV_MENU_PURGE_DLG", "Enable Purge Dialog" },
    { "ADV_MENU_PURGE_DLG_DESC",
     "Enables/disables the purge files dialog. This menu item is displayed in the context menu of the selected volume or directory on a server." },
    { "ADV_MENU_SALVAGE_DLG", "Enable Salvage Dialog" },
    { "ADV_MENU_SALVAGE_DLG_DESC",
     "Enables/disables the salvage dialog. This menu item is displayed in the context menu of the selected volume or directory on a server." },
    { "ADV_MENU_SCHEDULER_ICON", "Show Scheduler System Tray Icon" },
    { "ADV_MENU_SCHEDULER_ICON_DESC",
     "If this parameter is enabled, the Novell Scheduler icon appears in the System tray at the right-hand side of the task bar. Right-click the Scheduler icon to select from a list of Scheduler tasks. Double-click the Scheduler icon to open the Scheduler." },
    { "ADV_MENU_SEND_MSG", "Enable Send Message" },
    { "ADV_MENU_SEND_MSG_DESC",
     "Specifies whether the Send Message function is enabled.  This function is accessed from the Context menu for the selected server in Network Neighborhood." },
    { "ADV_MENU_SEND_MSG_TO_SERVER", "Enable Send Message to Server Dialog" },
    { "ADV_MENU_SEND_MSG_TO_SERVER_DESC",
     "Enable/disable the send message to server dialog. This menu item is displayed within the server context menu item Send Message. See the Enable Send Message Dialog setting for further information on this menu." },
    { "ADV_MENU_SEND_MSG_TO_USER", "Enable Send Message to User Dialog" },
    { "ADV_MENU_SEND_MSG_TO_USER_DESC",
     "Enable/disable the send message to user dialog. This menu item is displayed within the server context menu item Send Message. See the Enable Send Message Dialog setting for further information on this menu." },
    { "ADV_MENU_SERVER_PAGE", "Display Server Page" },
    { "ADV_MENU_SERVER_PAGE_DESC",
     "Display/hide the Server Page. The Directory Services page is accessed by selecting Properties from the context menu of the selected server in Network Neighborhood." },
    { "ADV_MENU_SET_CURRENT_TREE", "Enable Set Current Tree" },
    { "ADV_MENU_SET_CURRENT_TREE_DESC",
     "Enables/disables setting the current tree. This menu item is displayed in the context menu of the selected tree in Network Neighborhood." },
    { "ADV_MENU_SET_DEF_CONTEXT", "Enable Set Default Context" },
    { "ADV_MENU_SET_DEF_CONTEXT_DESC",
     "Enables/disables setting the default context. This menu item is displayed in the context menu of the selected container in Network Neighborhood." },
    { "ADV_MENU_SHOW_BINDERY_SERVERS", "Show Bindery Servers" },
    { "ADV_MENU_SHOW_BINDERY_SERVERS_DESC",
     "Show/hide bindery servers from displaying in the NetWare Resource Browser and in Network Neighborhood." },
    { "ADV_MENU_SHOW_PARENT_CONTEXT", "Enable Show Parent Context" },
    { "ADV_MENU_SHOW_PARENT_CONTEXT_DESC",
     "Enables/disables showing the parent context. This menu item is displayed in the context menu of the selected container in Network Neighborhood." },
    { "ADV_MENU_SYSTRAY_CONFIG_DLG", "Enable Systray Config Dialog" },
    { "ADV_MENU_SYSTRAY_CONFIG_DLG_DESC",
     "Enables/disables the systray config dialog. This menu item is displayed in the context menu of the Novell (N) system tray icon." },
    { "ADV_MENU_SYSTRAY_ICON", "Show Novell System Tray Icon" },
    { "ADV_MENU_SYSTRAY_ICON_DESC",
     "If this parameter is enabled, the Novell icon appears in the System tray at the right-hand side of the task bar. Right-click the Novell icon to select from a list of Novell Client tasks. Double-click the Novell icon to log in to a NetWare* tree or server." },
    { "ADV_MENU_TREE_PAGE", "Display Tree Page" },
    { "ADV_MENU_TREE_PAGE_DESC",
     "Display/hide the Tree Page. The Directory Services page is accessed by selecting Properties from the context menu of the selected tree in Network Neighborhood." },
    { "ADV_MENU_TRUSTEE_RIGHTS_DLG", "Enable Trustee Rights Dialog" },
    { "ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC",
     "Enables/disables the trustee rights dialog.  This dialog can be reached from a menu item in the context menu of a Volume or Directory or under the NetWare Utilities menu in the red N." },
    { "ADV_MENU_USER_ADMIN_MENU", "Show User Administration Menu" },
    { "ADV_MENU_USER_ADMIN_MENU_DESC",
     "Enables/disables the menu item for user administration.  This menu item is displayed in the context menu of the selected server or tree in Network Neighborhood." },
    { "ADV_MENU_VOL_INFO_PAGE", "Display Volume Information Page" },
    { "ADV_MENU_VOL_INFO_PAGE_DESC",
     "Display/hide the Volume Information tab. The Volume Information tab is found by selecting Properties from the context menu of a volume." },
    { "ADV_MENU_VOL_STATS_PAGE", "Display Volume Statistics Page" },
    { "ADV_MENU_VOL_STATS_PAGE_DESC",
     "Display/hide the Volume Statistics tab. The Volume Statistics tab is found by selecting Properties from the context menu of a volume." },
    { "ADV_MENU_WHOAMI_DLG", "Enable Who Am I Dialog" },
    { "ADV_MENU_WHOAMI_DLG_DESC",
     "Enables/disables the Who Am I dialog. This menu item is displayed in the context menu of the selected server or tree in Network Neighborhood." },
    { "ADV_MENU_WORK_INFO", "Enable NDS Work Information" },
    { "ADV_MENU_WORK_INFO_DESC",
     "Enables/disables the Work Information item in the User Administration menu. See the Show User Administration Menu setting for further information on this menu." },
    { "ADV_MENU_FORCE_LOGIN_DLG", "Force Login Dialog" },
    { "ADV_MENU_FORCE_LOGIN_DLG_DESC",
     "Always force the login dialog on initial login. Setting this parameter to ON forces the login at initial login rather than attempting a background authentication. This is only utilized when the Primary Network logon is not set to Novell." },
    { "ADV_MENU_REQUIRE_INITIAL_LOGIN", "Require Initial Login" },
    { "ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC",
     "Enabling this parameter prevents the user from canceling the initial login." },
    { "ADV_MENU_CANCEL_LOGIN", "Cancel Desktop Login" },
    { "ADV_MENU_CANCEL_LOGIN_DESC", "Allow users to cancel the desktop login." },

    // Advanced Settings
    { "ADV_SET_MENU", "Advanced Settings" },
    { "ADV_SET_ON", "On" },
    { "ADV_SET_OFF", "Off" },
    { "ADV_SET_ALL", "All" },
    { "ADV_SET_SERVER_ONLY", "Server Only" },
    { "ADV_SET_NONE", "None" },
    { "ADV_SET_BIND", "BIND" },
    { "ADV_SET_BIND_NDS", "BIND NDS" },
    { "ADV_SET_NDS", "NDS" },
    { "ADV_SET_NDS_BIND", "NDS BIND" },
    { "ADV_SET_DOSNAME", "WIN95" },
    { "ADV_SET_LONGMACHINETYPE", "IBM_PC" },
    { "ADV_SET_SHORTMACHINETYPE", "IBM" },

    { "ADV_SET_PARAM_GRPS", "Parameter groups:" },
    { "ADV_SET_GRP_ALL", "All" },
    { "ADV_SET_GRP_CONNECTION", "Connection" },
    { "ADV_SET_GRP_ENVIRONMENT", "Environment, NETX Compatibility" },
    { "ADV_SET_GRP_FILE_SYSTEM", "File System" },
    { "ADV_SET_GRP_PACKET_MGMT", "Packet Management" },
    { "ADV_SET_GRP_PERFORMANCE", "Performance, Cache" },
    { "ADV_SET_GRP_PRINTING", "Printing" },
    { "ADV_SET_GRP_SLP_GENERAL", "SLP General" },
    { "ADV_SET_GRP_SLP_TIMES", "SLP Times" },
    { "ADV_SET_GRP_TROUBLESHOOTING", "Trouble Shooting" },
    { "ADV_SET_GRP_WAN", "WAN" },
    { "ADV_SET_GRP_DISC_AUTHEN", "Disconnected Authentication" },

    { "ADV_SET_ALERT_BEEP", "Alert Beep" },
    { "ADV_SET_ALERT_BEEP_DESC",
     "Alert Beep specifies whether an audible beep should be sounded when a pop-up message is displayed." },
    { "ADV_SET_AUTO_RECONNECT_LEVEL", "Auto Reconnect Level" },
    { "ADV_SET_AUTO_RECONNECT_LEVEL_DESC",
     "Auto Reconnect Level determines what is restored after a network critical error." },
    { "ADV_SET_AUTO_RECONNECT_TIMEOUT", "Auto Reconnect Timeout" },
    { "ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC",
     "Auto Reconnect Timeout is the time in minutes to drop autoreconnect.  Default: 10 minutes" },
    { "ADV_SET_BROADCAST_MODE", "Broadcast Mode" },
    { "ADV_SET_BROADCAST_MODE_DESC",
     "Broadcast Mode sets the incoming messages a workstation can receive. If set to 'All' the workstation will receive all messages; 'Server Only' accepts server messages and 'None' restricts all incoming messages." },
    { "ADV_SET_CACHE_NW_PASSWORD", "Cache NetWare Password" },
    { "ADV_SET_CACHE_NW_PASSWORD_DESC",
     "Cache NetWare Password specifies whether the NetWare password from the first login is stored in memory and used to authenticate to additional NetWare resources." },
    { "ADV_SET_CACHE_WRITES", "Cache Writes" },
    { "ADV_SET_CACHE_WRITES_DESC",
     "Caching file writes improves performance by saving files to workstation memory, before saving them to the network." },
    { "ADV_SET_CHECKSUM", "Checksum" },
    { "ADV_SET_CHECKSUM_DESC",
     "Checksum provides a higher level of data integrity by validating NCP packets." },
    { "ADV_SET_CLOSE_BEHIND_TICKS", "Close Behind Ticks" },
    { "ADV_SET_CLOSE_BEHIND_TICKS_DESC",
     "Close Behind Ticks is the time in ticks the client waits after a file is closed before flushing "
     + "the file from cache and writing it to disk.  Increasing this value improves performance. "
     + "There are about 18 ticks per second." },
    { "ADV_SET_DELAY_WRITES", "Delay Writes" },
    { "ADV_SET_DELAY_WRITES_DESC",
     "Delay Writes keeps the file in cache for the amount of time specified by Close Behind Ticks "
     + "after the application closes the file. This is used for applications that repeatedly close "
     + "and reopen files, such as overlay files." },
    { "ADV_SET_DISABLE_NEW_CONN", "Disable Account Creation (Network)" },
    { "ADV_SET_DISABLE_NEW_CONN_DESC",
     "Disables the creation of a new Disconnected Authentication account for a user who "
     + "does not currently have an account on the workstation if the user attempts to authenticate "
     + "to the network. (Disconnected Authentication must be enabled and NICI must be installed "
     + "on the workstation.)  Note: This only applies to the initial log in." },
    { "ADV_SET_DISABLE_NEW_DISCONN", "Disable Account Creation (Local)" },
    { "ADV_SET_DISABLE_NEW_DISCON_DESC",
     "Disables the creation of a new Disconnected Authentication account for a user who "
     + "does not currently have an account on the workstation if the user attempts to login "
     + "locally while the workstation is disconnected from the network. (Disconnected Authentication "
     + "must be enabled and NICI must be installed on the workstation.)" },
    { "ADV_SET_DISABLE_WIN_PW", "Disable Windows Password Cache" },
    { "ADV_SET_DISABLE_WIN_PW_DESC",
     "Disables the Windows User Profile password file (.PWL file). Disabling the Windows "
     + "Password Cache prevents others from obtaining a user's NDS password. Other applications "
     + "will not be able to use the Windows Password Cache.   Note: This does not disable Single Sign-on." },
    { "ADV_SET_DISCONN_AUTHEN", "Enable Disconnected Authentication" },
    { "ADV_SET_DISCONN_AUTHEN_DESC", "Forces the user to authenticate even if the workstation "
     + "is not connected to the network, so that an unauthorized user cannot log in to the "
     + "workstation and gain access to the user's profile.  "
     + "(Disconnected Authentication and NICI must be installed on the workstation.)" },
    { "ADV_SET_DONT_SYNC_PW", "Synch NDS Password" },
    { "ADV_SET_DONT_SYNC_PW_DESC",
     "Updates the Disconnected Workstation Authentication password with the NDS password. "
     + "(Disconnected Authentication must be enabled and NICI must be installed on the workstation.)  "
     + "Note: This does not alter the Windows User Profile password." },
    { "ADV_SET_DOS_NAME", "DOS Name" },
    { "ADV_SET_DOS_NAME_DESC",
     "DOS Name is the operating system name used by the %OS parameter." },
    { "ADV_SET_END_OF_JOB", "End of Job" },
    { "ADV_SET_END_OF_JOB_DESC",
     "This causes an End Of Job command to be sent to the file server which releases "
     + "all resources allocated on the file server to the current task." },
    { "ADV_SET_ENVIRONMENT_PAD", "Environment Pad" },
    { "ADV_SET_ENVIRONMENT_PAD_DESC",
     "Environment Pad specifies the number of bytes added to a DOS program's environment "
     + "space before executing the program." },
    { "ADV_SET_FILE_CACHE_LEVEL", "File Cache Level" },
    { "ADV_SET_FILE_CACHE_LEVEL_DESC",
     "File Cache Level specifies the type of caching used at the client. "
     + "The larger the value, the better the performance." },
    { "ADV_SET_FILE_WRITE_THROUGH", "File Write Through" },
    { "ADV_SET_FILE_WRITE_THROUGH_DESC",
     "File Write Through controls whether or not all files are opened in write through mode." },
    { "ADV_SET_FORCE_FIRST_NET_DRIVE", "Force First Network Drive" },
    { "ADV_SET_FORCE_FIRST_NET_DRIVE_DESC",
     "Force First Network Drive specifies the network drive letter the SYS:LOGIN " +
     "directory is mapped to after logging out. 'On' returns you to the 'First Network Drive.' 'Off' leaves " +
     "you at the current drive." },
    { "ADV_SET_FORCE_LOCAL_LOGIN", "Force Local Login" },
    { "ADV_SET_FORCE_LOCAL_LOGIN_DESC",
     "Force a user to authenticate to the local machine when logging in to the network." },
    { "ADV_SET_GIVE_UP_REQS_TO_SAS", "Give Up on Requests to SAs" },
    { "ADV_SET_GIVE_UP_REQS_TO_SAS_DESC",
     "Time (in seconds) to give up on requests to SAs." },
    { "ADV_SET_HANDLE_NET_ERRORS", "Handle Net Errors" },
    { "ADV_SET_HANDLE_NET_ERRORS_DESC",
     "Handle Net Errors, when set to 'On', means the client handles network critical " +
     "errors.  'Off' means the client generates an INT 24 allowing applications to handle network critical " +
     "errors." },
    { "ADV_SET_HOLD_FILES", "Hold Files" },
    { "ADV_SET_HOLD_FILES_DESC",
     "Hold Files specifies whether files opened by a program using FCB_IO are held " +
     "open until the program exits.  'On' means they are. 'Off' means they can be closed by the program before " +
     "it exits." },
    { "ADV_SET_LARGE_INTERNET_PACKET_START_SIZE", "Large Internet Packet Start Size" },
    { "ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC",
     "Large Internet Packet Start Size determines the starting value for negotiating the " +
     "Large Internet Packet size.  Setting this value can shorten the initial negotiation time for packet size over slow links." },
    { "ADV_SET_LARGE_INTERNET_PACKETS", "Large Internet Packets" },
    { "ADV_SET_LARGE_INTERNET_PACKETS_DESC",
     "When Large Internet Packets is 'On', it uses the maximum packet size negotiated between " +
     "the NetWare server and the workstation, even across routers and bridges." },
    { "ADV_SET_LSL_MAX_BUF_SIZE", "Link Support Layer Max Buffer Size" },
    { "ADV_SET_LSL_MAX_BUF_SIZE_DESC",
     "Link Support Layer Buffer Size specifies the maximum supported packet size.  Use this "
     + "parameter to optimize performance for media (primarily token ring) that can use packets "
     + "that are larger than the default size." },
    { "ADV_SET_LOCK_DELAY", "Lock Delay" },
    { "ADV_SET_LOCK_DELAY_DESC",
     "Lock Delay determines the delay after a SHARE failure, prior to retrying the open or lock "
     + "of a file. Increase this value if you receive SHARE errors. There are approximately 18 ticks per second." },
    { "ADV_SET_LOCK_RETRIES", "Lock Retries" },
    { "ADV_SET_LOCK_RETRIES_DESC",
     "Lock Retries determines the number of retries to open or lock a file, after "
     + "receiving a SHARE failure.  Increase this value if you receive SHARE errors." },
    { "ADV_SET_LOG_FILE", "Log File" },
    { "ADV_SET_LOG_FILE_DESC",
     "Log File specifies the location of the LOG file used for client diagnostics "
     + "(for example, C:\\Novell\\Client32\\Log.txt). You must enable this by setting NWEnableLogging=True "
     + "in the [386Enh] section of the SYSTEM.INI." },
    { "ADV_SET_LOG_FILE_SIZE", "Log File Size" },
    { "ADV_SET_LOG_FILE_SIZE_DESC",
     "Log File Size determines the maximum size of the LOG file used for client diagnostics." },
    { "ADV_SET_LONG_MACHINE_TYPE", "Long Machine Type" },
    { "ADV_SET_LONG_MACHINE_TYPE_DESC",
     "Long Machine Type is the workstation type used by the %MACHINE parameter." },
    { "ADV_SET_MAX_CACHE_SIZE", "Max Cache Size" },
    { "ADV_SET_MAX_CACHE_SIZE_DESC",
     "Max Cache Size determines the largest size of the NetWare cache.  Larger" +
     " values improve network file access performance, but decrease the memory available for running applications " +
     "or caching local drives." },
    { "ADV_SET_MAX_CUR_DIR_LENGTH", "Max Current Directory Length" },
    { "ADV_SET_MAX_CUR_DIR_LENGTH_DESC",
     "Max Current Directory Length sets the length of the DOS prompt. Some applications do " +
     "not function correctly if this value is set greater than 64." },
    { "ADV_SET_MESSAGE_TIMEOUT", "Message Timeout" },
    { "ADV_SET_MESSAGE_TIMEOUT_DESC",
     "Message Timeout defines the time in ticks before messages are cleared from the "
     + "screen without user intervention. Zero means the user must clear the message manually. There are approximately 18 ticks per second." },
    { "ADV_SET_MIN_TIME_TO_NET", "Minimum Time to Net" },
    { "ADV_SET_MIN_TIME_TO_NET_DESC",
     "On bridged WAN/Satellite links with low time-to-net values, workstations may fail to "
     + "make a connection under the following conditions: Server is not running Packet Burst or Transfer " +
     "rate is 2400 baud. Use 10000 on 2400 baud lines." },
    { "ADV_SET_NAME_CACHE_LEVEL", "Name Cache Level" },
    { "ADV_SET_NAME_CACHE_LEVEL_DESC",
     "Name Cache Level specified the type of name caching used by the client. " +
     "0 is disabled, 1 is enabled and 2 is enabled with persistence. The larger the value the better " +
     "the performance." },
    { "ADV_SET_NCP_MAX_TIMEOUT", "NCP Max Timeout" },
    { "ADV_SET_NCP_MAX_TIMEOUT_DESC",
     "NCP Max Timeout is the amount of time allowed to retry a network connection "
     + "before an error message is displayed." },
    { "ADV_SET_NET_STATUS_BUSY_TIMEOUT", "Net Status Busy Timeout" },
    { "ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC",
     "Net Status Busy Timeout specifies the number of seconds to wait for a nonbusy response "
     + "from a server before the client displays an error message." },
    { "ADV_SET_NET_STATUS_TIMEOUT", "Net Status Timeout" },
    { "ADV_SET_NET_STATUS_TIMEOUT_DESC",
     "Net Status Timeout specifies the number of seconds to wait for a response "
     + "from the network to an application's request before the client displays an error message." },
    { "ADV_SET_NETWARE_PROTOCOL", "NetWare Protocol" },
    { "ADV_SET_NETWARE_PROTOCOL_DESC",
     "NetWare Protocol allows you to list the order that the NetWare Name Services "
     + "are accessed during authentication to the network." },
    { "ADV_SET_NETWORK_PRINTERS", "Network Printers" },
    { "ADV_SET_NETWORK_PRINTERS_DESC",
     "Network Printers sets the number of logical LPT ports the NetWare DOS Requester can "
     + "capture.  This parameter allows you to capture and redirect LPT1 through LPT9." },
    { "ADV_SET_OPPORTUNISTIC_LOCKING", "Opportunistic Locking" },
    { "ADV_SET_OPPORTUNISTIC_LOCKING_DESC",
     "Opportunistic Locking auto-detects opportunities to exclusively cache files. " +
     " 'On' improves performance." },
    { "ADV_SET_PACKET_BURST", "Packet Burst" },
    { "ADV_SET_PACKET_BURST_DESC",
     "Packet Burst specifies whether Packet Burst is used. 'Off' disables Packet Burst. 'On'" +
     " enables Packet Burst, which reduces overall network traffic and improves performance." },
    { "ADV_SET_PASS_BLANK_PW", "Pass Blank Password" },
    { "ADV_SET_PASS_BLANK_PW_DESC",
     "Pass a blank password to Windows after authenticating locally" },
    { "ADV_SET_PB_READ_WIN_SIZE", "Packet Burst Read Window Size" },
    { "ADV_SET_PB_READ_WIN_SIZE_DESC",
     "Packet Burst Read Window Size sets the maximum number of packets per Read burst.  "
     + "The read window size changes dynamically depending on network conditions." },
    { "ADV_SET_PB_WRITE_WIN_SIZE", "Packet Burst Write Window Size" },
    { "ADV_SET_PB_WRITE_WIN_SIZE_DESC",
     "Packet Burst Write Window Size sets the maximum number of packets per Write "
     + "burst.  The write window size changes dynamically depending on network conditions." },
    { "ADV_SET_POLLED_BROADCAST_MSG_BUFFS", "Polled Broadcast Message Buffers" },
    { "ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC",
     "Polled Broadcast Message Buffers sets the number of broadcast messages saved "
     + "on the client when Broadcast Message Mode is 'polled'." },
    { "ADV_SET_PRINT_HEADER", "Print Header" },
    { "ADV_SET_PRINT_HEADER_DESC",
     "Print Header sets the size of the buffer (in bytes) that holds the information "
     + "used to initialize the printer for each print job. Increase this value if "
     + "you are using a complex print job, or printing to a PostScript printer." },
    { "ADV_SET_PRINT_TAIL", "Print Tail" },
    { "ADV_SET_PRINT_TAIL_DESC",
     "Print Tail sets the size of the buffer (in bytes) that holds the information "
     + "used to reset the printer after a print job." },
    { "ADV_SET_READ_ONLY_COMPATIBILITY", "Read Only Compatibility" },
    { "ADV_SET_READ_ONLY_COMPATIBILITY_DESC",
     "Read Only Compatibility determines whether a file marked Read Only can be " +
     "opened with a Read/Write access call.  Some applications require this parameter to be 'On'." },
    { "ADV_SET_REMOVE_DRIVE_FROM_ENV", "Remove Drive From Environment" },
    { "ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC",
     "Remove Drive From Environment determines if a search drive letter is removed " +
     "from the path when a drive is deleted." },
    { "ADV_SET_REPLICA_TIMEOUT", "Replica Timeout" },
    { "ADV_SET_REPLICA_TIMEOUT_DESC",
     "The duration of time in which the client will attempt to login to the previously logged-out NDS replica." },
    { "ADV_SET_RETRY_COUNT", "Login Attempt Retry Count" },
    { "ADV_SET_RETRY_COUNT_DESC",
     "Specifies the number of failed login attempts allowed before the user is "
     + "prompted to shut down and restart the workstation. (Disconnected Authentication "
     + "must be enabled and NICI must be installed on the workstation.)" },
    { "ADV_SET_RESOLVE_NAME", "Resolve Name Using Primary Connection" },
    { "ADV_SET_RESOLVE_NAME_DESC",
     "Resolve name requests will be done only over the primary connection if set "
     + "to 'On'. If set to 'Off' resolve name requests will be done over all connections." },
    { "ADV_SET_SEARCH_DIRS_FIRST", "Search Dirs First" },
    { "ADV_SET_SEARCH_DIRS_FIRST_DESC",
     "If Search Directories First is set to 'Off', a DIR listing will display files "
     + "first, then directories.  If set to 'On', a DIR listing will display directories first, then files." },
    { "ADV_SET_SEARCH_MODE", "Search Mode" },
    { "ADV_SET_SEARCH_MODE_DESC",
     "Search Mode alters the method for finding a file if it is not in the current directory or path." },
    { "ADV_SET_SET_STATION_TIME", "Set Station Time" },
    { "ADV_SET_SET_STATION_TIME_DESC",
     "If Set Station Time is set to 'On', the workstation's time and date are synchronized with "
     + "the NetWare server that the workstation attaches to initially." },
    { "ADV_SET_SHORT_MACHINE_TYPE", "Short Machine Type" },
    { "ADV_SET_SHORT_MACHINE_TYPE_DESC",
     "Short Machine Type determines what overlay file is used when accessing older NetWare utilities." },
    { "ADV_SET_SHRINK_PATH", "Shrink Path to Dot" },
    { "ADV_SET_SHRINK_PATH_DESC",
     "Allows network search drives in the DOS PATH set variable to either be truncated to a dot or be left " +
     "with the full directory path." },
    { "ADV_SET_SIGNATURE_LEVEL", "Signature Level" },
    { "ADV_SET_SIGNATURE_LEVEL_DESC",
     "Signature Level determines the level of enhanced security support.  Increasing this "
     + "value increases security, but decreases performance." },
    { "ADV_SET_SLP_CACHE_REPLIES", "SLP Cache Replies" },
    { "ADV_SET_SLP_CACHE_REPLIES_DESC",
     "Time (in minutes) to cache replies by XID." },
    { "ADV_SET_SLP_DEF_REG_LIFETIME", "SLP Default Registration Lifetime" },
    { "ADV_SET_SLP_DEF_REG_LIFETIME_DESC",
     "Time (in seconds) for the default registration lifetime of a service." },
    { "ADV_SET_SLP_MAX_TRANS_UNIT", "SLP Maximum Transmission Unit" },
    { "ADV_SET_SLP_MAX_TRANS_UNIT_DESC",
     "This parameter specifies the maximum transmission unit (UDP packet size) for the link layer used. "
     + "Erroneously setting this parameter either too large or too small will adversely affect performance of SLP." },
    { "ADV_SET_SLP_MULTICAST_RADIUS", "SLP Multicast Radius" },
    { "ADV_SET_SLP_MULTICAST_RADIUS_DESC",
     "This parameter is a number specifying the maximum number of sub-nets (number of routers plus 1) "
     + "that SLP's multicasting should traverse. The value range is from 1 to 32. A value of 1 confines multicasting to the local segment (no routers)." },
    { "ADV_SET_TRUE_COMMIT", "True Commit" },
    { "ADV_SET_TRUE_COMMIT_DESC",
     "Set True Commit to 'On' when processing critical data to guarantee data integrity. " +
     "'Off' opts for performance over data integrity. 'On' opts for data integrity over performance." },
    { "ADV_SET_USE_BROADCAST_FOR_SLP", "Use Broadcast for SLP Multicast" },
    { "ADV_SET_USE_BROADCAST_FOR_SLP_DESC",
     "This parameter specifies that broadcasting should be used in all cases instead of IP multicasting." },
    { "ADV_SET_USE_DHCP_FOR_SLP", "Use DHCP for SLP" },
    { "ADV_SET_USE_DHCP_FOR_SLP_DESC",
     "This parameter specifies that Dynamic Host Configuration Protocol (DHCP) be used "
     + "for obtaining SLP scope and Directory Agent configuration." },
    { "ADV_SET_USE_EXT_FILE_HANDLES", "Use Extended File Handles" },
    { "ADV_SET_USE_EXT_FILE_HANDLES_DESC",
     "If set to ON this will allow the client to open multiple files up to the server "
     + "parameter MAXIMUM FILE LOCKS PER CONNECTION." },
    { "ADV_SET_USE_VIDEO_BIOS", "Use Video BIOS" },
    { "ADV_SET_USE_VIDEO_BIOS_DESC",
     "Use Video BIOS specifies whether the client uses BIOS or Direct Video Memory calls "
     + "when a pop-up message is displayed. The BIOS method is slower than Direct Video Memory calls." },
    { "ADV_SET_WAIT_BEFORE_GIVING_UP_DA", "Wait Before Giving Up on DA" },
    { "ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC",
     "Time (in seconds) to wait before giving up on requests to a DA." },
    { "ADV_SET_WAIT_BEFORE_REGISTERING_DA", "Wait Before Registering on Passive DA" },
    { "ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC",
     "Time (in seconds) to wait before registering services on passive DA discovery." },

    { "ADV_SET_AUTORECONNECT", "Auto Reconnect" },
    { "ADV_SET_AUTORECONNECT_DESC", "Enables/disables client auto reconnect." },
    { "ADV_SET_BURST_MODE", "Burst Mode" },
    { "ADV_SET_BURST_MODE_DESC",
     "The Burst Mode parameter controls the use of the Packet Burst protocol "
     + "for file input/output.  Generally, Packet Burst reduces overall network traffic "
     + "and improves performance. If you have a network board that has low performance "
     + "and your network performance is slow, you might try enabling Packet Burst." },
    { "ADV_SET_DOS_LONG_NAME", "DOS Long Name Support" },
    { "ADV_SET_DOS_LONG_NAME_DESC",
     "Enables/disables DOS application long name support." },
    { "ADV_SET_FILE_CACHING", "File Caching" },
    { "ADV_SET_FILE_CACHING_DESC",
     "This controls whether the client will cache files locally or not." },
    { "ADV_SET_FILE_COMMIT", "File Commit" },
    { "ADV_SET_FILE_COMMIT_DESC",
     "Controls whether buffers flushed by an application are committed to disk on the " +
     "server.  Setting this value to 1 will ensure data integrity at the expense of " +
     "performance by ensuring file buffers are committed to disk on the server when an " +
     "application flushes its file buffers." },
    { "ADV_SET_LIMIT_SAP_BROADCAST", "Limit SAP Broadcast Queries" },
    { "ADV_SET_LIMIT_SAP_BROADCAST_DESC",
     "Use this setting to limit SAP so that it locates servers only on connections "
     + "where the bindery is present. Disable this parameter if you want SAP to find "
     + "servers if the bindery query fails." },
    { "ADV_SET_MAX_READ_BURST_SIZE", "Max Read Burst Size" },
    { "ADV_SET_MAX_READ_BURST_SIZE_DESC",
     "Specifies the maximum read burst size that the client can request from "
     + "the server. Max Read Burst Size values smaller than the maximum packet size "
     + "supported by the medium effectively disable Packet Burst* for file reads. The client "
     + "will try to request a read burst of the maximum size only if network conditions allow it." },
    { "ADV_SET_MAX_WRITE_BURST_SIZE", "Max Write Burst Size" },
    { "ADV_SET_MAX_WRITE_BURST_SIZE_DESC",
     "Specifies the maximum write burst size that the client can request from the server. "
     + "Max Write Burst Size values smaller than the maximum packet size supported by the "
     + "medium effectively disable Packet Burst* for file writes. The client will try to "
     + "request a write burst of the maximum size only if network conditions allow it. "
     + "Increasing this value beyond its default might be detrimental to server performance." },
    { "ADV_SET_NAME_RES_TIMEOUT", "Name Resolution Timeout" },
    { "ADV_SET_NAME_RES_TIMEOUT_DESC",
     "The time in seconds the client will wait for the configured name space providers "
     + "to resolve the specified name to an address." },
    { "ADV_SET_QUIT_IDLE_CONNECTS", "Quit Idle Connects" },
    { "ADV_SET_QUIT_IDLE_CONNECTS_DESC",
     "Time (in minutes) for DAs and SAs to close idle TCP connections." },
    { "ADV_SET_RECEIVE_BROADCAST_MSGS", "Receive Broadcast Messages" },
    { "ADV_SET_RECEIVE_BROADCAST_MSGS_DESC",
     "Tells the client which broadcast messages, if any, to receive. You can "
     + "choose one of the following settings: All (receive all broadcast messages), "
     + "Server Only (receives broadcast messages sent by the server only), and None "
     + "(do not receive any broadcast messages)." },
    { "ADV_SET_SERVER_CACHE_TIMEOUT", "Server Cache Timeout" },
    { "ADV_SET_SERVER_CACHE_TIMEOUT_DESC",
     "Number of days before an entry is cleared out of the cache." },
    { "ADV_SET_SLP_ACTIVE_DISCOVERY", "SLP Active Discovery" },
    { "ADV_SET_SLP_ACTIVE_DISCOVERY_DESC",
     "This parameter specifies that SLP is required to look up services fromn "
     + "a Directory Agent and not use IP multicasting directly to SLP Service "
     + "Agents for services. SLP's normal operation is to first check Directory "
     + "Agents. If no Directory Agent is found, SLP multicasts to Service Agents." },

    // Constants for distribute button names
    { "DISTRIBUTE_ALWAYS", "Distribute &Always" },
    { "DISTRIBUTE_NEVER", "Distribute &Never" },
    { "DISTRIBUTE_REPLACE", "Distribute Always (&Replace)" },
    { "DISTRIBUTE_APPEND", "Distribute Always (&Append)" },

    { "RESET", "Reset Attribute Display" },

    { "TEXT_WIDTH", new Integer(350) },
    { "TEXT_HEIGHT", new Integer(20) },

    { "Snapin-Collection-Name", "Novell Client Configuration Snapin" },
    { "Snapin-Collection-Description", "Snapins for configuring the Novell Client" },
    { "Snapin-Collection-Copyright", "Copyright (c) 2000 Novell, Inc.  All Rights Reserved." },
    { "Snapin-Collection-Vendor-Name", "Novell, Inc." },
    { "Snapin-Collection-Vendor-Address", "100 Example Road, Sampletown, ST  00000-0000" },
    { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks" },
    { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }

    };

    /**
     * Called by the ListResourceBundle base class, not normally by screen code, when it first
     * needs the lookup map; it reads each row as {key, value}. A row whose key or value is null
     * makes that load fail with a NullPointerException, so every entry must keep a non-null String
     * key and a non-null value. The three String array entries (the TSA protocol and drive lists
     * and the SNMP community list) are read with getStringArray. The TEXT_WIDTH and TEXT_HEIGHT
     * Integer entries are read with getObject and a cast; calling getString on them throws
     * ClassCastException. For example, getString("LP_MAP_PATH") returns "Pa&th:", while
     * getStringArray("TSA_PROTOCOL_LIST") returns a two-element array.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every call and every instance share the
        // same rows. Once the base class has built its lookup map, later changes to these rows do
        // not reach values already stored in that map.
        return contents;
    }

    /**
     * Has an empty body, so calling it does not change the table or any lookup result. The bundle
     * works without this method ever being called, because getContents alone supplies the data.
     */
    public void vcInit()
    {
    }
} // end of class ClientConfigResourceBundle
