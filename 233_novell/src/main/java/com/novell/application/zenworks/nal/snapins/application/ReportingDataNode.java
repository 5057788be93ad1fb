package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

/**
 * One row of the reporting table: an event bit plus a bitmask of destinations.
 */
class ReportingDataNode
{
	//Static array to be used to simplify coding.
	public static final int[] Events = {4, 8, 1, 2, 16, 32, 64, 128, 256, 512};

	//Static array of only the old style of flags matching the new flags.
	public static final int[] OldEventFlags = {4, 8, 1, 2, 16, 32};
	
	//Bitmask of the destinations (1 = database, 2 = SNMP, 4 = file)
	//this event is reported to.
	protected int m_iDestinationFlag;

	protected String m_strEventName;
	protected int m_iEventType;

	/**
	 * Default contructor
	 */
	public ReportingDataNode()
	{
		// Default is event 2 with no destinations.
		this(2, 0);
	}

	/**
	 * Constructor for reporting data node
	 * @param newEvent - The reporting event flag
	 * @param newDestination - The flag of the destination for reporting (DB, SNMP, File).
	 */
	public ReportingDataNode(int newEvent, int newDestination)
	{
		m_iEventType = newEvent;
		m_iDestinationFlag = newDestination;
		m_strEventName = mapEventTypeToName(m_iEventType);
	}

	/**
	 * Constructor for reporting data node.
	 * @param newEvent - The reporting event flag
	 * This will set the event's destination to none.
	 */
	public ReportingDataNode(int newEvent)
	{
		this(newEvent, 0);
	}

	/**
	 * Get the display name of an event bit
	 * @param newEventBit - The bit of the event to map
	 * @return String - The event after it's bit was mapped to a string name
	 */
	public static String mapEventTypeToName(int newEventBit)
	{
		String temp = "";

		// Any value that is not exactly one listed bit, including combined bits, maps to an empty
		// name.
		switch(newEventBit)
		{
			case 1:
			{
				temp = application.getString("ID_DIST_SUCCESS");
				break;
			}

			case 2:
			{
				temp = application.getString("ID_DIST_FAILURE");
				break;
			}

			case 4:
			{
				temp = application.getString("ID_LAUNCH_SUCCESS");
				break;
			}

			case 8:
			{
				temp = application.getString("ID_LAUNCH_FAILURE");
				break;
			}

			case 16:
			{
				temp = application.getString("ID_FILTER_HIDE");
				break;
			}

			case 32:
			{
				temp = application.getString("ID_FILTER_SHOW");
				break;
			}

			case 64:
			{
				temp = application.getString("ID_UNINSTALL_SUCCESS");
				break;
			}

			case 128:
			{
				temp = application.getString("ID_UNINSTALL_FAILURE");
				break;
			}

			case 256:
			{
				temp = application.getString("ID_CACHE_SUCCESS");
				break;
			}

			case 512:
			{
				temp = application.getString("ID_CACHE_FAILURE");
				break;
			}

			default:
			{
				temp = "";
				break;
			}
		}

		return temp;
	}

	/**
	 * Gets the display name of an event.
	 * @return String - The event name
	 */
	public String getEventName()
	{
		return m_strEventName;
	}

	/**
	 * Gets the event bit which is the flag
	 * @return int - the event bit
	 */
	public int getEventType()
	{
		return m_iEventType;
	}

