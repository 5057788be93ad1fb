/*
 * Integer value handling inherited from IntegerStrategy, tied to the file system's integer syntax.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.IntegerStrategy;
import com.novell.admin.ns.Syntax;

final class FSIntegerStrategy extends IntegerStrategy
{
    public Syntax getSyntax()
    {
        return FSSyntax.SYN_INTEGER;
    }

    FSIntegerStrategy()
    {
    }
}
