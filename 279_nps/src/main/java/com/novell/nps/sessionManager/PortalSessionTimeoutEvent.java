/*
 * As a PortalAuthenticationEvent, it carries the timed-out session to the listeners of that event
 * type.
 */
package com.novell.nps.sessionManager;

import com.novell.nps.event.PortalAuthenticationEvent;

/**
 * Posted when a session times out.
 */
public class PortalSessionTimeoutEvent extends PortalAuthenticationEvent
{
    public PortalSessionTimeoutEvent(PortalSession portalSession)
    {
        super(portalSession);
    }
}
