/*
 * Defines a small set of event-source identities that are compared only by an integer id, plus
 * shared constants for channel names, queue lengths and tracer ids. Two instances are predefined:
 * CONSOLIDATOR with id 1 and ATLAS_MANAGER with id 2. The protected constructor limits creation to
 * this package and subclasses.
 */
package com.novell.managewise.notification;

import java.io.Serializable;

/**
 * Represents the source of where an event comes from.
 * An event published/subscribed to be the enterprise manager consolidator may
 * be different from those being publish/subscribed to be Atlas.
 *
 */
public class ManageWiseEventSource implements Serializable
{
	public final static ManageWiseEventSource CONSOLIDATOR = new ManageWiseEventSource(1);
	public final static ManageWiseEventSource ATLAS_MANAGER = new ManageWiseEventSource(2);

	public final static String OS_AGENT_SERVICE = "OSAgent Service";

	public final static String CONSOLIDATOR_CHANNEL_NAME = "/Cim";
	public final static String ATLAS_CHANNEL_NAME = "/Atlas";

	public final static int CONSOLIDATOR_CHANNEL_QUEUE_LEN = 50;
	public final static int ATLAS_CHANNEL_QUEUE_LEN = 100;

	/**
	 * The only state; equals, hashCode and toString all delegate to it, so two instances built
	 * with the same id act as the same key in hash-based collections.
	 */
	private Integer uniqueID;

	public final static String TRACER_EVENT_PUB_ID = "EventPublisher";
	public final static String TRACER_EVENT_PUB_NAME = "Event Publisher";
	public final static String TRACER_EVENT_SUB_ID = "EventSubscriber";
	public final static String TRACER_EVENT_SUB_NAME = "Event Subscriber";

	protected ManageWiseEventSource(int uniqueID)
	{
		this.uniqueID = new Integer(uniqueID);
	}

	public int hashCode()
	{
		return this.uniqueID.hashCode();
	}

	public boolean equals(Object o)
	{
		if (o instanceof ManageWiseEventSource)
		{
			return this.uniqueID.equals(((ManageWiseEventSource)o).uniqueID);
		}
		else
		{
			return false;
		}
	}

	public String toString()
	{
		return this.uniqueID.toString();
	}
}
