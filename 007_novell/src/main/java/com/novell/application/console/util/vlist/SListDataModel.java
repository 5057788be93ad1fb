package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultVirtualObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.VirtualObjectEntryEnumeration;

/**
 * Joins a sorted array of global entries, placed before the entries of a virtual enumeration, into
 * one list. iGlobalIndex tracks the cursor inside the globals; at -1 the enumeration's own cursor
 * is used. Positions are scaled so that 10000 spans the whole combined count.
 */
public class SListDataModel
{

    /**
     * Sentinel meaning the total has not been computed. getCount stores the total once and keeps
     * it until setGlobalEntries resets it.
     */
    private static final int InvalidEntryCount = -1;

    private VirtualObjectEntryEnumeration vEnum = null;

	// *********************
	// GLOBAL ENTRIES (SORTED)
	// *********************
	private ObjectEntry[] globalEntries = null;

	// index of last global entry returned has valid values from 0 - (gEntryCount -1)
	// -1 == last entry returned in the list also "off the end" position
	// -2 == before start of the list aka "off before the start of the list" position & nothing else
	private int iGlobalIndex = -1;

    /**
     * Read once in the constructor. It stays 0 if the enumeration throws.
     */
    private int m_iLastEntryPosition;

    private int m_iTotalEntryCount = InvalidEntryCount;

    public void setGlobalEntries(ObjectEntry[] entries)
    {

	// set the global entries and reset internal global entries helper variables

        if (entries.length == 0)
        {
            entries = (ObjectEntry[])null;
		}


        for( int i=0; entries != null && i< entries.length; i++)
        {
            if( entries[i] == null)
            {
                entries = (ObjectEntry[])null;
                break;
            }
        }

        globalEntries = entries;
        m_iTotalEntryCount = InvalidEntryCount;
        // -1 leaves the cursor on the enumeration, not on the first global entry.
        iGlobalIndex = -1;
    }






    public int moveTo(int position)
    {
	// move to the specified position in the list and return the position moved to

		int iListPosition = position;	// user specified position translated into the underlying list specific position
		int iPositionMovedTo = 0;	// position reported by the underlying list
		int iPositionReturned = -3; // -3 == the returned position comes from the underlying list

        // With no global entries, the position goes straight to the enumeration and its reply is
        // returned.
        if( getGlobalEntryCount() != 0)
        {
            int iGlobalIndex = 0;

			if( position == 0)
			{	// beginning of combined list
				iListPosition = 0;
				iPositionReturned = 0;
				this.iGlobalIndex = 0;

			}
			else if( position == -1)
			{	// before beginning of combined list
				iListPosition = 0;
				iPositionReturned = -1;
				// -2 makes the next getNext start at global entry 0 while the enumeration is
				// parked at 0.
				this.iGlobalIndex = -2;

			}
			else if( position == m_iLastEntryPosition)
			{	// end of combined list
                // iPositionReturned stays -3, so the enumeration's reply is returned below and the
                // index is reset to -1.
                this.iGlobalIndex = -1;
            }
            else
			{
				// user wants to position somewhere in the middle of the combined list

				// translate the position
				iGlobalIndex = translatePositionToIndex(position);

				// determine where to position in model
                if( iGlobalIndex < getGlobalEntryCount())
				{
					// global entry hit
					iListPosition = 0;
					iPositionReturned = translateIndexToPosition(iGlobalIndex);
					this.iGlobalIndex = iGlobalIndex;

				}
				else
				{
					// list model hit
                    iListPosition = translateListIndexToListPosition(iGlobalIndex - getGlobalEntryCount());

					// now translate back into the position we expect to return
					iPositionReturned = translateListModelPosition(iListPosition);

					this.iGlobalIndex = -1; // we'll be off the list model in a minute
				}

			}
		}
        // A SnapinException is swallowed, and iPositionMovedTo then stays 0.
        try
        {
            iPositionMovedTo = vEnum.moveTo(iListPosition);
		}
        catch(SnapinException se)
        {}

		if( -3 == iPositionReturned)
		{
			this.iGlobalIndex = -1;	// we're at the end of the list model regardless of global entries
			return iPositionMovedTo;
		}
		else
		{
			return iPositionReturned;
		}
    }

