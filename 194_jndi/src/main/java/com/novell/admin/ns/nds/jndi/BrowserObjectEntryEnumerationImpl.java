/*
 * Lists the entries directly under a directory container, or its whole subtree, as ObjectEntry
 * values for a browser that steps forward and backward and jumps to the top, the bottom or a name.
 * The constructor turns the result modifier into either a filter string or a simple name and class
 * filter, creates a server-side iterator, and fills a floating cache with the first block. next
 * and previous read from the cache at desiredIndex. When the cache falls short, they read another
 * slice from the iterator in the same direction and add it to the matching end of the cache.
 * iteratorAtEnd records whether the iterator sits just after or just before the cached block, so a
 * read or test in the other direction first skips over the cache.
 */
package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.FilterResultModifier.Filter.FilterItemGroupPair;
import com.novell.admin.ns.FilterResultModifier.FilterItemGroup;
import com.novell.admin.ns.FilterResultModifier.FilterItemGroup.FilterItem;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.service.jncp.NDSException;
import com.novell.service.jncp.NSIException;
import com.novell.service.nds.NdsIterator;
import com.novell.service.nds.NdsIteratorControls;
import com.novell.service.nds.NdsIteratorFactory;
import com.novell.service.nds.NdsIteratorInfo;
import com.novell.service.nds.NdsIteratorResult;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.naming.NdsName;
import com.novell.service.nds.naming.NdsNameParser;

import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

public class BrowserObjectEntryEnumerationImpl implements BrowserObjectEntryEnumeration
{

	/* Default block size for object iterators
	 * The operational size is the maximum of:
	 * 		set size
	 * 		Default block size
	 */
	private static final int DEFAULT_BLOCK_SIZE = 200;

	protected NdsIterator iterator;

	/**
	 * Container the iterator is created on; it is also used to look up alias referents and,
	 * through its empty-name lookup, the subordinate count. The constructor casts it to
	 * NdsIteratorFactory, so it must implement that.
	 */
	protected NdsObject rootNdsObject;

	/**
	 * Splits distinguished names in subtree mode into the leaf name and its parent prefix.
	 */
	protected NdsNameParser parser = new NdsNameParser();

	/**
	 * True when the iterator is just past the last cached entry, false when it is just before the
	 * first. It starts true because the first read goes forward into an empty cache.
	 */
	protected boolean iteratorAtEnd = true;

	/**
	 * In one-level mode every entry gets this as its parent; in subtree mode only its root's name
	 * is used to build each entry's parent path.
	 */
	protected ObjectEntry parent;

	protected NDSNamespaceImpl namespace;

	/**
	 * Selects scope 2 instead of 1 in the constructor and the per-object lookup path in
	 * crackTheEntries.
	 */
	protected boolean subtree;

	/**
	 * Cache index of the entry the next forward read returns; a backward read takes the entries
	 * just below it, and each read moves it by the number returned.
	 */
	protected int desiredIndex = 0;


	/* Default size of the floating cache
	 */
	protected int cacheSize = 1000;

	/**
	 * setBlockSize keeps this at 200 or more and sets cacheSize to five blocks, so the default 200
	 * gives the same 1000 as the initial cacheSize.
	 */
	private int blockSize = DEFAULT_BLOCK_SIZE;

	/* Size of the additional block read to populate the floating
	 * cache.  Set as a multiple of the block size.  The two cache
	 * slices elements represent two-fifths and three-fifths of
	 * the cache, respectively.
	 */
	protected int entryTwoFifthsSlice = 2 * blockSize;
	/**
	 * Field initializers run in order, so blockSize is already 200 here and the slices start at
	 * 400 and 600. The three-fifths slice is how many entries one cache miss in getNextElements
	 * asks the iterator for.
	 */
	protected int entryThreeFifthsSlice = 3 * blockSize;
	
