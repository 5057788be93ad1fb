/*
 * Renames the database spaces of a Sybase inventory database to paths read from a classpath file
 * named alterdb.props, reporting progress on the console and through a tracer. The entry point
 * start takes the database object from the server configuration, opens a DBLookup, and stores the
 * connection and database type in static fields. loadProperties then fills the count and the path
 * array, and alter reads all of that shared static state, so the three steps must run in that
 * order. Success and each caught failure end with a prompt, a wait for Enter and System.exit.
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

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * This class is responsible for reading the dbspaces path 
 * values from alterdb.props and renaming the corresponding 
 * dbspaces in database
 *
 */
public class AlterDBSpace implements ZENWorksInventoryConstants {

	private static final int SYBASE = 1;
	private static final int ORACLE = 2;
	/**
	 * Gates extra console output such as stack traces and the generated statements; the tracer
	 * calls run whether or not it is set.
	 */
	private static boolean DEBUG;
	private static Properties props;
	/**
	 * Holds the stream opened from the classpath only while loadProperties reads it.
	 */
	private static InputStream fis;
	/**
	 * One full file path per dbspace: index i holds the value of key mgmtdb(i+1) with the file
	 * name appended, and the array is sized to NO_OF_DBSPACES.
	 */
	private static String[] dbPath;
	private static int NO_OF_DBSPACES;
	private static int dbType;
	private static Connection conn;
	private static ResourceBundle resource = ResourceBundle
	.getBundle("com.novell.zenworks.desktop.inventory.dbutilities.AlterDBSpaceResourceBundle");
	private static Tracer tracer = Tracer.getTracer("Z_AlterDBSpace",
		"ZENInv - AlterDBSpace", Tracer.BACKGROUND);

	/**
	 * Hands nothing back to the service manager, because each path through the method either exits
	 * the process or propagates an exception.
	 */
	public static ManageableService start(ServiceStatusChangeListener listener,
			String[] args) throws MissingResourceException, IOException {
		System.out.println("AlterDBSpace utility started....");
		DBLookup dbLookup = null;
		if (DEBUG)
			System.out.println("Reading the database object");
		// The config table must already hold the "DbObj" entry; the "InvServiceObj" entry is read,
		// but the service is not used later in this method.
		Hashtable hashTab = ServerConfig.getServerConfigProperties();
		// Read the InventoryService Object
		InventoryService service = (InventoryService) hashTab
			.get("InvServiceObj");
		// Get the Database Object
		ZenDatabaseObject dbObject = (ZenDatabaseObject) hashTab
			.get("DbObj");
		tracer.out(ServerConstants.DEVELOPER, "Read the database object ");
		try {
			// A NullPointerException here is reported as an unset database location policy, and an
			// SQLException as an unreachable database. Both print their message, wait for Enter
			// and exit before the connection fields are set.
			dbLookup = new DBLookup(dbObject);
			tracer.out(ServerConstants.DEVELOPER, "Performed DBLookup successfully");
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			System.out.println("\nALTERDBSPACE: "
				+ resource.getString("key_string_DBConnectFailure"));
			tracer.out(ServerConstants.SUPPORT, "exception:", e);
			listener.setState(0);
			System.out.println(resource.getString("STOPKEY"));
			// Blocks until the user presses Enter so the message stays visible before the process
			// exits.
			System.in.read();
			System.exit(0);
		} catch (NullPointerException e) {
			if (DEBUG) {
				e.printStackTrace();
			}
			tracer.out(ServerConstants.SUPPORT, "exception:", e);
			System.out.println("\nALTERDBSPACE: "
				+ resource.getString("key_string_NoDBLocationPolcy"));
			System.out.println(resource.getString("STOPKEY"));
			System.in.read();
			System.exit(0);
		}
		// conn and dbType reach alter only through these static fields, so they must be set before
		// alter runs.
		conn = dbLookup.getConnection();
		dbType = dbLookup.getDatabaseType();
		tracer.out(ServerConstants.DEVELOPER, "Got the database connection and database type");
			if (DEBUG) {
				System.out.println("Reading properties file");
			}
		try {
			// loadProperties must come first because alter sizes its statements by NO_OF_DBSPACES
			// and reads dbPath. Any SQLException it throws, such as a bad count, lands in the
			// catch below and skips alter.
			loadProperties();
			alter();
			tracer.out(ServerConstants.DEVELOPER, "ALTERDATABASE service completed successfully");
			listener.setState(0);
		} catch (IOException e) {
			if (DEBUG)
				e.printStackTrace();
			System.out.println("\nALTERDBSPACE: " + e.getMessage());
			tracer.out(ServerConstants.SUPPORT, "exception:", e);
			listener.setState(0);
		} catch (SQLException e) {
			System.out.println("\nALTERDBSPACE: " + e.getMessage());
			if (DEBUG)
				System.out.println(e.getErrorCode());
			// Error code 13652 adds the message telling the user that the database is in DBA mode
			// and that the service manager should be stopped.
			if (e.getErrorCode() == 13652) {
				System.out.println("\nALTERDBSPACE: "
					+ resource.getString("key_string_DBBusy"));
			}
			tracer.out(ServerConstants.SUPPORT, "exception:", e);
			listener.setState(0);
		} finally {
			try {
				System.out.println("\nALTERDBSPACE: "
					+ resource.getString("key_string_over"));
				dbLookup.close();
				System.out.println(resource.getString("STOPKEY"));
				System.in.read();
				System.exit(0);
			} catch (SQLException ex) {
				System.out.println(resource.getString("STOPKEY"));
				System.in.read();
				System.exit(0);
			}
		}
		return null;
	}

