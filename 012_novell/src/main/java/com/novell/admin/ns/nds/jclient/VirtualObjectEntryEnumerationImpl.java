package com.novell.admin.ns.nds.jclient;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.VirtualObjectEntryEnumeration;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import novell.jclient.JCEntryData;
import novell.jclient.JCException;

/**
 * A windowed enumeration over a container. Positions run from 0 to lastEntryPosition, and
 * lastEntryPosition+1 stands for past the end, which callers see as -2.
 */
public class VirtualObjectEntryEnumerationImpl extends BrowserObjectEntryEnumerationImpl implements Enumeration, VirtualObjectEntryEnumeration {
   private BrowserObjectEntryEnumerationImpl browserEnumeration;
   private static final int lastEntryPosition = 1000;
   
   public VirtualObjectEntryEnumerationImpl(BrowserObjectEntryEnumerationImpl bEnumeration) throws JCException {
      super(bEnumeration);
      browserEnumeration = bEnumeration;
      childOECache.setLastPosition(getPosition());
    }

   /**
    * Move the enumeration cursor to a specific item in the window
    * This is a HINT, and there is no guarantee that the enumeration cursor will be
    * left EXACTLY at the position asked.
    * @param position the desired position within the window
    * @return int position of the iterator after the move
    * @throws SnapinException
    */
   public int moveTo(int position) throws SnapinException {
	    // Position 0 is served from the cache when it already starts at the first entry, so no
	    // iterator call is made.
	    if (position == 0 && childOECache.getFirstPosition() == 0) {
	        desiredIndex = childOECache.getFirstIndex();
	        return position;
	    }
		
		try
		{
		   // After setPosition the iterator counts as at the end of an empty cache, and the next
		   // forward read fetches the current object first.
		   iterator.setPosition(position, 0);
		   needToGetCurrentObject = true;
		   desiredIndex = 0;
		   iteratorAtEnd = true;

		   position = getPosition();
		   int currentPosition = getCurrentPosition();
		   // -2 from getCurrentPosition is mapped back to 1001 so the previous position still
		   // compares as past the last entry.
		   if (currentPosition == -2) {
		   	  currentPosition = (lastEntryPosition+1);
		   }
		   // now put desiredIndex in the middle of the cache
		   centerCacheAroundPosition(position, currentPosition);
		}
		catch (Exception x)
		{
		   throw resolveSPIException(x);
		}

		return position;
   }

   /**
    * Move the enumeration cursor to the object with the given CN.
    * This is a HINT, and there is no guarantee that the enumeration cursor will be
    * left EXACTLY at the position asked.
    * @param target specifies the Relative Name of an object in the window
    * @return int position of the iterator after the move
    * @throws SnapinException
    */
   public int moveTo(String target) throws SnapinException {
      int position = 0;
      try
      {
         iterator.setPosition("CN", target, 0);
         needToGetCurrentObject = true;
         desiredIndex = 0;
         iteratorAtEnd = true;

         position = getPosition();
         int currentPosition = getCurrentPosition();
         if (currentPosition == -2) {
            currentPosition = (lastEntryPosition+1);
         }
         centerCacheAroundPosition(position, currentPosition);
      }
      catch (Exception x)
      {
         throw resolveSPIException(x);
      }
      // When not at the start, the cursor steps back one entry so the next forward read returns
      // the target itself.
      if (position > 0) {
         desiredIndex--;         
      }
      return position;
   }

   /**
    * Move the enumeration cursor to the left.
    * @param count desired number of records
    * @return number of entries moved over, 0 if there are no entries to left of cursor
    */
   public int moveLeft(int count) throws SnapinException {
      ObjectEntry[] entries;
      try {
         entries = getNextElements(count, true);
      }
      catch (NoSuchElementException x) {
         entries = new ObjectEntry[0];
      }
      catch (Exception x)
      {
         throw resolveSPIException(x);
      }
      return entries.length;
   }

