/*
 * Holds a list of scheduler event types as three parallel Vectors (event ID, description and key),
 * where index i in each Vector describes the same entry. Constructors and both addEventType
 * overloads append to all three together, so the lists stay the same length. Lookups go from a key
 * to an event or description, from an event back to its key, or by position. Keys are Integers
 * when isOldSchedule is true and Strings otherwise, and defaultEvent follows the same type.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.util.Enumeration;
import java.util.Vector;

public class EventTypePackage
{
	

    public static final String CUSTOM_EVENT_ID = "customEventID";

    /**
     * Event IDs; index-aligned with eventDescriptionVector and keyVector, and its size is what
     * size() reports.
     */
    Vector eventVector;
    //This field stores the description of eventType
    Vector eventDescriptionVector;;
    //This field stores the key: an Integer for old schedules, otherwise a String
	Vector keyVector;
	//True when the keys are Integers
	private boolean isOldSchedule;

	//This stores the defaultEvent
	Object defaultEvent;
	

    public EventTypePackage()
    {
        initAllVector();
        isOldSchedule = false;
    }

    public EventTypePackage(boolean isOldSchedule)
    {
        initAllVector();
        this.isOldSchedule = isOldSchedule;
    }

    public EventTypePackage(String[] event, String[] eventDes, String[] key)
    {
        initAllVector();
        isOldSchedule = false;
        // Only as many entries as the shortest array are kept; for lengths 3, 2 and 4, two entries
        // are added and the rest are ignored.
        int size = Math.min(event.length, Math.min(eventDes.length, key.length));
        for(int i = 0; i < size ; i++)
        {
           eventVector.addElement(event[i]);
           eventDescriptionVector.addElement(eventDes[i]);
           keyVector.addElement(key[i]);
        }
    }
    public EventTypePackage(String[] event, String[] eventDes, String[] key, String defEvent)
    {
        initAllVector();
        isOldSchedule = false;
        int size = Math.min(event.length, Math.min(eventDes.length, key.length));
        for(int i = 0; i < size ; i++)
        {
           eventVector.addElement(event[i]);
           eventDescriptionVector.addElement(eventDes[i]);
           keyVector.addElement(key[i]);
        }
		// Throws NullPointerException when defEvent is null.
		defaultEvent = new String(defEvent);
    }

	public void addEventType(String eventType, String description, String key)
	{
	   eventVector.addElement(eventType);
	   eventDescriptionVector.addElement(description);
	   keyVector.addElement(key);
	}
	
	public void setDefaultEvent(String newDefaultEvent)
	{
	   defaultEvent = new String(newDefaultEvent);
	}

    public EventTypePackage(String[] key, String[] event, int[] keyID)
    {
        initAllVector();
        isOldSchedule = true;
        // Same truncation as the String constructors; the first array fills the event IDs and each
        // int key is boxed into an Integer.
        int size = Math.min(key.length, Math.min(event.length, keyID.length));
        for(int i = 0; i < size ; i++)
        {
           eventVector.addElement(key[i]);
           eventDescriptionVector.addElement(event[i]);
           keyVector.addElement(new Integer(keyID[i]));
        }
    }

	public EventTypePackage(String[] key, String[] event, int[] keyID, int defEvent)
	{
		initAllVector();
        isOldSchedule = true;
		int size = Math.min(key.length, Math.min(event.length, keyID.length));
        for(int i = 0; i < size ; i++)
        {
           eventVector.addElement(key[i]);
           eventDescriptionVector.addElement(event[i]);
           keyVector.addElement(new Integer(keyID[i]));
        }
		defaultEvent = new Integer(defEvent);

	}

	public void setDefaultEvent(int newDefaultEvent)
	{
	   defaultEvent = new Integer(newDefaultEvent);
	}

	public void addEventType(String eventType, String description, int key)
	{
	   eventVector.addElement(eventType);
	   eventDescriptionVector.addElement(description);
	   keyVector.addElement(new Integer(key));
	}

	/**
	 * Called first by every constructor, so the Vectors are never null after construction.
	 */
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
        // Empties the entries but leaves isOldSchedule unchanged.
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

	/**
	 * Vector.indexOf uses equals, so the match is case-sensitive and type-exact, and with
	 * duplicate keys the first entry wins; null means no match.
	 */
	public String getEvent(Object key)
	{
		if(keyVector.contains(key))
		{
			return (String) eventVector.elementAt(keyVector.indexOf(key));
		}
		else
		{
			return null;
		}
	}

	public String getEventDescription(Object key)
	{
		if(keyVector.contains(key))
		{
			return (String) eventDescriptionVector.elementAt(keyVector.indexOf(key));
		}
		else
		{
			return null;
		}
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException unless 0 <= index < size().
	 */
	public String getEventDescriptionAccordingToIndex(int index)
	{
		return (String) eventDescriptionVector.elementAt(index);

	}

	public String getEventIDAccordingToIndex(int index)
	{
		return (String) eventVector.elementAt(index);

	}

	/**
	 * Unlike getEvent, String keys match ignoring case, so this can return true for a key that
	 * getEvent answers with null; a key of the wrong type throws ClassCastException.
	 */
	public boolean containsKey(Object key)
	{
		if(keyVector != null )
		{
			for(int i = 0 ; i < keyVector.size() ; i++)
			{
				if(isOldSchedule)
				{
					// Compares int values; a null key throws NullPointerException here.
					if(((Integer)keyVector.elementAt(i)).intValue() == ((Integer)key).intValue())
					{
						return true;
					}
				}
				else
				{
					// equalsIgnoreCase returns false for a null key, so a null never matches in
					// String mode.
					if(((String)keyVector.elementAt(i)).equalsIgnoreCase((String) key))
					{
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * Copies the event IDs in insertion order into a new array; empty when there are no entries.
	 */
	public String[] getAllEvent()
	{
		String[] retString = new String[eventVector.size()];

		int i = 0;
		for(Enumeration e = eventVector.elements();e.hasMoreElements();)
		{
			retString[i] = (String) e.nextElement();
			i++;
		}
		return retString;
	}

	public String[] getAllDescription()
	{
		String[] retString = new String[eventDescriptionVector.size()];

		int i = 0;
		for(Enumeration e = eventDescriptionVector.elements();e.hasMoreElements();)
		{
			retString[i] = (String) e.nextElement();
			i++;
		}
		return retString;
	}
	/**
	 * Reverse lookup by exact event ID; returns the Integer or String key of the first match, or
	 * null.
	 */
	public Object  getKey(String event)
	{
		if(eventVector.contains(event))
		{
			return  keyVector.elementAt(eventVector.indexOf(event));
		}
		else
		{
			return null;
		}
	}
 }
