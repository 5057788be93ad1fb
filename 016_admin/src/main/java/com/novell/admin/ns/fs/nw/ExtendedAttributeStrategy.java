/*
 * Builds extended-attribute ValueLists holding a string name followed by an octet string, either
 * as empty defaults or from a two-element Vector. Finished lists are wrapped in
 * ExtendedAttributeFacade.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSSyntax;

import java.util.Enumeration;
import java.util.Vector;

public final class ExtendedAttributeStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		// initList appends, so the name lands at position 0 and the octet string at position 1.
		ValueList newDirList = new ValueList(NWFSSyntax.SYN_EXTENDED_ATTRIBUTE);

		newDirList.initList(FSSyntax.SYN_STRING.createValueComponent());
		newDirList.initList(FSSyntax.SYN_OCTET_STRING.createValueComponent());

		return newDirList;
	}

	public ValueComponent createValueComponent(Object a_value) throws ComponentCreationException
	{
		// Both null and non-Vector inputs fail this test.
		if ((a_value instanceof java.util.Vector) == false) {
			throw new ComponentCreationException();
		}

		Vector values = (Vector)a_value;
		// Exactly two values are required: the name first, then the data.
		if (values.size() != 2) {
			throw new ComponentCreationException();
		}

		ValueList newDirList = new ValueList(NWFSSyntax.SYN_EXTENDED_ATTRIBUTE);
		// Holding the Vector's own lock stops its synchronized methods, called from other threads,
		// from changing it while the two elements are read.
		synchronized (values) {
			Enumeration enumeration = values.elements();
			newDirList.initList(FSSyntax.SYN_STRING.createValueComponent(enumeration.nextElement()));
			newDirList.initList(FSSyntax.SYN_OCTET_STRING.createValueComponent(enumeration.nextElement()));
		}

		return newDirList;
	}

	public Object createFacade(ValueComponent  a_valueComponent)
							   throws IncompatibleComponentException
	{
		// A component that is not a ValueList fails the cast, and a list of another syntax is
		// refused by the facade.
		return new ExtendedAttributeFacade((ValueList)a_valueComponent);
	}

}
