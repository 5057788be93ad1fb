package com.novell.security.japi.pki;

/**
 * The name of one default certificate, filled by the native library.
 */
public class NPKI_CertificateName {
}
