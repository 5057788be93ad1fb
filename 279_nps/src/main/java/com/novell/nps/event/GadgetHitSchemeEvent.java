/*
 * Adds nothing to GadgetHitEvent; its class name alone lets listeners tell scheme hits apart from
 * instance hits.
 */
package com.novell.nps.event;

import com.novell.nps.configManager.GadgetAssignment;
import com.novell.nps.sessionManager.PortalSession;

/**
 * Posted when a request hits a gadget through its scheme.
 */
public class GadgetHitSchemeEvent extends GadgetHitEvent
{
    public GadgetHitSchemeEvent(PortalSession portalSession, GadgetAssignment ga, String sAction)
    {
        super(portalSession, ga, sAction);
    }
}
