/*
 * Holds a name plus user and admin filter strings, each read and written through its own getter
 * and setter.
 */
package com.novell.nps.configManager;

public class PageFilter
{

  public String getUserFilter() {
    return m_sUserFilter;
  }

  public void setUserFilter(String sUserFilter) {
    m_sUserFilter = sUserFilter;
  }

  public String getAdminFilter() {
    return m_sAdminFilter;
  }

  public void setAdminFilter (String sAdminFilter) {
    m_sAdminFilter = sAdminFilter;
  }

  public String getName () {
    return m_sName;
  }

  public void setName (String sName) {
    m_sName = sName;
  }

  /**
   * Each field starts null, so its getter returns null until set.
   */
  private String m_sUserFilter = null;
  private String m_sAdminFilter = null;
  private String m_sName = null;
}
