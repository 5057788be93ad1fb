/*
 * Holds one row of the collections report, set and read through plain accessors.
 */
package com.novell.emframe.fw;

/**
 * A row of the role collections report.
 */
public class CollectionsReportClass
{
    private String m_collectionFDN;
    private String m_ownerFDN;
    private String m_creatorFDN;
    /**
     * The creation text and the Date are set separately, and nothing here keeps them in agreement.
     */
    private String m_creationDate;
    private java.util.Date m_date;
    /**
     * An unset version is zero, so getVersionString then gives "0".
     */
    private int m_version;

    public String getCollectionFDN() { return m_collectionFDN; }
    public void setCollectionFDN(String value) { m_collectionFDN = value; }
    public String getOwnerFDN() { return m_ownerFDN; }
    public void setOwnerFDN(String value) { m_ownerFDN = value; }
    public String getCreatorFDN() { return m_creatorFDN; }
    public void setCreatorFDN(String value) { m_creatorFDN = value; }
    public String getCreationDate() { return m_creationDate; }
    public void setCreationDate(String value) { m_creationDate = value; }
    public java.util.Date getDate() { return m_date; }
    public void setDate(java.util.Date value) { m_date = value; }
    public int getVersion() { return m_version; }
    public void setVersion(int value) { m_version = value; }

    /** The version for display, e.g. "3". */
    public String getVersionString() { return String.valueOf(m_version); }
}
