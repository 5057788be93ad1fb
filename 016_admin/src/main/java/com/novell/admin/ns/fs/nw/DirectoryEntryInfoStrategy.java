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
 * List strategy for the DirectoryEntryInfo type
 *
 */

public final class DirectoryEntryInfoStrategy extends ListStrategy
{
	public ValueComponent createValueComponent() 
	{
		// The empty template has the 16 components of the data-driven builder below, in the same
		// layout, which the facade getters index.
		ValueList vl = new ValueList(NWFSSyntax.SYN_DIR_ENTRY_INFO);

		// Create the declared components of
		// the value list based on the type of the field.

		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_STRING.createValueComponent());

		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());

		return vl;
	}

	/**
	 * Requires a Vector of exactly 16 elements; index 12 must be the name and all the others
	 * numeric.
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
		if(v!=null && v.size()==16)
		{
			ValueList vl = new ValueList(NWFSSyntax.SYN_DIR_ENTRY_INFO);
			// walk through the Vector; vector should have elements
			// whose have type in the same sequence as the value components
			Enumeration e = v.elements();
			// The vector is locked while its elements are read so that synchronized Vector writers
			// cannot interleave.
			synchronized (v)
			{

				// Create the value components based on
				// the type of each Vector element.
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//flags
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//datastreamsize
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//totalstreamsize
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//streamno
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//directoryentryno
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//DOSdirectoryentroyno
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//volumeno	
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//exattributedatasize
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));    //EA keycount
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//EA keysize
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//NS creator
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//namelen
				vl.initList(FSSyntax.SYN_STRING.createValueComponent(e.nextElement()));		//name

				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//modifysearchattributes
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//spacealloc
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//modifymask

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
		// The cast requires a ValueList; the facade constructor then rejects lists of any other
		// syntax.
		return new DirectoryEntryInfoFacade((ValueList) vc);
	}

}
