package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.StringTokenizer;
import java.util.Vector;

// the proper use of a particular instance of this class should be
// limited to an instance of OTHER MAILBOX syntax
final class OtherMailboxStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		// The type is a PrintableString and the mailbox an IA5String, always in that order.
		ValueList list = new ValueList(LDAPSyntax.SYN_OTHER_MAILBOX); 
		list.initList((LDAPSyntax.SYN_PRINTABLE_STRING).createValueComponent());
		list.initList((LDAPSyntax.SYN_IA5_STRING).createValueComponent());
		return list;
	}
	/**
	 * Each OtherMailbox can accept a String representation of the 
	 * both components separated by a &#036 or a vector containing the 2 String 
	 * parts.
	 */
	public ValueComponent createValueComponent(Object paramObj)
		throws ComponentCreationException
	{
		String type = null;
		String box = null;
		if (paramObj instanceof String)
		{
			// Only the first two '$'-separated tokens are used. Because StringTokenizer skips
			// empty tokens, "$box" gives type "box" and a null mailbox.
			StringTokenizer st = new StringTokenizer((String)paramObj, "$");
			if (st.hasMoreTokens())
			{
				type = st.nextToken();
			}
			if (st.hasMoreTokens())
			{
				box = st.nextToken();
			}
		}
		else if (paramObj instanceof Vector)
		{
			Vector compList = (Vector)paramObj;
			// Extra elements after the first two are ignored. A non-String element in either
			// position leaves that part null.
			if (compList.size() < 2)
			{
				throw new ComponentCreationException();
			}
			if (compList.get(0) instanceof String)
			{
				type = (String)compList.get(0);
			}
			if (compList.get(1) instanceof String)
			{
				box = (String)compList.get(1);
			}
		}
		else
		{
			throw new ComponentCreationException();
		}
		ValueList list = new ValueList(LDAPSyntax.SYN_OTHER_MAILBOX); 
		list.initList((LDAPSyntax.SYN_PRINTABLE_STRING).createValueComponent(type));
		list.initList((LDAPSyntax.SYN_IA5_STRING).createValueComponent(box));
		return list;
	}
	/**
	 * When facading an OtherMailboxStrategy, the default is to return a
	 * OtherMailboxFacade instance.
	 */
	public Object createFacade(ValueComponent comp) throws IncompatibleComponentException
	{
		return new OtherMailboxFacade((ValueList)comp);
	}
	/**
	 * The LDAP string of a OtherMailbox is the concatenation of the facade
	 * components separated by a '$'.
	 * @return string representation of this ValueObject
	 */
	public String toString(ValueComponent vc)
	{
		if (vc instanceof ValueList)
		{
			ValueList list = (ValueList)vc;
			// This relies on each element's toString giving its text.
			return list.getElementAt(0) + "$" + list.getElementAt(1);
		}
		else
		{
			return vc.toString();
		}
	}
}
