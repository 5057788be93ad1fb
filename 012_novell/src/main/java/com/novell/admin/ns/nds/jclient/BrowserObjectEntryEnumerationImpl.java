/*
 * Lets a console browser page forward and backward through a container's children without holding
 * them all. A JCIterator reads blocks from the directory, crackTheEntries turns them into
 * ObjectEntry values, and a FloatingCache keeps a window of them. Reads are served from the window
 * first and, when they run past it, fill it at the matching end. moveTo empties the window and
 * refills it at the top, the bottom or a name. The constructor opens the context and iterator, and
 * close releases them.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.CountableObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinException;

import java.util.NoSuchElementException;
import java.util.Vector;

import novell.jclient.JCContext;
import novell.jclient.JCEntryData;
import novell.jclient.JCEntryInfo;
import novell.jclient.JCEntryInfoEmptyFieldException;
import novell.jclient.JCException;
import novell.jclient.JCIterator;
import novell.jclient.JCSearchFilter;
import novell.jclient.JClient;

/**
 * Pages the children of one container through a JCIterator and keeps a window of them in a
 * FloatingCache. desiredIndex is the cache index of the next entry going forward;
 * iteratorAtEnd records whether the iterator sits past the end of the cached window (true) or
 * before its start (false).
 */
public class BrowserObjectEntryEnumerationImpl implements BrowserObjectEntryEnumeration, CountableObjectEntryEnumeration
{
	/* Default block size for object iterators */
	private static final int DEFAULT_BLOCK_SIZE = 200;

	// ENTRY_FLAGS | SUBORDINATE_COUNT | BASE_CLASS | ENTRY_RDN
	private static final int ENTRY_INFO_FLAGS = 0x4 | 0x8 | 0x800 | 0x1000;

	/**
	 * The iterator keeps its place between calls, so every read or skip must leave iteratorAtEnd
	 * matching where it really sits.
	 */
	protected JCIterator iterator;

	/**
	 * Starts true because the first fill in the constructor reads forward, leaving the iterator
	 * after the cached block.
	 */
	protected boolean iteratorAtEnd = true;

	/**
	 * Set when the iterator was positioned and the entry at the position has not been read yet.
	 */
	protected boolean needToGetCurrentObject = false;

	protected ObjectEntry parent;

	protected NDSNamespaceImpl namespace;

	protected int desiredIndex = 0;

	/* Default size of the floating cache */
	protected int cacheSize = 1000;

	/**
	 * Declared before the slices because field initializers run in order, so the slices start at
	 * 400 and 600, and cacheSize 1000 is five blocks.
	 */
	private int blockSize = DEFAULT_BLOCK_SIZE;

	/* The two cache slices represent two-fifths and three-fifths of the cache. */
	protected int entryTwoFifthsSlice = 2 * blockSize;
	protected int entryThreeFifthsSlice = 3 * blockSize;

	/**
	 * Indexed by the same numbers as desiredIndex; moveTo empties it, and it grows only through
	 * getNextElementsFromWireAndCache.
	 */
	protected FloatingCache childOECache;

	// the context the iterator reads through; freed by close
	private JCContext ctx;

	/**
	 * Returns the number of children of the container, or -1 when it cannot be read.
	 */
	public int getCount() throws SnapinException
	{
		try
		{
			// Asks for the subordinate count of the container the context names, so it counts
			// every child, not just those the result modifier lets through.
			return JClient.getEntryInfo(ctx, 0x8).getSubordinateCount();
		}
		catch (JCException e)
		{
			return -1;
		}
		catch (JCEntryInfoEmptyFieldException e)
		{
			return -1;
		}
	}

	/**
	 * The count is the container's own subordinate count.
	 */
	public int getCountReliability()
	{
		return 1;
	}

	/**
	 * The iterator can be moved to any position.
	 */
	public boolean isPositionable()
	{
		return iterator != null;
	}

	public boolean hasMoreElements()
	{
		// A cached entry at desiredIndex answers without touching the directory.
		if (childOECache.isContained(desiredIndex))
		{
			return true;
		}
		try
		{
			// After a backward read the iterator sits before the window; skipping the window's
			// size moves it past the end, where the next unread forward entry is.
			if (!iteratorAtEnd)
			{
				iterator.skip(childOECache.getSize(), 0);
				iteratorAtEnd = true;
			}
			// Peeks one entry and steps back over it, so the next forward read still returns it;
			// any client error counts as no more elements.
			JCEntryData[] next = iterator.next(1, 0);
			if (next.length > 0)
			{
				iterator.skip(-1, 0);
			}
			return next.length > 0;
		}
		catch (JCException e)
		{
			return false;
		}
	}

