/*
 * Carries the session, gadget assignment and action of one gadget hit. Subclasses only change the
 * event's class, and the class name is what listeners register under.
 */
package com.novell.nps.event;

import com.novell.nps.configManager.GadgetAssignment;
import com.novell.nps.sessionManager.PortalSession;

/**
 * Base of the events posted when a user's request hits a gadget: who, which
 * assignment and which action.
 */
public class GadgetHitEvent extends DefaultPortalEventImpl
{
    /**
     * Transient, so it is null after the event is deserialized; getUserName then returns null
     * instead of failing.
     */
    protected transient PortalSession session;
    protected GadgetAssignment assignment;
    protected String action;

    public GadgetHitEvent(PortalSession portalSession, GadgetAssignment ga, String sAction)
    {
        session = portalSession;
        assignment = ga;
        action = sAction;
    }

    public String getUserName()
    {
        return (session == null) ? null : session.getUserDN();
    }

    public GadgetAssignment getAssignment()
    {
        return assignment;
    }

    public String getAction()
    {
        return action;
    }
}
