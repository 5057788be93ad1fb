/*
 * Creates and formats NDS path values: a ValueList of syntax SYN_PATH whose slots are an integer
 * name space, a volume distinguished name and a case-exact path string, in that order. Values come
 * empty, from a three-element Vector or from a "volume#namespace#path" string, and toString writes
 * that same order so its output parses back. createFacade wraps a finished list in a PathFacade.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

final class PathStrategy extends ListStrategy
{
    private static final int WITHIN_BOUNDS = 1;

    public ValueComponent createValueComponent()
	{
		ValueList list = new ValueList(NDSSyntax.SYN_PATH);
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
		list.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent());
		list.initList(NDSSyntax.SYN_CE_STRING.createValueComponent());
		return list;
	}

	/**
	 * Vector elements are sorted by type, not position: a Long is the name space, the first String
	 * the volume and the second String the path. Other types are skipped, so a three-element
	 * Vector can still leave a slot null.
	 */
	public ValueComponent createValueComponent(Object paramObj)
		throws ComponentCreationException
	{
		Long nameSpace = null;
		String volName = null;
		String path = null;
		ValueList list = new ValueList(NDSSyntax.SYN_PATH);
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
					if(comp instanceof Long)
					{
						nameSpace = (Long)comp;
					}
					else if (comp instanceof String)
					{
						if(volName == null)
						{
							volName = (String)comp;
						}
						else
						{
							path = (String)comp;
						}
					}
				}
			}
		}
		else if (paramObj instanceof String)
		{
		    // '#' separated.
			StringTokenizer st = new StringTokenizer((String) paramObj, "#");
			// StringTokenizer drops empty tokens, so "SYS##x" counts as two and is rejected, while
			// "SYS#0#public" gives volume SYS, name space 0 and path public.
			if (st.countTokens() != 3)
				throw new ComponentCreationException();
			volName = st.nextToken();
			nameSpace = new Long(st.nextToken());
			path = st.nextToken();
		}
		else
		{
			throw new ComponentCreationException();
		}

		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(nameSpace));
		list.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent(volName));
		list.initList(NDSSyntax.SYN_CE_STRING.createValueComponent(path));
		return list;
	}

	public Object createFacade(ValueComponent comp)
		throws IncompatibleComponentException
	{
		return new PathFacade((ValueList)comp);
	}

    public boolean isWithinBounds(ValueComponent comp, long lowerBound, long upperBound)
	{
		if (comp instanceof ValueList)
		{
			ValueList vl = (ValueList) comp;
			if (vl.getSyntax() == NDSSyntax.SYN_PATH)
			{
				// Slot 1 is the volume name, so the bounds limit that string, not the path.
				StringValue v = (StringValue) vl.getElementAt(1);
				return v.isWithinBounds(lowerBound, upperBound);
			}
		}
        throw new AdminError(WITHIN_BOUNDS, getClass());
	}

	public String toString(ValueComponent vc)
	{
		if (vc instanceof ValueList)
		{
			ValueList list = (ValueList)vc;
			// Slot 1 comes first to match the volume#namespace#path order the String branch
			// parses.
			return (list.getElementAt(1) + "#" + list.getElementAt(0) + "#" +
				list.getElementAt(2));
		}
		return vc.toString();
	}
}
