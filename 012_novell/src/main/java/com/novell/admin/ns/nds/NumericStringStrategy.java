/*
 * Accepts as legal only strings built from the ten decimal digits and the space character, checked
 * by the inherited stringIsValid.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;

final class NumericStringStrategy extends StringStrategy
{
    private static final String validChars = new String("0123456789 ");

    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_NU_STRING;
    }

    public boolean isLegalString(String s)
    {
        return stringIsValid(validChars, s);
    }
}
