// Stand-in for the maker's LDAP client library (JLDAP), com.novell.ldap.LDAPSchema: the attribute
// type names of a subschema entry.
package com.novell.ldap;

import java.util.Enumeration;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LDAPSchema
{
    // NAME 'cn' or NAME ( 'cn' 'commonName' ): the first name is the attribute's name
    private static final Pattern NAME = Pattern.compile("NAME\\s*\\(?\\s*'([^']+)'");

    private final Vector names = new Vector();

    /** @param attributeTypes the attributeTypes values of the subschema entry */
    LDAPSchema(Enumeration attributeTypes)
    {
        while (attributeTypes.hasMoreElements())
        {
            Matcher m = NAME.matcher(String.valueOf(attributeTypes.nextElement()));
            if (m.find())
                names.addElement(m.group(1));
        }
    }

    public Enumeration getAttributeNames()
    {
        return names.elements();
    }
}
