package com.novell.managewise.notification.topology.event;

import com.novell.managewise.notification.ManageWiseEventSource;
import com.novell.managewise.notification.event.ManageWiseEvent;

import java.io.Serializable;

/**
 * This class is used to represent all the topology changes that occur in the system
 */
public class ManageWiseTopologyEvent extends ManageWiseEvent implements Serializable
{

	/**
	 * Invalid event type
	 */
	public static final int INVALID_EVENT = 0;

	/**
	 * Object got added
	 */
	public static final int OBJECT_ADDED = 1;

	/**
	 * Object got deleted
	 */
    public static final int OBJECT_DELETED = 2;

	/**
	 *Object got modified
	 */
    public static final int OBJECT_MODIFIED= 3;

	/**
	 *Object moved
	 */
    public static final int OBJECT_MOVED = 4;


	// Affected object in the event
	private ManageWiseTopologyEventEntry affectedObj;

	// Related object of the affected objetc
	private ManageWiseTopologyEventEntry relatedObj;

	// Relation between the affected object and object related
    private ManageWiseTopologyEventEntry relation;

    
    /**
     * Constructor. for initiating a topology event without
	 * the affected object, related object etc. getting passed 
	 * in. These will be set using the set methods selectively 
	 * by the calling events.
     *
     * @param source The entity that fired the event.
     */
    public ManageWiseTopologyEvent(ManageWiseEventSource source) {		

		// The event type is INVALID_EVENT until a caller sets it with setEventType.
		super(source, INVALID_EVENT);

    }

    /**
     * Constructor. for initiating a topology event without
	 * the affected object, related object etc. getting passed 
	 * in. These will be set using the set methods selectively 
	 * by the calling events.
     *
     * @param source The entity that fired the event.
     * @param creationTime The time at which the event was created.
     */
    public ManageWiseTopologyEvent(ManageWiseEventSource source, long creationTime) {		

		super(source, INVALID_EVENT, creationTime);

    }

    /**
     * Constructor.
     *
     * @param source The entity that fired the event.
     * @param eventType Type of the event. One of the event type constants
     * @param creationTime The time at which the event was created.
     */
    public ManageWiseTopologyEvent(ManageWiseEventSource source, int eventType, long creationTime) {

		super(source, eventType, creationTime);

    }

    /**
     * Constructor.
     *
     * @param source The entity that fired the event.
	 * @param affectedObj Entry for the affected object of the event
	 * @param relatedObj Related object of the affected object
	 * @param relation Relation between the affected object and the related object
     * @param eventType Type of the event. One of the event type constants
     */
    public ManageWiseTopologyEvent(ManageWiseEventSource source, ManageWiseTopologyEventEntry affectedObj,
		ManageWiseTopologyEventEntry relatedObj, ManageWiseTopologyEventEntry relation, int eventType) {

		// The creation time is taken from the clock here, unlike the constructors that take an
		// explicit time.
		super(source, eventType);
		this.affectedObj = affectedObj;
		this.relatedObj = relatedObj;
		this.relation = relation;
    }

	/**
	 * Get the source of the topology event
	 * @return the entity that fired the event
	 */
	public ManageWiseEventSource getEventSource()
	{
		// The cast fails with ClassCastException if the source is not a ManageWiseEventSource. The
		// source can be replaced through setSource or deserialization.
		return (ManageWiseEventSource) super.getSource();
	}


	/**
	 * Sets the affected object of the topology change
	 * @param affectedObj Entry for the affected object of the event
	 */
	public void setAffectedObject(ManageWiseTopologyEventEntry affectedObj)
	{
		// The entry is stored by reference, so later changes to it show up in this event.
		this.affectedObj = affectedObj;
	}

	/**
	 * Get the affected object of this event
	 * @return Entry containing the object's classId and the objectId
	 */
	public ManageWiseTopologyEventEntry getAffectedObject()
	{
		return affectedObj;
	}

	/**
	 * Sets the related object of the topology change
	 * @param relatedObj Entry for related object of the affected object involved in the event
	 */
	public void setRelatedObject(ManageWiseTopologyEventEntry relatedObj)
	{
		this.relatedObj = relatedObj;
	}

	/**
	 * Get the realted object of this event
	 * @return Entry containing the objects' classId and the Id
	 */
	public ManageWiseTopologyEventEntry getRelatedObject()
	{
		return relatedObj;
	}

	/**
	 * Sets the relation between the affected object and related object of the topology change
	 * @param relation Entry for the relation between the affected object and the related object
	 */
	public void setRelation(ManageWiseTopologyEventEntry relation)
	{
		this.relation = relation;
	}

	/**
	 * Get the relation of the affected object and related object of this event
	 * @return Entry containing the objects' classId and the Id
	 */
	public ManageWiseTopologyEventEntry getRelation()
	{
		return relation;
	}

	/**
	 * Returns the event string representation on the parameters passed in
	 * the constructor
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// Each missing entry prints as NULL, for example "<base>:5:9:NULL:NULL".
		sb.append(super.toString());

		sb.append(":");
		if(affectedObj != null)
			sb.append(affectedObj.toString());
		else
			sb.append(NULL_STRING);


		sb.append(":");
		if(relatedObj != null)
			sb.append(relatedObj.toString());
		else
			sb.append(NULL_STRING);


		sb.append(":");
		if(relation != null)
			sb.append(relation.toString());
		else
			sb.append(NULL_STRING);
			
		return sb.toString();
	}
}
