/*
 * Routes events from posters to listeners through a static table and a static queue. Register and
 * unregister rebuild the listener set of one event class name. postEvent stamps an event and drops
 * it when no listener is registered under its exact runtime class name, so listeners of a
 * superclass do not receive it. Otherwise it starts the dispatcher thread on first use and appends
 * the event to the shared queue, so posting itself never calls a listener.
 */
package com.novell.nps.event;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;

/**
 * Keeps the listeners per event class name and hands posted events to the
 * PortalEventDispatcher thread, which delivers them in order.
 */
public class PortalEventManager
{
    /**
     * Maps an event class name to its listener set; this class replaces a stored set rather than
     * changing it.
     */
    private static Hashtable sm_events = new Hashtable();
    /**
     * FIFO of posted events, guarded by its own monitor rather than the class lock.
     */
    private static LinkedList sm_eventList = new LinkedList();
    private static PortalEventDispatcher sm_dispatcher = null;

    public static synchronized void registerEventListener(PortalEventListener listener, String sEventClass)
    {
        HashSet listeners = (HashSet) sm_events.get(sEventClass);
        // copied on write, so the dispatcher never iterates a set that changes
        listeners = (listeners == null) ? new HashSet() : new HashSet(listeners);
        listeners.add(listener);
        sm_events.put(sEventClass, listeners);
    }

    public static synchronized void unRegisterEventListener(PortalEventListener listener, String sEventClass)
    {
        HashSet listeners = (HashSet) sm_events.get(sEventClass);
        if (listeners != null) {
            listeners = new HashSet(listeners);
            listeners.remove(listener);
            // An emptied set drops its key, so postEvent discards events of that class from then
            // on.
            if (listeners.isEmpty())
                sm_events.remove(sEventClass);
            else
                sm_events.put(sEventClass, listeners);
        }
    }

    public static void registerEventListener(PortalEventListener listener, String[] saEventClasses)
    {
        for (int i = 0; i < saEventClasses.length; i++)
            registerEventListener(listener, saEventClasses[i]);
    }

    public static void unRegisterEventListener(PortalEventListener listener, String[] saEventClasses)
    {
        for (int i = 0; i < saEventClasses.length; i++)
            unRegisterEventListener(listener, saEventClasses[i]);
    }

    public static void postEvent(PortalEvent event)
    {
        if (event == null)
            return;
        // Only a zero stamp is replaced, so an event that carries its own time keeps it.
        if (event.getTimeStamp() == 0L)
            event.setTimeStamp(System.currentTimeMillis());
        // nobody listens for this class: nothing to deliver
        if (!sm_events.containsKey(event.getClass().getName()))
            return;
        // Started before queueing, and only once, by the first post that has a listener.
        startDispatcher();
        synchronized (sm_eventList) {
            sm_eventList.addLast(event);
            sm_eventList.notifyAll();
        }
    }

    private static synchronized void startDispatcher()
    {
        if (sm_dispatcher == null) {
            sm_dispatcher = new PortalEventDispatcher(new PortalEventManager());
            sm_dispatcher.start();
        }
    }

    /**
     * Returns the live table, not a copy.
     */
    public static Hashtable getEvents()
    {
        return sm_events;
    }

    /**
     * Returns the live queue; use it under its own monitor, as postEvent does.
     */
    public static LinkedList getEventList()
    {
        return sm_eventList;
    }
}
