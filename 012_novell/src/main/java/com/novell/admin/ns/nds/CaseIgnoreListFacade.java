/*
 * Wraps a case-ignore list value whose elements are StringValues and exposes them by index as
 * plain strings. createValueList builds a list from an array through the list syntax, while
 * addString, removeString and replaceString edit the wrapped list in place. Failures inside the
 * value layer surface as unchecked AdminError codes 1 to 4, matching the private constants.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

public final class CaseIgnoreListFacade extends ValueListFacade
{
 	private static final int COMP_CREATE = 1;
	private static final int ADD_STRING_1 = 2;
	private static final int ADD_STRING_2 = 3;
	private static final int REMOVE_STRING = 4;
	public static ValueList createValueList(String[] p_strArr)
	{
		try
		{
			Vector vector = new Vector();
			// An empty array still reaches the syntax as an empty vector, and a null array throws
			// NullPointerException here.
			for (String str : p_strArr)
			{
				vector.addElement(str);
			}
			return (ValueList)NDSSyntax.SYN_CI_LIST.createValueComponent(vector);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(1, "com.novell.admin.ns.nds.CaseIgnoreListFacade");
		}
	}

	public String[] getStrings()
	{
		// The count is read once, so the copy reflects the list at call time, and an empty list
		// yields a zero-length array.
		int count = this.valueList.getComponentCount();
		String[] strings = new String[count];
		for (int i = 0; i < count; i++) 
		{
			strings[i] = ((StringValue)this.valueList.getElementAt(i)).getValue();
		}
		return strings;
	}

	public String getString(int p_index)throws ArrayIndexOutOfBoundsException 
	{
		return ((StringValue)this.valueList.getElementAt(p_index)).getValue();
	}

	public void addString(String p_string) 
	{
		try
		{
			// Each new string is first built as a single case-ignore string component. A false
			// result from insertComponent gives code 2, and a creation failure gives code 3.
			ValueComponent component = NDSSyntax.SYN_CI_STRING.createValueComponent(p_string);
			if (!this.valueList.insertComponent(component)) 
			{
				throw new AdminError(2, getClass());
			}
		}
		catch (ComponentCreationException e) 
		{
			throw new AdminError(3, getClass());
		}
	}

	public void removeString(int p_index) throws ArrayIndexOutOfBoundsException 
	{
		// Removal goes by the component object fetched at the index rather than by position, and a
		// false result from removeComponent gives code 4.
		ValueComponent component = this.valueList.getElementAt(p_index);
		if (!this.valueList.removeComponent(component)) 
		{
			throw new AdminError(4, getClass());
		}
	}

	public void replaceString( String p_string, int p_index) throws ArrayIndexOutOfBoundsException 
	{
		replaceStringValue(p_string, p_index);
	}

	public CaseIgnoreListFacade(ValueList p_valueList) throws IncompatibleComponentException 
	{
		super(p_valueList);
		if (p_valueList.getSyntax() != NDSSyntax.SYN_CI_LIST) 
		{
			throw new IncompatibleComponentException();
		}
	}
}