   /**
    * Move the enumeration cursor to the right.
    * @param count desired number of records
    * @return number of entries moved over, 0 if there are no entries to right of cursor
    */
   public int moveRight(int count) throws SnapinException {
      ObjectEntry[] entries;
      try {
         entries = getNextElements(count, false);
      }
      catch (NoSuchElementException x) {
         entries = new ObjectEntry[0];
      }
      catch (Exception x)
      {
         throw resolveSPIException(x);
      }
      return entries.length;
   }

   /**
    * Return up to count ObjectEntries to the right of cursor
    * @param count desired number of records
    * @return array of ObjectEntries positioned to right of cursor, empty if there are none
    */
   public ObjectEntry[] getNext(int count) throws SnapinException {
	  ObjectEntry[] entries;
      try {
         entries = getNextElements(count, false);
      }
      catch (NoSuchElementException x) {
         entries = new ObjectEntry[0];
      }
      catch (Exception x)
      {
         throw resolveSPIException(x);
      }

		return entries;
   }

   /**
    * Return up to count ObjectEntries to the left of cursor
    * @param count desired number of records
    * @return array of ObjectEntries positioned to left of cursor, empty if there are none
    */
   public ObjectEntry[] getPrev(int count) throws SnapinException {
	  ObjectEntry[] entries;
      try {
		 entries = getNextElements(count, true);
      }
      catch (NoSuchElementException x) {
         entries = new ObjectEntry[0];
      }
      catch (Exception x)
      {
         throw resolveSPIException(x);
      }

      return entries;
   }

   /**
    * inquire where the enumeration cursor is now
    * @return current enumeration cursor position, or -2 if it is past the last entry position
    */
   public int getCurrentPosition() {
      // 1001, one past lastEntryPosition, is reported as -2.
      int position = childOECache.getPosition(desiredIndex);
      if (position == (lastEntryPosition+1)) {
      	position = -2;
      }
      return position;
   }

   /**
    * Get approximate number of records in window.
    * @return number of records in window; the approximate cache count if the count is unavailable
    */
   public int getCount() throws SnapinException {
	   int count = super.getCount();
	   // -1 means the iterator could not give a count, so the cache's estimate is used.
	   if (count == -1) {
		   count = childOECache.getApproximateCount();
	   }
	   return count;
   }

   /**
    * get the degree of accuracy of the results returned by getCount()
    * @return int reliability of the count
    */
   public int getCountReliability() {     
	   return super.getCountReliability();
   }
   
	/**
     * Count the elements in this enumeration.
	 * @param maxCount maximum number of elements to count
	 * @return the count, or -1 if it could not be obtained
	 */
	long getCount(int maxCount) {
		try
		{
		   return iterator.count(maxCount, 0);
		}
		catch (JCException x)
		{
	       return -1L;
		}
	}
		
   /**
    * Return the position of the last object in this enumeration window
    * @return int last object position in this enumeration window
    */
   public int getLastEntryPosition() {
   	  return lastEntryPosition;
   }

   /* ************************************************************************
          PRIVATE
    ************************************************************************ */

