/*
 * Supplies the fixed set of display texts for the cluster administration snap-ins as a standard
 * Java ListResourceBundle, so callers fetch each text by a string key rather than embedding it.
 * The superclass calls getContents to build its key-to-value map, and the static table below is
 * the only state. The values cover menu labels, property page tabs and titles, HTML report
 * headings, resource state and event names, script templates, and error, warning and confirmation
 * messages. Some values carry "{0}" and "{1}" placeholders for the caller to fill, or embedded
 * "\n" line breaks.
 */
package com.novell.admin.ndssnapins.ncs;

import java.util.ListResourceBundle;

/**
 * Each row of the contents table is a two-element pair: a String key followed by its text. Keys
 * are matched exactly, including case and any spaces, and a key found neither here nor in a parent
 * bundle makes ResourceBundle.getString throw MissingResourceException. Renaming or removing a key
 * here therefore breaks every caller that still asks for the old key. Adding a text only needs a
 * new row, and row order has no effect on lookup.
 */
public class NCSStringsResourceBundle extends ListResourceBundle
{
	/**
	* Implementation of the method in the superclass.
	* Returns an array of the object pairs in this resource bundle.
	*/
	public Object[][] getContents()
	{
		// ListResourceBundle reads this array when the first lookup is made and copies the pairs
		// into its own map, so rows added to the table take effect without other code changes. If
		// two rows ever shared a key, the one placed later in the table would override the earlier
		// one, because the map keeps only the last value stored for a key.
		return contents;
	}

	//-----------------------------------------------------------------
	// Begin private stuff.
	//-----------------------------------------------------------------