	/**
	 * Holds the entries read so far, indexed by position; the package-private copy constructor
	 * shares this same cache and iterator.
	 */
	protected FloatingCache childOECache;
	private UniqueSPIException uniqueSPIException = new UniqueSPIException("com.novell.admin.common.exceptions.NSIClientResourceBundle");	
	private SimpleSPIException spiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");

	/**
	 * Uses the container's own subordinate count, looked up on each call, so it reflects neither
	 * the filter nor the cache; a failed lookup returns -1.
	 */
	public int getCount()
	{
		int count = -1;
		try
		{
			count = ((NdsObject) rootNdsObject.lookup("")).getSubordinateCount();
		}
		catch (NamingException e)
		{
		}
		return count;
	}

	/**
	 * A cached entry at desiredIndex answers true without touching the iterator; otherwise the
	 * iterator decides, and any NSIException counts as no more elements.
	 */
	public boolean hasMoreElements()
	{
		boolean result = true;

		// First lookup desired index in the cache
		if (childOECache.isContained(desiredIndex))
		{
			result = true;
		}
		else
		{
			try
			{
				if (!iteratorAtEnd)
				{
					// If the iterator sits before the cached block, it skips forward over it (1000
					// entries for a full default cache) so hasNext looks past the cache rather
					// than at it.
					iterator.skip(childOECache.getSize(), 0);
					iteratorAtEnd = true;
				}
				result = iterator.hasNext();
			}
			catch (NSIException e)
			{
				// Any exception will be catastrophic-handle in next call
				result = false;
			}
		}
		return result;
	}

	/**
	 * An empty read, which getNextElements signals with NoSuchElementException, and a
	 * NamingException both end up as NoSuchElementException.
	 */
	public Object nextElement() throws NoSuchElementException
	{
		Object elements[];
		try
		{
			elements = getNextElements(1, false);
		}
		catch (NamingException e)
		{
			throw new NoSuchElementException();
		}
		return elements[0];
	}

	/**
	 * Returns null on a NamingException, but at the end of the data the unchecked
	 * NoSuchElementException from getNextElements passes through.
	 */
	public ObjectEntry next()
	{
		ObjectEntry[] elements;
		try
		{
			elements = getNextElements(1, false);
		}
		catch (NamingException e)
		{
			return null;
		}
		return elements[0];
	}

	public int moveFirst() throws SnapinException
	{
		return moveTo(0);
	}

	public int moveLast() throws SnapinException
	{
		return moveTo(1000);
	}

	/**
	 * Position 0 is the top and 1000 the bottom. desiredIndex and iteratorAtEnd are reset before
	 * the refill because nothing cached relates to the new position.
	 */
	protected int moveTo(int position) throws SnapinException
	{
		// Only the top (0) and the bottom (1000) are supported
		if (position != 0 && position != 1000)
		{
			throw new SnapinException("Invalid parameters");
		}
		// setPosition runs outside the try, so anything it throws is not translated by
		// resolveSPIException.
		iterator.setPosition(position, 0);
		desiredIndex = 0;
		iteratorAtEnd = true;

		try
		{
			centerCacheAroundPosition(position);
			return position;
		}

		catch (Exception e)
		{
			throw namespace.resolveSPIException(e,"");
		}
	}

	/**
	 * Positions the iterator on the entry whose Name matches. Because 500 is neither 0 nor 1000,
	 * the cache is only emptied, and the next forward read refills it from the new iterator
	 * position. Always returns 1.
	 */
	public int moveTo(String name) throws SnapinException
	{
		iterator.setPosition("Name", name, 0);
		desiredIndex = 0;
		iteratorAtEnd = true;

		try
		{
			centerCacheAroundPosition(500);
			return 1;
		}

		catch (Exception e)
		{
			throw namespace.resolveSPIException(e,"");
		}
	}

	/**
	 * Reads one entry backward from desiredIndex; returns null on a NamingException and throws
	 * NoSuchElementException when nothing lies before it.
	 */
	public ObjectEntry previous() throws SnapinException
	{
		ObjectEntry[] element;
		try
		{
			element = getNextElements(1, true);
		}
		catch (NamingException e)
		{
			return null;
		}
		return element[0];
	}

