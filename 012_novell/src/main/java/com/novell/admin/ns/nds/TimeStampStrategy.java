/*
 * Builds NDS timestamp values: a SYN_TIMESTAMP ValueList of a time, a replica number and an event
 * number. A value comes empty, from a three-element Vector of Numbers or from a
 * "seconds#replica#event" string, and toString writes the same order back with the time in
 * seconds. createFacade wraps a list in a TimeStampFacade.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

final class TimeStampStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		ValueList list = new ValueList(NDSSyntax.SYN_TIMESTAMP);
		list.initList(NDSSyntax.SYN_TIME.createValueComponent());
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
		return list;
	}

	public ValueComponent createValueComponent(Object paramObj)
		throws ComponentCreationException
	{
		Number secs = null;
		Number replica = null;
		Number event = null;
		ValueList list = new ValueList(NDSSyntax.SYN_TIMESTAMP);
		if (paramObj instanceof Vector)
		{
			Vector compList = (Vector)paramObj;
			if (compList.size() != 3)
			{
				throw new ComponentCreationException();
			}
			synchronized (compList)
			{
				Enumeration e = compList.elements();
				while (e.hasMoreElements())
				{
					Object comp = e.nextElement();
					// Numbers fill seconds, replica and event in Vector order and the loop stops
					// at the third; non-Number elements are skipped, leaving later slots null.
					if(comp instanceof Number)
					{
						if(secs == null)
						{
							secs = (Number)comp;
						}
						else if(replica == null)
						{
							replica = (Number)comp;
						}
						else
						{
							event = (Number)comp;
							break;
						}
					}
				}
			}
		}
		else if (paramObj instanceof String)
		{
			StringTokenizer st = new StringTokenizer((String) paramObj, "#");
			// "1000#3#7" gives seconds 1000 as a Long and replica 3 and event 7 as Integers; a
			// non-numeric token makes the constructor throw NumberFormatException.
			if (st.countTokens() != 3)
				throw new ComponentCreationException();
			secs = new Long(st.nextToken());
			replica = new Integer(st.nextToken());
			event = new Integer(st.nextToken());
		}
		else
		{
			throw new ComponentCreationException();
		}

		list.initList(NDSSyntax.SYN_TIME.createValueComponent(secs));
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(replica));
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(event));
		return list;
	}

	public Object createFacade(ValueComponent comp)
		throws IncompatibleComponentException
	{
		return new TimeStampFacade((ValueList)comp);
	}

    /**
     * Provides a string equivalent of a component
     */
    public String toString(ValueComponent vc)
	{
		if (vc instanceof ValueList)
		{
			ValueList list = (ValueList)vc;
			// Milliseconds are divided by 1000 so the first field is in seconds, the unit the
			// String branch reads: a time of 1000000 ms prints as 1000.
			return((((DateValue)list.getElementAt(0)).getMillis()/1000) + "#" +
					list.getElementAt(1).toString() + "#" + list.getElementAt(2).toString());
		}
		return vc.toString();
	}
}
