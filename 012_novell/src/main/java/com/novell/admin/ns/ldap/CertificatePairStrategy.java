package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Syntax;

/**
 * Strategy to represent a Value Component for an LDAP certificate pair syntax
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP CertificatePair attribute.
 *
 * <pre>
 * CertificatePair ::= SEQUENCE {
 *    forward         [0] Certificate OPTIONAL,
 *    reverse         [1] Certificate OPTIONAL,
 *    -- at least one of the pair shall be present
 *    }
 * </pre>
 * <P>
 */
class CertificatePairStrategy extends BinaryStrategy {
    /**
     * Returns the SYN_CERTIFICATE_PAIR Syntax
     *
     * @return Returns LDAPSyntax.SYN_CERTIFICATE_PAIR
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // Only the syntax tag is supplied here; the rule that at least one certificate of the pair
        // is present is not enforced in this class.
        return LDAPSyntax.SYN_CERTIFICATE_PAIR;
    }
}
