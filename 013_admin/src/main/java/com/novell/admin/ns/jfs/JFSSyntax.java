/*
 * Keeps a fixed registry of three file-system syntaxes, each pairing a name, a value strategy and
 * a numeric id. Each constructor call appends its instance to a shared vector, which the static
 * lookups then scan, count or copy.
 */
package com.novell.admin.ns.jfs;

import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueStrategy;

public final class JFSSyntax extends Syntax {

    // must be initialized before the constants below, whose constructors register into it
    private static java.util.Vector syntaxes = new java.util.Vector();

    public static final JFSSyntax SYN_TIME = new JFSSyntax("Time", new JFSTimeStrategy(), 1);
    public static final JFSSyntax SYN_INTEGER = new JFSSyntax("Integer", new JFSIntegerStrategy(), 2);
    public static final JFSSyntax SYN_STREAM = new JFSSyntax("Stream", new JFSStreamStrategy(), 3);

    /**
     * Scans the registry in order and returns the first match, or null for an unknown id such as
     * 4.
     */
    public static Syntax getSyntax(int syntaxID) {

        java.util.Enumeration enumer = syntaxes.elements();
        while (enumer.hasMoreElements()) {
            Syntax syntax = (Syntax) enumer.nextElement();

            if (syntax.getId() == syntaxID) {
                return syntax;
            }
        }

        return null;
    }

    public static JFSSyntax[] getSyntaxes() {

        // The array is sized from the current count, and copyInto fills it in registration order:
        // Time, Integer, Stream.
        JFSSyntax[] syntaxArray = new JFSSyntax[syntaxes.size()];

        syntaxes.copyInto(syntaxArray);

        return syntaxArray;
    }

    public static int getSyntaxCount() {
        return syntaxes.size();
    }

    /**
     * Being private, only the three constants above are ever registered.
     */
    private JFSSyntax(String name, ValueStrategy syntax, int id) {

        super(name, syntax, id);
        syntaxes.addElement(this);
    }
}
