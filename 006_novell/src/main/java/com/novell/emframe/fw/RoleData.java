/*
 * Plain bean for a role's full name, display name and description. All three start as "" and are
 * replaced through the setters or the long constructor.
 */
package com.novell.emframe.fw;

/**
 * A role as the category assignment pages list it: its full name, display name and description.
 */
public class RoleData
{
    private String m_objectFDN = "";
    private String m_displayName = "";
    private String m_roleDesc = "";

    /**
     * Leaves all three fields at "" for callers that fill the bean through its setters.
     */
    public RoleData()
    {
    }

    /** Only the name, the display name and the description (6th) are kept; the others are unused. */
    public RoleData(String objectFDN, String displayName, String s3, String s4, String s5, String roleDesc,
                    String s7, String s8, String s9)
    {
        m_objectFDN = objectFDN;
        m_displayName = displayName;
        m_roleDesc = roleDesc;
    }

    public String getObjectFDN() { return m_objectFDN; }
    public void setObjectFDN(String value) { m_objectFDN = value; }
    public String getDisplayName() { return m_displayName; }
    public void setDisplayName(String value) { m_displayName = value; }
    public String getRoleDesc() { return m_roleDesc; }
    public void setRoleDesc(String value) { m_roleDesc = value; }
}
