package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.OctetListFacade;

import java.util.Enumeration;
import java.util.Vector;

/**
 * List strategy for octet lists, whose components are all OCTET STRING
 * values.
 */
final class OctetListStrategy extends ListStrategy
{
	// the proper use of a particular instance of this class should be
	// limited to an instance of OCTET_LIST syntax

	/**
	 * Create a new ValueComponent instance of this strategy.
	 */
	public ValueComponent createValueComponent()
	{
		// An empty list still holds one single-byte zero OCTET STRING component.
		ValueList list = new ValueList(LDAPSyntax.SYN_OCTET_LIST); 
		byte[] value = new byte[1];
		value[0] = 0;
		list.initList(new HexValue((LDAPSyntax.SYN_OCTET_STRING),value));
		return list;
	}
	/**
	 * Create a new ValueComponent instance of this strategy based on the 
	 * specified Object.
	 * 
	 * <p>The supplied object must be a Vector whose elements may be any one of these types:
	 *		byte[] A byte array that represents a single value in the the
	 * OCTET STRING array of bytes. This must not contain the length encoding non-data bytes
	 *		HexValue A hex value that represents a single value in the the
	 * OCTET STRING array of bytes. This must not contain the length encoding non-data bytes
	 * @return the ValueComponent instance of the syntax
	 * @exception ComponentCreationException if the specified Object is not
	 * valid for this component.
	 */
	public ValueComponent createValueComponent(Object vectorObj)
		throws ComponentCreationException
	{
		// Only a Vector is accepted; a byte[] or HexValue passed alone is rejected.
		if (!(vectorObj instanceof Vector))
			throw new ComponentCreationException();
		// only OCTET STRING components are added to the list
		Vector compList = (Vector) vectorObj;
		ValueList list = new ValueList(LDAPSyntax.SYN_OCTET_LIST); 
		// Holding the Vector's lock keeps other synchronized Vector calls from changing it during
		// the enumeration.
		synchronized(compList)
		{
			Object comp;
			Enumeration e = compList.elements();
			while (e.hasMoreElements())
			{
				comp = e.nextElement();
				if (comp instanceof byte[])
				{
					// Duplicates are not checked here, unlike in canInsertComponent.
					list.initList(new HexValue(LDAPSyntax.SYN_OCTET_STRING,
										   (byte[])comp));
				}
				else if (comp instanceof HexValue)
				{
					HexValue hv = (HexValue) comp;
					// A HexValue of any other syntax, like an element of any other type, is
					// silently skipped and does not throw.
					if (hv.getSyntax() == LDAPSyntax.SYN_OCTET_STRING)
					{
						list.initList(hv);
					}
				}
			}
			return list;
		}
	}
	/**
	 * List of components that could be added to this list.  This is always
	 * the OCTET STRING syntax.
	 * @return list of components that can be added to this list.
	 */
	public Vector getAddableSyntaxes(ValueList list)
	{
		Vector syntaxes = new Vector(); 
		syntaxes.addElement(LDAPSyntax.SYN_OCTET_STRING);
		return syntaxes;
	}
	/**
	 * The OctetString ValueLists are not restricted to have certain
	 * components that have other components that are not allowed.
	 * It depends only on whether the component is an OCTET_STRING and
	 * whether that component is a duplicate.  Duplicates are not legal.
	 * @param list the component to hold this component.
	 * @param comp the component to check for insertion.
	 * @return true if the specified component can be inserted.
	 */
	public boolean canInsertComponent(ValueList list, ValueComponent comp)
	{
		if (comp.getSyntax() == LDAPSyntax.SYN_OCTET_STRING)
		{
			// A component that equals one already in the list is refused.
			return !list.contains(comp); // only if not duplicate
		}
		return false;
	}
	/**
	 * The OctetString ValueLists are not restricted to have certain
	 * components that have other components that are not allowed.
	 * It depends only on whether the component is aleady there.
	 * @param list the component to hold this component.
	 * @param comp the component to check for removal.
	 * @return true if the specified component can be removed.
	 */
	public boolean canRemoveComponent(ValueList list, ValueComponent comp)
	{
		// Only a component already in the list can be removed.
		return list.contains(comp); // only if already there
	}
	/**
	 * When facading an OctetListStrategy, the default is to return
	 * an OctetListFacade instance.
	 * @param comp the ValueComponent to facade.
	 * @return an ValueListFacade instance.
	 */
	public Object createFacade(ValueComponent comp)
		throws IncompatibleComponentException
	{
		return new OctetListFacade((ValueList)comp);
	}
}