	public void refresh()
	{
		try
		{
			moveFirst();
		}
		catch (SnapinException e)
		{}
	}

	/**
	 * A request below 200 is raised to 200; for example, 500 gives a cache of 2500 and slices of
	 * 1000 and 1500. Entries already cached stay, and only later reads use the new sizes.
	 */
	public void setBlockSize(int size)
	{
		// Allow grow only
		blockSize = Math.max(DEFAULT_BLOCK_SIZE, size);
		cacheSize = 5 * blockSize;
		entryTwoFifthsSlice = 2 * blockSize;
		entryThreeFifthsSlice = 3 * blockSize;
	}

	/**
	 * Closes the iterator through finalize; a copy made by the package-private constructor shares
	 * that iterator.
	 */
	public void close()
	{
		finalize();
	}

	protected void finalize()
	{
		iterator.close();
	}

	int getCacheCount()
	{
		return childOECache.getSize();
	}

	NdsIteratorInfo getInfo()
	{
		return iterator.getInfo();
	}

	// Centers the cache around the approximate designated position in the iterator.
	private void centerCacheAroundPosition(int positionToCheck) throws NamingException
	{
		// Suck out the current cache contents
		childOECache.reset(new Object[0], 0, 0);

		// The cache has just been emptied; a position other than 0 or 1000, such as the 500 from
		// moveTo(String), returns with it empty and desiredIndex as the caller set it.
		if (positionToCheck == 0)
		{
			try
			{
				// Reads a full cache forward. An empty container throws NoSuchElementException,
				// which is ignored, leaving the cache empty.
				getNextElementsFromWireAndCache(cacheSize, false);
			}
			catch (NoSuchElementException e)
			{}
			desiredIndex = childOECache.getFirstIndex();
		}
		else if (positionToCheck == 1000)
		{
			// Should be at the end, so back up a cache's worth and read forward
			try
			{
				// From the bottom, skips back cacheSize - 1 entries (1 - 1000 = -999 by default)
				// and reads forward, so the cache holds the final block and desiredIndex points at
				// its last entry.
				iterator.skip(1 - cacheSize, 0);
				getNextElementsFromWireAndCache(cacheSize, false);
			}
			catch (NoSuchElementException e)
			{}
			desiredIndex = childOECache.getLastIndex();
		}
		return;
	}