   /*
    * reposition iterator and cache such that the entry at newPosition is
    * close to the middle of the cache
    */
   private void centerCacheAroundPosition (int newPosition, int previousPosition) throws JCException {
   	  // The cache is emptied first, so every branch below refills it from the iterator.
   	  childOECache.reset(new Object[0], 0,0);
   	  if (newPosition == 0) {
         try
         {
            getNextElementsFromWireAndCache(cacheSize, false);
      	  }
      	  catch (NoSuchElementException x) {
            // do nothing
         }
	  desiredIndex = childOECache.getFirstIndex();	  	
   	  } else if (newPosition == lastEntryPosition) {
         try
         {
            // At the last position the iterator backs up cacheSize-1 entries, so a full forward
            // read ends on the last entry.
            iterator.skip(1-cacheSize, 0);
            getNextElementsFromWireAndCache(cacheSize, false);
         }
         catch (NoSuchElementException x) {
            // do nothing
         }
	  desiredIndex = childOECache.getLastIndex();
   	  } else {
   	  	long itemsSkipped;
   	  	
   	     // Moving forward leaves two fifths of the cache before the target; moving backward leaves
   	     // three fifths. The larger side of the cache is kept in the direction of travel.
   	     if (previousPosition < newPosition) {
            itemsSkipped = 0-entryTwoFifthsSlice;
            try
            {
         	   itemsSkipped = iterator.skip(0-entryTwoFifthsSlice, 0);
               getNextElementsFromWireAndCache(cacheSize, false);
            }
            catch (NoSuchElementException x) {
     	    	// do nothing
            }
     	    // skip returns the negative number of entries actually passed over. For example,
     	    // passing 10 entries gives -10, and the index becomes -(-10)+1 = 11. Near the start
     	    // fewer entries are passed, and the index shrinks to match.
     	    desiredIndex = entryTwoFifthsSlice-(entryTwoFifthsSlice+(int)itemsSkipped)+1;
         } else {
            itemsSkipped = 0-entryThreeFifthsSlice;
            try
            {
               itemsSkipped = iterator.skip(0-entryThreeFifthsSlice, 0);
               getNextElementsFromWireAndCache(cacheSize, false);
            }
            catch (NoSuchElementException x) {
               // do nothing
            }
            desiredIndex = entryThreeFifthsSlice-(entryThreeFifthsSlice+(int)itemsSkipped)+1;
         }
	}
   }
   
   /*
    * read entries from the iterator and then fix up childOECache
    * 
    */   
   protected synchronized ObjectEntry[] getNextElementsFromWireAndCache(int numberOfElements, boolean reverse)
           throws NoSuchElementException, JCException
   {
      ObjectEntry[] entries = null;
      int firstCachePosition;
      JCEntryData[] entryArray;

      // iteratorAtEnd records whether the iterator sits at the cache's end or its start, and each
      // read first jumps across the cache so that only new entries are fetched.
      if (reverse)
      {
         if (iteratorAtEnd)
         {
            // jump back to the beginning of the cache, so we
            // get all new records
            iterator.skip(0-childOECache.getSize(), 0);
         }
         iteratorAtEnd = false;
         firstCachePosition = getPosition();
         entryArray = iterator.previous(numberOfElements, 0);
         needToGetCurrentObject = true;
      }
      else
      {
         if (!iteratorAtEnd)
         {
            iterator.skip(childOECache.getSize(), 0);
         }
         iteratorAtEnd = true;
         firstCachePosition = getPosition();
         if (needToGetCurrentObject) {
         	entryArray = browserEnumeration.iteratorGetNext(numberOfElements);
            needToGetCurrentObject = false;
         } else {
         	entryArray = iterator.next(numberOfElements, 0);
         }
      }

      entries = crackTheEntries(entryArray);

      // An empty read throws NoSuchElementException; the public methods turn it into an empty
      // array.
      if (entries.length == 0) {
         throw new NoSuchElementException();         
      } else {
         if (reverse) {
         	childOECache.prepend(entries, getPosition(), firstCachePosition);
         } else {
            // The iterator stands one past the last entry read; the result is clamped at 0 for an
            // empty read at the start.
            int lastPosition = getPosition()-1;
            if (lastPosition < 0) {
               lastPosition = 0;
            }
            if (childOECache.getSize() != 0) {
               childOECache.append(entries, firstCachePosition, lastPosition);
            } else {
               childOECache.reset(entries, firstCachePosition, lastPosition);
            }
         }
      }

      return entries;
   }

   /*
    * return current position in Iterator, or 0 if it cannot be read
    */
   private int getPosition() {
   	   // A failed position read reports 0, so errors look like the start of the window.
   	   int position = 0;
   	   try {
   	   	  position = iterator.getPosition(0);
   	   } catch (JCException x) {
   	   	  position = 0;
   	   }
   	   return position;
   }
}
