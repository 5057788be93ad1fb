/*
 * Wraps vp, a native call into the NINW library that takes a command, an argument array with its
 * count and a mode and returns an int; element is kept from the constructor.
 */
package com.novell.application.install.netware;

/**
 * Bridge to the server's spawn call in the NINW native library: runs one command of a node.
 */
public class NInSpn {
    static {
        try {
            System.loadLibrary("NINW");
        }
        catch (UnsatisfiedLinkError e) {
        }
    }

    String element;

    public NInSpn(String sElement) {
        element = sElement;
    }

    public native int vp(String cmd, String[] argV, int argC, int mode);
}
