/*
 * Holds a list of scheduler events as three index-aligned Vectors of event type, description and
 * key, so entry i of each belongs together. Keys are Strings when isOldSchedule is false and
 * Integers when it is true. The int-keyed constructors set the flag, and the String-keyed ones and
 * the no-argument one clear it. Lookups go from key to event or description, or from event back to
 * key, and return null when nothing matches. A default event, stored as a String or an Integer,
 * can be kept alongside.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import java.util.Enumeration;
import java.util.Vector;

/**
 * EventTypePackage contains one pieces of event description and key.<br>
 * and one default event.<br>
 */
public class EventTypePackage
{

	public static final String	CUSTOM_EVENT_ID	= "customEventID"; //$NON-NLS-1$

	/**
	 * Parallel lists: every add appends to all three, so one shared index identifies one entry.
	 */
	Vector						eventVector;
	Vector						eventDescriptionVector;
	Vector						keyVector;
	private boolean				isOldSchedule;
	/**
	 * Null until a default is set, and reset to null by clear().
	 */
	Object						defaultEvent;

	public EventTypePackage()
	{
		initAllVector();
		isOldSchedule = false;
	}

	public EventTypePackage(boolean oldSchedule)
	{
		initAllVector();
		isOldSchedule = oldSchedule;
	}

	public EventTypePackage(String[] aEventType, String[] aEventDescription, String[] aKey)
	{
		initAllVector();
		isOldSchedule = false;
		// Only as many entries as the shortest array are kept; e.g. lengths 3, 2 and 4 give two
		// entries, and the extra elements are dropped.
		int total = Math.min(aEventType.length, Math.min(aEventDescription.length, aKey.length));
		for (int i = 0; i < total; i++)
		{
			eventVector.addElement(aEventType[i]);
			eventDescriptionVector.addElement(aEventDescription[i]);
			keyVector.addElement(aKey[i]);
		}
	}

	public EventTypePackage(String[] aEventType, String[] aEventDescription, String[] aKey, String Default)
	{
		initAllVector();
		isOldSchedule = false;
		int total = Math.min(aEventType.length, Math.min(aEventDescription.length, aKey.length));
		for (int i = 0; i < total; i++)
		{
			eventVector.addElement(aEventType[i]);
			eventDescriptionVector.addElement(aEventDescription[i]);
			keyVector.addElement(aKey[i]);
		}
		defaultEvent = new String(Default);
	}

	public void addEventType(String EventType, String eventDescription, String aKey)
	{
		eventVector.addElement(EventType);
		eventDescriptionVector.addElement(eventDescription);
		keyVector.addElement(aKey);
	}

	public void setDefaultEvent(String Default)
	{
		defaultEvent = new String(Default);
	}

	public EventTypePackage(String[] aEventType, String[] aEventDescription, int[] aKey)
	{
		initAllVector();
		isOldSchedule = true;
		int total = Math.min(aEventType.length, Math.min(aEventDescription.length, aKey.length));
		for (int i = 0; i < total; i++)
		{
			eventVector.addElement(aEventType[i]);
			eventDescriptionVector.addElement(aEventDescription[i]);
			// Int keys are boxed so the Vector can hold them and Integer.equals can match them by
			// value in getEvent and getEventDescription.
			keyVector.addElement(new Integer(aKey[i]));
		}
	}

	public EventTypePackage(String[] aEventType, String[] aEventDescription, int[] aKey, int Default)
	{
		initAllVector();
		isOldSchedule = true;
		int total = Math.min(aEventType.length, Math.min(aEventDescription.length, aKey.length));
		for (int i = 0; i < total; i++)
		{
			eventVector.addElement(aEventType[i]);
			eventDescriptionVector.addElement(aEventDescription[i]);
			keyVector.addElement(new Integer(aKey[i]));
		}
		defaultEvent = new Integer(Default);
	}

	public void setDefaultEvent(int Default)
	{
		defaultEvent = new Integer(Default);
	}

	public void addEventType(String EventType, String eventDescription, int aKey)
	{
		eventVector.addElement(EventType);
		eventDescriptionVector.addElement(eventDescription);
		keyVector.addElement(new Integer(aKey));
	}

	private void initAllVector()
	{
		eventVector = new Vector();
		eventDescriptionVector = new Vector();
		keyVector = new Vector();
	}

	public void clear()
	{
		eventVector.removeAllElements();
		eventDescriptionVector.removeAllElements();
		keyVector.removeAllElements();
		defaultEvent = null;
	}

	public boolean isOldSchedule()
	{
		return isOldSchedule;
	}

	public int size()
	{
		return eventVector.size();
	}

	public Object getDefaultEvent()
	{
		return defaultEvent;
	}

	public String getEvent(Object aKey)
	{
		// Vector.contains and indexOf compare with equals, so String keys match case-sensitively
		// here, and a duplicated key resolves to its first entry.
		if (keyVector.contains(aKey))
			return (String) eventVector.elementAt(keyVector.indexOf(aKey));
		else
			return null;
	}

	public String getEventDescription(Object aKey)
	{
		if (keyVector.contains(aKey))
			return (String) eventDescriptionVector.elementAt(keyVector.indexOf(aKey));
		else
			return null;
	}

	public String getEventDescriptionAccordingToIndex(int index)
	{
		// Indexes straight into the vector, so an index outside 0..size()-1 throws
		// ArrayIndexOutOfBoundsException.
		return (String) eventDescriptionVector.elementAt(index);
	}

	public String getEventIDAccordingToIndex(int index)
	{
		// The key at that index is cast to String, which fits packages built with string keys.
		return (String) keyVector.elementAt(index);
	}

	/**
	 * Unlike getEvent, string keys match here ignoring case, and in old-schedule mode keys are
	 * compared by int value. aKey must be an Integer or a String to match the mode, or the cast
	 * fails.
	 */
	public boolean containsKey(Object aKey)
	{
		if (keyVector != null)
		{
			for (int i = 0; i < keyVector.size(); i++)
			{
				if (isOldSchedule)
				{
					if (((Integer) keyVector.elementAt(i)).intValue() == ((Integer) aKey).intValue())
						return true;
				}
				else
				{
					if (((String) keyVector.elementAt(i)).equalsIgnoreCase((String) aKey))
					{
						return true;
					}
				}
			}

			return false;
		}

		return false;
	}

	public String[] getAllEvent()
	{
		// Copies the events in insertion order into a new array, which is empty when no events are
		// stored.
		String[] mRet = new String[eventVector.size()];
		int i = 0;
		for (Enumeration enu = eventVector.elements(); enu.hasMoreElements();)
		{
			mRet[i] = (String) enu.nextElement();
			i++;
		}
		return mRet;
	}

	public String[] getAllDescription()
	{
		String[] mRet = new String[eventDescriptionVector.size()];
		int i = 0;
		for (Enumeration enu = eventDescriptionVector.elements(); enu.hasMoreElements();)
		{
			mRet[i] = (String) enu.nextElement();
			i++;
		}
		return mRet;
	}

	public Object getKey(String strEvent)
	{
		// Reverse lookup by event string using equals; if an event appears twice, the first one's
		// key is returned.
		if (eventVector.contains(strEvent))
			return keyVector.elementAt(eventVector.indexOf(strEvent));
		else
			return null;
	}

}
