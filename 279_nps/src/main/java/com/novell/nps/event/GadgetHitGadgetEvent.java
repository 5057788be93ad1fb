/*
 * Adds nothing to GadgetHitEvent; its own class name lets listeners register for instance hits
 * apart from scheme hits.
 */
package com.novell.nps.event;

import com.novell.nps.configManager.GadgetAssignment;
import com.novell.nps.sessionManager.PortalSession;

/**
 * Posted when a request hits a gadget instance.
 */
public class GadgetHitGadgetEvent extends GadgetHitEvent
{
    public GadgetHitGadgetEvent(PortalSession portalSession, GadgetAssignment ga, String sAction)
    {
        super(portalSession, ga, sAction);
    }
}
