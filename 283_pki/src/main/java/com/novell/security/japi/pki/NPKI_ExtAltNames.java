package com.novell.security.japi.pki;

/**
 * The subject alternative names extension handed to the native library.
 */
public class NPKI_ExtAltNames {
}
