/*
 * Builds postal address values as lists of six directory-string lines. The parsing
 * createValueComponent turns a '$'-separated string into a Vector of parts and then fills the six
 * slots from that Vector, so both input forms share one path. toString reverses this by joining
 * with '$' after dropping trailing empty lines, and createFacade wraps the list in a
 * PostalAddressFacade.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PostalAddressFacade;

import java.util.Enumeration;
import java.util.Vector;

final class PostalAddressStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		ValueList list = new ValueList(LDAPSyntax.SYN_POSTAL_ADDRESS); 
		// The default value has six empty lines, the same shape the parsing method builds from any
		// input it accepts.
		for (int i = 0; i < 6; i++)
		{
			list.initList((LDAPSyntax.SYN_DIRECTORY_STRING).createValueComponent());
		}
		return list;
	}
	/**
	 * Each Postal Address can accept a String representation of the 
	 * 6 components separated by a &#036 or a vector containing the 6 String 
	 * parts.
	 */
	public ValueComponent createValueComponent(Object paramObj)
		throws ComponentCreationException
	{
		if (paramObj instanceof String)
		{	
			Vector parts = new Vector(6);
			String st = (String)paramObj;
			// Splits on every '$' and keeps empty pieces, so "a$$b$" gives "a", "", "b", "". When
			// indexOf returns -1 the rest of the string is taken, i becomes 0 and the loop ends.
			int i = 0, j = 0;
			while (j >= 0)
			{
				j = st.indexOf('$', i);
				if (j >= 0)
				{
					parts.addElement(st.substring(i, j));
				}
				else
				{
					parts.addElement(st.substring(i));
				}
				i = j+1;
			}
			paramObj = parts;
		}
		else if (!(paramObj instanceof Vector))
		{
			throw new ComponentCreationException();
		}
		Vector compList = (Vector)paramObj;
		ValueList list = new ValueList(LDAPSyntax.SYN_POSTAL_ADDRESS); 
		Enumeration e = compList.elements();
		// Fills six slots: a missing element or a non-String element leaves an empty line, so a
		// non-String still uses up its slot.
		for (int i = 0; i < 6; i++)
		{
			Object comp = null;
			if (e.hasMoreElements())
			{
				comp = e.nextElement();
				if (comp instanceof String)
				{
					list.initList((LDAPSyntax.SYN_DIRECTORY_STRING).createValueComponent(comp));
				}
				else
				{
					comp = null;
				}
			}
			if (comp == null)
			{
				list.initList((LDAPSyntax.SYN_DIRECTORY_STRING).createValueComponent());
			}
		}
		// Any element left after six slots means more than six lines were supplied, which is
		// rejected.
		if (e.hasMoreElements())
		{
			throw new ComponentCreationException();
		}
		return list;
	}
	/**
	 * The LDAP string of a Postal Address is the concatenation of the facade
	 * components separated by a '$'.
	 * @return string representation of this ValueObject
	 */
	public String toString(ValueComponent vc)
	{
		if (vc instanceof ValueList)
		{
			ValueList list = (ValueList)vc;

			// cursor from end to beginning while skipping empty components
			int count = list.getComponentCount();
			// Trims trailing empty lines but never below one, so ["1 Main","Town","","","",""]
			// prints "1 Main$Town" and an all-empty address prints "".
			for ( ; count > 1; count--)
			{
				ValueComponent line = list.getElementAt(count-1);
				if (line.toString().length() > 0)
				{
					break;
				}
			}
			String result = list.getElementAt(0).toString();
			for (int i = 1; i < count; i++)
			{
				result += "$" + list.getElementAt(i).toString();
			}
			return result;
		}
		else
		{
			return vc.toString();
		}
	}
	public Object createFacade(ValueComponent comp) throws IncompatibleComponentException
	{
		return new PostalAddressFacade((ValueList)comp);
	}
}
