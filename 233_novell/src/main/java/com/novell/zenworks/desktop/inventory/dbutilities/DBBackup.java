/*
 * Backs up a Sybase inventory database into a named folder under a database directory beside the
 * scan directory, and logs each run to a status file. start resolves the scan directory from the
 * inventory service in the server configuration and creates the database directory if needed. It
 * checks the backup name with isInsideDirectory, then appends a timestamped section to
 * BacStatus.txt before opening a DBLookup. Outcomes go both to the console and to the status file.
 * The listener is set to state 0 when the lookup fails and at the end of the method, but not on
 * the earlier returns.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DBBackup implements ZENWorksInventoryConstants {
	private static final int SYBASE = 1;
	private static final int ORACLE = 2;
	private static final boolean DEBUG = true;

	private static ResourceBundle res = ResourceBundle
		.getBundle("com.novell.zenworks.desktop.inventory.dbutilities.DBBackupResources");
	private static Tracer tracer = Tracer.getTracer("Z_DBBackup",
		"ZENInv - DB Backup", Tracer.BACKGROUND);

	public static ManageableService start(ServiceStatusChangeListener listener,
			String[] args) throws MissingResourceException {
		// The first argument, if any, names the backup folder; without arguments the folder is
		// "backup".
		String backupName = "backup";
		if (args.length > 0) {
			backupName = args[0];
		}
		Hashtable h = ServerConfig.getServerConfigProperties();
		InventoryService service = (InventoryService) h
			.get("InvServiceObj");
		String scandir = service.getScanDir();
		System.out.println(scandir);
		if (scandir == null) {
			System.out.println("\nDBBACKUP: " + res.getString("SCANDIR_NULL"));
			return null;
		}
		tracer.out(ServerConstants.DEVELOPER, "got the scandir directory " + scandir);
		// The database directory is a sibling of the scan directory: scan directory C:\Inv\ScanDir
		// gives C:\Inv\ScanDir\..\database\. mkdir creates only this last level, not missing
		// parents.
		File dbDir = new File(scandir + "\\..\\database\\");
		if (!dbDir.exists()) {
			if (!dbDir.mkdir()) {
				System.out.println("\nDBBACKUP: "
					+ res.getString("CANNOT_CREATE_DIR"));
				return null;
			}
		}
		// Rejects names that resolve outside the database directory, such as ..\other, before the
		// name is used in a path or in SQL.
		if (!isInsideDirectory(dbDir, backupName)) {
			System.out.println("\nDBBACKUP: " + res.getString("BACKUP_ERROR"));
			return null;
		}
		String backupPath = scandir + "\\..\\database\\" + backupName;
		String dbDirPath = scandir + "\\..\\database\\";
		tracer.out(ServerConstants.DEVELOPER, "the backup path is " + backupPath);
		ZenDatabaseObject dbObj = (ZenDatabaseObject) (h.get("DbObj"));
		tracer.out(ServerConstants.DEVELOPER, "got the database object ");
		DBLookup lookup = null;
		Connection con = null;
		Statement stmt = null;

		PrintWriter out = null;

		try {
			// The file is opened in append mode with autoflush, so each run adds a separator line,
			// a timestamp and its outcome after the earlier runs.
			out = new PrintWriter(new BufferedWriter(new FileWriter(dbDirPath + "BacStatus.txt", true)),
				true);
			out.println();
			out.println("============================new=================================");
			out.println();
			long lt = new Date().getTime();
			out.println(new Date(lt).toString());
			out.println();
			out.flush();
			lookup = new DBLookup(dbObj);
			tracer.out(ServerConstants.DEVELOPER, "created DBLookup object ");
		} catch (SQLException e) {
			listener.setState(0);
			tracer.out(ServerConstants.SUPPORT, "exception:", e);
			System.out.println("\nDBBACKUP: "
				+ res.getString("BACKUP_NODBLOOKUP"));
			out.println(res.getString("BACKUP_NODBLOOKUP"));
			out.flush();
			out.close();
			return null;
		} catch (IOException ioe) {
			tracer.out(ServerConstants.SUPPORT, "exception:", ioe);
			return null;
		}
		try {
			con = lookup.getConnection();
			int dbType = lookup.getDatabaseType();
			tracer.out(ServerConstants.DEVELOPER, "Database type is" + dbType);
			System.out.print("\nDBBACKUP: "
				+ res.getString("BACKUP_STARTED"));
			int success = 0;
			stmt = con.createStatement();
			if (dbType == SYBASE) {
				// Single quotes in the path are doubled so the path stays one SQL string literal.
				stmt.execute("BACKUP DATABASE DIRECTORY '" + backupPath.replace("'", "''")
					+ "' TRANSACTION LOG RENAME");
				success = 1;
				stmt.close();
				lookup.close();
				if (success != 0) {
					tracer.out(ServerConstants.DEVELOPER, "Backup successful");
					System.out
						.println("\nDBBACKUP: " + res.getString("BACKUP_OK"));
					System.out.println("\nDBBACKUP: "
						+ res.getString("BACKUP_SUCCESS"));
					out.println(res.getString("BACKUP_SUCCESS"));
					out.flush();
					out.close();
					// Shows the location under the folder above ScanDir. For
					// C:\Inv\ScanDir\..\database\backup, indexOf finds ScanDir at 7 and the
					// message shows C:\Inv\Database\backup. A path without ScanDir (the match is
					// case-sensitive) is shown as it is.
					String bacs = backupPath;
					int x = bacs.indexOf("ScanDir");
					if (x == -1)
						System.out.println("\nDBBACKUP: "
								+ res.getString("BACKUP_LOCATION") + backupPath);
					else {
						bacs = bacs.substring(0, x);
						System.out.println("\nDBBACKUP: "
								+ res.getString("BACKUP_LOCATION") + bacs
								+ "Database\\" + backupName);
					}

				} else {
					out.println(res.getString("BACKUP_ERROR"));
					out.flush();
					out.close();
					tracer.out(ServerConstants.DEVELOPER, "Error in executing BACKUP");
					System.out
						.println("\nDBBACKUP: " + res.getString("BACKUP_ERR"));
					System.out.println("\nDBBACKUP: "
						+ res.getString("BACKUP_ERROR"));

				}
			} else {
				// A database type other than SYBASE only gets a console message; nothing is
				// written to the status file for it.
				System.out.println("\nDBBACKUP: "
					+ res.getString("BACKUP_NO_ORACLE"));
			}
		} catch (SQLException e) {
			// Every SQLException is recorded in the status file as the input-output error, but the
			// console message appears only for SQL state JZ006.
			tracer.out(ServerConstants.SUPPORT, "exception:", e);
			out.println(res.getString("BACKUP_IOERROR"));
			out.flush();
			out.close();
			if ("JZ006".equals(e.getSQLState()))
				System.out.println("\nDBBACKUP: "
					+ res.getString("BACKUP_IOERROR"));
			try {
				if (stmt != null)
					stmt.close();
				// Cleanup errors here are only traced, so the original failure stays the one
				// reported.
				lookup.close();

			} catch (SQLException ex) {
				tracer.out(ServerConstants.SUPPORT, "exception:", ex);
			}
		}
		listener.setState(0);
		return null;
	}

	/**
	 * Compares canonical paths, which resolve .. and links. The trailing separator on the base
	 * stops a sibling such as database2 from passing as inside database. An empty name resolves to
	 * the directory itself and is rejected, and an IOException also counts as outside.
	 */
	private static boolean isInsideDirectory(File dir, String name) {
		try {
			String base = dir.getCanonicalPath() + File.separator;
			String target = new File(dir, name).getCanonicalPath();
			return target.startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

}
