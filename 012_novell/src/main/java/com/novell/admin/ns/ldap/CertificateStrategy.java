package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Syntax;

/**
 * Strategy to represent a Value Component for an LDAP certificate syntax
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP Certificate attribute.
 *
 * <pre>
 * Certificate  ::=  SEQUENCE  {
 *    toBeSigned           ToBeSigned,
 *    algorithmIdentifier  AlgorithmIdentifier,
 *    encrypted            ENCRYPTED { ToBeSigned }
 *    }
 *
 *    ToBeSigned   ::=  SEQUENCE  {
 *    serialNumber         SerialNumber,
 *    signature            AlgorithmIdentifier,
 *    issuer               Name,
 *    validity             Validity,
 *    subject              Name,
 *    subjectPublicKeyInfo SubjectPublicKeyInfo
 *    }
 *
 *    SerialNumber ::= INTEGER
 *
 *    AlgorithmIdentifier ::= SEQUENCE {
 *    algorithm OBJECT IDENTIFIER,
 *    parameter ANY DEFINED BY algorithm OPTIONAL
 *    }
 *
 *    ENCRYPTED { ToBeSigned } ::= BIT STRING ( ENCODED { ToBeSigned } ENCRYPTED BY subject's private key )
 *
 *    Validity  ::=  SEQUENCE  {
 *    notBefore  UTCTime,   -- first date certificate is valid
 *    notAfter   UTCTime    -- last date certificate is valid
 *    }
 *
 *    CONTEXT id_ce
 *    id_ce ID ::= { joint-iso-itu-t(2) ds(5) 29 }
 *
 *    Name ::= CHOICE { --only one possibility for now--rdnSequence  RDNSequence  }
 *
 *    RDNSequence  ::=  SEQUENCE OF RDN
 *
 *    RDN ::= SET OF AttributeValueAssertion
 *
 *    AttributeValueAssertion ::= SEQUENCE {
 *    attributeType ATTRIBUTE.&id({SupportedAttributes}),
 *    attributeValue ATTRIBUTE.&minLength ATTRIBUTE.&syntax
 *    MINIMUM
 *    -1 MAXIMUM 4294967295 -- ATTRIBUTE.&maxLength ATTRIBUTE.&syntax
 *    CONSTRAINED BY {CHOICE{printableCodeSettable1.&
 *    PrintableStringBoth6.& Printable-string/teletexString.&
 *    TeletexStringFaxCountryStrg20.& FaxCountryString} }, appropriate syntax more checks here }
 *
 *    SubjectPublicKeyInfo  ::=  SEQUENCE  {
 *    algorithm         AlgorithmIdentifier,
 *    subjectPublicKey  BIT STRING
 *    }
 *
 *    ATTRIBUTE ::= CLASS {&id OBJECT IDENTIFIER UNIQUE&AttributeType&minLength INTEGER(0..424)&maxLength INTEGER UNIQUE&syntax Syntax&matchingRules MatchType
 *    }
 * </pre>
 * <P>
 */
class CertificateStrategy extends BinaryStrategy {
    /**
     * Returns the SYN_CERTIFICATE Syntax
     *
     * @return Returns LDAPSyntax.SYN_CERTIFICATE
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // Only the syntax tag is supplied here. The structure in the class comment is not parsed
        // or checked; the value is handled as binary through BinaryStrategy.
        return LDAPSyntax.SYN_CERTIFICATE;
    }
}