    public int moveTo(String name)
    {
        int position = 0;
        try
        {
            // The enumeration must be a BrowserObjectEntryEnumeration, or the cast throws
            // ClassCastException, which is not caught here.
            position = vEnum.moveTo(name);
        }
        catch(SnapinException ie)
        {}

        if( getGlobalEntryCount() != 0)
        {
            position = translateListModelPosition(position);
        }

        iGlobalIndex = -1; //reset

        return position;
    }

	public int moveLeft(int count)
	{
	// move left count positions in the list and return how many spots we moved.
	// *Negative has no meaning here. If you want to move right, use moveRight
        if( count == 0)
        {
            return 0;   //NOOP
        }

        int countActuallyMoved = 0;

        try
        {

        if( -1 != iGlobalIndex)
        {   // this is an easy case because everything we need to traverse is in the global entries
	 	 	if( (iGlobalIndex == 0) || (-2 == iGlobalIndex))
			{	// already at or before the start of the list
				return 0;
			}

			// For example, index 5 and count 3 leave index 2 and report 3.
			if( count <= iGlobalIndex)
			{	// each position moved results in our global index moving left
				iGlobalIndex -= count;
				return count;

			}
			else
			{	// we can only move back to the start of the global entries
				// Only iGlobalIndex steps are possible. The cursor is parked before the start.
				countActuallyMoved = iGlobalIndex;
				iGlobalIndex = -2;
				return countActuallyMoved;
			}
        }
	// iGlobalIndex == -1 if we've gotten here. So more work has to be done
        countActuallyMoved = vEnum.moveLeft(count);

		if( countActuallyMoved == count || getGlobalEntryCount() == 0)
		{	// moved the requested count and don't have to do anything about global entries
			return countActuallyMoved;
		}
		else
		{	// we have global entries and were asked to go further left than we could
			// For example, with 20 globals, count 10 and 4 steps on the enumeration, 6 steps go
			// into the globals, giving index 14. The cap keeps the index at 0 or above.
			int iMovedToGlobalEntryCount = count - countActuallyMoved;

			if( iMovedToGlobalEntryCount > getGlobalEntryCount())
			{
				iMovedToGlobalEntryCount = getGlobalEntryCount();
				countActuallyMoved = countActuallyMoved + iMovedToGlobalEntryCount;
			}
			else
			{
				countActuallyMoved = countActuallyMoved + iMovedToGlobalEntryCount;
			}

			// set the global position, set the list position
			iGlobalIndex = getGlobalEntryCount() - iMovedToGlobalEntryCount;
            // While the cursor is in the globals, the enumeration waits at its start.
            vEnum.moveTo(0);
		}

        }
        catch(SnapinException ve)
        {}

		return countActuallyMoved;
    }

