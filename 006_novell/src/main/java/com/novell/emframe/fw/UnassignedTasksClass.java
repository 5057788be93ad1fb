/*
 * A mutable record of three strings: a task's FDN, its display name and its collection's FDN. All
 * are null until set.
 */
package com.novell.emframe.fw;

/**
 * A row of the report of tasks no role holds.
 */
public class UnassignedTasksClass
{
    private String m_taskFDN;
    private String m_taskDisplayName;
    private String m_collectionFDN;

    public String getTaskFDN() { return m_taskFDN; }
    public void setTaskFDN(String value) { m_taskFDN = value; }
    public String getTaskDisplayName() { return m_taskDisplayName; }
    public void setTaskDisplayName(String value) { m_taskDisplayName = value; }
    public String getCollectionFDN() { return m_collectionFDN; }
    public void setCollectionFDN(String value) { m_collectionFDN = value; }
}
