/*
 * A mutable record of three strings: a role's FDN, its display name and its collection's FDN. All
 * are null until set.
 */
package com.novell.emframe.fw;

/**
 * A row of the report of roles nobody is assigned to.
 */
public class UnassignedRolesClass
{
    private String m_roleFDN;
    private String m_roleDisplayName;
    private String m_collectionFDN;

    public String getRoleFDN() { return m_roleFDN; }
    public void setRoleFDN(String value) { m_roleFDN = value; }
    public String getRoleDisplayName() { return m_roleDisplayName; }
    public void setRoleDisplayName(String value) { m_roleDisplayName = value; }
    public String getCollectionFDN() { return m_collectionFDN; }
    public void setCollectionFDN(String value) { m_collectionFDN = value; }
}
