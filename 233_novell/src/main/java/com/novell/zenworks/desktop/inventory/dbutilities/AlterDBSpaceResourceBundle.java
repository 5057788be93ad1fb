/*
 * Supplies the English console messages that AlterDBSpace looks up by key. Each message carries a
 * numbered code from 1001 to 1008, and the STOPKEY prompt is shown before the process waits for
 * Enter.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * This class is a resource bundle class for ALTERDBspace
 * 
 * 
 */
public class AlterDBSpaceResourceBundle extends ListResourceBundle {

	/**
	 * Hands ListResourceBundle the shared key and message pairs, which it looks up by the first
	 * element of each row.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Most texts start with a newline so they print on the line after the ALTERDBSPACE: prefix.
	 * The keys must match the strings AlterDBSpace passes to getString.
	 */
	static final Object[][] contents = { 
			
		{"key_string_DBConnectFailure", "\n    1001: Unable to connect to the Inventory database." +
		"    Ensure that the database is up and running."},
		
	   {"key_string_NoDBLocationPolcy", "\n    1002: Unable to get database connection.  Ensure that the database location policy is correctly configured."},
		
	   {"key_string_SUCCESS", "\n  1003: Database spaces adjusted correctly.  Restart the database to take effect."},
	   
	   {"key_string_DBSpaceCount", "\n\t1004: Specified COUNT in" +
	   				" ALTERDB.PROPS is not assigned or it is not correctly set."},
		{"key_string_DBSpaceCountZero", "\n\t1005: Specified COUNT=0 in" + 
					" ALTERDB.PROPS is incorrect."},
					
		{"key_string_ClassPath", "\n   1006:Unable to load ALTERDB.PROPS." +
					"\n   Ensure that the file exists and the CLASSPATH includes" +
					" the directory containing ALTERDB.PROPS."},

	   {"key_string_over", "\n   1007: AlterDBSpace completed and stopped."},
	   
	   {"key_string_DBBusy", "\n  1008: The database is being accessed in DBA Mode." + 
	   					"\n  Stop the inventory service manager and try again."}, 
	   					
       {"STOPKEY", "\n\n Press <ENTER> to return"}
		
    };
		
}
