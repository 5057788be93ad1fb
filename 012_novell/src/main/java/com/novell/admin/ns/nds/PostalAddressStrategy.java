/*
 * Builds NDS postal address values as a SYN_PO_ADDRESS ValueList of six case-ignore strings,
 * either empty or from a Vector of lines, and wraps finished lists in a PostalAddressFacade.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.Vector;

final class PostalAddressStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		ValueList list = new ValueList(NDSSyntax.SYN_PO_ADDRESS);
		for (int i = 0; i < 6; i++)
		{
			list.initList(NDSSyntax.SYN_CI_STRING.createValueComponent());
		}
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
		ValueList list = new ValueList(NDSSyntax.SYN_PO_ADDRESS);
		int i = 0;
		synchronized (compList)
		{
			Enumeration e = compList.elements();
			// Only the first six elements are read and later ones are ignored; a non-String
			// element still counts toward the six but adds no slot.
			while (e.hasMoreElements() && i < 6)
			{
				Object comp = e.nextElement();
				if (comp instanceof String)
				{
					list.initList(NDSSyntax.SYN_CI_STRING.createValueComponent((String) comp));
				}
				i++;
			}
		}
		// Fewer than six elements fails: a four-line Vector leaves i at 4 and throws.
		if (i < 6)
			throw new ComponentCreationException();
		return list;
	}

	public Object createFacade(ValueComponent comp)
		throws IncompatibleComponentException
	{
		return new PostalAddressFacade((ValueList)comp);
	}
}