	/**
	 * Returns up to count entries starting at desiredIndex going forward, or ending just below it
	 * going backward. The cache is tried first. If it falls short, one slice is read from the
	 * iterator in the same direction, only the shortfall is taken from it, and desiredIndex moves
	 * by the number returned.
	 */
	protected ObjectEntry[] getNextElements(int count, boolean previous) throws NoSuchElementException, NamingException
	{

		Vector elementsToReturn = null;
		ObjectEntry[] moreElementsFromWire = null;
		elementsToReturn = new Vector(count);

		if (previous)
		{
			// Get the specified range.  Get more from the wire if needed.
			int startingIndex = desiredIndex - count;
			// For example, count 1 with desiredIndex 10 asks the cache for index 9 only.
			FloatingCache.FloatingCacheIterator elementsFromCache = childOECache.getObjects(startingIndex, count);
			while (elementsFromCache.hasMoreElements())
			{
				elementsToReturn.addElement(elementsFromCache.nextElement());
			}
			if (elementsFromCache.getCount() < count)
			{
				try
				{
					// Reaching the start throws NoSuchElementException, which is ignored so
					// whatever the cache gave is still returned.
					moreElementsFromWire = getNextElementsFromWireAndCache(entryThreeFifthsSlice, true);
				}
				catch (NoSuchElementException e)
				{}
			}
			// Add what you got
			if (moreElementsFromWire != null)
			{
				// Only the shortfall is used: count 1 with nothing cached takes 1 of the 600
				// entries read by default, while all 600 have been added to the cache.
				int elementsNeeded = count - elementsFromCache.getCount();
				int limit = Math.min(elementsNeeded, moreElementsFromWire.length);
				for (int i = 0; i < limit; i++)
				{
					// Each wire entry is inserted at the front, ahead of those taken from the
					// cache.
					elementsToReturn.insertElementAt(moreElementsFromWire[i], 0);
				}
			}

			desiredIndex = desiredIndex - elementsToReturn.size();
		}
		else
		{
			// Get the specified range.  Get more from the wire if needed.
			int startingIndex = desiredIndex;
			FloatingCache.FloatingCacheIterator elementsFromCache = childOECache.getObjects(startingIndex, count);
			while (elementsFromCache.hasMoreElements())
			{
				elementsToReturn.addElement(elementsFromCache.nextElement());
			}
			if (elementsFromCache.getCount() < count)
			{
				try
				{
					moreElementsFromWire = getNextElementsFromWireAndCache(entryThreeFifthsSlice, false);
				}
				catch (NoSuchElementException e)
				{}
			}
			// Add what you got
			if (moreElementsFromWire != null)
			{
				int elementsNeeded = count - elementsFromCache.getCount();
				int limit = Math.min(elementsNeeded, moreElementsFromWire.length);
				for (int i = 0; i < limit; i++)
				{
					elementsToReturn.addElement(moreElementsFromWire[i]);
				}
			}

			desiredIndex = desiredIndex + elementsToReturn.size();
		}
		ObjectEntry[] array = new ObjectEntry[elementsToReturn.size()];

		elementsToReturn.copyInto(array);

		// The array is never null here; the length test turns an empty result into
		// NoSuchElementException.
		if (array == null || array.length == 0)
		{
			throw new NoSuchElementException();
		}

		return array;
	}

	/**
	 * Reads count entries from the iterator in the given direction and adds all of them to the
	 * cache. It is synchronized because it moves the shared iterator and changes the cache and
	 * iteratorAtEnd together. The codes -764 and -765 and an empty read both become
	 * NoSuchElementException; other NDSExceptions are rethrown.
	 */
	protected synchronized ObjectEntry[] getNextElementsFromWireAndCache(int count, boolean previous) throws NoSuchElementException,
			NSIException, NamingException
	{
		ObjectEntry[] array = null;
		Vector OEs = null;
		NamingEnumeration currentSet = null;

		try
		{
			// A backward read needs the iterator before the first cached entry, so from after the
			// cache it skips back by the cache size (for example, -1000). A forward read likewise
			// skips forward over the cache when the iterator is before it.
			if (previous)
			{
				// Back up past the current content if you are at the end.
				if (iteratorAtEnd) iterator.skip(-childOECache.getSize(), 0);
				iteratorAtEnd = false;
				currentSet = iterator.previous(count, 0);
			}
			else
			{
				// Advance past the backward sync if you are not at the end.
				if (!iteratorAtEnd) iterator.skip(childOECache.getSize(), 0);
				iteratorAtEnd = true;
				currentSet = iterator.next(count, 0);
			}
		}
		catch (NDSException e)
		{
			if (e.getCCode() == -764 || e.getCCode() == -765)
			{
				throw new NoSuchElementException();
			}
			throw e;
		}
		OEs = crackTheEntries(currentSet);

		array = new ObjectEntry[OEs.size()];
		OEs.copyInto(array);

		// Nothing more to read
		if (array.length == 0)
		{
			throw new NoSuchElementException();
		}

		// Backward reads go at the front and forward reads at the back, which keeps cache order
		// equal to iterator order.
		if (previous)
		{
			childOECache.prepend(array, 0, 0);
		}
		else
		{
			// Append: add the new items to the end of the set or in an empty set
			if (childOECache.getSize() != 0)
				childOECache.append(array, 0, 0);
			else
				childOECache.reset(array, 0, 0);
		}
		return array;
	}