	/**
	 * Gets the event flag based on the destination specified
	 * @param theDestFlag - the destination flag to check
	 * @return int - The event flag if the destination is selected, otherwise zero
	 */
	public int getEventFlag(int theDestFlag)
	{
		// Returns the event bit when any bit of theDestFlag is selected, e.g. dest 6 with flag 2
		// returns the event.
		if ( ( theDestFlag & m_iDestinationFlag ) > 0)
		{
			return m_iEventType;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Checks to see if a destination has the bit set
	 * @param destFlag - the destination flag to check
	 * @return boolean - true if the destFlag is set.
	 */
	public boolean isDestSelected(int destFlag)
	{
		if ( ( destFlag & m_iDestinationFlag ) > 0 )
			return true;
		else
			return false;
	}

	/**
	 * Sets or clears the selected flag of a destination
	 * @param destFlag - the flag of the destination to set
	 * @param destSet - true to set the flag, false to clear it
	 */
	public void setDestSelected(int destFlag, boolean destSet)
	{
		if ( destSet )
			m_iDestinationFlag |= destFlag;
		else
			m_iDestinationFlag &= ~destFlag;
	}

	/**Toggle's the flag of a destination
	 * @param destFlag - the flag of the destination to toggle
	 */
	public void toggleDestBit(int destFlag)
	{
		// XOR flips only the given bits; calling twice restores the original.
		m_iDestinationFlag = m_iDestinationFlag ^ destFlag;
	}

	/**
	 * Converts a set of new style eventNodes intended for a specific destination (DB, SNMP, FILE) to an old
	 * style int of the events reported to that destination.
	 * 
	 * @param theEventNodes - The Vector of Event nodes to convert to a destination-specific flag
	 * @param theDestination - The destination flag to grab events for
	 * @return int - The destination-specific flags in an old style int
	 */
	public static int eventNodesToDestFlag(Vector theEventNodes, int theDestination)
	{
		int flag = 0;

		for (int loop = 0; loop < theEventNodes.size(); loop++)
		{
			// OR over all nodes, e.g. events 1 and 4 reported to SNMP give 5 for destination 2.
			flag |= ((ReportingDataNode)(theEventNodes.elementAt(loop))).getEventFlag(theDestination);
		}
		return flag;
	}

	/**
	 * Converts a set of new style ReportingDataNode's into a set of old style event flags.
	 * It will grab ONLY the actual events and not the destinations as well.
	 * 
	 * @param newAttribs - The set of new style ReportingDataNode's to convert to an old set of flags.
	 * @return int - The set of old-style flags
	 */
	public static int mapNewAttribsToOldEventFlag(Vector newAttribs)
	{
		int oldAttribs = 0;
		ReportingDataNode curNode;

		for (int loop = 0; loop < newAttribs.size(); loop++)
		{
			curNode = (ReportingDataNode)newAttribs.elementAt(loop);
			// Only the six old events are kept, and only when SNMP or file is selected; the
			// database bit alone is ignored.
			switch (curNode.getEventType())
			{
				case 1:
				{
					if (curNode.isDestSelected(4) ||
						curNode.isDestSelected(2))
					{
						oldAttribs |= 1;
					}
					break;
				}
				case 2:
				{
					if (curNode.isDestSelected(4) ||
						curNode.isDestSelected(2))
					{
						oldAttribs |= 2;
					}
					break;
				}
				case 4:
				{
					if (curNode.isDestSelected(4) ||
						curNode.isDestSelected(2))
					{
						oldAttribs |= 4;
					}
					break;
				}
				case 8:
				{
					if (curNode.isDestSelected(4) ||
						curNode.isDestSelected(2))
					{
						oldAttribs |= 8;
					}
					break;
				}
				case 16:
				{
					if (curNode.isDestSelected(4) ||
						curNode.isDestSelected(2))
					{
						oldAttribs |= 16;
					}
					break;
				}
				case 32:
				{
					if (curNode.isDestSelected(4) ||
						curNode.isDestSelected(2))
					{
						oldAttribs |= 32;
					}
					break;
				}

				default:
				{
					break;
				}
			}
		}

		return oldAttribs;
	}

	/**
	 * Converts a set of per-destination event flags to a Vector of new style
	 * ReportingDataNode's containing both the event and destination flags.
	 * 
	 * @param dbFlags - The DB event flags to convert
	 * @param smnpFlags - The SNMP event flags to convert
	 * @param fileFlags - The File event flags to convert
	 * @return Vector - A Vector of new style ReportingDataNode's
	 */
	public static Vector destFlagsToEventNodes(int dbFlags, int smnpFlags, int fileFlags)
	{
		Vector returnVector = new Vector();
		int destFlags = 0;

		// Always returns one node per entry in Events, even for events with no destination.
		for (int loop = 0; loop < ReportingDataNode.Events.length; loop++)
		{
			destFlags = 0;
			if ((dbFlags & ReportingDataNode.Events[loop]) > 0)
			{
				destFlags = destFlags | 1;
			}

			if ((smnpFlags & ReportingDataNode.Events[loop]) > 0)
			{
				destFlags = destFlags | 2;
			}

			if ((fileFlags & ReportingDataNode.Events[loop]) > 0)
			{
				destFlags = destFlags | 4;
			}

			//Add a new node with the current event and the combined destination flags
			returnVector.addElement(new ReportingDataNode(ReportingDataNode.Events[loop], destFlags));
		}
		
		return returnVector;
	}

	/**
	 * Converts a set of old style flags into a vector of new nodes such that
	 * the old flag is maintained; events set in the old flags get the given
	 * destination, all others get no destination.
	 * 
	 * @param destFlag
	 * @param oldFlags
	 */
	public static Vector mapOldAttribsToNew(int destFlag, int oldFlags)
	{
		Vector returnVector = new Vector();
		for (int loop = 0; loop < ReportingDataNode.OldEventFlags.length; loop++)
		{
			ReportingDataNode tempNode;
			if ((oldFlags & ReportingDataNode.OldEventFlags[loop]) > 0)
			{
				// Index loop reads Events, which relies on its first entries matching
				// OldEventFlags.
				tempNode = new ReportingDataNode(ReportingDataNode.Events[loop], destFlag);				
			}
			else
			{
				tempNode = new ReportingDataNode(ReportingDataNode.Events[loop], 0);
			}
			returnVector.addElement(tempNode);
		}
		//Now manually add the events that have no old style flag
		for (int loop = ReportingDataNode.OldEventFlags.length;
			 loop < ReportingDataNode.Events.length;
			 loop++)
		{
			returnVector.addElement(new ReportingDataNode(ReportingDataNode.Events[loop],
				0));
		}

		return returnVector;
	}
}
