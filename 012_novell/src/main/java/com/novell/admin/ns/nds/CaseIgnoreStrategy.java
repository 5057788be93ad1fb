/*
 * String strategy for the NDS case-ignore string syntax. Two values count as equal when their text
 * matches ignoring case, so "Admin" equals "ADMIN", through the inherited equalsIgnoreCase.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**  
* CaseIgnore Concrete Strategy class for NDS implementation
*/

final class CaseIgnoreStrategy extends StringStrategy
{
    private final static int BAD_EQUAL_OBJ = 1;

    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_CI_STRING;
    }

    public boolean equals(ValueComponent obj1, ValueComponent obj2)
    {
        return super.equalsIgnoreCase(obj1, obj2);
    }
}
