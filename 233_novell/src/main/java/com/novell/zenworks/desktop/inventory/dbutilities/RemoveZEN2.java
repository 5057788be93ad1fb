/*
 * Empties the inventory tables of a ZENworks 2 database from a server-side service. start takes
 * the database object from the server configuration and reads its address list. It then opens a
 * log file, registers the Sybase JDBC driver and connects to the first address.
 * removeInventoryData then deletes every row of a fixed list of tables, committing after each one.
 * The static conn and out are shared by both methods, so both must be open before
 * removeInventoryData runs. Most exit paths print a prompt, block on console input and end the JVM
 * with System.exit(0).
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

public class RemoveZEN2 implements ZENWorksInventoryConstants
{

	// class variables
	static Connection		conn				= null;

	static PrintWriter	out					= null;	// log file

	/**
	 * Looked up by class name, so RemoveZEN2Resources supplies the console texts; an absent key
	 * throws MissingResourceException, which start declares.
	 */
	static ResourceBundle	res					= ResourceBundle.getBundle( "com.novell.zenworks.desktop.inventory.dbutilities.RemoveZEN2Resources" );

	final static boolean		DEBUG				= false;

	private static Tracer	tracer	=
															Tracer.getTracer( "Z_RemoveZEN2",
																"ZENInv - RemoveZEN2",
																Tracer.BACKGROUND );


	/**
	 * Reports results on the console, in the log and through the tracer; the listener's state is
	 * set to 0 in the final cleanup and in most failure handlers.
	 */
	public static ManageableService start( ServiceStatusChangeListener servObj, String[] args )
		throws java.util.MissingResourceException, java.io.IOException
	{

		Vector dbservers = null;

		Hashtable data = ServerConfig.getServerConfigProperties();
		InventoryService invService = ( InventoryService ) data.get( "InvServiceObj" );

		// The database object comes from the shared server configuration table under the key
		// DbObj; its address list names the database servers.
		ZenDatabaseObject dbObj = (ZenDatabaseObject) data.get( "DbObj" );

		// Get the database location policy
		tracer
			.out( ServerConstants.DEVELOPER, "Read the database object " );
		// Find our Data base servers.
		try
		{
			// The returned Vector holds NetAddress entries; the connect loop casts each one.
			dbservers = dbObj.getAddr();
		}
		// In this case there is no database location policy or this server is not defined in database location
		// policy
		catch ( NullPointerException nuExp )
		{
			tracer
				.out( ServerConstants.SUPPORT, "exception:", nuExp );
			System.out
				.println( "\nZEN2Remove: " + res.getString( "NO_DBLOCATION_POLICY" ) );
			System.out
				.println( res.getString( "STOPKEY" ) );
			// Blocks until a byte is read from standard input, then ends the process with status
			// 0.
			System.in
				.read();
			System.exit( 0 );
		}

		tracer
			.out( ServerConstants.DEVELOPER, "Performed DBLookup successfully" );

		try
		{

			// If this file cannot be created, the process ends before any database work, since
			// every later step writes to out.
			out = new PrintWriter( new BufferedWriter( new FileWriter( "sys:\\etc\\DropZen2.log" ) ) );
			tracer.out( ServerConstants.DEVELOPER, "Opened sys:\\etc\\DropZEN2.log for write" );
		}
		catch ( java.io.IOException e )
		{
			servObj.setState( 0 );
			System.out
				.println( res.getString( "STOPKEY" ) );
			System.in
				.read();
			System.exit( 0 );
		}


		//
		// Connect to the ZENworks 2 database
		//

		try
		{
			String URLpart1 = "jdbc:sybase:Tds:";
			String driverClass = "com.sybase.jdbc.SybDriver";

			String hostPort = "2638";

			// User and password come from the ZEN2DBUser and ZEN2DBPassword system properties; the
			// second argument of each getProperty applies only when the property is unset.
			String user = System.getProperty("ZEN2DBUser", "dba");
			String password = System.getProperty("ZEN2DBPassword", "<db-password>");

			Properties connProp = new Properties();


			// The JDBC driver reads these two keys from the Properties passed to getConnection.
			connProp.put( "user", user );
			connProp.put( "password", password );

			System.out
				.println( res.getString( "CONNECTING_ZEN2" ) );
			out
				.println( "Connecting to the ZENworks 2 database" );
			System.out
				.println();

			for ( int counter = 0; counter < dbservers.size(); counter++ )
			{
				String zenServer = ( ( NetAddress ) dbservers.elementAt( counter ) ).getAddressAsString();
				String url;

				// Example: an address string srv1 gives
				// jdbc:sybase:Tds:srv1:2638?ServiceName=zeninv.
				url = URLpart1 +
					zenServer +
					":" +
					hostPort +
					"?ServiceName=zeninv"
					;

				tracer.out( ServerConstants.DEVELOPER, "url= " + url );

				// Class.forName and newInstance can raise the three reflection exceptions handled
				// below; getConnection raises SQLException.
				DriverManager.registerDriver( ( java.sql.Driver ) Class.forName( driverClass ).newInstance() );
				// A failed connection goes to the SQLException handler, which exits, so later
				// addresses in the list are not tried.
				conn = DriverManager.getConnection( url, connProp );

				tracer
					.out( ServerConstants.DEVELOPER, "successfully connected to the zen2 database" );

				// With auto-commit off, the explicit commit after each DELETE in
				// removeInventoryData decides when rows are gone.
				conn.setAutoCommit( false );
				// only the first database server is used
				break;
			}

		}

		//
		// error handling
		//					 
		catch ( java.lang.ClassNotFoundException ce )
		{
			// Each connection handler reports the failure on the console, in the log and to the
			// tracer, then closes the log.
			System.out.println();
			out.println();
			System.out
				.println( res.getString( "NO_ZEN2_CONNECT" ) );
			tracer.out( ServerConstants.SUPPORT, "Unable to connect to the ZENworks 2 Inventory database", ce );

			out.println( "Unable to connect to the ZENworks 2 Inventory database" );
			out.close();
			servObj.setState( 0 );
			System.out
				.println( res.getString( "STOPKEY" ) );
			System.in
				.read();
			System.exit( 0 );
		}

		catch ( java.lang.InstantiationException ie )
		{
			System.out.println();
			out.println();
			System.out
				.println( res.getString( "NO_ZEN2_CONNECT" ) );
			tracer.out( ServerConstants.SUPPORT, "Unable to connect to the ZENworks 2 Inventory database", ie );

			out.println( "Unable to connect to the ZENworks 2 Inventory database" );
			out.close();
			servObj.setState( 0 );
		}

		catch ( java.lang.IllegalAccessException e )
		{
			System.out.println();
			System.out
				.println( res.getString( "NO_ZEN2_CONNECT" ) );
			out.println();
			out.println( "Unable to connect to the ZENworks 2 Inventory database" );
			tracer.out( ServerConstants.SUPPORT, "Unable to connect to the ZENworks 2 Inventory database", e );
			out.close();
			servObj.setState( 0 );
			System.out
				.println( res.getString( "STOPKEY" ) );
			System.in
				.read();
			System.exit( 0 );
		}

		catch ( java.sql.SQLException e )
		{
			System.out.println();
			System.out
				.println( res.getString( "NO_ZEN2_CONNECT" ) );
			out.println();
			out.println( "Unable to connect to the ZENworks 2 Inventory database" );
			tracer.out( ServerConstants.SUPPORT, "Unable to connect to the ZENworks 2 Inventory database", e );
			out.close();
			servObj.setState( 0 );
			System.out
				.println( res.getString( "STOPKEY" ) );

			System.in
				.read();
			System.exit( 0 );
		}


		try
		{
			// Each table is committed separately, so a failure partway leaves the earlier tables
			// already emptied.
			removeInventoryData();
			out.close();

		}
		catch ( java.sql.SQLException e )
		{
			// A failed delete has already been printed by removeInventoryData; here only the log
			// is closed before the finally block runs.
			out.close();
		}
		finally
		{
			// Runs after both success and SQL failure: releases the connection, ignoring close
			// errors, then waits for a key and exits.
			servObj.setState( 0 );
			try
			{
				conn.close();
			}
			catch ( java.sql.SQLException ex )
			{
			}
			System.out
				.println( res.getString( "STOPKEY" ) );
			System.in
				.read();
			System.exit( 0 );
		}


		return null;
	}

	/**
	 * Returns true once every table is emptied; on the first SQLException it prints ERROR and the
	 * driver message and rethrows, so later tables in the list are skipped.
	 */
	private static boolean removeInventoryData() throws java.sql.SQLException
	{
		// Tables are emptied in this order; only rows are deleted, the tables themselves remain.
		String[] dropTable =
		{
											"t$ManagedSystemElement", "t$Component", "t$Product", "t$ComponentID",
											"t$Dependency", "t$InstalledProduct", "t$ComponentIDSystem",
											"t$ComponentSystem", "t$InstalledDriver", "t$DeleteTable", "t$DepClassAPI",
											"t$LockTable"
		};


		// One Statement serves all the DELETE statements.
		Statement stmt = conn.createStatement();
		long start = System.currentTimeMillis();


		for ( int i = 0; i < dropTable.length; i++ )
		{
			System.out
				.print( res.getString( "DELETING" ) + dropTable[i] + "......" );

			try
			{
				// DELETE with no WHERE clause removes all rows; the table name is appended
				// straight from the fixed array.
				stmt.executeUpdate( "DELETE FROM " + dropTable[i] );
				// Committing per table keeps each finished table emptied even if a later one
				// fails.
				conn.commit();
				out.println( "Deleted " + dropTable[i] );
				System.out
					.println( res.getString( "OK" ) );
			}
			catch ( java.sql.SQLException e )
			{
				System.out
					.println( res.getString( "ERROR" ) );
				System.out
					.println( e.getMessage() );
				throw e;
			}

		}

		stmt.close();
		// Elapsed milliseconds; the integer division below truncates, e.g. 2500 ms prints as 2
		// seconds.
		long finish = System.currentTimeMillis() - start;
		System.out
			.println();
		System.out
			.println( "Time to complete deletion process = " + finish / 1000 + " seconds." );
		System.out
			.println();
		System.out
			.println( res.getString( "COMPLETED" ) );
		tracer.out( ServerConstants.SUPPORT, res.getString( "COMPLETED" ) );

		return true;
	}

}
