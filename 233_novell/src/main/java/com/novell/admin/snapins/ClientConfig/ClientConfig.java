/*
 * Supports the client configuration policy pages of this package: it holds the resource-bundle
 * keys and shared tables they use, turns keys into localized text, shows error boxes and keeps one
 * parameter object per open directory object. getParam picks the 95 or NT parameter class from the
 * object's type name, builds it over the first entry of CLIENT_PARAMETERS_ATTR and caches it in
 * openParams. Pages edit that cached object, and saveData takes it out of the cache and calls
 * rewrite on it. So getParam has to run before saveData for anything to be written.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Package-private holder with only static members; it is never instantiated here, and the only
 * mutable state is the static openParams cache, which every caller in the process shares, so a
 * parameter object cached by one page is the same instance another page receives for the same
 * object.
 */
class ClientConfig
{
	/**
	 * Loaded once when the class is initialized; if the bundle cannot be found, getBundle throws
	 * MissingResourceException during initialization, so the class itself fails to load and no
	 * method below can run. getString and getObject read every key through this field.
	 */
	final static ResourceBundle res = ResourceBundle.getBundle(new String("com.novell.admin.snapins.ClientConfig.ClientConfigResourceBundle"));
	/**
	 * openParams keeps the parameters of each open object until that object is saved.
	 */
	private static Hashtable openParams = new Hashtable();

	/**
	 * Object type name for the NT policy; getParam never compares against it, because any type
	 * name other than CLIENT_CONFIG_95 falls through to the NT branch.
	 */
	public final static String CLIENT_CONFIG_NT = "NT Client Config Policy";
	/**
	 * getParam compares the directory object's type name with this exact text using equals, so
	 * case and spacing must match; any other name, including a misspelling, is treated as an NT
	 * policy.
	 */
	public final static String CLIENT_CONFIG_95 = "95 Client Config Policy";

	//attribute names
	public final static String[] CLIENT_PARAMETERS_ATTR = {"WM:CC Settings","WM:SCHED Impersonation", "WM:SCHED Item","CN"};

	/**
	 * Numeric limits shared by the package's pages; keeping them in one place means every page
	 * that sizes a field or checks a length reads the same value, and changing one here changes
	 * all of them at once.
	 */
	final static int MAX_PATH = 256;
	final static int MAX_REG_PATH = 255;
	final static int MAX_USER = 64;
	/**
	 * Width shared by the package's pages, kept here so they lay out to one common value.
	 */
	final static int DEFAULT_PANEL_WIDTH = 250;
	/**
	 * Must stay equal to DRIVES.length (26, the letters A through Z); a loop bounded by NUM_DRIVES
	 * indexes DRIVES from 0 to 25, so index 0 gives "A:" and index 2 gives "C:", and if the two
	 * fell out of step that loop would miss letters or run past the array.
	 */
	final static int NUM_DRIVES = 26;
	final static String[] DRIVES = {"A:","B:","C:","D:","E:","F:","G:","H:","I:","J:","K:","L:",
	"M:","N:","O:","P:","Q:","R:","S:","T:","U:","V:","W:","X:","Y:","Z:"};

	/**
	 * Must stay equal to PORTS.length (9); port names are held at index n - 1, so index 0 is
	 * "LPT1" and index 8 is "LPT9", and a loop bounded by NUM_PORTS stops exactly at the last
	 * entry.
	 */
	final static int NUM_PORTS = 9;
	final static String[] PORTS = {"LPT1","LPT2","LPT3","LPT4","LPT5","LPT6","LPT7","LPT8","LPT9"};

	/**
	 * Bundle key for the title of the two-argument displayErrorMsg; because that method resolves
	 * it through getString, a bundle without this entry makes every such error box throw
	 * AdminError instead of showing.
	 */
	final static String ERROR = "ERROR";

	//page - menu names
	final static String CLIENT_CONFIG_PAGE = "CLIENT_CONFIG_PAGE";
	/**
	 * Each key below is a bundle key whose string value matches its field name; getString and
	 * getObject look up the value, not the field name, so a field can be renamed freely, but
	 * changing a value needs a bundle entry of the new name or the lookup throws AdminError.
	 */
	final static String CLIENT_CONFIG_MENU = "CLIENT_CONFIG_MENU";
	final static String CLIENT_CONFIG_PAGE_DESCRIPTION = "CLIENT_CONFIG_PAGE_DESCRIPTION";
	final static String CLIENT_FIRST_NETWORK_DRIVE = "CLIENT_FIRST_NETWORK_DRIVE";
	final static String CLIENT_PREF_SERVER = "CLIENT_PREF_SERVER";
	final static String CLIENT_PREF_TREE = "CLIENT_PREF_TREE";
	final static String CLIENT_TREE = "CLIENT_TREE";
	final static String CLIENT_CONTEXT = "CLIENT_CONTEXT";
	final static String CLIENT_BUTTON_ADD = "CLIENT_BUTTON_ADD";
	final static String CLIENT_BUTTON_REMOVE = "CLIENT_BUTTON_REMOVE";
	final static String CLIENT_BUTTON_REPLACE = "CLIENT_BUTTON_REPLACE";

	/**
	 * Keys for the advanced login page; like every key here they are resolved only on demand, so a
	 * missing entry is found when a page asks for that text, not when the class loads.
	 */
	final static String ADVANCED_LOGIN_MENU = "ADVANCED_LOGIN_MENU";
	final static String DEFAULT_POLICY_SUPPORT = "DEFAULT_POLICY_SUPPORT";
	final static String POLICY_PATH = "POLICY_PATH";
	final static String SHOW_ON_LOGIN = "SHOW_ON_LOGIN";
	final static String LOCATION_LIST = "LOCATION_LIST";
	final static String ADVANCED_BUTTON = "ADVANCED_BUTTON";
	final static String VARIABLES_BUTTON = "VARIABLES_BUTTON";
	final static String CLEAR_CONNECTIONS = "CLEAR_CONNECTIONS";
	final static String WORKSTATION_ONLY = "WORKSTATION_ONLY";
	final static String SINGLE_SIGNON = "SINGLE_SIGNON";
	final static String WELCOME_SCREEN = "WELCOME_SCREEN";
	final static String BITMAP_FILENAME = "BITMAP_FILENAME";
	final static String CAPTION = "CAPTION";
	final static String WELCOME_MSG = "WELCOME_MSG";

	/**
	 * The value here drops the S that the field name has, and since lookups use the value, the
	 * bundle entry must be named with the singular spelling.
	 */
	final static String LOCATION_PROFILES_MENU = "LOCATION_PROFILE_MENU";
	/**
	 * Keys for the location profile dialog, grouped by its tabs: credentials, authentication,
	 * script, dial-up, drive mapping and port capture; each tab's keys start with the tab's own
	 * prefix.
	 */
	final static String LP_DEFAULT_LABEL = "LP_DEFAULT_LABEL";
	final static String LP_SAVE = "LP_SAVE";
	final static String LP_CLEAR_CONNECTIONS = "LP_CLEAR_CONNECTIONS";
	final static String LP_CREDENTIALS_TAB = "LP_CREDENTIALS_TAB";
	final static String LP_NDS_USERNAME = "LP_NDS_USERNAME";
	final static String LP_NT_SETTING = "LP_NT_SETTING";
	final static String LP_NT_USERNAME = "LP_NT_USERNAME";
	final static String LP_NT_FROM = "LP_NT_FROM";
	final static String LP_AUTHENTICATION_TAB = "LP_AUTHENTICATION_TAB";
	final static String LP_AUTH_NDS = "LP_AUTH_NDS";
	final static String LP_AUTH_BINDERY = "LP_AUTH_BINDERY";
	final static String LP_AUTH_TREE = "LP_AUTH_TREE";
	final static String LP_AUTH_CONTEXT = "LP_AUTH_CONTEXT";
	final static String LP_AUTH_SERVER = "LP_AUTH_SERVER";
	final static String LP_AUTH_CONNECTION = "LP_AUTH_CONNECTION";
	final static String LP_SCRIPT_TAB = "LP_SCRIPT_TAB";
	final static String LP_SCRIPT_ENABLE = "LP_SCRIPT_ENABLE";
	final static String LP_SCRIPT_RUN = "LP_SCRIPT_RUN";
	final static String LP_SCRIPT_DISPLAY = "LP_SCRIPT_DISPLAY";
	final static String LP_SCRIPT_CLOSE = "LP_SCRIPT_CLOSE";
	final static String LP_SCRIPT_VARS = "LP_SCRIPT_VARS";
	/**
	 * The numbered script variable keys start at 2; there is no LP_SCRIPT_VAR1 field, so code
	 * building these keys from a number must not ask for 1.
	 */
	final static String LP_SCRIPT_VAR2 = "LP_SCRIPT_VAR2";
	final static String LP_SCRIPT_VAR3 = "LP_SCRIPT_VAR3";
	final static String LP_SCRIPT_VAR4 = "LP_SCRIPT_VAR4";
	final static String LP_SCRIPT_VAR5 = "LP_SCRIPT_VAR5";
	final static String LP_SCRIPT_LOGIN = "LP_SCRIPT_LOGIN";
	final static String LP_SCRIPT_PROFILE = "LP_SCRIPT_PROFILE";
	final static String LP_SCRIPT_SCRIPT_LIST = "LP_SCRIPT_SCRIPT_LIST";
	final static String LP_DIALUP_TAB = "LP_DIALUP_TAB";
	final static String LP_DIAL_ENABLE = "LP_DIAL_ENABLE";
	final static String LP_DIAL_LOGIN = "LP_DIAL_LOGIN";
	final static String LP_DIAL_PHONEBOOK = "LP_DIAL_PHONEBOOK";
	final static String LP_DIAL_NUMBER = "LP_DIAL_NUMBER";
	final static String LP_DIAL_NUMBER_NOTICE = "LP_DIAL_NUMBER_NOTICE";
	final static String LP_DIAL_FROM = "LP_DIAL_FROM";
	final static String LP_DIAL_FROM_DEFAULT = "LP_DIAL_FROM_DEFAULT";
	final static String LP_DIAL_FROM_DIRECT = "LP_DIAL_FROM_DIRECT";
	final static String LP_DIAL_WARNING = "LP_DIAL_WARNING";
	/**
	 * Drive mapping tab keys; the drive letters offered on this tab can come from DRIVES above
	 * rather than from the bundle, since those are fixed and need no translation.
	 */
	final static String LP_MAP_DRIVE_TAB = "LP_MAP_DRIVE_TAB";
	final static String LP_MAP_TEXT = "LP_MAP_TEXT";
	final static String LP_MAP_LETTER = "LP_MAP_LETTER";
	final static String LP_MAP_PATH = "LP_MAP_PATH";
	final static String LP_MAP_USER = "LP_MAP_USER";
	final static String LP_MAP_NTUSER = "LP_MAP_NTUSER";
	final static String LP_MAP_MAP = "LP_MAP_MAP";
	final static String LP_MAP_DISCONNECT = "LP_MAP_DISCONNECT";
	final static String LP_MAP_TOP_FOLDER = "LP_MAP_TOP_FOLDER";
	final static String LP_MAP_SEARCH = "LP_MAP_SEARCH";
	final static String LP_MAP_BEGINNING = "LP_MAP_BEGINNING";
	final static String LP_MAP_ENDING = "LP_MAP_ENDING";
	/**
	 * Port capture tab keys; the port names themselves come from PORTS, which holds fixed text
	 * that is not looked up in the bundle.
	 */
	final static String LP_CAPTURE_PORT_TAB = "LP_CAPTURE_PORT_TAB";
	final static String LP_CAPTURE_TEXT = "LP_CAPTURE_TEXT";
	final static String LP_CAPTURE_PORT = "LP_CAPTURE_PORT";
	final static String LP_CAPTURE_PATH = "LP_CAPTURE_PATH";
	final static String LP_CAPTURE_USER = "LP_CAPTURE_USER";
	final static String LP_CAPTURE_CAPTURE = "LP_CAPTURE_CAPTURE";
	final static String LP_CAPTURE_DISCONNECT = "LP_CAPTURE_DISCONNECT";

