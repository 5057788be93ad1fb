/*
 * Binds the shared boolean strategy to the NDS boolean syntax that getSyntax reports.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.Syntax;

/**
 * Boolean Concrete Strategy class for NDS implementation
 */
final class BooleanStrategy extends com.novell.admin.ns.BooleanStrategy
{
    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_BOOLEAN;
    }
}
