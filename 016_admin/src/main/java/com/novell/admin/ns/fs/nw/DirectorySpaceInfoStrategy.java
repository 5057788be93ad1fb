/*
 * Builds the directory space info ValueList, either as nine default elements or from a
 * nine-element Vector, and wraps finished lists in a DirectorySpaceInfoFacade. Both factories
 * append in the same order: seven integer components, one string at position 7, then a last
 * integer. This matches the indices the facade reads.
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

public final class DirectorySpaceInfoStrategy extends ListStrategy
{
	public ValueComponent createValueComponent()
	{
		// initList appends in call order, so positions 0 to 8 follow these lines exactly, and each
		// element takes its syntax's default value.
		ValueList newDirList = new ValueList(NWFSSyntax.SYN_DIR_SPACE_INFO);
		
		newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		newDirList.initList(FSSyntax.SYN_STRING.createValueComponent());
		newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		
		return newDirList;
	}

	public ValueComponent createValueComponent(Object a_value) throws ComponentCreationException
	{
		// null is rejected here as well, because instanceof is false for null.
		if ((a_value instanceof java.util.Vector) == false) {
			throw new ComponentCreationException();
		}

		Vector values = (Vector)a_value;

		// Exactly nine values are needed, one per list position. A Vector with fewer or more
		// values is refused, not padded or truncated.
		if (values.size() != 9) {
			throw new ComponentCreationException();
		}

		ValueList newDirList = new ValueList(NWFSSyntax.SYN_DIR_SPACE_INFO);

		// While its nine elements are read, this holds the Vector's own lock, which its
		// synchronized methods also take, so those methods called from other threads cannot change
		// it.
		synchronized (values) {

			Enumeration enumeration = values.elements();

			// Each nextElement call moves one position forward, so the eighth value read goes to
			// the string syntax and the ninth goes back to an integer.
			newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent(enumeration.nextElement()));
			newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent(enumeration.nextElement()));
			newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent(enumeration.nextElement()));
			newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent(enumeration.nextElement()));
			newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent(enumeration.nextElement()));
			newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent(enumeration.nextElement()));
			newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent(enumeration.nextElement()));
			newDirList.initList(FSSyntax.SYN_STRING.createValueComponent(enumeration.nextElement()));
			newDirList.initList(FSSyntax.SYN_INTEGER.createValueComponent(enumeration.nextElement()));
		}

		return newDirList;
	}

	public Object createFacade(ValueComponent  a_valueComponent)
							   throws IncompatibleComponentException
	{
		// A component that is not a ValueList fails this cast, and a ValueList of the wrong syntax
		// is refused by the facade constructor.
		return new DirectorySpaceInfoFacade((ValueList)a_valueComponent);
	}


}