	/**
	 * DHCP page keys, in three parallel sets of enable, settings and from text for server, tree
	 * and context, so a change to one set usually needs the matching change in the other two.
	 */
	final static String DHCP_MENU = "DHCP_MENU";
	final static String DHCP_ENABLE_SERVER = "DHCP_ENABLE_SERVER";
	final static String DHCP_SERVER_SETTINGS = "DHCP_SERVER_SETTINGS";
	final static String DHCP_FROM_SERVER = "DHCP_FROM_SERVER";
	final static String DHCP_ENABLE_TREE = "DHCP_ENABLE_TREE";
	final static String DHCP_TREE_SETTINGS = "DHCP_TREE_SETTINGS";
	final static String DHCP_FROM_TREE = "DHCP_FROM_TREE";
	final static String DHCP_ENABLE_CONTEXT = "DHCP_ENABLE_CONTEXT";
	final static String DHCP_CONTEXT_SETTINGS = "DHCP_CONTEXT_SETTINGS";
	final static String DHCP_FROM_CONTEXT = "DHCP_FROM_CONTEXT";
	/**
	 * SLP page keys for two lists, scope and directory, each with add, delete, replace, up, down
	 * and static text; the directory list has one more key, for active.
	 */
	final static String SLP_MENU = "SLP_MENU";
	final static String SLP_SCOPE_SETTING = "SLP_SCOPE_SETTING";
	final static String SLP_SCOPE_ADD = "SLP_SCOPE_ADD";
	final static String SLP_SCOPE_DELETE = "SLP_SCOPE_DELETE";
	final static String SLP_SCOPE_REPLACE = "SLP_SCOPE_REPLACE";
	final static String SLP_SCOPE_UP = "SLP_SCOPE_UP";
	final static String SLP_SCOPE_DOWN = "SLP_SCOPE_DOWN";
	final static String SLP_SCOPE_STATIC = "SLP_SCOPE_STATIC";
	final static String SLP_DIRECTORY_SETTING = "SLP_DIRECTORY_SETTING";
	final static String SLP_DIRECTORY_ADD = "SLP_DIRECTORY_ADD";
	final static String SLP_DIRECTORY_DELETE = "SLP_DIRECTORY_DELETE";
	final static String SLP_DIRECTORY_REPLACE = "SLP_DIRECTORY_REPLACE";
	final static String SLP_DIRECTORY_UP = "SLP_DIRECTORY_UP";
	final static String SLP_DIRECTORY_DOWN = "SLP_DIRECTORY_DOWN";
	final static String SLP_DIRECTORY_STATIC = "SLP_DIRECTORY_STATIC";
	final static String SLP_DIRECTORY_ACTIVE = "SLP_DIRECTORY_ACTIVE";

	/**
	 * Keys for the default capture page, grouped as output, banner and other settings; the group
	 * headings are keys too, so each heading is translated with its fields.
	 */
	final static String DEFAULT_CAPTURE_MENU = "DEFAULT_CAPTURE_MENU";
	final static String OUTPUT_SETTINGS = "OUTPUT_SETTINGS";
	final static String NUM_OF_COPIES = "NUM_OF_COPIES";
	final static String FORM_FEED = "FORM_FEED";
	final static String ENABLE_TABS = "ENABLE_TABS";
	final static String NUM_OF_SPACES = "NUM_OF_SPACES";
	final static String BANNER_SETTINGS = "BANNER_SETTINGS";
	final static String ENABLE_BANNER = "ENABLE_BANNER";
	final static String FIRST_BANNER = "FIRST_BANNER";
	final static String SECOND_BANNER = "SECOND_BANNER";
	final static String OTHER_SETTINGS = "OTHER_SETTINGS";
	final static String HOLD = "HOLD";
	final static String KEEP = "KEEP";
	final static String NOTIFY = "NOTIFY";
	final static String AUTO_ENDCAP = "AUTO_ENDCAP";
	final static String SECONDS_B4_TIMEOUT = "SECONDS_B4_TIMEOUT";

	/**
	 * Keys for the IP gateway page; PREF_SERVER is a separate key from CLIENT_PREF_SERVER above,
	 * so the two labels can be translated differently.
	 */
	final static String IPGATEWAY_MENU = "IPGATEWAY_MENU";
	final static String IPGW_PAGE = "IPGW_PAGE";
	final static String GW_SETTINGS = "GW_SETTINGS";
	final static String GW_SERVER = "GW_SERVER";
	final static String GW_TREE = "GW_TREE";
	final static String ENABLE_GW = "ENABLE_GW";
	final static String ENABLE_PROXY = "ENABLE_PROXY";
	final static String PREF_SERVER = "PREF_SERVER";

	/**
	 * Keys for the CMD page; its add, remove and replace keys follow the same naming as the client
	 * page's list buttons but are separate entries.
	 */
	final static String CMD_PAGE = "CMD_PAGE";
	final static String CMD_MENU = "CMD_MENU";
	final static String SERVER_RES_TIME = "SERVER_RES_TIME";
	final static String CMD_SCOPE = "CMD_SCOPE";
	final static String DEFAULT_CMD = "DEFAULT_CMD";
	final static String USE_DHCP = "USE_DHCP";
	final static String NETWORK_NUMBER = "NETWORK_NUMBER";
	final static String STALE_TIME = "STALE_TIME";
	final static String MIGRATION_AGENT = "MIGRATION_AGENT";
	final static String CMD_ADD = "CMD_ADD";
	final static String CMD_REMOVE = "CMD_REMOVE";
	final static String CMD_REPLACE = "CMD_REPLACE";

	/**
	 * NWIP page keys, followed by the servers menu with two lists, nearest and domain, each
	 * keeping its own add, replace and remove keys.
	 */
	final static String NWIP_PAGE = "NWIP_PAGE";
	final static String NWIP_MENU = "NWIP_MENU";
	final static String NWIP_AUTO = "NWIP_AUTO";
	final static String NWIP_CUSTOM = "NWIP_CUSTOM";
	final static String NWIP_CUSTOM_SETTINGS = "NWIP_CUSTOM_SETTINGS";
	final static String NWIP_DOMAIN = "NWIP_DOMAIN";
	final static String NWIP_RETRIES = "NWIP_RETRIES";
	final static String NWIP_RETRY_TIME = "NWIP_RETRY_TIME";
	final static String NWIP_BROADCAST = "NWIP_BROADCAST";
	final static String NWIP_COMPATIBILITY = "NWIP_COMPATIBILITY";
	final static String NWIP_VERBOSE = "NWIP_VERBOSE";
	final static String NWIP_CUSTOM_PORT = "NWIP_CUSTOM_PORT";
	final static String NWIP_PORT_NUMBER = "NWIP_PORT_NUMBER";
	final static String NWIP_SERVERS_MENU = "NWIP_SERVERS_MENU";
	final static String NWIP_NEAREST_SERVERS_GROUP = "NWIP_NEAREST_SERVERS_GROUP";
	final static String NWIP_ADD_NEAR = "NWIP_ADD_NEAR";
	final static String NWIP_REPLACE_NEAR = "NWIP_REPLACE_NEAR";
	final static String NWIP_REMOVE_NEAR = "NWIP_REMOVE_NEAR";
	final static String NWIP_DOMAIN_SERVERS_GROUP = "NWIP_DOMAIN_SERVERS_GROUP";
	final static String NWIP_ADD_DOMAIN = "NWIP_ADD_DOMAIN";
	final static String NWIP_REPLACE_DOMAIN = "NWIP_REPLACE_DOMAIN";
	final static String NWIP_REMOVE_DOMAIN = "NWIP_REMOVE_DOMAIN";

