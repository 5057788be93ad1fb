/*
 * Holds the session of a login-related event. getUserName reads the session's user DN and returns
 * null when there is no session.
 */
package com.novell.nps.event;

import com.novell.nps.sessionManager.PortalSession;

/**
 * Base of the events about a session's login and logout.
 */
public class PortalAuthenticationEvent extends DefaultPortalEventImpl
{
    /**
     * Transient, so after deserialization it is null, just as after the no-argument constructor.
     */
    protected transient PortalSession session;

    public PortalAuthenticationEvent()
    {
    }

    public PortalAuthenticationEvent(PortalSession portalSession)
    {
        this.session = portalSession;
    }

    public PortalSession getPortalSession()
    {
        return session;
    }

    public String getUserName()
    {
        return (session == null) ? null : session.getUserDN();
    }
}
