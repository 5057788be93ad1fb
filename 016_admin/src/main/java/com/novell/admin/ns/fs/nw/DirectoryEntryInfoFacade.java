/*
 * Wraps a 16-slot value list of directory entry data, fifteen long numbers plus the entry name at
 * slot 12, read back by fixed index. createValueList boxes its arguments into a Vector in slot
 * order and passes it to the SYN_DIR_ENTRY_INFO syntax, whose strategy requires exactly 16
 * elements. The constructor admits only lists of that syntax, so the getters can cast without
 * further checks.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

public class DirectoryEntryInfoFacade extends ValueListFacade
{

	/**
	 * Error code given to AdminError when building the list fails.
	 */
	private static final int COMP_CREATE = 1;

	/**
	 * Callers pass EAKeySize before EAKeyCount, yet the Vector below holds them in the reverse
	 * order; nameLength is stored as given and nothing here checks it against EntryName.
	 */
	public static ValueList createValueList(long flags, long dataStreamSize, long totalStreamSize,
								long numberOfStreams, long directoryEntryNumber, 
								long DOSDirectoryNumber, long volumeNumber,
								long EADataSize, long EAKeySize,long EAKeyCount, 
								long NSCreator, long nameLength,
								String EntryName , 
								long modifySearchAttributes, 
								long spaceAlloc, long modifyMask)
		throws IncompatibleComponentException
	{
		// Create the DirectoryEntryInfo value
		try	{
			// Each argument is boxed in the order the strategy reads; adding or moving an element
			// shifts every later index the getters use.
			Vector v= new Vector();
			v.addElement(new Long(flags));
			v.addElement(new Long(dataStreamSize));
			v.addElement(new Long(totalStreamSize));
			v.addElement(new Long(numberOfStreams));
			v.addElement(new Long(directoryEntryNumber));
			v.addElement(new Long(DOSDirectoryNumber));
			v.addElement(new Long(volumeNumber));
			v.addElement(new Long(EADataSize));
			// The key count goes into index 8 and the key size into index 9.
			v.addElement(new Long(EAKeyCount));
			v.addElement(new Long(EAKeySize));
			v.addElement(new Long(NSCreator));
			v.addElement(new Long(nameLength));
			// Slot 12 is the only string; the strategy builds it with SYN_STRING and getEntryName
			// casts it to StringValue.
			v.addElement(EntryName);
			v.addElement(new Long(modifySearchAttributes));
			v.addElement(new Long(spaceAlloc));
			v.addElement(new Long(modifyMask));

			// Now return the DirectoryEntryInfo value list
			return (ValueList)NWFSSyntax.SYN_DIR_ENTRY_INFO.createValueComponent(v);
		}
		catch(com.novell.admin.ns.ComponentCreationException cce)
		{
			// A ComponentCreationException from the syntax, such as a Vector it rejects, is
			// rethrown as the unchecked AdminError.
			throw new AdminError(COMP_CREATE, "com.novell.admin.ns.fs.DirectoryEntryInfoFacade");
		}
	}

	public long getFlags()
	{
		// Getters cast their slot to LongValue or StringValue; a slot of another type fails with
		// ClassCastException.
		return  ((LongValue)super.valueList.getElementAt(0)).getValue();
	}

	public long getDataStreamSize()
	{
		return  ((LongValue)super.valueList.getElementAt(1)).getValue();
	}

	public long getTotalStreamSize()
	{
		return  ((LongValue)super.valueList.getElementAt(2)).getValue();
	}

	public long getNumberOfStreams()
	{
		return  ((LongValue)super.valueList.getElementAt(3)).getValue();
	}

	public long getDirectoryEntryNumber()
	{
		return  ((LongValue)super.valueList.getElementAt(4)).getValue();
	}

	public long getDOSDirectoryNumber()
	{
		return  ((LongValue)super.valueList.getElementAt(5)).getValue();
	}
	public long getVolumeNumber()
	{
		return  ((LongValue)super.valueList.getElementAt(6)).getValue();
	}
	public long getExtendedAttributeDataSize()
	{
		return  ((LongValue)super.valueList.getElementAt(7)).getValue();
	}

	public long getExtendedAttributeKeyCount()
	{
		// Slot 8 is filled from the EAKeyCount argument, the ninth element added in
		// createValueList.
		return  ((LongValue)super.valueList.getElementAt(8)).getValue();
	}

	public long getExtendedAttributeKeySize()
	{
		return  ((LongValue)super.valueList.getElementAt(9)).getValue();
	}


	public long getNSCreator()
	{
		return  ((LongValue)super.valueList.getElementAt(10)).getValue();
	}

	public long getNameLength()
	{
		return  ((LongValue)super.valueList.getElementAt(11)).getValue();
	}

	public String getEntryName()
	{
		return ((StringValue)super.valueList.getElementAt(12)).getValue();
	}

	public long getModifySearchAttributes()
	{
		return  ((LongValue)super.valueList.getElementAt(13)).getValue();
	}

	public long getSpaceAlloc()
	{
		return  ((LongValue)super.valueList.getElementAt(14)).getValue();
	}


	public long getModifyMask()
	{
		return  ((LongValue)super.valueList.getElementAt(15)).getValue();
	}



	/**
	* Constructs a facade for a value list. Check if the passed value
	* list belongs to the correct syntax.
	*
	* @param vlist - a value list
	* @exception IncompatibleComponentException thrown
	*/
	public DirectoryEntryInfoFacade(ValueList vlist) throws IncompatibleComponentException
	{
		super(vlist);
		// Syntax is compared by reference: only lists built for SYN_DIR_ENTRY_INFO pass, and
		// others are rejected after super(vlist) has already run.
		if (vlist.getSyntax() != NWFSSyntax.SYN_DIR_ENTRY_INFO)
		{
			throw new IncompatibleComponentException();
		}
	} //end constructor

}
