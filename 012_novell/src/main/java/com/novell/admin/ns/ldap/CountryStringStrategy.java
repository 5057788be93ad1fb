package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Syntax;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as a printable string
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP Country String <P>
 * <P>
 * * Augmented Backus_Naur Form Specification
 * <P>
 * Country = PrintableString of two characters
 * <P>
 * An object of this type shall correspond to two alphabetic characters of the ISO 3166 standard or one of the issued codes for the identification (e.g. GB for the United Kingdom) of a country. Any other values may follow corresponding ISO procedures.
 * <P>
 */
final class CountryStringStrategy extends PrintableStringStrategy {
    /**
     * Returns the SYN_COUNTRY_STRING Syntax.
     * <P>
     *
     * @return Returns LDAPSyntax.SYN_COUNTRY_STRING
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // The only override is the syntax. The two-letter country rule is not checked in this
        // class, so validation is whatever PrintableStringStrategy applies.
        return LDAPSyntax.SYN_COUNTRY_STRING;
    }
}
