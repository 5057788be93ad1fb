package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;

/**
 * Strategy for strings that may hold only the characters listed in validChars.
 */
class PrintableStringStrategy extends StringStrategy
{

	// characters considered legal in PrintableString syntax strings
	private static final String validChars =
		new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789b ()+,-./:?\"");

	/**
	 * Test whether the string contains a legal value.
	 * @param s the string to test.
	 * @return true if the string is a legal string value.
	 */
	public boolean isLegalString(String s)
	{
		return stringIsValid(validChars, s);
	}

	/**
	* The strategy can return the syntax it supports.
	* @return syntax of this VC strategy.
	*/
	public Syntax getSyntax()
	{
		return LDAPSyntax.SYN_PRINTABLE_STRING;
	}	
}
