package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to determine if a component is a case insensitive string representing an LDAP DIT Content Rule value.
 *
 * <pre>
 * ContentRuleDescription	::=  	'(' whsp
 *       numericoid               ; ObjectClass identifier
 *       [ whsp "NAME" qdescrs ]  ; short names (descriptors)
 *       [ whsp "DESC" qdstring ] ; description
 *       [ whsp "OBSOLETE" ]      ; not active
 *       [ whsp "AUX" oids ]      ; auxiliary object classes
 *       [ whsp "MUST" oids ]     ; attribute types
 *       [ whsp "MAY" oids ]      ; attribute types
 *       [ whsp "NOT" oids ]      ; attribute types
 *       whsp ')'
 * </pre>
 * <P>
 */
final class DitContentRuleDescriptionStrategy extends StringStrategy {
    /**
     * Returns the SYN_DIT_CONTENT_RULE_DESCRIPTION Syntax
     *
     * @return Returns LDAPSyntax.SYN_DIT_CONTENT_RULE_DESCRIPTION
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // Only the syntax differs; creation and validation come from StringStrategy.
        return LDAPSyntax.SYN_DIT_CONTENT_RULE_DESCRIPTION;
    }

    /**
     * Determines if two string values are equivalent.
     * <P>
     *
     * @param vc1 First Value Component to be tested
     * @param vc2 Second Value Component to be tested
     * @return True if either string value is equivalent to the other, false if they are not equivalent
     * @see com.novell.admin.ns.StringStrategy#equals(ValueComponent, ValueComponent)
     * @see com.novell.admin.ns.ValueStrategy#equals(ValueComponent, ValueComponent)
     */
    public boolean equals(ValueComponent vc1, ValueComponent vc2) {
        // Rules that differ only in letter case are treated as equal.
        return super.equalsIgnoreCase(vc1, vc2);
    }
}
