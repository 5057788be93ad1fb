package com.novell.managewise.notification.event;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.EventObject;

/**
 * This class is the base class for all the ManageWise system events.
 */
public class ManageWiseEvent extends EventObject implements Serializable
{
	protected long creationTime;

	protected int eventType;

	public static final String SEPERATOR_CHAR = ":";

	public static final String NULL_STRING = "NULL";

	/**
	 * Constructor.
	 *
	 * @param source The source object that the event occurred in.
	 */
	public ManageWiseEvent(Object source)
	{
		super(source);

		// The event type stays 0 with this constructor unless setEventType is called later.
		creationTime = System.currentTimeMillis();
	}

	/**
	 * Constructor.
	 *
	 * @param source The source object that the event occurred in.
	 * @param eventType The event type.
	 */
	public ManageWiseEvent(Object source, int eventType)
	{
		super(source);

		this.eventType = eventType;
		this.creationTime = System.currentTimeMillis();
	}

	/**
	 * Constructor.
	 *
	 * @param source The source object that the event occurred in.
	 * @param eventType The event type.
	 * @param creationTime The time at which the event was created.
	 */
	public ManageWiseEvent(Object source, int eventType, long creationTime)
	{
		super(source);

		this.eventType = eventType;
		this.creationTime = creationTime;
	}

	// *****************************************************************************
	// Public Methods
	// *****************************************************************************

	/**
	 * Allows the event type to be set for this event
	 *
	 * @param eventType The event type.
	 */
	public void setEventType(int eventType)
	{
		this.eventType = eventType;
	}

	/**
	 * Allows the event type to be obtained for this event
	 *
	 * @return the event type.
	 */
	public int getEventType()
	{
		return eventType;
	}

	/**
	 * Returns the creation time of the event.
	 *
	 * @return The creation time of the event.
	 */
	public long getCreationTime()
	{
		return creationTime;
	}

	/**
	 * Allows the source object to be set.
	 *
	 * @param source The source object that the event occurred in.
	 */
	protected void setSource(Object source)
	{
		this.source = source;
	}

	/**
	 * Writes the event, including its transient source object.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();

		// EventObject keeps its source transient, so the source is written after the default
		// fields. readObject must read the values back in this same order.
		out.writeObject(getSource());
	}

	private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
	{
		// The read order must match the order in writeObject: default fields first, then the
		// source object.
		in.defaultReadObject();

		Object source = in.readObject();

		// Actually set the source
		setSource(source);
	}

	public String toString()
	{
		StringBuffer eventString = new StringBuffer();
		eventString.append(getCreationTime());
		eventString.append(SEPERATOR_CHAR);
		eventString.append(eventType);
		eventString.append(SEPERATOR_CHAR);

		// The format is "<creationTime>:<eventType>:<source>", for example "1000:3:NULL" when the
		// source is null.
		if(getSource() != null)
			eventString.append(getSource().toString());
		else
			eventString.append(NULL_STRING);

		return eventString.toString();
	}
}