	public Object nextElement() throws NoSuchElementException
	{
		try
		{
			// A client error becomes NoSuchElementException here, and running off the end throws
			// the same from getNextElements.
			return getNextElements(1, false)[0];
		}
		catch (JCException e)
		{
			throw new NoSuchElementException();
		}
	}

	public ObjectEntry next()
	{
		try
		{
			// A client error gives null, but running off the end still throws
			// NoSuchElementException from getNextElements.
			return getNextElements(1, false)[0];
		}
		catch (JCException e)
		{
			return null;
		}
	}

	public ObjectEntry previous() throws SnapinException
	{
		try
		{
			// Returns the entry just before desiredIndex and moves desiredIndex back by one.
			return getNextElements(1, true)[0];
		}
		catch (JCException e)
		{
			return null;
		}
	}

	public int moveFirst() throws SnapinException
	{
		return moveTo(0);
	}

	public int moveLast() throws SnapinException
	{
		// 1000 is the bottom marker that moveTo(int) accepts, not an entry index.
		return moveTo(1000);
	}

	/**
	 * Only the top (0) and the bottom (1000) are supported.
	 */
	public int moveTo(int position) throws SnapinException
	{
		// Any other position fails before the iterator or cache is touched.
		if (position != 0 && position != 1000)
		{
			throw new SnapinException("Invalid parameters");
		}
		try
		{
			iterator.setPosition(position == 0 ? 0 : Integer.MAX_VALUE, 0);
			desiredIndex = 0;
			iteratorAtEnd = true;
			// The window is emptied first so that the fill below starts a new one through reset
			// instead of appending to old entries.
			childOECache.reset(new Object[0], 0, 0);
			if (position == 1000)
			{
				// Steps back cacheSize - 1 entries so the forward fill ends at the bottom; with
				// cacheSize 1000 that is a skip of -999, then a read of 1000.
				iterator.skip(1 - cacheSize, 0);
			}
			try
			{
				// An empty container throws NoSuchElementException, which is ignored and leaves
				// the window empty.
				getNextElementsFromWireAndCache(cacheSize, false);
			}
			catch (NoSuchElementException e)
			{
			}
			// For the bottom, desiredIndex points at the last cached entry, which the next forward
			// read returns.
			desiredIndex = (position == 0) ? childOECache.getFirstIndex() : childOECache.getLastIndex();
			return position;
		}
		catch (JCException e)
		{
			throw resolveSPIException(e);
		}
	}

	/**
	 * Moves to the first child whose name is at or after name.
	 */
	public int moveTo(String name) throws SnapinException
	{
		try
		{
			// The iterator is positioned but nothing is read; the emptied window makes the next
			// read go to the wire from the new position, and the result is always 1.
			iterator.setPosition("CN", name, 0);
			desiredIndex = 0;
			iteratorAtEnd = true;
			childOECache.reset(new Object[0], 0, 0);
			return 1;
		}
		catch (JCException e)
		{
			throw resolveSPIException(e);
		}
	}

	public void refresh()
	{
		try
		{
			// Failures are dropped, and the enumeration keeps whatever state moveFirst reached.
			moveFirst();
		}
		catch (SnapinException e)
		{
		}
	}

	/**
	 * Sizes below the default are raised to 200.
	 */
	public void setBlockSize(int size)
	{
		// Allow grow only
		blockSize = Math.max(DEFAULT_BLOCK_SIZE, size);
		// Example: setBlockSize(100) keeps 200 and a 1000 cache, and setBlockSize(300) gives a
		// 1500 cache with slices of 600 and 900; entries already cached stay, and the sizes apply
		// to later reads.
		cacheSize = 5 * blockSize;
		entryTwoFifthsSlice = 2 * blockSize;
		entryThreeFifthsSlice = 3 * blockSize;
	}

	public void close()
	{
		try
		{
			if (iterator != null)
			{
				iterator.close();
			}
		}
		catch (JCException e)
		{
		}
		// ctx is set to null after freeing, so a second close does not free it again.
		if (ctx != null)
		{
			ctx.free();
			ctx = null;
		}
	}

	SPIException resolveSPIException(Exception e)
	{
		return namespace.resolveSPIException(e, "");
	}

