package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Syntax;

/**
 * Strategy class for the LDAP "Integer" syntax.
 */
final class IntegerStrategy extends com.novell.admin.ns.IntegerStrategy {
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_INTEGER;
    }
}
