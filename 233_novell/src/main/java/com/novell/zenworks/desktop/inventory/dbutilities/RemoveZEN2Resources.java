/*
 * Supplies the English console texts for RemoveZEN2, which loads this class by name through
 * ResourceBundle.getBundle and reads each entry with getString.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its text; STOPKEY begins with a newline so the prompt starts on a
	 * fresh line.
	 */
	static final Object[][]	contents	=
											{

		// LOCALIZE THIS					

		// Prompts

		{ "CONNECTING_ZEN2",
		"Connecting to ZENworks 2 database" },
		{ "NO_DBLOCATION_POLICY",
		"Unable to get database connection.  Ensure that the database location policy is correctly configured." },
		{ "NO_ZEN2_CONNECT",
		"Unable to connect to the ZENworks 2 Inventory database.  Check if ZENworks 2 database ZENINV.DB is loaded." },
		{ "REMOVE_ZENReader", "Removing userid ZENReader" },
		{ "DELETING", "Deleting " },
		{ "COMPLETED",
		"Finished removing all the inventory data from ZENworks 2 database." },
		{ "OK", "OK" },
		{ "ERROR", "ERROR" },
		{ "STOPKEY", "\nPress <RETURN> to return" }
	};


	public Object[][] getContents()
	{
		return contents;
	}

}
