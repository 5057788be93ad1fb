/*
 * Ties the time value strategy to JFSSyntax.SYN_TIME, the Time syntax.
 */
package com.novell.admin.ns.jfs;

import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.TimeStrategy;

final class JFSTimeStrategy extends TimeStrategy {
    public Syntax getSyntax() {
        return JFSSyntax.SYN_TIME;
    }
}
