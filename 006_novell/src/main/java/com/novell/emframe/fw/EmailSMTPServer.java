/*
 * Holds an SMTP host name and its login as a serializable value. The constructor sets all three
 * fields once, and afterwards they are only read.
 */
package com.novell.emframe.fw;

import java.io.Serializable;

/**
 * An SMTP server the e-mail events are sent through, with the login it needs (kept in the system
 * settings as an object setting).
 */
public class EmailSMTPServer implements Serializable
{
    /**
     * Fixed, so serialized instances stay readable as long as the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String m_server;
    private String m_username;
    private String m_password;

    public EmailSMTPServer(String server, String username, String password)
    {
        m_server = server;
        m_username = username;
        m_password = password;
    }

    public String getServer() { return m_server; }
    public String getUsername() { return m_username; }
    public String getPassword() { return m_password; }
}
