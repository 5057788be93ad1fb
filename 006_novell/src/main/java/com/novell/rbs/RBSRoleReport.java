/*
 * Holds one row of a role report as plain values. The public constructor always marks the row as
 * direct; code in the package can give another type from the TYPE constants.
 */
package com.novell.rbs;

/**
 * One row of a role report: a role assigned to a member (the user itself, or a group, container
 * or organizational role the user belongs to) for a scope, and how it came to the user (getType).
 */
public class RBSRoleReport
{
    /** How the user holds the role. */
    public static final int TYPE_DIRECT = 0;
    /**
     * The remaining ways the role reaches the user; getType returns one of these five values.
     */
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_CONTAINER = 2;
    public static final int TYPE_DYNAMIC_GROUP = 3;
    public static final int TYPE_ORGANIZATIONAL_ROLE = 4;

    private String m_userFDN;
    private String m_roleDisplayName;
    private String m_roleFDN;
    private String m_scopeFDN;
    private String m_memberType;
    private String m_memberFDN;
    private String m_inherited;
    private boolean m_rightsSet;
    private boolean m_delegated;
    private int m_type;

    public RBSRoleReport(String userFDN, String roleDisplayName, String roleFDN, String scopeFDN, String memberType,
                         String memberFDN, String inherited, boolean rightsSet, boolean delegated)
    {
        // Rows built from outside the package are always TYPE_DIRECT.
        this(userFDN, roleDisplayName, roleFDN, scopeFDN, memberType, memberFDN, inherited, rightsSet, delegated,
             TYPE_DIRECT);
    }

    /**
     * The only way to set another type is from within the package.
     */
    RBSRoleReport(String userFDN, String roleDisplayName, String roleFDN, String scopeFDN, String memberType,
                  String memberFDN, String inherited, boolean rightsSet, boolean delegated, int type)
    {
        m_userFDN = userFDN;
        m_roleDisplayName = roleDisplayName;
        m_roleFDN = roleFDN;
        m_scopeFDN = scopeFDN;
        m_memberType = memberType;
        m_memberFDN = memberFDN;
        m_inherited = inherited;
        m_rightsSet = rightsSet;
        m_delegated = delegated;
        m_type = type;
    }

    public String getUserFDN() { return m_userFDN; }
    public String getRoleDisplayName() { return m_roleDisplayName; }
    /**
     * The display name is the only field that can change after construction.
     */
    public void setRoleDisplayName(String name) { m_roleDisplayName = name; }
    public String getRoleFDN() { return m_roleFDN; }
    public String getScopeFDN() { return m_scopeFDN; }
    public String getMemberType() { return m_memberType; }
    public String getMemberFDN() { return m_memberFDN; }
    public String getInherited() { return m_inherited; }
    public boolean getRightsSet() { return m_rightsSet; }
    public int getType() { return m_type; }
}
