/*
 * Looks up message text by key from the list bundle class AutoWSResourceBundle. The bundle is
 * loaded once when this class initializes, and the String constants give callers the key names to
 * pass in. getString returns the text for a key or, for a key the bundle lacks, the
 * missing-resource message followed by the key.
 */
package com.novell.application.zenworks.autowsmanagement;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class AutoWSRes
{
	/**
	 * ResourceBundle.getBundle runs in the static initializer with the default locale and tries
	 * locale-suffixed class names before the base class. If none can be found it throws
	 * MissingResourceException, which makes the first use of AutoWSRes fail with
	 * ExceptionInInitializerError.
	 */
	static final ResourceBundle res         = ResourceBundle.getBundle("com.novell.application.zenworks.autowsmanagement.AutoWSResourceBundle");

	/**
	 * Each key constant's value equals its own field name and must match a key string in
	 * AutoWSResourceBundle's contents exactly. The compiler does not check this match, so a
	 * mismatch only shows up at run time through the fallback in getString.
	 */
	public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
	public static final String COULD_NOT_PARSE = "COULD_NOT_PARSE";
	public static final String SYNTAX_ERROR = "SYNTAX_ERROR";
	public static final String WRONG_TREE = "WRONG_TREE";
	public static final String COULD_NOT_FIND_PLATFORM = "COULD_NOT_FIND_PLATFORM";
	public static final String NO_IMPORT_POLICY = "NO_IMPORT_POLICY";
	public static final String COULD_NOT_AUTHENTICATE = "COULD_NOT_AUTHENTICATE";
	public static final String NOT_NT_OR_NETWARE = "NOT_NT_OR_NETWARE";
	public static final String TREE_NAME_REQUIRED = "TREE_NAME_REQUIRED";
	public static final String USER_NAME_REQUIRED = "USER_NAME_REQUIRED";
	public static final String MAX_IMPORTS_REACHED = "MAX_IMPORTS_REACHED";
	public static final String COULD_NOT_FIND_CONTAINER = "COULD_NOT_FIND_CONTAINER";
	public static final String WORKSTATION_CONTAINER = "WORKSTATION_CONTAINER";
	public static final String NAMING_ERROR = "NAMING_ERROR";
	public static final String COULD_NOT_CREATE = "COULD_NOT_CREATE";
	public static final String LOGIN_COUNT = "LOGIN_COUNT";
	public static final String LOGINS_REQUIRED = "LOGINS_REQUIRED";
	public static final String WS_ENTRY_RIGHTS_ERROR = "WS_ENTRY_RIGHTS_ERROR";
	public static final String EXISTING_OBJECT_WILL_BE_USED = "EXISTING_OBJECT_WILL_BE_USED";
	public static final String CREATED_WORKSTATION = "CREATED_WORKSTATION";
	public static final String RECEIVING_REQUESTS = "RECEIVING_REQUESTS";
	public static final String SERVICING_REQUESTS = "SERVICING_REQUESTS";
	public static final String NO_REMOVAL_POLICY = "NO_REMOVAL_POLICY";
	public static final String STARTING_REMOVAL = "STARTING_REMOVAL";
	public static final String CHECKING_CONTAINER_FOR_UNUSED = "CHECKING_CONTAINER_FOR_UNUSED";
	public static final String REMOVED_WORKSTATION = "REMOVED_WORKSTATION";
	public static final String COULD_NOT_GET_LAST_REG_TIME = "COULD_NOT_GET_LAST_REG_TIME";
	public static final String CONNECTION_OPENED = "CONNECTION_OPENED";
	public static final String CONNECTION_CLOSED = "CONNECTION_CLOSED";
	public static final String VERSION = "VERSION";
	public static final String USER_NAME = "USER_NAME";
	public static final String IPX_ADDRESS = "IPX_ADDRESS";
	public static final String IP_ADDRESS = "IP_ADDRESS";
	public static final String DNS_NAME = "DNS_NAME";
	public static final String COMPUTER_NAME = "COMPUTER_NAME";
	public static final String SERVER_NAME = "SERVER_NAME";
	public static final String OS = "OS";
	public static final String CPU = "CPU";
	public static final String MAC_ADDRESS = "MAC_ADDRESS";
	public static final String TREE = "TREE";
	public static final String USER_CONTEXT = "USER_CONTEXT";
	public static final String USING_REMOVAL_POLICY_IN = "USING_REMOVAL_POLICY_IN";
	public static final String NO_REMOVAL_CONTAINERS = "NO_REMOVAL_CONTAINERS";
	public static final String IMPORT_USAGE = "IMPORT_USAGE";
	public static final String REMOVAL_USAGE = "REMOVAL_USAGE";
	public static final String MISSING_RESOURCE_STRING = "MISSING_RESOURCE_STRING";
	public static final String COULD_NOT_LOG = "COULD_NOT_LOG";
	public static final String CHECKING_REMOVAL_POLICY = "CHECKING_REMOVAL_POLICY";
	public static final String MISSING_REMOVAL_ATTRIBUTE = "MISSING_REMOVAL_ATTRIBUTE";
	public static final String INVALID_REMOVAL_POLICY = "INVALID_REMOVAL_POLICY";
	public static final String IMPORT_THREAD_STARTED = "IMPORT_THREAD_STARTED";
	public static final String COULD_NOT_REMOVE_CONTAINER_ATTR = "COULD_NOT_REMOVE_CONTAINER_ATTR";
	public static final String FOUND_WS = "FOUND_WS";
	public static final String COULD_NOT_FIND_WS = "COULD_NOT_FIND_WS";
	public static final String COULD_NOT_ADD_ACL = "COULD_NOT_ADD_ACL";
	public static final String COULD_NOT_APPLY_GROUP = "COULD_NOT_APPLY_GROUP";
	public static final String COULD_NOT_APPLY_GROUPS = "COULD_NOT_APPLY_GROUPS";
	public static final String COULD_NOT_SET_PASSWORD = "COULD_NOT_SET_PASSWORD";

	/**
	 * Static and synchronized, so calls lock on the AutoWSRes class object and run one at a time.
	 * A null key is not handled here: ResourceBundle.getString throws NullPointerException for it,
	 * and that reaches the caller.
	 */
	public synchronized static String getString(String key)
	{
		try
		{
			// A known key returns the bundle text as is; for example, VERSION gives "Version = ",
			// to which a caller can append a value. An unknown key such as "FOO" falls into the
			// catch and yields "Error: Missing resource string -- FOO". If MISSING_RESOURCE_STRING
			// itself were absent, the lookup inside the catch would throw MissingResourceException
			// to the caller.
			return res.getString(key);
		}
		catch(MissingResourceException e)
		{
			// unknown key: report it behind the missing-resource prefix
			return new StringBuffer(res.getString(MISSING_RESOURCE_STRING)).append(key).toString();
		}

	}

}
