/*
 * Ties the stream value strategy to JFSSyntax.SYN_STREAM, the Stream syntax.
 */
package com.novell.admin.ns.jfs;

import com.novell.admin.ns.StreamStrategy;
import com.novell.admin.ns.Syntax;

final class JFSStreamStrategy extends StreamStrategy {
    public Syntax getSyntax() {
        return JFSSyntax.SYN_STREAM;
    }
}
