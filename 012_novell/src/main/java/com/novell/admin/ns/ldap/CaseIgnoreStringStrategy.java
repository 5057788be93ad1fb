package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to determine if a component is a case insensitive string.
 * <P>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an Case Insensitive String value
 * <P>
 * <P>
 * * Augmented Backus_Naur Form Specification
 * <P>
 * attrval             = UTF8STRING STOP
 * <P>
 */
class CaseIgnoreStringStrategy extends StringStrategy {
    /**
     * Returns the SYN_CI_STRING Syntax
     *
     * @return Returns LDAPSyntax.SYN_CI_STRING
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // Subclasses such as ClassNameStrategy and DSEClassNameStrategy override this method while
        // keeping the case-insensitive equality.
        return LDAPSyntax.SYN_CI_STRING;
    }

    /**
     * Determines if two string values are equivalent.
     * <P>
     * Two Case Insensitive string values are equivalent if there is a match
     * when case is ignored.
     * <P>
     *
     * @param vc1 First StringValue Component to be tested
     * @param vc2 Second StringValue Component to be tested
     * @return True if either StringValue Component is equivalent to the other, false if they are not equivalent
     * @see com.novell.admin.ns.StringStrategy#equals(ValueComponent, ValueComponent)
     * @see com.novell.admin.ns.ValueStrategy#equals(ValueComponent, ValueComponent)
     */
    public boolean equals(ValueComponent vc1, ValueComponent vc2) {
        // Values that differ only in case count as the same value.
        return super.equalsIgnoreCase(vc1, vc2);
    }
}