	/**
	 * Keys for the IPX, SPX and advanced IPX pages; the IPX_ and SPX_ prefixes keep pages apart
	 * even where the setting names overlap.
	 */
	final static String IPX_MENU = "IPX_MENU";
	final static String IPX_PAGE = "IPX_PAGE";
	/**
	 * Unlike its neighbours, this value has no IPX_ prefix, so the bundle entry read for this
	 * field is named RETRY_COUNT.
	 */
	final static String IPX_RETRY_COUNT = "RETRY_COUNT";
	final static String IPX_7AH = "IPX_7AH";
	final static String IPX_64H = "IPX_64H";
	final static String IPX_DIAGNOSTICS = "IPX_DIAGNOSTICS";
	final static String IPX_ENABLE_DIAGNOSTICS = "IPX_ENABLE_DIAGNOSTICS";
	final static String IPX_VGNMA = "IPX_VGNMA";
	final static String IPX_SOURCE_ROUTING = "IPX_SOURCE_ROUTING";
	/**
	 * SPX settings keys, resolved through the same bundle as the IPX keys above.
	 */
	final static String SPX_MENU = "SPX_MENU";
	final static String SPX_CONNECTIONS = "SPX_CONNECTIONS";
	final static String SPX_VERIFY = "SPX_VERIFY";
	final static String SPX_LISTEN = "SPX_LISTEN";
	final static String SPX_ABORT = "SPX_ABORT";
	final static String SPX_WATCHDOGGING = "SPX_WATCHDOGGING";
	/**
	 * Advanced IPX keys; the primary board and frame settings each have a label key and a settings
	 * key.
	 */
	final static String ADVANCED_IPX_MENU = "ADVANCED_IPX_MENU";
	final static String ADV_IPX_PRIMARY_BOARD = "ADV_IPX_PRIMARY_BOARD";
	final static String ADV_IPX_PRIMARY_SETTINGS = "ADV_IPX_PRIMARY_SETTINGS";
	final static String ADV_IPX_ALL = "ADV_IPX_ALL";
	final static String ADV_IPX_SELECTED = "ADV_IPX_SELECTED";
	final static String ADV_IPX_ADD = "ADV_IPX_ADD";
	final static String ADV_IPX_REMOVE = "ADV_IPX_REMOVE";
	final static String ADV_IPX_PRIMARY_FRAME_LABEL = "ADV_IPX_PRIMARY_FRAME_LABEL";
	final static String ADV_IPX_FRAME_SETTINGS = "ADV_IPX_FRAME_SETTINGS";

	/**
	 * Keys for the WM page; the volatile settings form a small group with an enable key and a days
	 * key.
	 */
	final static String WM_PAGE = "WM_PAGE";
	final static String WM_MENU = "WM_MENU";
	final static String WM_ENABLE = "WM_ENABLE";
	final static String WM_TREE = "WM_TREE";
	final static String WM_SETTINGS = "WM_SETTINGS";
	final static String WM_NDSREFRESH = "WM_NDSREFRESH";
	final static String WM_VOLATILE_SETTINGS = "WM_VOLATILE_SETTINGS";
	final static String WM_VOLATILE_ENABLE = "WM_VOLATILE_ENABLE";
	final static String WM_VOLATILE_DAYS = "WM_VOLATILE_DAYS";

	/**
	 * Keys for the TSA page, covering server, protocol, events, drives and account fields;
	 * TSA_SPXIPX and TSA_TCPIP label the two protocol choices.
	 */
	final static String TSA_PAGE = "TSA_PAGE";
	final static String TSA_MENU = "TSA_MENU";
	final static String TSA_SERVER = "TSA_SERVER";
	final static String TSA_PROTOCOL = "TSA_PROTOCOL";
	final static String TSA_PROTOCOL_LIST = "TSA_PROTOCOL_LIST";
	final static String TSA_EVENTS_SETTINGS = "TSA_EVENTS_SETTINGS";
	final static String TSA_CONNECTION = "TSA_CONNECTION";
	final static String TSA_REGISTRATION = "TSA_REGISTRATION";
	final static String TSA_SECURITY = "TSA_SECURITY";
	final static String TSA_SERVICE = "TSA_SERVICE";
	final static String TSA_BACKUP = "TSA_BACKUP";
	final static String TSA_REGISTER = "TSA_REGISTER";
	final static String TSA_DRIVES = "TSA_DRIVES";
	final static String TSA_DRIVES_LIST = "TSA_DRIVES_LIST";
	final static String TSA_USERNAME = "TSA_USERNAME";
	final static String TSA_PASSWORD = "TSA_PASSWORD";
	final static String TSA_PROTOCOL_SETTING = "TSA_PROTOCOL_SETTING";
	final static String TSA_SERVER_NAME = "TSA_SERVER_NAME";
	final static String TSA_RESOURCES = "TSA_RESOURCES";
	final static String TSA_REGISTER_REBOOT = "TSA_REGISTER_REBOOT";
	final static String TSA_SHOW_ICON = "TSA_SHOW_ICON";
	final static String TSA_SPXIPX = "TSA_SPXIPX";
	final static String TSA_TCPIP = "TSA_TCPIP";

	/**
	 * Keys for the contextless login page; every key carries the CXLGN_ prefix except the menu
	 * key.
	 */
	final static String CONTEXTLESS_LOGIN_MENU = "CONTEXTLESS_LOGIN_MENU";
	final static String CXLGN_IMPROVED_PERF = "CXLGN_IMPROVED_PERF";
	final static String CXLGN_ENABLE = "CXLGN_ENABLE";
	final static String CXLGN_WILD_CARD_SEARCH = "CXLGN_WILD_CARD_SEARCH";
	final static String CXLGN_SEARCH_TIMEOUT = "CXLGN_SEARCH_TIMEOUT";
	final static String CXLGN_TREE = "CXLGN_TREE";
	final static String CXLGN_CATALOG = "CXLGN_CATALOG";

	/**
	 * Keys for the HMIB page, covering printers, modems, tape drives and a software list with add,
	 * remove and replace keys.
	 */
	final static String HMIB_PAGE = "HMIB_PAGE";
	final static String HMIB_PRINTERS_MENU = "HMIB_PRINTERS_MENU";
	final static String HMIB_PRINTERS_SETTING = "HMIB_PRINTERS_SETTING";
	final static String HMIB_MODEMS_SETTING = "HMIB_MODEMS_SETTING";
	final static String HMIB_TAPEDRIVES_MENU = "HMIB_TAPEDRIVES_MENU";
	final static String HMIB_TAPEDRIVES_SETTING = "HMIB_TAPEDRIVES_SETTING";
	final static String HMIB_SOFTWARE_MENU = "HMIB_SOFTWARE_MENU";
	final static String HMIB_DIRECTORY_LEVELS = "HMIB_DIRECTORY_LEVELS";
	final static String HMIB_SEARCH_SETTING = "HMIB_SEARCH_SETTING";
	final static String HMIB_SOFTWARE_ADD = "HMIB_SOFTWARE_ADD";
	final static String HMIB_TEXT = "HMIB_TEXT";
	final static String HMIB_SOFTWARE_REMOVE = "HMIB_SOFTWARE_REMOVE";
	final static String HMIB_SOFTWARE_REPLACE = "HMIB_SOFTWARE_REPLACE";
	final static String HMIB_SEARCH_TEXT = "HMIB_SEARCH_TEXT";

  /****************************************************************
  * Pure IP.
  ****************************************************************/
  final static String PP_MENU                 = "PP_MENU";
  /**
   * Pure IP keys (the group starts with PP_MENU above): a protocol order list and a resolution
   * list, each with add, delete, up and down keys.
   */
  final static String PP_SETTINGS             = "PP_SETTINGS";
  final static String PP_PREFERRED            = "PP_PREFERRED";
  final static String PP_PROTOCOL             = "PP_PROTOCOL";
  final static String PP_COMPONENT            = "PP_COMPONENT";
  final static String PP_NAMING               = "PP_NAMING";
  final static String PP_PROTOCOL_SETTINGS    = "PP_PROTOCOL_SETTINGS";
  final static String PP_PROTOCOL_ORDER       = "PP_PROTOCOL_ORDER";
  final static String PP_PROTOCOL_ADD         = "PP_PROTOCOL_ADD";
  final static String PP_PROTOCOL_DELETE      = "PP_PROTOCOL_DELETE";
  final static String PP_PROTOCOL_UP          = "PP_PROTOCOL_UP";
  final static String PP_PROTOCOL_DOWN        = "PP_PROTOCOL_DOWN";
  final static String PP_RESOLUTION_SETTING   = "PP_RESOLUTION_SETTING";
  final static String PP_RESOLUTION_ADD       = "PP_RESOLUTION_ADD";
  final static String PP_RESOLUTION_DELETE    = "PP_RESOLUTION_DELETE";
  final static String PP_RESOLUTION_UP        = "PP_RESOLUTION_UP";
  final static String PP_RESOLUTION_DOWN      = "PP_RESOLUTION_DOWN";

	/**
	 * Keys for the SNMP page: community setting, monitor and control toggles with their fields,
	 * the community list, system name, location and contact, and traps.
	 */
	final static String SNMP_PAGE = "SNMP_PAGE";
	final static String SNMP_MENU = "SNMP_MENU";
	final static String SNMP_COMMUNITY_SETTING = "SNMP_COMMUNITY_SETTING";
	final static String SNMP_ENABLE_MONITOR = "SNMP_ENABLE_MONITOR";
	final static String SNMP_MONITOR = "SNMP_MONITOR";
	final static String SNMP_ENABLE_CONTROL = "SNMP_ENABLE_CONTROL";
	final static String SNMP_CONTROL = "SNMP_CONTROL";
	final static String SNMP_COMMUNITY_LIST = "SNMP_COMMUNITY_LIST";
	final static String SNMP_SYSNAME = "SNMP_SYSNAME";
	final static String SNMP_SYSLOCATION = "SNMP_SYSLOCATION";
	final static String SNMP_SYSCONTACT = "SNMP_SYSCONTACT";
	final static String SNMP_TRAPS = "SNMP_TRAPS";

