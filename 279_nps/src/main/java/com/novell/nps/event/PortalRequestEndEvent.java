/*
 * Authentication event holding the session whose request was answered; it pairs with
 * PortalRequestBeginEvent.
 */
package com.novell.nps.event;

import com.novell.nps.sessionManager.PortalSession;

/**
 * Posted when the portal has answered a request.
 */
public class PortalRequestEndEvent extends PortalAuthenticationEvent
{
    public PortalRequestEndEvent(PortalSession portalSession)
    {
        super(portalSession);
    }
}
