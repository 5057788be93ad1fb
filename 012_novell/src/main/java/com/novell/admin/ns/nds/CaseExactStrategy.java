/*
 * Reuses the shared string strategy and reports the NDS case-exact string syntax from getSyntax
 * for every value.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;

/**
 * CaseExact Concrete Strategy class for NDS implementation; values are compared with case.
 */
final class CaseExactStrategy extends StringStrategy
{
    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_CE_STRING;
    }
}
