package com.novell.security.japi.pki;

/**
 * Further DER-encoded extensions handed to the native library.
 */
public class NPKI_ASN1_Extensions {
}
