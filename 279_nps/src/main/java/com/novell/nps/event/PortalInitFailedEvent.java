/*
 * Authentication event with an optional session; when built without one, getUserName returns null.
 */
package com.novell.nps.event;

import com.novell.nps.sessionManager.PortalSession;

/**
 * Base of the events posted when the portal's initial directory login fails.
 */
public class PortalInitFailedEvent extends PortalAuthenticationEvent
{
    public PortalInitFailedEvent()
    {
    }

    public PortalInitFailedEvent(PortalSession portalSession)
    {
        super(portalSession);
    }
}
