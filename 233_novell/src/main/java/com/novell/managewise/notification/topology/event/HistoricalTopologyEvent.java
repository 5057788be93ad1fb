package com.novell.managewise.notification.topology.event;

import com.novell.managewise.notification.ManageWiseEventSource;

/**
 * This event gives information about the historical topology events that are stored inthe database and can be queried
 */

public class HistoricalTopologyEvent extends ManageWiseTopologyEvent {

	private long recordId;
	
	/**
	 * Constructor
	 *
	 * @param recordId The record id in the database
	 * @param creationTime Time at which the event was created at the consolidator
	 * @param eventType Type of the event - OBJECT_ADDED, OBJECT_DELETED etc
	 * @param affectedClassId Class Id of the object affected
	 * @param affectedObjectId Object Id of the object affected
	 * @param relatedClassId Class Id of the related object of this affected object
	 * @param relatedObjectId Object Id of the realted object of this affected object
	 * @param relationClassId Class Id of the relation between the object and its related object	 
	 * @param relationObjectId Object Id of the relation between the object and its related object
	 */
    public HistoricalTopologyEvent(long recordId, long creationTime, int eventType, long affectedClassId,
		long affectedObjectId, long relatedClassId, long relatedObjectId, long relationClassId, long relationObjectId) {

		// The creation time is passed in, not taken from the clock, so the stored event keeps its
		// original timestamp.
		super(ManageWiseEventSource.CONSOLIDATOR, eventType, creationTime);

		this.recordId = recordId;

		// Populate affected object
       	super.setAffectedObject(new ManageWiseTopologyEventEntry(affectedClassId, affectedObjectId));

		// Populate related object
		if((relatedClassId != 0) && (relatedObjectId != 0))
       		super.setRelatedObject(new ManageWiseTopologyEventEntry(relatedClassId, relatedObjectId));

		// Populate the relation between Affected and related object as Relation
		if((relationClassId != 0) && (relationObjectId != 0))		
			super.setRelation(new ManageWiseTopologyEventEntry(relationClassId, relationObjectId));

    }

	/**
	 * Returns the object id of the database record
	 */

	public long getObjectId(){
		// This returns the database record id, not the affected object's id, which comes from
		// getAffectedObject().getObjectId().
		return this.recordId;
	}

	/**
	 * Returns the event string representation on the parameters passed in
	 * the constructor
	 */		
	public String toString() {

		StringBuffer sb = new StringBuffer();
	    
		// The output has the form "{<recordId>#<topology string>}".
		sb.append("{");
		sb.append(Long.toString(this.recordId));
		sb.append("#");

		sb.append(super.toString());
			
		sb.append("}");
	    
		return sb.toString();
	}
}
