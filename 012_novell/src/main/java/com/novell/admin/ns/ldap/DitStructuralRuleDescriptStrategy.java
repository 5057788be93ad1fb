package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to determine if a component is a case insensitive string representing an LDAP DIT Structural Rule value.
 *
 * <pre>
 * StructureRuleDescription	::=  	'(' whsp
 *     ruleidentifier              ; rule identifier
 *     [ whsp "NAME" qdescrs ]     ; short names (descriptors)
 *     [ whsp "DESC" qdstring ]    ; description
 *     [ whsp "OBSOLETE" ]         ; not active
 *     whsp "FORM" woid            ; NameForm
 *     [ whsp "SUP" ruleidentifiers ] ; superior rules
 *     whsp ')'
 * </pre>
 * <P>
 */
final class DitStructuralRuleDescriptStrategy extends StringStrategy {
    /**
     * Returns the SYN_DIT_STRUCTURAL_RULE_DESCRIPT Syntax
     *
     * @return Returns LDAPSyntax.SYN_DIT_STRUCTURAL_RULE_DESCRIPT
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // Only the syntax and case-insensitive equality are supplied here; the rule grammar is not
        // parsed.
        return LDAPSyntax.SYN_DIT_STRUCTURAL_RULE_DESCRIPT;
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
        // Equality ignores case.
        return super.equalsIgnoreCase(vc1, vc2);
    }
}
