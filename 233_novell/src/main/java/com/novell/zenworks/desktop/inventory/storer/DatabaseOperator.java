/*
 * Wraps one JDBC connection to an inventory database, on either Oracle or Sybase, and offers the
 * lookups, procedure calls, updates and deletes that the storer performs. Each constructor builds
 * a JDBC URL and loads a driver class, then calls createConnection, which loops until a connection
 * opens with auto-commit turned off, so callers must end their work with commit or rollback.
 * Nearly every statement runs through reTryExecute, which retries failed executions and leaves its
 * outcome in the shared fields gResultSet and gRowsUpdated for the calling method to read straight
 * afterward. Failures pass through connectEx or checkSQLState, which clear connectionExistsFlag
 * when the error means the connection is gone, so isConnectionExists reports it.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Properties;

public class DatabaseOperator
{
	/**
	 * SQL state that checkSQLState treats on its own as a closed connection.
	 */
	static private final String SQLSTATE_CLOSED="JZ0C0";

	/**
	 * SQL state that checkSQLState counts as a lost connection only when the message also mentions
	 * a socket exception or an already closed connection.
	 */
	static private final String SQLSTATE_WRITE="JZ006";

	/**
	 * When createConnection sees this SQL state it stops looping and throws, because another
	 * attempt with the same login would fail the same way.
	 */
	static private final String SQLSTATE_INVALID_PASS_OR_USER = "JZ00L";
	/**
	 * Pause between failed connection attempts in createConnection.
	 */
	private static final long DATABASE_WAIT_INTERVAL=10000L; // 10 seconds

    /**
     * The one connection every method uses; createConnection replaces it on each reconnect and
     * turns auto-commit off, so changes stay pending until commit or rollback.
     */
    private Connection conn;

	/**
	 * True while the most recent connect attempt failed or found the database uninitialised;
	 * getErrorFlag exposes it.
	 */
	private boolean errorFlag;

	private boolean debugFlag;

	/**
	 * Chooses the backend: URL format, driver, login, stored-function syntax, deadlock detection
	 * and how getObjectID binds. The host-only constructors never set it, so they build the Sybase
	 * URL and load the Sybase driver.
	 */
	public boolean oracle = false;

	/**
	 * First argument of the DatabaseException thrown by throwIfDeadLocked, so callers can
	 * recognise a deadlock and retry the whole transaction.
	 */
	public static final String DEAD_LOCKED = "deadlock detected";

	/**
	 * Built once by a constructor and reused by every reconnect in createConnection.
	 */
	private String url;

	/**
	 * Scratch buffers for clearUnwantedIds; both are reset to length zero at the start of each
	 * call, so their contents never carry over between calls.
	 */
	private StringBuffer midStringBuf = new StringBuffer();
	private StringBuffer sb = new StringBuffer();

	/**
	 * Opening of the JDBC escape syntax for a procedure call; initialise prepends one of these to
	 * the schema and procedure name, and deleteWorkstation uses the Sybase one.
	 */
	private String IntiProcPart1_orac = "{ call ";

	private String IntiProcPart1_syb = "{ call ";

	private String IntiProcPart2 = "(?) }";

	/**
	 * Pieces that update joins into "update T set a = ?,b = ? where id$ = N"; only parts 1, 2, 4
	 * and 5 are used there.
	 */
	private String UpdateProcPart1 = "update ";
	private String UpdateProcPart2 = " set ";
	private String UpdateProcPart3 = " = ?,";
	private String UpdateProcPart4 = " = ?";
	private String UpdateProcPart5  = " where id$ = ";

	/**
	 * Optional; when null, tracePrint writes nothing.
	 */
	private Tracer tracer = null;

	/**
	 * Readable form of the last statement with its values written in, used only for trace output
	 * and retry messages; initialise, update, getObjectID and getUniqueObjectID each rebuild it.
	 */
	private String prtStr;

	/**
	 * Set true by a successful connect; connectEx, commit, rollback and getOracleObjectID set it
	 * false when checkSQLState judges the connection lost.
	 */
	private boolean connectionExistsFlag = false;

 /**
  * Static, so it is shared by every instance: only connect attempts before the first success in
  * the process print the Connect message, and all later ones print Reconnect.
  */
 private static boolean firsttime=true;

	/**
	 * ResultSet from the last SELECT_ACT run through reTryExecute; it is reset to null at the
	 * start of every reTryExecute call, so each caller copies it to a local right away.
	 */
	public ResultSet gResultSet;

	/**
	 * Row count from the last UPDATE_ACT run; -1 until an update succeeds, and executeUpdate
	 * returns it.
	 */
	private int gRowsUpdated;

	/**
	 * Codes for reTryExecute's type argument; each one picks which statement class the Statement
	 * is cast to and which execute method runs.
	 */
	public static final int UPDATE_ACT = 1;
	public static final int SELECT_ACT = 2;
	public static final int PROCEDURE_ACT = 3;
 /**
  * Named-parameter fragments for initialise: a parameter called size yields ",p$size=>?" on Oracle
  * and ",p$size=?" on Sybase.
  */
 private static final String COMMA_PDOLLAR=",p$";
 private static final String ORA_EQUAL_GREATER="=>?";
 private static final String SYB_EQUAL_GREATER="=?";

	public static long dmitime =0;
	/**
	 * Static counters shared by all instances: initialise bumps numinit and adds its elapsed time
	 * to init_time, getUniqueObjectID bumps numunique, and reset zeroes the two counts.
	 */
	public static int numunique =0;
	public static int numinit =0;
	public static long init_time =0;
	public static int ass_obj =0;

	/**
	 * Attempt count every caller here passes to reTryExecute, and the bound of deleteWorkstation's
	 * own loop; being public, static and mutable, a change affects all instances at once.
	 */
	public static int TRIES = 10;

	/**
	 * Last id$ found by ucsNamePresent or workstationPresent; it is written here and not read in
	 * this class.
	 */
	private long current_ucsid$ = -1;

	/**
	 * Set only by the migration constructors; it makes createConnection return after a single
	 * failed attempt instead of looping.
	 */
	private boolean forMigration = false;

	/**
	 * This contains the dbUserName that will be used to connect to DB
	 */
	public String dbUser = "MW_DBA";
	/**
	 * This contains the dbPassword that will be used to connect to DB
	 */
	public String dbPassword = "DB_PASSWORD_PLACEHOLDER";

	/**
	 * Writes at developer level only when a tracer was given; without one every trace message is
	 * dropped.
	 */
	private void tracePrint(String str)
	{
		if (tracer != null)
			tracer.out (ServerConstants.DEVELOPER, str);
	}

	private void debug(String str)
	{
	}

	/*
	* Connects to the database on the given host
	*/
	public DatabaseOperator(String host, boolean debugFlag) throws DatabaseException
	{
		// Same as the tracer form below, with no tracer, so nothing is traced.
		this(host, null,debugFlag);
	}

	/**
	 * Builds the Sybase URL on the fixed port and service name, loads the driver class so
	 * DriverManager can find it, then blocks in createConnection until connected; the login fields
	 * keep their initial values.
	 */
	public DatabaseOperator(String host,Tracer tracer1,
							boolean debugFlag) throws DatabaseException
	{
		this.debugFlag = debugFlag;
		this.tracer = tracer1;

		if(oracle)
		{
			url = new StringBuffer("jdbc:oracle:thin:@").append(host).
					append(":1521:orcl").toString();
		}
		else
		{
			url = new StringBuffer("jdbc:sybase:Tds:").append(host).
					append(":2638?ServiceName=mgmtdb&JCONNECT_VERSION=4").toString();
		}

		debug(new StringBuffer("url: ").append(url).toString());

		// Loading the class registers the driver with DriverManager; a missing class becomes a
		// DatabaseException naming the backend instead of failing later in getConnection.
		try
		{
			if(oracle)
				Class.forName("oracle.jdbc.driver.OracleDriver");
			else
				Class.forName("com.sybase.jdbc.SybDriver");
		}
		catch (ClassNotFoundException cnfe)
		{
			if(oracle)
				throw new DatabaseException("Oracle Driver not found");
			else
				throw new DatabaseException("Sybase Driver not found");
		}
		this.createConnection();
	}

	/*
	* Connects with the given database user and password
	*/
	public DatabaseOperator(boolean oracle, String sid, String host,
							String dbUser, String dbPassword, boolean debugFlag) throws DatabaseException
	{
		// Same as the tracer form below, with no tracer.
		this(oracle, sid, host, dbUser, dbPassword, null,debugFlag);
	}

	public DatabaseOperator(boolean oracle, String sid, String host,
							String dbUser, String dbPassword, Tracer tracer1, boolean debugFlag)
										throws DatabaseException
	{
		this.oracle = oracle;
		this.tracer = tracer1;
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;

		this.debugFlag = debugFlag;

		if(oracle)
		{
			url = new StringBuffer("jdbc:oracle:thin:@").append(host).
					append(":1521:").append(sid).toString();
		}
		else
		{
			url = new StringBuffer("jdbc:sybase:Tds:").append(host).
				append(":2638?ServiceName=mgmtdb&JCONNECT_VERSION=4").toString();
		}

		try
		{
			 if(oracle)
				Class.forName("oracle.jdbc.driver.OracleDriver");
			 else
				Class.forName("com.sybase.jdbc.SybDriver");
		}
		catch (ClassNotFoundException cnfe)
		{
				if(oracle)
					throw new DatabaseException("Oracle Driver not found");
				else
					throw new DatabaseException("Sybase Driver not found");
		}

		this.createConnection();
	}

	//
	//It is for migration
	//
	public DatabaseOperator(String host, boolean debugFlag,
							boolean oracle, String sid) throws DatabaseException
	{
		// Same as the tracer form below, with no tracer.
		this(host, null, debugFlag,oracle, sid);
	}

	/**
	 * Migration form: sets forMigration before connecting, so a failed first attempt returns from
	 * the constructor without an exception, and getErrorFlag then returns true. The URL is printed
	 * to standard output rather than traced.
	 */
	public DatabaseOperator(String host, Tracer tracer1, boolean debugFlag,
							boolean oracle, String sid) throws DatabaseException
	{
		this.oracle = oracle;
		this.tracer = tracer1;
		this.debugFlag = debugFlag;
		forMigration = true;

		if(oracle)
		{
			url = new StringBuffer("jdbc:oracle:thin:@").
				append(host).append(":1521:").append(sid).toString();
		}
		else
		{
			url = new StringBuffer("jdbc:sybase:Tds:").append(host).
				append(":2638?ServiceName=mgmtdb&JCONNECT_VERSION=4").toString();
		}

		System.out.println(new StringBuffer("url: ").append(url).toString());

		try
		{
			if(oracle)
				Class.forName("oracle.jdbc.driver.OracleDriver");
			else
				Class.forName("com.sybase.jdbc.SybDriver");
		}
		catch (ClassNotFoundException cnfe)
		{
			if(oracle)
				throw new DatabaseException("Oracle Driver not found");
			else
				throw new DatabaseException("Sybase Driver not found");
		}
		this.createConnection();
	}


	/*
	 * Caller uses this constructor to make connections using DBLocationPolicy.
	 */

	public DatabaseOperator(DBPolicy dbPolicy, boolean debugFlag)	throws DatabaseException
	{
		this(dbPolicy, null, debugFlag);
	}

	/**
	 * Takes the backend flag, URL and driver class from the policy as given; unlike the other
	 * constructors it builds no URL itself.
	 */
	public DatabaseOperator(DBPolicy dbPolicy, Tracer tracer1, boolean debugFlag)	throws DatabaseException
	{
			this.debugFlag = debugFlag;

			this.tracer = tracer1;

			this.oracle = dbPolicy.isOracle();

			this.url = dbPolicy.getURL();

			// The policy's login is used when it has both a user and a password; otherwise the
			// default login stays.
			if (dbPolicy.user != null && dbPolicy.password != null)
			{
				this.dbUser = dbPolicy.user;
				this.dbPassword = dbPolicy.password;
			}

			this.tracePrint("Storer:  Connecting using DBLocationPolicy");

			tracePrint(new StringBuffer("url: ").append(url).toString());

			try
			{
				 // Loads whatever driver the policy names; the error text names Oracle or Sybase
				 // from the policy's flag, not from the driver class.
				 Class.forName(dbPolicy.driver);
			}

			catch (ClassNotFoundException cnfe)
			{

					if(this.oracle)
					{
						throw new DatabaseException("Oracle Driver not found");
					}

					else

					{
						throw new DatabaseException("Sybase Driver not found");
					}

			}
			this.createConnection();
   }

