/*
 * Reuses the NDS integer strategy and reports the NDS counter syntax from getSyntax.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.Syntax;

/**
 * Counter Concrete Strategy class for NDS implementation; counters are integers.
 */
final class CounterStrategy extends IntegerStrategy
{
    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_COUNTER;
    }
}
