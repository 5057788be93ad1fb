/*
 * Wraps an email-address value list with a long type at element 0 and a string address at element
 * 1, offering typed access to both. The factory puts the values into a vector in that order and
 * hands it to the email-address syntax. The constructor accepts only lists of that syntax.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

public final class EmailAddressFacade extends ValueListFacade
{
	private static final int COMP_CREATE = 1;
	public static ValueList createValueList(long p_type, String p_address)
	{
		try
		{
			Vector vector = new Vector();
			vector.addElement(new Long(p_type));
			vector.addElement(p_address);
			return (ValueList)NDSSyntax.SYN_EMAIL_ADDRESS.createValueComponent(vector);
		}
		catch (ComponentCreationException e)
		{
			// A creation failure becomes an unchecked AdminError with code 1, named by this class.
			throw new AdminError(1, "com.novell.admin.ns.nds.EmailAddressFacade");
		}
	}

	public long getType()
	{
		return ((LongValue)this.valueList.getElementAt(0)).getValue();
	}

	public String getAddress()
	{
		return ((StringValue)this.valueList.getElementAt(1)).getValue();
	}

	public void setType(long p_type) 
	{
		// Each setter replaces the component at its fixed position through the base class helpers.
		replaceLongValue(p_type, 0);
	}

	public void setAddress( String p_address) 
	{
		replaceStringValue(p_address, 1);
	}

	public EmailAddressFacade( ValueList p_valueList)throws IncompatibleComponentException 
	{
		super(p_valueList);
		if (p_valueList.getSyntax() != NDSSyntax.SYN_EMAIL_ADDRESS) 
		{
			throw new IncompatibleComponentException();
		}
	}
}
