/*
 * Ties string values to the LDAP Directory String syntax.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy class for the LDAP "Directory String" syntax; values are compared without regard to
 * case.
 */
final class DirectoryStringStrategy extends StringStrategy {
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_DIRECTORY_STRING;
    }

    /**
     * Overrides equality so that two values differing only in letter case, such as "Admin" and
     * "admin", count as equal.
     */
    public boolean equals(ValueComponent vc1, ValueComponent vc2) {
        return super.equalsIgnoreCase(vc1, vc2);
    }
}
