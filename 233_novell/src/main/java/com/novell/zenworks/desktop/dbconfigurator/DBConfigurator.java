/*
 * Checks database connection settings by building a Sybase or Oracle JDBC URL and opening a test
 * connection, then closing it. It keeps the URL, driver class, account, address, port and SID for
 * callers to read. All the work happens in the constructor through isValid, and the constructor
 * throws unless that test connection succeeds, so every instance describes a database that was
 * reachable when it was built. The static config field holds the configuration that the dialog in
 * this package last produced, and getDBConfigurator returns it.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConfigurator 
{

    public static final boolean DEBUG = false;
    public static final char SEPARATOR = '/';
    public static final char DOT = '.';
     
    private static final String SYBASE_URL  = "jdbc:sybase:Tds:";
    private static final String ORACLE_URL  = "jdbc:oracle:thin:";
    private static final String SYBASE_DRIVER = "com.sybase.jdbc.SybDriver";
    private static final String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";
    private static final String ORACLE_DEFAULT_SID = "ORCL";

    private String  url;
    private String  driver;
    /**
     * Sybase account. When an Oracle connection succeeds, isValid replaces it with oracleuser, so
     * getUser matches the database type.
     */
    private String  user = "MW_READER";
    private String  password = "<password>";
    private String  oracleuser = "MWO_READER";
    private String  ipAddress;
    private boolean oracle = false;
    private boolean sybase = false;
    private int     port;
    private String  sid;
    private String  dbObjectDN;

    /**
     * Set by the dialog after OK is pressed. It stays null until then, and becomes null again when
     * a lookup returns null.
     */
    static DBConfigurator    config ;

    DBConfigurator (String ipAddress, int port, int type, String sid, String dbObjectDN) throws DBConfiguratorException,SQLException
    {
        // Port, SID and object name are stored before validation because isValid reads the sid
        // field. ipAddress is set only after the test connection has succeeded.
        this.dbObjectDN = dbObjectDN;
        this.port = port;
        this.sid = sid;
        if(isValid(ipAddress, port, type))
        {
            this.ipAddress = ipAddress;
            System.out.println("valid url");
        }
        else
        {
	         // invalid url
             System.out.println("invalid url");
             // Reached when the type is neither SYBASE nor ORACLE, or when a driver class cannot
             // be loaded. A failed connection propagates as SQLException instead.
             throw new DBConfiguratorException();
        }
    }
 
    
    private boolean isValid(String ipAddress, int port, int type) throws SQLException
    {
        Connection conn = null;
        try
        {
            // Both driver classes must load whatever the requested type is, or validation fails.
            Class.forName(SYBASE_DRIVER);
            Class.forName(ORACLE_DRIVER);
        }
        catch (ClassNotFoundException cnfe)
        {
            System.out.println(cnfe);
            return false;
        }
        try
        {
            switch (type)
            {
                case DBConfiguratorConstants.SYBASE:
                    // For example, host dbhost and port 2638 give
                    // jdbc:sybase:Tds:dbhost:2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4.
                    url = (new StringBuffer(SYBASE_URL))
                        .append(ipAddress)
                        .append(":")
                        .append(Integer.toString(port))
                        .append("?SERVICENAME=mgmtdb&JCONNECT_VERSION=4")
                        .toString();
                    System.out.println(url);
                    conn = DriverManager.getConnection(url, user, password);
                    driver = SYBASE_DRIVER;
                    sybase = true;
                    return true;
                case DBConfiguratorConstants.ORACLE:
                    // A null or empty SID is replaced by ORCL, and getSID later returns the
                    // replaced value. Host dbhost and port 1521 then give
                    // jdbc:oracle:thin:@dbhost:1521:ORCL.
                    if (sid == null || sid.length() == 0)
                        sid = ORACLE_DEFAULT_SID; 
                    url = (new StringBuffer(ORACLE_URL))
                        .append("@")
                        .append(ipAddress)
                        .append(":")
                        .append(Integer.toString(port))
                        .append(":")
                        .append(sid)
                        .toString();
                    System.out.println("oracle url " + url);
                    conn = DriverManager.getConnection(url, oracleuser, password);
                    driver = ORACLE_DRIVER;
                    oracle = true;
                    user = oracleuser;
                    return true;
                default:
                    return false;
            }
        }
        catch(SQLException e)
        {
            // Any connection error is passed on as a new SQLException, which the dialog reports as
            // the database not running.
            throw new SQLException();
        }
	    finally
        {
               // The connection only proves the database can be reached, so it is closed whenever
               // it was opened, on success or failure.
               if (conn != null)
            	conn.close();
        } 

    }



    public String getURL()
    {
        return url;
    }

    public String getUser()
    {
        return user;
    }

    public String getPassword()
    {
        return password;
    }

    public String getDriver()
    {
        return driver;
    }

    public String getIPAddress()
    {
        return ipAddress;
    }
    public static DBConfigurator getDBConfigurator()
    {
        return config;
    }
    public int getDatabaseType()
    {
        // Returns 0 only when neither flag is set. That cannot happen for a constructed instance,
        // because isValid sets a flag before returning true.
        if (sybase)
            return DBConfiguratorConstants.SYBASE;
        else if (oracle)
            return DBConfiguratorConstants.ORACLE;
        else
            return 0;
    }

    public int getPort()
    {
        return port;
    }
    public String getSID()
    {
        // Only Oracle configurations report a SID; Sybase configurations get null.
        if (getDatabaseType() == DBConfiguratorConstants.ORACLE)
            return sid;
        else
            return null;
    }

    public String getDBObjectDN()
    {
        return dbObjectDN;
    }
}
