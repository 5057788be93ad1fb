/*
 * Callback that PortalEventManager's listener table holds per event class name.
 */
package com.novell.nps.event;

/**
 * Receives the events of the classes it registered for.
 */
public interface PortalEventListener
{
    public void onPortalEvent(PortalEvent event);
}
