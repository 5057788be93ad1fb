/*
 * Holds one role category's name, display name and description for listing, filled through the
 * constructor or the setters.
 */
package com.novell.emframe.fw;

/**
 * A role category as the assignment pages list it: its full name, display name and description.
 */
public class CategoryData
{
    /**
     * All three start as empty strings rather than null, so unset values print as nothing.
     */
    private String m_objectFDN = "";
    private String m_displayName = "";
    private String m_categoryDesc = "";

    /**
     * Leaves every field empty, so the object can be filled through the setters.
     */
    public CategoryData()
    {
    }

    /** The fourth value is not used. */
    public CategoryData(String objectFDN, String displayName, String categoryDesc, String unused)
    {
        m_objectFDN = objectFDN;
        m_displayName = displayName;
        m_categoryDesc = categoryDesc;
    }

    public String getObjectFDN() { return m_objectFDN; }
    public void setObjectFDN(String value) { m_objectFDN = value; }
    public String getDisplayName() { return m_displayName; }
    public void setDisplayName(String value) { m_displayName = value; }
    public String getCategoryDesc() { return m_categoryDesc; }
    public void setCategoryDesc(String value) { m_categoryDesc = value; }
}