	/** The key/value pairs in this resource bundle */
	private static final Object[][] contents =
	{
		{"Snapin-Collection-Name", "Novell Cluster Services" },
		{"Snapin-Collection-Description", "Snapins for Novell Cluster Services Configuration and Management." },
		{"Snapin-Collection-Copyright", "Copyright (c) 1999-2003 Example Vendor, Inc.  All Rights Reserved." },
		{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, XX  00000-0000" },
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/clusters/ncs" },
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },

		{"HTML_NONE", "None" },
		{"HTML_STATE", "State" },
		{"HTML_NODES_AVAILABLE", "Nodes Available:" },
		{"HTML_RESOURCES_AVAILABLE", "Resources Available:" },
		{"HTML_PERCENT", "%" },
		{"HTML_NODES", "Nodes" },
		{"HTML_RESOURCES", "Resources" },
		{"HTML_NAME", "Name" },
		{"HTML_CONFIGURATION", "Configuration" },
		{"HTML_QUORUM_TRIGGERS", "Quorum Triggers" },
		{"HTML_VALUE", "Value" },
		{"HTML_PROTOCOL_SETTINGS", "Protocol Settings" },
		{"HTML_YES", "Yes" },
		{"HTML_NO", "No" },
		{"HTML_ASSIGNED_NODES", "Assigned Nodes" },
		{"HTML_LOAD_SCRIPT", "Load Script" },
		{"HTML_UNLOAD_SCRIPT", "Unload Script" },

		{"YES", "Yes" },
		{"NO", "No" },
		{"CREATE", "C&reate" },
		{"CANCEL", "Cancel" },
		{"HELP", "&Help" },
		{"SAVE", "&Save" },
		{"CLEAR", "&Clear" },

		{"EDIT_INSTRUCTIONS",
				"# Edit the following lines to match the volume\n" +
				"# name and IP address chosen. Client and server\n" +
				"# software should be configured with the IP address\n" +
				"# of the service. Use << to pipe characters into\n" +
				"# any command that requires keyboard input.\n\n\n"
		},
		{"DHCP_EDIT_INSTRUCTIONS",
				"# Edit the following line to match the fully\n" +
				"# distinguished name of the server (CN=SERVER...)\n" +
				"# where the DHCP software was first installed.\n\n\n"
		},
		{"TEMPLATE_FOR", "# Cluster Resource Template for" },
		{"START_COMMAND", "# Add commands to start the service here:" },
		{"STOP_COMMAND", "# Add commands to stop the service here:" },

		{"CLUSTER_OBJECT_NAME", "New Cluster Object" },
		{"CLUSTER_OBJECT_DESCRIPTION", "Cluster Object" },
		{"VETOABLE_CLUSTER_OBJECT_NAME", "Vetoable Cluster Object" },
		{"DEL_CLUSTER_RESOURCE", "Delete Cluster Resource" },
		{"DEL_CLUSTER_VOLUME", "Delete Cluster Volume" },

		{"NETWARE_CLUSTER_MENU", "NetWare &Cluster..." },
		{"NETWARE_CLUSTER_NAME", "New NetWare Cluster" },
		{"NETWARE_CLUSTER_DESCRIPTION", "NetWare Cluster" },

		{"NEW_NETWARE_CLUSTER", "New NetWare Cluster" },
		{"CLUSTER_NAME", "NetWare Cluster Name" },
		{"CLUSTER_IP_ADDRESS", "IP Address" },

		{"CLUSTER_RESOURCE_MENU", "Cluster &Resource..." },
		{"CLUSTER_RESOURCE_NAME", "New Cluster Resource" },
		{"CLUSTER_RESOURCE_DESCRIPTION", "Cluster Resource" },

		{"NEW_CLUSTER_RESOURCE", "New Cluster Resource" },
		{"RESOURCE_NAME", "C&luster Resource Name" },
		{"RESOURCE_TEMPLATE", "Create Resource &Template" },
		{"INHERIT_TEMPLATE", "Inherit From Template" },

		{"MASTER_IP_RESOURCE_MENU", "Master &IP Resource..." },
		{"MASTER_IP_RESOURCE_NAME", "New Master IP Resource" },
		{"MASTER_IP_RESOURCE_DESCRIPTION", "Master IP Address Resource" },

		{"NEW_MASTER_IP_RESOURCE", "New Master IP Resource" },

		{"CLUSTER_NODE_MENU", "Cluster &Node..." },
		{"CLUSTER_NODE_NAME", "New Cluster Node" },
		{"CLUSTER_NODE_DESCRIPTION", "Cluster Node" },

		{"NEW_CLUSTER_NODE", "New Cluster Node" },
		{"NODE_NCP_SERVER", "NCP Server" },
		{"NODE_IP_ADDRESS", "IP Address" },

		{"CLUSTER_VOLUME_MENU", "Cluster &Volume..." },
		{"CLUSTER_VOLUME_NAME", "New Cluster Volume" },
		{"CLUSTER_VOLUME_DESCRIPTION", "Cluster Volume" },

		{"NEW_CLUSTER_VOLUME", "New Cluster Volume" },
		{"VOLUME", "Volume" },
		{"VIRTUAL_SERVER_NAME", "Virtual Server Name" },
		{"NDS_CLUSTER_VOLUME_NAME", "Cluster Volume Name" },
		{"VOLUME_IP_ADDRESS", "IP Address" },
		{"DEFINE_ADDITIONAL", "&Define Additional Properties" },
		{"AUTO_ONLINE_RESOURCE", "&Online Resource after Create" },

		{"CLUSTER_QUORUM_PAGE_TAB", "Quorum" },
		{"CLUSTER_QUORUM_PAGE_MENU", "Cluster Quorum Triggers" },
		{"CLUSTER_QUORUM_PAGE_NAME", "Quorum" },
		{"CLUSTER_QUORUM_PAGE_DESCRIPTION", "Cluster Quorum" },

		{"QUORUM_TRIGGERS", "Triggers" },
		{"QUORUM_NODES", "&Membership (#nodes)" },
		{"QUORUM_TIMEOUT", "&Timeout (secs)" },

		{"CLUSTER_PROTOCOL_PAGE_TAB", "Protocol" },
		{"CLUSTER_PROTOCOL_PAGE_MENU", "Cluster Protocol Settings" },
		{"CLUSTER_PROTOCOL_PAGE_NAME", "Protocol" },
		{"CLUSTER_PROTOCOL_PAGE_DESCRIPTION", "Cluster Protocol" },
		{"CLUSTER_PROTOCOL", "Cluster Protocol" },
		{"HEARTBEAT", "Heart&beat (secs)" },
		{"TOLERANCE", "&Tolerance (secs)" },
		{"MASTER_WATCHDOG", "&Master Watchdog (secs)" },
		{"SLAVE_WATCHDOG", "&Slave Watchdog (secs)" },
		{"MAX_RETRANSMITS", "Ma&x Retransmits" },

		{"CLUSTER_INTERNALS_PAGE_TAB", "Protocol" },
		{"CLUSTER_INTERNALS_PAGE_MENU", "Cluster Protocol Internals" },
		{"CLUSTER_INTERNALS_PAGE_NAME", "Internals" },
		{"CLUSTER_INTERNALS_PAGE_DESCRIPTION", "Cluster Internals" },

		{"CLUSTER_NOTIFICATION_PAGE_TAB", "Notification" },
		{"CLUSTER_NOTIFICATION_PAGE_MENU", "Cluster Notification Setup" },
		{"CLUSTER_NOTIFICATION_PAGE_NAME", "Notification" },
		{"CLUSTER_NOTIFICATION_PAGE_DESCRIPTION", "Cluster Notification Setup" },
		{"EMAIL_ADDRESSES", "&Notification Email Addresses (Up to 8):" },
		{"EMAIL_FILTER", "&Enable Cluster Notification Events" },
		{"EMAIL_FILTER_CRITICAL", "&Receive Only Critical Events" },
		{"EMAIL_FILTER_VERBOSE", "&Verbose Messages" },
		{"EMAIL_FILTER_XML", "&XML Messages" },

		{"CLUSTER_PORT_PAGE_TAB", "Management" },
		{"CLUSTER_PORT_PAGE_MENU", "Cluster Management Information" },
		{"CLUSTER_PORT_PAGE_NAME", "Management" },
		{"CLUSTER_PORT_PAGE_DESCRIPTION", "Cluster Managment Information" },
		{"PORT_NUMBER", "Port" },
		{"IP_AND_PORT_NUMBER", "IP Address and Port" },

		{"CLUSTER_RESOURCE_PRIORITY_PAGE_TAB", "Resource Priority" },
		{"CLUSTER_RESOURCE_PRIORITY_PAGE_MENU", "Resource Priority Configuration" },
		{"CLUSTER_RESOURCE_PRIORITY_PAGE_NAME", "Resource Priority" },
		{"CLUSTER_RESOURCE_PRIORITY_PAGE_DESCRIPTION", "Resource Priority Configuration" },
		{"RESOURCE_PROPERTIES", "Resource Properties" },

		{"IP_ADDRESS_PAGE_TAB", "IP Address" },
		{"IP_ADDRESS_PAGE_MENU", "Cluster Resource IP Address" },
		{"IP_ADDRESS_PAGE_NAME", "IP Address" },
		{"IP_ADDRESS_PAGE_DESCRIPTION", "Resource IP Address" },
		{"RESOURCE_IP_ADDRESS", "Resource IP Address" },

		{"ISOLATION_SCRIPT_PAGE_TAB", "Node Isolation" },
		{"ISOLATION_SCRIPT_PAGE_MENU", "Cluster Node Isolation Script" },
		{"ISOLATION_SCRIPT_PAGE_NAME", "Node Isolation Script" },
		{"ISOLATION_SCRIPT_PAGE_DESCRIPTION", "Node Isolation Script" },
		{"ISOLATION_SCRIPT", "Script" },

		{"SCRIPT_PAGE_TAB", "Scripts" },

		{"LOAD_SCRIPT_PAGE_TAB", "Scripts" },
		{"LOAD_SCRIPT_PAGE_MENU", "Cluster Resource Load Script" },
		{"LOAD_SCRIPT_PAGE_NAME", "Load" },
		{"LOAD_SCRIPT_PAGE_DESCRIPTION", "Resource Load" },
		{"LOAD_SCRIPT", "&Script" },
		{"LOAD_TIMEOUT", "&Timeout (secs)" },

		{"UNLOAD_SCRIPT_PAGE_TAB", "Scripts" },
		{"UNLOAD_SCRIPT_PAGE_MENU", "Cluster Resource Unload Script" },
		{"UNLOAD_SCRIPT_PAGE_NAME", "Unload" },
		{"UNLOAD_SCRIPT_PAGE_DESCRIPTION", "Resource Unload" },
		{"UNLOAD_SCRIPT", "&Script" },
		{"UNLOAD_TIMEOUT", "&Timeout (secs)" },

		{"RESOURCE_POLICIES_PAGE_TAB", "Policies" },
		{"RESOURCE_POLICIES_PAGE_MENU", "Cluster Resource Policies" },
		{"RESOURCE_POLICIES_PAGE_NAME", "Policies" },
		{"RESOURCE_POLICIES_PAGE_DESCRIPTION", "Resource Policies" },
		{"IGNORE_QUORUM", "&Ignore Quorum" },
		{"START_MODE", "Start Mode" },
		{"FAILOVER_MODE", "Failover Mode" },
		{"FAILBACK_MODE", "Failback Mode" },
		{"MANUAL_MODE", "Manual" },
		{"AUTO_MODE", "Auto" },
		{"DISABLE_MODE", "Disable" },
		{"MASTER_ONLY", "&Master Only" },

		{"RESOURCE_NODES_PAGE_TAB", "Nodes" },
		{"RESOURCE_NODES_PAGE_MENU", "Cluster Resource Preferred Nodes" },
		{"RESOURCE_NODES_PAGE_NAME", "Nodes" },
		{"RESOURCE_NODES_PAGE_DESCRIPTION", "Resource Nodes" },
		{"RESOURCE_NODES", "Resource Nodes" },
		{"UNASSIGNED_NODES", "Unassigned" },
		{"ASSIGNED_NODES", "Assigned" },

		{"CLUSTER_NODE_PAGE_TAB", "Node" },
		{"CLUSTER_NODE_PAGE_MENU", "Cluster Node Identification" },
		{"CLUSTER_NODE_PAGE_NAME", "Node" },
		{"CLUSTER_NODE_PAGE_DESCRIPTION", "Cluster Node" },
		{"CLUSTER_NODE", "Cluster Node" },
		{"NODE_NUMBER", "Number" },

		{"CLUSTER_STATE_VIEW_MENU", "Cluster State View" },
		{"CLUSTER_STATE_VIEW_NAME", "Cluster State View" },
		{"CLUSTER_STATE_VIEW_DESCRIPTION", "Cluster State View" },
		{"CLUSTER_EPOCH", "Epoch" },
		{"CONNECTED", "Connected" },
		{"NOT_CONNECTED", "Not connected" },
		{"RESOURCE_TABLE_NAME", "Cluster Resource" },
		{"RESOURCE_TABLE_STATE", "State" },
		{"RESOURCE_TABLE_LOCATION", "Location" },
		{"RESOURCE_TABLE_INCARNATION", "Lives" },
		{"RESOURCE_TABLE_UPTIME", "Up Since" },

		{"EVENT_LOG_TIMESTAMP", "Timestamp" },
		{"EVENT_LOG_NODE", "Node" },
		{"EVENT_LOG_RESOURCE", "Resource" },
		{"EVENT_LOG_EVENT", "Cluster Event" },
		{"EVENT_LOG_EVENTID", "Event ID" },
		{"RESOURCE_MANAGER", "Cluster Resource Manager" },
		{"RESOURCE_MANAGER_TIP", "Click to start Resource Manager" },
		{"RESOURCE_MANAGER_WAIT_TIP", "Please wait for resource to change state" },
		{"EVENT_LOG", "Event Log" },
		{"EVENT_LOG_TIP", "(Shift)-Click to order Column" },

		{"CLUSTER_REPORT", "HTML Report" },
		{"SORT", "Sort:" },
		{"SORT_ASCENDING", "Ascending" },
		{"SORT_DESCENDING", "Descending" },
		{"SORT_PRIORITY", "Priority" },
		{"NODES_AVAILABLE", "Nodes Available (%)" },
		{"RESOURCES_AVAILABLE", "Resources Available (%)" },

		{"RESOURCE_STATE_OFFLINE", "Offline" },
		{"RESOURCE_STATE_COMATOSE", "Comatose" },
		{"RESOURCE_STATE_LOADING", "Loading" },
		{"RESOURCE_STATE_UNLOADING", "Unloading" },
		{"RESOURCE_STATE_RUNNING", "Running" },
		{"RESOURCE_STATE_ALERT", "Alert" },
		{"RESOURCE_STATE_UNASSIGNED", "Unassigned" },
		{"RESOURCE_STATE_QUORUM_WAIT", "Quorum Wait" },
		{"RESOURCE_STATE_NDS_SYNC", "NDS Sync" },
		{"RESOURCE_STATE_UPGRADE", "Upgrade" },
		{"RESOURCE_START", "Start" },
		{"RESOURCE_FAILOVER", "Failover" },
		{"RESOURCE_FAILBACK", "Failback" },
		{"RESOURCE_ONLINE", "Online" },
		{"RESOURCE_OFFLINE", "Offline" },
		{"RESOURCE_MIGRATE", "Migrate" },
		{"RESOURCE_NOWHERE", "" },
		{"RESOURCE_ON", "on" },
		{"RESOURCE_FROM", "from" },
		{"RESOURCE_TO", "to" },
		{"RESOURCE_RUNNING_ON", "running on" },
		{"RESOURCE_MIGRATION_TARGET", "Migration Target" },
		{"RESOURCE_ONLINE_TARGET", "Online Target" },

		{"NODE_JOINED", "Joined at epoch" },
		{"NODE_FAILED", "Failed at epoch" },
		{"NODE_LEFT", "Left at epoch" },
		{"NEW_MASTER", "New master at epoch" },
		{"ADMIN_ONLINE", "Administrative online" },
		{"ADMIN_OFFLINE", "Administrative offline" },
		{"ADMIN_MIGRATE_TO", "Administrative migrate to" },

		{"ALERT_EVENT", "Alert:" },
		{"ALERT_YES", "\"Yes\" response" },
		{"ALERT_NO", "\"No\" response" },

		{"CLUSTER_UPGRADE", "Cluster Upgrade" },
		{"UPGRADE_NOW", "Do you want to complete the cluster upgrade now?" },
		{"UPGRADE_FAILED", "Failed to complete upgrade:\n" },
		{"UPGRADE_SUCCESS", "Successfully completed cluster upgrade" },

		{"ERROR", "Error" },
		{"PLEASE_WAIT", "Please Wait..." },
		{"CHECKING_IP_ADDRESS", "Checking to see if {0} is available..." },
		{"SCRIPT_SIZE_LIMIT", "The combined length of both the resource load script and unload script must be less then {0} characters, excluding comments.  You are currently using {1} characters." },
		{"INSUFFICIENT_RIGHTS", "Insufficient Rights" },
		{"OBJECT_ALREADY_EXISTS", "Object Already Exists" },
		{"ERROR_INVALID_NCP_SERVER", "Invalid NCP Server" },
		{"ERROR_INVALID_RESOURCE_TEMPLATE", "Invalid Resource Template" },
		{"ERROR_INVALID_IP_ADDRESS", "Invalid IP Address" },
		{"ERROR_IP_ADDRESS_IN_USE", "IP Address is already being used" },
		{"ERROR_INVALID_VIRTUAL_SERVER_NAME", "Invalid Virtual Server Name" },
		{"ERROR_INVALID_CLUSTER_VOLUME_NAME", "Invalid Cluster Volume Name" },
		{"DATA_NOT_SAVED", "Failed to save configuration data:\nConsoleOne may have lost its connection to NDS." },
		{"ERROR_TOO_MANY_NODES", "Failed to add new cluster node:\nThe cluster already contains the maximum number of nodes." },
		{"ERROR_READING_RESOURCE_SCRIPT", "An error occurred while reading the script:\nThe script may contain incorrect or partial data." },
		{"ERROR_WRITING_RESOURCE_SCRIPT", "An error occurred while writing the script:\nSome data may have not been saved." },
		{"ERROR_READING_INTERNAL_SETTINGS", "An error occurred while reading the internal settings:\nThe internal settings may contain incorrect or partial data." },
		{"ERROR_WRITING_INTERNAL_SETTINGS", "An error occurred while writing the internal settings:\nSome data may have not been saved." },
		{"ERROR_READING_CLUSTER_PROPERTIES", "An error occurred while reading cluster properties:\nConsoleOne may have lost its connection to NDS." },
		{"ERROR_READING_IP_ADDRESS", "An error occurred while reading the IP address:\nConsoleOne may have lost its connection to NDS." },
		{"ERROR_READING_PREFERRED_NODES", "An error occurred while reading preferred nodes:\nConsoleOne may have lost its connection to NDS." },
		{"ERROR_READING_VOLUME_NAME", "An error occurred while reading the volume name:\nConsoleOne may have lost its connection to NDS." },
		{"WARN_RESTART_CLUSTER", "You must shutdown, then restart all the nodes in\nthe cluster for this property change to take effect.\n" },
		{"WARN_RESOURCE_IS_ONLINE", "The resource is marked online.\nYou must offline, then online the resource\nfor property changes to take effect.\n" },
		{"CONFIRM_ONLINE_OVERRIDE", "The resource is marked online.\nIgnore and complete operation anyway?\n" },
		{"ERROR_MIGRATION_TARGET", "Cannot migrate resource:\nTarget node is not available." },
		{"ERROR_ONLINE_TARGET", "Cannot online resource:\nTarget node is not available." },
		{"ERROR_INVALID_VOLUME", "Cannot cluster enable this volume:\nIt is not attached to a server in the cluster." },
		{"ERROR_NEED_SHARED_POOL", "Cannot cluster enable this volume:\nIt is not on a shared NSS pool." },
		{"ERROR_NO_SYS_VOLUME", "Cannot cluster enable SYS volume." },
		{"EXISTING_CLUSTER_VOLUME","Cannot cluster enable this volume:\n" +
								   "It is already enabled for clustering.\n"},
		{"ERROR_TOO_MANY_VOLUMES", "Failed to cluster enable volume:\nThe cluster already contains the maximum number of volumes." },
		{"ERROR_RENAMING_VOLUME", "Successfully cluster enabled the volume but failed\n" +
								 "to rename it. The most likely cause is the NDS master\n" +
								 "replica server is down. The volume may be renamed\n" +
								 "later, when the NDS master server becomes available.\n" },
		{"USE_INSTALL_TO_CREATE", "Use the NetWare Cluster Services Install\n" +
								 "to create a cluster object of this type.\n"},
		{"OPERATION_NOT_PERMITTED", "Operation not permitted on this cluster object.\n"},
		{"VETOED_BECAUSE_ONLINE", "The resource is marked online.\nYou must offline the resource first.\n"},
		{"OPERATION_VETOED", "Another snapin has vetoed this operation:\nSome relationships may not have been set up correctly."},
		{"CLEAR_CONFIRM", "Clear Confirmation."},
		{"CLEAR_CONFIRM_MSG", "Do you want to clear."},

		{"BROWSE", "Browse" },
		{"VERIFY_IP", "&Verify IP Address" },

		{"ADD", "Add" },
		{"REMOVE", "Remove" },
		{"UP", "Up" },
		{"DOWN", "Down" },
		{"INCREASE", "&Increase" },
		{"DECREASE", "&Decrease" },
		{"SELECTED", "&Selected" },
		{"VIEW_ATT ", "&View Attribute" },
		{"TITLE" , "Confirmation Dialog"},
		{"MSG" , "Do you really want to delete?" },
		{"RESET", "Reset" }
	};
}
