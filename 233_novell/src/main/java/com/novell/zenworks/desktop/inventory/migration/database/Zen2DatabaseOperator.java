/*
 * Reads inventory data from a Zen2 database over one JDBC connection for migration, and exposes
 * commit, rollback and close on that connection. The constructor builds the URL from a host name
 * (Sybase unless the oracle field is set), loads the driver and connects. createConnection retries
 * until it succeeds or the login is rejected, and it turns auto-commit off. Several lookups loop:
 * when checkSQLState classes an error as a lost connection they reconnect and run the query again,
 * and otherwise they throw DatabaseException. Commit and rollback failures of that kind instead
 * clear connectionExistsFlag, which callers read through isConnectionExists.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import com.novell.zenworks.desktop.inventory.storer.DatabaseException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class Zen2DatabaseOperator {
	/**
	 * SQLState values tested by checkSQLState to tell a dropped connection from other errors;
	 * JZ006 counts only when the message also names a socket failure or an already closed
	 * connection.
	 */
	private static final String SQLSTATE_CLOSED = "JZ0C0";
	
	private static final String SQLSTATE_WRITE = "JZ006";
	
	/**
	 * When a connect attempt fails with this state, createConnection gives up instead of retrying.
	 */
	private static final String SQLSTATE_INVALID_PASS_OR_USER = "JZ00L";
	
	private Connection conn;
	private boolean debugFlag;
	
	/**
	 * Nothing in this class sets this to true, so as written the Sybase URL and driver are the
	 * ones used.
	 */
	private boolean oracle = false;
	private boolean errorFlag;
	private String url;

	private String IntiProcPart1_orac = "{ call new_";
	private String IntiProcPart1_syb = "{ call ";
	private String IntiProcPart2 = "(?) }";
	
	private String UpdateProcPart1 = "update ";
	private String UpdateProcPart2 = " set ";
	private String UpdateProcPart3 = " = ?,";
	private String UpdateProcPart4 = " = ?";
	private String UpdateProcPart5 = " where id$ = ";
	
	/**
	 * Set true on each successful connect, and set false when a commit or rollback fails with a
	 * connection-lost state.
	 */
	private boolean connectionExistsFlag = false;
	/**
	 * Static, so it is shared by every instance: after the first successful connect in the
	 * process, later connects print the reconnect message.
	 */
	private static boolean firsttime=true;
	public static long dmitime;
	public static int numdmi;
	public static long init_time;
	public static int ass_obj;

	public Zen2DatabaseOperator(String dbname, boolean dbgFlag) throws DatabaseException{
		debugFlag = dbgFlag;
		// For a dbname of dbhost the Sybase branch gives
		// jdbc:sybase:Tds:dbhost:2638?ServiceName=zeninv.
		if(oracle)
			url = "jdbc:oracle:thin:@" + dbname + ":1521:orcl";
		else	
			url = "jdbc:sybase:Tds:" + dbname + ":2638?ServiceName=zeninv";
			// the zeninv after the ?ServiceName is the hard coded name of the Sybase Database of Zen2 database 
		System.out.println("url: "+url);
				
		// Loading the driver class lets DriverManager find it when createConnection asks for a
		// connection.
		try{
			if(oracle)
				Class.forName("oracle.jdbc.driver.OracleDriver");
			else
				Class.forName("com.sybase.jdbc.SybDriver");
		}
		catch(ClassNotFoundException e){
			if(oracle)
				throw new DatabaseException("Oracle Driver not found");
			else
				throw new DatabaseException("Sybase Driver not found");
		}
		createConnection();
	}
	
	/**
	 * Blocks until a connection opens: every SQLException except a rejected login is followed by a
	 * 20 ms pause and another attempt, with no limit on attempts.
	 */
	public void createConnection() throws DatabaseException{
		while(true){
			if(!firsttime)
				System.out.println(DBMigratorConstants.resource.getString("Reconnect"));
			else
				System.out.println(DBMigratorConstants.resource.getString("Connect"));
			try{
				if(oracle)
					conn=DriverManager.getConnection(url,"MW_DBA","<password>");
				else{
					conn=DriverManager.getConnection(url,"dba","<password>");
					System.out.println("url: " + url);
				}
					
				// With auto-commit off, nothing done on this connection is stored until commit is
				// called.
				conn.setAutoCommit(false);
				errorFlag = false;
				connectionExistsFlag = true;	
				System.out.println(DBMigratorConstants.resource.getString("Success_DB"));
				firsttime=false;		
				return;
			}
			catch(SQLException e){
				if(debugFlag)
					System.out.println(e);
				errorFlag = true;
				
				// A bad user name or password will not fix itself, so this case throws instead of
				// looping, printing any chained exception first for detail.
				if (e.getSQLState().equals(SQLSTATE_INVALID_PASS_OR_USER)){
					SQLException nextExc = e.getNextException();
					if (nextExc != null){
						System.out.println(nextExc + " State: " + nextExc.getSQLState());
					}
					throw new DatabaseException(e.getMessage());
				}
				
				try{
					Thread.sleep(20);
				}
				catch(InterruptedException Ex){
				}
			}
		}
	}
	
	/**
	 * Returns true when the error means the connection is gone: state JZ0C0, or state JZ006 whose
	 * message contains java.net.SocketException or Connection is already closed. A
	 * DatabaseException gets the same test through its own getSQLState.
	 */
	private boolean checkSQLState(Exception e){
		if(e instanceof SQLException){
			String sqlState = ((SQLException)e).getSQLState();
			if (sqlState.equals(SQLSTATE_CLOSED)){
				return true;
			}
			else if (sqlState.equals(SQLSTATE_WRITE)){
				if ((e.getMessage().indexOf("java.net.SocketException") != -1) || (e.getMessage().indexOf("Connection is already closed") != -1)){
					return true;
				}
			}
		}
		if(e instanceof DatabaseException){
			String sqlState = ((DatabaseException)e).getSQLState();
			if (sqlState.equals(SQLSTATE_CLOSED)){
				return true;
			}
			else if (sqlState.equals(SQLSTATE_WRITE)){
				if ((e.getMessage().indexOf("java.net.SocketException") != -1) || (e.getMessage().indexOf("Connection is already closed") != -1)){
					return true;
				}
			}
		}
		return false;
	}
	
	private int executeUpdate(String SQLquery) throws DatabaseException{
		PreparedStatement pstmt = null;
		int val = 0;
		
		try{
			pstmt = conn.prepareStatement(SQLquery);
			val = pstmt.executeUpdate();
		}
		catch(SQLException sqlEx){
			if (checkSQLState(sqlEx)){
				connectionExistsFlag = false;
			}
			throw new DatabaseException(sqlEx.getMessage(), sqlEx.getSQLState());
		}
		finally{
			if (pstmt != null){
				try{
					pstmt.close();
				}
				catch(SQLException sqlEx){
					if (checkSQLState(sqlEx)){
						connectionExistsFlag = false;
					}
					throw new DatabaseException(sqlEx.getMessage(), sqlEx.getSQLState());
				}
			}
		}
		return val;
	}
	
	/**
	 * Returns the id$ of the computer with the given name, or -1 when no row matches. A
	 * connection-lost error from the query or from closing the statement makes the loop reconnect
	 * and query again; any other error is thrown.
	 */
	public int workstationPresent(String workstationName) throws DatabaseException{
		PreparedStatement pstmt = null;
		String selectStmt = "select id$ from unitarycomputersystem where name = ?";
		
		while(true){
			// Reset so the finally block cannot close the statement from an earlier pass a second
			// time.
			pstmt = null;
			try{
				pstmt = conn.prepareStatement(selectStmt);
				pstmt.setString(1, workstationName);
				ResultSet rs = pstmt.executeQuery();
			
				if(rs.next()){
					return rs.getInt(1);
				}
				return -1;
			}
			catch(SQLException Ex){
				System.out.println(Ex + Ex.getSQLState());
				
				if (!checkSQLState(Ex)){
					throw new DatabaseException(Ex.getMessage(), Ex.getSQLState());
				}
			}	
			finally{
				if (pstmt != null){
					try{
						pstmt.close();
					}
					catch(SQLException sqlEx){
						if (!checkSQLState(sqlEx)){
							throw new DatabaseException(sqlEx.getMessage(), sqlEx.getSQLState());
						}
					}
				}
			}
			// Reached only after the catch absorbed a connection-lost error, because success
			// returns and other errors throw.
			createConnection();
		}
	}
	
	/**
	 * Builds a where clause from attribArray joined with and, binds attribList values by
	 * attribType and returns the first id$ found, or -1. For names a and b on table T the query is
	 * select id$ from T where a= ? and b= ?. attribArray and attribType must be at least as long
	 * as attribList.
	 */
	public long getUniqueObjectID(String tableName, String[] attribArray, String[] attribList, String[] attribType) throws DatabaseException{
		
		String query = "select id$ from " + tableName + " where ";
		// This local hides the static field of the same name; it only keeps and from being put
		// before the first term.
		boolean firsttime = true;
		
		for(int attrib_cnt = 0; attrib_cnt < attribList.length; attrib_cnt++){
			if(firsttime == false)
				query += " and ";
			query += attribArray[attrib_cnt] + "= ?";
			firsttime = false;
		}
		
		if(debugFlag)
			System.out.println("Unique Query string " + query);
		
		PreparedStatement pstmt = null;
		
		try{
			pstmt = conn.prepareStatement(query);
			int slno = 1;
			for(int count = 0; count < attribList.length; count++){
				// Integer and Long values that are null or fail to parse are bound as SQL NULL;
				// any other type name is bound as a string.
				if(attribType[count].equals("Integer")){
					if(attribList[count] == null)
						pstmt.setNull(slno,java.sql.Types.INTEGER);	
					else{
						try{
							pstmt.setInt(slno,Integer.parseInt(attribList[count]));
						}
						catch( NumberFormatException ne){
							pstmt.setNull(slno,java.sql.Types.INTEGER);
						}
					}
					slno++;
				}
				else if(attribType[count].equals("Long")){
					if(attribList[count] == null)
						pstmt.setNull(slno,java.sql.Types.BIGINT);	
					else{
						try{					
							pstmt.setLong(slno,Long.parseLong(attribList[count]));
						}
						catch( NumberFormatException ne){
							pstmt.setNull(slno,java.sql.Types.BIGINT);
						}
					}					
					slno++;
				}						
				else{
					if(attribList[count] == null)
						pstmt.setNull(slno,java.sql.Types.VARCHAR);
					else						
						pstmt.setString(slno,attribList[count]);
					slno++;
				}
			}
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()){
				return rs.getLong(1);
			}
			return -1;
		}
		catch(SQLException Ex){
			if(debugFlag)
				System.out.println(Ex);
			if (checkSQLState(Ex)){
				throw new DatabaseException(Ex.getMessage(), Ex.getSQLState());
			}
		}	
		finally{
			if (pstmt != null){
				try{
					pstmt.close();
				}
				catch(SQLException sqlEx){
					if (checkSQLState(sqlEx)){
						throw new DatabaseException(sqlEx.getMessage(), sqlEx.getSQLState());
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Returns modificationtime from locktable for the object, or 0 when no row exists; reconnects
	 * and retries on a lost connection in the same way as workstationPresent.
	 */
	public long getModificationTime(int objectID) throws DatabaseException{
		PreparedStatement pstmt = null;
		String SQLString = "select modificationtime from locktable where id$= " + Integer.toString(objectID);		
		long result = 0;
		
		while(true){	
			try{
				pstmt = conn.prepareStatement(SQLString);
				ResultSet rs = pstmt.executeQuery();
			
				if(rs.next())		
					result = rs.getLong(1);
				
				return result;
			}
			catch(SQLException Ex){
				if (!checkSQLState(Ex)){
					throw new DatabaseException(Ex.getMessage(), Ex.getSQLState());
				}
			}	
			finally{
				if (pstmt != null){
					try{
						pstmt.close();
					}
					catch(SQLException sqlEx){
						if (!checkSQLState(sqlEx)){
							throw new DatabaseException(sqlEx.getMessage(), sqlEx.getSQLState());
						}
					}
				}
			
			}
			createConnection();
		}
	}
	
	//This method will accept the SQL statements and return a vector array containing values returned from the database
	// in a Vector (of String arrays) array of matching
	//length as that of String array being passed in the parameter. It will also find the maximum number of 
	//rows returned (for any 1 query)
	public Vector[] getZen2Data(String[] queryList, int index, CountObject maxRows) throws DatabaseException{
		// Each query's first parameter is bound to index. vectArray keeps the order of queryList,
		// and each entry is a Vector holding one String array per row, with null for a NULL
		// column.
		int	max = 0;
		
		Vector vectArray[] = new Vector[queryList.length];
		
		for(int Qindex = 0; Qindex < queryList.length; Qindex++){
			PreparedStatement pstmt = null;
			try{
				if(debugFlag)
					System.out.println(queryList[Qindex]);
				pstmt = conn.prepareStatement(queryList[Qindex]);
				pstmt.setInt(1,index);
				ResultSet rs = pstmt.executeQuery();
				
				Vector dataVect = new Vector();
				// to return a vector of rows of a single query
				int rowcount = 0;
				// max ends as the largest row count of any query: counts of 3, 0 and 5 give 5,
				// which reaches maxRows only after every query has run.
				while(rs.next()){
					
					// next line will find out the max number of rows returned
					if(++rowcount > max)
						max = rowcount;
				
					// Each record holds one string per column, read by the 1-based JDBC column
					// index.
					int attribcount = rs.getMetaData().getColumnCount();
					String record[] = new String[attribcount];
					if(debugFlag)
						System.out.println("attribcount: "+attribcount);
					for(int attrib = 0; attrib < attribcount; attrib++){
						record[attrib] = rs.getString(attrib+1);
						if(debugFlag)
							System.out.println(record[attrib]);
					}
					dataVect.addElement(record);
				}
			
				vectArray[Qindex] = dataVect;
			}
			catch(SQLException Ex){
				System.out.println(Ex);
				throw new DatabaseException(Ex.getMessage(), Ex.getSQLState());
			}	
			finally{
				if (pstmt != null){
					try{
						pstmt.close();
					}
					catch(SQLException sqlEx){
						if (checkSQLState(sqlEx)){
							throw new DatabaseException(sqlEx.getMessage(), sqlEx.getSQLState());
						}
					}
				}
			}
		}			
		maxRows.setCount(max);
		return vectArray;
	}
	
	/**
	 * Returns the address of an Ethernet endpoint linked to the computer through
	 * HostedAccessPoint, or null when there is none; with several matches only the first row
	 * returned is used. Reconnects and retries on a lost connection.
	 */
	public String getMacAddress(int computerId) throws DatabaseException {
		PreparedStatement pstmt = null;
		String selectStmt = "Select m.address from dba.Ethernetprotocolendpoint m," +
				"dba.unitarycomputersystem u, dba.HostedAccessPoint s where " +
				"u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		
		while(true) {
			try{
				pstmt = conn.prepareStatement(selectStmt);
				pstmt.setInt(1, computerId);
				ResultSet rs = pstmt.executeQuery();
			
				if(rs.next()){
					return rs.getString(1);
				}
				return null;
			}
			catch(SQLException Ex){
				if (!checkSQLState(Ex)){
					throw new DatabaseException(Ex.getMessage(), Ex.getSQLState());
				}
			}	
			finally{
				if (pstmt != null){
					try{
						pstmt.close();
					}
					catch(SQLException sqlEx){
						if (!checkSQLState(sqlEx)){
							throw new DatabaseException(sqlEx.getMessage(), sqlEx.getSQLState());
						}
					}
				}
			}
			createConnection();
		}
	}

	/**
	 * Returns every name in unitarycomputersystem, or an empty array when the table has no rows;
	 * reconnects and retries on a lost connection.
	 */
	public String[] getAllWorkstations() throws DatabaseException {
		PreparedStatement pstmt = null;
		String selectStmt = "select name from unitarycomputersystem";
		Vector resultVect = new Vector();
		
		while(true){
			try{
				pstmt = conn.prepareStatement(selectStmt);
				ResultSet rs = pstmt.executeQuery();
				String name = null;
				while(rs.next()){
					name = rs.getString(1);
					resultVect.addElement(name);
				}
				String nameArray[] = new String[resultVect.size()];
				resultVect.copyInto(nameArray);
				return nameArray;
			}
			catch(SQLException Ex){
				if (!checkSQLState(Ex)){
					throw new DatabaseException(Ex.getMessage(), Ex.getSQLState());
				}
			}	
			finally{
				if (pstmt != null){
					try{
						pstmt.close();
					}
					catch(SQLException sqlEx){
						if (!checkSQLState(sqlEx)){
							throw new DatabaseException(sqlEx.getMessage(), sqlEx.getSQLState());
						}
					}
				}
			}
			createConnection();
		}
	}
	
	/**
	 * Commits all work since the last commit or rollback; a connection-lost failure clears
	 * connectionExistsFlag and is rethrown, leaving the reconnect to the caller.
	 */
	public void commit() throws DatabaseException{
		
		System.out.println("Start of commit: " + System.currentTimeMillis());
		try{
			conn.commit();
			System.out.println("end of commit: " + System.currentTimeMillis());
		}
		catch(SQLException Ex){
			if(debugFlag)
				System.out.println("commit:"+Ex);
			if (checkSQLState(Ex)){
				connectionExistsFlag = false;
			}
			throw new DatabaseException(Ex.getMessage(), Ex.getSQLState());
		}
	}
	
	/**
	 * Discards uncommitted work, handling failures the same way commit does.
	 */
	public void rollback() throws DatabaseException{
		try{
			conn.rollback();
		}
		catch(SQLException Ex){
			if(debugFlag)
				System.out.println("rollback:"+Ex);
			if (checkSQLState(Ex)){
				connectionExistsFlag = false;
			}
			throw new DatabaseException(Ex.getMessage(), Ex.getSQLState());
		}
	}
	
	/**
	 * True after a connect attempt fails and false again once one succeeds.
	 */
	public boolean getErrorFlag(){
		return errorFlag;
	}
	
	public boolean isConnectionExists(){
		return connectionExistsFlag;
	}
	
	/**
	 * Errors while closing are ignored.
	 */
	public void close(){
		System.out.println("closing the connection");
		try{
			conn.close();
		}
		catch(SQLException Ex){
			
		}
	}
}
