package com.novell.admin.ns.jfs;

import com.novell.admin.ns.IntegerStrategy;
import com.novell.admin.ns.Syntax;

/**
 * Integer strategy of the JFS namespace.
 */
final class JFSIntegerStrategy
		extends IntegerStrategy
{
    /**
     * @return <code>JFSSyntax.SYN_INTEGER</code>
     */
    public Syntax getSyntax()
    {
		// Binds integer values in this namespace to the JFS integer syntax rather than a generic
		// one.
		return JFSSyntax.SYN_INTEGER;
    }
}
