/*
 * Supplies the base English display strings and one dialog font, keyed by name, for the database,
 * ODBC and JDBC property pages, through the standard ListResourceBundle lookup.
 * ResourceBundle.getBundle picks this class when no locale-specific sibling such as the _ko,
 * _zh_CN or _zh_TW class matches. It is also the parent those siblings fall back to for any key
 * they lack. DatabaseSnapin reads the DB_PAGE_TAB, DB_PAGE_MENU, DB_PAGE_NAME and
 * DB_PAGE_DESCRIPTION keys through Res.getString when it sets up its tab.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

// this class contains the resources for zenworks for all countries
public class DatabaseResourceBundle extends ListResourceBundle
{
   /**
    * Each row is a two-element key/value pair, and the trailing comma inside rows such as
    * DB_OBJECT is legal Java that adds no third element. Keys must be non-null, and with a
    * duplicate key the later row wins. A null value makes ListResourceBundle throw
    * NullPointerException when it loads the table. Every value is a String except DIALOG_FONT, a
    * bold 12-point Font built once at class initialization, so it must be fetched with getObject
    * because getString on it throws ClassCastException. Empty values such as DB_PAGE_MENU return
    * "" instead of raising MissingResourceException.
    */
   private static final Object[][] contents = {
      { "ERROR", "Error" },                                                       
      { "WARNING", "Warning" },                                                     
      { "INFORMATION", "Information" },                                             
      { "REMOVE", "Remove" },                                                           
      { "CANCEL", "Cancel" },                                                           
      { "CLOSE", "Close" },                                                             
      { "HELP", "Help" },  	   
      { "OK", "OK"},			  	
      
		/* Database Tab */
      { "DB_OBJECT",     "ZENworks Database", },
      { "DB_PAGE_TAB",   "ZENworks Database", },
      { "DB_PAGE_MENU",  "", },
      { "DB_PAGE_NAME",  "ZENworks Database", },
      { "DB_PAGE_DESCRIPTION", "ZENworks Database Object" },
      { "URL_LABEL", "Server IP Address:"},
      { "DN_LABEL", "Server DN:"}, 
      { "USER_LABEL", "Database(Read-Write) User Name:"},
      { "PASSWORD_LABEL", "Database(Read-Write) Password:"},
      { "USER_READONLY_LABEL", "Database(Read Only)  User Name:"},
      { "PASSWORD_READONLY_LABEL", "Database(Read Only)  Password:"},
      { "USER_WRITEONLY_LABEL", "Database(Write Only) User Name:"},
      { "PASSWORD_WRITEONLY_LABEL", "Database(Write Only) Password:"},
		
      /* ODBC Tab */
      { "ODBC_PAGE",     		"Odbc Information", },
      { "ODBC_PAGE_TAB",  		"Odbc Driver Information", },
      { "ODBC_PAGE_MENU", 		"", },
      { "ODBC_PAGE_NAME", 		"Odbc Driver Information", },
      { "ODBC_PAGE_DESCRIPTION", "Odbc Driver Information" },
      { "DRIVER_FILENAME_LABEL",	"Driver File Name:"},
      { "DATASOURCE_LABEL", "Data Source Name:"},
      { "CONNECTION_PARAMS_LABEL", "Connection Parameters:"},
		
 
      /* JDBC Tab */
      { "JDBC_PAGE",     		"Jdbc Information", },
      { "JDBC_PAGE_TAB",  		"Jdbc Driver Information", },
      { "JDBC_PAGE_MENU", 		"", },
      { "JDBC_PAGE_NAME", 		"Jdbc Driver Information", },
      { "JDBC_PAGE_DESCRIPTION", "Jdbc Driver Information" },
      { "DRIVER_LABEL", "Driver:"},
      { "PROTOCOL_LABEL", "Protocol:"},
      { "SUBPROTOCOL_LABEL", "SubProtocol:"},
      { "SUBNAME", "SubName:"},
      { "PORT", "Port:"},
      { "SIDSERVICE_LABEL", "SID Server Name (ORACLE only):"},
      { "ORACLEDEFAULTS_LABEL", "Populate fields with default values for an Oracle Database." },
      { "SYBASEDEFAULTS_LABEL", "Populate fields with default values for a Sybase Database." },
      { "APPLYDEFAULTS_LABEL", "Populate Now" },
      { "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)
      },
   };

	// get the resources
   public Object[][] getContents()
   {
      // Hands back the shared static array itself rather than a copy. ListResourceBundle reads it
      // to build its lookup table on the first lookup, so edits made to the array after that do
      // not reach the table.
      return contents;
   }
}
