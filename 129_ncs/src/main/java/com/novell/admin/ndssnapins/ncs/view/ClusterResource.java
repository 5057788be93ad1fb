package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

/** Contains data about a single resource.  Contains all the significant data about a single cluster resource.
 Includes data about the resource. contains an ObjectEntry for the resource. Includes the
 resources current state (e.g., running on a given node) and the relative priority of the resource in migrations.
 */
public class ClusterResource
{
	/**
	 * These values index resourceStates, so their order and numbering must match that array.
	 */
	public static final int STATE_UNKNOWN = 0;
	public static final int STATE_OFFLINE = 1;
	public static final int STATE_COMATOSE = 2;
	public static final int STATE_LOADING = 3;
	public static final int STATE_UNLOADING = 4;
	public static final int STATE_RUNNING = 5;
	public static final int STATE_ALERT = 6;
	public static final int STATE_UNASSIGNED = 7;
	public static final int STATE_QUORUM_WAIT = 8;
	public static final int STATE_NDS_SYNC = 9;
	public static final int STATE_UPGRADE = 10;

	/**
	 * ALERT_ACK is the default, meaning no alert is pending.
	 */
	public static final int ALERT_ACK = 0;
	public static final int ALERT_START = 1;
	public static final int ALERT_FAILOVER = 2;
	public static final int ALERT_FAILBACK = 3;

	private ObjectEntry oe;
	private String name;
	private int id;
	private int revision;
	private int state = STATE_UNKNOWN;
	private int alert = ALERT_ACK;
	private String location = "";   // Node in view where resources currently resides
	private String fromToLocation = ""; // Node the resource is moving to or from
	private String incarnation = "";    // Incarnation number
	private String uptime = "Unknown";  // Time resource has been running without interruption
	private int priority = 0;

	/**
	 * Index 0 is empty so STATE_UNKNOWN shows as a blank status; a state outside 0..10 makes
	 * getStateName throw ArrayIndexOutOfBoundsException.
	 */
	private static final String resourceStates[] =
	{
		"",
		NCSStrings.getString("RESOURCE_STATE_OFFLINE"),
		NCSStrings.getString("RESOURCE_STATE_COMATOSE"),
		NCSStrings.getString("RESOURCE_STATE_LOADING"),
		NCSStrings.getString("RESOURCE_STATE_UNLOADING"),
		NCSStrings.getString("RESOURCE_STATE_RUNNING"),
		NCSStrings.getString("RESOURCE_STATE_ALERT"),
		NCSStrings.getString("RESOURCE_STATE_UNASSIGNED"),
		NCSStrings.getString("RESOURCE_STATE_QUORUM_WAIT"),
		NCSStrings.getString("RESOURCE_STATE_NDS_SYNC"),
		NCSStrings.getString("RESOURCE_STATE_UPGRADE")
	};

	/**  Class constructor.  Creates a ClusterResource with the resource's name, eDirectory object,
	 migration priority and revision from a supplied ObjectEntry.  Calls NCSNDS.getResourcePriority() to get
		the priority.  Throws an exception if NCSNDS.getResourcePriority() or ndsRevision() throws an exception.
	 @param oe An ObjectEntry for the resource.
	 @throws com.novell.admin.common.exceptions.SPIException If NCSNDS.getResourcePriority() throws an exception.
	 @throws SnapinVetoException If NCSNDS.getResourcePriority() throws an exception.
	 */
	public ClusterResource(ObjectEntry oe) throws SPIException, SnapinVetoException
	{
		this.oe = oe;
		this.name = oe.getName();
		// Priority and revision are read from eDirectory at construction, so either lookup failing
		// means no object is created.
		this.priority = NCSNDS.getResourcePriority(oe);
		ndsRevision(); // Get revision of resource
	}

	/**  Class constructor.  Creates a ClusterResource with the resource's name.
	 @param name The resource's name.
	 */
	public ClusterResource(String name)
	{
		// This constructor leaves oe null, so ndsRevision and getObjectEntry give nothing usable
		// for such a resource.
		this.name = name;
	}

	/** Resets the resource state and alert.  Sets the state to UNKNOWN.  Resets the alert and location as well.
	 */
	public void reset()
	{
		// Uptime, priority, id and revision are kept across a reset; only transient status fields
		// are cleared.
		state = STATE_UNKNOWN;
		alert = ALERT_ACK;
		location = "";
		fromToLocation = "";
		incarnation = "";
	}

