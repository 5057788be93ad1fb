/*
 * Opens and closes JDBC connections through DriverManager. Each failure is traced through
 * DBExportUtility and turned into a DBExportException carrying a resource message and error code.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;

public class SQLConnection implements DBExportConstants {

    /**
     * Loads and instantiates the driver class by name before asking DriverManager for a connection
     * to the databaseName URL. A missing class maps to 1104, a SQLException to 1105, and any other
     * failure, such as the driver failing to instantiate, to 1106. The dbType argument is not
     * read.
     */
    public static Connection connectDatabase(String dbDriverName, String databaseName, String userName, String password, String dbType) throws DBExportException {
        Connection dbConnectionHandle = null;
        try {
            Class.forName (dbDriverName).newInstance ();        
            dbConnectionHandle = DriverManager.getConnection (databaseName,userName,password);
        } catch (ClassNotFoundException e) {
            Object messageArguments[] = {dbDriverName};
            DBExportUtility.trace(new StringBuffer("ClassNotFoundException ").append(e.getMessage()).toString());
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1104"),messageArguments),1104,(byte) 1);
        } catch (SQLException e) {
            StringBuffer exceptionMessage;
            SQLException se;
            String exceptionString;
            se = e;
            exceptionString=se.getMessage();
            exceptionMessage=new StringBuffer(exceptionString);
            DBExportUtility.trace(new StringBuffer("SQLException ").append(exceptionString).toString());
            // Follows the chain of SQLExceptions and joins their messages with no separator. The
            // 1105 message is formatted with the database name and that joined text.
            while ((se = se.getNextException ()) != null)
            {
                exceptionString=se.getMessage();
                exceptionMessage.append(exceptionString);
                DBExportUtility.trace(new StringBuffer("SQLException ").append(exceptionString).toString());
            }
            exceptionString = exceptionMessage.toString();
            Object messageArguments[] = {databaseName,exceptionString};
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1105"),messageArguments),1105,(byte) 1);
        } catch (Exception e) {
            DBExportUtility.trace(new StringBuffer("Exception ").append(e.getMessage()).toString());
            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1106"),1106,(byte) 1);
        }
        
        
        return dbConnectionHandle;
    }

    /**
     * Closes only a non-null connection that is still open, so null or already closed handles are
     * accepted quietly.
     */
    public static void disconnectDatabase(Connection dbConnectionHandle) throws DBExportException {
        StringBuffer exceptionMessage;
        SQLException se;
        String exceptionString;
        try {
            if(dbConnectionHandle!=null&&!dbConnectionHandle.isClosed())
                dbConnectionHandle.close();
        }catch (SQLException e) {
            se = e;
            exceptionString=se.getMessage();
            exceptionMessage=new StringBuffer(exceptionString);
            DBExportUtility.trace(new StringBuffer("SQLException ").append(exceptionString).toString());
            while ((se = se.getNextException ()) != null)
            {
                exceptionString=se.getMessage();
                exceptionMessage.append(exceptionString);
                DBExportUtility.trace(new StringBuffer("SQLException ").append(exceptionString).toString());
            }
            // The chained messages reach only the trace; the thrown exception carries the fixed
            // 1108 message.
            exceptionString = exceptionMessage.toString();
            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1108"),1108,(byte) 1);
        } catch (Exception e) {
            DBExportUtility.trace(new StringBuffer("Exception ").append(e.getMessage()).toString());
            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1108"),1108,(byte) 1);
            }
    }
}
