/*
 * Ties the string form of MHS OR addresses to its LDAP syntax and makes equality ignore letter
 * case, as DirectoryStringStrategy does.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy class for the LDAP "MHS OR Address" syntax, held in its string form.
 */
final class MHSOrAddressStrategy extends StringStrategy {
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_MHS_OR_ADDRESS;
    }

    public boolean equals(ValueComponent vc1, ValueComponent vc2) {
        return super.equalsIgnoreCase(vc1, vc2);
    }
}
