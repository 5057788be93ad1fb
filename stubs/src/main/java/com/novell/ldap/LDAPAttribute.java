// Stand-in for the maker's LDAP client library (JLDAP), com.novell.ldap.LDAPAttribute: an
// attribute name with one string value.
package com.novell.ldap;

public class LDAPAttribute
{
    private final String name;
    private final String value;

    public LDAPAttribute(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getStringValue()
    {
        return value;
    }
}
