/*
 * Supplies localized text by key: a fixed set of String constants serve as keys, and static lookup
 * methods read those keys from one ResourceBundle that is loaded when the class initializes. The
 * plain getString and getObject read a raw entry and turn a missing key into an AdminError. The
 * overloads that take an int, an Object or an Object array fetch the entry through the plain
 * getString first, then fill its numbered placeholders through MessageFormat. All state is static
 * and read-only after class initialization, so callers need no instance and no setup call before
 * the first lookup.
 */
package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.common.exceptions.AdminError;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * All lookups go through the single static bundle res, so every caller in the process sees the
 * locale that was the default when the class was first initialized; a later change of the default
 * locale does not reload the bundle.
 */
public class NCSStrings {
	/**
	 * Base name shared by the bundle lookup below and by the source text given to each AdminError,
	 * so changing it moves both the bundle path (NAME + ".NCSStringsResourceBundle") and the
	 * reported origin.
	 */
	public final static String NAME = new String( "com.novell.admin.ndssnapins.ncs" );
	/**
	 * Loaded once during class initialization with the default locale. If no bundle by that base
	 * name is found, getBundle throws MissingResourceException here, and it surfaces as an
	 * ExceptionInInitializerError at first use of the class rather than as an AdminError. The
	 * field is package-visible, so classes in this package can read it directly and bypass the
	 * error mapping in the methods below.
	 */
	final static ResourceBundle res = ResourceBundle.getBundle( NAME + ".NCSStringsResourceBundle" );
	
	/**
	 * Error code handed to AdminError by both getString(String) and getObject whenever the bundle
	 * has no entry for a key; it is the only code this class raises.
	 */
	private static final int MISSING_RESOURCE = 1;
	
