package com.novell.admin.ns.nds.jndi;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.VirtualObjectEntryEnumeration;
import com.novell.service.jncp.NDSException;
import com.novell.service.jncp.NSIException;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * This class implements the VirtualObjectEntryEnumeration interface
 */
public class VirtualObjectEntryEnumerationImpl 
extends BrowserObjectEntryEnumerationImpl
		implements Enumeration, VirtualObjectEntryEnumeration
{

	// Define the last entry position in virtual window
	private final static int lastEntryPosition=1000;

	private BrowserObjectEntryEnumerationImpl browserEnumeration;

	/**
	 * Implements VirtualObjectEntryEnumeration.moveTo as
	 * defined in VirtualObjectEntryEnumeration.
	 */

	public int moveTo(int aPosition)
	throws SnapinException
	{

		//========================================================
		// aPosition - the absolute position of the element in table
		// returns: the position the iterator was moved to
		//========================================================

		// if aPosition is zero, get it out of the cache
		if ((aPosition == 0) && (super.childOECache.getFirstPosition() == 0))
		{
			// Position zero already at the head of the cache is served without going to the wire.
			// The iterator is left where it is.
			super.desiredIndex = super.childOECache.getFirstIndex();
			return aPosition;
		}

		// Moving by absolute position discards the window, so the slot index is cleared and the
		// iterator is marked as sitting past the cached entries, which is the state
		// getNextElementsFromWireAndCache expects before it reads forward.
		super.iterator.setPosition(aPosition,0);
		super.desiredIndex=0;
		super.iteratorAtEnd = true;

		// Get the iterator's new position
		int position = getPosition();

		try
		{
			// get the current position.

			// set the position of the cache.
			int aCurrentPosition = getCurrentPosition();
			// -2 marks the slot just past the last entry position. It is turned back into 1001 so
			// the comparison in centerCacheAroundPosition counts it as after any real position.
			if (aCurrentPosition == -2)
				aCurrentPosition = lastEntryPosition+1;
			centerCacheAroundPosition(position, aCurrentPosition);
		}
		catch (Exception e)
		{
			throw super.namespace.resolveSPIException(e,"");
		}
		return (position);
	} // end MoveTo()

	/**
	 * Implements VirtualObjectEntryEnumeration.moveTo as
	 * defined in VirtualObjectEntryEnumeration.  Positions the iterator
	 * on the entry matching the given name and centers the cache around it.
	 */
	public int moveTo(String aPath)
	throws SnapinException
	{

		//========================================================
		// aPath - the name of the entry to move to
		// returns: the position the iterator was moved to
		//========================================================
		super.iterator.setPosition("Name", aPath,0);
		// Same reset as the positional moveTo: the old window is dropped and the iterator is
		// treated as past its end.
		super.desiredIndex = 0;
		super.iteratorAtEnd = true;

		// Get the iterator's new position
		int position = getPosition();
		try
		{
			// get the current position.

			// set the position of the cache.
			int aCurrentPosition = getCurrentPosition();
			if (aCurrentPosition == -2)
				aCurrentPosition = lastEntryPosition+1;
			centerCacheAroundPosition(position, aCurrentPosition);
		}
		catch (Exception e)
		{
			throw super.namespace.resolveSPIException(e,"");
		}
		// After centering, desiredIndex points one slot past the matched entry, so it is stepped
		// back. At position 1000 it is stepped back only when the cache really ends at index 1000.
		if (position > 0)
		{
			// adjust for the case where we are the last entry. In that case
			// the desiredIndex should be exactly one less than last index.
			if (position == lastEntryPosition)
			{
				if (super.childOECache.getLastIndex() == lastEntryPosition)
					super.desiredIndex--;
			}
			else
				super.desiredIndex--;

		}

		return (position);
	} // end MoveTo()

	/**
	 * Pushes the virtual position left of the current window by aCount records.
	 * Obtains the previous entries beginning at position.
	 *
	 * @returns the number of entries moved over.
	 */
	public int moveLeft(int aCount)
	throws SnapinException
	{

		//========================================================
		// aCount - count of the number of elements to get
		//========================================================
		ObjectEntry[] objects;

		// go get the next set of objects and return the count
		try
		{
			// Moving left reads the entries and caches them. The caller only gets the count, and
			// running off the start counts as zero rather than an error.
			objects = getNextElements(aCount,true);
		}
		catch (NoSuchElementException nse)
		{
			// An empty array here means the move covered no entries, so 0 is returned.
			objects = new ObjectEntry[0];
		}
		catch (Exception e)
		{
			throw super.namespace.resolveSPIException(e,"");
		}
		return (objects.length);
	} // end moveLeft()

	/**
	 * Pushes the virtual position right of the current window by aCount records.
	 * Obtains the next entries beginning at position.
	 *
	 * @returns the number of entries moved over.
	 */
	public int moveRight(int aCount)
	throws SnapinException
	{

		//========================================================
		// aCount - count of the number of elements to get
		//========================================================
		ObjectEntry[] objects;

		try
		{
			// go get the next set of objects and return the count
			objects = getNextElements(aCount,false);
		}
		catch (NoSuchElementException nse)
		{
			objects = new ObjectEntry[0];
		}
		catch (Exception e)
		{
			throw super.namespace.resolveSPIException(e,"");
		}
		return (objects.length);
	} // end moveRight()

	/**
	 * Obtains the next requested number of entries.
	 *
	 * @return the entries, or an empty array if there are none
	 */
	public ObjectEntry[] getNext(int aMaxReturnSize)
	throws SnapinException
	{
		//========================================================
		// aMaxReturnSize - count of the number of elements to get
		//========================================================
		ObjectEntry[] objects;

		try
		{
			// go get the next set of objects
			objects = getNextElements(aMaxReturnSize,false);
		}
		catch (NoSuchElementException nse)
		{
			objects = new ObjectEntry[0];
		}
		catch (Exception e)
		{
			throw super.namespace.resolveSPIException(e,"");
		}
		return (objects);
	}

	/**
	 * Obtains the previous requested number of entries.
	 *
	 * @return the entries, or an empty array if there are none
	 */
	public ObjectEntry[] getPrev(int aMaxReturnSize)
	throws SnapinException
	{

		//========================================================
		// aMaxReturnSize - count of the number of elements to get
		//========================================================
		ObjectEntry[] objects;

		try
		{
			// go get the previous set of objects
			objects = getNextElements(aMaxReturnSize,true);
		}
		catch (NoSuchElementException nse)
		{
			objects = new ObjectEntry[0];
		}
		catch (Exception e)
		{
			throw super.namespace.resolveSPIException(e,"");
		}
		return (objects);
	}

	/**
	 * Returns the current position in the virtual window.
	 * If the cached position is one past the last entry position, returns -2.
	 */
	public int getCurrentPosition()
	{
		// The cache stores 1001 for "one past the last entry". Callers see -2 for it, and moveTo
		// maps -2 back to 1001.
		int aPosition = super.childOECache.getPosition(super.desiredIndex);
		if (aPosition == lastEntryPosition+1)
			aPosition = -2;
		return aPosition;
	}

	/**
	 * Returns the count of supposedly matching entries in the container.
	 *
	 * @returns returns the total count of entries in the container.  Does this
	 * by calling super and if super returns (-1), then we get the approximate count in
	 * our object.
	 */
	public int getCount()
	{
		int count = super.getCount();
		// -1 from super means the exact count is not known. The cache's approximate count is used
		// instead, so the result can be off.
		if (count == -1)
			count = super.childOECache.getApproximateCount();
		return (count);
	}

	int getCount(int count)
	{
		// Asks the iterator to count directly. The meaning of the leading 0 and the trailing false
		// is left to the iterator.
		return (super.iterator.count(0, count, false));
	}
	/**
	 * Returns the position of the last entry in the virtual window.
	 */
	public int getLastEntryPosition()
	{
		return (lastEntryPosition);
	}

	/**
	 * Refills the whole cache around aPosition. Near the start the window begins at the entry; at
	 * the end it finishes on it. Moving forward puts the entry two fifths of the way in; moving
	 * backward puts it three fifths in, which leaves more room on the side the user is heading.
	 * Running out of entries while filling is ignored, so the cache may come back short or empty.
	 */
	private void centerCacheAroundPosition(int aPosition, int currentPosition)
	throws NamingException
	{

		// Reset the cache to no entries with a starting index
		super.childOECache.reset(new Object[0],0,0);

		// Determine if the index is at the beginning
		// Get the first elements.
		if (aPosition == 0)
		{
			// Put in the first elements of the cache
			try
			{

				// Get the next entries
				getNextElementsFromWireAndCache(super.cacheSize,false);

			}
			catch (NoSuchElementException nse)
			{
			}
			// the current position is the first index

			super.desiredIndex = super.childOECache.getFirstIndex();
		}
		// Determine if the last entry is found
		else if (aPosition == lastEntryPosition)
		{
			// Skip the iterator back so the cache ends at the last entry
			try
			{
				// Stepping back cacheSize-1 entries lets one forward read of cacheSize finish on
				// the last entry. For example, a cacheSize of 10 steps back 9.
				super.iterator.skip(1 - super.cacheSize,0);

				// Get the next entries
				getNextElementsFromWireAndCache(super.cacheSize,false);

			}
			catch (NoSuchElementException nse)
			{
			}

			// the current position is the last index
			super.desiredIndex = super.childOECache.getLastIndex();
		}
		// If the current location is greater than we are at before, place the index near the front otherwise based it near the back
		else if (currentPosition < aPosition)
		{
			// Get objects behind them
			// Initialize some undeterminable skip count.
			int actuallyPrevSkipped = -super.entryTwoFifthsSlice;
			// The skip count is set to the full slice before the try. If the skip throws,
			// desiredIndex is then worked out as if the whole slice had been skipped.
			try
			{

				// Skip back two fifths of the cache before the desired index
				actuallyPrevSkipped = super.iterator.skip(-super.entryTwoFifthsSlice,0);

				// Get the next entries
				getNextElementsFromWireAndCache(super.cacheSize,false);

			}
			catch (NoSuchElementException nse)
			{
			}

			// Reset the desired index because it probably changed
			super.desiredIndex = super.entryTwoFifthsSlice - ((super.entryTwoFifthsSlice + actuallyPrevSkipped) - 1);

		}
		else
		{
			// Get objects between and beyond them
			// Initialize some undeterminable skip count.
			int actuallyNextSkipped = -super.entryThreeFifthsSlice;
			// The same rule as the forward case, but with a three-fifths slice.
			try
			{
				// Skip back three fifths of the cache before the desired index
				actuallyNextSkipped = super.iterator.skip(-super.entryThreeFifthsSlice,0);

				// Get the next entries
				getNextElementsFromWireAndCache(super.cacheSize,false);
			}
			catch (NoSuchElementException nse)
			{
			}
			// Reset the desired index because it probably changed
			super.desiredIndex = super.entryThreeFifthsSlice - ((super.entryThreeFifthsSlice + actuallyNextSkipped) - 1);

		}

	} // end centerCacheAroundPosition

	/**
	 * This method retrieves the next elements from the wire
	 * and also caches them.
	 * It also positions the current position depending on whether asking
	 * for next or previous.  It calls the parent crackTheEntries()
	 * method in order to build the entries.
	 */
	synchronized protected ObjectEntry[] getNextElementsFromWireAndCache(
			int aMaxCount,
			boolean isPrev)
	throws NoSuchElementException, NSIException, NamingException
	{

		// Reads up to aMaxCount entries and merges them into the cache. iteratorAtEnd records
		// whether the iterator sits before the cached entries (false) or after them (true). Each
		// branch first moves the iterator to the correct edge of the window, then flips the flag.
		// Throws NoSuchElementException when nothing is read.
		ObjectEntry returnEntries[] = null;
		int startPosition = 0;
		NamingEnumeration enumeration = null;

		try
		{

			if (isPrev)
			{
				// If the iterator is at the end, skip it by the negative cachecount. This puts it 1 position before
				// the first record
				if (super.iteratorAtEnd)
					super.iterator.skip(-super.childOECache.getSize(),0);

				super.iteratorAtEnd = false;

				// Get the current position for the cache
				startPosition = getPosition();

				//  Get the previous entries.
				enumeration = super.iterator.previous(aMaxCount,0);

			}
			// going next
			else
			{
				// If the iterator is not at the end, skip it by the positive cachecount. This puts it after the last
				// entry that is in the cache.
				if (!super.iteratorAtEnd)
					super.iterator.skip(super.childOECache.getSize(),0);

				super.iteratorAtEnd = true;

				// Get the current position for the cache
				startPosition = getPosition();

				//  Get the next entries.
				enumeration = super.iterator.next(aMaxCount,0);

			}

		} // end try
		catch (NDSException se)
		{
			// These two completion codes are turned into NoSuchElementException. The callers catch
			// that exception as the normal "no more entries" case.
			if ((se.getCCode() == -764) || (se.getCCode() == -765))
				throw new NoSuchElementException();
			throw se;
		}

		// Obtain the objects from the enumeration.
		Vector tempVector = crackTheEntries(enumeration);
		returnEntries = new ObjectEntry[tempVector.size()];
		tempVector.copyInto((Object[])returnEntries);

		// If length of returnEntries is 0 than there are no more elements
		if (returnEntries.length == 0)
		{
			throw new NoSuchElementException();
		}

		if (isPrev)
		{
			// Invoke the method on the cache to add these elements before the cached entries
			super.childOECache.prepend(returnEntries,getPosition(),startPosition);
		}
		else
		{
			// getPosition is one past the last entry read, so one is taken off to get an inclusive
			// end. It is clamped at 0.
			int endPosition = getPosition()-1;
			if (endPosition < 0)
				endPosition = 0;
			// An empty cache is reset rather than appended to, so its start position comes from
			// this read.
			if (super.childOECache.getSize() != 0)
				super.childOECache.append(returnEntries,startPosition,endPosition);
			else
				super.childOECache.reset(returnEntries,startPosition,endPosition);
		}

		return returnEntries;

	} // end getNextElementsFromWireAndCache()

	/**
	 * Gets the current iterator position.
	 * If fails, return 0.
	 */
	private int getPosition()
	{
		// Any failure in the iterator gives 0, so callers cannot tell a real first position from
		// an error.
		int startPosition = 0;
		try
		{
			//Parameter 0 is specific to the iterator implementation
			startPosition = super.iterator.getPosition(0);
		}
		catch (Exception e)
		{

		}
		return startPosition;
	}

	/**
	 * This constructor takes a BrowserObjectEntryEnumerationImpl object in its constructor.
	 */
	public VirtualObjectEntryEnumerationImpl(BrowserObjectEntryEnumerationImpl seedImpl)
	throws NSIException, NamingException
	{
		// The seed's state is copied by super. The cache's last position is then set from wherever
		// the seed's iterator currently sits.
		super(seedImpl);
		this.browserEnumeration = seedImpl;
		super.childOECache.setLastPosition(getPosition());

	}

}; // end VirtualObjectEntryEnumerationImpl
