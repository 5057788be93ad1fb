/*
 * Holds one remote cookie's fields behind plain getters and setters. Only name and value are set
 * by the constructor; domain, path and comment stay null until set. Being Serializable, it can be
 * written out along with whatever holds it.
 */
package com.novell.nps.serviceProviders.web;

/**
 * A cookie a remote site set, kept for the session's later requests to it;
 * the expiry is in milliseconds since the epoch, 0 for none.
 */
public class CookieEx implements java.io.Serializable
{
    /**
     * The name has no setter and is fixed at construction.
     */
    private String m_sName;
    private String m_sValue;
    private String m_sDomain;
    private String m_sPath;
    private String m_sComment;
    private long m_lExpires = 0;

    public CookieEx(String sName, String sValue)
    {
        m_sName = sName;
        m_sValue = sValue;
    }

    public String getName() { return m_sName; }
    public String getValue() { return m_sValue; }
    public void setValue(String s) { m_sValue = s; }
    public String getDomain() { return m_sDomain; }
    public void setDomain(String s) { m_sDomain = s; }
    public String getPath() { return m_sPath; }
    public void setPath(String s) { m_sPath = s; }
    public String getComment() { return m_sComment; }
    public void setComment(String s) { m_sComment = s; }
    public long getExpires() { return m_lExpires; }
    public void setExpires(long l) { m_lExpires = l; }
}
