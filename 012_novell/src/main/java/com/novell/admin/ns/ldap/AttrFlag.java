package com.novell.admin.ns.ldap;

/**
 * Fast lookup class for attribute flag and display string.
 */
class AttrFlag {
    //~ Instance fields .......................................................

    /** Attribute bit-flag. */
    int flag;

    /** String representation of the attribute flag. */
    String string;

    //~ Constructors ..........................................................

    /**
     * Creates the attribute flag entry.
     */
    AttrFlag(int f, String s) {
        // Pairs a bit flag with its display text so the two can be looked up together.
        flag   = f;
        string = s;
    }
}