/*
* This method makes a JDBC connection to the database,
* retrying until it succeeds
*/
	public void createConnection() throws DatabaseException
	{

		// One Properties object serves every attempt; each pass puts the same keys again,
		// overwriting the previous values.
		Properties prop = new Properties();

  // True only until the first failure in this call, so the server error status is recorded once
  // per outage rather than every ten seconds.
  boolean localFlag=true;

		while(true)
		{
    if (!firsttime)
 			System.out.println(StorerConstants.resource.getString("Reconnect"));
    else
 			System.out.println(StorerConstants.resource.getString("Connect"));

			try
			{
				if(oracle)
				{
					prop.put("user",dbUser);
					prop.put("password",dbPassword);
				}
				else
				{
					debug("it is sybase");
					prop.put("user", "dba");
					prop.put("password", "SYBASE_DBA_PASSWORD_PLACEHOLDER");
				}
				prop.put("CHARSET", "utf8");
				this.conn =
						DriverManager.getConnection(url, prop);
				// With auto-commit off, every change made through this object stays in one
				// transaction until commit or rollback, and throwIfDeadLocked can undo it all.
				this.conn.setAutoCommit(false);
    // A connection that opens but finds the database empty is not retried: the DatabaseException
    // thrown here escapes the SQLException handler below.
    if (!isDBInitialized())
    {
 				errorFlag = true;
     tracePrint("Storer: Database not initialized");
     throw new DatabaseException(StorerConstants.resource.getString("Not_initialized"));
    }
				errorFlag = false;
 			// status flag to check if db connected
 			connectionExistsFlag = true;

				debug(StorerConstants.resource.getString("Success_DB"));
				tracePrint(StorerConstants.resource.getString("Success_DB"));

				//adding server status message
				try
				{
					StorerServiceInit.serverstatuslog.addServerStatusMessage(106,System.currentTimeMillis());
					StorerServiceInit.serverstatuslog.update();
				}
				catch(Exception ex)
				{
					tracePrint(ex.getMessage());
				}
				// Cleared only after a full success, so every attempt until then, in any instance,
				// prints Connect.
				firsttime=false;
				break;
			}
			catch(SQLException e)
			{
   errorFlag = true;
   // Migration mode gives up after one attempt and leaves errorFlag true for the caller to check.
   if(forMigration)
   {
      System.out.println("Unable to connect to the Zfd3 database..");
      return;
   }
   try
   {
 				if (localFlag)
 				{
    StorerServiceInit.serverstatuslog.addServerErrorMessage(105,System.currentTimeMillis());
    StorerServiceInit.serverstatuslog.update();
 				}
 				System.out.println("Could not connect to database");
 			}
 			catch(Exception ex)
 			{
 				tracePrint("DBConnect failed->"+ex.getMessage());
 			}
    // Only the invalid-login state stops the loop; a null state or any other state falls through
    // to the wait and another attempt.
    String sqlState=e.getSQLState();
    if (sqlState != null)
    {
     if (sqlState.equals(SQLSTATE_INVALID_PASS_OR_USER))
     {
      // The chained exception carries the driver's detailed state, which is traced before
      // throwing.
      SQLException ex = e.getNextException();
      if(ex != null)
      {
       debug(new StringBuffer(String.valueOf(ex)).
										append(" State: ").append(ex.getSQLState()).toString());
       tracePrint("Invalid user/password "+" State: "+ex.getSQLState());

      }
      throw new DatabaseException(e.getMessage());
     }
    }
				// An interrupted sleep is ignored and the loop goes on to the next attempt.
				try
  				{
      Thread.sleep(DATABASE_WAIT_INTERVAL);
    } catch(InterruptedException ie)
    {
			    }
				localFlag=false;
			}
		}
  System.out.println("Connected to Database. ");
	}

 // Checks that the database has been initialized (MW_DBA.t$id has a row)
 private boolean isDBInitialized()
 {
 	if (oracle)
 		return true;

		String query = "Select * from MW_DBA.t$id";
		PreparedStatement pstmt = null;
		try
		{
			pstmt = conn.prepareStatement(query);
 		ResultSet rs = pstmt.executeQuery();
 		if (rs.next())
 		{
				tracePrint("Query:"+query+" executed succesfully");
 			return true;
 		}
		} catch(SQLException sqlex)
		{
 	} finally
 	{
 		if (pstmt != null)
			{
 			try
 			{
 				pstmt.close();
 			}catch(SQLException sqlex){}
 		}
 	}
 	return false;
 }

	/**
	 * Decides whether an exception means the connection itself is gone, applying the same tests to
	 * SQLException and DatabaseException. It is true when the message, ignoring case, contains one
	 * of three connection phrases; when the state is SQLSTATE_CLOSED; or when the state is
	 * SQLSTATE_WRITE and the message, here case-sensitive, names a socket exception or an already
	 * closed connection. For example, state JZ006 with message "java.net.SocketException: reset"
	 * gives true, while the same state with "timeout" gives false. Any other exception type gives
	 * false.
	 */
	private boolean checkSQLState(Exception ex)
	{
		if(ex instanceof SQLException)
		{
			String sqlstate = ((SQLException)ex).getSQLState();
			if((ex.getMessage().toLowerCase().indexOf("connection abort") != -1)
				|| (ex.getMessage().toLowerCase().indexOf("no more data to read from socket") != -1)
				|| (ex.getMessage().toLowerCase().indexOf("bad file number") != -1))
				return true;
			if (sqlstate != null)
			{
				if(sqlstate.equals(SQLSTATE_CLOSED))
				{
					return true;
				}
				if(sqlstate.equals(SQLSTATE_WRITE))
				{
					if ((ex.getMessage().indexOf("java.net.SocketException")!=-1)
						|| (ex.getMessage().indexOf("Connection is already closed")!=-1))
						return true;
				}
			}
		}

		if(ex instanceof DatabaseException)
		{
			String sqlstate = ((DatabaseException)ex).getSQLState();
			if((ex.getMessage().toLowerCase().indexOf("connection abort") != -1)
				|| (ex.getMessage().toLowerCase().indexOf("no more data to read from socket") != -1)
				|| (ex.getMessage().toLowerCase().indexOf("bad file number") != -1))
				return true;
			if (sqlstate != null)
			{
				if(sqlstate.equals(SQLSTATE_CLOSED))
				{
					return true;
				}
				if(sqlstate.equals(SQLSTATE_WRITE))
				{
					if ((ex.getMessage().indexOf("java.net.SocketException")!=-1)
						|| (ex.getMessage().indexOf("Connection is already closed")!=-1))
						return true;
				}
			}
		}
		return false;

	}

	/**
	 * Common failure path: it traces the error, records whether the connection survived, and
	 * always throws. Because it never returns normally, the return statements that follow its
	 * calls elsewhere are never reached and exist only for the compiler.
	 */
	private void connectEx(Statement stmt, String header, SQLException ex)
															throws DatabaseException
	{
		tracePrint("Exception:"+header+ex);
		connectionExistsFlag = !checkSQLState(ex);
		throw new DatabaseException(ex.getMessage(), ex.getSQLState());
	}

	/**
	 * Traces the failed statement's label and exception, then pauses 100 ms before the next
	 * attempt; an interrupted pause is ignored.
	 */
	private void reTryMsg(String qstr, SQLException ex)
	{
		debug(new StringBuffer("Action failed retrying again-> ").
												append(qstr).toString());
		tracePrint("Action failed retrying again-> "+qstr+"\n"+ex);
		try
		{
			Thread.sleep(100);
		}
		catch (Exception ex1)
		{
		}
	}

	/**
	 * Runs stmt up to tries times. UPDATE_ACT stores the row count in gRowsUpdated, SELECT_ACT
	 * stores the ResultSet in gResultSet, and PROCEDURE_ACT only executes, leaving output
	 * parameters on the statement for the caller. A deadlock is rolled back and thrown at once
	 * without retrying; any other SQLException is retried, and the last one goes to connectEx,
	 * which throws. With tries 10 and every attempt failing, ten retry messages are traced and the
	 * tenth failure is thrown. qStr serves only as a label in messages.
	 */
	public void reTryExecute(Statement stmt, String qStr, int tries, int type)
													throws DatabaseException
	{
		// Reset first so that a caller never reads the result left by an earlier statement.
		gRowsUpdated = -1;
		gResultSet = null;
		int maxTries = tries;
		for(int i=0; i < maxTries ; i++)
		{
			try
			{
				if (type == UPDATE_ACT)
				{
					PreparedStatement pstmt = (PreparedStatement) stmt;
					gRowsUpdated = pstmt.executeUpdate();
					break;
				}
				else if (type == SELECT_ACT)
				{
					PreparedStatement pstmt = (PreparedStatement) stmt;
					gResultSet = pstmt.executeQuery();
					break;
				}
				else if (type == PROCEDURE_ACT)
				{
					CallableStatement cstmt = (CallableStatement) stmt;
					cstmt.execute();
					break;
				}
				// An unknown type leaves the loop without executing anything, so the result fields
				// stay -1 and null.
				break;
			}
			catch(SQLException ex)
			{
				// Checked before the retry, because retrying inside a transaction the database has
				// already aborted cannot help.
				throwIfDeadLocked(ex);
				reTryMsg(qStr, ex);
				// Only the final failure escalates; earlier ones just wait 100 ms and loop.
				if(i >= (maxTries - 1))
				{
					connectEx(stmt, new StringBuffer("Finally throwing:").
										append(qStr).toString(), ex);
				}
			}
		}
	}

	/**
	 * Oracle always gives false, so reTryExecute retries Oracle errors without this check. On
	 * Sybase it is true when the message contains either error code or the word deadlock in any
	 * case.
	 */
	private boolean checkDeadLock(SQLException ex)
	{
		boolean ok = false;
		if(oracle)
			return false;

		if((ex.getMessage().toLowerCase().indexOf("-306") != -1) ||
			(ex.getMessage().toLowerCase().indexOf("-307") != -1) ||
			(ex.getMessage().toLowerCase().indexOf("deadlock") != -1))
		{
			ok = true;
		}
		return ok;
	}

	/**
	 * Rolls the whole transaction back before throwing, so the caller can restart from a clean
	 * state; if the rollback itself fails, rollback's exception is thrown instead.
	 */
	public void throwIfDeadLocked(SQLException ex) throws DatabaseException
	{
		if (checkDeadLock(ex) == true)
		{
			rollback();
			throw new DatabaseException (DEAD_LOCKED, ex.getMessage());
		}
	}

	/**
	 * Tests only the message text, so unlike the SQLException form it applies on both backends.
	 */
	public void throwIfDeadLocked(DatabaseException ex) throws DatabaseException
	{
		if((ex.getMessage().toLowerCase().indexOf("deadlock") != -1))
		{
			rollback();
			throw new DatabaseException(DEAD_LOCKED, ex.getMessage());
		}
	}

	/**
	 * A null statement is skipped. A close failure goes to connectEx and is thrown; since callers
	 * call this from finally blocks, such an exception takes the place of one already in flight.
	 */
	private void closeStatement(Statement stmt, String query) throws DatabaseException
	{
		try
		{
			if(stmt == null)
				return;
			stmt.close();
		}
		catch(SQLException sqlex)
		{
			connectEx(stmt, new StringBuffer("couldnt close statement:").
														append(query).toString(),
														sqlex);
		}
	} //end of close


	/**
	Executes a query on the  database. It is called by methos in the class. More
	over this is used by outside callers only to check the presence of data.
	*
	* @param qStr 	 SQL query
	* @return 		True if data present
	*				False if data not present
	* @exception 	DatabaseException
	*/
	public boolean executeSQL(String qStr) throws DatabaseException{
		Statement stmt = null;
		String query = qStr;
		try
		{
			tracePrint("query:"+query);
			// A PreparedStatement is used even without parameters because reTryExecute casts to
			// PreparedStatement for selects and updates.
			stmt = conn.prepareStatement(query);
			// A timeout of zero means no limit under JDBC.
			stmt.setQueryTimeout(0);

			reTryExecute(stmt, query,DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);
			ResultSet result = gResultSet;
			return result.next();
		}
		catch (SQLException sqlex)
		{
			connectEx(stmt, "Could not execute sql", sqlex);
			return false;
		}
		finally
		{
			closeStatement(stmt, query);
		}
	}


	/**
	 * Hands out the shared connection; work done on it joins the same open transaction that commit
	 * and rollback end.
	 */
	public Connection getConnection()
	{
		return conn;
	}


	/**
	 * Executes sql query on resp DB's
	 * @param qStr 	sql query which doesnot return ResultSet like create, alter , update etc..
	 * @return         no: of rows performed  this action on
	 * @exception      DatabaseException
	 */
	public int executeUpdate(String qStr) throws DatabaseException{
		Statement stmt = null;
		try
		{
			String query = qStr;
			int n;

			stmt = conn.prepareStatement(query);
			stmt.setQueryTimeout(0);

			reTryExecute(stmt, query, DatabaseOperator.TRIES, DatabaseOperator.UPDATE_ACT);
			n = gRowsUpdated;
			return n;
		}
		catch (SQLException sqlex)
		{
			connectEx(stmt, "while preparing itself!!", sqlex);
			return -1;
		}
		finally
		{
			closeStatement(stmt, qStr);
		}
	}

	/**
	 * Initialises a call to SyBase procedure and executes it in a transaction
	 * @param  	objectName 		Object Name (e.g.: cimservices.application_c)
	 * @param 	paramName 		Parameter Name (e.g.:cim_frameworkverion)
	 * @param 	paramValue 		Parameter Value (e.g.: 2.3662.0)
	 * @return     				 id$ of the object created else -1
	 * @exception 				DatabaseException
	 */
	public long initialise(String objectName, String paramName,
							String paramValue, String paramDataType)throws DatabaseException
	{

		String []pNameTmp = new String [1];
		String []pValueTmp = new String [1];
		String []pDataTypeTmp = new String [1];
		pNameTmp[0] = paramName;
		pValueTmp[0] = paramValue;
		pDataTypeTmp[0] = paramDataType;
			return initialise(objectName, pNameTmp, pValueTmp, pDataTypeTmp);
	}

	/**
	 * Initialises a call to SyBase procedure and executes it in a transaction
	 * @param 	objectName 		Object Name (e.g.: cimservices.application_c)
	 * @param 	paramName 		Parameter Name (e.g.:cim_frameworkverion)
	 * @param 	paramValue 		Parameter Value (e.g.: 2.3662.0)
	 * @return 					id$ of the object created else -1
	 * @exception				DatabaseException
	 */
	public long initialise(String objectName, String []paramName,
							String [] paramValue, String []paramDataType)throws DatabaseException
	{
		numinit++;
		long ti = System.currentTimeMillis();

		StringBuffer pStr = new StringBuffer();

		CallableStatement cstmt = null;
		try
		{

			int dIndex = objectName.indexOf(".");
			String schemaName = "";
			String procName = objectName;

			prtStr = "";

			if(dIndex != -1)
			{
				schemaName = objectName.substring(0, dIndex);
				procName = objectName.substring(dIndex+1, objectName.length());
			}

			String qStr = "";

			if(oracle)
			{
				 for(int i=0; i < paramName.length; i++)
				 {
					 // Null values are left out of the call entirely, and the binding loop below
					 // skips them too, so placeholder positions stay aligned.
					 if(paramValue[i] != null)
					 {
						pStr.append(COMMA_PDOLLAR).append(paramName[i]).append(ORA_EQUAL_GREATER);
					 }
					prtStr +=  COMMA_PDOLLAR + paramName[i] +"=" + paramValue[i];
				 }

				 qStr = new StringBuffer(IntiProcPart1_orac).append(schemaName).append(".c$").
					append(procName).append("(?").append(pStr.toString()).append(")}").toString();
			}
			else
			{

				for( int i=0; i < paramName.length; i++)
				{
					if(paramValue[i] != null)
					{
						pStr.append(COMMA_PDOLLAR).append(paramName[i]).append(SYB_EQUAL_GREATER);
							prtStr = prtStr + COMMA_PDOLLAR + paramName[i] + "=" + paramValue[i];
					}
				}

				qStr = new StringBuffer(IntiProcPart1_syb).append(schemaName).append(".c$").
					append(procName).append("(?").append(pStr.toString()).append(")}").toString();

			}

			debug(new StringBuffer("proc2 ").append(IntiProcPart1_syb).append(schemaName).append(".c$").
						append(procName).append("(?").append(prtStr).append(")}").toString());

			tracePrint("Procedure:"+IntiProcPart1_syb+schemaName+".c$"+procName+
							"(?"+prtStr+")}");

			cstmt = this.conn.prepareCall(qStr);

			cstmt.clearParameters();

			// Position 1 is the output id$, so values are bound from position 2.
			cstmt.registerOutParameter(1, Types.BIGINT);
			int cnt = 2;


			for(int j=0; j < paramName.length; j++)
			{
				debug(new StringBuffer(String.valueOf(paramName[j])).
								append(" type:").append(paramDataType[j]).toString());

				// Each non-null value needs a type of exactly String, Integer or Long, matched
				// case-sensitively; any other type sets nothing at its position yet still advances
				// cnt.
				if(paramValue[j] != null)
				{
					if(paramDataType[j].equals("String"))
					{
						cstmt.setString(cnt, paramValue[j]);
					}
					else if (paramDataType[j].equals("Integer"))
					{
						try
						{
							// An Integer that is not a whole number is truncated through Float, so
							// "3.7" binds 3; text that is not a number at all binds NULL.
							cstmt.setInt(cnt, Integer.parseInt(paramValue[j]));
						}
						catch(NumberFormatException nfe)
						{
							try
							{
								cstmt.setInt(cnt,
									Float.valueOf(paramValue[j]).intValue());
							}
							catch(NumberFormatException nfe1)
							{
								cstmt.setNull(cnt, Types.INTEGER);
							}
						}
					}
					else if (paramDataType[j].equals("Long"))
					{
						try
						{
							// Unlike Integer, a Long value gets no Float fallback here: "1.5"
							// binds NULL.
							cstmt.setLong(cnt, Long.parseLong(paramValue[j]));
						}catch(NumberFormatException nfe)
						{
							cstmt.setNull(cnt, Types.BIGINT);
						}
					}

					cnt++;
				}
			}

			cstmt.setQueryTimeout(0);
			reTryExecute(cstmt, prtStr, DatabaseOperator.TRIES, DatabaseOperator.PROCEDURE_ACT);
			// getLong returns 0 for a NULL output under JDBC, which the next check treats as not
			// created.
			long objectId = cstmt.getLong(1);

			// A zero id$ is returned as is, so callers see 0 rather than -1 when no object was
			// made; init_time is not updated on this path.
			if (objectId == 0)
			{
				debug(" Error:Could not create object in " + objectName);
				tracePrint(" Error:Could not create object in " + objectName);
				return objectId;
			}
			else{
				debug("object creation went through");
				tracePrint("object creation went through");
			}
			init_time += (System.currentTimeMillis() - ti);
			return objectId;

		}
		catch (SQLException sqlex)
		{
			connectEx(cstmt, new StringBuffer("Could not create object in ").
							append(objectName).append(" \n").toString(), sqlex);
			return -1;
		}
		finally
		{
			closeStatement(cstmt, objectName);
		}
	}



 /**
	 * Updates columns of the row with the given id$ in a table
	 * @param tableName 	table that needs to be updated
	 * @param paramName 	Name of the column in table
	 * @param paramValue 	Value corresponding to the column
	 * @param id$ 			id$ of the object in the table to which the updation has
	 *		  				to be done.
	 * @exception 			DatabaseException
	 */
	public void update(String tableName, String paramName, String paramValue,
									String paramDataType, long id$)throws DatabaseException
	{
			String []pNameTmp = new String [1];
			String []pValueTmp = new String [1];
			String []pDataTypeTmp = new String [1];
			pNameTmp[0] = paramName;
			pValueTmp[0] = paramValue;
			pDataTypeTmp[0] = paramDataType;

			// Wraps the single column in one-element arrays for the array form.
			update(tableName, pNameTmp, pValueTmp, pDataTypeTmp, id$);
	}

	/**
	 * Sets the listed columns on the one row whose id$ matches. Table cim.x, columns name and
	 * size, and id$ 42 give "update cim.x set name = ?,size = ? where id$ = 42", with id$ written
	 * into the SQL as a literal and the values bound in column order. Type names match without
	 * regard to case here, unlike initialise.
	 */
	public void update(String tableName, String [] paramName, String [] paramValue,
										String []paramDataType, long id$)throws DatabaseException
	{
		PreparedStatement pstmt = null;
		try
		{
			int num_params = paramName.length;

			StringBuffer updateProcCode = new StringBuffer();

			updateProcCode.append(UpdateProcPart1);
			updateProcCode.append(tableName);
			updateProcCode.append(UpdateProcPart2);

			prtStr = new StringBuffer("UPDATE ").append(tableName).
								append(" SET ").toString();

			for(int j=0; j < num_params; j++)
			{
				updateProcCode.append(paramName[j]);
				updateProcCode.append(UpdateProcPart4);

				prtStr = new StringBuffer(String.valueOf(prtStr)).
						append(paramName[j]).append("=").
						append(paramValue[j]).append(", ").toString();
				// The comma goes between assignments only, never after the last one.
				if(j != (num_params - 1))
				{
					updateProcCode.append(",");
				}
			} //end of for loop
			updateProcCode.append(UpdateProcPart5).append(id$);

			prtStr = new StringBuffer(String.valueOf(prtStr)).
						append(UpdateProcPart5).append(id$).toString();

			debug(new StringBuffer("updateString: ").
							append(prtStr).toString());
			tracePrint("updateString: "+prtStr);

			pstmt = this.conn.prepareStatement(updateProcCode.toString());

			pstmt.clearParameters();

			for(int i=0; i < num_params; i++)
			{
				if(paramDataType[i].equalsIgnoreCase("String"))
				{
					pstmt.setString(i+1, paramValue[i]);
				}
				else if ((paramDataType[i].equalsIgnoreCase("Integer")))
				{
					try
					{
						pstmt.setInt(i+1, Integer.parseInt(paramValue[i]));
					}
					catch(NumberFormatException nfe)
					{
						try
						{
							pstmt.setInt(i+1,
								Float.valueOf(paramValue[i]).intValue());
						}
						catch(NumberFormatException nfe1)
						{
							pstmt.setNull(i+1, Types.INTEGER);
						}
					}
				}else if (paramDataType[i].equalsIgnoreCase("Long"))
				{
					try
					{
						pstmt.setLong(i+1, Long.parseLong(paramValue[i]));
					}
					catch(NumberFormatException nfe)
					{
						try
						{
							// A Long given in decimal or exponent form is converted through Float,
							// so "1.0E3" binds 1000.
							pstmt.setLong(i+1,
								Float.valueOf(paramValue[i]).longValue());
						}
						catch(NumberFormatException nfe1)
						{
							pstmt.setNull(i+1, Types.BIGINT);
						}
					}
				}
			}

			pstmt.setQueryTimeout(0);
			reTryExecute(pstmt, prtStr, DatabaseOperator.TRIES, DatabaseOperator.UPDATE_ACT);
		}
		catch (SQLException sqlex)
		{
			connectEx(pstmt, new StringBuffer("Could not ").append(prtStr).toString(),
								sqlex);
		}
		finally
		{
			closeStatement(pstmt, prtStr );
		}
	}


	/**
	 * Reads the value of a stored function; Oracle needs FROM DUAL to select an expression, while
	 * Sybase selects it bare. No row gives -1.
	 */
	public int getSiteId() throws DatabaseException
	{
		PreparedStatement pstmt = null;
		String query = null;
		if(oracle)
		{
			query = new StringBuffer("SELECT MW_DBA.GetSiteId() FROM DUAL").toString();
		}
		else
		{
			query = new StringBuffer("select MW_DBA.getSiteId()").toString();
		}

		try
		{
			tracePrint("query: "+query);

			pstmt = conn.prepareStatement(query);
			pstmt.clearParameters();

			pstmt.setQueryTimeout(0);
			reTryExecute(pstmt, query, DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);
			ResultSet result = gResultSet;
			if(result.next() == false)
				return -1;
			return result.getInt(1);
		}
		catch(SQLException sqlex)
		{
			connectEx(pstmt, "Could not obtain siteID", sqlex);
			return -1;
		}
		finally
		{
			closeStatement(pstmt, query );
		}
	}

	/**
	 * Calls getSiteId first; that call resets gResultSet, so it has to finish before this method's
	 * own query runs. A site id of -1 is still queried, and no matching row gives null.
	 */
	public String getSiteName() throws DatabaseException
	{
		PreparedStatement pstmt = null;
		int siteID = -1;

		try
		{
			 siteID = getSiteId();

			String query = "select sitename from Zenworks.site where siteid = ?";

			debug(new StringBuffer("query: ").append(query).append(siteID).toString());
			tracePrint("query: "+query);

			pstmt = conn.prepareStatement(query);
			pstmt.clearParameters();
			pstmt.setInt(1, siteID);

			pstmt.setQueryTimeout(0);
			reTryExecute(pstmt, new StringBuffer(query).append(siteID).toString(),
											DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);
			ResultSet result = gResultSet;

			if(result.next() == false)
				return null ;

			return result.getString(1);
		}
		catch(SQLException sqlex)
		{
			connectEx(pstmt, "Could not obtain site name", sqlex);
			return null;
		}
		finally
		{
			closeStatement(pstmt, "Getting Site name" );
		}
	}

	/**
	 * Returns the id$ of the site row for sid$, or -1; the id is written into the SQL text rather
	 * than bound.
	 */
	public long getSite(int sid$) throws DatabaseException
	{

		Statement stmt = null;
		String query = "select id$ from Zenworks.site where siteid = " + sid$ ;
		try
		{
			tracePrint("query:"+query);

			stmt = conn.prepareStatement(query);
			stmt.setQueryTimeout(0);

			reTryExecute(stmt, query, DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);
			ResultSet result = gResultSet;
			if(result.next() == false)
				return -1;
			return result.getLong(1);
		}
		catch (SQLException sqlex)
		{
			connectEx(stmt, "Could not obtain site information(id$)", sqlex);
			return -1;
		}
		finally
		{
			closeStatement(stmt,query );
		}
	}

	public void test()
{
	System.out.println("testing a new method");
}

	/**
	 * Appends the ids as a parenthesised list right after midsql, binds ucsID to its first
	 * placeholder, and deletes every row the query returns from tablename through delete. For
	 * example midsql ending "not in" with ids {5, 9} runs "... not in (5,9)". A null or empty
	 * idlist returns before any query, so nothing is deleted.
	 */
	public void clearUnwantedIds(long ucsID, String tablename,
										String midsql, long idlist[])
										throws DatabaseException
	{
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		if(idlist == null || idlist.length == 0)
			return;
		midStringBuf.setLength(0);
		midStringBuf.append(midsql);
		sb.setLength(0);

		sb.append(" (");
		for(int i = 0; i < idlist.length; i ++)
		{
			if(i != 0)
				sb.append(",");
			sb.append(String.valueOf(idlist[i]));
		}
		sb.append(")");
		midStringBuf.append(sb.toString());
		boolean ok = false;
		try
		{
			pstmt = conn.prepareStatement(midStringBuf.toString());
			pstmt.setLong(1, ucsID);
			reTryExecute(pstmt, midStringBuf.toString(),
									DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);

			// Copied to a local because each delete call runs reTryExecute, which sets gResultSet
			// to null.
			rs = gResultSet;

			while(rs.next())
			{
				ok = true;
				long id = rs.getLong(1);
				tracePrint("Deleting inconsistent entries from "+
								tablename + " id= "+ id);
				delete(tablename, id);
			}
			if (ok == false)
				tracePrint("Could not find incostent entries ");

		}catch(SQLException ex)
		 {
				connectEx(pstmt, "Could not obtain common unwanted ids", ex);
		 }finally
		 {
			 closeStatement(pstmt, midStringBuf.toString());
		}
	}

	/**
	 * Looks up the computer by its full name, hostname joined to domname by a dot: pc1 and
	 * example.com give "pc1.example.com". A match sets current_ucsid$ and returns the id$; no
	 * match gives -1. Failures while executing reach the caller as DatabaseException from
	 * reTryExecute; SQLExceptions from preparing or reading are thrown only when they do not mean
	 * a lost connection, and otherwise the method returns -1.
	 */
	public long ucsNamePresent(String hostname, String domname)throws DatabaseException
    {

		long ucsid = -1;
		PreparedStatement pstmt = null;

			try
			{
				String query = new StringBuffer("select u.id$ ").
					append("from cim.unitarycomputersystem u ").
					append("where u.name = ?").toString();

				pstmt = conn.prepareStatement(query);
				pstmt.setString(1, hostname + "." + domname);

				reTryExecute(pstmt,query, DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);
				ResultSet rs = gResultSet;

				if(rs.next())
				{
					current_ucsid$ = rs.getLong(1);
					tracePrint("ucsNamePresent Executed succesfully ->"+ current_ucsid$);

					ucsid = rs.getLong(1);
				 return ucsid;
				}
				else
				{
					return -1;
				}
			}
			catch(SQLException ex)
			{
				if(!checkSQLState(ex))
				{
					throw new DatabaseException(ex.getMessage(), ex.getSQLState());
				}
			}
			finally
			{
				try
				{
					if(pstmt != null)
						pstmt.close();
				}
				catch(SQLException ex)
				{
					if(!checkSQLState(ex))
					{
						throw new DatabaseException(ex.getMessage(), ex.getSQLState());
					}
				}
			}
		return -1;
	}

	/**
	* Finds the id$ of the workstation having one of the given macaddresses.
	* Reconnects and retries when the connection was lost.
	*/

	public long workstationPresent(String macAddress[]) throws DatabaseException
    {
			while(true)
			{
				PreparedStatement pstmt = null;
				try
				{
					debug(new StringBuffer("querying for macaddress: ").append(macAddress[0]).toString());

					String query = "select u.id$ ";

					query = new StringBuffer(String.valueOf(query)).
					append("from cim.unitarycomputersystem u,cim.hostedaccesspoint h, cim.LANEndPoint e ").
					append(" where u.id$=h.antecedent and e.id$=h.dependent and e.MACAddress = ?").toString();

					pstmt = conn.prepareStatement(query);
					pstmt.clearParameters();

					// One statement is reused for every address; only parameter 1 changes between
					// executions.
					for(int i=0; i < macAddress.length; i++)
					{
						debug(new StringBuffer("checking the ").append(i).append(" address").toString());
						pstmt.setString(1, macAddress[i]);
						reTryExecute(pstmt,query, DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);
						ResultSet rs = gResultSet;

						if(rs.next())
						{
							tracePrint("Executed succesfully");
							current_ucsid$ = rs.getLong(1);
							return rs.getLong(1);
						}
					}
					return -1;
				}
				catch(SQLException ex )
				{
					if(!checkSQLState(ex))
					{
						throw new DatabaseException(ex.getMessage(), ex.getSQLState());
					}
				}
				finally
				{
					try
					{
						if(pstmt != null)
							pstmt.close();
					}catch(SQLException ex)
					{
						if(!checkSQLState(ex))
						{
							throw new DatabaseException(ex.getMessage(), ex.getSQLState());
						}
					}
				}
				createConnection();
			}
		}

	/**
	* Checks whether any workstation has the given macaddress.
	*/
	public boolean checkMacAddress(long ucsid$, String macAddress1)throws DatabaseException
    {
       	PreparedStatement pstmt = null;
			try
			{
				debug(new StringBuffer("macaddress: ").append(macAddress1).toString());

				String query = "select u.id$ from cim.unitarycomputersystem u,cim.hostedaccesspoint h, cim.LANEndPoint e  where u.id$=h.antecedent and e.id$=h.dependent and e.MACAddress = ?";

				pstmt = conn.prepareStatement(query);
				pstmt.clearParameters();
				pstmt.setString(1,macAddress1);
				reTryExecute(pstmt,query, DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);
				ResultSet rs = gResultSet;

					if(rs.next())
					{
						tracePrint("executed succesfully");
						return true;
					}
					return false;
				}
				catch(SQLException ex )
				{
					connectEx(pstmt,new StringBuffer("Exception getting ucs id$ for given").
						append(" macaddresses..").append(macAddress1).toString(), ex);
					return false;
				}
				finally
				{
					closeStatement(pstmt, "Exception getting ucs id$ for given  macaddresses..");
			}
		}



	/**
	* This is a query to find the object with the key$ given.
	* The objectid which is returned, is used for updation or insertion into db tables.
	*
	*/
	public long getObjectID(String query, long ucsid$, String paramName[],
			String paramValue[], String paramDataType[])throws DatabaseException{

		if(oracle) {
			return getOracleObjectID(query, ucsid$, paramName, paramValue, paramDataType);
		}

		long objectId = -1;

		PreparedStatement pstmt = null;

		prtStr = new StringBuffer(String.valueOf(query)).append("\n").toString();

		try
		{
			pstmt = conn.prepareStatement(query);
			pstmt.clearParameters();

			pstmt.setLong(1, ucsid$);
			prtStr += "machineID=" + ucsid$ + "\n ";

			for(int i=0; i < paramValue.length; i++)
			{
				prtStr += " and " + paramName[i] + "=" + paramValue[i];
				if(paramDataType[i].equals("Integer"))
				{
					if(paramValue[i] != null)
					{
						try
						{
							pstmt.setInt(i+2, Integer.parseInt(paramValue[i]));
						}
						catch(NumberFormatException nfe)
						{
							pstmt.setNull(i+2, Types.INTEGER);
						}

					}
					else
					{
						pstmt.setNull(i + 2, Types.INTEGER);
					}
				}
				else if(paramDataType[i].equals("Long"))
				{

					if(paramValue[i] != null)
					{
						try
						{
							pstmt.setLong(i+2, Long.parseLong(paramValue[i]));
						}catch(NumberFormatException nfe)
						{
							pstmt.setNull(i+2, Types.BIGINT);
						}
					}
					else
					{
						pstmt.setNull(i + 2, Types.BIGINT);
					}
				}
				else
				{
					if(paramValue[i] != null)
					{
						pstmt.setString(i+2, paramValue[i]);
					}
					else
					{
						pstmt.setNull(i + 2 , Types.VARCHAR);
					}
				}
			}//end of for loop

			debug(new StringBuffer("Query string ").append(query).toString());
			tracePrint("Query:"+prtStr);

			pstmt.setQueryTimeout(0);

			reTryExecute(pstmt,prtStr, DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);

			ResultSet result = gResultSet;
			if(result.next())
			{
				tracePrint("Executed succesfully");
				objectId = result.getLong(1);
				return objectId;
			}
			else
			{
				return -1;
			}
		}
		catch(SQLException sqlex)
		{
			connectEx(pstmt,new StringBuffer("Could not obtain object for machineID").
												append(ucsid$).toString(), sqlex);
			return -1;
		}
		finally
		{
			closeStatement(pstmt,new StringBuffer("Could not obtain object for machineID").
						append(ucsid$).toString() );
		}
	}


	/**
	 * Builds its own query on table: a non-null value adds "column= ?" and a null adds "column IS
	 * NULL" with no placeholder, so cnt advances only for non-null values. Table t, columns name
	 * and ver, and values x and null give "select id$ from t where name= ? and ver IS NULL" with
	 * one binding. An SQLException that is not a lost connection is dropped and -1 returned; a
	 * lost connection goes to connectEx and is thrown.
	 */
	public long getUniqueObjectID(String table, String []param, String []paramValue,
								String []pDataType) throws DatabaseException
	{
		long id = -1;

		numunique++;
		// The name User is quoted so that it is read as an identifier rather than the SQL keyword
		// USER.
		if(table.toLowerCase().equals("managewise.user"))
		{
			table = " managewise.\"User\" ";
		}
		String query = new StringBuffer("select id$ from ").append(table).
												append(" where ").toString();

		prtStr = new StringBuffer(String.valueOf(query)).append("\n").toString();

		boolean first = true;

		for(int i = 0; i < paramValue.length; i++)
		{
			if(first == false)
			{
				query = new StringBuffer(String.valueOf(query)).append(" and ").toString();
			}

			if(paramValue[i] != null)
			{
				query = new StringBuffer(String.valueOf(query)).append(param[i]).
							append("= ?").toString();
			}
			else
			{
				query = new StringBuffer(String.valueOf(query)).append(param[i]).
						append(" IS NULL").toString();
			}
			prtStr = new StringBuffer(String.valueOf(prtStr)).append(" and ").
				append(param[i]).append("=").append(paramValue[i]).toString();
			first = false;
		}

		tracePrint(prtStr);

		PreparedStatement pstmt = null;
		try
		{
			pstmt = conn.prepareStatement(query);
			pstmt.clearParameters();
			int cnt = 1;
			for(int j=0; j < paramValue.length; j++)
			{
				if (pDataType[j].equals("Integer"))
				{
					if(paramValue[j] != null)
					{
						try
						{
							pstmt.setInt(cnt, Integer.parseInt(paramValue[j]));
						}
						catch(NumberFormatException nfe)
						{
							pstmt.setNull(cnt, Types.INTEGER);
						}
						cnt++;
					}
				}
				else if (pDataType[j].equals("Long"))
				{
					if(paramValue[j] != null)
					{
						try
						{
							pstmt.setLong(cnt, Long.parseLong(paramValue[j]));
						}
						catch(NumberFormatException nfe)
						{
							pstmt.setNull(cnt, Types.BIGINT);
						}
						cnt++;
					}
				}
				else
				{
					if(paramValue[j] != null)
					{
						pstmt.setString(cnt, paramValue[j]);
						cnt++;
					}
				}
			}

			reTryExecute(pstmt,prtStr, DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);

			ResultSet result = gResultSet;
			if(result.next())
			{
				tracePrint("Executed succesfully");
				id = result.getLong(1);
				return id;
			}
			else
			{
				id = -1;
			}
		}
		catch(SQLException sqlex)
		{
			if(checkSQLState(sqlex))
			{
				connectEx(pstmt, new StringBuffer("could not obtain UniqueObjectID from ").
										append(table).toString(), sqlex);
			}
		}
		finally
		{
			try
			{
				if (pstmt != null)
				{
					pstmt.close();
				}
			}catch(SQLException sqlex)
			{
				if(checkSQLState(sqlex))
				{
					throw new DatabaseException(sqlex.getMessage(), sqlex.getSQLState());
				}
			}
		}

		return id;
	}