    public int moveRight(int count)
    {
	// move right count positions in the list and return how many spots we moved
        if( count == 0)
        {
            return 0;   //NOOP
        }
	// Note - this algorithm is very similar to moveLeft but they are very different beasts. moveLeft does not
	// suffer from the problem described below -> "remember we have to" ...

	// caveat -> be careful here because sometimes we count an iGlobalIndex value 1-past the end of the array
// 		but we're really on the next model position. remember we have to go right past the global entries into the listmodel at that
// 		position
        int  countActuallyMoved = 0;  int iMovedToGlobalEntries = 0;

        try
        {
		 		// Before the start counts as global index 0 when moving right.
		 		if( -2 == iGlobalIndex)
			{	// we could have been to the right of globalentries at some point, but the moment we requested on position away
				// we were back at the start
				iGlobalIndex = 0;
			}


        if( -1 == iGlobalIndex)
        {   // nothing to do with global entries
            countActuallyMoved = vEnum.moveRight(count);
        }
        else
        { // there are global entries in the list
			countActuallyMoved = 0;
            // Global entries from the cursor to the end of the array.
            int iGlobalCount = getGlobalEntryCount() - iGlobalIndex;

            if( count < iGlobalCount)
            {
				iMovedToGlobalEntries = count;
													// no need to touch the list model, all we need to do is move us to the right in the iGlobalIndex
				iGlobalIndex += iMovedToGlobalEntries;
            }
            else if( count == iGlobalCount)
            {
				iMovedToGlobalEntries = count;
				// Landing just past the last global hands over to the enumeration at its position
				// 0, which is not stepped over.
				vEnum.moveTo(0);
	                iGlobalIndex = -1;	 // remember we have to sync off the global list model
							// eg goto the next position
                        // list model has not moved
            }
            else if( count > iGlobalCount)
            {
                iMovedToGlobalEntries = iGlobalCount;

				vEnum.moveTo(0);
                    // For example, with 20 globals, index 15 and count 8, 5 globals are passed and
                    // the enumeration moves 3.
                    countActuallyMoved = vEnum.moveRight(count - iMovedToGlobalEntries);
	                iGlobalIndex = -1;	 // remember we have to sync off the global list model
							// eg goto the next position
            }
    }

	return (countActuallyMoved + iMovedToGlobalEntries);
        }
        catch(SnapinException ve)
        {}

	return 0;
    }

    /**
     * Returns up to count entries in list order, globals first and then enumeration entries.
     */
    public ObjectEntry[] getNext(int count)
    {
		ObjectEntry[] arEntries = new ObjectEntry[0];

        try
        {

		if( -2 == iGlobalIndex)
		{	// user likely called moveTo(-1) (beforeStartOfList()) and then call getNext(). the compensate
			// for that by reseting the index to 0 so we pick up the start of the list.
			iGlobalIndex = 0;
		}

        if( -1 != iGlobalIndex)
        {   // at least some of the request can be satisfied from the global entries

            ObjectEntry[] arVEntries = null;
            int iGlobalCount = getGlobalEntryCount() - iGlobalIndex;
            int iEntryCount = 0; int iVEntryCount = 0;
            if( count < iGlobalCount)
            {	// not bringing listmodel into the picture really easy
                iEntryCount = count;
            }
            else if( count == iGlobalCount)
            {	// everything comes from global entries
                iEntryCount = count;
				// The enumeration is rewound so its entries follow the last global entry.
				vEnum.moveTo(0);
			// don't reset the index here, let the index be changed below after arEntries is built up
	   		 }
            else if( count > iGlobalCount)
            {
				// bring in the listmodel, because global entries are short of arEntries demand
                iEntryCount = iGlobalCount;
				vEnum.moveTo(0);
				// don't reset the index here, let the index be changed below after arEntries is built up

				arVEntries = vEnum.getNext(count - iEntryCount);	// count - iEntryCount == how much we need to get from listmodel

            }


			if( arVEntries != null)
			{
				iVEntryCount = arVEntries.length;
			}

            // build up the entries
			arEntries = new ObjectEntry[iEntryCount + iVEntryCount];

			// global entries
			int iArrayIndex = 0;
			// Copies from the old index, which is why iGlobalIndex is advanced only after the
			// copy.
			for( int i = iGlobalIndex; i < iGlobalIndex + iEntryCount; ++i)
			{
				arEntries[iArrayIndex] = globalEntries[i];
				++iArrayIndex;
			}

			// listmodel entries
			// could be all of the entries
			// could be none
			// could be between 1 -> total count
			if( 0 != iVEntryCount)
			{
									for(int i = 0; i < arVEntries.length; ++i)
				{
					arEntries[iArrayIndex] = arVEntries[i];
					++iArrayIndex;

				}
				iGlobalIndex = -1; // when we make it to listModel then we're moving on the listModel
				return arEntries;
			}
			else
			{
				iGlobalIndex += iEntryCount;	// update the index value
				// For example, with 20 globals, index 15 and count 5, the index becomes 20 and so
				// -1.
				if( iGlobalIndex >= getGlobalEntryCount())
				{	 	// the index variable points off the end if we just returned
							// the last global entry. so tip toe it off the end
						iGlobalIndex = -1;
				}
			}


            return arEntries;
        }
		// iGlobalIndex == -1 so no work has to be done using the global entries
        arEntries = vEnum.getNext(count);

		}
        catch(SnapinException ve)
        {}


        return arEntries;
    }

