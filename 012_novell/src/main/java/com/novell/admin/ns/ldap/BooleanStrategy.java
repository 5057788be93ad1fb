/*
 * Reuses the namespace-neutral boolean strategy and only ties its values to the LDAP Boolean
 * syntax.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Syntax;

/**
 * Strategy class for the LDAP "Boolean" syntax.
 */
final class BooleanStrategy extends com.novell.admin.ns.BooleanStrategy {
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_BOOLEAN;
    }
}
