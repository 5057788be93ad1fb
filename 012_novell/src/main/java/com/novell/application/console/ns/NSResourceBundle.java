/*
 * Supplies the English texts shown for namespace errors and for cancelled login, logout and secret
 * operations, under keys "spi1" to "spi15". Lookups go through the standard ResourceBundle
 * machinery, which builds its table from getContents. Asking for a key not listed here makes
 * getString throw MissingResourceException.
 */
package com.novell.application.console.ns;

import java.util.ListResourceBundle;

/**
 * English messages of the namespace interface, keyed as in com.novell.admin.ns.ns.
 */
public class NSResourceBundle extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its message, and keys must stay unique. The "spi15" text
	 * escapes the quotes around its sample address forms.
	 */
	private static final Object[][] contents =
	{
		{ "spi1", "The directory service provider returned an unknown error. Retry the operation or contact a Acme support provider." },
		{ "spi2", "The system can't authenticate you to the tree. Make sure the username, context, and password are correct, and then retry the operation. If it still doesn't work, contact your network administrator." },
		{ "spi3", "Logout failed. The servers in the tree might be down, or you might have lost your connection to a server in the tree." },
		{ "spi4", "The system can't modify the authenticate secret. Make sure the username, context, old password, and new password are correct, and then retry the operation. If it still doesn't work, contact your network administrator." },
		{ "spi5", "The system can't create the authenticate secret. Make sure the username, context, and password are correct, and then retry the operation. If it still doesn't work, contact your network administrator." },
		{ "spi6", "An unknown error occured. Retry the operation or contact a Acme support provider." },
		{ "spi7", "Login cancelled." },
		{ "spi8", "Logout cancelled." },
		{ "spi9", "Modify Authentication Secrets cancelled." },
		{ "spi10", "Create Authentication Secrets cancelled." },
		{ "spi11", "Server not found." },
		{ "spi12", "User not found." },
		{ "spi13", "This object is not a container." },
		{ "spi14", "No such object exists." },
		{ "spi15", "The system cannot authenticate you to this address. Make sure the username, context, and password are correct, and then retry the operation. You may also try the form \"tree/xxx.xxx.xxx.xxx\" or \"server/xxx.xxx.xxx.xxx\" to more fully specify the address.   If it still doesn't work, contact your network administrator." },
	};

	public Object[][] getContents()
	{
		// The shared array itself is returned, not a copy, so callers must not change its rows.
		return contents;
	}
}
