/*
 * Presents one virtual list made of an optional fixed array of global entries followed by the
 * entries of an indexed enumeration. The cursor is split between iGlobalIndex, which points into
 * the global entries, and the enumeration's own position. The move methods return positions in the
 * combined list, so enumeration positions are shifted by the global entry count. A SnapinException
 * never escapes: positions fall back to 0 and fetches return empty arrays. Change events edit the
 * enumeration after it has been wrapped in an editable DefaultIndexedObjectEntryEnumeration.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.IndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;

public class IListDataModel
{
	IndexedObjectEntryEnumeration vEnum = null;								// List of items from the Shell
	ObjectEntry[] globalEntries = null; // entries shown before those of the enumeration
	/**
	 * -1 means reads come from vEnum; any other value is the index of the next global entry to
	 * read.
	 */
	int iGlobalIndex = -1;
	Shell shell = null;


	/**
	 * Set the list of empty entries assigned in the beginning of the enumeration.
	 * These items will appear at the top of the list, prior to those returned by
	 * the ObjectEntryEnumeration.
	 */
	public void setGlobalEntries(ObjectEntry []entries)
	{
		// An empty array, or one holding any null element, drops all global entries; for example
		// {a, null} leaves globalEntries null.
		if (entries.length == 0)
			entries = null;
		for(int i=0; entries != null && i < entries.length; i++)
			if (entries[i] == null)
			{
				entries = null;
				break;
			}
		globalEntries = entries;
		iGlobalIndex = -1;
	}
	
	public int moveFirst()
	{
		iGlobalIndex = -1;
		// vEnum is rewound as well, so reads move on to its first entry once the global entries
		// are used up.
		if(getGlobalEntryCount() != 0)
			iGlobalIndex = 0;
		int i;
		try
		{
			i = vEnum.moveFirst();
		}
		catch (SnapinException e)
		{
			i = 0;
		}
		return i;
	}
	
	public int moveLast()
	{
		int i;
		try
		{
			// With an empty enumeration the last position is the last global entry; for example 3
			// globals give index 2.
			if ((globalEntries != null) && (vEnum.getCount() == 0))
			{
				iGlobalIndex = getGlobalEntryCount() - 1;
				i = iGlobalIndex;
			}
			else
			{
				iGlobalIndex = -1;
				i = vEnum.moveLast() + getGlobalEntryCount();
			}
		}
		catch (SnapinException e)
		{
			i = 0;
		}
		return i;
	}
	
	public int moveTo(int index)
	{
		// Indices below the global count address a global entry directly, and vEnum is not moved.
		if ((globalEntries != null) && (index < getGlobalEntryCount()))
		{
			// The index falls within the global entries.
			iGlobalIndex = index;
			return iGlobalIndex;
		}
		int i;
		try
		{
			iGlobalIndex = -1;
			// Example: with 2 globals, index 5 becomes vEnum.moveTo(3), and the method returns 3 +
			// 2.
			i = vEnum.moveTo(index - getGlobalEntryCount());
		}
		catch (SnapinException e)
		{
			i = 0;
		}
		return i + getGlobalEntryCount();
	}
	public int moveTo(String name)
	{
		int i;
		try
		{
			iGlobalIndex = -1;
			// A name search looks only in the enumeration, so global entries are never matched;
			// the result is still shifted by the global count.
			i = vEnum.moveTo(name);
		}
		catch (SnapinException e)
		{
			i = 0;
		}
		return i + getGlobalEntryCount();
	}

	public ObjectEntry[] getNext(int iElementsToRetrieve)
	{
		ObjectEntry[] retItems = new ObjectEntry[0];
		try
		{
			if (-1 == iGlobalIndex)
				retItems = vEnum.getNext(iElementsToRetrieve);
			else
			{
				ObjectEntry[] items, res;
				items = null;
				// iCount is the number of global entries left. Example: 3 globals, iGlobalIndex 1
				// and a request for 5 give iCount 2; vEnum is rewound, 3 more entries are fetched,
				// and 5 entries come back.
				int iCount = getGlobalEntryCount() - iGlobalIndex;
				if (iElementsToRetrieve > iCount)
				{
					vEnum.moveFirst();
					items = vEnum.getNext(iElementsToRetrieve - iCount);
				}
				int iCount2 = 0;
				if (items != null)
					iCount2 = items.length;
				res = new ObjectEntry[iCount + iCount2];
				int i = 0;
				for (int l = iGlobalIndex; l < getGlobalEntryCount(); l++, i++)
					res[i] = globalEntries[l];
				if (iCount2 != 0)
				{
					for (int k = 0; k < items.length; k++, i++)
						res[i] = items[k];
					// Once enumeration entries are appended, the global entries are finished and
					// later reads go straight to vEnum.
					iGlobalIndex = -1; // reset the global index
				}
				retItems = res;
			}
		}
		catch (SnapinException exc)
		{
			retItems = new ObjectEntry[0];
		}
		
		return retItems;
	}

	public ObjectEntry[] getPrev(int iElementsToRetrieve)
	{
		ObjectEntry[] retItems = new ObjectEntry[0];
		try
		{
			if (-1 ==iGlobalIndex)
			{
				ObjectEntry[] items = vEnum.getPrev(iElementsToRetrieve);
				// A full batch from the enumeration means the start of the enumeration was not
				// reached, so no global entries are needed.
				if (iElementsToRetrieve == items.length)
					// notice that this also handles empty global buffer
					return items;
				// Must include global buffer items
				if (getGlobalEntryCount() == 0)
					return items; // The global entries are empty
				// Example: a request for 5, 2 entries returned and 4 globals give iAdditional 3,
				// so globals 1 to 3 come before the 2 entries and iGlobalIndex becomes 1.
				int iAdditional = iElementsToRetrieve - items.length;
				// this is how many global items should be displayed
				if (iAdditional > getGlobalEntryCount())
					iAdditional = getGlobalEntryCount();
				retItems = new ObjectEntry[items.length + iAdditional];
				int i = 0;
				for (int k = getGlobalEntryCount() - iAdditional; k < getGlobalEntryCount(); k++, i++)
					retItems[i] = globalEntries[k];
				for (int j = 0; j < items.length; j++, i++)
					retItems[i] = items[j];
				iGlobalIndex = getGlobalEntryCount() - iAdditional;
			}
			else if (iGlobalIndex == 0)
			{
				// At the first global entry only that entry is returned, and the cursor stays at
				// 0.
				retItems = new ObjectEntry[1];
				retItems[0] = globalEntries[0];
			}
			else
			{
				// Steps back by the full request when enough global entries precede the cursor;
				// otherwise returns everything before it and stops at 0.
				if (iElementsToRetrieve <= iGlobalIndex)
				{
					retItems = new ObjectEntry[iElementsToRetrieve];
					int i = 0;
					for (int l = iGlobalIndex - iElementsToRetrieve; l < iGlobalIndex; l++, i++)
						retItems[i] = globalEntries[l];
					iGlobalIndex -= iElementsToRetrieve;
				}
				else
				{
					retItems = new ObjectEntry[iGlobalIndex];
					for(int j = 0; j < iGlobalIndex; j++)
						retItems[j] = globalEntries[j];
					iGlobalIndex = 0;
				}
			}
		}
		catch (SnapinException exc)
		{
			retItems = new ObjectEntry[0];
		}
		return retItems;
	}

	public int getCount()
	{
		int i;

		try
		{
			i = vEnum.getCount() + getGlobalEntryCount();
		}
		catch (SnapinException e)
		{
			i = 0;
		}
		return i;
	}

	public void setBlockSize(int blockSize)
	{
		vEnum.setBlockSize(blockSize);
	}

	private int getGlobalEntryCount()
	{
		if (globalEntries == null)
			return 0;
		else
			return globalEntries.length;
	}

	public int processObjectEntryChangeEvent(ObjectEntryChangeEvent evt)
	{
		// Wrapping keeps the current enumeration and shell, and adds the append, insert, remove
		// and replace operations used below.
		if(vEnum instanceof DefaultIndexedObjectEntryEnumeration == false)
			vEnum = new DefaultIndexedObjectEntryEnumeration(vEnum, shell);

		DefaultIndexedObjectEntryEnumeration iEnum =
			(DefaultIndexedObjectEntryEnumeration)vEnum;
		int affectedIndex = -1;
		// Only types 1, 2 and 3 are handled. Appends, replacements and any other type return -1.
		switch(evt.getTypeOfModification())
		{
			case 1: // insert
			{
				if(evt.getInsertionIndex() == -1)
					iEnum.append(evt.getObjectEntry());
				else
				{
					iEnum.insert(evt.getObjectEntry(), evt.getInsertionIndex());
					affectedIndex = evt.getInsertionIndex();
				}
				break;
			}
			case 2: // remove
			{
				affectedIndex = iEnum.remove(evt.getObjectEntry());
				break;
			}
			case 3: // replace
			{
				iEnum.replace(evt.getOldObjectEntry(), evt.getObjectEntry());
				break;
			}
		}
		return affectedIndex;
	}

	public IListDataModel(ObjectEntryEnumeration listObjEMould, Shell ashell)
	{
		shell = ashell;
		// A plain enumeration is wrapped so that it can be addressed by index.
		if(listObjEMould instanceof IndexedObjectEntryEnumeration == true)
			vEnum = (IndexedObjectEntryEnumeration)listObjEMould;
		else
			vEnum = new DefaultIndexedObjectEntryEnumeration(listObjEMould, ashell);
	}
}