	/**
	 * Keys for the SSO page, one enable key and one settings key.
	 */
	final static String SSO_MENU = "SSO_MENU";
	final static String SSO_ENABLE = "SSO_ENABLE";
	final static String SSO_SETTINGS = "SSO_SETTINGS";

	/**
	 * Advanced menu page keys; ADV_MENU_ON and ADV_MENU_OFF label the two states each menu entry
	 * can be set to.
	 */
	final static String ADV_MENU_MENU = "ADV_MENU_MENU";
	final static String ADV_MENU_PARAMS = "ADV_MENU_PARAMS";
	final static String ADV_MENU_ON = "ADV_MENU_ON";
	final static String ADV_MENU_OFF = "ADV_MENU_OFF";
	final static String ADV_MENU_SETTINGS = "ADV_MENU_SETTINGS";
	/**
	 * The value continues on the next line but is one ordinary string constant, the same as the
	 * single-line ones.
	 */
	final static String ADV_MENU_DESCRIPTION =
		"ADV_MENU_DESCRIPTION";

	/**
	 * From here the advanced menu keys come in pairs, a name key and a matching key ending in
	 * _DESC; a page showing an item and its description reads both, so adding an item needs both
	 * entries in the bundle.
	 */
	final static String ADV_MENU_BINDERY_SERVICES_PAGE = "ADV_MENU_BINDERY_SERVICES_PAGE";
	final static String ADV_MENU_BINDERY_SERVICES_PAGE_DESC = "ADV_MENU_BINDERY_SERVICES_PAGE_DESC";
	final static String ADV_MENU_CONTAINER_PAGE = "ADV_MENU_CONTAINER_PAGE";
	final static String ADV_MENU_CONTAINER_PAGE_DESC = "ADV_MENU_CONTAINER_PAGE_DESC";
	final static String ADV_MENU_DIR_MAP_OBJ_PAGE = "ADV_MENU_DIR_MAP_OBJ_PAGE";
	final static String ADV_MENU_DIR_MAP_OBJ_PAGE_DESC = "ADV_MENU_DIR_MAP_OBJ_PAGE_DESC";
	final static String ADV_MENU_DS_PAGE = "ADV_MENU_DS_PAGE";
	final static String ADV_MENU_DS_PAGE_DESC = "ADV_MENU_DS_PAGE_DESC";
	final static String ADV_MENU_NW_INFO_PAGE = "ADV_MENU_NW_INFO_PAGE";
	final static String ADV_MENU_NW_INFO_PAGE_DESC = "ADV_MENU_NW_INFO_PAGE_DESC";
	final static String ADV_MENU_NW_RIGHTS_PAGE = "ADV_MENU_NW_RIGHTS_PAGE";
	final static String ADV_MENU_NW_RIGHTS_PAGE_DESC = "ADV_MENU_NW_RIGHTS_PAGE_DESC";
	final static String ADV_MENU_SERVER_PAGE = "ADV_MENU_SERVER_PAGE";
	final static String ADV_MENU_SERVER_PAGE_DESC = "ADV_MENU_SERVER_PAGE_DESC";
	final static String ADV_MENU_TREE_PAGE = "ADV_MENU_TREE_PAGE";
	final static String ADV_MENU_TREE_PAGE_DESC = "ADV_MENU_TREE_PAGE_DESC";
	final static String ADV_MENU_VOL_INFO_PAGE = "ADV_MENU_VOL_INFO_PAGE";
	final static String ADV_MENU_VOL_INFO_PAGE_DESC = "ADV_MENU_VOL_INFO_PAGE_DESC";
	final static String ADV_MENU_VOL_STATS_PAGE = "ADV_MENU_VOL_STATS_PAGE";
	final static String ADV_MENU_VOL_STATS_PAGE_DESC = "ADV_MENU_VOL_STATS_PAGE_DESC";

	final static String ADV_MENU_AUTH_SERVER = "ADV_MENU_AUTH_SERVER";
	final static String ADV_MENU_AUTH_SERVER_DESC = "ADV_MENU_AUTH_SERVER_DESC";
	final static String ADV_MENU_AUTH_TREE = "ADV_MENU_AUTH_TREE";
	final static String ADV_MENU_AUTH_TREE_DESC = "ADV_MENU_AUTH_TREE_DESC";

	final static String ADV_MENU_BROWSE_DLG = "ADV_MENU_BROWSE_DLG";
	final static String ADV_MENU_BROWSE_DLG_DESC = "ADV_MENU_BROWSE_DLG_DESC";

	final static String ADV_MENU_CAPTURE_DLG = "ADV_MENU_CAPTURE_DLG";
	final static String ADV_MENU_CAPTURE_DLG_DESC = "ADV_MENU_CAPTURE_DLG_DESC";
	final static String ADV_MENU_CHANGE_CONTEXT_DLG = "ADV_MENU_CHANGE_CONTEXT_DLG";
	final static String ADV_MENU_CHANGE_CONTEXT_DLG_DESC = "ADV_MENU_CHANGE_CONTEXT_DLG_DESC";
	final static String ADV_MENU_DISCONNECT_DLG = "ADV_MENU_DISCONNECT_DLG";
	final static String ADV_MENU_DISCONNECT_DLG_DESC = "ADV_MENU_DISCONNECT_DLG_DESC";
	final static String ADV_MENU_END_CAPTURE_DLG = "ADV_MENU_END_CAPTURE_DLG";
	final static String ADV_MENU_END_CAPTURE_DLG_DESC = "ADV_MENU_END_CAPTURE_DLG_DESC";
	final static String ADV_MENU_GROUP_MEM_DLG = "ADV_MENU_GROUP_MEM_DLG";
	final static String ADV_MENU_GROUP_MEM_DLG_DESC = "ADV_MENU_GROUP_MEM_DLG_DESC";
	final static String ADV_MENU_IR_DLG = "ADV_MENU_IR_DLG";
	final static String ADV_MENU_IR_DLG_DESC = "ADV_MENU_IR_DLG_DESC";

	final static String ADV_MENU_LOGIN_ADMINISTRATION =
		"ADV_MENU_LOGIN_ADMINISTRATION";
	final static String ADV_MENU_LOGIN_ADMINISTRATION_DESC =
		"ADV_MENU_LOGIN_ADMINISTRATION_DESC";

	final static String ADV_MENU_LOGIN_DLG = "ADV_MENU_LOGIN_DLG";
	final static String ADV_MENU_LOGIN_DLG_DESC =
		"ADV_MENU_LOGIN_DLG_DESC";
	final static String ADV_MENU_LOGIN_SERVER = "ADV_MENU_LOGIN_SERVER";
	final static String ADV_MENU_LOGIN_SERVER_DESC =
		"ADV_MENU_LOGIN_SERVER_DESC";

	final static String ADV_MENU_LOGOUT_SERVER =
		"ADV_MENU_LOGOUT_SERVER";
	final static String ADV_MENU_LOGOUT_SERVER_DESC =
		"ADV_MENU_LOGOUT_SERVER_DESC";
	final static String ADV_MENU_LOGOUT_TREE = "ADV_MENU_LOGOUT_TREE";
	final static String ADV_MENU_LOGOUT_TREE_DESC =
		"ADV_MENU_LOGOUT_TREE_DESC";

	final static String ADV_MENU_MAP_DLG = "ADV_MENU_MAP_DLG";
	final static String ADV_MENU_MAP_DLG_DESC = "ADV_MENU_MAP_DLG_DESC";
	final static String ADV_MENU_MOD_CONTAINER_SCRIPT =
		"ADV_MENU_MOD_CONTAINER_SCRIPT";
	final static String ADV_MENU_MOD_CONTAINER_SCRIPT_DESC =
		"ADV_MENU_MOD_CONTAINER_SCRIPT_DESC";

	final static String ADV_MENU_NDS_LOGIN_TREE =
		"ADV_MENU_NDS_LOGIN_TREE";
	final static String ADV_MENU_NDS_LOGIN_TREE_DESC =
		"ADV_MENU_NDS_LOGIN_TREE_DESC";
	final static String ADV_MENU_MAILING_INFO = "ADV_MENU_MAILING_INFO";
	final static String ADV_MENU_MAILING_INFO_DESC =
		"ADV_MENU_MAILING_INFO_DESC";
	final static String ADV_MENU_PERSONAL_INFO =
		"ADV_MENU_PERSONAL_INFO";
	final static String ADV_MENU_PERSONAL_INFO_DESC =
		"ADV_MENU_PERSONAL_INFO_DESC";
	final static String ADV_MENU_WORK_INFO = "ADV_MENU_WORK_INFO";
	final static String ADV_MENU_WORK_INFO_DESC =
		"ADV_MENU_WORK_INFO_DESC";

