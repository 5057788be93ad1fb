/*
 * Collects connection settings and the export selection passed in as arguments, and turns them
 * into a database connection and a reporting filter query. The constructor opens the CSV writer,
 * stores the settings, then calls setFilter last, because resolving site names needs a connection
 * built from those settings. makeDBConnection picks the JDBC driver and URL by vendor name,
 * matched case-insensitively.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Vector;

public class IntegratedUserInput extends UserInput implements DBExportConstants {
        
	Connection dbConnection;

	public IntegratedUserInput(String dbVendor, String ipaddress, String port, String user,
                String pwd, String sid, String csvFileName, Vector selectedAttributes, String tempcsv, Vector siteNames) throws DBExportException
	{
        csvWriter = new StringWriter(csvFileName);
    		this.dbVendor = dbVendor;
		this.ipaddress = ipaddress;
    		this.port = port;
		this.user = user;
		this.pwd = pwd;
    		this.sid = sid;
    		this.selectedAttributes = selectedAttributes;
    
    		setFilter(tempcsv, siteNames);
	}

	/**
	 * Vendors other than ORACLE and SYBASE leave the driver and URL null when they are passed to
	 * connectDatabase.
	 */
	public Connection makeDBConnection() throws DBExportException {
		String driver=null;
		String jbc_url=null;

		if(dbVendor.equalsIgnoreCase("ORACLE")){
			driver="oracle.jdbc.driver.OracleDriver";
			// An empty or null sid falls back to orcl, and the fallback is stored back into the
			// field.
			if(sid == null || sid.length() ==0)
				sid = "orcl";
			jbc_url = new StringBuffer("jdbc:oracle:thin:@").append(ipaddress).append(":")
				  .append(port).append(":").append(sid).toString();
		}

		if(dbVendor.equalsIgnoreCase("SYBASE")){
			driver="com.sybase.jdbc.SybDriver";
			jbc_url = new StringBuffer("jdbc:sybase:Tds:").append(ipaddress).append(":").append(port)
				  .append("?SERVICENAME=mgmtdb&JCONNECT_VERSION=4").toString();
		}

        try {
        	dbHandle = SQLConnection.connectDatabase(driver, jbc_url, user, pwd, dbVendor);
        } catch (DBExportException e) {
            Object[] errMsg = new Object[1];
            errMsg[0] = e.getMessage();
			
            // If an earlier call already stored a connection, the failure is swallowed and that
            // stored connection is returned.
            if (dbConnection == null)
				throw e;
            
        }
        
        // Only a non-null handle replaces the stored connection.
        if (dbHandle != null)
            dbConnection = dbHandle; 

		return dbConnection;
    }

    private void setFilter(String tempcsv, Vector siteNames) throws DBExportException {
        // An empty filter is replaced by a default expression, so a query is always generated.
        if (tempcsv == null || tempcsv.length() == 0) {
            tempcsv = "(ZENOperatingSystem.Name!='placeholder07osname')";
        }

        int[] siteIds = null;
        // siteIds stays null when no site names are given; otherwise a temporary connection
        // resolves the names and is closed right after.
        if (siteNames != null && siteNames.size() != 0) {
            int size = siteNames.size();
            String[] sites = new String[size];
            for (int x=0; x < size; x++) {
                sites[x] = (String)siteNames.elementAt(x);
            }
            // find the site ids
            dbHandle = makeDBConnection();
            siteIds = DBExportUtility.getSiteIdsFromSiteNames(sites, dbHandle); 
            SQLConnection.disconnectDatabase(dbHandle);
        }
    
        // The query type is 2 for Oracle and 1 for every other vendor.
        int dbType = 1;
        // A case-insensitive match here, as in makeDBConnection, so the query type agrees
        // with the connection type.
        if (dbVendor.equalsIgnoreCase("ORACLE")) {
            dbType = 2;
        }
    
        try {
            // If query generation throws SQLException, the error is passed on to the caller.
            filterQuery = KyotoInventoryQuery.generateReportingQuery(tempcsv, siteIds, dbType);
        } catch (SQLException e) {
            Object[] errMsg = { tempcsv };
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1119"), errMsg), 1119, (byte) 1);
        }
    }
}
