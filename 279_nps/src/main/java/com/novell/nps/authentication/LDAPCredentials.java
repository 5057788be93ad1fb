/*
 * Immutable pair of a user name and a password; the password is transient, so a deserialized
 * instance keeps the name but returns null from getPassword.
 */
package com.novell.nps.authentication;

/**
 * The credentials a session logged in to the directory with.
 */
public class LDAPCredentials implements java.io.Serializable
{
    private String m_sUserName;
    private transient String m_sPassword;

    public LDAPCredentials(String sUserName, String sPassword)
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
