package com.novell.admin.ns.ldap;

/**
 * Fast lookup class for object class flag and display string.
 */
final class ClassFlag {
    //~ Instance fields .......................................................

    /** Class bit-flag. */
    int flag;

    /** String representation of the class. */
    String string;

    //~ Constructors ..........................................................

    /**
     * Creates the class flag entry.
     */
    ClassFlag(int f, String s) {
        // Pairs an object class bit flag with its display text for direct lookup.
        flag   = f;
        string = s;
    }
}
