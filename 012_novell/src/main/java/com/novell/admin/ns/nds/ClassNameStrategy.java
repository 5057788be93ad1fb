/*
 * String strategy for the NDS class name syntax. Equality ignores case through the inherited
 * equalsIgnoreCase, so "User" matches "user".
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

final class ClassNameStrategy extends StringStrategy
{
    public boolean equals(ValueComponent obj1, ValueComponent obj2)
    {
        return super.equalsIgnoreCase(obj1, obj2);
    }

    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_CLASS_NAME;
    }
}
