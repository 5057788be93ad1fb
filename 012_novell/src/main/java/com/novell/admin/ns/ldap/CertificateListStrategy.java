package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Syntax;

/**
 * Strategy to represent a Value Component for an LDAP certificate list syntax
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP CertificateList attribute.
 *
 * <pre>
 * CertificateList  ::=  SEQUENCE  {
 *    certificateList         TBSCertList,
 *    signatureAlgorithm      AlgorithmIdentifier,
 *    signatureValue          BIT STRING              }
 * </pre>
 * <P>
 */
public class CertificateListStrategy extends BinaryStrategy {
    /**
     * Returns the SYN_CERTIFICATE_LIST Syntax
     *
     * @return Returns LDAPSyntax.SYN_CERTIFICATE_LIST
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // All other behaviour comes from BinaryStrategy; only the syntax tag is set here.
        return LDAPSyntax.SYN_CERTIFICATE_LIST;
    }
}
