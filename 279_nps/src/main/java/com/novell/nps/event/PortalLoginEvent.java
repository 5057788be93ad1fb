/*
 * Authentication event carrying the logged-in session; listeners pick it by its class name.
 */
package com.novell.nps.event;

import com.novell.nps.sessionManager.PortalSession;

/**
 * Posted when a user logs in.
 */
public class PortalLoginEvent extends PortalAuthenticationEvent
{
    public PortalLoginEvent(PortalSession portalSession)
    {
        super(portalSession);
    }
}
