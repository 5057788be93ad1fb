/*
 * Wraps one JDBC connection to the inventory database for both sync tools. NDSLookupForDB lists
 * every workstation label through readWorkstations, next and getWorkstation. DBDelete maps a label
 * to its ID with getWorkstationID and removes that workstation with deleteWorkstation. The
 * constructor connects by trying each configured server address in turn. rset is shared by the
 * listing and the ID lookup, so getWorkstationID must not be called while a listing is being
 * walked.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.Vector;

/**
 * This class serves as a wrapper to query the database for the workstations existing in 
 * the Database. Uses JDBC data access technology to communicate and through the callable 
 * statements obtained from JDBC to execute the stored procedures.   
 */

public class DBLookup
{
	private static final boolean DEBUG = false;

	private Connection conn;
	private Statement st;
	private CallableStatement csmnt;
	/**
	 * Set by readWorkstations and replaced by getWorkstationID, which leaves it pointing at a
	 * result set its statement has already closed.
	 */
	private ResultSet rset;
	private String wkstn;

	private static final int SYBASE = 1;
	private static final int ORACLE = 2;

	/**
	 * Overwritten in connectDB for each URL it builds, so after the loop it reflects the URL that
	 * connected.
	 */
	private int dbType = SYBASE;

	public DBLookup(ZenDatabaseObject dbObj) throws SQLException
	{
		connectDB(dbObj);
		st = conn.createStatement();
	}

	/**
	 * Walks the listing from readWorkstations, which must run first. It caches column 1 for
	 * getWorkstation and clears the cache to null once the rows run out.
	 */
	public boolean next() throws SQLException
	{
		if (!rset.next())
		{
			wkstn = null;
			return false;
		}
		else
		{
			wkstn = rset.getString(1);
			return true;
		}
	}

	public java.sql.Connection getConnection()
	{
		return conn;
	}

	public int getDatabaseType()
	{
		return dbType;
	}

	public String getWorkstation()
	{
		return wkstn;
	}

	// execute the query that gets all workstations
	public void readWorkstations() throws SQLException
	{
		rset = st.executeQuery("select label from managewise.ndsname");
	}

	// get the id of the workstation by matching the label
	public long getWorkstationID(String label) throws SQLException
	{
		// Joins the label's ndsname row to Designates through id$ and returns the host column of
		// the first row, or 0 when there is none; any later rows are ignored.
		String sqlStr = "select s.host from managewise.ndsname m,"+
						"managewise.Designates s where m.label = ?"+
						" and s.designation=m.id$";
		PreparedStatement ps = conn.prepareStatement(sqlStr);
		try
		{
			ps.setString(1, label);
			rset = ps.executeQuery();
			if ( rset.next() )
			{
				return rset.getLong(1);
			}
			return 0;
		}
		finally
		{
			// Closing the statement also closes the result set it produced, under JDBC rules.
			ps.close();
		}
	}

	//execute the stored procedure to delete the data from the tables
	public long deleteWorkstation( long workStationID ) throws SQLException
	{
		long wsDeleted = 0;
		// Parameter 1 receives the procedure's output value, parameter 2 is the workstation ID,
		// and parameter 3 is a fixed value passed as is.
		csmnt = conn.prepareCall("{ call MW_DBA.del_ComputerSystem(?,?,?) }");
		csmnt.registerOutParameter(1, java.sql.Types.BIGINT );
		csmnt.setLong(2, workStationID);
		csmnt.setInt(3, 2);
		int attempt = 1;
		// Only execute is retried. One failure followed by a success leaves attempt at 2, so the
		// output is read below. Five failures leave attempt at 6, and the method returns 0.
		while( attempt <= 5 )
		{
			try
			{
				csmnt.execute();
				break;
			}
			catch (SQLException me)
			{
				attempt++;
			}
		}
		// After five failed attempts the procedure never ran, so nothing is reported as deleted.
		if( attempt <= 5 )
		{
			wsDeleted = csmnt.getLong(1);
		}
		return wsDeleted;
	}

