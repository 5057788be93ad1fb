/*
 * Wraps a 19-slot value list describing a deleted file and gives typed read access to each slot by
 * fixed index. The static createValueList builds the list: it flattens its arguments into a Vector
 * in slot order, turns each packed date/time through NPackedDateTime, and hands the Vector to the
 * SYN_DEL_FILE_INFO syntax, whose strategy checks the size and builds one component per slot. The
 * constructor then accepts only lists of that syntax, so each getter can cast its slot directly.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.fssnapins.NPackedDateTime;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Date;
import java.util.Vector;

public class DeletedFileInfoFacade extends ValueListFacade
{

	/**
	 * Error code given to AdminError when the syntax rejects the assembled Vector.
	 */
	private static final int COMP_CREATE = 1;

	/*-------------------------------------------------------
	creates aValueList for DeletedFileInfo value;
	packed date/time arguments are converted to Date objects
	*** throws AdminError
	-------------------------------------------------------*/

	public static ValueList createValueList(long parent, long attribs, long uniqueid,
								long flags, long nameSpace,String name,
								long creationDateAndTime, long creatorID,
								long lastArchiveDateAndTime,
								long lastArchiverID,long updateDateAndTime,
								long updatorID, long fileSize ,
								long inheritRightMask, long lastAccessDate,
								long deletedTime,
								long deletedDateAndTime,long deletorID,
								String deletor)
	{
		// Create the DeletedFileInfo value
		ValueList vl = null;
		try	{
			// Five slots (6, 8, 10, 14 and 16) come from packed date/time arguments; ndt holds
			// each converter only long enough to add its date object.
			NPackedDateTime ndt;
			Vector v= new Vector();
			// Element order here is the slot order: the strategy consumes the Vector front to back
			// and the getters read the same positions, so inserting or moving an element shifts
			// every later slot.
			v.addElement(new Long(parent));
			v.addElement(new Long(attribs));
			v.addElement(new Long(uniqueid));

			v.addElement(new Long(flags));
			v.addElement(new Long(nameSpace));
			v.addElement(name);

			ndt=new NPackedDateTime(creationDateAndTime);
			v.addElement(ndt.getDateObject());
			// Slot 7 is filled from creatorID, and getOwnerID reads this slot back.
			v.addElement(new Long(creatorID));

			ndt=new NPackedDateTime(lastArchiveDateAndTime);
			v.addElement(ndt.getDateObject());
			v.addElement(new Long(lastArchiverID));

			ndt=new NPackedDateTime(updateDateAndTime);
			v.addElement(ndt.getDateObject());
			v.addElement(new Long(updatorID));

			v.addElement(new Long(fileSize));
			v.addElement(new Long(inheritRightMask));

			ndt=new NPackedDateTime(lastAccessDate);
			v.addElement(ndt.getDateObject());


			// Unlike lastAccessDate just above, deletedTime goes into slot 15 as a plain Long, not
			// converted through NPackedDateTime.
			v.addElement(new Long(deletedTime));

			ndt=new NPackedDateTime(deletedDateAndTime);
			v.addElement(ndt.getDateObject());

			v.addElement(new Long(deletorID));
			v.addElement(deletor);

			// Now return the DeletedFileInfo value list
			vl = (ValueList)NWFSSyntax.SYN_DEL_FILE_INFO.createValueComponent(v);
		}
		catch(ComponentCreationException cce)
		{
			// A Vector of the wrong length or element types reaches callers as AdminError, which
			// is unchecked since the method declares no exceptions.
			throw new AdminError(COMP_CREATE, "com.novell.admin.ns.fs.DeletedFileInfoFacade");
		}
		return vl;
	}

	/**
	 * Each getter casts its slot to the wrapper type the strategy stored there; a slot holding
	 * another type fails with ClassCastException.
	 */
	public long getParent()
	{
		return  ((LongValue)super.valueList.getElementAt(0)).getValue();
	}

	public long getAttributes()
	{
		return  ((LongValue)super.valueList.getElementAt(1)).getValue();
	}

	public long getUniqueID()
	{
		return  ((LongValue)super.valueList.getElementAt(2)).getValue();
	}

	public long getFlags()
	{
		return  ((LongValue)super.valueList.getElementAt(3)).getValue();
	}

	public long getNameSpace()
	{
		return  ((LongValue)super.valueList.getElementAt(4)).getValue();
	}

	public String getName()
	{
		return ((StringValue)super.valueList.getElementAt(5)).getValue();
	}

	public Date getCreationDateAndTime()
	{
		return ((DateValue)super.valueList.getElementAt(6)).getValue();
	}

	public long getOwnerID()
	{
		return ((LongValue)super.valueList.getElementAt(7)).getValue();
	}

	public Date getLastArchiveDateAndTime()
	{
		return ((DateValue)super.valueList.getElementAt(8)).getValue();
	}

	public long getLastArchiverID()
	{
		return ((LongValue)super.valueList.getElementAt(9)).getValue();
	}

	public Date getUpdateDateAndTime()
	{
		return ((DateValue)super.valueList.getElementAt(10)).getValue();
	}

	public long getUpdatorID()
	{
		return ((LongValue)super.valueList.getElementAt(11)).getValue();
	}

	public long getFileSize()
	{
		return  ((LongValue)super.valueList.getElementAt(12)).getValue();
	}

	public long getInheritedRightsMask()
	{
		return  ((LongValue)super.valueList.getElementAt(13)).getValue();
	}

	public Date getLastAccessDate()
	{
		// Slot 14 holds the date object built from the packed lastAccessDate argument.
		return ((DateValue)super.valueList.getElementAt(14)).getValue();
	}


	public long getDeletedTime()
	{
		return  ((LongValue)super.valueList.getElementAt(15)).getValue();
	}

	public Date getDeletedDateAndTime()
	{
		return ((DateValue)super.valueList.getElementAt(16)).getValue();
	}

	public long getDeletorID()
	{
		return  ((LongValue)super.valueList.getElementAt(17)).getValue();
	}

	public String getDeletor()
	{
		return ((StringValue)super.valueList.getElementAt(18)).getValue();
	}


	/**
	* Constructs a facade for a value list. Check if the passed value
	* list belongs to the correct syntax.
	*
	* @param vlist - a value list
	* @exception IncompatibleComponentException thrown
	*/
	public DeletedFileInfoFacade(ValueList vlist) throws IncompatibleComponentException
	{
		super(vlist);
		// The syntax is compared by reference, so only a list created against SYN_DEL_FILE_INFO
		// passes; super(vlist) runs first as Java requires, then a mismatching list is rejected.
		if (vlist.getSyntax() != NWFSSyntax.SYN_DEL_FILE_INFO)
		{
			throw new IncompatibleComponentException();
		}
	} //end constructor

}