	final static String ADV_MENU_NW_CONN_DLG = "ADV_MENU_NW_CONN_DLG";
	final static String ADV_MENU_NW_CONN_DLG_DESC =
		"ADV_MENU_NW_CONN_DLG_DESC";
	final static String ADV_MENU_NW_COPY_DLG = "ADV_MENU_NW_COPY_DLG";
	final static String ADV_MENU_NW_COPY_DLG_DESC =
		"ADV_MENU_NW_COPY_DLG_DESC";
	final static String ADV_MENU_NW_UTILS = "ADV_MENU_NW_UTILS";
	final static String ADV_MENU_NW_UTILS_DESC =
		"ADV_MENU_NW_UTILS_DESC";
	final static String ADV_MENU_CLIENT_HELP = "ADV_MENU_CLIENT_HELP";
	final static String ADV_MENU_CLIENT_HELP_DESC =
		"ADV_MENU_CLIENT_HELP_DESC";
	final static String ADV_MENU_CLIENT_PROPS = "ADV_MENU_CLIENT_PROPS";
	final static String ADV_MENU_CLIENT_PROPS_DESC =
		"ADV_MENU_CLIENT_PROPS_DESC";
	final static String ADV_MENU_OBJ_PROPS = "ADV_MENU_OBJ_PROPS";
	final static String ADV_MENU_OBJ_PROPS_DESC =
		"ADV_MENU_OBJ_PROPS_DESC";
	final static String ADV_MENU_PASSWORD_ADMINISTRATION =
		"ADV_MENU_PASSWORD_ADMINISTRATION";
	final static String ADV_MENU_PASSWORD_ADMINISTRATION_DESC =
		"ADV_MENU_PASSWORD_ADMINISTRATION_DESC";
	final static String ADV_MENU_PURGE_DLG = "ADV_MENU_PURGE_DLG";
	final static String ADV_MENU_PURGE_DLG_DESC =
		"ADV_MENU_PURGE_DLG_DESC";
	final static String ADV_MENU_SALVAGE_DLG = "ADV_MENU_SALVAGE_DLG";
	final static String ADV_MENU_SALVAGE_DLG_DESC =
		"ADV_MENU_SALVAGE_DLG_DESC";
	final static String ADV_MENU_SEND_MSG = "ADV_MENU_SEND_MSG";
	final static String ADV_MENU_SEND_MSG_DESC = "ADV_MENU_SEND_MSG_DESC";
	final static String ADV_MENU_SET_CURRENT_TREE =
		"ADV_MENU_SET_CURRENT_TREE";
	final static String ADV_MENU_SET_CURRENT_TREE_DESC =
		"ADV_MENU_SET_CURRENT_TREE_DESC";
	final static String ADV_MENU_SET_DEF_CONTEXT =
		"ADV_MENU_SET_DEF_CONTEXT";
	final static String ADV_MENU_SET_DEF_CONTEXT_DESC =
		"ADV_MENU_SET_DEF_CONTEXT_DESC";
	final static String ADV_MENU_SHOW_PARENT_CONTEXT =
		"ADV_MENU_SHOW_PARENT_CONTEXT";
	final static String ADV_MENU_SHOW_PARENT_CONTEXT_DESC =
		"ADV_MENU_SHOW_PARENT_CONTEXT_DESC";
	final static String ADV_MENU_SYSTRAY_CONFIG_DLG =
		"ADV_MENU_SYSTRAY_CONFIG_DLG";
	final static String ADV_MENU_SYSTRAY_CONFIG_DLG_DESC =
		"ADV_MENU_SYSTRAY_CONFIG_DLG_DESC";
	final static String ADV_MENU_TRUSTEE_RIGHTS_DLG =
		"ADV_MENU_TRUSTEE_RIGHTS_DLG";
	final static String ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC =
		"ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC";
	final static String ADV_MENU_WHOAMI_DLG = "ADV_MENU_WHOAMI_DLG";
	final static String ADV_MENU_WHOAMI_DLG_DESC =
		"ADV_MENU_WHOAMI_DLG_DESC";

	final static String ADV_MENU_FILTER_USER_LIST =
		"ADV_MENU_FILTER_USER_LIST";
	final static String ADV_MENU_FILTER_USER_LIST_DESC =
		"ADV_MENU_FILTER_USER_LIST_DESC";
	final static String ADV_MENU_FORCE_BINDERY_CONNS =
		"ADV_MENU_FORCE_BINDERY_CONNS";
	final static String ADV_MENU_FORCE_BINDERY_CONNS_DESC =
		"ADV_MENU_FORCE_BINDERY_CONNS_DESC";
	final static String ADV_MENU_SEND_MSG_TO_SERVER =
		"ADV_MENU_SEND_MSG_TO_SERVER";
	final static String ADV_MENU_SEND_MSG_TO_SERVER_DESC =
		"ADV_MENU_SEND_MSG_TO_SERVER_DESC";
	final static String ADV_MENU_SEND_MSG_TO_USER =
		"ADV_MENU_SEND_MSG_TO_USER";
	final static String ADV_MENU_SEND_MSG_TO_USER_DESC =
		"ADV_MENU_SEND_MSG_TO_USER_DESC";
	final static String ADV_MENU_SHOW_BINDERY_SERVERS =
		"ADV_MENU_SHOW_BINDERY_SERVERS";
	final static String ADV_MENU_SHOW_BINDERY_SERVERS_DESC =
		"ADV_MENU_SHOW_BINDERY_SERVERS_DESC";

	final static String ADV_MENU_CHANGE_PASSWORD =
		"ADV_MENU_CHANGE_PASSWORD";
	final static String ADV_MENU_CHANGE_PASSWORD_DESC =
		"ADV_MENU_CHANGE_PASSWORD_DESC";
	final static String ADV_MENU_CURRENT_CONNS = "ADV_MENU_CURRENT_CONNS";
	final static String ADV_MENU_CURRENT_CONNS_DESC =
		"ADV_MENU_CURRENT_CONNS_DESC";
	final static String ADV_MENU_EDIT_LOGIN_SCRIPT =
		"ADV_MENU_EDIT_LOGIN_SCRIPT";
	final static String ADV_MENU_EDIT_LOGIN_SCRIPT_DESC =
		"ADV_MENU_EDIT_LOGIN_SCRIPT_DESC";
	final static String ADV_MENU_NDS_DESCRIPTION =
		"ADV_MENU_NDS_DESCRIPTION";
	final static String ADV_MENU_NDS_DESCRIPTION_DESC =
		"ADV_MENU_NDS_DESCRIPTION_DESC";
	final static String ADV_MENU_NDS_OBJS = "ADV_MENU_NDS_OBJS";
	final static String ADV_MENU_NDS_OBJS_DESC =
		"ADV_MENU_NDS_OBJS_DESC";
	final static String ADV_MENU_SYSTRAY_ICON = "ADV_MENU_SYSTRAY_ICON";
	final static String ADV_MENU_SYSTRAY_ICON_DESC =
		"ADV_MENU_SYSTRAY_ICON_DESC";
	final static String ADV_MENU_SCHEDULER_ICON = "ADV_MENU_SCHEDULER_ICON";
	final static String ADV_MENU_SCHEDULER_ICON_DESC =
		"ADV_MENU_SCHEDULER_ICON_DESC";
	final static String ADV_MENU_USER_ADMIN_MENU =
		"ADV_MENU_USER_ADMIN_MENU";
	final static String ADV_MENU_USER_ADMIN_MENU_DESC =
		"ADV_MENU_USER_ADMIN_MENU_DESC";
	final static String ADV_MENU_FORCE_LOGIN_DLG =
		"ADV_MENU_FORCE_LOGIN_DLG";
	final static String ADV_MENU_FORCE_LOGIN_DLG_DESC =
		"ADV_MENU_FORCE_LOGIN_DLG_DESC";
	final static String ADV_MENU_REQUIRE_INITIAL_LOGIN =
		"ADV_MENU_REQUIRE_INITIAL_LOGIN";
	final static String ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC =
		"ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC";
	final static String ADV_MENU_CANCEL_LOGIN = "ADV_MENU_CANCEL_LOGIN";
	final static String ADV_MENU_CANCEL_LOGIN_DESC =
		"ADV_MENU_CANCEL_LOGIN_DESC";

	/**
	 * Advanced settings page keys; ADV_SET_ON and ADV_SET_OFF label the two states, and the NDS
	 * and BIND keys label the ordering choices that can be picked.
	 */
	final static String ADV_SET_MENU = "ADV_SET_MENU";
	final static String ADV_SET_ON = "ADV_SET_ON";
	final static String ADV_SET_OFF = "ADV_SET_OFF";
	final static String ADV_SET_PARAM_GRPS = "ADV_SET_PARAM_GRPS";
	final static String ADV_SET_ALL = "ADV_SET_ALL";
	final static String ADV_SET_SERVER_ONLY = "ADV_SET_SERVER_ONLY";
	final static String ADV_SET_NONE = "ADV_SET_NONE";
	final static String ADV_SET_NDS = "ADV_SET_NDS";
	final static String ADV_SET_BIND = "ADV_SET_BIND";
	final static String ADV_SET_NDS_BIND = "ADV_SET_NDS_BIND";
	final static String ADV_SET_BIND_NDS = "ADV_SET_BIND_NDS";
	/**
	 * These three keys sit next to ADV_SET_DOS_NAME, ADV_SET_LONG_MACHINE_TYPE and
	 * ADV_SET_SHORT_MACHINE_TYPE further down, but their values have no inner underscores, so they
	 * name different bundle entries.
	 */
	final static String ADV_SET_DOSNAME="ADV_SET_DOSNAME";
	final static String ADV_SET_LONGMACHINETYPE="ADV_SET_LONGMACHINETYPE";
	final static String ADV_SET_SHORTMACHINETYPE="ADV_SET_SHORTMACHINETYPE";

