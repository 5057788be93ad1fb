package com.novell.security.japi.pki;

/**
 * The names of the default certificates, filled by the native library.
 */
public class NPKI_CertificateNamesList {
}
