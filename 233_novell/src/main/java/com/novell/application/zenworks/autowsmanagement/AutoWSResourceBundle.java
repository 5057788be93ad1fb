/*
 * Supplies the base message text for the keys that AutoWSRes looks up, as a table of key and text
 * pairs. ListResourceBundle calls getContents to build its lookup. AutoWSRes reaches this class
 * through ResourceBundle.getBundle by its fully qualified name, so the package and class name must
 * stay as written there.
 */
package com.novell.application.zenworks.autowsmanagement;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle carries out getString and getObject lookups itself, so this class only has to
 * supply the pairs.
 */
public class AutoWSResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself rather than a copy, and ListResourceBundle reads the
	 * pairs from it to build its key lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a String key followed by its text. Keys must match the AutoWSRes constants
	 * character for character, and values must be Strings, because ResourceBundle.getString casts
	 * the stored object to String and throws ClassCastException otherwise. Many texts end in ": ",
	 * " = " or "-- " so that an appended value reads on; AutoWSRes does this with the key after
	 * the MISSING_RESOURCE_STRING text. Row order does not matter for lookup, and Java array
	 * initializers allow the trailing comma after the last row.
	 */
	private static final Object[][] contents =
		{
			{"UNKNOWN_ERROR", "An unknown error occurred in the workstation creation service."},
            {"COULD_NOT_PARSE", "Could not parse the cookie: "},
			{"SYNTAX_ERROR", "Syntax Error.  Could not parse the cookie."},
            {"WRONG_TREE", "The workstation import server is not in the same tree as the user."},
            {"COULD_NOT_FIND_PLATFORM", "Error: The service could not determine its platform."},
            {"NO_IMPORT_POLICY", "No import policy found."},
			{"COULD_NOT_AUTHENTICATE", "Could not authenticate as policy: "},
			{"NOT_NT_OR_NETWARE", "Only NetWare and Windows NT are supported"},
			{"TREE_NAME_REQUIRED", "A tree name is required since the naming and/or location is based on the user."},
			{"USER_NAME_REQUIRED", "A user name is required to create the workstation according to policy: "},
			{"LOGIN_COUNT", "Login count = "},
			{"LOGINS_REQUIRED", "Logins required = "},
			{"MAX_IMPORTS_REACHED", "An import was denied because the maximum number of imports has been reached."},
			{"COULD_NOT_FIND_CONTAINER", "Could not locate the target container."},
			{"WORKSTATION_CONTAINER", "Workstation container = "},
			{"NAMING_ERROR", "An error occurred while attempting to apply the naming rules."},
			{"COULD_NOT_CREATE", "Could not create the workstation.  Make sure that you provide rights for the service by adding the appropriate containers to the containers list in the import policy."},
			{"WS_ENTRY_RIGHTS_ERROR", "Could not give the workstation entry rights to itself."},
			{"EXISTING_OBJECT_WILL_BE_USED", "A workstation object with the same name and network address was found in the specified container.  The existing object will be used rather than creating a new one."},
			{"CREATED_WORKSTATION", "Created workstation: "},
			{"RECEIVING_REQUESTS", "Receiving requests."},
			{"SERVICING_REQUESTS", "Servicing requests."},
			{"NO_REMOVAL_POLICY", "No removal policy found."},
			{"STARTING_REMOVAL", "Starting workstation removal process."},
			{"CHECKING_CONTAINER_FOR_UNUSED", "Checking for unused workstations in container: "},
			{"REMOVED_WORKSTATION", "Removed workstation: "},
			{"COULD_NOT_GET_LAST_REG_TIME", "Could not get last registered time of workstation: "},
			{"CONNECTION_OPENED", "Connection opened: "},
			{"CONNECTION_CLOSED", "Connection closed: "},
			{"MISSING_RESOURCE_STRING", "Error: Missing resource string -- "},

			{"VERSION", "Version = "},
			{"USER_NAME", "User name = "},
			{"IPX_ADDRESS", "IPX address = "},
			{"IP_ADDRESS", "IP address = "},
			{"DNS_NAME", "DNS name = "},
			{"COMPUTER_NAME", "Computer name = "},
			{"SERVER_NAME", "Server name = "},
			{"OS", "OS = "},
			{"CPU", "CPU = "},
			{"MAC_ADDRESS", "MAC address = "},
			{"TREE", "Tree = "},
			{"USER_CONTEXT", "User context = "},
			{"USING_REMOVAL_POLICY_IN", "Using removal policy in "},
			{"NO_REMOVAL_CONTAINERS", "No containers specified for workstation removal."},
			{"IMPORT_USAGE",     "Usage: java ImportWorkstations treeName serverDN"},
			{"REMOVAL_USAGE",     "Usage: java RemoveWorkstations treeName serverDN"},
			{"COULD_NOT_LOG", "Could not write to the log file."},
			{"CHECKING_REMOVAL_POLICY", "Checking removal policy."},
			{"MISSING_REMOVAL_ATTRIBUTE", "Missing attribute in removal policy: "},
			{"INVALID_REMOVAL_POLICY", "The removal policy is invalid.  Please create a new server package."},
            {"COULD_NOT_REMOVE_CONTAINER_ATTR", "Could not remove container attribute value."},
			{"FOUND_WS", "Found workstation: "},
			{"COULD_NOT_FIND_WS", "Could not find workstation: "},
			{"COULD_NOT_ADD_ACL", "Could not the ACL to the workstation."},
			{"COULD_NOT_APPLY_GROUP", "Could not apply workstation group: "},
			{"COULD_NOT_APPLY_GROUPS", "Could not apply the workstation groups."},
			{"COULD_NOT_SET_PASSWORD", "Could not set the password.  The workstation must be removed and imported again."},

		};
}
