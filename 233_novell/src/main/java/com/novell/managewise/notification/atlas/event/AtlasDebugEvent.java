package com.novell.managewise.notification.atlas.event;

import com.novell.managewise.maps.atlasview.AtlasViewAdapter;

/**
 * This event gives a debug event for any update done on maps application
 */

public class AtlasDebugEvent extends ManageWiseAtlasEvent {
	
	// The event sequence number
	public long eventSequenceNo =  getNextSequenceNumber();

	// Holds the next value of the event sequence number
	private static long sequenceNumber = 0;	

	/**
	 * Constructor
	 *
	 * @param source The source of the event
	 * @param adapter The AtlasViewAdapter of the object that needs debugging
	 * @param eventType The type of the event.
	 * @param flags The flags set for the event
	 */
    public AtlasDebugEvent(Object source, AtlasViewAdapter adapter, int eventType,
		ManageWiseAtlasEventFlags flags) {

		// The superclass constructor clones flags, so a null flags argument throws
		// NullPointerException here.
		super(source, adapter, eventType, flags);

    }

	/**
	 * Returns the event sequence number	 
	 */

	public long getEventSequenceNumber() {
		return eventSequenceNo;
	}

	/**
	 * Gets the next sequence number	 
	 */

	private static long getNextSequenceNumber() {
		// The counter is static and unsynchronized, so events built concurrently on different
		// threads can share a number.
		return ++AtlasDebugEvent.sequenceNumber;
	}

	/**
	 * Returns the event string representation on the parameters passed in
	 * the constructor and the eventSequence no
	 */		
	public String toString() {

		StringBuffer sb = new StringBuffer();
	    
		sb.append("Event # ");
		// The number is taken during field initialization, before the constructor body, so it
		// follows construction order.
		sb.append(eventSequenceNo);

		sb.append(":");
		sb.append(super.toString());
			
		return sb.toString();
	}
}
