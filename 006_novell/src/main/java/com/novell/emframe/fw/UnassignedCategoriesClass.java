/*
 * A mutable record of three strings: a category's FDN, its display name and its collection's FDN.
 * All are null until their setters fill them.
 */
package com.novell.emframe.fw;

/**
 * A row of the report of categories no role is in.
 */
public class UnassignedCategoriesClass
{
    private String m_categoryFDN;
    private String m_categoryDisplayName;
    private String m_collectionFDN;

    public String getCategoryFDN() { return m_categoryFDN; }
    public void setCategoryFDN(String value) { m_categoryFDN = value; }
    public String getCategoryDisplayName() { return m_categoryDisplayName; }
    public void setCategoryDisplayName(String value) { m_categoryDisplayName = value; }
    public String getCollectionFDN() { return m_collectionFDN; }
    public void setCollectionFDN(String value) { m_collectionFDN = value; }
}