    /**
     * Returns up to count entries ending at the cursor, leftmost first.
     */
    public ObjectEntry[] getPrev(int count)
    {

		ObjectEntry[] arEntries= new ObjectEntry[0];

        try
        {

		if( -1 != iGlobalIndex)
        {   // at least some of the request can be satisfied from the global entries
    	 	 	if( (iGlobalIndex == 0) || (-2 == iGlobalIndex))
			{	// iGlobalIndex == 0 means user has moved to the beginning of the list
				//every time user moves back, iGlobalIndex needs to move BACK
				// global entries don't need to be brought into the picture until index hits 0
				arEntries = new ObjectEntry[0];	// return empty because there is nothing to the left of the global entries
	 			return arEntries;
			}

			if( count <= iGlobalIndex)
			{
				// total count fits within existing iGlobalIndex, eg no need to get elements from listmodel
				arEntries = new ObjectEntry[count];
				int iSrc = 0;
				// For example, index 7 and count 3 return globals 4, 5 and 6 and leave index 4.
				for(int i = iGlobalIndex - count; i < iGlobalIndex; ++i)
				{
					arEntries[iSrc] = globalEntries[i];
					++iSrc;

				}

				iGlobalIndex -= count;
			}
			else if( count > iGlobalIndex)
			{	// return everything before the index
				arEntries = new ObjectEntry[iGlobalIndex];
				for(int i = 0; i < iGlobalIndex; ++i)
				{
					arEntries[i] = globalEntries[i];

				}

				iGlobalIndex = -2; // we're now off the beginning of the world
			}

			return arEntries;

        }
        // iGlobalIndex == -1 so the request starts in the list model
        ObjectEntry[] arVEntries = vEnum.getPrev(count);

	// A short reply from the enumeration is made up from the tail of the global entries, which are
	// placed before the enumeration entries.
	if( count != arVEntries.length && 0 != getGlobalEntryCount())
	{	// the listModel didn't satisfy the whole request
		// need to shift and combine

		// need to pick up arVEntries.length list model entries
		// don't forget to subtract arVEntries.length from count gotten from the listModel
		int iGlobalEntryCount = count - arVEntries.length; // and total entries get added together below

		if( iGlobalEntryCount > getGlobalEntryCount())
		{
			iGlobalEntryCount = getGlobalEntryCount();
		}


						int iArrayIndex = 0;
			arEntries = new ObjectEntry[iGlobalEntryCount + arVEntries.length];

			// For example, with 20 globals, count 10 and 4 from the enumeration, globals 14 to 19
			// come first and the index becomes 14.
			for(int iSrc = getGlobalEntryCount() - iGlobalEntryCount; iSrc < getGlobalEntryCount(); ++iSrc)
			{
				arEntries[iArrayIndex] = globalEntries[iSrc];
				++iArrayIndex;

			}

		// put the listmodel objects in the same array
		for(int i = 0; i < arVEntries.length; ++ i)
		{
			arEntries[iArrayIndex] = arVEntries[i];
			++iArrayIndex;

		}

		// reset the index & listModel

		iGlobalIndex = getGlobalEntryCount() - iGlobalEntryCount;
		vEnum.moveTo(0);
		return arEntries;
	}
	else
	{
			arEntries = arVEntries;
	}


        }
        catch(SnapinException ve)
        {}

		return arEntries;



    }

