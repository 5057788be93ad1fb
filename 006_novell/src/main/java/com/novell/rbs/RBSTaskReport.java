/*
 * Holds one row of a task report as immutable values; there is one row for each right a task
 * needs, reached through a role.
 */
package com.novell.rbs;

/**
 * One row of a task report: a task a user reaches through a role, and one right the task needs
 * (attribute and privilege).
 */
public class RBSTaskReport
{
    private String m_userFDN;
    private String m_taskDisplayName;
    private String m_taskFDN;
    private String m_roleDisplayName;
    private String m_roleFDN;
    private String m_attrName;
    private String m_privDisplayName;

    /**
     * All fields are fixed here; the class offers no setters.
     */
    public RBSTaskReport(String userFDN, String taskDisplayName, String taskFDN, String roleDisplayName, String roleFDN,
                         String attrName, String privDisplayName)
    {
        m_userFDN = userFDN;
        m_taskDisplayName = taskDisplayName;
        m_taskFDN = taskFDN;
        m_roleDisplayName = roleDisplayName;
        m_roleFDN = roleFDN;
        m_attrName = attrName;
        m_privDisplayName = privDisplayName;
    }

    public String getUserFDN() { return m_userFDN; }
    public String getTaskDisplayName() { return m_taskDisplayName; }
    public String getTaskFDN() { return m_taskFDN; }
    public String getRoleDisplayName() { return m_roleDisplayName; }
    public String getRoleFDN() { return m_roleFDN; }
    public String getAttrName() { return m_attrName; }
    public String getPrivDisplayName() { return m_privDisplayName; }
}
