/*
 * Holds one row of the custom tasks report, set and read through plain accessors.
 */
package com.novell.emframe.fw;

/**
 * A row of the report of custom tasks.
 */
public class CustomTasksClass
{
    private String m_taskFDN;
    private String m_taskDisplayName;
    private String m_collectionFDN;
    private String m_creatorFDN;
    /**
     * The creation text and the Date are set separately, and nothing here keeps them in agreement.
     */
    private String m_creationDate;
    private java.util.Date m_date;

    public String getTaskFDN() { return m_taskFDN; }
    public void setTaskFDN(String value) { m_taskFDN = value; }
    public String getTaskDisplayName() { return m_taskDisplayName; }
    public void setTaskDisplayName(String value) { m_taskDisplayName = value; }
    public String getCollectionFDN() { return m_collectionFDN; }
    public void setCollectionFDN(String value) { m_collectionFDN = value; }
    public String getCreatorFDN() { return m_creatorFDN; }
    public void setCreatorFDN(String value) { m_creatorFDN = value; }
    public String getCreationDate() { return m_creationDate; }
    public void setCreationDate(String value) { m_creationDate = value; }
    public java.util.Date getDate() { return m_date; }
    public void setDate(java.util.Date value) { m_date = value; }
}