	/**
	 * Each constant's value is identical to its own name and is used only as a bundle key, so the
	 * bundle must define an entry with exactly that text. A constant with no matching entry still
	 * compiles and loads, and fails only when it is looked up, as an AdminError. Changing a value
	 * here without renaming the bundle entry breaks that lookup the same way.
	 */
	public static final String HTML_NONE = "HTML_NONE";
	public static final String HTML_STATE = "HTML_STATE";
	public static final String HTML_NODES_AVAILABLE = "HTML_NODES_AVAILABLE";
	public static final String HTML_RESOURCES_AVAILABLE = "HTML_RESOURCES_AVAILABLE";
	public static final String HTML_PERCENT = "HTML_PERCENT";
	public static final String HTML_NODES = "HTML_NODES";
	public static final String HTML_RESOURCES = "HTML_RESOURCES";
	public static final String HTML_NAME = "HTML_NAME";
	public static final String HTML_CONFIGURATION = "HTML_CONFIGURATION";
	public static final String HTML_QUORUM_TRIGGERS = "HTML_QUORUM_TRIGGERS";
	public static final String HTML_VALUE = "HTML_VALUE";
	public static final String HTML_PROTOCOL_SETTINGS = "HTML_PROTOCOL_SETTINGS";
	public static final String HTML_YES = "HTML_YES";
	public static final String HTML_NO = "HTML_NO";
	public static final String HTML_ASSIGNED_NODES = "HTML_ASSIGNED_NODES";
	public static final String HTML_LOAD_SCRIPT = "HTML_LOAD_SCRIPT";
	public static final String HTML_UNLOAD_SCRIPT = "HTML_UNLOAD_SCRIPT";
	/**
	 * Short labels for buttons and dialog answers; these are keys like all the others, so the
	 * words shown to users come from the bundle, not from these values.
	 */
	public static final String YES = "YES";
	public static final String NO = "NO";
	public static final String CREATE = "CREATE";
	public static final String CANCEL = "CANCEL";
	public static final String HELP = "HELP";
	public static final String SAVE = "SAVE";
	public static final String CLEAR = "CLEAR";
	public static final String EDIT_INSTRUCTIONS = "EDIT_INSTRUCTIONS";
	public static final String DHCP_EDIT_INSTRUCTIONS = "DHCP_EDIT_INSTRUCTIONS";
	public static final String TEMPLATE_FOR = "TEMPLATE_FOR";
	public static final String START_COMMAND = "START_COMMAND";
	public static final String STOP_COMMAND = "STOP_COMMAND";
	public static final String CLUSTER_OBJECT_NAME = "CLUSTER_OBJECT_NAME";
	public static final String CLUSTER_OBJECT_DESCRIPTION = "CLUSTER_OBJECT_DESCRIPTION";
	public static final String VETOABLE_CLUSTER_OBJECT_NAME = "VETOABLE_CLUSTER_OBJECT_NAME";
	public static final String DEL_CLUSTER_RESOURCE = "DEL_CLUSTER_RESOURCE";
	public static final String DEL_CLUSTER_VOLUME = "DEL_CLUSTER_VOLUME";
	/**
	 * From here many keys come in families per object kind or property page, usually as _MENU,
	 * _NAME and _DESCRIPTION, with _TAB added for pages; each member of a family is a separate
	 * bundle entry and must be defined on its own.
	 */
	public static final String NETWARE_CLUSTER_MENU = "NETWARE_CLUSTER_MENU";
	public static final String NETWARE_CLUSTER_NAME = "NETWARE_CLUSTER_NAME";
	public static final String NETWARE_CLUSTER_DESCRIPTION = "NETWARE_CLUSTER_DESCRIPTION";
	public static final String NEW_NETWARE_CLUSTER = "NEW_NETWARE_CLUSTER";
	public static final String CLUSTER_NAME = "CLUSTER_NAME";
	public static final String CLUSTER_IP_ADDRESS = "CLUSTER_IP_ADDRESS";
	public static final String CLUSTER_RESOURCE_MENU = "CLUSTER_RESOURCE_MENU";
	public static final String CLUSTER_RESOURCE_NAME = "CLUSTER_RESOURCE_NAME";
	public static final String CLUSTER_RESOURCE_DESCRIPTION = "CLUSTER_RESOURCE_DESCRIPTION";
	public static final String NEW_CLUSTER_RESOURCE = "NEW_CLUSTER_RESOURCE";
	public static final String RESOURCE_NAME = "RESOURCE_NAME";
	public static final String RESOURCE_TEMPLATE = "RESOURCE_TEMPLATE";
	public static final String INHERIT_TEMPLATE = "INHERIT_TEMPLATE";
	public static final String MASTER_IP_RESOURCE_MENU = "MASTER_IP_RESOURCE_MENU";
	public static final String MASTER_IP_RESOURCE_NAME = "MASTER_IP_RESOURCE_NAME";
	public static final String MASTER_IP_RESOURCE_DESCRIPTION = "MASTER_IP_RESOURCE_DESCRIPTION";
	public static final String NEW_MASTER_IP_RESOURCE = "NEW_MASTER_IP_RESOURCE";
	public static final String CLUSTER_NODE_MENU = "CLUSTER_NODE_MENU";
	public static final String CLUSTER_NODE_NAME = "CLUSTER_NODE_NAME";
	public static final String CLUSTER_NODE_DESCRIPTION = "CLUSTER_NODE_DESCRIPTION";
	public static final String NEW_CLUSTER_NODE = "NEW_CLUSTER_NODE";
	public static final String NODE_NCP_SERVER = "NODE_NCP_SERVER";
	public static final String NODE_IP_ADDRESS = "NODE_IP_ADDRESS";
	public static final String CLUSTER_VOLUME_MENU = "CLUSTER_VOLUME_MENU";
	public static final String CLUSTER_VOLUME_NAME = "CLUSTER_VOLUME_NAME";
	public static final String CLUSTER_VOLUME_DESCRIPTION = "CLUSTER_VOLUME_DESCRIPTION";
	public static final String NEW_CLUSTER_VOLUME = "NEW_CLUSTER_VOLUME";
	public static final String VOLUME = "VOLUME";
	public static final String VIRTUAL_SERVER_NAME = "VIRTUAL_SERVER_NAME";
	public static final String NDS_CLUSTER_VOLUME_NAME = "NDS_CLUSTER_VOLUME_NAME";
	public static final String VOLUME_IP_ADDRESS = "VOLUME_IP_ADDRESS";
	public static final String DEFINE_ADDITIONAL = "DEFINE_ADDITIONAL";
	public static final String AUTO_ONLINE_RESOURCE = "AUTO_ONLINE_RESOURCE";
	public static final String CLUSTER_QUORUM_PAGE_TAB = "CLUSTER_QUORUM_PAGE_TAB";
	public static final String CLUSTER_QUORUM_PAGE_MENU = "CLUSTER_QUORUM_PAGE_MENU";
	public static final String CLUSTER_QUORUM_PAGE_NAME = "CLUSTER_QUORUM_PAGE_NAME";
	public static final String CLUSTER_QUORUM_PAGE_DESCRIPTION = "CLUSTER_QUORUM_PAGE_DESCRIPTION";
	public static final String QUORUM_TRIGGERS = "QUORUM_TRIGGERS";
	public static final String QUORUM_NODES = "QUORUM_NODES";
	public static final String QUORUM_TIMEOUT = "QUORUM_TIMEOUT";
	public static final String CLUSTER_PROTOCOL_PAGE_TAB = "CLUSTER_PROTOCOL_PAGE_TAB";
	public static final String CLUSTER_PROTOCOL_PAGE_MENU = "CLUSTER_PROTOCOL_PAGE_MENU";
	public static final String CLUSTER_PROTOCOL_PAGE_NAME = "CLUSTER_PROTOCOL_PAGE_NAME";
	public static final String CLUSTER_PROTOCOL_PAGE_DESCRIPTION = "CLUSTER_PROTOCOL_PAGE_DESCRIPTION";
	public static final String CLUSTER_PROTOCOL = "CLUSTER_PROTOCOL";
	public static final String HEARTBEAT = "HEARTBEAT";
	public static final String TOLERANCE = "TOLERANCE";
	public static final String MASTER_WATCHDOG = "MASTER_WATCHDOG";
	public static final String SLAVE_WATCHDOG = "SLAVE_WATCHDOG";
	public static final String MAX_RETRANSMITS = "MAX_RETRANSMITS";
	public static final String CLUSTER_INTERNALS_PAGE_TAB = "CLUSTER_INTERNALS_PAGE_TAB";
	public static final String CLUSTER_INTERNALS_PAGE_MENU = "CLUSTER_INTERNALS_PAGE_MENU";
	public static final String CLUSTER_INTERNALS_PAGE_NAME = "CLUSTER_INTERNALS_PAGE_NAME";
	public static final String CLUSTER_INTERNALS_PAGE_DESCRIPTION = "CLUSTER_INTERNALS_PAGE_DESCRIPTION";
	public static final String CLUSTER_NOTIFICATION_PAGE_TAB = "CLUSTER_NOTIFICATION_PAGE_TAB";
	public static final String CLUSTER_NOTIFICATION_PAGE_MENU = "CLUSTER_NOTIFICATION_PAGE_MENU";
	public static final String CLUSTER_NOTIFICATION_PAGE_NAME = "CLUSTER_NOTIFICATION_PAGE_NAME";
	public static final String CLUSTER_NOTIFICATION_PAGE_DESCRIPTION = "CLUSTER_NOTIFICATION_PAGE_DESCRIPTION";
	public static final String EMAIL_ADDRESSES = "EMAIL_ADDRESSES";
	public static final String EMAIL_FILTER = "EMAIL_FILTER";
	public static final String EMAIL_FILTER_CRITICAL = "EMAIL_FILTER_CRITICAL";
	public static final String EMAIL_FILTER_VERBOSE = "EMAIL_FILTER_VERBOSE";
	public static final String EMAIL_FILTER_XML = "EMAIL_FILTER_XML";
	public static final String CLUSTER_PORT_PAGE_TAB = "CLUSTER_PORT_PAGE_TAB";
	public static final String CLUSTER_PORT_PAGE_MENU = "CLUSTER_PORT_PAGE_MENU";
	public static final String CLUSTER_PORT_PAGE_NAME = "CLUSTER_PORT_PAGE_NAME";
	public static final String CLUSTER_PORT_PAGE_DESCRIPTION = "CLUSTER_PORT_PAGE_DESCRIPTION";
	public static final String PORT_NUMBER = "PORT_NUMBER";
	public static final String IP_AND_PORT_NUMBER = "IP_AND_PORT_NUMBER";
	public static final String CLUSTER_RESOURCE_PRIORITY_PAGE_TAB = "CLUSTER_RESOURCE_PRIORITY_PAGE_TAB";
	public static final String CLUSTER_RESOURCE_PRIORITY_PAGE_MENU = "CLUSTER_RESOURCE_PRIORITY_PAGE_MENU";
	public static final String CLUSTER_RESOURCE_PRIORITY_PAGE_NAME = "CLUSTER_RESOURCE_PRIORITY_PAGE_NAME";
	public static final String CLUSTER_RESOURCE_PRIORITY_PAGE_DESCRIPTION = "CLUSTER_RESOURCE_PRIORITY_PAGE_DESCRIPTION";
	public static final String RESOURCE_PROPERTIES = "RESOURCE_PROPERTIES";
	public static final String IP_ADDRESS_PAGE_TAB = "IP_ADDRESS_PAGE_TAB";
	public static final String IP_ADDRESS_PAGE_MENU = "IP_ADDRESS_PAGE_MENU";
	public static final String IP_ADDRESS_PAGE_NAME = "IP_ADDRESS_PAGE_NAME";
	public static final String IP_ADDRESS_PAGE_DESCRIPTION = "IP_ADDRESS_PAGE_DESCRIPTION";
	public static final String RESOURCE_IP_ADDRESS = "RESOURCE_IP_ADDRESS";
	public static final String ISOLATION_SCRIPT_PAGE_TAB = "ISOLATION_SCRIPT_PAGE_TAB";
	public static final String ISOLATION_SCRIPT_PAGE_MENU = "ISOLATION_SCRIPT_PAGE_MENU";
	public static final String ISOLATION_SCRIPT_PAGE_NAME = "ISOLATION_SCRIPT_PAGE_NAME";
	public static final String ISOLATION_SCRIPT_PAGE_DESCRIPTION = "ISOLATION_SCRIPT_PAGE_DESCRIPTION";
	public static final String ISOLATION_SCRIPT = "ISOLATION_SCRIPT";
	public static final String SCRIPT_PAGE_TAB = "SCRIPT_PAGE_TAB";
	public static final String LOAD_SCRIPT_PAGE_TAB = "LOAD_SCRIPT_PAGE_TAB";
	public static final String LOAD_SCRIPT_PAGE_MENU = "LOAD_SCRIPT_PAGE_MENU";
	public static final String LOAD_SCRIPT_PAGE_NAME = "LOAD_SCRIPT_PAGE_NAME";
	public static final String LOAD_SCRIPT_PAGE_DESCRIPTION = "LOAD_SCRIPT_PAGE_DESCRIPTION";
	public static final String LOAD_SCRIPT = "LOAD_SCRIPT";
	public static final String LOAD_TIMEOUT = "LOAD_TIMEOUT";
	public static final String UNLOAD_SCRIPT_PAGE_TAB = "UNLOAD_SCRIPT_PAGE_TAB";
	public static final String UNLOAD_SCRIPT_PAGE_MENU = "UNLOAD_SCRIPT_PAGE_MENU";
	public static final String UNLOAD_SCRIPT_PAGE_NAME = "UNLOAD_SCRIPT_PAGE_NAME";
	public static final String UNLOAD_SCRIPT_PAGE_DESCRIPTION = "UNLOAD_SCRIPT_PAGE_DESCRIPTION";
	public static final String UNLOAD_SCRIPT = "UNLOAD_SCRIPT";
	public static final String UNLOAD_TIMEOUT = "UNLOAD_TIMEOUT";
	public static final String RESOURCE_POLICIES_PAGE_TAB = "RESOURCE_POLICIES_PAGE_TAB";
	public static final String RESOURCE_POLICIES_PAGE_MENU = "RESOURCE_POLICIES_PAGE_MENU";
	public static final String RESOURCE_POLICIES_PAGE_NAME = "RESOURCE_POLICIES_PAGE_NAME";
	public static final String RESOURCE_POLICIES_PAGE_DESCRIPTION = "RESOURCE_POLICIES_PAGE_DESCRIPTION";
	public static final String IGNORE_QUORUM = "IGNORE_QUORUM";
	public static final String START_MODE = "START_MODE";
	public static final String FAILOVER_MODE = "FAILOVER_MODE";
	public static final String FAILBACK_MODE = "FAILBACK_MODE";
	public static final String MANUAL_MODE = "MANUAL_MODE";
	public static final String AUTO_MODE = "AUTO_MODE";
	public static final String DISABLE_MODE = "DISABLE_MODE";
	public static final String MASTER_ONLY = "MASTER_ONLY";
	public static final String RESOURCE_NODES_PAGE_TAB = "RESOURCE_NODES_PAGE_TAB";
	public static final String RESOURCE_NODES_PAGE_MENU = "RESOURCE_NODES_PAGE_MENU";
	public static final String RESOURCE_NODES_PAGE_NAME = "RESOURCE_NODES_PAGE_NAME";
	public static final String RESOURCE_NODES_PAGE_DESCRIPTION = "RESOURCE_NODES_PAGE_DESCRIPTION";
	public static final String RESOURCE_NODES = "RESOURCE_NODES";
	public static final String UNASSIGNED_NODES = "UNASSIGNED_NODES";
	public static final String ASSIGNED_NODES = "ASSIGNED_NODES";
	public static final String CLUSTER_NODE_PAGE_TAB = "CLUSTER_NODE_PAGE_TAB";
	public static final String CLUSTER_NODE_PAGE_MENU = "CLUSTER_NODE_PAGE_MENU";
	public static final String CLUSTER_NODE_PAGE_NAME = "CLUSTER_NODE_PAGE_NAME";
	public static final String CLUSTER_NODE_PAGE_DESCRIPTION = "CLUSTER_NODE_PAGE_DESCRIPTION";
	public static final String CLUSTER_NODE = "CLUSTER_NODE";
	public static final String NODE_NUMBER = "NODE_NUMBER";
	/**
	 * Captions for the state view, the resource table and the event log; each column heading is
	 * its own key, so adding a column means adding both a constant here and an entry in the
	 * bundle.
	 */
	public static final String CLUSTER_STATE_VIEW_MENU = "CLUSTER_STATE_VIEW_MENU";
	public static final String CLUSTER_STATE_VIEW_NAME = "CLUSTER_STATE_VIEW_NAME";
	public static final String CLUSTER_STATE_VIEW_DESCRIPTION = "CLUSTER_STATE_VIEW_DESCRIPTION";
	public static final String CLUSTER_EPOCH = "CLUSTER_EPOCH";
	public static final String CONNECTED = "CONNECTED";
	public static final String NOT_CONNECTED = "NOT_CONNECTED";
	public static final String RESOURCE_TABLE_NAME = "RESOURCE_TABLE_NAME";
	public static final String RESOURCE_TABLE_STATE = "RESOURCE_TABLE_STATE";
	public static final String RESOURCE_TABLE_LOCATION = "RESOURCE_TABLE_LOCATION";
	public static final String RESOURCE_TABLE_INCARNATION = "RESOURCE_TABLE_INCARNATION";
	public static final String RESOURCE_TABLE_UPTIME = "RESOURCE_TABLE_UPTIME";
	public static final String EVENT_LOG_TIMESTAMP = "EVENT_LOG_TIMESTAMP";
	public static final String EVENT_LOG_NODE = "EVENT_LOG_NODE";
	public static final String EVENT_LOG_RESOURCE = "EVENT_LOG_RESOURCE";
	public static final String EVENT_LOG_EVENT = "EVENT_LOG_EVENT";
	public static final String EVENT_LOG_EVENTID = "EVENT_LOG_EVENTID";
	public static final String RESOURCE_MANAGER = "RESOURCE_MANAGER";
	public static final String RESOURCE_MANAGER_TIP = "RESOURCE_MANAGER_TIP";
	public static final String RESOURCE_MANAGER_WAIT_TIP = "RESOURCE_MANAGER_WAIT_TIP";
	public static final String EVENT_LOG = "EVENT_LOG";
	public static final String EVENT_LOG_TIP = "EVENT_LOG_TIP";
	public static final String CLUSTER_REPORT = "CLUSTER_REPORT";
	public static final String SORT = "SORT";
	public static final String SORT_ASCENDING = "SORT_ASCENDING";
	public static final String SORT_DESCENDING = "SORT_DESCENDING";
	public static final String SORT_PRIORITY = "SORT_PRIORITY";
	public static final String NODES_AVAILABLE = "NODES_AVAILABLE";
	public static final String RESOURCES_AVAILABLE = "RESOURCES_AVAILABLE";
	/**
	 * One key per resource state label; adding a state means adding both a constant here and a
	 * bundle entry, or its lookup fails with the AdminError from getString.
	 */
	public static final String RESOURCE_STATE_OFFLINE = "RESOURCE_STATE_OFFLINE";
	public static final String RESOURCE_STATE_COMATOSE = "RESOURCE_STATE_COMATOSE";
	public static final String RESOURCE_STATE_LOADING = "RESOURCE_STATE_LOADING";
	public static final String RESOURCE_STATE_UNLOADING = "RESOURCE_STATE_UNLOADING";
	public static final String RESOURCE_STATE_RUNNING = "RESOURCE_STATE_RUNNING";
	public static final String RESOURCE_STATE_ALERT = "RESOURCE_STATE_ALERT";
	public static final String RESOURCE_STATE_UNASSIGNED = "RESOURCE_STATE_UNASSIGNED";
	public static final String RESOURCE_STATE_QUORUM_WAIT = "RESOURCE_STATE_QUORUM_WAIT";
	public static final String RESOURCE_STATE_NDS_SYNC = "RESOURCE_STATE_NDS_SYNC";
	public static final String RESOURCE_STATE_UPGRADE = "RESOURCE_STATE_UPGRADE";
	public static final String RESOURCE_START = "RESOURCE_START";
	public static final String RESOURCE_FAILOVER = "RESOURCE_FAILOVER";
	public static final String RESOURCE_FAILBACK = "RESOURCE_FAILBACK";
	public static final String RESOURCE_ONLINE = "RESOURCE_ONLINE";
	public static final String RESOURCE_OFFLINE = "RESOURCE_OFFLINE";
	public static final String RESOURCE_MIGRATE = "RESOURCE_MIGRATE";
	public static final String RESOURCE_NOWHERE = "RESOURCE_NOWHERE";
	public static final String RESOURCE_ON = "RESOURCE_ON";
	public static final String RESOURCE_FROM = "RESOURCE_FROM";
	public static final String RESOURCE_TO = "RESOURCE_TO";
	public static final String RESOURCE_RUNNING_ON = "RESOURCE_RUNNING_ON";
	public static final String RESOURCE_MIGRATION_TARGET = "RESOURCE_MIGRATION_TARGET";
	public static final String RESOURCE_ONLINE_TARGET = "RESOURCE_ONLINE_TARGET";
	public static final String NODE_JOINED = "NODE_JOINED";
	public static final String NODE_FAILED = "NODE_FAILED";
	public static final String NODE_LEFT = "NODE_LEFT";
	public static final String NEW_MASTER = "NEW_MASTER";
	public static final String ADMIN_ONLINE = "ADMIN_ONLINE";
	public static final String ADMIN_OFFLINE = "ADMIN_OFFLINE";
	public static final String ADMIN_MIGRATE_TO = "ADMIN_MIGRATE_TO";
	public static final String ALERT_EVENT = "ALERT_EVENT";
	public static final String ALERT_YES = "ALERT_YES";
	public static final String ALERT_NO = "ALERT_NO";
	public static final String CLUSTER_UPGRADE = "CLUSTER_UPGRADE";
	public static final String UPGRADE_NOW = "UPGRADE_NOW";
	public static final String UPGRADE_FAILED = "UPGRADE_FAILED";
	public static final String UPGRADE_SUCCESS = "UPGRADE_SUCCESS";
	public static final String ERROR = "ERROR";
	public static final String PLEASE_WAIT = "PLEASE_WAIT";
	public static final String CHECKING_IP_ADDRESS = "CHECKING_IP_ADDRESS";
	public static final String SCRIPT_SIZE_LIMIT = "SCRIPT_SIZE_LIMIT";
	public static final String INSUFFICIENT_RIGHTS = "INSUFFICIENT_RIGHTS";
	public static final String OBJECT_ALREADY_EXISTS = "OBJECT_ALREADY_EXISTS";
	public static final String ERROR_INVALID_NCP_SERVER = "ERROR_INVALID_NCP_SERVER";
	public static final String ERROR_INVALID_RESOURCE_TEMPLATE = "ERROR_INVALID_RESOURCE_TEMPLATE";
	public static final String ERROR_INVALID_IP_ADDRESS = "ERROR_INVALID_IP_ADDRESS";
	public static final String ERROR_IP_ADDRESS_IN_USE = "ERROR_IP_ADDRESS_IN_USE";
	public static final String ERROR_INVALID_VIRTUAL_SERVER_NAME = "ERROR_INVALID_VIRTUAL_SERVER_NAME";
	public static final String ERROR_INVALID_CLUSTER_VOLUME_NAME = "ERROR_INVALID_CLUSTER_VOLUME_NAME";
	public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
	public static final String ERROR_TOO_MANY_NODES = "ERROR_TOO_MANY_NODES";
	public static final String ERROR_READING_RESOURCE_SCRIPT = "ERROR_READING_RESOURCE_SCRIPT";
	public static final String ERROR_WRITING_RESOURCE_SCRIPT = "ERROR_WRITING_RESOURCE_SCRIPT";
	public static final String ERROR_READING_INTERNAL_SETTINGS = "ERROR_READING_INTERNAL_SETTINGS";
	public static final String ERROR_WRITING_INTERNAL_SETTINGS = "ERROR_WRITING_INTERNAL_SETTINGS";
	public static final String ERROR_READING_CLUSTER_PROPERTIES = "ERROR_READING_CLUSTER_PROPERTIES";
	public static final String ERROR_READING_IP_ADDRESS = "ERROR_READING_IP_ADDRESS";
	public static final String ERROR_READING_PREFERRED_NODES = "ERROR_READING_PREFERRED_NODES";
	public static final String ERROR_READING_VOLUME_NAME = "ERROR_READING_VOLUME_NAME";
	public static final String WARN_RESTART_CLUSTER = "WARN_RESTART_CLUSTER";
	public static final String WARN_RESOURCE_IS_ONLINE = "WARN_RESOURCE_IS_ONLINE";
	public static final String CONFIRM_ONLINE_OVERRIDE = "CONFIRM_ONLINE_OVERRIDE";
	public static final String ERROR_MIGRATION_TARGET = "ERROR_MIGRATION_TARGET";
	public static final String ERROR_ONLINE_TARGET = "ERROR_ONLINE_TARGET";
	public static final String ERROR_INVALID_VOLUME = "ERROR_INVALID_VOLUME";
	public static final String ERROR_NEED_SHARED_POOL = "ERROR_NEED_SHARED_POOL";
	public static final String ERROR_NO_SYS_VOLUME = "ERROR_NO_SYS_VOLUME";
	public static final String EXISTING_CLUSTER_VOLUME = "EXISTING_CLUSTER_VOLUME";
	public static final String ERROR_TOO_MANY_VOLUMES = "ERROR_TOO_MANY_VOLUMES";
	public static final String ERROR_RENAMING_VOLUME = "ERROR_RENAMING_VOLUME";
	public static final String USE_INSTALL_TO_CREATE = "USE_INSTALL_TO_CREATE";
	public static final String OPERATION_NOT_PERMITTED = "OPERATION_NOT_PERMITTED";
	public static final String VETOED_BECAUSE_ONLINE = "VETOED_BECAUSE_ONLINE";
	public static final String OPERATION_VETOED = "OPERATION_VETOED";
	public static final String CLEAR_CONFIRM = "CLEAR_CONFIRM";
	public static final String CLEAR_CONFIRM_MSG = "CLEAR_CONFIRM_MSG";
	public static final String BROWSE = "BROWSE";
	public static final String VERIFY_IP = "VERIFY_IP";
	public static final String ADD = "ADD";
	public static final String REMOVE = "REMOVE";
	public static final String UP = "UP";
	public static final String INCREASE = "INCREASE";
	public static final String DOWN = "DOWN";
	public static final String DECREASE = "DECREASE";
	public static final String SELECTED = "SELECTED";
	public static final String VIEW_ATT = "VIEW_ATT ";
	public static final String TITLE = "TITLE";
	public static final String MSG = "MSG";
	public static final String RESET = "RESET";
	
