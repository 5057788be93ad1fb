/*
 * Wraps a back-link value list, reading element 0 as a string object name and element 1 as a long
 * remote ID, and writing them back through the base class replace helpers. The static factory
 * builds such a list through the back-link syntax. The constructor accepts only lists of that
 * syntax and throws IncompatibleComponentException otherwise.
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

public final class BackLinkFacade extends ValueListFacade
{
	private static final int COMP_CREATE = 1;
	public static ValueList createValueList(String p_distName, long p_remoteId)
	{
		try
		{
			Vector vector = new Vector();
			// The vector hands the remote ID first and the name second to the syntax, and a
			// creation failure surfaces as an unchecked AdminError with code 1.
			vector.addElement(new Long(p_remoteId));
			vector.addElement(p_distName);
			return (ValueList)NDSSyntax.SYN_BACK_LINK.createValueComponent(vector);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(1, "com.novell.admin.ns.nds.BackLinkFacade");
		}
	}

	public long getRemoteId()
	{
		return ((LongValue)this.valueList.getElementAt(1)).getValue();
	}

	public String getObjectName() 
	{
		return ((StringValue)this.valueList.getElementAt(0)).getValue();
	}

	public void setRemoteId(long p_remoteId) 
	{
		replaceLongValue(p_remoteId, 1);
	}

	public void setObjectName(String p_distName) 
	{
		replaceStringValue(p_distName, 0);
	}

	public BackLinkFacade(ValueList p_valueList) throws IncompatibleComponentException 
	{
		super(p_valueList);
		if (p_valueList.getSyntax() != NDSSyntax.SYN_BACK_LINK) 
		{
			throw new IncompatibleComponentException();
		}
	}
}
