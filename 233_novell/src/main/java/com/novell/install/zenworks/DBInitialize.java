/*
 * Opens a JDBC connection to a Sybase or Oracle database at a given address and seeds it with a
 * site number and name through stored procedures. The constructor builds the driver class and URL,
 * registers the driver and connects, retrying while the engine reports it is not yet up. init then
 * checks the id table, runs the two procedures, commits and closes the connection, so each
 * instance serves one init call. Failures surface as SQLExceptions whose vendor code is one of the
 * ERROR_ constants. sybaseIsRunning is a separate static probe that only reports whether a
 * connection can be opened.
 */
package com.novell.install.zenworks;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class DBInitialize
{
  /**
   * Database type selectors for the constructor and sybaseIsRunning; the constructor rejects any
   * other value with code 3.
   */
  public static final int ORACLE = 2;
  public static final int SYBASE = 1;
  /**
   * Retry limit for the not-yet-up state; the constructor raises it by 20 after the first round,
   * so it is per instance and changes during construction.
   */
  public int CONNECT_RETRIES = 20;
  /**
   * Vendor error codes carried by the SQLExceptions this class throws.
   */
  public static final int ERROR_NOCLASSPATH = 0;

  public static final int ERROR_DBCONNECT = 1;

  public static final int ERROR_INVALID_IPADDRESS = 2;

  public static final int ERROR_INVALID_DBTYPE = 3;

  public static final int ERROR_DB_ALREADY_INITIALIZED = 4;

  private int dbType_ = 1;
  public final boolean DEBUG_SOURCE = true;
  private String url_;
  private String driverClass_;
  private Connection conn_ = null;

  DBInitialize()
  {
  }

  DBInitialize(String address, int dbType)
    throws SQLException
  {
    this.dbType_ = dbType;
    Properties properties = new Properties();
    // Argument for the localized connection-failure message shown after the first round of
    // retries.
    Object[] messageArgs = { Common.getDBServerName() };

    properties.put("user", "mw_dba");
    properties.put("password", "<password>");
    properties.put("CHARSET", "utf8");

    if (address == null) {
      throw new SQLException("Invalid IP Address", "ERROR", 2);
    }
    try
    {
      if ((this.dbType_ != 1) && (this.dbType_ != 2))
        throw new SQLException("Unknown database type", "ERROR", 3);

      if (this.dbType_ == 1) {
        this.driverClass_ = "com.sybase.jdbc.SybDriver";
        // For address "dbhost" this yields
        // "jdbc:sybase:Tds:dbhost:2638?ServiceName=mgmtdb&JCONNECT_VERSION=4".
        this.url_ = new StringBuffer("jdbc:sybase:Tds:").append(address).append(":2638?ServiceName=mgmtdb&JCONNECT_VERSION=4").toString();
      }
      else {
        this.driverClass_ = "oracle.jdbc.driver.OracleDriver";
        this.url_ = new StringBuffer("jdbc:oracle:thin:@").append(address).append(":1521:orcl").toString();
      }

      Common.outputDebug("Selected Database is ");
      if (this.dbType_ == 1) Common.outputDebug("SYBASE"); else
        Common.outputDebug("ORACLE");
      Common.outputDebug(new StringBuffer("database url : ").append(this.url_).toString());

      // The catch blocks below map driver loading failures to code 0.
      DriverManager.registerDriver((Driver)Class.forName(this.driverClass_).newInstance());
      Common.outputDebug("Getting connection to the database...");

      long attempts = 0L;
      boolean firstRound = true;
      // Retry while the engine is not yet up (JZ006); after the first round of
      // retries the user is notified once, after the second round it gives up.
      while (true)
        try {
          this.conn_ = DriverManager.getConnection(this.url_, properties);
          Common.outputDebug("Before waiting dispose");
          Common.outputDebug("After waiting dispose");
          break;
        } catch (SQLException e) {
          // Only state JZ006 is retried; any other SQLException ends the attempt with code 1.
          if ("JZ006".equals(e.getSQLState())) {
            attempts += 1L;
            Common.outputDebug(new StringBuffer("Reconnect :").append(attempts).toString());
            // Trace: the 20th failure shows the message once and raises the limit to 40; the 40th
            // calls Common.PleaseWaitDispose and throws code 1 with "Tried connecting 40 times".
            if (attempts == this.CONNECT_RETRIES) {
              if (firstRound) {
                Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"), Utils.invMf.getMessage("Sybase.FailedToConnect", messageArgs));
                this.CONNECT_RETRIES += 20;
                firstRound = false;
              }
              else {
                Common.PleaseWaitDispose();
                throw new SQLException(new StringBuffer("Tried connecting ").append(this.CONNECT_RETRIES).append(" times, database engine not up").toString(), "ERROR", 1);
              }
            }
            System.out.println(attempts);
          }
          else {
            throw new SQLException(e.getMessage(), "ERROR", 1);
          }
        }
    }
    catch (ClassNotFoundException e) {
      Common.outputDebug(new StringBuffer("In java.lang.ClassNotFoundException").append(e.getMessage()).toString());
      throw new SQLException(e.getMessage(), "ERROR", 0);
    }
    catch (InstantiationException e) {
      Common.outputDebug(new StringBuffer("In java.lang.InstantiationException").append(e.getMessage()).toString());
      throw new SQLException(e.getMessage(), "ERROR", 0);
    }
    catch (IllegalAccessException e) {
      Common.outputDebug(new StringBuffer("In java.lang.IllegalAccessException").append(e.getMessage()).toString());
      throw new SQLException(e.getMessage(), "ERROR", 0);
    }
  }

  /**
   * Requires the connection opened by the constructor. If the id table already has a row, the
   * connection is closed and code 4 is thrown. Otherwise mw_dba.initializeDB receives the site
   * number and zenworks.c$site receives the number and name. One commit covers both calls before
   * the connection is closed.
   */
  public void init(short siteNumber, String siteName)
    throws SQLException
  {
    Common.outputDebug(new Integer(siteNumber).toString());

    if (checkAlreadyInitialized()) {
      this.conn_.close();
      throw new SQLException("DB Already Initialized", "ERROR", 4);
    }

    CallableStatement statement = null;
    statement = this.conn_.prepareCall("{ call mw_dba.initializeDB(?)}");
    statement.setInt(1, siteNumber);

    Common.outputDebug(new StringBuffer("Called initializedb() with site number =").append(siteNumber).toString());
    statement.execute();

    statement = this.conn_.prepareCall("{ call zenworks.c$site(?,?,?)}");
    // -5 is java.sql.Types.BIGINT, the type of the first, output parameter.
    statement.registerOutParameter(1, -5);
    statement.setInt(2, siteNumber);
    statement.setString(3, siteName);
    Common.outputDebug(new StringBuffer("Called zenworks.site() with site number= ").append(siteNumber).append(" and sitename= ").append(siteName).toString());
    statement.execute();

    this.conn_.commit();
    statement.close();
    this.conn_.close();
  }

  /**
   * Treats any row in mw_dba.t$id as proof of initialization; the query fetches at most one row,
   * using FIRST on Sybase and ROWNUM on Oracle.
   */
  public boolean checkAlreadyInitialized()
    throws SQLException
  {
    Object unused = null;
    String query;
    if (this.dbType_ == 1)
      query = "Select first id from mw_dba.t$id";
    else
      query = "select id from mw_dba.t$id where rownum=1";
    Statement statement = this.conn_.createStatement();
    ResultSet resultSet = statement.executeQuery(query);

    if (resultSet.next()) {
      // Both paths commit and close the statement, which also closes its ResultSet.
      this.conn_.commit();
      statement.close();
      return true;
    }
    this.conn_.commit();
    statement.close();
    return false;
  }

  /**
   * Returns true when a connection to the address opens, and false when getConnection fails or the
   * driver class cannot be loaded or instantiated. The address and type checks only log at
   * severity 2 and do not stop the probe.
   */
  public static boolean sybaseIsRunning(String serverName, String address, int dbType) {
    Common.outputDebug("In DBInitialize.sybaseIsRunning()");
    String driverClass = "";
    String url = "";
    Properties properties = new Properties();
    Object[] messageArgs = { serverName };
    properties.put("user", "mw_dba");
    properties.put("password", "<password>");
    properties.put("CHARSET", "utf8");
    if (address == null) {
      Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"), 2, Utils.invMf.getMessage("Sybase.InvalidIPAddress", messageArgs));
    }
    try {
      if ((dbType != 1) && (dbType != 2))
        Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"), 2, Utils.invMf.getMessage("Sybase.UnknownDBType", messageArgs));
      if (dbType == 1) {
        driverClass = "com.sybase.jdbc.SybDriver";
        url = new StringBuffer("jdbc:sybase:Tds:").append(address).append(":2638?ServiceName=mgmtdb&JCONNECT_VERSION=4").toString();
      }
      else {
        driverClass = "oracle.jdbc.driver.OracleDriver";
        url = new StringBuffer("jdbc:oracle:thin:@").append(address).append(":1521:orcl").toString();
      }
      DriverManager.registerDriver((Driver)Class.forName(driverClass).newInstance());
      Common.outputDebug("Getting connection to the database...");
      try {
        DriverManager.getConnection(url, properties);
      } catch (SQLException e) {
        return false;
      }
      return true;
    } catch (ClassNotFoundException e) {
      Common.outputDebug(new StringBuffer("In java.lang.ClassNotFoundException").append(e.getMessage()).toString());
      return false;
    } catch (InstantiationException e) {
      Common.outputDebug(new StringBuffer("In java.lang.InstantiationException").append(e.getMessage()).toString());
      return false;
    } catch (IllegalAccessException e) {
      Common.outputDebug(new StringBuffer("In java.lang.IllegalAccessException").append(e.getMessage()).toString());
      return false;
    } catch (SQLException e) {
      return true;
    }
  }

  /**
   * Initializes the Sybase database at args[0] with site 0. args[0] must be present, since only
   * SQLException is caught; on failure the message and vendor code are printed.
   */
  public static void main(String[] args) throws Exception {
    short siteNumber = 0;
    try {
      DBInitialize dbInitialize = new DBInitialize(args[0], 1);
      dbInitialize.init(siteNumber, "India");
      Common.outputDebug("Database initialized successfully");
    } catch (SQLException e) {
      Common.outputDebug(new StringBuffer("MESSAGE : ").append(e.getMessage()).toString());
      Common.outputDebug(new StringBuffer("ERROR CODE : ").append(e.getErrorCode()).toString());
    }
  }
}