	public static String getString( String key ) {
		// The null start is never returned: the try either assigns a value or the catch throws.
		String value = null;
		
		try {
			// ResourceBundle.getString throws MissingResourceException when neither this bundle
			// nor its parents hold the key, NullPointerException for a null key, and
			// ClassCastException if the entry is not a String. Only the first is caught, so the
			// other two reach the caller unchanged.
			value = res.getString( key );
		} catch( MissingResourceException e ) {
			// The AdminError is built from the fixed code and the class name only; neither the key
			// nor the caught exception is handed to it.
			throw new AdminError( MISSING_RESOURCE, NAME + ".NCSStrings" );
		}
		
		// Never null here, because ResourceBundle throws rather than returning null when a key is
		// not found.
		return  value;
	}

	/**
	 * Formats an int into the entry's {0} placeholder by way of the Object[] overload.
	 */
	public static String getString( String key, int intValue ) {
		// Turning the int into text first means MessageFormat inserts the digits as they are. With
		// value 12345 and pattern "{0} nodes" the result is "12345 nodes", whereas a plain {0}
		// given the Integer itself would apply the locale's number format, such as "12,345 nodes"
		// in an English locale. A pattern that asks for {0,number} throws IllegalArgumentException
		// instead, because the argument is now a String.
		String intString = String.valueOf( intValue );
		// The one-element array fills only {0}; any {1} or higher placeholder in the pattern is
		// left as literal text.
		return NCSStrings.getString( key, new Object[] { intString } );
	}

