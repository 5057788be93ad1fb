/*
 * Supplies the English message texts, keyed by error code, that nfsadmin components fetch through
 * the standard ResourceBundle lookup, which builds its key table from getContents on first use.
 */
package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

/*
** CommResourceBundle:  Resource Bundle with the messages for the nfsadmin components.
*/

public class CommResourceBundle extends ListResourceBundle {
	/**
	 * Hands back the shared static table itself; ListResourceBundle reads it once to fill its
	 * lookup map, so a key absent here makes getString throw MissingResourceException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key and its text; several codes deliberately share one text, and embedded
	 * newlines split messages across lines when displayed. A null key or value would fail when the
	 * bundle loads.
	 */
	private static final Object[][] contents = {
		{ "NAME_NEEDED", "One of the mandatory parameters is missing." },
		{ "FAILED", "Failed to complete the attempted operation." },
		{ "ALREADY_PRESENT", "Operating already attempted." },
		{ "UNKNOWN_SERVICE", "This service is not supported." },
		{ "NAME_RESOLUTION_ERROR", "Name resolution failed. \nVerify the etc/hosts file and DNS configuration." },
		{ "ADMIN_RPC_CREATE_ERROR", "Remote Host is not responding." },
		{ "ADMIN_RPC_ERROR", "Remote Host is not responding." },
		{ "MEMORY_ALLOC_FAILURE", "Memory Allocation Failed." },
		{ "VERSION_MISMATCH", "Wrong CAP Protocol Version is used.\nYou need to verify the NFS Version." },
		{ "INVALID_OPTYPE", "Unsupported Operation Type \nis Passed to nfsadmin module." },
		{ "INVALID_OPID", "Unsupported Operation Type \nis Passed to nfsadmin module." },
		{ "DNS_HOST_ERROR", "DNS Host is not responding.\n" },
		{ "UNKNOWN_ERROR", "nfsadmin module returned unknown error\n" },
		{ "IOException", "Lost the connection with the server\nor\nnfsadmin.nlm is not running\nYou need to remove the server entry and \ntry to login again" },
		{ "CONFIG_FILE_NOT_FOUND", "Config file is not found on the Server\n      Or  \ncurrently opened by some other resource." },
		{ "LOCAL_HOST", "Do not enter localhost or loopback or lb or 127.0.0.1.\nYou need to give the IP Address of the server." },
		{ "ALREADY_LOGGEDIN", "You are already logged in\n    Or\nattempting to administer more than 10 servers." }
	};
}
