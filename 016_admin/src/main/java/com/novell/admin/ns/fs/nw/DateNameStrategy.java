package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSSyntax;

import java.util.Enumeration;
import java.util.Vector;

/**
 * List strategy for the DateName type
 *
 */

public final class DateNameStrategy extends ListStrategy
{
	public ValueComponent createValueComponent() 
	{
		// An empty template with a time component followed by a string component, in the same
		// order the facade reads them.
		ValueList vl = new ValueList(NWFSSyntax.SYN_DATE_NAME);

		// Create the declared components of
		// the value list based on the type of the field.

		vl.initList(FSSyntax.SYN_TIME.createValueComponent());
		vl.initList(FSSyntax.SYN_STRING.createValueComponent());
		return vl;
	}

	/**
	 * Accepts only a Vector of exactly two elements; anything else, including null, throws
	 * ComponentCreationException.
	 */
	public ValueComponent createValueComponent(Object data)
		throws ComponentCreationException
	{
		//this will be a vector for each component
		Vector v= null;
		//make sure it is right kind of vector
		if(data instanceof Vector)
		{
			v=(Vector)data;
		}
		//make sure we got something
		if(v!=null && v.size()==2)
		{
			ValueList vl = new ValueList(NWFSSyntax.SYN_DATE_NAME);
			// walk through the Vector; vector should have elements
			// whose have type in the same sequence as the value components
			Enumeration e = v.elements();
			// Locking the vector keeps other synchronized Vector users from changing it while the
			// two elements are read.
			synchronized (v)
			{

				// Create the value components based on
				// the type of each Vector element.
				vl.initList(FSSyntax.SYN_TIME.createValueComponent(e.nextElement()));	

				vl.initList(FSSyntax.SYN_STRING.createValueComponent(e.nextElement()));
			}
			return vl;
		}
		else
		{
			throw new ComponentCreationException();
		}
	}

	public Object createFacade(ValueComponent vc) 
		throws IncompatibleComponentException
	{ 
		return new DateNameFacade((ValueList) vc);
	}

}