	/**
	 * Turns each NdsIteratorResult binding into an ObjectEntry and ignores other binding types. An
	 * entry whose parent or type lookup throws SPIException is dropped, so the result can be
	 * shorter than the set.
	 */
	protected Vector crackTheEntries(NamingEnumeration currentSet)
			throws NamingException
	{
		Vector OEs = new Vector(DEFAULT_BLOCK_SIZE, DEFAULT_BLOCK_SIZE);
		Object aBinding = null;

		while (currentSet.hasMore())
		{
			ObjectType objectType = null;
			aBinding = currentSet.next();
			try
			{
				if (aBinding instanceof NdsIteratorResult)
				{
					// This local parent shadows the field, which is reached as this.parent.
					ObjectEntry parent = null;
					String unmangledName = null;
					String baseClass = null;
					int objectFlags = 0;
					if (subtree)
					{
						// Subtree results may lie at any depth, so the leaf name and parent path
						// come from the object's distinguished name. The parent is looked up as
						// the root entry's name, a slash and the parent's canonical name, with
						// [Root] mapped to empty.
						NdsObject ndsObject = (NdsObject) ((Binding) aBinding).getObject();
						Name name = parser.parse(ndsObject.getDistinguishedName());
						unmangledName = name.get(name.size() - 1);

						String parentObjectDN = ((NdsName) name.getPrefix(name.size() - 1)).getCanonicalString();
						if (parentObjectDN.equals("[Root]"))
						{
							parentObjectDN = "";
						}
						// Get the parent
						parent = namespace.getObjectEntry(this.parent.getRoot().getName() + "/" + parentObjectDN);

						baseClass = ndsObject.getBaseClass();
						objectFlags = ndsObject.getObjectFlags();
					}
					else
					{
						unmangledName = ((NdsIteratorResult) aBinding).getName();
						baseClass = ((NdsIteratorResult) aBinding).getObjectInfo().getBaseClass();
						objectFlags = ((NdsIteratorResult) aBinding).getObjectInfo().getObjectFlags();
						parent = this.parent;
					}
					// Have to do this because the enumeration will not get
					// schema mappings in the case of an alias to a container
					if (baseClass.equals("Alias"))
					{
						// escape the / so the referent objectDN
						// is seen as a single token
						int index = unmangledName.indexOf("/");
						// Only the first slash is escaped, so a/b/c becomes a\/b/c before the
						// lookup under rootNdsObject; the referent's base class then replaces
						// Alias.
						String objectDN = null;
						if (index != -1)
						{
							objectDN = new String(unmangledName.substring(0, index) + "\\/" + unmangledName.substring(index + 1));
						}
						else
						{
							objectDN = new String(unmangledName);
						}
						NdsObject baseNdsObject = (NdsObject) rootNdsObject.lookup(objectDN);
						baseClass = baseNdsObject.getBaseClass();
						// For a container alias, the referent's type is copied with the same name,
						// namespace and parent types but with true as the third constructor
						// argument.
						if (ObjectFlags.isContainer(objectFlags))
						{
							ObjectType baseObjectType = namespace.getObjectType(parent, baseClass);
							objectType = new ObjectType(baseObjectType.getName(),
									baseObjectType.getNamespace(), true, baseObjectType.getParentTypes());
						}
					}
					// Otherwise the type is looked up for the base class, which for an alias is
					// now the referent's.
					objectType = (objectType != null) ? objectType : namespace.getObjectType(parent, baseClass);
					OEs.addElement(new ObjectEntry(unmangledName, objectType, parent, objectFlags));
				}
			}
			catch (SPIException spi)
			{
				// Do not fail on missing parent.
				//  Just skip the entry.
			}
		}
		return OEs;
	}

