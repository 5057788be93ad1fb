package com.novell.nps.event;

import com.novell.nps.debug.Debug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * This class dispatches <code>PortalEvent</code>s from an internal queue.
 *
 */
public class PortalEventDispatcher extends Thread {
    // debug tag for logging
    static final String DT = "PortalEventDispatcher";

    // the manager from whom we will receive events and dispatch them
    private PortalEventManager portalEventMgr;

    /**
     * Construct a new PortalEventDispatcher that will take events off of the
     * internal queue (stored in <code>PortalEventManager</code>) and dispatch
     * them to local listeners.
     *
     * @param portalEventManager The manager that queues up the events to be
     * dispatched by this class
     */
    public PortalEventDispatcher(PortalEventManager portalEventManager) {
        super("PortalEventDispatcher");
        this.portalEventMgr = portalEventManager;
        // A daemon thread, so this endless loop does not keep the JVM alive at shutdown.
        setDaemon(true);
    }

    /**
     * Takes events off of the internal queue and dispatches them, forever.
     */
    public void run() {
        for (;;) {
            // Fetched on every pass; producers must lock this same list object and call notify on
            // it, or this thread waits forever.
            LinkedList eventList = PortalEventManager.getEventList();
            PortalEvent event = null;
            synchronized(eventList) {
                // While the event list is empty, we wait for something to
                // arrive.
                while (eventList.isEmpty())
                    try {
                        // The wait sits inside a loop that rechecks emptiness, which covers
                        // spurious wakeups. An interrupt is swallowed, so this thread cannot be
                        // stopped by interrupting it.
                        eventList.wait();
                    }
                    catch (InterruptedException ie) {}
                // The list is non-empty here while the lock is held, so this catch is only a
                // guard.
                try {
                    // Extract from the head of the list the oldest portal
                    // event
                    event = (PortalEvent) eventList.removeFirst();
                }
                catch (NoSuchElementException e) {
                    Debug.log(DT, 1, e);
                }
            }
            // Dispatch happens outside the lock so that slow listeners do not block producers from
            // queuing new events.
            if (event != null) {
                try {
                    // Any exception is caught so that one bad event cannot end the dispatcher
                    // thread.
                    dispatchEvent(event);
                }
                catch (Exception e) {
                    Debug.log(DT, 1, e.getLocalizedMessage());
                    Debug.log(DT, 2, e);
                }
            }
        }
    }

    /**
     * Dispatches an event given to it.  At this time, we simply dispatch this
     * event locally to any of our interested registrants.
     * @param event The <code>PortalEvent</code> to be dispatched
     */
    void dispatchEvent(PortalEvent event) {
        sendToLocalListeners(event);
    }

    /**
     * Sends an event to local listeners that have registered for the event.
     *
     * @param event The event to be dispatched
     */
    void sendToLocalListeners(PortalEvent event) {
        // Listeners are matched by the exact runtime class name, so registering for a superclass
        // does not receive events of its subclasses.
        Hashtable events = PortalEventManager.getEvents();
        HashSet listeners = null;
        // Retrieve the list of listeners (one per class of event type) that
        // may be interested in hearing about this event
        if (events != null)
            listeners = (HashSet) events.get(event.getClass().getName());

        if (listeners != null) {
            // Iterate over the interested listeners...
            Iterator i = listeners.iterator();
            // The set is iterated without a lock; if another thread registers or removes a
            // listener at the same time, the iterator can fail. That failure is caught in run, and
            // the remaining listeners then miss the event.
            while (i.hasNext()) {
                PortalEventListener listener = (PortalEventListener) i.next();
                try {
                    // Inform this listener of this event
                    listener.onPortalEvent(event);
                }
                catch (Exception e) {
                    // One listener's failure is logged and the remaining listeners are still
                    // called.
                    Debug.log(DT, 1, e);
                }
            }
        }
    }

    /**
     * This function uses the BASE64Encoder to encode the PortalEvent to
     * a String.
     * @param pe PortalEvent to be Encoded
     * @return An encoded String of the PortalEvent
     * @throws java.io.InvalidClassException Something is wrong with the
     *         serializable class
     * @throws java.io.NotSerializableException Some object to be serialized does
     *         not implement the java.io.Serializable interface
     */
    String encodePortalEvent(PortalEvent pe) throws InvalidClassException, NotSerializableException {
    	try {
    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
    		ObjectOutputStream out = new ObjectOutputStream(baos);

    		// Serializes the event's full object graph; fields of subclasses that are not
    		// serializable cause an exception.
    		out.writeObject(pe);
    		out.flush();
    		baos.close();

    		// The MIME encoder inserts line breaks into long output.
    		return encoder.encodeToString(baos.toByteArray());
    	} catch (IOException e) {
    		// Other I/O errors are logged and null is returned, so callers must handle a null
    		// result.
    		Debug.log(DT, 1, e);
    		return null;
    	}
    }

    // BASE64 Encoder for use by encodePortalEvent method
    private static java.util.Base64.Encoder encoder = java.util.Base64.getMimeEncoder();
}
