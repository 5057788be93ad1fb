package com.novell.managewise.notification.topology.event;

import java.io.Serializable;

/**
 * This class is used to define the related Id and the ClassId for an Object in a Topology Event
 */

public class ManageWiseTopologyEventEntry implements Serializable {

	private long classId;
	private long objectId;
	
	/**
	 * Constructor		 
	 *
	 * @param classId Class id of the entry that involved in the event
	 * @param objectId Object Id of the entry of the object that is involved in the event
	 */
    public ManageWiseTopologyEventEntry(long classId, long objectId) {
		// No check is made on the ids. HistoricalTopologyEvent treats 0 as meaning absent.
		this.classId = classId;
		this.objectId = objectId;
	}

	/**
	 * Sets the classId of the object that is involved in this entry
	 * @param classId The id for the class of the object inovled here
	 */

	public void setClassId(long classId) {
		this.classId = classId;
	}

	/**
	 * Gets the class id for the class of the object that is involved in the entry
	 * @return The class id for class of the object invovled in the entry	 
	 */
	
	public long getClassId() {
		return this.classId;
	}

	/**
	 * Sets the objectId of the object that is involved in
	 * @param objectId The id for the object inovled
	 */

	public void setObjectId(long objectId){
		this.objectId = objectId;
	}

	/**
	 * Gets the object id for the object that is involved in the event
	 * @return The object id for the object invovled in the event	 
	 */

	public long getObjectId(){
		return this.objectId;
	}

	/**
	 * Get string representation of the object
	 * @return Class Id:Object Id string representatino of the object
	 */	

    public String toString(){

		StringBuffer sb = new StringBuffer();
		
		// The output is "classId:objectId", for example "5:9".
		sb.append(classId);
		sb.append(":");
		sb.append(objectId);

		return sb.toString();
	}
}
