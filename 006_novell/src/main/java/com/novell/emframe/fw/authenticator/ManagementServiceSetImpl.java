/*
 * Builds the service set for an authenticator and lets the session be attached later through
 * setSession, which writes the field inherited from ManagementServiceSet.
 */
package com.novell.emframe.fw.authenticator;

import com.novell.emframe.dev.ManagementServiceSet;

import javax.servlet.http.HttpSession;

/**
 * The framework's ManagementServiceSet of a DirAuthenticator; the authenticator hands it the
 * session once the user logged in.
 */
public class ManagementServiceSetImpl extends ManagementServiceSet
{
    public ManagementServiceSetImpl(DirAuthenticator dirAuth)
    {
        super(dirAuth);
    }

    public void setSession(HttpSession session)
    {
        m_session = session;
    }
}