	/**
	 * Overload resolution sends an argument whose static type is Object[] to the array overload
	 * below. An array passed through a variable typed Object lands here instead and is formatted
	 * as one value.
	 */
	public static String getString( String key, Object objectValue ) {
		// String.valueOf turns a null argument into the text "null" and any other object into its
		// toString result, so typed formats such as {0,date} or {0,number} in the pattern cannot
		// be used with this overload.
		String objectString = String.valueOf( objectValue );
		return NCSStrings.getString( key, new Object[] { objectString } );
	}

	/**
	 * Fetches the pattern through getString(String), so a missing key raises the same AdminError
	 * before any formatting happens. MessageFormat.format uses the default locale and treats
	 * single quotes in the pattern as quoting, so a literal apostrophe must be written as two. A
	 * placeholder with no matching value stays as its own text: for "Node {0} of {1}" with values
	 * {"3"} the result is "Node 3 of {1}". Values beyond the highest placeholder are ignored.
	 */
	public static String getString( String key, Object[] values ) {
		return MessageFormat.format( NCSStrings.getString( key ), values );
	}

	/**
	 * Returns the entry without casting, for bundles that store values other than Strings; the
	 * caller must know the expected type and cast it. A missing key maps to the same AdminError as
	 * getString(String), and a null key's NullPointerException passes through.
	 */
	public static Object getObject( String key ) {
		Object object = null;
		
		try {
			object = res.getObject( key );
		} catch( MissingResourceException e ) {
			throw new AdminError( MISSING_RESOURCE, NAME + ".NCSStrings" );
		}
		
		// Never null here, for the same reason as in getString: ResourceBundle throws rather than
		// returning null when a key is not found.
		return object;
	}

	/**
	 * Every member is static, so an instance holds no state; the public constructor only allows
	 * creation and has no effect on lookups.
	 */
	public NCSStrings() {}
}
