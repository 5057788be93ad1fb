/*
 * Builds NDS typed name values: a SYN_TYPED_NAME ValueList of an object distinguished name, an
 * integer level and an interval. Values come empty, from a three-element Vector or from an
 * "object#level#interval" string, and toString writes the same order so its output parses back;
 * createFacade wraps a list in a TypedNameFacade.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

final class TypedNameStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		ValueList list = new ValueList(NDSSyntax.SYN_TYPED_NAME);
		list.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent());
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
		list.initList(NDSSyntax.SYN_INTERVAL.createValueComponent());
		return list;
	}

	public ValueComponent createValueComponent(Object paramObj)
		throws ComponentCreationException
	{
		ValueList list = new ValueList(NDSSyntax.SYN_TYPED_NAME);
		String object = null;
		Long level = null;
		Long interval = null;

		if (paramObj instanceof Vector)
		{
			Vector compList = (Vector)paramObj;
			if (compList.size() != 3)
				throw new ComponentCreationException();

			synchronized (compList)
			{
				Enumeration e = compList.elements();
				while (e.hasMoreElements())
				{
					Object comp = e.nextElement();
					// Elements are sorted by type: a String is the object name, the first Long the
					// level and any later Long the interval; Integers and other types are skipped
					// and leave a slot null.
					if (comp instanceof String)
					{
						object = (String)comp;
					}
					else if (comp instanceof Long)
					{
						if(level == null)
						{
							level = (Long)comp;
						}
						else
						{
							interval = (Long)comp;
						}
					}
				}
			}
		}
		else if (paramObj instanceof String)
		{
			// The token count is not checked here: fewer than three tokens make nextToken throw
			// NoSuchElementException, and tokens after the third are ignored; "obj#2#60" gives
			// level 2 and interval 60.
			StringTokenizer st = new StringTokenizer((String) paramObj, "#");
			object = st.nextToken();
			level = new Long(st.nextToken());
			interval = new Long(st.nextToken());
		}
		else
		{
			throw new ComponentCreationException();
		}

		list.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent(object));
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(level));
		list.initList(NDSSyntax.SYN_INTERVAL.createValueComponent(interval));
		return list;
	}

	public Object createFacade(ValueComponent comp)
		throws IncompatibleComponentException
	{
		return new TypedNameFacade((ValueList)comp);
	}

	public String toString(ValueComponent vc)
	{
		if (vc instanceof ValueList)
		{
			ValueList list = (ValueList)vc;
			return list.getElementAt(0) + "#" + list.getElementAt(1) + "#" + list.getElementAt(2);
		}
		else
		{
			return vc.toString();
		}
	}
}
