/*
 * Wraps a nine-element ValueList of directory space figures and reads each one back by fixed
 * position. createValueList packs its arguments into a Vector in the order the strategy's
 * Vector-taking factory reads them. Each getter reads one index: index 7 is the volume name string
 * and the others are longs. The constructor accepts only lists with the SYN_DIR_SPACE_INFO syntax,
 * which keeps those indices valid.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

public class DirectorySpaceInfoFacade extends ValueListFacade
{
	private static final int COMP_CREATE = 1;

	public static ValueList createValueList(long a_totalBlocks, long a_availableBlocks, long a_purgeableBlocks,
				 				long a_notYetPurgeableBlocks, long a_totalDirEntries, long a_availableDirEntries,
								long a_sectorsPerBlock, String a_volumeName,long a_currentUse)
							   throws IncompatibleComponentException
	{
		ValueList valueList = null;
		try	{
			// The order these values are added sets the getter indices: blocks at 0 to 3,
			// directory entries at 4 and 5, sectors per block at 6, volume name at 7 and current
			// use at 8. Reordering these lines without also changing the getters and the strategy
			// would misread every field.
			Vector vector = new Vector();

			vector.addElement(new Long(a_totalBlocks));

			vector.addElement(new Long(a_availableBlocks));

			vector.addElement(new Long(a_purgeableBlocks));

			vector.addElement(new Long(a_notYetPurgeableBlocks));

			vector.addElement(new Long(a_totalDirEntries));

			vector.addElement(new Long(a_availableDirEntries));

			vector.addElement(new Long(a_sectorsPerBlock));

			vector.addElement(a_volumeName);

			vector.addElement(new Long(a_currentUse));

			valueList = (ValueList)NWFSSyntax.SYN_DIR_SPACE_INFO.createValueComponent(vector);
		}
		catch (ComponentCreationException e) {
			// A failed build becomes an unchecked AdminError, so callers never see
			// ComponentCreationException from this method.
			throw new AdminError(COMP_CREATE,"com.novell.admin.ns.fs.DirectorySpaceInfoFacade");
		}

		return valueList;
	}

	public long getTotalBlocks() 
	{
		ValueComponent valueComp = super.valueList.getElementAt(0);
		
		// The cast expects the element built by the integer syntax to be a LongValue, and a list
		// of another shape fails here with ClassCastException.
		return ((LongValue)valueComp).getValue();

	}

	public long getAvailableBlocks() 
	{
		ValueComponent valueComp = super.valueList.getElementAt(1);

		return ((LongValue)valueComp).getValue();
	}

	public long getPurgeableBlocks() 
	{
		ValueComponent valueComp = super.valueList.getElementAt(2);

		return ((LongValue)valueComp).getValue();
	}

	public long getNotYetPurgeableBlocks() 
	{
		ValueComponent valueComp = super.valueList.getElementAt(3);

		return ((LongValue)valueComp).getValue();
	}

	public long getTotalDirectoryEntries() 
	{
		ValueComponent valueComp = super.valueList.getElementAt(4);

		return ((LongValue)valueComp).getValue();
	}

	public long getAvailableDirectoryEntries() 
	{
		ValueComponent valueComp = super.valueList.getElementAt(5);

		return ((LongValue)valueComp).getValue();
	}

	public long getSectorsPerBlock() 
	{
		ValueComponent valueComp = super.valueList.getElementAt(6);

		return ((LongValue)valueComp).getValue();
	}

	public String getVolumeName() 
	{
		ValueComponent valueComp = super.valueList.getElementAt(7);

		// Position 7 is the only StringValue; every other getter casts to LongValue.
		return ((StringValue)valueComp).getValue();
	}

	public long getCurrentUse()
	{
		ValueComponent valueComp = super.valueList.getElementAt(8);

		return ((LongValue)valueComp).getValue();
		
	}


	public DirectorySpaceInfoFacade(ValueList a_valueList)
								throws IncompatibleComponentException
	{
		super(a_valueList);

		// The parent constructor runs first and keeps the list. This check then rejects a list
		// built for any other syntax.
		if (a_valueList.getSyntax() != NWFSSyntax.SYN_DIR_SPACE_INFO) {
				throw new IncompatibleComponentException();
		}

	}

}