	/**
	 * Each item becomes attribute, comparator and value in parentheses; for NOT_EQUAL, the
	 * operator wraps an EQUAL test instead. A group is wrapped with its first item's logical
	 * operator when that is set, and with more than one group the whole is wrapped with the first
	 * pair's operator. Every group needs at least one item, since its first item is read
	 * unconditionally.
	 */
	private String getExtendedFilter(FilterResultModifier frm)
	{
		StringBuffer filter = new StringBuffer();
		FilterItemGroupPair[] fgp = frm.getFilter().getFilterItemGroupPairs();

		if (fgp.length > 1)
			filter.append("(" + fgp[0].getLogicalFilter());

		for (int i = 0; i < fgp.length; i++)
		{
			boolean bTemp;
			FilterItemGroup fig = fgp[i].getFilterItemGroup();
			FilterItem[] fi = fig.getFilterItems();
			if (fi[0].getLogicalFilter() != null)
			{
				filter.append("(");
				filter.append(fi[0].getLogicalFilter());
				bTemp = true;
			}
			else
				bTemp = false;

			for (int j = 0; j < fi.length; j++)
			{
				String strCompFilter = fi[j].getCompareFilter();

				filter.append("(");

				if (strCompFilter.equals(FilterResultModifier.NOT_EQUAL))
				{
					filter.append(strCompFilter);
					filter.append("(");
					filter.append(fi[j].getAttributeName());
					filter.append(FilterResultModifier.EQUAL);
					filter.append(fi[j].getAttributeValue());
					filter.append(")");
				}
				else
				{
					filter.append(fi[j].getAttributeName());
					filter.append(strCompFilter);
					filter.append(fi[j].getAttributeValue());
				}
				
				filter.append(")");
			}

			if (bTemp)
				filter.append(")");
		}

		if (fgp.length > 1)
			filter.append(")");

		return filter.toString();
	}

	/**
	 * A name with types gives one (&(Name = n)(BaseClass = t)) per type, types alone give
	 * (BaseClass = t) terms, a name alone gives (Name = n), and neither gives the match-all
	 * (BaseClass = *). Several types in one entry, or several entries, are wrapped in (|...). For
	 * example, name abc with type User yields (&(Name = abc)(BaseClass = User)).
	 */
	private String getFilter(ResultModifierFilterEntry[] filters)
	{
		StringBuffer nameFilter = new StringBuffer();
		String strNameFilter;
		String[] strbaseClassFilter;

		if (filters.length > 1)
		{
			nameFilter.append("(|");
		}
		for (int i = 0; i < filters.length; i++)
		{
			strNameFilter = filters[i].getNameFilter();
			strbaseClassFilter = filters[i].getTypeFilter();
			if (strbaseClassFilter != null && strbaseClassFilter.length > 0)
			{
				if (strNameFilter == null || strNameFilter.compareTo("") == 0)
				{
					if (strbaseClassFilter.length == 1)
					{
						nameFilter.append("(BaseClass = ");
						nameFilter.append(strbaseClassFilter[0]);
						nameFilter.append(")");
					}
					else
					{
						if (strbaseClassFilter.length > 1)
						{
							nameFilter.append("(|");
						}
						for (int j = 0; j < strbaseClassFilter.length; j++)
						{
							nameFilter.append("(BaseClass = ");
							nameFilter.append(strbaseClassFilter[j]);
							nameFilter.append(")");
						}
						if (strbaseClassFilter.length > 1)
						{
							nameFilter.append(")");
						}
					}
				}
				else
				{
					if (strbaseClassFilter.length > 1)
					{
						nameFilter.append("(|");
					}
					for (int j = 0; j < strbaseClassFilter.length; j++)
					{
						nameFilter.append("(&(");
						nameFilter.append("Name");
						nameFilter.append(" = ");
						nameFilter.append(strNameFilter);

						nameFilter.append(")(BaseClass = ");
						nameFilter.append(strbaseClassFilter[j]);
						nameFilter.append(")");
						nameFilter.append(")");
					}
					if (strbaseClassFilter.length > 1)
					{
						nameFilter.append(")");
					}
				}
			}
			else
			{
				if (strNameFilter == null || strNameFilter.compareTo("") == 0)
				{
					nameFilter.append("(BaseClass = *)");
				}
				else
				{
					nameFilter.append("(");
					nameFilter.append("Name");
					nameFilter.append(" = ");
					nameFilter.append(strNameFilter);

					nameFilter.append(")");
				}
			}
		}
		if (filters.length > 1)
		{
			nameFilter.append(")");
		}

		return nameFilter.toString();
	} // end getFilter

