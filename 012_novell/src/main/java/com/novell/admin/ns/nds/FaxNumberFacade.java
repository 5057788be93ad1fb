/*
 * Wraps a fax-number value list with long bits at element 0 and a string telephone number at
 * element 1. The factory builds the list through the fax-number syntax and turns a creation
 * failure into AdminError code 1. The constructor accepts only lists of that syntax. Unlike
 * setBits, setTeleNumber checks the new number against the telephone-number syntax before
 * replacing it.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.FacadeParameterException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.ValueStrategy;

import java.util.Vector;

public final class FaxNumberFacade extends ValueListFacade
{
	private static final int COMP_CREATE = 1;
	public static ValueList createValueList(long p_bits, String p_teleNumber)
	{
		try
		{
			Vector vector = new Vector();
			vector.addElement(new Long(p_bits));
			vector.addElement(p_teleNumber);
			return (ValueList)NDSSyntax.SYN_FAX_NUMBER.createValueComponent(vector);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(1, "com.novell.admin.ns.nds.FaxNumberFacade");
		}
	}

	public long getBits() 
	{
		return ((LongValue)this.valueList.getElementAt(0)).getValue();
	}

	public String getTeleNumber()
	{
		return ((StringValue)this.valueList.getElementAt(1)).getValue();
	}

	public void setBits(long p_bits) 
	{
		replaceLongValue(p_bits, 0);
	}

	public void setTeleNumber( String p_teleNumber)throws FacadeParameterException 
	{
		// The candidate is tested with the telephone-number syntax's ValueStrategy. If that
		// strategy cannot create a value, the element stays unchanged and FacadeParameterException
		// is thrown.
		if (((ValueStrategy)NDSSyntax.SYN_TEL_NUMBER.getStrategy()).canCreateValue(p_teleNumber)) 
		{
			replaceStringValue(p_teleNumber, 1);
			return;
		}
		throw new FacadeParameterException();
	}

	public FaxNumberFacade( ValueList p_valueList) throws IncompatibleComponentException 
	{
		super(p_valueList);
		if (p_valueList.getSyntax() != NDSSyntax.SYN_FAX_NUMBER) 
		{
			throw new IncompatibleComponentException();
		}
	}
}
