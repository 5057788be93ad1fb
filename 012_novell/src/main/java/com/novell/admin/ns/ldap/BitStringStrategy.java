package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as a bit string
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP bit string value <P>
 * <P>
 * * Augmented Backus_Naur Form Specification
 * <P>
 * bitstring        = SQUOTE *binary-digit SQUOTE "B"
 * <P>
 */
final class BitStringStrategy extends StringStrategy {
    /**
     * Only the digits 0 and 1 may appear between the quotes.
     */
    private static final String validChars = new String("01");

    /**
     * Returns the SYN_BIT_STRING Syntax.
     *
     * @return Returns LDAPSyntax.SYN_BIT_STRING
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_BIT_STRING;
    }

    /**
     * Checks for the valid format of a given bit string component
     *
     * @param s String representing the string component to check
     * @return True for valid format, false for invalid format
     * @see com.novell.admin.ns.StringStrategy#isLegalString(String)
     */
    public boolean isLegalString(String s) {
        String bitStr;
        // pass len = 2 first q and then B if any thing follows then it is illegal
        if ((s.length() > 2) && (s.charAt(0) == '\''))
            if (s.endsWith("'B")) {
                // This strips the leading quote and the trailing 'B. For example, "'101'B" gives
                // "101". Because the length must be over 2, an input of just "'B" is rejected.
                bitStr = s.substring(1, s.length() - 2);
                // An empty body such as "''B" passes this check only if stringIsValid accepts an
                // empty string.
                return stringIsValid(validChars, bitStr);
            }
        return false;
    }
}
