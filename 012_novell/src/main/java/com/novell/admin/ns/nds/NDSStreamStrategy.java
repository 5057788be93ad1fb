/*
 * Binds the shared stream strategy to the NDS stream syntax reported by getSyntax.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.StreamStrategy;
import com.novell.admin.ns.Syntax;

/**
 * Stream Concrete Strategy class for NDS implementation
 */
final class NDSStreamStrategy extends StreamStrategy
{
    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_STREAM;
    }
}