	/**
	 * Parameter group keys for the advanced settings page; ADV_SET_GRP_ALL is the group that
	 * covers the rest.
	 */
	final static String ADV_SET_GRP_ALL = "ADV_SET_GRP_ALL";
	final static String ADV_SET_GRP_CONNECTION = "ADV_SET_GRP_CONNECTION";
	final static String ADV_SET_GRP_ENVIRONMENT = "ADV_SET_GRP_ENVIRONMENT";
	final static String ADV_SET_GRP_FILE_SYSTEM = "ADV_SET_GRP_FILE_SYSTEM";
	final static String ADV_SET_GRP_PACKET_MGMT = "ADV_SET_GRP_PACKET_MGMT";
	final static String ADV_SET_GRP_PERFORMANCE = "ADV_SET_GRP_PERFORMANCE";
	final static String ADV_SET_GRP_PRINTING = "ADV_SET_GRP_PRINTING";
	final static String ADV_SET_GRP_TROUBLESHOOTING = "ADV_SET_GRP_TROUBLESHOOTING";
	final static String ADV_SET_GRP_WAN = "ADV_SET_GRP_WAN";
	final static String ADV_SET_GRP_SLP_GENERAL = "ADV_SET_GRP_SLP_GENERAL";
	final static String ADV_SET_GRP_SLP_TIMES = "ADV_SET_GRP_SLP_TIMES";
	final static String ADV_SET_GRP_DISC_AUTHEN = "ADV_SET_GRP_DISC_AUTHEN";

