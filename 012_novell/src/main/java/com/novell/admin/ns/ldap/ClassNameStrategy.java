package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Syntax;

/**
 * Strategy to determine if a component is a case insensitive string representing an ASN1 NameForm value.
 *
 * <pre>
 * NameFormDescription		::=  	'(' whsp
 *     [ numericoid whsp ]      ; NameForm identifier
 *     [ whsp "NAME" qdescrs ]  ; short name of NameForm
 *     [ whsp "DESC" qdstring ] ; description of NameForm
 *     [ whsp "OBSOLETE" ]      ; not active
 *     whsp "OC" woid           ; structural object class
 *     whsp "MUST" oids         ; attribute types
 *     [ whsp "MAY" oids ]      ; attribute types
 *     whsp ')'
 * </pre>
 * <P>
 */
final class ClassNameStrategy extends CaseIgnoreStringStrategy {
    /**
     * Returns the SYN_CLASS_NAME Syntax
     *
     * @return Returns LDAPSyntax.SYN_CLASS_NAME
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // The value inherits case-insensitive comparison from CaseIgnoreStringStrategy; the
        // NameForm grammar above is not parsed.
        return LDAPSyntax.SYN_CLASS_NAME;
    }
}
