/*
 * Supplies the numeric-string LDAP syntax as a string strategy whose isLegalString checks text
 * against the digits 0 to 9 through the inherited stringIsValid.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;

final class NumericStringStrategy extends StringStrategy {

    private static final String validChars = new String("0123456789");
    
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_NUMERIC_STRING;
    }
    
    @Override
    public boolean isLegalString(String str) {
        return stringIsValid(validChars, str);
    }
}