	/**
	 * Each setting has a name key and a _DESC key, kept in sorted order within this block so the
	 * pair for a setting is easy to find; both are needed for a setting to show with its
	 * description.
	 */
	final static String ADV_SET_ALERT_BEEP = "ADV_SET_ALERT_BEEP";
	final static String ADV_SET_ALERT_BEEP_DESC = "ADV_SET_ALERT_BEEP_DESC";
	final static String ADV_SET_AUTO_RECONNECT_LEVEL = "ADV_SET_AUTO_RECONNECT_LEVEL";
	final static String ADV_SET_AUTO_RECONNECT_LEVEL_DESC = "ADV_SET_AUTO_RECONNECT_LEVEL_DESC";
	final static String ADV_SET_AUTO_RECONNECT_TIMEOUT = "ADV_SET_AUTO_RECONNECT_TIMEOUT";
	final static String ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC = "ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC";
	final static String ADV_SET_BROADCAST_MODE = "ADV_SET_BROADCAST_MODE";
	final static String ADV_SET_BROADCAST_MODE_DESC = "ADV_SET_BROADCAST_MODE_DESC";
	final static String ADV_SET_CACHE_NW_PASSWORD = "ADV_SET_CACHE_NW_PASSWORD";
	final static String ADV_SET_CACHE_NW_PASSWORD_DESC = "ADV_SET_CACHE_NW_PASSWORD_DESC";
	final static String ADV_SET_CACHE_WRITES = "ADV_SET_CACHE_WRITES";
	final static String ADV_SET_CACHE_WRITES_DESC = "ADV_SET_CACHE_WRITES_DESC";
	final static String ADV_SET_CHECKSUM = "ADV_SET_CHECKSUM";
	final static String ADV_SET_CHECKSUM_DESC = "ADV_SET_CHECKSUM_DESC";
	final static String ADV_SET_CLOSE_BEHIND_TICKS = "ADV_SET_CLOSE_BEHIND_TICKS";
	final static String ADV_SET_CLOSE_BEHIND_TICKS_DESC = "ADV_SET_CLOSE_BEHIND_TICKS_DESC";
	final static String ADV_SET_DELAY_WRITES = "ADV_SET_DELAY_WRITES";
	final static String ADV_SET_DELAY_WRITES_DESC = "ADV_SET_DELAY_WRITES_DESC";
	final static String ADV_SET_DISABLE_NEW_CONN = "ADV_SET_DISABLE_NEW_CONN";
	final static String ADV_SET_DISABLE_NEW_CONN_DESC = "ADV_SET_DISABLE_NEW_CONN_DESC";
	final static String ADV_SET_DISABLE_NEW_DISCONN = "ADV_SET_DISABLE_NEW_DISCONN";
	/**
	 * This value is spelled with a single N in DISCON, unlike its field name, so the bundle entry
	 * read for this description uses that spelling.
	 */
	final static String ADV_SET_DISABLE_NEW_DISCONN_DESC = "ADV_SET_DISABLE_NEW_DISCON_DESC";
	final static String ADV_SET_DISABLE_WIN_PW = "ADV_SET_DISABLE_WIN_PW";
	final static String ADV_SET_DISABLE_WIN_PW_DESC = "ADV_SET_DISABLE_WIN_PW_DESC";
	final static String ADV_SET_DISCONN_AUTHEN = "ADV_SET_DISCONN_AUTHEN";
	final static String ADV_SET_DISCONN_AUTHEN_DESC = "ADV_SET_DISCONN_AUTHEN_DESC";
	final static String ADV_SET_DONT_SYNC_PW = "ADV_SET_DONT_SYNC_PW";
	final static String ADV_SET_DONT_SYNC_PW_DESC = "ADV_SET_DONT_SYNC_PW_DESC";
	final static String ADV_SET_DOS_NAME = "ADV_SET_DOS_NAME";
	final static String ADV_SET_DOS_NAME_DESC = "ADV_SET_DOS_NAME_DESC";
	final static String ADV_SET_END_OF_JOB = "ADV_SET_END_OF_JOB";
	final static String ADV_SET_END_OF_JOB_DESC = "ADV_SET_END_OF_JOB_DESC";
	final static String ADV_SET_ENVIRONMENT_PAD = "ADV_SET_ENVIRONMENT_PAD";
	final static String ADV_SET_ENVIRONMENT_PAD_DESC = "ADV_SET_ENVIRONMENT_PAD_DESC";
	final static String ADV_SET_FILE_CACHE_LEVEL = "ADV_SET_FILE_CACHE_LEVEL";
	final static String ADV_SET_FILE_CACHE_LEVEL_DESC = "ADV_SET_FILE_CACHE_LEVEL_DESC";
	final static String ADV_SET_FILE_WRITE_THROUGH = "ADV_SET_FILE_WRITE_THROUGH";
	final static String ADV_SET_FILE_WRITE_THROUGH_DESC = "ADV_SET_FILE_WRITE_THROUGH_DESC";
	final static String ADV_SET_FORCE_FIRST_NET_DRIVE = "ADV_SET_FORCE_FIRST_NET_DRIVE";
	final static String ADV_SET_FORCE_FIRST_NET_DRIVE_DESC = "ADV_SET_FORCE_FIRST_NET_DRIVE_DESC";
	final static String ADV_SET_FORCE_LOCAL_LOGIN = "ADV_SET_FORCE_LOCAL_LOGIN";
	final static String ADV_SET_FORCE_LOCAL_LOGIN_DESC = "ADV_SET_FORCE_LOCAL_LOGIN_DESC";
	final static String ADV_SET_GIVE_UP_REQS_TO_SAS = "ADV_SET_GIVE_UP_REQS_TO_SAS";
	final static String ADV_SET_GIVE_UP_REQS_TO_SAS_DESC = "ADV_SET_GIVE_UP_REQS_TO_SAS_DESC";
	final static String ADV_SET_HANDLE_NET_ERRORS = "ADV_SET_HANDLE_NET_ERRORS";
	final static String ADV_SET_HANDLE_NET_ERRORS_DESC = "ADV_SET_HANDLE_NET_ERRORS_DESC";
	final static String ADV_SET_HOLD_FILES = "ADV_SET_HOLD_FILES";
	final static String ADV_SET_HOLD_FILES_DESC = "ADV_SET_HOLD_FILES_DESC";
	final static String ADV_SET_LARGE_INTERNET_PACKET_START_SIZE = "ADV_SET_LARGE_INTERNET_PACKET_START_SIZE";
	final static String ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC = "ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC";
	final static String ADV_SET_LARGE_INTERNET_PACKETS = "ADV_SET_LARGE_INTERNET_PACKETS";
	final static String ADV_SET_LARGE_INTERNET_PACKETS_DESC = "ADV_SET_LARGE_INTERNET_PACKETS_DESC";
	final static String ADV_SET_LSL_MAX_BUF_SIZE = "ADV_SET_LSL_MAX_BUF_SIZE";
	final static String ADV_SET_LSL_MAX_BUF_SIZE_DESC = "ADV_SET_LSL_MAX_BUF_SIZE_DESC";
	final static String ADV_SET_LOCK_DELAY = "ADV_SET_LOCK_DELAY";
	final static String ADV_SET_LOCK_DELAY_DESC = "ADV_SET_LOCK_DELAY_DESC";
	final static String ADV_SET_LOCK_RETRIES = "ADV_SET_LOCK_RETRIES";
	final static String ADV_SET_LOCK_RETRIES_DESC = "ADV_SET_LOCK_RETRIES_DESC";
	final static String ADV_SET_LOG_FILE = "ADV_SET_LOG_FILE";
	final static String ADV_SET_LOG_FILE_DESC = "ADV_SET_LOG_FILE_DESC";
	final static String ADV_SET_LOG_FILE_SIZE = "ADV_SET_LOG_FILE_SIZE";
	final static String ADV_SET_LOG_FILE_SIZE_DESC = "ADV_SET_LOG_FILE_SIZE_DESC";
	final static String ADV_SET_LONG_MACHINE_TYPE = "ADV_SET_LONG_MACHINE_TYPE";
	final static String ADV_SET_LONG_MACHINE_TYPE_DESC = "ADV_SET_LONG_MACHINE_TYPE_DESC";
	final static String ADV_SET_MAX_CACHE_SIZE = "ADV_SET_MAX_CACHE_SIZE";
	final static String ADV_SET_MAX_CACHE_SIZE_DESC = "ADV_SET_MAX_CACHE_SIZE_DESC";
	final static String ADV_SET_MAX_CUR_DIR_LENGTH = "ADV_SET_MAX_CUR_DIR_LENGTH";
	final static String ADV_SET_MAX_CUR_DIR_LENGTH_DESC = "ADV_SET_MAX_CUR_DIR_LENGTH_DESC";
	final static String ADV_SET_MESSAGE_TIMEOUT = "ADV_SET_MESSAGE_TIMEOUT";
	final static String ADV_SET_MESSAGE_TIMEOUT_DESC = "ADV_SET_MESSAGE_TIMEOUT_DESC";
	final static String ADV_SET_MIN_TIME_TO_NET = "ADV_SET_MIN_TIME_TO_NET";
	final static String ADV_SET_MIN_TIME_TO_NET_DESC = "ADV_SET_MIN_TIME_TO_NET_DESC";
	final static String ADV_SET_NAME_CACHE_LEVEL = "ADV_SET_NAME_CACHE_LEVEL";
	final static String ADV_SET_NAME_CACHE_LEVEL_DESC = "ADV_SET_NAME_CACHE_LEVEL_DESC";
	final static String ADV_SET_NCP_MAX_TIMEOUT = "ADV_SET_NCP_MAX_TIMEOUT";
	final static String ADV_SET_NCP_MAX_TIMEOUT_DESC = "ADV_SET_NCP_MAX_TIMEOUT_DESC";
	final static String ADV_SET_NET_STATUS_BUSY_TIMEOUT = "ADV_SET_NET_STATUS_BUSY_TIMEOUT";
	final static String ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC = "ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC";
	final static String ADV_SET_NET_STATUS_TIMEOUT = "ADV_SET_NET_STATUS_TIMEOUT";
	final static String ADV_SET_NET_STATUS_TIMEOUT_DESC = "ADV_SET_NET_STATUS_TIMEOUT_DESC";
	final static String ADV_SET_NETWARE_PROTOCOL = "ADV_SET_NETWARE_PROTOCOL";
	final static String ADV_SET_NETWARE_PROTOCOL_DESC = "ADV_SET_NETWARE_PROTOCOL_DESC";
	final static String ADV_SET_NETWORK_PRINTERS = "ADV_SET_NETWORK_PRINTERS";
	final static String ADV_SET_NETWORK_PRINTERS_DESC = "ADV_SET_NETWORK_PRINTERS_DESC";
	final static String ADV_SET_OPPORTUNISTIC_LOCKING = "ADV_SET_OPPORTUNISTIC_LOCKING";
	final static String ADV_SET_OPPORTUNISTIC_LOCKING_DESC = "ADV_SET_OPPORTUNISTIC_LOCKING_DESC";
	final static String ADV_SET_PACKET_BURST = "ADV_SET_PACKET_BURST";
	final static String ADV_SET_PACKET_BURST_DESC = "ADV_SET_PACKET_BURST_DESC";
	final static String ADV_SET_PASS_BLANK_PW = "ADV_SET_PASS_BLANK_PW";
	final static String ADV_SET_PASS_BLANK_PW_DESC = "ADV_SET_PASS_BLANK_PW_DESC";
	final static String ADV_SET_PB_READ_WIN_SIZE = "ADV_SET_PB_READ_WIN_SIZE";
	final static String ADV_SET_PB_READ_WIN_SIZE_DESC = "ADV_SET_PB_READ_WIN_SIZE_DESC";
	final static String ADV_SET_PB_WRITE_WIN_SIZE = "ADV_SET_PB_WRITE_WIN_SIZE";
	final static String ADV_SET_PB_WRITE_WIN_SIZE_DESC = "ADV_SET_PB_WRITE_WIN_SIZE_DESC";
	final static String ADV_SET_POLLED_BROADCAST_MSG_BUFFS = "ADV_SET_POLLED_BROADCAST_MSG_BUFFS";
	final static String ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC = "ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC";
	final static String ADV_SET_PRINT_HEADER = "ADV_SET_PRINT_HEADER";
	final static String ADV_SET_PRINT_HEADER_DESC = "ADV_SET_PRINT_HEADER_DESC";
	final static String ADV_SET_PRINT_TAIL = "ADV_SET_PRINT_TAIL";
	final static String ADV_SET_PRINT_TAIL_DESC = "ADV_SET_PRINT_TAIL_DESC";
	final static String ADV_SET_READ_ONLY_COMPATIBILITY = "ADV_SET_READ_ONLY_COMPATIBILITY";
	final static String ADV_SET_READ_ONLY_COMPATIBILITY_DESC = "ADV_SET_READ_ONLY_COMPATIBILITY_DESC";
	final static String ADV_SET_REMOVE_DRIVE_FROM_ENV = "ADV_SET_REMOVE_DRIVE_FROM_ENV";
	final static String ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC = "ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC";
	final static String ADV_SET_REPLICA_TIMEOUT = "ADV_SET_REPLICA_TIMEOUT";
	final static String ADV_SET_REPLICA_TIMEOUT_DESC = "ADV_SET_REPLICA_TIMEOUT_DESC";
	final static String ADV_SET_RESOLVE_NAME = "ADV_SET_RESOLVE_NAME";
	final static String ADV_SET_RESOLVE_NAME_DESC = "ADV_SET_RESOLVE_NAME_DESC";
	final static String ADV_SET_RETRY_COUNT = "ADV_SET_RETRY_COUNT";
	final static String ADV_SET_RETRY_COUNT_DESC = "ADV_SET_RETRY_COUNT_DESC";
	final static String ADV_SET_SEARCH_DIRS_FIRST = "ADV_SET_SEARCH_DIRS_FIRST";
	final static String ADV_SET_SEARCH_DIRS_FIRST_DESC = "ADV_SET_SEARCH_DIRS_FIRST_DESC";
	final static String ADV_SET_SEARCH_MODE = "ADV_SET_SEARCH_MODE";
	final static String ADV_SET_SEARCH_MODE_DESC = "ADV_SET_SEARCH_MODE_DESC";
	final static String ADV_SET_SET_STATION_TIME = "ADV_SET_SET_STATION_TIME";
	final static String ADV_SET_SET_STATION_TIME_DESC = "ADV_SET_SET_STATION_TIME_DESC";
	final static String ADV_SET_SHORT_MACHINE_TYPE = "ADV_SET_SHORT_MACHINE_TYPE";
	final static String ADV_SET_SHORT_MACHINE_TYPE_DESC  = "ADV_SET_SHORT_MACHINE_TYPE_DESC";
	final static String ADV_SET_SHRINK_PATH = "ADV_SET_SHRINK_PATH";
	final static String ADV_SET_SHRINK_PATH_DESC = "ADV_SET_SHRINK_PATH_DESC";
	final static String ADV_SET_SIGNATURE_LEVEL = "ADV_SET_SIGNATURE_LEVEL";
	final static String ADV_SET_SIGNATURE_LEVEL_DESC = "ADV_SET_SIGNATURE_LEVEL_DESC";
	final static String ADV_SET_SLP_CACHE_REPLIES = "ADV_SET_SLP_CACHE_REPLIES";
	final static String ADV_SET_SLP_CACHE_REPLIES_DESC = "ADV_SET_SLP_CACHE_REPLIES_DESC";
	final static String ADV_SET_SLP_DEF_REG_LIFETIME = "ADV_SET_SLP_DEF_REG_LIFETIME";
	final static String ADV_SET_SLP_DEF_REG_LIFETIME_DESC = "ADV_SET_SLP_DEF_REG_LIFETIME_DESC";
	final static String ADV_SET_SLP_MAX_TRANS_UNIT = "ADV_SET_SLP_MAX_TRANS_UNIT";
	final static String ADV_SET_SLP_MAX_TRANS_UNIT_DESC = "ADV_SET_SLP_MAX_TRANS_UNIT_DESC";
	final static String ADV_SET_SLP_MULTICAST_RADIUS = "ADV_SET_SLP_MULTICAST_RADIUS";
	final static String ADV_SET_SLP_MULTICAST_RADIUS_DESC = "ADV_SET_SLP_MULTICAST_RADIUS_DESC";
	final static String ADV_SET_TRUE_COMMIT = "ADV_SET_TRUE_COMMIT";
	final static String ADV_SET_TRUE_COMMIT_DESC = "ADV_SET_TRUE_COMMIT_DESC";
	final static String ADV_SET_USE_BROADCAST_FOR_SLP = "ADV_SET_USE_BROADCAST_FOR_SLP";
	final static String ADV_SET_USE_BROADCAST_FOR_SLP_DESC = "ADV_SET_USE_BROADCAST_FOR_SLP_DESC";
	final static String ADV_SET_USE_DHCP_FOR_SLP = "ADV_SET_USE_DHCP_FOR_SLP";
	final static String ADV_SET_USE_DHCP_FOR_SLP_DESC = "ADV_SET_USE_DHCP_FOR_SLP_DESC";
	final static String ADV_SET_USE_EXT_FILE_HANDLES = "ADV_SET_USE_EXT_FILE_HANDLES";
	final static String ADV_SET_USE_EXT_FILE_HANDLES_DESC = "ADV_SET_USE_EXT_FILE_HANDLES_DESC";
	final static String ADV_SET_USE_VIDEO_BIOS = "ADV_SET_USE_VIDEO_BIOS";
	final static String ADV_SET_USE_VIDEO_BIOS_DESC = "ADV_SET_USE_VIDEO_BIOS_DESC";
	final static String ADV_SET_WAIT_BEFORE_GIVING_UP_DA = "ADV_SET_WAIT_BEFORE_GIVING_UP_DA";
	final static String ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC = "ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC";
	final static String ADV_SET_WAIT_BEFORE_REGISTERING_DA = "ADV_SET_WAIT_BEFORE_REGISTERING_DA";
	final static String ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC = "ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC";
	final static String ADV_SET_AUTORECONNECT = "ADV_SET_AUTORECONNECT";
	final static String ADV_SET_AUTORECONNECT_DESC = "ADV_SET_AUTORECONNECT_DESC";

