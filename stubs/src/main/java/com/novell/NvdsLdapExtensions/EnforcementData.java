// Stand-in for com.novell.NvdsLdapExtensions.EnforcementData (the maker's directory LDAP
// extensions library, not served by any registry): the rights a DMI task operation needs on an
// entry's attribute.
package com.novell.NvdsLdapExtensions;

public class EnforcementData
{
    private final String m_entry;
    private final String m_attribute;
    private final String[] m_permissions;

    public EnforcementData(String entry, String attribute, String[] permissions)
    {
        m_entry = entry;
        m_attribute = attribute;
        m_permissions = permissions;
    }

    public String getEntry() { return m_entry; }
    public String getAttribute() { return m_attribute; }
    public String[] getPermissionsStrings() { return m_permissions; }
}
