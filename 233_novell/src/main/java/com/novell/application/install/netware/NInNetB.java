/*
 * Wraps a native NetBasic entry point from the NINW library. A failed library load is swallowed,
 * so the class still loads, and only a call to NetBmain fails.
 */
package com.novell.application.install.netware;

/**
 * Bridge to the server's NetBasic interpreter in the NINW native library.
 */
public class NInNetB {
    static {
        try {
            System.loadLibrary("NINW");
        }
        catch (UnsatisfiedLinkError e) {
        }
    }

    String element;

    public NInNetB(String sElement) {
        element = sElement;
    }

    public native int NetBmain(int argC, String[] argV, int mode);
}
