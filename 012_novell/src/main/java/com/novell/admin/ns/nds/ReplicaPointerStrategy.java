/*
 * Builds NDS replica pointer values: a SYN_REPLICA_POINTER ValueList with a server distinguished
 * name, three integers for replica type, number and count, and a network address, in that slot
 * order. Lists come empty or from a Vector whose elements are sorted by type, and createFacade
 * wraps them in a ReplicaPointerFacade.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.Vector;

final class ReplicaPointerStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		ValueList list = new ValueList(NDSSyntax.SYN_REPLICA_POINTER);
		list.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent());
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
		list.initList(NDSSyntax.SYN_NET_ADDRESS.createValueComponent());
		return list;
	}

	/**
	 * No element count is checked here; a missing name or integer is passed on as null.
	 */
	public ValueComponent createValueComponent(Object vectorObj)
		throws ComponentCreationException
	{
		ValueList list = new ValueList(NDSSyntax.SYN_REPLICA_POINTER);
		String serverName = null;
		Integer replicaType = null;
		Integer replicaNumber = null;
		Integer replicaCount = null;
		ValueList hint = null;

		if (!(vectorObj instanceof Vector))
			throw new ComponentCreationException();
		Vector compList = (Vector)vectorObj;

		Enumeration e = compList.elements();
		while (e.hasMoreElements())
		{
			Object comp = e.nextElement();
			// A later String replaces an earlier one, so the last String is the server name.
			if(comp instanceof String)
			{
				serverName = (String)comp;
			}
			else if(comp instanceof Integer)
			{
				// Integers fill type, number and count in Vector order, and a fourth Integer is
				// rejected; for Integers 7, 1, 2 the type is 7, number 1 and count 2.
				if(replicaType == null)
				{
					replicaType = (Integer)comp;
				}
				else if(replicaNumber == null)
				{
					replicaNumber = (Integer)comp;
				}
				else if(replicaCount == null)
				{
					replicaCount = (Integer)comp;
				}
				else
				{
					throw new ComponentCreationException();
				}
			}
			else if(comp instanceof ValueList)
			{
				ValueList vl = (ValueList)comp;
				// Only a list with SYN_NET_ADDRESS syntax is taken as the address; other
				// ValueLists are ignored.
				if(vl.getSyntax() == NDSSyntax.SYN_NET_ADDRESS)
				{
					hint = (ValueList)comp;
				}
			}
		}
		list.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent(serverName));
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(replicaType));
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(replicaNumber));
		list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(replicaCount));
		// If no net address was supplied, an empty one is added in its place.
		list.initList(hint != null ? hint : NDSSyntax.SYN_NET_ADDRESS.createValueComponent());
		return list;
	}

	public Object createFacade(ValueComponent comp)
		throws IncompatibleComponentException
	{
		return new ReplicaPointerFacade((ValueList)comp);
	}
}