	/**
	 * Reads count entries forward from the iterator's position, including the entry at the
	 * position itself.
	 */
	JCEntryData[] iteratorGetNext(int count) throws JCException
	{
		return iterator.next(count, 0);
	}

	/**
	 * Serves up to count entries from the cache starting at desiredIndex (going back: ending
	 * just before it) and reads a three-fifths slice from the wire to cover any shortfall.
	 * Throws NoSuchElementException when nothing at all is returned.
	 */
	protected ObjectEntry[] getNextElements(int count, boolean previous) throws NoSuchElementException, JCException
	{
		Vector elementsToReturn = new Vector(count);
		ObjectEntry[] moreElementsFromWire = null;
		// Going back, the range ends just before desiredIndex: with desiredIndex 10 and count 3
		// the cache is asked for 7, 8 and 9.
		int startingIndex = previous ? desiredIndex - count : desiredIndex;
		FloatingCache.FloatingCacheIterator elementsFromCache = childOECache.getObjects(startingIndex, count);
		while (elementsFromCache.hasMoreElements())
		{
			elementsToReturn.addElement(elementsFromCache.nextElement());
		}
		// On a shortfall a whole three-fifths slice, 600 entries by default, is read and cached,
		// not just the missing count.
		if (elementsFromCache.getCount() < count)
		{
			try
			{
				moreElementsFromWire = getNextElementsFromWireAndCache(entryThreeFifthsSlice, previous);
			}
			catch (NoSuchElementException e)
			{
			}
		}
		if (moreElementsFromWire != null)
		{
			// Only the missing number of wire entries is returned, and the rest stay cached: with
			// count 5, 2 from the cache and 600 read, the first 3 wire entries are returned.
			int limit = Math.min(count - elementsFromCache.getCount(), moreElementsFromWire.length);
			for (int i = 0; i < limit; i++)
			{
				// Going back, wire entries are put in front of the cached ones, and each later
				// wire entry ends up before the one added just before it.
				if (previous)
					elementsToReturn.insertElementAt(moreElementsFromWire[i], 0);
				else
					elementsToReturn.addElement(moreElementsFromWire[i]);
			}
		}
		// desiredIndex moves by the number actually returned, which can be less than count at
		// either end.
		desiredIndex = previous ? desiredIndex - elementsToReturn.size() : desiredIndex + elementsToReturn.size();

		ObjectEntry[] array = new ObjectEntry[elementsToReturn.size()];
		elementsToReturn.copyInto(array);
		if (array.length == 0)
		{
			throw new NoSuchElementException();
		}
		return array;
	}

	/**
	 * Reads count entries in the given direction and adds them to the matching end of the
	 * cache. The iterator is first skipped across the cached window when it sits on the wrong
	 * side, so the new block joins the window without a gap or overlap.
	 */
	protected synchronized ObjectEntry[] getNextElementsFromWireAndCache(int count, boolean previous)
		throws NoSuchElementException, JCException
	{
		JCEntryData[] entryArray;
		if (previous)
		{
			// Example: 1000 entries cached with the iterator past the end; skipping -1000 brings
			// it to the window's start, so the backward read continues just before it.
			if (iteratorAtEnd) iterator.skip(-childOECache.getSize(), 0);
			iteratorAtEnd = false;
			entryArray = iterator.previous(count, 0);
		}
		else
		{
			if (!iteratorAtEnd) iterator.skip(childOECache.getSize(), 0);
			iteratorAtEnd = true;
			entryArray = iterator.next(count, 0);
		}
		// Entries that fail to convert are dropped, so a read of 600 can add fewer; if none
		// survive, the cache is left unchanged and NoSuchElementException is thrown.
		ObjectEntry[] array = crackTheEntries(entryArray);
		if (array.length == 0)
		{
			throw new NoSuchElementException();
		}
		if (previous)
		{
			childOECache.prepend(array, 0, 0);
		}
		else if (childOECache.getSize() != 0)
		{
			childOECache.append(array, 0, 0);
		}
		else
		{
			// An empty window, as after moveTo or construction, is started with reset, while
			// backward reads always prepend, even into an empty window.
			childOECache.reset(array, 0, 0);
		}
		return array;
	}

