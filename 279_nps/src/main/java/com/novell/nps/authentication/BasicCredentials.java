/*
 * Immutable pair of a user name and a password; unlike in LDAPCredentials, both fields, the
 * password included, are written when the object is serialized.
 */
package com.novell.nps.authentication;

/**
 * A user name and password for HTTP basic authentication at another site.
 */
public class BasicCredentials implements java.io.Serializable
{
    private String m_sUserName;
    private String m_sPassword;

    public BasicCredentials(String sUserName, String sPassword)
    {
        m_sUserName = sUserName;
        m_sPassword = sPassword;
    }

    public String getUserName()
    {
        return m_sUserName;
    }

    public String getPassword()
    {
        return m_sPassword;
    }
}