/**
 * Returns the label of the directory name linked to the computer through the Designates table, or
 * null when there is none. The id is written into the SQL text. An SQLException that is not a lost
 * connection also yields null.
 */
public String getNDSName(long computerid) throws DatabaseException
	{
		String query = new StringBuffer("select label from ManageWise.NDSName n ").
				append(",CIM.Unitarycomputersystem u ,ManageWise.Designates d ").
				append("where u.id$ = d.host and n.id$ = d.designation and u.id$ = ").
				append(computerid).toString();

debug(new StringBuffer("nds Query string ").append(query).toString());
tracePrint(new StringBuffer("nds Query string ").append(query).toString());

Statement stmt = null;
try
{
stmt = conn.prepareStatement(query);
reTryExecute(stmt, query, DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);
ResultSet result = gResultSet;
if(result.next())
{
	tracePrint("Executed succesfully");
	return result.getString(1);
}
else
{
 return null;
}
}
catch(SQLException sqlex)
{
	if(!checkSQLState(sqlex))
	{
		return null;
	}
	connectEx(stmt, new StringBuffer("Could not obtain NDSName for ").
																append(computerid).toString(), sqlex);
}
finally
{
	try
	{
		if(stmt != null)
		{
			stmt.close();
		}
	}catch(SQLException sqlex)
	{
		if(checkSQLState(sqlex))
		{
			throw new DatabaseException(sqlex.getMessage(), sqlex.getSQLState());
		}
	}
}
return null;
}

 /**
  * Sets the label and tree on every row whose label equals oldNdsName; the change stays pending
  * until commit.
  */
 public void updateNDSName(String dn, String tree, String oldNdsName) throws DatabaseException
 {
	String query = "update managewise.ndsname set label = ?,tree = ? where label = ?";

	debug(new StringBuffer("update string: ").append(query).toString());
	tracePrint("update string: "+query);

	PreparedStatement stmt = null;

	try
	{
		stmt = conn.prepareStatement(query);
		stmt.setString(1, dn);
		stmt.setString(2, tree);
		stmt.setString(3, oldNdsName);
		reTryExecute(stmt, query, DatabaseOperator.TRIES, DatabaseOperator.UPDATE_ACT);
		stmt.clearParameters();
	}
	catch(SQLException sqlex)
	{
		connectEx(stmt, "Could not update NDSName...", sqlex);
	}
	finally
	{
		try
		{
			if(stmt != null)
			{
				stmt.close();
			}
		}catch(SQLException sqlex)
		{
			if(checkSQLState(sqlex))
			{
				throw new DatabaseException(sqlex.getMessage(), sqlex.getSQLState());
			}

		}
	}

 }

 /**
  * The domain part is the same on both sides: old, new and corp rename "old.corp" to "new.corp".
  * Every row with the old name is changed, and nothing is committed here.
  */
 public void updateUCSName(String macName, String DNSName,String oldMacName) throws DatabaseException
 {
	String query = "update cim.unitarycomputersystem set name = ? where name = ?";

	debug(new StringBuffer("update string: ").append(query).toString());
	tracePrint("update string: "+query);

	PreparedStatement stmt = null;

	try
	{
		stmt = conn.prepareStatement(query);
		stmt.setString(1, macName + "." + DNSName);
		stmt.setString(2, oldMacName + "." + DNSName);
		reTryExecute(stmt, query, DatabaseOperator.TRIES, DatabaseOperator.UPDATE_ACT);
		stmt.clearParameters();
	}
	catch(SQLException sqlex)
	{
		connectEx(stmt, "Could not update UCSName...", sqlex);
	}
	finally
	{
		try
		{
			if(stmt != null)
			{
				stmt.close();
			}
		}catch(SQLException sqlex)
		{
			if(checkSQLState(sqlex))
			{
				throw new DatabaseException(sqlex.getMessage(), sqlex.getSQLState());
			}
		}

	}

 }

	/*
	 * This method is used to call the delete object procedure
	 * of the corresponding table which inturn delete data on id$
	 */

	public void delete(String table, long objectid) throws DatabaseException
	{

		CallableStatement cstmt=null;

		try
		 {
			 long ti = System.currentTimeMillis();
			 String schemaName = "";
			 String procName = table;
			 int dIndex = table.indexOf(".");

			if(dIndex != -1)
			{
				schemaName = table.substring(0, dIndex);
				procName = table.substring(dIndex+1, table.length());
			}

			String qStr = new StringBuffer("{ call ").append(schemaName).
						append(".d$").append(procName).append("(?) }").toString();

			debug(new StringBuffer("delete proc: ").append(qStr).toString());
			tracePrint("delete proc: "+qStr+objectid);

			cstmt = conn.prepareCall(qStr);
			cstmt.clearParameters();
			cstmt.setLong(1, objectid);

			cstmt.setQueryTimeout(0);

			reTryExecute(cstmt, qStr, DatabaseOperator.TRIES, DatabaseOperator.PROCEDURE_ACT);
			long ti1 = System.currentTimeMillis();
		 }
		catch(SQLException sqlex)
		{
			connectEx(cstmt,new StringBuffer("Could not delete data on ").
						append(objectid).append(" from ").append(table).toString(), sqlex);
		}
		finally{
			closeStatement(cstmt, table);
		}
	}


	/**
	 * Calls MW_DBA.del_ComputerSystem with parameter 1 both registered as the BIGINT output and
	 * set to 0, then the machine id and the status. A negative machineID returns at once without
	 * touching the database. It uses its own loop rather than reTryExecute: it executes again
	 * until the output exceeds 0 or TRIES attempts pass, with no pause and no deadlock check. A 0
	 * output on every attempt ends quietly and is only traced; an exception on the last attempt is
	 * thrown.
	 */
	public void deleteWorkstation(long machineID, int status) throws DatabaseException
    {

			debug(new StringBuffer("called delete workstation status=").
																append(status).toString());

			long ti1, ti2;
		  ti1 = System.currentTimeMillis();

		  CallableStatement cstmt=null;
		  try
		  {
			  String qStr = new StringBuffer(IntiProcPart1_syb).
						  append("MW_DBA.del_ComputerSystem").append("(?,?,?)}").toString();

			  if(machineID >=0)
			  {
				  debug(new StringBuffer("proc2 ").append(qStr).toString());
				  tracePrint("proc2 "+qStr);

				  cstmt = this.conn.prepareCall(qStr);
				  cstmt.clearParameters();

				  cstmt.registerOutParameter(1, Types.BIGINT);

				  cstmt.setInt(1,0);
				  cstmt.setLong(2, machineID);
				  cstmt.setInt(3,status);

				  cstmt.setQueryTimeout(0);

				  int maxRetries = DatabaseOperator.TRIES;
				  long o3 = 0;

				  for(int i=0; i < maxRetries; i++)
				  {
				  	try
					{
						cstmt.execute();
						o3 = cstmt.getLong(1);
						debug(new StringBuffer("status=").append(status).append
								(" oid=").append(o3).toString());
						tracePrint("status="+status+" oid="+o3);

						if(o3 > 0)
							break;
					}catch(SQLException sqlex)
					{
						tracePrint("Trying again...");
						if(i == (maxRetries - 1))
						{
							tracePrint("delete workstation failed after "+i+"attempts");
							throw new DatabaseException (String.valueOf(sqlex),
												sqlex.getSQLState());
						}
					}
				  }
				  tracePrint("Procedure through..but getting value..");

				  // The output is read again after the loop because the loop may end on an
				  // exception that left the earlier value in place.
				  try
				  {
					  o3 = cstmt.getLong(1);
					  tracePrint("DeleteProcedure value="+o3);
				  }
				  catch (Exception ex)
				  {
					  tracePrint("could not able to get oid(in delworkstation)"+ex);
				  }

				  debug(new StringBuffer("oid ").append(o3).toString());

				  if (o3 == 0)
				  {
					  debug(" problem in deleteing workstation ");
					  tracePrint(" problem in deleteing workstation ");
				  }
				  else
				  {
					  debug("deletion went through went through");
					  tracePrint("deletion went through went through");
				  }
			  }
			  else
			  {
				  debug("machineID="+machineID+" is not available so cannot delete..");
				  return;
			  }
		  }
		  catch (SQLException sqlex)
		  {
			  connectEx(cstmt,"Could not delete workstation ", sqlex);
		  }
		  finally{
			  closeStatement(cstmt, "Exception:deleteworkstation("+machineID+","+status+")");
		  }
		  ti2 = System.currentTimeMillis();
		  tracePrint("ws deletetime : "+ (ti2 - ti1));
	  }
	/**
	 * With modify false it inserts (id$, 1, curUIDate), relying on the table's column order and
	 * always writing busy flag 1. With modify true, flag 0 only clears the busy flag, while any
	 * other flag also sets modificationtime: id 7, flag 1 and time 1000 give "update
	 * MW_DBA.LockTable set busyFlag = 1,modificationtime= 1000 where id$=7". Nothing is committed
	 * here.
	 */
	public void updateLockTable(long id$, int btyflag,
		long curUIDate, boolean modify) throws DatabaseException
	{
		String updateString = null;
		if (modify)
		{
			if (btyflag == 0)
			{
				updateString = new StringBuffer("update MW_DBA.LockTable set busyFlag = ").
					append(Integer.toString(btyflag)).append(" where id$=").
					append(id$).toString();
			}
			else
			{
				updateString = new StringBuffer("update MW_DBA.LockTable set busyFlag = ").
					append(Integer.toString(btyflag)).append(",modificationtime= ").
					append(Long.toString(curUIDate)).append(" where id$=").append(id$).toString();
			}
		}
		else
		{
			updateString = new StringBuffer("insert into MW_DBA.LockTable values( ").
					append(Long.toString(id$)).append(",1,").append(Long.toString(curUIDate)).
					append(")").toString();
		}

		debug(new StringBuffer("updateLockTable:").append(updateString).toString());
		executeUpdate(updateString);
	}

	/**
	 * Returns the lock row's modificationtime, or 0 when the machine has no row. An SQLException
	 * that means a lost connection makes it reconnect and repeat the query; any other is thrown.
	 */
	public long checkModificationTime(long machineID) throws DatabaseException
	{
		PreparedStatement pstmt = null;
		long mtime = 0l;
		String query = "select modificationtime from MW_DBA.locktable where id$ = ?";
		tracePrint("CheckmodificationTime query:"+query);
		while(true)
		{
			try
			{
				pstmt = conn.prepareStatement(query);
				pstmt.setLong(1,machineID);
				reTryExecute(pstmt,query, DatabaseOperator.TRIES, DatabaseOperator.SELECT_ACT);
				ResultSet rs = gResultSet;
				if(rs.next())
				{
					mtime = rs.getLong(1);
					return mtime;
				}
				return mtime;
			} catch(SQLException ex)
			{
				tracePrint("Exception->while selecting modification time for machineID "
															+machineID);
				if(!checkSQLState(ex))
				{
					throw new DatabaseException(ex.getMessage(), ex.getSQLState());
				}
			}
			finally
			{
				try
				{
					if (pstmt != null)
						pstmt.close();
				}catch(SQLException ex1)
				{
					if(!checkSQLState(ex1))
					{
						throw new DatabaseException(ex1.getMessage(), ex1.getSQLState());
					}
				}
			}
			createConnection();

		}
	}

	/**
	* This method commits the transaction .
	*/
	public void commit() throws DatabaseException
    {
				debug(new StringBuffer("Start of commit: ").
											append(System.currentTimeMillis()).toString());
				try
				{
				conn.commit();
				tracePrint("committed succesfully");
				debug(new StringBuffer("end of commit: ").
											append(System.currentTimeMillis()).toString());
				}
				catch(SQLException e)
				{
					debug(new StringBuffer("commit:").append(e).toString());
					tracePrint("Exception->while commiting");
					if(checkSQLState(e))
					{
						connectionExistsFlag = false;
					}
					throw new DatabaseException (e.getMessage(), e.getSQLState());
				}
			}

	/**
	 * This method rollbacks to last saved transaction .
	 */
	public void rollback() throws DatabaseException
    {
		try
		{

			conn.rollback();
			tracePrint("rolled back succesfully");
		}
		catch(SQLException e)
		{
			debug(new StringBuffer("rollback:").append(e).toString());
			tracePrint("Exception->while rolling back");
			if(checkSQLState(e))
			{
				connectionExistsFlag = false;
			}
			throw new DatabaseException (e.getMessage(), e.getSQLState());
		}
	}

	public boolean getErrorFlag()
	{
		return errorFlag;
	}

	public boolean isConnectionExists()
	{
		return connectionExistsFlag;
	}

	/**
	 * Close errors are ignored, and connectionExistsFlag is left as it was.
	 */
	public void close()
	{
		debug("closing the connection");
		tracePrint("Closing connection");
		try{
			conn.close();
		}catch(SQLException ex)
		{
		}
	}


	/**
	 * Rewrites the caller's query clause by clause: for each parameter it finds the first
	 * occurrence of the name anywhere in the query, copies text from just after the previous
	 * placeholder up to the name, and writes "name = ? " or "name IS NULL ". For instance "...
	 * machine = ? and name = ? and ver = ?" with values x and null becomes "... machine = ? and
	 * name = ?  and ver IS NULL ". Text after the last placeholder is not copied. The query runs
	 * once through executeQuery, without reTryExecute's retries, and gResultSet is left unchanged.
	 */
	public long getOracleObjectID(String query, long ucsid$,
					String paramName[], String paramValue[], String paramDataType[]) throws
					DatabaseException
	{
		PreparedStatement pstmt= null;
		debug(new StringBuffer("Oracle Query string ").append(query).toString());
		tracePrint("Oracle Query string "+query);
		try
		{
			StringBuffer buf = new StringBuffer();
			int index = 0,index1 = 0, len1=0;
			int len = paramValue.length;
			for(int i = 0; i < len; i ++)
			{
				index = query.indexOf(paramName[i]);

				debug(new StringBuffer(" i: ").append(i).append(" index: ").
					append(index).append(" start: ").
					append(index1).toString());
				if(index == -1)
				{
					debug(new StringBuffer("index is -1 ").append(paramName[i]).toString());
				}
				if(paramValue[i] == null)
				{
					buf.append(query.substring(index1, index));
					buf.append(paramName[i]);
					// When the name was opened with a double quote, its closing quote is skipped
					// along with the old "= ?", so it is written back here.
					if(query.charAt(index - 1) == '\"')
					{
						buf.append("\"");
					}
					buf.append(" IS NULL ");
				}

				else
				{
					len1++;
					buf.append(query.substring(index1, index));
					buf.append(paramName[i]);
					if(query.charAt(index - 1) == '\"')
					{
						buf.append("\"");
					}
					buf.append(" = ? ");
				}

				// The next copy starts just past the first placeholder after this name, which
				// drops the old comparison text.
				index1 = query.indexOf("?", index);
				index1 ++;
			}//end of i loop

			debug(new StringBuffer("oracle queryString: ").append(buf).toString());
			tracePrint("oracle queryString: "+buf);

			pstmt = conn.prepareStatement(buf.toString());
			pstmt.setLong(1, ucsid$);


			// Position 1 holds ucsid$; null values have no placeholder after the rewrite, so cnt
			// advances only for non-null ones.
			int cnt = 2;
			for(int j=0; j < paramValue.length; j++)
			{
				if(paramDataType[j].equals("Integer"))
				{
					if(paramValue[j] != null)
					{
						try
						{
							pstmt.setInt(cnt, Integer.parseInt(paramValue[j]));
							debug(new StringBuffer(String.valueOf(paramValue[j])).
										append("  ").append(paramName[j]).toString());
						}
						catch(NumberFormatException nfe)
						{
							pstmt.setNull (cnt, Types.INTEGER);
						}
						cnt++;
					 }
				}
				else if(paramDataType[j].equals("Long"))
				{
					if(paramValue[j] != null)
					{
						try
						{
							pstmt.setLong(cnt, Long.parseLong(paramValue[j]));
							debug(new StringBuffer(String.valueOf(paramValue[j])).
										append("  ").append(paramName[j]).toString());
						}
						catch(NumberFormatException nfe)
						{
							pstmt.setNull (cnt, Types.BIGINT);
						}
						cnt++;
					}
				}
				else
				{
					if(paramValue[j] != null)
					{
						pstmt.setString(cnt, paramValue[j]);
						debug(new StringBuffer(String.valueOf(paramValue[j])).
											append("  ").append(paramName[j]).toString());
						cnt++;
					}
				}
			}
		        ResultSet result = pstmt.executeQuery();
			if(result.next())
			{
				tracePrint("getOraclkeObjectID query executed successfully");
			 	return result.getLong(1);
			}
			else
				return -1;
		}
		catch(SQLException ex)
		{
	        	debug(ex.getMessage());
			tracePrint("Exception->while getting OracleObjectId..");
			if(checkSQLState(ex))
			{
				connectionExistsFlag = false;
			}
			throw new DatabaseException (ex.getMessage(), ex.getSQLState());
		}
		finally
		{
			try
			{
				if(pstmt != null)
					pstmt.close();
			}
			catch(SQLException ex)
			{
				if(checkSQLState(ex))
				{
					connectionExistsFlag = false;
				}
				throw new DatabaseException (ex.getMessage(), ex.getSQLState());
			}
		}
	}


	/**
	 * Zeroes the static counts for every instance; init_time and the unused counters keep their
	 * values.
	 */
	public void reset()
	{
		numunique = 0;
		numinit = 0;
	}
}
