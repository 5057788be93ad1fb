/*
 * Checks strings against the printable character set below by passing it to the inherited
 * stringIsValid, and reports SYN_PR_STRING as its syntax.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;

final class PrintableStringStrategy extends StringStrategy
{
	private static final String validChars =
		new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 '()+,-./:=?");

	public boolean isLegalString(String s)
	{
		return stringIsValid(validChars, s);
	}

    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_PR_STRING;
    }
}
