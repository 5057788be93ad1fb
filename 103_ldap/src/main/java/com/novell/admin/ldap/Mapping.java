/*
 * Converts one mapping between its field form and the string array stored as a list value. The
 * array constructor reads fixed slots 0 to 3 and treats slots from 4 on as further LDAP names;
 * toValue writes the same layout back. The two are therefore inverses for arrays of four or more
 * entries.
 */
package com.novell.admin.ldap;

/**
 * One mapping of an LDAP group's list (ldapAttributeList, ldapClassList): a directory name, the
 * LDAP names it is known by (the first is the one LDAP clients see), a description and whether the
 * mapping is obsolete. A value of the list holds, in this order, the directory name, the first LDAP
 * name, the description, "1" or "0" for obsolete, then the other LDAP names.
 */
public class Mapping
{
    private String m_ndsName;
    private String[] m_ldapNames;
    private String m_description;
    private Boolean m_obsolete;

    public Mapping(String ndsName, String[] ldapNames, String description, boolean obsolete)
    {
        m_ndsName = ndsName;
        m_ldapNames = ldapNames;
        m_description = description;
        m_obsolete = Boolean.valueOf(obsolete);
    }

    /** The mapping of a value of the list. */
    public Mapping(String[] value)
    {
        m_ndsName = value[0];
        m_description = (value.length > 2) ? value[2] : "";
        // Only the exact string "1" counts as obsolete; a missing slot 3 means false.
        m_obsolete = Boolean.valueOf(value.length > 3 && value[3].equals("1"));
        // Example: {"cn","commonName","text","0","x"} has length 5, so the names are
        // {"commonName","x"}. Arrays of one to four entries give a single name, which is empty
        // when slot 1 is missing.
        m_ldapNames = new String[Math.max(1, value.length - 3)];
        m_ldapNames[0] = (value.length > 1) ? value[1] : "";
        for (int i = 1; i < m_ldapNames.length; i++)
            m_ldapNames[i] = value[i + 3];
    }

    /** The value of the list that holds this mapping. */
    public String[] toValue()
    {
        String[] value = new String[m_ldapNames.length + 3];
        value[0] = m_ndsName;
        value[1] = m_ldapNames[0];
        value[2] = m_description;
        // Always writes all four fixed slots, so a value read from a shorter array comes back
        // padded to four.
        value[3] = m_obsolete.booleanValue() ? "1" : "0";
        for (int i = 1; i < m_ldapNames.length; i++)
            value[i + 3] = m_ldapNames[i];
        return value;
    }

    public String getNDSName()
    {
        return m_ndsName;
    }

    public String getFirstLDAPName()
    {
        return m_ldapNames[0];
    }

    /** The LDAP names after the first; null when there are none. */
    public String[] getSecondaryLDAPNames()
    {
        if (m_ldapNames.length < 2)
            return null;
        String[] secondary = new String[m_ldapNames.length - 1];
        System.arraycopy(m_ldapNames, 1, secondary, 0, secondary.length);
        return secondary;
    }

    public String getDescription()
    {
        return m_description;
    }

    public Boolean getObsolete()
    {
        return m_obsolete;
    }
}