	/**
	 *
	 * Escapes every dot in the string that is not already
	 * preceded by a backslash.
	 *
	 *@param		dottedString	string containing dots
	 *
	 *@return						string with escaped dots
	 *
	 */
	private String escapeTheRDNDot(String dottedString)
	{
		// Null, empty or dot-free strings come back unchanged.
		if ( (dottedString == null) || (dottedString.length() == 0) || (dottedString.indexOf(".")) == -1 )
		{
			return dottedString;
		}
		// Scanning backward from the last dot means each backslash is inserted to the right of
		// every dot still to check, so indexes from the original string stay valid in result. For
		// example, a.b.c becomes a\.b\.c while a\.b is unchanged; a dot at index 0 or 1 is escaped
		// without checking the character before it.
		int referentIndex = dottedString.length() - 1;
		StringBuffer result = new StringBuffer(dottedString);
		while ( (referentIndex = dottedString.lastIndexOf(".", referentIndex)) != -1 )
		{
			if (referentIndex > 1)
			{
				if (dottedString.charAt(referentIndex - 1) != '\\')
				{
					result.insert(referentIndex, "\\");
				}
			}
			else
			{
				// This is at the head
				result.insert(referentIndex, "\\");
			}
			// Check the one before the dot you just escaped
			referentIndex--;
		}
		return result.toString();
	}

