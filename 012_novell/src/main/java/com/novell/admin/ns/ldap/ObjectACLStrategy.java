package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.ObjectACLFacade;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * List strategy for ACL values, made of an attribute name, a subject DN
 * and a privilege mask.
 */
final class ObjectACLStrategy extends ListStrategy
{
	// for translating between LDAP Bitwise and NetWare Bitwise
	private static final int INHERIT_CTL_BIT = 0x40;

	/**
	 * Create a new ValueComponent instance of this strategy.
	 */
	public ValueComponent createValueComponent()
	{
		// Components are always added in the order attribute name, subject DN, privileges;
		// toString and the facade read them by these positions 0, 1 and 2.
		ValueList list = new ValueList(LDAPSyntax.SYN_NDS_ACL); 
		list.initList((LDAPSyntax.SYN_DIRECTORY_STRING).createValueComponent());
		list.initList((LDAPSyntax.SYN_DN).createValueComponent());
		list.initList((LDAPSyntax.SYN_INTEGER).createValueComponent());
		return list;
	}
	/**
	 * Create a new ValueComponent instance of this strategy based on the 
	 * specified Object.
	 * 
	 * <p>The supplied object can be  a <code>String</code> containing Netware
	 * formatted ACL value or Vector containing the LDAP components
	 * of the ACL.
	 * The format of the String is "priv- value#scope#subject#attrName".  The components that are passed as the vector are the same as the components in
	 * the string format. Where [All Attrs Rights] and [Entry Rights] strings
	 * convey the inheritance information, only this information will be used as
	 * the scope component.
	 * @return the ValueComponent instance of the syntax
	 * @exception ComponentCreationException if the specified Object is not
	 * valid for this component.
	 */
	public ValueComponent createValueComponent(Object paramObj)
		throws ComponentCreationException
	{
		Long priv = null;
		String scope = null;
		String subject = null;
		String attrName = null;
		if (paramObj instanceof String)
		{
			// Tokens are read without checking for more, so a string with fewer than four parts
			// throws NoSuchElementException rather than ComponentCreationException.
			StringTokenizer st = new StringTokenizer((String)paramObj, "#");
			// A non-numeric privilege token throws NumberFormatException.
			priv = new Long(st.nextToken());
			scope = st.nextToken();
			subject = st.nextToken();
			attrName = st.nextToken();
			int bit = -1; // ignore
			// For the two special attribute names the meaning of the inherit bit is reversed:
			// "entry" sets it and "subtree" clears it.
			if (attrName.equalsIgnoreCase("[All Attributes Rights]") ||
				attrName.equalsIgnoreCase("[Entry Rights]"))
			{
				if (scope.equalsIgnoreCase("entry"))
					bit = 1; // turn on
				else if (scope.equalsIgnoreCase("subtree"))
					bit = 0; // turn off
			} else
			{
				if (scope.equalsIgnoreCase("entry"))
					bit = 0; // turn off
				else if (scope.equalsIgnoreCase("subtree"))
					bit = 1; // turn on
			}
			// Any scope other than "entry" or "subtree" leaves bit at -1, so the privileges are
			// kept as given.
			if (bit == 1)
			{
				// Example: privileges 3 with the bit turned on become 3 | 0x40 = 67.
				priv = new Long(priv.longValue() | (long)INHERIT_CTL_BIT);		
			}
			else if (bit == 0)
			{
				// Example: privileges 67 with the bit turned off become 67 & ~0x40 = 3.
				priv = new Long(priv.longValue() & (long)~INHERIT_CTL_BIT);		
			}
		}
		else if (paramObj instanceof Vector)
		{
			Vector compList = null;

			compList = (Vector) paramObj;
			// Exactly three components are required, but only their types are checked.
			if (compList.size() != 3)
			{
				throw new ComponentCreationException();
			}
			// Holding the Vector's lock keeps other synchronized Vector calls from changing it
			// during the enumeration.
			synchronized(compList)
			{
				Object comp;

				Enumeration e = compList.elements();
				while (e.hasMoreElements())
				{
					comp = e.nextElement();
					if (comp instanceof String)
					{
						// The first String found is taken as the attribute name and any later
						// String as the subject, so the Vector's order decides which is which.
						if (attrName == null)
						{
							attrName = (String)comp;
						}
						else
						{
							subject = (String)comp;
						}
					}
					else if (comp instanceof Long)
					{
						// The Vector form carries no scope, so the privileges are used as given
						// with no change to the inherit bit.
						priv = (Long)comp;
					}
				}
			}
		}
		else
		{
			throw new ComponentCreationException();
		}
		// Any part the Vector did not supply is still null when it is passed to
		// createValueComponent here.
		ValueList list = new ValueList(LDAPSyntax.SYN_NDS_ACL); 
		list.initList((LDAPSyntax.SYN_DIRECTORY_STRING).createValueComponent(attrName));
		list.initList((LDAPSyntax.SYN_DN).createValueComponent(subject));
		list.initList((LDAPSyntax.SYN_INTEGER).createValueComponent(priv));
		return list;
	}
	public Object createFacade(ValueComponent comp) throws IncompatibleComponentException
	{
		return new ObjectACLFacade((ValueList)comp);
	}
	/**
	 * Get a String representation of the ACL value in the
	 * "privs#scope#subject#attrName" format.
	 * @return string representation of this ValueObject
	 */
	public String toString(ValueComponent vc)
	{
		if (vc instanceof ValueList)
		{
			ValueList list = (ValueList)vc;
			// The casts assume the list was built by this strategy, with the components in the
			// order attribute name, subject, privileges.
			String attrName = ((StringValue)list.getElementAt(0)).getValue();
			String subject = ((StringValue)list.getElementAt(1)).getValue();
			long privs = ((LongValue)(list.getElementAt(2))).getValue();

			long inheritBit;

			// translate LDAP INHERIT bit into NetWare INHERIT bit
			inheritBit = privs & (long)INHERIT_CTL_BIT; // On or Off

			// This initial value is always overwritten by one of the two branches below.
			String scope = "subtree"; // default for special attribute names
			// NetWare objectClass & ACL strings are different for
			// different scope conventions.
			if (!(attrName.equalsIgnoreCase("[All Attributes Rights]") ||
				 attrName.equalsIgnoreCase("[Entry Rights]")))			
			{	
				// This must mirror the mapping in createValueComponent so that a parsed string
				// prints back with the same scope.
				scope = (inheritBit != (long)0) ? "subtree" : "entry";
			}
			else // this is the default
				scope = (inheritBit != (long)0) ? "entry" : "subtree";

			// Example: privileges 67 on a normal attribute print as "67#subtree#subject#attrName".
			return new String(privs + "#" + scope + "#" + subject + "#" + attrName);
		}
		else
		{
			return vc.toString();
		}
	}
}
