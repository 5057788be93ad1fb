/*
 * Supplies a fixed table of ten Blocker entries as a ListResourceBundle, keyed by the strings "1"
 * to "10". Each entry pairs a namespace with a class name or attribute name, and "NLS*" becomes a
 * prefix match because the Blocker constructor strips the asterisk.
 */
package com.novell.admin.snapins.creator;

import java.util.ListResourceBundle;

/**
 * This class encapsulates the classes and attributes that are blocked.
 */

public final class BlockerBundle extends ListResourceBundle {
    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final Object[][] contents = {
            {"1", new Blocker("NDS", "Bindery Object", Blocker.CLASS)},
            {"2", new Blocker("NDS", "Bindery Queue", Blocker.CLASS)},
            {"3", new Blocker("NDS", "zenpolAssociation", Blocker.ATTRIBUTE)},
            {"4", new Blocker("NDS", "DM:Association", Blocker.ATTRIBUTE)},
            {"5", new Blocker("com.novell.netwareFileSystem", "Deleted File", Blocker.CLASS)},
            {"6", new Blocker("NDS", "NLS*", Blocker.CLASS)},
            {"7", new Blocker("NDS", "IWS:Domain", Blocker.CLASS)},
            {"8", new Blocker("NDS", "Printer", Blocker.CLASS)},
            {"9", new Blocker("NDS", "Print Server", Blocker.CLASS)},
            {"10", new Blocker("NDS", "Queue", Blocker.CLASS)}
    };

    public Object[][] getContents() {
        // Returns the shared array itself, so changes to it would show in every lookup.
        return contents;
    }
}
