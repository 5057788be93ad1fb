/*
 * Builds values of the NDS unknown syntax: a SYN_UNKNOWN ValueList of a case-exact attribute name,
 * an integer syntax id and an octet string. A value comes empty or from a Vector of exactly three
 * elements, and createFacade wraps a list in an UnknownFacade.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.Vector;

final class UnknownStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		ValueList list = new ValueList(NDSSyntax.SYN_UNKNOWN);
		list.initList(NDSSyntax.SYN_CE_STRING.createValueComponent());
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
		list.initList(NDSSyntax.SYN_OCTET_STRING.createValueComponent());
		return list;
	}

	public ValueComponent createValueComponent(Object vectorObj)
		throws ComponentCreationException
	{

		if (!(vectorObj instanceof Vector))
		{
			throw new ComponentCreationException();
		}
		Vector compList = (Vector)vectorObj;
		if(compList.size() != 3)
		{
			throw new ComponentCreationException();
		}
		ValueList list = new ValueList(NDSSyntax.SYN_UNKNOWN);
		String attrName = null;
		Integer synId = null;
		byte[] bytes = null;

		synchronized (compList)
		{
			Enumeration e = compList.elements();
			while (e.hasMoreElements())
			{
				Object comp = e.nextElement();
				// Each element is matched by type alone: a String is the name, an Integer the
				// syntax id and a byte array the data. A repeated type overwrites the earlier
				// element and leaves another slot null, and other types are ignored.
				if (comp instanceof String)
				{
				    attrName = (String)comp;
				}
				if (comp instanceof Integer)
				{
					synId = (Integer)comp;
				}
				if (comp instanceof byte[])
				{
					bytes = (byte[])comp;
				}
			}
		}
		list.initList(NDSSyntax.SYN_CE_STRING.createValueComponent(attrName));
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(synId));
		list.initList(NDSSyntax.SYN_OCTET_STRING.createValueComponent(bytes));
		return list;
	}

	public Object createFacade(ValueComponent comp)
		throws IncompatibleComponentException
	{
		return new UnknownFacade((ValueList)comp);
	}
}