	/**
	 * This method is responsible for reading the path values 
	 * from alterdb.props. It loads the alterdb.props file from 
	 * the classpath. If the file cannot be loaded or the count 
	 * specified for the dbspaces is not a positive number, 
	 * then an SQLException is thrown.
	 * 
	 * @throws SQLException
	 * 
	 */
	private static void loadProperties() throws SQLException {
		props = new Properties();
		// Read properties file.
		try {
			// The instance is created only to obtain the class, whose getResourceAsStream resolves
			// the leading slash against the classpath root.
			AlterDBSpace obj = new AlterDBSpace();
			Class s = obj.getClass();
			if (DEBUG)
				System.out.println("s.getResourceAsStream() = " + s);
			fis = s.getResourceAsStream("/alterdb.props");
			if (DEBUG)
				System.out.println("props.load()");
			// When the file is not on the classpath, fis is null and load fails with a
			// NullPointerException, which the second catch turns into the class-path SQLException.
			props.load(fis);
			fis.close();
			if (DEBUG)
				System.out.println("Loaded ALTERDB.PROPS");
			tracer.out(ServerConstants.SUPPORT, "ALTERDB.PROPS read successfully");
		} catch (IOException ex) {
			throw new SQLException(resource.getString("key_string_ClassPath")
				+ " ALTERDB.PROPS");
		} catch (NullPointerException exc) {
			throw new SQLException(resource.getString("key_string_ClassPath"));
		}
		if (DEBUG)
			System.out.println("Reading the dbspace path values.....");
		tracer.out(ServerConstants.DEVELOPER, "Going to read the DBSpace path values...");
		try {
			String countStr = props.getProperty("count");
			if (DEBUG)
				System.out.println("Count = " + countStr);
			// A missing count key gives null here, which the Integer constructor rejects with
			// NumberFormatException; that is reported as the count message. A count of 0 or below
			// gets its own message, and count=2 gives the array two slots.
			NO_OF_DBSPACES = (new Integer(countStr)).intValue();
			if (NO_OF_DBSPACES > 0) {
				dbPath = new String[NO_OF_DBSPACES];
			} else {
				throw new SQLException(resource
					.getString("key_string_DBSpaceCountZero"));
			}
			tracer.out(ServerConstants.SUPPORT, "The count values = " + countStr);
		} catch (NumberFormatException nfe) {
			throw new SQLException(resource
				.getString("key_string_DBSpaceCount"));
		}
		try {
			tracer.out(ServerConstants.DEVELOPER, "Going to read the DBpaths");
			for (int i = 0; i < AlterDBSpace.NO_OF_DBSPACES; i++) {
				// Example: with count=2, mgmtdb1=C:\data and mgmtdb2=D:\data, dbPath becomes
				// C:\data\mgmtdb1.db and D:\data\mgmtdb2.db; a backslash separator is always used.
				String key = "mgmtdb" + (i + 1); // dbspace number + 1
				String fileName = "\\" + key + ".db";
				// props.getProperty returns null for a missing key, which is rejected below
				// before the file name is appended.
				String value = props.getProperty(key);
				if (value == null) {
					throw new SQLException(resource
						.getString("key_string_DBPathInvalid"));
				}
				dbPath[i] = value + fileName;
				if (DEBUG)
					System.out.println(dbPath[i]);
			}
		} catch (ArrayIndexOutOfBoundsException aioobe) {
			throw new SQLException(resource
				.getString("key_string_DBPathInvalid"));
		}
	}

	/**
	 * This is responsible for performing the alter operation works 
	 * on the database
	 * 
	 * @throws SQLException
	 * @throws IOException
	 * 
	 */
	public static void alter() throws SQLException, IOException {
		Statement stmt = null;
		stmt = conn.createStatement();
		// Index i pairs dbspace CIM(i+1) with dbPath[i], so the numbering of the mgmtdb keys
		// decides which space is renamed to which file. A statement is built only when the type is
		// SYBASE.
		String[] statement = new String[NO_OF_DBSPACES];
		for (int i = 0; i < AlterDBSpace.NO_OF_DBSPACES; i++) {
			String dbspaceName = "CIM" + (i + 1);
			if (dbType == SYBASE) {
				// For the example in loadProperties this yields ALTER DBSPACE CIM1 RENAME
				// 'C:\data\mgmtdb1.db'.
				statement[i] = "ALTER DBSPACE " + dbspaceName + " RENAME "
					+ "'" + dbPath[i] + "'";
				if (DEBUG)
					System.out.println(statement[i]);
				tracer.out(ServerConstants.DEVELOPER, statement[i]);
			}
		}
		// All statements are built before any of them runs, and they run one by one on the same
		// Statement. An SQLException from any of them skips the success message and the commit
		// below.
		for (int i = 0; i < statement.length; i++) {
			stmt.execute(statement[i]);
		}
		System.out.println("");
		System.out.println("\nALTERDBSPACE: "
			+ resource.getString("key_string_SUCCESS"));
		tracer.out(ServerConstants.SUPPORT, "Success");
		// The commit happens only after every rename has succeeded; the success message asks for a
		// database restart for the change to take effect.
		conn.commit();
		stmt.close();
	}

}