	/**
	 * Second block of setting and _DESC pairs, following the same pairing rule as the block above.
	 */
	final static String ADV_SET_BURST_MODE = "ADV_SET_BURST_MODE";
	final static String ADV_SET_BURST_MODE_DESC = "ADV_SET_BURST_MODE_DESC";
	final static String ADV_SET_DOS_LONG_NAME = "ADV_SET_DOS_LONG_NAME";
	final static String ADV_SET_DOS_LONG_NAME_DESC = "ADV_SET_DOS_LONG_NAME_DESC";
	final static String ADV_SET_FILE_CACHING = "ADV_SET_FILE_CACHING";
	final static String ADV_SET_FILE_CACHING_DESC = "ADV_SET_FILE_CACHING_DESC";
	final static String ADV_SET_FILE_COMMIT = "ADV_SET_FILE_COMMIT";
	final static String ADV_SET_FILE_COMMIT_DESC = "ADV_SET_FILE_COMMIT_DESC";
	final static String ADV_SET_LIMIT_SAP_BROADCAST = "ADV_SET_LIMIT_SAP_BROADCAST";
	final static String ADV_SET_LIMIT_SAP_BROADCAST_DESC = "ADV_SET_LIMIT_SAP_BROADCAST_DESC";
	final static String ADV_SET_MAX_READ_BURST_SIZE = "ADV_SET_MAX_READ_BURST_SIZE";
	final static String ADV_SET_MAX_READ_BURST_SIZE_DESC = "ADV_SET_MAX_READ_BURST_SIZE_DESC";
	final static String ADV_SET_MAX_WRITE_BURST_SIZE = "ADV_SET_MAX_WRITE_BURST_SIZE";
	final static String ADV_SET_MAX_WRITE_BURST_SIZE_DESC = "ADV_SET_MAX_WRITE_BURST_SIZE_DESC";
	final static String ADV_SET_NAME_RES_TIMEOUT = "ADV_SET_NAME_RES_TIMEOUT";
	final static String ADV_SET_NAME_RES_TIMEOUT_DESC = "ADV_SET_NAME_RES_TIMEOUT_DESC";
	final static String ADV_SET_QUIT_IDLE_CONNECTS = "ADV_SET_QUIT_IDLE_CONNECTS";
	final static String ADV_SET_QUIT_IDLE_CONNECTS_DESC = "ADV_SET_QUIT_IDLE_CONNECTS_DESC";
	final static String ADV_SET_RECEIVE_BROADCAST_MSGS = "ADV_SET_RECEIVE_BROADCAST_MSGS";
	final static String ADV_SET_RECEIVE_BROADCAST_MSGS_DESC = "ADV_SET_RECEIVE_BROADCAST_MSGS_DESC";
	final static String ADV_SET_SERVER_CACHE_TIMEOUT = "ADV_SET_SERVER_CACHE_TIMEOUT";
	final static String ADV_SET_SERVER_CACHE_TIMEOUT_DESC = "ADV_SET_SERVER_CACHE_TIMEOUT_DESC";
	final static String ADV_SET_SLP_ACTIVE_DISCOVERY = "ADV_SET_SLP_ACTIVE_DISCOVERY";
	final static String ADV_SET_SLP_ACTIVE_DISCOVERY_DESC = "ADV_SET_SLP_ACTIVE_DISCOVERY_DESC";

// distribute options
	final static String DISTRIBUTE_ALWAYS = "DISTRIBUTE_ALWAYS";
	/**
	 * Distribute option keys (the group starts with DISTRIBUTE_ALWAYS above): always, never,
	 * replace and append.
	 */
	final static String DISTRIBUTE_NEVER = "DISTRIBUTE_NEVER";
	final static String DISTRIBUTE_REPLACE = "DISTRIBUTE_REPLACE";
	final static String DISTRIBUTE_APPEND = "DISTRIBUTE_APPEND";

	/**
	 * Keys for a reset label and for text width and height; as with every key here, the value is
	 * read from the bundle, so any number used must be parsed from that string.
	 */
	final static String RESET = "RESET";
	final static String TEXT_WIDTH = "TEXT_WIDTH";
	final static String TEXT_HEIGHT = "TEXT_HEIGHT";
	/**
	 * Error code passed to AdminError by getString and getObject whenever a key is missing, so
	 * callers cannot tell which key failed from the code alone.
	 */
	private final static int MISSING_RESOURCE = 1;

	/**
	 * Shows msg in a message box parented to frame, titled with the localized ERROR text; msg is
	 * shown as given, with no formatting applied.
	 */
	static void displayErrorMsg(Component frame, String msg)
	{
		// The title is resolved first, so a missing ERROR entry throws AdminError before any box
		// is created.
		NMsgBox t1 = new NMsgBox(frame, ClientConfig.getString(ERROR), msg, 3);
		t1.setVisible(true);
	}

	/**
	 * Same as the two-argument form but with a caller-supplied title, so it never touches the
	 * bundle and cannot fail on a missing key.
	 */
	static void displayErrorMsg(Component frame, String header, String msg)
	{
		NMsgBox t1 = new NMsgBox(frame, header, msg, 3);
		t1.setVisible(true);
	}

	/**
	 * Fills the placeholders in msg with args and shows the result under the ERROR title; for
	 * example, msg "Cannot read {0}" with args {"Drive"} shows "Cannot read Drive".
	 */
	static void displayErrorMsg(Component frame, String msg, Object[] args)
	{
		// msg is parsed as a MessageFormat pattern: a single apostrophe starts quoted text, so a
		// placeholder after it is printed literally, and a malformed pattern throws
		// IllegalArgumentException before any box is shown.
		MessageFormat formatter = new MessageFormat(msg);
		// A placeholder whose index has no matching argument is left in the output as written, so
		// "{1}" with a one-element array still shows "{1}".
		String str = formatter.format(args);
		displayErrorMsg(frame, str);
	}

	/**
	 * Returns any resource for key s, for values that are not plain strings; a missing key becomes
	 * an AdminError with code MISSING_RESOURCE, so callers never see MissingResourceException.
	 */
	static Object getObject(String s)
	{
		Object obj = null;
		try
		{
			// The null set above is never returned: either this lookup succeeds or the catch
			// throws, and a null key makes the bundle throw NullPointerException, which is not
			// caught here.
			obj = res.getObject(s);
		}
		catch (MissingResourceException mre)
		{
			// The thrown error names this class, not the missing key, so the failing key has to be
			// found from the caller's stack.
			throw new AdminError(
				 MISSING_RESOURCE,
				 "com.novell.admin.snapins.ClientConfig.ClientConfig");
		}
		// Reached only after a successful lookup.
		return obj;
	}

	/**
	 * Returns the cached parameter object for obj, building it on the first call; the caller
	 * receives an Object and must cast it to the class the type name selects.
	 */
	static Object getParam(NSObject obj)
	{
		// The type name decides the class; for example, an object whose type name is "95 Client
		// Config Policy" gets ClientConfigParameters95, and one named "NT Client Config Policy" or
		// anything else gets ClientConfigParametersNT.
		if (obj.getObjectEntry().getObjectType().getName().equals(CLIENT_CONFIG_95))
		{
			// The parameters are cached per object, so each policy of this type keeps its own
			// instance until saveData clears it.
			if (openParams.get(obj) instanceof ClientConfigParameters95)
				return openParams.get(obj);
			else
			{
				 // Both branches build their parameters over CLIENT_PARAMETERS_ATTR[0], "WM:CC
				 // Settings"; the other three attribute names are not read here.
				 AttributeWrapper wrapper = new AttributeWrapper(obj, CLIENT_PARAMETERS_ATTR[0]);
				 ClientConfigParameters95 param95 = new ClientConfigParameters95(wrapper);
				 // put replaces any cached value of the other class, so the cache holds at most
				 // one parameter object per key and each later call returns this same instance
				 // until saveData removes it.
				 openParams.put(obj, param95);
				 return param95;
			}
		}
		else
		{
			// Same caching rule as the 95 branch, so a 95 policy and an NT policy can be open at the
			// same time without sharing data.
			if (openParams.get(obj) instanceof ClientConfigParametersNT)
				return openParams.get(obj);
			else
			{
				 // Built over the same attribute as the 95 branch; only the parameter class
				 // differs.
				 AttributeWrapper wrapper = new AttributeWrapper(obj, CLIENT_PARAMETERS_ATTR[0]);
				 ClientConfigParametersNT paramNT = new ClientConfigParametersNT(wrapper);
				 openParams.put(obj, paramNT);
				 return paramNT;
			}
		}
	}

	/**
	 * Returns the localized string for key s; a missing key becomes an AdminError with code
	 * MISSING_RESOURCE, and a value stored under s that is not a String makes the bundle throw
	 * ClassCastException, which is not caught.
	 */
	static String getString(String s)
	{
		// The empty string set here is never returned, because a failed lookup throws instead.
		String str = "";
		try
		{
			str = res.getString(s);
		}
		catch (MissingResourceException mre)
		{
			// Same error as getObject, so callers handle one kind of failure for both lookups.
			throw new AdminError(
				 MISSING_RESOURCE,
				 "com.novell.admin.snapins.ClientConfig.ClientConfig");
		}
		return str;
	}

	/**
	 * Writes back the cached parameters for obj and forgets them; the cached value must be a
	 * ClientConfigParameters for the cast below, which both classes built by getParam satisfy for
	 * the call to succeed.
	 */
	static boolean saveData(NSObject obj)
	{
		// Nothing is written when no page ever asked for the parameters. Taking them out of the
		// cache makes the next getParam read the attribute fresh.
		Object saved = openParams.remove(obj);
		// The entry is already gone before rewrite runs, so if rewrite throws, the edits are
		// dropped and the next getParam reads the attribute again.
		if (saved != null)
			((ClientConfigParameters)saved).rewrite();
		// Always reports success: an object with no cached parameters also returns true, and a
		// failure inside rewrite reaches the caller only as an exception.
		return true;
	}

	/**
	 * Opens help on the given topic through the console shell, always within one fixed help set,
	 * so only the topic changes between calls.
	 */
	static void showHelp(Shell shell, String topic)
	{
		shell.launchHelp("novellzfdmgmt", topic);
	}
}
