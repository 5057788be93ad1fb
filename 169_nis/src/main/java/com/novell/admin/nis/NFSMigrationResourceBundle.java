/*
 * Supplies the English display text for the NIS migration and server start/stop screens, as a Java
 * resource bundle keyed by short identifiers. Callers fetch a value through the standard
 * ResourceBundle lookup, for example getString("Server"), which returns "&Netware Host
 * Name/IPAddress".
 */
package com.novell.admin.nis;

import java.util.ListResourceBundle;

/**
 * Acts as the base bundle, so ResourceBundle falls back to it for any locale that has no bundle of
 * its own.
 */
public class NFSMigrationResourceBundle extends ListResourceBundle {
	/**
	 * Each row is a {key, value} pair, and callers depend on the key alone. The value text is
	 * returned exactly as written, including leading spaces, "&" characters and "\n" line breaks.
	 * Keys are case-sensitive, so "Migrate", "Migration" and "MigrateNISServer" are separate
	 * entries. Every key and value must be non-null, because ListResourceBundle throws
	 * NullPointerException on a null entry when it loads the table.
	 */
	private static final Object[][] contents = {
			// LOCALIZE THE SECOND STRING OF EACH ARRAY
			{ "Server", "&Netware Host Name/IPAddress" },
			{ "Domain", "&Domain Name" }, { "TextFile", "&Text File Name" },
			{ "FullPath", "&Text File Path" },
			{ "Context", "D&omain Context" },
			{ "ClearMaps", "Clear &Existing Maps" },
			{ "IsMaster", "&Set the specified Host as Master Server" },
			{ "Migrate", "Migrate" }, { "Advanced", "Advanced" },
			{ "Add", "Add" }, { "OK", "OK" }, { "Cancel", "Cancel" },
			{ "Help", "Help" }, { "InvalidEntry", "Invalid Entry" },
			{ "IncompleteEntries", " One or more Text fields are empty" },
			{ "InvalidTextfilePath",
					" Textfile path must end with backslash (\\) " },
			{ "Unable", "Unable to create Maps" },
			{ "InvalidLength", "Comment char should be a character" },
			{ "DuplicateVal", "Comment char should not be a space" },
			{ "InvalidUIDValue", "Invalid UID Value(Integers Only)" },
			{ "DefaultMaps", "Default Maps" }, { "OtherMaps", "Other Maps" },
			{ "MapInfo", "Map Information" }, { "Selected", "Selected" },
			{ "MapName", "Map Name" }, { "Map", "Map &Name" },
			{ "Secure", "&Secure" },
			{ "CommentChar", "Co&mment Character" },
			{ "FieldSeperator", "Field Separator" }, { "Replace", "&Replace" },
			{ "Update", "&Update" }, { "Merge", "Mer&ge" }, { "UID", "UID" },
			{ "Ethers", "ethers" }, { "Hosts", "hosts" },
			{ "Networks", "networks" }, { "Protocols", "protocols" },
			{ "RPC", "rpc" }, { "Services", "services" },
			{ "Passwd", "passwd" }, { "Group", "group" },
			{ "Netgrp", "netgroup" }, { "Bootparams", "bootparams" },
			{ "AddMap", " Add Map" }, { "MapDetails", "Map Details - " },
			{ "MapStatus", "Map Status" },
			{ "ServExc", "Unable to Update Server" },
			{ "MigrateExc", "Unable to Migrate, see makenis.log." },
			{ "MasterServer", "Master Server Name/I&P Address" },
			{ "SlaveServerInfo", "Slave Server Information" },
			{ "MasterServerInfo", "Master Server Information" },
			{ "MigrationOptions", "Migration Options" },
			{ "StartedMigration",
					"Migration started.Status displayed on server.\nIt may take time depending on the number of records.\nAfter completion, view makenis.log." },
			{ "Migration", "Migration" },
			{ "NisRegSnapin", "NisReg Snapin" },
			{ "NisRegSnapinDescription", "NisReg Snapin Description" },
			{ "MigrateNISServer", "M&igration" }, { "File", "File" },
			{ "StartStopNISServer", "Start/Stop NIS Server" },
			{ "UsedToStartStopNISServer", "Used to start and Stop NIS Server" },
			{ "StopNISServer", "Stop NIS Server" },
			{ "StartNISServer", "Start NIS Server" },
			{ "NISAdmin", "NIS Admin" },
			{ "InvalidMigrationEntry",
					"One or more entries are invalid." },
			{ "IOException",
					"Lost the connection with the server\nor\nnfsadmin.nlm is not running\nRemove the server entry and \ntry to login again" },

	};

	@Override
	public Object[][] getContents() {
		// ListResourceBundle reads this table on the first lookup and caches it in a map. Asking
		// for a key that is not in the table throws MissingResourceException.
		return contents;
	}
}
