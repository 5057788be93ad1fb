/*
 * Holds the English console and status-file messages for DBBackup, keyed by the strings it passes
 * to getString. Numbered codes run from 1009 to 1015, and BACKUP_OK and BACKUP_ERR are short
 * status words.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * This class is the resource bundle class for DBBackup Utility
 * 
 * 
 */
public class DBBackupResources extends ListResourceBundle {

	/**
	 * Hands the shared array to ListResourceBundle, which resolves each key from the first column
	 * of its row.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Most texts begin with a carriage return, a line feed and indentation so they print on their
	 * own line after the DBBACKUP: prefix. BACKUP_LOCATION ends in a space because the backup path
	 * is appended to it.
	 */
	static final Object[][] contents = {
		{ "BACKUP_STARTED", "\r\n            Starting database backup......Wait........" },
		{ "SCANDIR_NULL", "\r\n            1009: Unable to proceed because the SCANDIR path is null(incorrect)" },
		{ "CANNOT_CREATE_DIR", "\r\n            1010: Unable to proceed because the Database" +
			" directory (DBDIR) in SCANDIR path cannot be created." },
		{ "BACKUP_ERROR", "\r\n            1011: An error occurred while backing up the database." +
			" Ensure the backup path in the server properties file is correct." },
		{ "BACKUP_NODBLOOKUP", "\r\n            1012: Unable to perform a Database lookup." +
			" Check if the database is up and running." },
		{ "BACKUP_IOERROR", "\r\n            1013: Input-output error occurred." +
			" Check connectivity with the database server." },
		{ "BACKUP_NO_ORACLE", "\r\n            1014: Backup of database on Sybase is supported." +
			" Backup of any other database using this tool is not supported." },
		{ "BACKUP_SUCCESS", "          Completed database backup successfully." },
		{ "BACKUP_LOCATION", "          1015: Backup database is now available in " },
		{ "BACKUP_OK", "OK" },
		{ "BACKUP_ERR", "ERROR" },
	};
}
