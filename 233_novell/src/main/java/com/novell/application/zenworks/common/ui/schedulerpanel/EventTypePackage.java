/*
 * Keeps a table of event types as three parallel Vectors of event name, description and key, where
 * the entries at one index belong together, plus an optional default event. Keys are Strings, or
 * Integers built from int arrays when isOldSchedule is true, and that flag decides how containsKey
 * compares them. Callers fill the table through a constructor or addEventType, then look up a name
 * or description by key, a key by name, or take whole arrays in insertion order.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.util.Enumeration;
import java.util.Vector;

public class EventTypePackage
{
	public EventTypePackage(String[] events, String[] descriptions,
		String [] keys)
	{
		initAllVector();				
		this.isOldSchedule = false;
		// Entries beyond the shortest array are dropped: with 3 events, 3 descriptions and 2 keys
		// only 2 rows are stored. A null array throws NullPointerException here.
		int size= java.lang.Math.min(events.length, 
			java.lang.Math.min(descriptions.length, keys.length));
		for (int i=0; i<size; i++)
		{
			eventVector.addElement(events[i]);
			eventDescriptionVector.addElement(descriptions[i]);
			keyVector.addElement(keys[i]);
		}
	}
	
	public EventTypePackage(String[] events, String[] descriptions, 
		String [] keys, 
		String defaultEvent)
	{
		initAllVector();				
		this.isOldSchedule = false;
		int size= java.lang.Math.min(events.length, 
			java.lang.Math.min(descriptions.length, keys.length));
		for (int i=0; i<size; i++)
		{
			eventVector.addElement(events[i]);
			eventDescriptionVector.addElement(descriptions[i]);
			keyVector.addElement(keys[i]);
		}
		// Stores a copy of the text, so a null defaultEvent throws NullPointerException; a default
		// that is not among the events is still accepted.
		this.defaultEvent = new String(defaultEvent);
	}

	/**
	 * Appends one row to all three Vectors so their indexes stay aligned; duplicates are not
	 * checked, and lookups then find the first match.
	 */
	public void addEventType(String event, String description, String key)
	{
		this.eventVector.addElement(event);
		this.eventDescriptionVector.addElement(description);
		this.keyVector.addElement(key);
	}

	public void setDefaultEvent(String defaultEvent)
	{
		this.defaultEvent = new String(defaultEvent);
	}

	public EventTypePackage()
	{
		initAllVector();				
		this.isOldSchedule = false;
	}

	public EventTypePackage(boolean isOldSchedule)
	{
		initAllVector();				
		this.isOldSchedule = isOldSchedule;
	}

	/////////////////////////////////////////////////////
	//
	//to work with old version (integer keys)
	public EventTypePackage(String[] events, String[] descriptions,
		int [] keys)
	{
		initAllVector();				
		// Integer keys mark the package as old-style, so containsKey casts each stored key and the
		// argument to Integer.
		this.isOldSchedule = true;
		int size= java.lang.Math.min(events.length, 
			java.lang.Math.min(descriptions.length, keys.length));
		for (int i=0; i<size; i++)
		{
			eventVector.addElement(events[i]);
			eventDescriptionVector.addElement(descriptions[i]);
			keyVector.addElement(new Integer(keys[i]));
		}
	}
	
	public EventTypePackage(String[] events, String[] descriptions, 
		int [] keys, 
		int defaultEvent)
	{
		initAllVector();				
		this.isOldSchedule = true;
		int size= java.lang.Math.min(events.length, 
			java.lang.Math.min(descriptions.length, keys.length));
		for (int i=0; i<size; i++)
		{
			eventVector.addElement(events[i]);
			eventDescriptionVector.addElement(descriptions[i]);
			keyVector.addElement(new Integer(keys[i]));
		}
		this.defaultEvent = new Integer(defaultEvent);
	}

	public void setDefaultEvent(int defaultEvent)
	{
		this.defaultEvent = new Integer(defaultEvent);
	}

	/**
	 * Wraps the key in an Integer; containsKey casts stored keys by the isOldSchedule flag, so
	 * this suits packages built in old mode.
	 */
	public void addEventType(String event, String description, int key)
	{
		this.eventVector.addElement(event);
		this.eventDescriptionVector.addElement(description);
		this.keyVector.addElement(new Integer(key));
	}

	private void initAllVector()
	{
		eventVector = new Vector();				
		eventDescriptionVector = new Vector();				
		keyVector = new Vector();				
	}

	/**
	 * Empties the rows and the default but leaves isOldSchedule, so a cleared package keeps its
	 * key type.
	 */
	public void clear()
	{
		this.eventVector.removeAllElements();				
		this.eventDescriptionVector.removeAllElements();				
		this.keyVector.removeAllElements();
		this.defaultEvent = null;
	}

	public boolean isOldSchedule()
	{
		return isOldSchedule;
	}

	public int size()
	{
		return this.eventVector.size();
	}

	public Object getDefaultEvent()
	{
		return defaultEvent;
	}

	public String getEvent(Object key)
	{
		// Matches with equals, so an old-style key must be passed as an Integer, and String keys
		// match case-sensitively here, unlike containsKey: for a stored key "Boot",
		// getEvent("BOOT") returns null.
		if (keyVector.contains(key))
		{				
			return (String)eventVector.elementAt(
				keyVector.indexOf(key));
		}
		else
		{
			return null;
		}
	}

	public String getEventDescription(Object key)
	{
		if (keyVector.contains(key))
		{				
			return (String)eventDescriptionVector.elementAt(
				keyVector.indexOf(key));
		}
		return null;
	}

	/**
	 * No range check: an index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
	 */
	public String getEventDescriptionAccordingToIndex(int nIndex)
	{
		return (String)eventDescriptionVector.elementAt(nIndex);
	}

	public boolean containsKey(Object key)
	{
		if (keyVector != null)
		{
			for (int i = 0;
				i < keyVector.size();
				i++)
			{
				// Compares by int value in old mode and with equalsIgnoreCase otherwise; once any
				// key is stored, a key of the other type throws ClassCastException.
				if (isOldSchedule == true )
				{
					if ((((Integer)keyVector.elementAt(i)).intValue () == ((Integer)key).intValue()))
					{				
						return true;
					}   	    	    					
				}
				else
				{
					if ((((String)keyVector.elementAt(i)).equalsIgnoreCase((String)key)))
					{
						return true;
					}   	    	    		
				}
			}					
		}
		return false;
 	}

	public String[] getAllEvent()
	{
		String[] retString = new String[eventVector.size()];
		Enumeration elements = eventVector.elements(); 
		int i = 0;
		while (elements.hasMoreElements())
    		{
      			retString[i] =(String)( elements.nextElement());
			i++;
		}
		return retString;
	}


	public String[] getAllDescription()
	{
		String[] retString = new String[eventDescriptionVector.size()];
		Enumeration elements = eventDescriptionVector.elements(); 
		int i = 0;
		while (elements.hasMoreElements())
    		{
      			retString[i] =(String)( elements.nextElement());
			i++;
		}
		return retString;
	}



	/**
	 * Exact, case-sensitive match on the name; with duplicate names the key of the first row is
	 * returned, and an unknown name gives null.
	 */
	public Object getKey(String eventType)
	{
		if (this.eventVector.contains(eventType))
		{				
			return keyVector.elementAt(
				eventVector.indexOf(eventType));
		}
		else
			return null;
	}

	Vector eventVector;
	Vector eventDescriptionVector;
	Vector keyVector;
	private boolean isOldSchedule;			
	/**
	 * Holds a String or an Integer depending on which constructor or setter set it, or null before
	 * that and after clear.
	 */
	Object defaultEvent;
}
