package com.novell.security.japi.pki;

/**
 * One certificate extension (basic constraints, key usage, extended key usage) handed to the native library.
 */
public class NPKI_Extension {
}
