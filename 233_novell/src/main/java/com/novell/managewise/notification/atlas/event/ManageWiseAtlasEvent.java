package com.novell.managewise.notification.atlas.event;

import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.notification.event.ManageWiseEvent;

import java.io.Serializable;

public class ManageWiseAtlasEvent extends ManageWiseEvent implements Serializable
{

    /**
     * Invalid Event type
     */
    public static final int INVALID_EVENT = 0;

	/**
	 * Atlas Object Added
	 */
	public static final int OBJECT_ADDED = 1;

	/**
	 * Atlas Object Deleted
	 */
    public static final int OBJECT_DELETED = 2;

	/**
	 * Atlas Object Modified (one or more attributes changed)
	 */
    public static final int OBJECT_MODIFIED = 3;

	/**
	 * Atlas Object Moved
	 */
    public static final int OBJECT_MOVED = 4;

	/**
	 * Atlas rebuild started
	 */
    public static final int ATLAS_REBUILD_STARTED = 5;

	/**
	 * Atlas rebuild done
	 */
    public static final int ATLAS_REBUILD_DONE = 6;

        /**
         * Atlas Object Attributes changed
         */
    public static final int ATTRIBUTE_CHANGED = 7;

	/**
	 * Atlas rebuild failed
	 */
    public static final int ATLAS_REBUILD_FAILED = 8;


    /**
     * Flag indices used to check the flags in the ManageWiseAtlasEventFlags
     * marking the different attributes of the AtlasObject on which the
     * event has been generated.
     */

	/**
	 * Atlas Type changed
	 */
	public static final int ATLAS_TYPE_CHANGED = 0;

	/**
	 * Atlas Sub Type changed
	 */
	public static final int ATLAS_SUBTYPE_CHANGED = 1;	

	/**
	 * Atlas name changed
	 */
	public static final int ATLAS_NAME_CHANGED = 3;	

	/**
	 * Atlas Location changed
	 */
	public static final int ATLAS_LOCATION_CHANGED = 4;	

	/**
	 * Atlas view size changed
	 */
	public static final int ATLAS_VIEWSIZE_CHANGED = 5;	

	/**
	 * Atlas size changed
	 */
	public static final int ATLAS_SIZE_CHANGED = 6;	

	/**
	 * Atlas Containment List changed
	 */
	public static final int ATLAS_CONTAINEDOBJECTLIST_CHANGED = 7;	

	/**
	 * Atlas Object Status Changed
	 */
	public static final  int SERVICE_CHANGED = 8;


	// The AtlasObject that generated the event
    private AtlasViewAdapter atlasObj;

	// The flag describing which attributes of the AtlasObject has changed
    private ManageWiseAtlasEventFlags eventFlag;
    
    /**
     * Constructor.
     *
     * @param source The entity that fired the event.
     * @param atlasObj The AtlasObject that generated the event.
     * @param eventType The event type.
     * @param eventFlag The flags describing which attributes changed; a copy is kept
     */
    public ManageWiseAtlasEvent(Object source, AtlasViewAdapter atlasObj, int eventType, ManageWiseAtlasEventFlags eventFlag)
	{
		super(source, eventType);

		this.atlasObj = atlasObj;
    	// The flags are cloned so that later changes by the caller do not alter this event; null
    	// flags throw NullPointerException.
    	this.eventFlag = (ManageWiseAtlasEventFlags)eventFlag.clone();
    }

    /**
     * Constructor.
     *
     * @param atlasObj The AtlasObject that generated the event.
     * @param eventType The event type.
     * @param eventFlag The flags describing which attributes changed; a copy is kept
     */
    public ManageWiseAtlasEvent(AtlasViewAdapter atlasObj, int eventType, ManageWiseAtlasEventFlags eventFlag)
	{
		// The source is null here, and EventObject rejects a null source with
		// IllegalArgumentException.
		this(null, atlasObj, eventType, eventFlag);
    }

	/**
	 * Get the source of the event
	 * @return the entity that fired the event
	 */
	public Object getEventSource()
	{
		return super.getSource();
	}

	/**
	 * Get the AtlasObject that caused the event
	 * @return AtlasObject that is involved in the event
	 */
	public AtlasViewAdapter getAtlasObject()
	{
		return atlasObj;
	}

	/**
	 * @param x The attribute for which the change is being indicated.
     * To get details of why this event was generated, pass the correct
     * ATLAS_XXX_CHANGED flag index
	 * @return <code>true</code> if the flag is set and
     * <code>false</code> otherwise
	 */
	public boolean isFlagSet(int x)
    {
		return eventFlag.isFlagSet(x);
	}

	public boolean isAnyAtlasModifiedFlagSet(){

		// The non-short-circuit | evaluates every flag. SERVICE_CHANGED is left out, so a
		// status-only change returns false. Index 2 has no constant.
		return isFlagSet(ATLAS_LOCATION_CHANGED) | isFlagSet(ATLAS_NAME_CHANGED) | isFlagSet(ATLAS_SUBTYPE_CHANGED)
			| isFlagSet(ATLAS_CONTAINEDOBJECTLIST_CHANGED) | isFlagSet(ATLAS_SIZE_CHANGED)
			| isFlagSet(ATLAS_TYPE_CHANGED) | isFlagSet(ATLAS_VIEWSIZE_CHANGED);

	}	

    /**
     * Gives the <code>ManageWiseAtlasEventFlags</code> for this event.
     * Returns a copy of the flags so that callers cannot
     * modify the event's own flags
     */
	public ManageWiseAtlasEventFlags getFlags()
	{
        // A fresh clone is returned on every call, so changes to it never reach this event.
        return (ManageWiseAtlasEventFlags)eventFlag.clone();
	}

	/**
	 * Returns the event string representation on the parameters passed in
	 * the constructor
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(":");
		if(atlasObj != null) {
			// The format is "<base>:<objectId>:<name>", or "<base>:NULL" when there is no atlas
			// object.
			sb.append(atlasObj.getObjectId());
			sb.append(":");
			sb.append(atlasObj.getName());
		}
		else
			sb.append(NULL_STRING);
			
		return sb.toString();
	}
}
