/*
 * Builds replica pointer values as a five-part list: a DN, three integers and a net address list.
 * createValueComponent accepts only a Vector and sorts its elements by type rather than by
 * position. It then adds the parts in the same fixed order as the no-argument form, and
 * createFacade wraps the result in a ReplicaPointerFacade.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.ReplicaPointerFacade;

import java.util.Enumeration;
import java.util.Vector;

final class ReplicaPointerStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		ValueList list = new ValueList(LDAPSyntax.SYN_NDS_REPLICA_POINTER); 
		list.initList((LDAPSyntax.SYN_DN).createValueComponent());
		list.initList((LDAPSyntax.SYN_INTEGER).createValueComponent());
		list.initList((LDAPSyntax.SYN_INTEGER).createValueComponent());
		list.initList((LDAPSyntax.SYN_INTEGER).createValueComponent());
		list.initList((LDAPSyntax.SYN_NET_ADDRESS).createValueComponent());
		return list;
	}
	public ValueComponent createValueComponent(Object vectorObj)
		throws ComponentCreationException
	{
		ValueList list = new ValueList(LDAPSyntax.SYN_NDS_REPLICA_POINTER); 
		Object comp;
		String serverName = null;
		Integer replicaType = null;
		Integer replicaNumber = null;
		Integer replicaCount = null;
		ValueList hint = null;

		if (!(vectorObj instanceof Vector))
		{
			throw new ComponentCreationException();
		}
		Vector compList = (Vector)vectorObj;
		Enumeration e = compList.elements();
		while (e.hasMoreElements())
		{
			comp = e.nextElement();
			if (comp instanceof String)
			{
				// A later String replaces an earlier one, so only the last server name is kept.
				serverName = (String)comp;
			}
			else if (comp instanceof Integer)
			{
				// Integers fill replica type, number and count in the order they appear, and a
				// fourth Integer throws; for example [7, 2, 1] gives type 7, number 2, count 1.
				if (replicaType == null)
				{
					replicaType = (Integer)comp;
				}
				else if (replicaNumber == null)
				{
					replicaNumber = (Integer)comp;
				}
				else if (replicaCount == null)
				{
					replicaCount = (Integer)comp;
				}
				else
				{
					throw new ComponentCreationException();
				}
			}
			else if (comp instanceof ValueList)
			{
				ValueList vl = (ValueList)comp;
				// Only a ValueList of net address syntax is taken as the hint. Other lists, like
				// other element types, are ignored, and a later match replaces an earlier one.
				if (vl.getSyntax() == LDAPSyntax.SYN_NET_ADDRESS)
				{
					hint = vl;
				}
			}
		}
		// Parts are added in the fixed order DN, type, number, count, address, whatever their
		// order in the Vector.
		list.initList((LDAPSyntax.SYN_DN).createValueComponent(serverName));
		list.initList((LDAPSyntax.SYN_INTEGER).createValueComponent(replicaType));
		list.initList((LDAPSyntax.SYN_INTEGER).createValueComponent(replicaNumber));
		list.initList((LDAPSyntax.SYN_INTEGER).createValueComponent(replicaCount));
		// If no net address was supplied, an empty one is added in its place.
		if (hint == null)
		{
			list.initList((LDAPSyntax.SYN_NET_ADDRESS).createValueComponent());
		}
		else
		{
			list.initList(hint);
		}
		return list;
	}
	/**
	 * When facading an ReplicaPointerStrategy, the default is to return a
	 * ReplicaPointerFacade instance.
	 * @param comp the ValueComponent to facade.
	 * @return an ValueListFacade instance.
	 */
	public Object createFacade(ValueComponent comp) throws IncompatibleComponentException
	{
		return new ReplicaPointerFacade((ValueList)comp);
	}
}
