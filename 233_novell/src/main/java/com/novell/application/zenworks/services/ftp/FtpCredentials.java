package com.novell.application.zenworks.services.ftp;

import java.io.Serializable;

/**
 * Provide a simple data structure for holding ftp login
 * credentials to be passed around in some of the ftp related
 * utility methods.
 */
public class FtpCredentials implements Serializable
{
    /** Ftp server name or IP address. */
    public String m_server;

    /** User name. */
    public String m_user;

    /** Password. */
    public String m_password;

    /** Constructor that takes the ftp server name, user name,
     *  and password.
     */
    public FtpCredentials(String server,
                          String user,
                          String password)
    {
        // The values are stored as given, with no null or empty check, so any of them may be null.
        m_server = server;
        m_user = user;
        m_password = password;
    }

    /** Null constructor.
     */
    public FtpCredentials()
    {
        // Leaves the server, user and password all null, for callers that fill the public fields
        // afterwards.
        this(null, null, null);
    }
}
