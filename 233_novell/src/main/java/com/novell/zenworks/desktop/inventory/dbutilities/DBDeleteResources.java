/*
 * Supplies DBDelete's message texts as a list bundle, looked up under this class's full name. Each
 * key maps to a MessageFormat pattern in which {0} is filled with a date, a file name or a
 * workstation label. Only WS_NOT_DELETED_0 also uses {1}, for the workstation ID. Most patterns
 * begin with "\r\n", so the log entries are separated by blank lines.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources extends ListResourceBundle
{
	static final Object[][] contents =
	{
		{"SYNC_STARTED", "[{0}] Database SYNC with NDS Started...\r\n"},
		{"FILE_NOT_FOUND", "\r\n1016: Unable to proceed because the file \"{0}\" is not found"},
		{"DB_NOT_CONNECTED","\r\n1017: Unable to proceed because the Inventory database cannot be connected to."},
		{"FILE_NOT_READ", "\r\n1018: Unable to proceed because the file \"{0}\" cannot be read."},
		{"WS_NOT_PROPER", "\r\n1019: An error occurred while accessing ID for Workstation \"{0}\"."},
		{"WS_NOT_DELETED_0", "\r\n1020: Workstation {0} not deleted because it is corrupted in the database... " +
									"wsID=\"{1}\" ... Contact Novell Tech Support"},
		{"WS_NOT_DELETED_1", "\r\n1021: Workstation \"{0}\" not deleted due to a failure in \"delete stored " +
									"procedure\"... Contact Novell Tech Support"},
		{"WS_DELETED", "\r\nWorkstation \"{0}\" Deleted"},
		{"FILE_NOT_DELETED", "\r\n1021: Unable to delete file \"{0}\". Please delete it manually"},
		{"FILE_DELETED", "\r\nDeleted \"{0}\"."},
		{"CHECK_WSDELETE_LOG", "\r\nMessages written to WSDELETE.LOG in LOGS directory."},
		{"SYNC_DONE", "\r\n[{0}] Database is now synchronized with NDS."},
	};
	public Object[][] getContents()
	{
		return contents;
	}
}
