/*
 * An implementation is handed the session it serves through init.
 */
package com.novell.nps.serviceProviders;

import com.novell.nps.sessionManager.PortalSession;

/**
 * Provides services (named in the portal settings) to one session.
 */
public interface ServiceProvider
{
    public void init(PortalSession session);
}
