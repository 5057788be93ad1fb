/*
 * String strategy for NDS distinguished names that caps their length. canCreateValue and
 * createValueComponent both accept only a String that passes isLegalString, and equality between
 * two names ignores case.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**    
* DistinguishedName Concrete Strategy class for NDS implementation
*/

final class DistinguishedNameStrategy extends StringStrategy
{ 
    private final static int MAX_DN_CHARS = 256;

    public boolean canCreateValue(Object obj)
    {
        if (obj instanceof String)
        {
            String s = (String)obj;
            return isLegalString(s);
        }
        else
            return false;
    }

    public ValueComponent createValueComponent(Object obj)
           throws ComponentCreationException
    {
        if (obj instanceof String)
        {
            String str = (String)obj;
            if (isLegalString(str))
                return new StringValue(getSyntax(), str);
        }

        // Null, non-String and over-long input all end here.
        throw new ComponentCreationException();
    }

    /**
     * The limit is strict: a 255-character name passes and a 256-character name fails. The callers
     * here only pass strings already checked by instanceof.
     */
    public boolean isLegalString(String s)
    {
        // eDir has a limit on DN size.
        return s.length() < MAX_DN_CHARS;
    }

    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_DIST_NAME;
    }

    public boolean equals(ValueComponent obj1, ValueComponent obj2)
    {
        // DistinguishedName comparisons are always caseless...
        return super.equalsIgnoreCase(obj1, obj2);
    }
}
