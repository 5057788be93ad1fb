package com.novell.emframe.fw.servlet;

import java.security.Principal;

/**
 * Principal whose identity is only its name; two instances with null names are equal.
 */
public class iMgrPrincipal implements Principal
{
    private String m_sName = null;

    public iMgrPrincipal() {}

    public iMgrPrincipal(String sName) {
        m_sName = sName;
    }

    void setName(String sName) {
        m_sName = sName;
    }

    @Override
    public String getName() {
        return m_sName;
    }

    @Override
    public int hashCode()
    {
        return (m_sName == null) ? 0 : m_sName.hashCode();
    }

    /**
     * equals compares names only, and hashCode follows the same rule, so equal principals
     * hash alike in hash-based collections.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Null doesn't equal anything and
        // not the same class is no way to be equal
        if (!(obj instanceof iMgrPrincipal)) return false;

        iMgrPrincipal p = (iMgrPrincipal)obj;
        String s = p.getName();
        
        // especial case -- both null afterall
        if ((s==null) && (m_sName==null)) return true;

        // if only one of the names is null, they can't be equal
        if ((m_sName==null) || (s==null))
            return false;

        // Otherwise use the String's equality
        return s.equals(m_sName);
    }

    @Override
    public String toString()
    {
        // May return null when no name has been set.
        return m_sName;
    }
}
