/*
 * Authentication event holding the session whose request is starting; it pairs with
 * PortalRequestEndEvent.
 */
package com.novell.nps.event;

import com.novell.nps.sessionManager.PortalSession;

/**
 * Posted when the portal begins a request.
 */
public class PortalRequestBeginEvent extends PortalAuthenticationEvent
{
    public PortalRequestBeginEvent(PortalSession portalSession)
    {
        super(portalSession);
    }
}
