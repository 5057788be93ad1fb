package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to determine if a component is a case insensitive string representing an LDAP attribute description.
 *
 * <pre>
 *    AttributeTypeDescription = "(" whsp
 *        numericoid
 *            ; AttributeType identifier
 *        [ whsp "NAME" qdescrs ]
 *            ; name used in AttributeType
 *        [ whsp "DESC" qdstring ]
 *            ; description
 *        [ whsp "OBSOLETE" ]
 *            ; not active
 *        [ whsp "SUP" woid ]
 *            ; supertype of this AttributeType
 *        [ whsp "EQUALITY" woid ]
 *            ; Matching Rule used for equality
 *            ; comparisons
 *        [ whsp "ORDERING" woid ]
 *            ; Matching rule used for ordering
 *            ; comparisons
 *        [ whsp "SUBSTR" woid ]
 *            ; Matching rule used for substrings
 *            ; comparisons
 *        [ whsp "SYNTAX" whsp noidlen whsp ]
 *            ; Value syntax in use for this
 *            ; AttributeType, the noidlen MAY
 *            ; optionally include a maximum
 *            ; length used for this attribute value
 *        [ whsp "SINGLE-VALUE" ]
 *            ; may have only one value
 *        [ whsp "COLLECTIVE" ]
 *            ; not associated with a particular
 *            ; entry
 *        [ whsp "NO-USER-MODIFICATION" ]
 *            ; cannot be modified by users
 *        [ whsp "USAGE"
 *          whsp ( "userApplications"         / ;user
 *                 "directoryOperation"       / ; directory operational
 *                 "distributedOperation" /     ; DSA-shared usage
 *                 "dSAOperation"             ; DSA-specific usage
 *           ) ]
 *            ; Usage of this AttributeType
 *        whsp ")"
 * </pre>
 * <P>
 */
final class AttributeTypeDescriptionStrategy extends StringStrategy {
    /**
     * Returns the SYN_ATTRIBUTE_TYPE_DESCRIPTION Syntax
     *
     * @return Returns LDAPSyntax.SYN_ATTRIBUTE_TYPE_DESCRIPTION
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // Only the syntax and the case-insensitive equality differ from StringStrategy; validation
        // and creation are inherited.
        return LDAPSyntax.SYN_ATTRIBUTE_TYPE_DESCRIPTION;
    }

    /**
     * Determines whether two string values are equivalent.
     * <P>
     *
     * @param vc1 First Value Component to be tested
     * @param vc2 Second Value Component to be tested
     * @return True if either string value is equivalent to the other, false if they are not equivalent
     * @see com.novell.admin.ns.StringStrategy#equals(ValueComponent, ValueComponent)
     * @see com.novell.admin.ns.ValueStrategy#equals(ValueComponent, ValueComponent)
     */
    public boolean equals(ValueComponent vc1, ValueComponent vc2) {
        // Comparison ignores case, so two descriptions that differ only in letter case, such as a
        // NAME written in another case, count as equal.
        return super.equalsIgnoreCase(vc1, vc2);
    }
}
