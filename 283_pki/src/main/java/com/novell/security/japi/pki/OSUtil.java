/*
 * Classifies the OS from the os.name property, ignoring case: a name starting with "netware" gives
 * NETWARE, and anything else, or a missing property, gives OTHER.
 */
package com.novell.security.japi.pki;

/**
 * The operating system the native library is loaded on.
 */
public class OSUtil {

    /** NetWare, which loads the library through its own loader. */
    public static final int NETWARE = 1;

    public static final int OTHER = 0;

    public static int getOSType() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("netware") ? NETWARE : OTHER;
    }
}
