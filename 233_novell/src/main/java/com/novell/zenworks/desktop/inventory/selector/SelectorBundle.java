/*
 * Message texts keyed by the string form of SelectorException codes; FileData throws 401 when file
 * I/O fails and 402 when a file's content is invalid.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}


	/**
	 * ListResourceBundle builds its lookup table from these rows through getContents.
	 */
	static final Object[][]	contents	=
											{

		// Exception Messages

		{
		"401",
		"Unable to access {0}." +
			"The file is either used by some other process or corrupted " },
		{ "402",
						"File {0} is invalid or corrupt." +
			"Deleting the file " },
		{ "405",
							"The directories required for selector to function are not present." +
				"Selector services are stopped  " },
		{ "407", "Unable to read configuration information. Selector exiting" },
	};
}
