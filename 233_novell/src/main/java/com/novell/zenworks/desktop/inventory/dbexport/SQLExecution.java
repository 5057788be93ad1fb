/*
 * Creates JDBC statements with a query timeout for callers. SQLException chains are traced and
 * turned into DBExportException 1109 with the query and the joined messages, and any other failure
 * becomes 1125.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

public class SQLExecution implements DBExportConstants {
     
    
    /**
     * Creates a new Statement on every call and returns the ResultSet from running query on it.
     * The Statement is not kept here, so the caller reaches it through the ResultSet to close it.
     */
    public static ResultSet executeQuery(Connection dbConnectionHandle,String query,int queryTimeOut) throws DBExportException {
        
        StringBuffer exceptionMessage;
        SQLException se;
        String exceptionString;
        Statement queryStatement;
        try {
            queryStatement = dbConnectionHandle.createStatement();
            // queryTimeOut is in seconds; 0 means no limit.
            queryStatement.setQueryTimeout(queryTimeOut);
            return (queryStatement.executeQuery(query));
        }catch (SQLException e) {
            se = e;
            exceptionString=se.getMessage();
            exceptionMessage=new StringBuffer(exceptionString);
            DBExportUtility.trace(new StringBuffer("*** SQLException ***").append(exceptionString).toString());
            // Joins the messages of every chained SQLException, with no separator, into the text
            // for the 1109 message.
            while ((se = se.getNextException ()) != null)
            {
                exceptionString=se.getMessage();
                exceptionMessage.append(exceptionString);
                DBExportUtility.trace(new StringBuffer("*** SQLException ***").append(exceptionString).toString());
            }
            exceptionString = exceptionMessage.toString();
            Object messageArguments[] = {query,exceptionString};
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1109"),messageArguments),1109,(byte) 1);
        } catch (Exception e) {
            DBExportUtility.trace("*** Exception ***");
            DBExportUtility.trace(e.getMessage());
            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
        }
        
    }
        
    /**
     * Returns a Statement with the timeout set, without running anything. query appears only in
     * the 1109 error message.
     */
    public static Statement getStatement(Connection dbConnectionHandle,String query,int queryTimeOut) throws DBExportException {
        
        StringBuffer exceptionMessage;
        SQLException se;
        String exceptionString;
        Statement queryStatement;
        try {
            queryStatement = dbConnectionHandle.createStatement();
            queryStatement.setQueryTimeout(queryTimeOut);
            return (queryStatement);
        }catch (SQLException e) {
            se = e;
            exceptionString=se.getMessage();
            exceptionMessage=new StringBuffer(exceptionString);
            DBExportUtility.trace(new StringBuffer("*** SQLException ***").append(exceptionString).toString());
            while ((se = se.getNextException ()) != null)
            {
                exceptionString=se.getMessage();
                exceptionMessage.append(exceptionString);
                DBExportUtility.trace(new StringBuffer("*** SQLException ***").append(exceptionString).toString());
            }
            exceptionString = exceptionMessage.toString();
            Object messageArguments[] = {query,exceptionString};
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1109"),messageArguments),1109,(byte) 1);
        } catch (Exception e) {
            DBExportUtility.trace("*** Exception ***");
            DBExportUtility.trace(e.getMessage());
            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
        }
        
    }
        
}