    /**
     * Returns a scaled position, -1 before the start, or -2 passed through when past the end.
     */
    public int getCurrentPosition()
    {

		int iCurrentListModelPosition = 0;

        if( iGlobalIndex >= 0)
        {   // global entries exist

	    		if( iGlobalIndex == 0)
			{	// short circuit the noop
				return 0;
			}

            // For example, index 10 of 200 entries gives 10 * 10000 / 200 = 500.
            iCurrentListModelPosition = translateIndexToPosition( iGlobalIndex);
        }
		else if( -2 == iGlobalIndex)
		{
			iCurrentListModelPosition = -1;	// this is a special position saying we're before the start of the list model
		}
        else
        {	// iGlobalIndex == -1, we're on the list model

            try
            {
                iCurrentListModelPosition = vEnum.getCurrentPosition();

                if( getGlobalEntryCount() != 0)
                {   // this case can really only occur if the user has added a global entry from
					// somewhere else in the list and we're not fully reinitialized yet.

				   	// handle listModel positions that are off the beginning and end of the list
					if(  iCurrentListModelPosition == -1)
					{	// send user back to start of world
						// This read moves the enumeration to 0 as a side effect.
						vEnum.moveTo(0);
						iCurrentListModelPosition = 0;
					}
					else if( iCurrentListModelPosition == -2)
					{
						// this must have been called from pastEndOfList
						return iCurrentListModelPosition;

					}

                    iCurrentListModelPosition = translateListModelPosition( iCurrentListModelPosition);
                }
            }
            catch(SnapinException ie)
            {}
        }
	    return iCurrentListModelPosition;
    }

    public int getLastEntryPosition()
    {
        return m_iLastEntryPosition;
    }

    public void setBlockSize(int blockSize)
    {
        vEnum.setBlockSize(blockSize);
    }

    public int getCount()
    {

        if( InvalidEntryCount == m_iTotalEntryCount)
        {

            int iCount = 0;

            try
            {
                iCount = vEnum.getCount();
            }
            catch(SnapinException ve)
            {}
            m_iTotalEntryCount = iCount + getGlobalEntryCount();
        }

        return m_iTotalEntryCount;
    }

    /**
     * index = position * total / 10000, computed in float and then truncated.
     */
    private int translatePositionToIndex(int position)
    {
        int entriesInList = getCount() - getGlobalEntryCount();
        float f = (float)position * (float)(entriesInList + getGlobalEntryCount());

        float f2 = f/10000;

        return (int)f2;


    }

    private int translateIndexToPosition(int index)
    {
        int entriesInList = getCount() - getGlobalEntryCount();
        // The integer division happens before the cast to float, so the fraction is already lost.
        float f = (float)(index * 10000 / (entriesInList + getGlobalEntryCount()));

        return (int)f;
    }

    private int translateListIndexToListPosition(int listIndex)
    {
        int iCount = getCount() - getGlobalEntryCount();

        if( listIndex > iCount)
        {
            listIndex = iCount;
        }

        // Throws ArithmeticException when the enumeration holds no entries.
        float f1 = (float)(listIndex * 10000 / iCount);

        return (int)f1;
    }

    private int translateListModelPosition(int modelPosition)
    {
        if( getGlobalEntryCount() == 0)
        {
            return modelPosition;
        }

        int iTotalEntries = (getCount() - getGlobalEntryCount());
        // Converts a list position to a list index, adds the globals, and rescales over the full
        // total.
        float xx = (float)(modelPosition * iTotalEntries/10000 + getGlobalEntryCount());

        xx = xx/(float)(iTotalEntries + getGlobalEntryCount());

        return (int)( xx * (float)10000);
    }

    private int getGlobalEntryCount()
    {
        if( globalEntries == null)
        {
            return 0;
        }
        return globalEntries.length;
    }

    public SListDataModel(ObjectEntryEnumeration enumeration, Shell shell)
    {
        if( enumeration instanceof VirtualObjectEntryEnumeration)
        {
            vEnum = (VirtualObjectEntryEnumeration)enumeration;
        }
        else
        {
            // A plain enumeration is wrapped so that positional calls are available.
            vEnum = new DefaultVirtualObjectEntryEnumeration(enumeration, shell);
        }

 		try
		{
			m_iLastEntryPosition = vEnum.getLastEntryPosition();
		}
		catch(SnapinException ie)
		{

		}
	}



}