	/**
	 * Turns the entries read from the iterator into ObjectEntry values. An alias takes the
	 * object type of the class it refers to; an entry whose type cannot be found is skipped.
	 */
	protected ObjectEntry[] crackTheEntries(JCEntryData[] entryArray)
	{
		Vector OEs = new Vector(entryArray.length);
		// Every child is in the parent's tree, so the root's name gives the tree for alias
		// lookups.
		String treeName = parent.getRoot().getName();
		for (int i = 0; i < entryArray.length; i++)
		{
			try
			{
				JCEntryInfo entry = entryArray[i].getEntryInfo();
				String childName = entry.getEntryRDN().toString();
				String baseClass = entry.getBaseClass();
				int flags = entry.getEntryFlags();
				ObjectType ot = null;
				if (ObjectFlags.isAlias(flags))
				{
					String parentDN = namespace.getUnrootedName(parent);
					// The alias name is built from the tree down: child Bob under Sales.Acme gives
					// Bob.Sales.Acme, and a child of the tree root gives just Bob.
					String childString = parentDN.equals("") ? childName : childName + "." + parentDN;
					JCContext childCtx = null;
					try
					{
						childCtx = namespace.getContext(treeName, childString, 2);
						// Reads the base class of the entry the alias points to; the child context
						// is freed even when the read fails.
						baseClass = JClient.getEntryInfo(childCtx, 131072).getDereferencedBaseClass();
					}
					finally
					{
						if (childCtx != null) childCtx.free();
					}
					if (ObjectFlags.isContainer(flags))
					{
						// A container alias gets a copy of the target's object type with the third
						// constructor argument true; a leaf alias falls through to the common
						// lookup with the dereferenced class.
						ot = namespace.getObjectType(parent, baseClass);
						ot = new ObjectType(ot.getName(), ot.getNamespace(), true, ot.getParentTypes());
					}
				}
				if (ot == null) ot = namespace.getObjectType(parent, baseClass);
				ObjectEntry oe = new ObjectEntry(childName, ot, parent, flags, true);
				try
				{
					// An entry read without a subordinate count keeps the ObjectEntry's own
					// default.
					oe.setSubordinateCount(entry.getSubordinateCount());
				}
				catch (JCEntryInfoEmptyFieldException e)
				{
				}
				OEs.addElement(oe);
			}
			catch (Exception e)
			{
				// skip the entry
			}
		}
		// The result can be shorter than entryArray when entries were skipped.
		ObjectEntry[] array = new ObjectEntry[OEs.size()];
		OEs.copyInto(array);
		return array;
	}

	/**
	 * Searches the children of parent that match the modifier (all children without one) and
	 * fills the cache from the start. An empty result leaves the cache empty.
	 */
	public BrowserObjectEntryEnumerationImpl(ObjectEntry parent, ResultModifier rmod) throws SPIException, JCException
	{
		// The namespace comes from the parent's object type and must be set before the filter and
		// the context, which both use it.
		this.namespace = (NDSNamespaceImpl) parent.getObjectType().getNamespace();
		this.parent = parent;
		if (rmod == null)
		{
			// Without a modifier every child matches the wildcard name filter.
			rmod = new ResultModifier("", 0, 0, new ResultModifierFilterEntry(null, new String[] { "*" }), false);
		}
		JCSearchFilter filter = new JClientChildFilterImpl(rmod, namespace, parent).getFilter();
		// Opened here and kept until close, because the iterator reads through it.
		ctx = namespace.getContext(parent, 66);
		iterator = new JCIterator(ctx, filter);
		childOECache = new FloatingCache(new Object[0], 0, 0);
		try
		{
			// The first fill reads up to cacheSize entries; an empty container leaves the cache
			// empty instead of failing.
			getNextElementsFromWireAndCache(cacheSize, false);
		}
		catch (NoSuchElementException e)
		{
		}
	}

	/**
	 * Shares the iterator, the context and the cache with the source rather than copying them.
	 */
	BrowserObjectEntryEnumerationImpl(BrowserObjectEntryEnumerationImpl impl)
	{
		// Both objects then move the same iterator and fill the same cache, and closing either
		// frees the context of both; the position fields are copied, so each keeps its own
		// desiredIndex.
		this.iterator = impl.iterator;
		this.iteratorAtEnd = impl.iteratorAtEnd;
		this.needToGetCurrentObject = impl.needToGetCurrentObject;
		this.parent = impl.parent;
		this.namespace = impl.namespace;
		this.desiredIndex = impl.desiredIndex;
		this.cacheSize = impl.cacheSize;
		this.blockSize = impl.blockSize;
		this.entryTwoFifthsSlice = impl.entryTwoFifthsSlice;
		this.entryThreeFifthsSlice = impl.entryThreeFifthsSlice;
		this.childOECache = impl.childOECache;
		this.ctx = impl.ctx;
	}
}
