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
 * List strategy for the DeletedFileInfo type
 *
 */

public final class DeletedFileInfoStrategy extends ListStrategy
{
	public ValueComponent createValueComponent() 
	{
		// The template order, 19 slots with times at 6, 8, 10, 14 and 16 and strings at 5 and 18,
		// must match both the data-driven builder and the facade getters.
		ValueList vl = new ValueList(NWFSSyntax.SYN_DEL_FILE_INFO);

		// Create the declared components of
		// the value list based on the type of the field.

		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());


		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
		vl.initList(FSSyntax.SYN_STRING.createValueComponent());

		vl.initList(FSSyntax.SYN_TIME.createValueComponent());	
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());

		vl.initList(FSSyntax.SYN_TIME.createValueComponent());	
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());

		vl.initList(FSSyntax.SYN_TIME.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent()); //updatorid

		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());// filesize
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());// rightMask

		vl.initList(FSSyntax.SYN_TIME.createValueComponent());// lastaccessdate
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());// deletedtime

		vl.initList(FSSyntax.SYN_TIME.createValueComponent());
		vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());// deletorID
		vl.initList(FSSyntax.SYN_STRING.createValueComponent());

		return vl;
	}

	/**
	 * Requires a Vector of exactly 19 elements, or ComponentCreationException is thrown; element
	 * types are then checked only by each syntax's createValueComponent.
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
		if(v!=null && v.size()==19)
		{
			ValueList vl = new ValueList(NWFSSyntax.SYN_DEL_FILE_INFO);
			// walk through the Vector; vector should have elements
			// whose have type in the same sequence as the value components
			Enumeration e = v.elements();
			// The vector is locked while its elements are read so that synchronized Vector writers
			// cannot interleave.
			synchronized (v)
			{

				// Create the value components based on
				// the type of each Vector element.
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//parent
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//attrib
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//uniquid

				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//flags
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//nmsp
				vl.initList(FSSyntax.SYN_STRING.createValueComponent(e.nextElement()));    //fname



				vl.initList(FSSyntax.SYN_TIME.createValueComponent(e.nextElement()));	//creat date n time
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//creatorid

				vl.initList(FSSyntax.SYN_TIME.createValueComponent(e.nextElement()));	//lastarchdate
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//archiverid

				vl.initList(FSSyntax.SYN_TIME.createValueComponent(e.nextElement()));	//updatedate
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//updatorid

				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//filesize
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));    //rightMask



				vl.initList(FSSyntax.SYN_TIME.createValueComponent(e.nextElement()));	//lastaccessdate
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//delettime

				vl.initList(FSSyntax.SYN_TIME.createValueComponent(e.nextElement()));	//deletdate n time
				vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(e.nextElement()));	//delet id

				// Deletor name string, index 18.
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
		return new DeletedFileInfoFacade((ValueList) vc);
	}

}