	public void close() throws SQLException
	{
		if ( st != null )
		{
			st.close();
		}

		if ( csmnt != null )
		{
			csmnt.close();
		}

		if ( conn != null )
		{
			conn.close();
		}
	}

	private void connectDB(ZenDatabaseObject dbObj) throws SQLException
	{
		Properties connectionProperties = new Properties();
		String jdbcUsername = dbObj.getJDBCUser();
		String jdbcPassword = ( dbObj.getJDBCPassword() == null ) ? null : new String( dbObj.getJDBCPassword() );

		// If either credential is missing, both are replaced from the DBUser and DBPassword system
		// properties, with built-in defaults when those properties are unset.
		if ((jdbcUsername == null) || (jdbcPassword == null))
		{
			jdbcUsername =  System.getProperty("DBUser", "MW_DBA");
			jdbcPassword =  System.getProperty("DBPassword", "<db-password>");
		}

		connectionProperties.put( "user", jdbcUsername);
		connectionProperties.put( "password", jdbcPassword);

		connectionProperties.put( "CHARSET", "utf8" );

		try
		{
			String jdbcClass = dbObj.getJDBCDriver();

			if ( jdbcClass == null )
			{
				throw new SQLException("JDB_NULL");
			}

			// The driver class is loaded by name and registered explicitly before any URL is
			// tried.
			java.sql.Driver dd = (java.sql.Driver)Class.forName( jdbcClass ).newInstance();
			DriverManager.registerDriver(dd);

			String jdbcProtocol = dbObj.getJDBCProtocol();
			String jdbcSubProtocol = dbObj.getJDBCSubProtocol();
			String jdbcSubName = dbObj.getJDBCSubName();
			String jdbcPort = Integer.toString( dbObj.getJDBCPort() );

			if (( jdbcProtocol == null ) || ( jdbcSubProtocol == null ) ||
				( jdbcSubName == null ) || ( jdbcPort == null ))
			{
				throw new SQLException("PROP_NULL");
			}

			boolean gotit = false;
			Vector addr = dbObj.getAddr();
			// With protocol "jdbc:", subprotocol "sybase:", subname "Tds:", address h and port
			// 2638, the URL is "jdbc:sybase:Tds:h:2638?ServiceName=mgmtdb&JCONNECT_VERSION=4". Any
			// subprotocol not starting with "sybase" gets the Oracle form instead, ending in ":"
			// plus the SID.
			for (int i = 0; ((addr != null) && (i < addr.size())); i++)
			{
				String s = ((NetAddress)addr.elementAt(i)).getAddressAsString();
				if ( s == null )
					continue;
				String jdbcUrl = null;
				if ( jdbcSubProtocol.toLowerCase().startsWith( "sybase" ) )
				{
					jdbcUrl = jdbcProtocol + jdbcSubProtocol + jdbcSubName + s + ":" + jdbcPort + "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
					dbType = SYBASE;
				}
				else //oracle
				{
					String sid = dbObj.getSID();
					if ( sid == null ) sid = "orcl";
					jdbcUrl = jdbcProtocol + jdbcSubProtocol + jdbcSubName + s + ":" + jdbcPort + ":" + sid;
					dbType = ORACLE;
				}
				try
				{
					// A failed address is skipped without a trace, and the first address that
					// connects ends the loop.
					conn = DriverManager.getConnection( jdbcUrl, connectionProperties );
					gotit = true;
					break; // if it worked then we dont need to try again
				}
				catch( SQLException e )
				{
				}
			}

			// A null or empty address list, or a failure on every address, ends here with
			// BAD_IP_ADDRESS.
			if ( gotit == false )
			{
				throw new SQLException("BAD_IP_ADDRESS");
			}
		}
		catch (ClassNotFoundException e)
		{
			throw new SQLException("Error connecting to the db");
		}
		catch (IllegalAccessException e)
		{
			throw new SQLException("Error connecting to the db");
		}
		catch (InstantiationException e)
		{
		}
	}

}