	/** Returns the object's ObjectEntry.
	 @return The ObjectEntry object.
	 */
	public ObjectEntry getObjectEntry()
	{
		return oe;
	}

	/** Returns the object's name.
	 @return The object's name.
	 */
	public String getName()
	{
		return name;
	}

	/** Sets the resource's ID.
	 @param id The resource's ID.
	 */
	public void setID(int id)
	{
		this.id = id;
	}

	/** Returns the resource's ID.
	 @return The resource's ID.
	 */
	public int getID()
	{
		return id;
	}

	/** Sets the resource's state.
	 @param state The resource's state.
	 */
	public void setState(int state)
	{
		this.state = state;
	}

	/** Returns the state of the resource as a constant.
	 @return The state of the resource.
	 */
	public int getState()
	{
		return state;
	}

	/** Returns the state of the resource formatted as a status string.
	 @return The status of the resource.
	 */
	public String getStateName()
	{
		return (resourceStates[state]);
	}

	/** Sets the Alert constant for the resource.
	 @param alert The Alert constant.
	 */
	public void setAlert(int alert)
	{
		// Setting any alert, including ALERT_ACK, also forces the state to STATE_ALERT.
		this.state = STATE_ALERT;
		this.alert = alert;
	}

	/** Returns the Alert constant for the resource.
	 @return The Alert constant.
	 */
	public int getAlert()
	{
		return alert;
	}

	/** Sets the location of the resource.
	 @param location The location of the resource.
	 */
	public void setLocation(String location)
	{
		this.location = location;
	}

	/** Returns the location of the resource.
	 @return The location of the resource.
	 */
	public String getLocation()
	{
		return location;
	}

	/** Sets the node the resource is moving to or from.
	 @param from The node the resource is moving to or from.
	 */
	public void setFromToLocation(String from)
	{
		fromToLocation = from;
	}

	/** Returns the node the resource is moving to or from.
	 @return The node the resource is moving to or from.
	 */
	public String getFromToLocation()
	{
		return fromToLocation;
	}

	/** Sets the incarnation number of the resource.
	 @param inc The incarnation number of the resource.
	 */
	public void setIncarnation(String inc)
	{
		incarnation = inc;
	}

	/** Returns the incarnation number of the resource.
	 @return The incarnation number of the resource.
	 */
	public String getIncarnation()
	{
		return incarnation;
	}

	/** Sets the uptime of the resource.
	 @param uptime The uptime of the resource.
	 */
	public void setUptime(String uptime)
	{
		this.uptime = uptime;
	}

	/** Gets the uptime of the resource.
	 @return The uptime of the resource.
	 */
	public String getUptime()
	{
		return uptime;
	}


	/** Sets the priority of the resource.
	 @param priority The priority of the resource.
	 */
	public void setPriority(int priority)
	{
		this.priority = priority;
	}

	/** Returns the priority of the resource.
	 @return The priority of the resource.
	 */
	public int getPriority()
	{
		return priority;
	}

	/** Returns whether the resource is locked, i.e., that its state cannot be changed now.
	 @return true if the resource is locked, false if not.
	 */
	public boolean isNonInterruptable()
	{
		// Loading, unloading and quorum wait are transitions that must finish before another state
		// change is requested.
		if (state == STATE_LOADING ||
				state == STATE_UNLOADING ||
				state == STATE_QUORUM_WAIT)
			return true;
		else
			return false;
	}

	/** Returns whether the resource is in a settled state (offline, comatose, running or unassigned).
	 @return true if the resource is in a settled state, false if not.
	 */
	public boolean isTerminalState()
	{
		// STATE_ALERT is neither terminal nor non-interruptible.
		if (state == STATE_OFFLINE ||
				state == STATE_COMATOSE ||
				state == STATE_RUNNING ||
				state == STATE_UNASSIGNED)
			return true;
		else
			return false;
	}

	/** Returns the revision number of the resource.
	 @return The resource's revision number.
	 */
	public int getRevision()
	{
		return revision;
	}

	/** Sets and returns the revision of the resource from eDirectory.  Calls NCSNDS.getResourceRevision() with the
		resource's ObjectEntry to retrieve the resource's revision number.
	 @throws com.novell.admin.common.exceptions.SPIException If NCSNDS.getResourceRevision() throws an SPIException.
	 @throws SnapinVetoException If NCSNDS.getResourceRevision() throws a SnapinVetoException
	 @return The resource's revision number.
	 */
	public int ndsRevision() throws SPIException, SnapinVetoException
	{
		revision = NCSNDS.getResourceRevision(oe);
		return revision;
	}
}
