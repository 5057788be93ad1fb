/*
 * Ties string values to the LDAP IA5 String syntax and limits them to 7-bit characters.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;

/**
 * Strategy class for the LDAP "IA5 String" syntax: characters of the International Alphabet 5
 * (ASCII) only.
 */
final class IA5Strategy extends StringStrategy {
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_IA5_STRING;
    }

    public boolean isLegalString(String str) {
        for (int i = 0; i < str.length(); i++) {
            // Any char above 127 rejects the string, so "café" is illegal while "cafe" and the
            // empty string are legal.
            if (str.charAt(i) > 127) {
                return false;
            }
        }
        return true;
    }
}