	/**
	 * Creates the iterator under rootNdsObject, one level deep or over the whole subtree, asking
	 * for _BaseClass and _RDN, and then fills the cache. The namespace of parent's type is cast to
	 * NDSNamespaceImpl, so it must be one.
	 */
	public BrowserObjectEntryEnumerationImpl(ObjectEntry parent,
			NdsObject rootNdsObject,
			ResultModifier rmod,
			boolean subtree) throws NSIException, NamingException
	{
		this.namespace = (NDSNamespaceImpl) parent.getObjectType().getNamespace();
		this.parent = parent;
		this.rootNdsObject = rootNdsObject;
		this.subtree = subtree;
		String bindName = "";
		NdsIteratorControls itControl = null;
		String[] returnAttrs = new String[1];
		String[] selectAttrs = new String[1];
		ResultModifierFilterEntry[] rmFilters = null;
		String strFilters = null;
		boolean bUseSimpleSearchFunction = false;
		String aTemp = new String("_BaseClass,_RDN");

		returnAttrs[0] = aTemp;
		selectAttrs[0] = aTemp;

		// 2 = subtree scope, 1 = one level
		int scope = ((subtree) ? 2 : 1);

		itControl = new NdsIteratorControls(scope,
				0,
				0,
				new String[] {}, // referrals
				true, // following referrals
				false, // expanding alias
				selectAttrs,
				returnAttrs,
				0);

		// Construct filter string
		if (rmod != null)
		{
			// A FilterResultModifier gets the extended filter; any other modifier is turned into a
			// string by getFilter, and its entries are kept for the simple search case. A null
			// modifier leaves both null.
			if (rmod instanceof FilterResultModifier)
			{
				strFilters = getExtendedFilter((FilterResultModifier) rmod);
			}
			else
			{
				rmFilters = rmod.getFilters();
				strFilters = getFilter(rmFilters);
			}
		}

		try
		{
			// For a one-level scope without an extended filter, use Simple Search
			// unless multiple filters are specified or more than one class type
			// is set within a filter.  A subtree scope always uses the filter string.
			if (scope != 2)
			{
				// onelevel
				if (!(rmod instanceof FilterResultModifier))
				{
					// One level without an extended filter uses simple search, with the entries
					// cleared, when there is no filter, an empty one, the match-all from
					// getFilter, or no entries. Several entries, or several types in the single
					// entry, need the filter string instead. Subtree scope and extended filters
					// keep simple search off.
					if (strFilters == null)
					{
						bUseSimpleSearchFunction = true;
						rmFilters = null;
					}
					else if (strFilters.equals(""))
					{
						bUseSimpleSearchFunction = true;
						rmFilters = null;
					}
					else if (strFilters.equals("(BaseClass = *)"))
					{
						bUseSimpleSearchFunction = true;
						rmFilters = null;
					}
					else if (rmFilters == null || rmFilters.length == 0)
					{
						bUseSimpleSearchFunction = true;
						rmFilters = null;
					}
					else if (rmFilters.length > 1)
					{
						bUseSimpleSearchFunction = false;
					}
					else if (rmFilters[0].getTypeFilter() == null)
					{
						bUseSimpleSearchFunction = true;
					}
					else if (rmFilters[0].getTypeFilter().length > 1)
					{
						bUseSimpleSearchFunction = false;
					}
					else
					{
						bUseSimpleSearchFunction = true;
					}
				} // end if not FilterResultModifier
			} // end if not subtree
			// Start at 1 to allow one retry without select attributes on error -785
			for (int i = 1; i <= 2; i++)
			{
				try
				{
					if (bUseSimpleSearchFunction)
					{
						String filter = null, classFilter = null;
						// Simple search passes only the first entry's name filter, with its dots
						// escaped, and its first type; with no entries both stay null.
						if (rmFilters != null)
						{
							String[] tempClassFilters = rmFilters[0].getTypeFilter();
							filter = escapeTheRDNDot(rmFilters[0].getNameFilter());
							if (tempClassFilters != null && tempClassFilters.length > 0)
							{
								classFilter = tempClassFilters[0];
							}
						}
						iterator = ((NdsIteratorFactory) rootNdsObject).createIterator(bindName, itControl, classFilter, filter);
					}
					else
					{
						iterator = ((NdsIteratorFactory) rootNdsObject).createIterator(bindName, strFilters, itControl);
					}
					break;
				}
				catch (NSIException e)
				{
					// Besides dropping the select attributes, the retry sets the return attribute
					// to an empty string; a failure on the second pass, or any other code, is
					// rethrown.
					if (i == 1 && e.getCCode() == -785)
					{
						returnAttrs[0] = new String("");

						itControl = new NdsIteratorControls(scope,
								0,
								0,
								new String[] {},
								true, // following referrals
								false, // expanding alias
								null,
								returnAttrs,
								0);
					}
					else
					{
						throw e;
					}
				}
			} // end for

			// Inflate the cache to start
			childOECache = new FloatingCache(new Object[0], 0, 0);
			// Takes the first cacheSize entries (1000 by default). If there are none, the
			// NoSuchElementException is swallowed below and the enumeration starts empty.
			getNextElementsFromWireAndCache(cacheSize, false);
		}
		catch (NoSuchElementException e)
		{
		}
		return;
	}

	/**
	 * Copies every field by reference, so both objects share one iterator and one cache, and reads
	 * on either move both; the parser is a fresh one from its initializer.
	 */
	BrowserObjectEntryEnumerationImpl(BrowserObjectEntryEnumerationImpl impl)
	{
		this.iterator = impl.iterator;
		this.rootNdsObject = impl.rootNdsObject;
		this.iteratorAtEnd = impl.iteratorAtEnd;
		this.parent = impl.parent;
		this.namespace = impl.namespace;
		this.subtree = impl.subtree;
		this.desiredIndex = impl.desiredIndex;
		this.cacheSize = impl.cacheSize;
		this.blockSize = impl.blockSize;
		this.entryTwoFifthsSlice = impl.entryTwoFifthsSlice;
		this.entryThreeFifthsSlice = impl.entryThreeFifthsSlice;
		this.childOECache = impl.childOECache;
		this.uniqueSPIException = impl.uniqueSPIException;
		this.spiException = impl.spiException;
	}
}
