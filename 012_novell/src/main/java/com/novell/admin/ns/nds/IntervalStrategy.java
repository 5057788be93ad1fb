/*
 * Reuses the NDS integer strategy and reports the NDS interval syntax from getSyntax instead.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.Syntax;

/**
 * Interval Concrete Strategy class for NDS implementation; an interval is a number of seconds.
 */
final class IntervalStrategy extends IntegerStrategy
{
    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_INTERVAL;
    }
}
