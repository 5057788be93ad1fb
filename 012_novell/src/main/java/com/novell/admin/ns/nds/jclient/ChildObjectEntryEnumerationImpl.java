/*
 * Builds, once and up front, the list of entries under a parent container and then hands them out
 * through an iterator. The constructor runs a directory list or search; the callback classes add
 * the raw JCEntryInfo results to the shared childResultArrList and stop the run at 14000 entries.
 * crackEntries then turns those results into ObjectEntry objects, and the list may be sorted and
 * reversed. The callbacks must be built before each run, because their constructors can replace
 * the shared list. The static memory fields are shared by every instance.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.OEComparator;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.CountableObjectEntryEnumeration;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import novell.jclient.JCContext;
import novell.jclient.JCEntryInfo;
import novell.jclient.JCEntryInfoCB;
import novell.jclient.JCEntryInfoEmptyFieldException;
import novell.jclient.JCException;
import novell.jclient.JCListEnumerator;
import novell.jclient.JCListFilter;
import novell.jclient.JCReadCB;
import novell.jclient.JCSearchContextCB;
import novell.jclient.JCSearchFilter;
import novell.jclient.JCTimestamp;
import novell.jclient.JCValue;
import novell.jclient.JClient;

/**
 * This class is used to enumerate objects in a given container.  It reads
 * all matching entries when it is constructed, turns them into
 * <code>ObjectEntry</code> objects, and implements 
 * <code>ObjectEntryEnumeration</code> to give the calling method a clear and 
 * safe way to enumerate over the desired object range
 */
final class ChildObjectEntryEnumerationImpl implements ObjectEntryEnumeration, CountableObjectEntryEnumeration {
	/**
	 * Container whose children are enumerated; it also supplies the tree root and serves as the
	 * parent of each entry in a non-subtree run.
	 */
	private ObjectEntry parentEntry;
	private NDSNamespaceImpl namespace;
	/**
	 * True only when the modifier asks for a sub-container search; it makes crackEntries use full
	 * DNs and the root as parent.
	 */
	private boolean subtree;
	/**
	 * Holds raw JCEntryInfo results while the callbacks run, then is replaced by the ObjectEntry
	 * list that crackEntries builds.
	 */
	private ArrayList childResultArrList;
	private Iterator childIter;
	/**
	 * Starts at 5; the constructor sets 1 after a search that finished, 3 after one stopped at the
	 * limit, and 4 when a plain list enumerator is used.
	 */
	private int internalCountReliability = 5;
	private int internalCrackedCount = 0;
	/**
	 * Counts only the search callbacks that arrive while free memory is below freeinitial;
	 * crackEntries also uses it as a capacity hint.
	 */
	private int eiInvokedCount = 0;
	private static long count = 0;
	/**
	 * Counts the entries that the container callback keeps; it is also a capacity hint.
	 */
	private int containereiInvokedCnt = 0; 
	/**
	 * Static, so it is shared by all instances; when true, the next search callback samples free
	 * memory again.
	 */
	private static boolean firsttime = true;
	// half of the free memory seen at the first search callback; below it, results count toward the 14000 limit
	private static long freeinitial;
	private static long freeinitial1;

	private static final int MAX_ITEMS_TO_RETURN = 14000;
	
	private UniqueSPIException uniqueSPIException = new UniqueSPIException("com.novell.admin.common.exceptions.NSIClientResourceBundle"); //$NON-NLS-1$
	private SimpleSPIException spiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle"); //$NON-NLS-1$
	
	public ChildObjectEntryEnumerationImpl( ObjectEntry parent, ResultModifier modifier, boolean childContainersOnly ) throws SPIException {
		Iterator tmpJCValIter = null;
		Enumeration tmpJCValEnum = null;
		// Makes the first search callback of this instance set a new memory threshold, so an
		// earlier search's value is not reused.
		firsttime = true;

		/*:We need to retreive at one time no more than 14K objects as anything over that 
		 * we might run out of memory*/

		parentEntry = parent;
		if ( modifier != null ) subtree = modifier.isSubContainerSearch();
		else subtree = false;
		namespace = (NDSNamespaceImpl)parent.getObjectType().getNamespace();
		
		JCContext ctx = null;

		try {
			ctx = namespace.getContext(parent, 66);

			if ( childContainersOnly ) {
				JCListFilter filter =  new JCListFilter(false, true, false, false, new String(""), new String(""), new JCTimestamp() ); //$NON-NLS-1$ //$NON-NLS-2$
				
				   //list the containers through the callback
				try {
					// The callback built with true replaces childResultArrList with an empty list
					// before the container listing starts.
					JClient.listToCB(ctx, filter, 6156, new ContainerOnlyEntryInfoCallback(true));
					
					//set up the ResultModifier and filter call JClient search 
					String[] objectTypeNames = { "Alias", "Volume", "NCP Server" };
					// A second pass searches for Alias, Volume and NCP Server objects; its
					// callback is built with false, so these results are appended after the listed
					// containers.
					ResultModifier volModifier = new ResultModifier("", 0, 0, new ResultModifierFilterEntry(null, objectTypeNames), false);
					JCSearchFilter searchFilter = new JClientChildFilterImpl(volModifier, namespace, parentEntry).getFilter();
				   	   
					JClient.searchToCB(ctx, searchFilter, new ContainerOnlyEntryInfoCallback(false), new ReadCallback(), new SearchContextCallback());
					internalCountReliability = 1;
				} catch (JCException x) {
					// -754 is the code that the callbacks return when they stop at 14000 entries;
					// the stop comes back as a JCException and the partial result is kept with
					// reliability 3. Any other code is rethrown and converted at the outer catch.
					if (x.getErrorCode() == -754) {
						Debug.out("14000 object limit reached.  Search has been cancelled");
						internalCountReliability = 3;
					} else {
						throw x;
					}
				}
				tmpJCValIter = childResultArrList.iterator();				
			} else {
				JCSearchFilter searchFilter = new JClientChildFilterImpl( modifier, namespace, parentEntry ).getFilter();
				// With no filter built from the modifier, the entries are read through a list
				// enumerator that crackEntries drains, so no search callback runs.
				if(searchFilter == null) {
					tmpJCValEnum = new JCListEnumerator(ctx, 6156);
					internalCountReliability = 4;
				} else {
					try {
						JClient.searchToCB(ctx, searchFilter, new SearchEntryInfoCallback(), new ReadCallback(), new SearchContextCallback());
						internalCountReliability = 1;
					} catch (JCException x) {
						if (x.getErrorCode() == -754) {
							Debug.out("14000 object limit reached.  Search has been cancelled");
							internalCountReliability = 3;
						} else {
							throw x;
						}
					}
					tmpJCValIter = childResultArrList.iterator();
				}
			}

			// From here on the field holds ObjectEntry objects instead of raw JCEntryInfo.
			childResultArrList = crackEntries(tmpJCValIter, tmpJCValEnum); // now the array is full of ObjectEntries

			// A sort key of 0 keeps the order in which the directory returned the entries.
			if( (modifier != null) && (modifier.getSortByKey() != 0)) {
				OEComparator oeComparator = new OEComparator(modifier.getSortByKey(), namespace); 
				Collections.sort(childResultArrList, oeComparator);
			}

			// An order key of 1 reverses the list after any sort, so a list sorted as a, b, c is
			// handed out as c, b, a.
			if( (modifier != null) && (modifier.getSortOrderKey() == 1) ) {
				reverseList(childResultArrList);
			}
			childIter = childResultArrList.iterator();

		} catch( JCException x ) {
			throw resolveSPIException(x);
		} finally {
			// Frees the context on success and on failure; the alias lookups in crackEntries open
			// and free their own contexts.
			if ( ctx != null ) ctx.free();
		}
	}

	/**
	 * Returns the number of entries converted, which leaves out any entry whose conversion threw.
	 */
	public int getCount() {
		return internalCrackedCount;
	}

	public int getCountReliability() {
		return internalCountReliability;
	}

	public boolean hasMoreElements() {
		return childIter.hasNext();
	}

	public Object nextElement() {
		return next();
	}

	public ObjectEntry next() {
		return (ObjectEntry)childIter.next();
	}

	/**
	 * Exactly one of the two sources is non-null, and the iterator is checked first; the method
	 * also records how many entries it converted.
	 */
	private ArrayList crackEntries( Iterator entryIter, Enumeration entryEnum ) {

		String treeName = parentEntry.getRoot().getName();
		 ArrayList entryArrList;
		// size the list from the count kept by the callbacks
		if(eiInvokedCount != 0) {
			entryArrList = new ArrayList (eiInvokedCount);
		} else if(containereiInvokedCnt != 0) {
			entryArrList = new ArrayList (containereiInvokedCnt);
		} else {
			entryArrList = new ArrayList (); 
		}
		
		boolean thereIsMore;
		if ( entryIter != null ) thereIsMore = entryIter.hasNext();
		else thereIsMore = entryEnum.hasMoreElements();

		// The next element is checked before the current one is processed, so the loop ends right
		// after the last entry.
		while( thereIsMore ) {
			JCEntryInfo entry;
			if ( entryIter != null ) {
				 entry = (JCEntryInfo)entryIter.next();
				thereIsMore = entryIter.hasNext();
			} else {
				entry = (JCEntryInfo)entryEnum.nextElement();
				thereIsMore = entryEnum.hasMoreElements();
			}
			try {
				String baseClass = entry.getBaseClass();
				ObjectType ot = null;
				int flags = entry.getEntryFlags();
                // Is this part of a search or a list of a container?
                // This check will tell us if we're looking at all obects
                // or only the children of the parent ResultModifier
                String childName;
                ObjectEntry parentOE;
                // In a subtree run, children can lie at any depth, so each is named by its full DN
                // and attached to the root rather than to parentEntry.
                if ( subtree ) {
					// it is part of a search; include the full path from
					  // the [Root] in the child name
					childName = entry.getEntryDN().toString();
					parentOE = parentEntry.getRoot();
                } else {
					// it is not a search; just get the child name
					childName = entry.getEntryRDN().toString();
					parentOE = parentEntry;
                }

				// For an alias, the method builds its dotted name, using the child name alone when
				// the parent's unrooted name is empty, opens a context for it and reads the base
				// class of the object it points to.
				if( ObjectFlags.isAlias(flags) ) {
					String parentDN = namespace.getUnrootedName(parentOE);
					String childString;
					if ( parentDN.equals("") ) childString = childName; //$NON-NLS-1$
					else childString = childName + "." + parentDN; //$NON-NLS-1$

					JCContext childCtx = null;
					try {
						childCtx = namespace.getContext(treeName, childString, 2);
						JCEntryInfo aliasInfo = JClient.getEntryInfo(childCtx, 131072);
						baseClass = aliasInfo.getDereferencedBaseClass();
					} finally {
						if ( childCtx != null ) childCtx.free();
					}

 					// A container alias gets a new ObjectType with the same name, namespace and
 					// parent types, passing true as the third argument.
 					if( ObjectFlags.isContainer(flags) ) {
						ot = namespace.getObjectType(parentOE, baseClass);
						ot = new ObjectType(ot.getName(), ot.getNamespace(), true, ot.getParentTypes() );
					}
				}

 				// Non-alias entries, and aliases to non-containers, take the type of their base
 				// class, which for an alias is the dereferenced class.
 				if ( ot == null ) ot = namespace.getObjectType(parentOE, baseClass);

				ObjectEntry oe = new ObjectEntry(childName, ot, parentOE, flags, true);
				int subcount=-1;
				// If the subordinate-count field is empty, the count is left unset and the entry
				// is still added.
				try {
					subcount = entry.getSubordinateCount();
					oe.setSubordinateCount(subcount);
				} catch (JCEntryInfoEmptyFieldException jx) {
				}
					entryArrList.add(oe);				
			} catch ( Exception e ) { // just for debugging
				e.printStackTrace();
			}
		}
		
		internalCrackedCount = entryArrList.size();
		return entryArrList;	
	}

	public void close() {
		finalize();
	}
	
	protected void finalize() {
	}
	
	/**
	 * A JCException becomes a unique exception carrying its error code, an SPIException is passed
	 * through, and anything else is wrapped in a generic SPI exception.
	 */
	private SPIException resolveSPIException(Exception x) {
		SPIException exception = null;
		if ( x instanceof JCException )
			exception = uniqueSPIException.newException(((JCException)x).getErrorCode(), "", x); //$NON-NLS-1$
		else if ( x instanceof SPIException )
			exception = (SPIException)x;
		if ( exception == null )
			exception = spiException.newException(x);
		return exception;
	}
	
	/**
	 * Swaps pairs from both ends toward the middle: with 5 items it swaps (0,4) and (1,3) and
	 * leaves index 2 in place.
	 */
	private void reverseList(ArrayList arr) {
		int len = arr.size();
		for(int i = 0; i < len/2; i++) {
			Object tmp = arr.get(i);
			arr.set(i, arr.get(len-1-i));
			arr.set(len-1-i, tmp);
		}
	}
	
	private static class ReadCallback implements JCReadCB {
		private int cInvocations = 0;

		/**
		 * Accepts each value without using it and returns 0.
		 */
		public int readCallback(JCContext context, JCValue value) {
			return 0;
		}
		
		public String toString() {
			return Integer.toString(cInvocations);
		}
	}
	
	private static class SearchContextCallback implements JCSearchContextCB {
		private int cInvocations = 0;
		
		/**
		 * Hands the search's own error code back unchanged.
		 */
		public int searchContextCallback(JCContext context, String lastName, String nextName, int dsErr, long cObjects) {
			return dsErr;
		}

		public String toString() {
			return Integer.toString(cInvocations);
		}
	}
	
	/**
     * Callback for the search method.
     */													
    private class SearchEntryInfoCallback implements JCEntryInfoCB {
		
        /**
         * Replaces the shared list, so each search that uses this callback starts from an empty
         * list.
         */
        public SearchEntryInfoCallback() {
            childResultArrList = new ArrayList();
        }
        /**
         * Each entry is stored before the limit check, so the entry that reaches the limit is
         * kept.
         */
        public int entryInfoCallback(JCContext context, JCEntryInfo entryInfo) {
			if (entryInfo != null)
				childResultArrList.add(entryInfo);
			
			 try {
				 Runtime rt = Runtime.getRuntime();
				 long free = rt.freeMemory();
				 

				 count++;
				 // The first callback after a reset sets the threshold to half of the free memory
				 // at that moment.
				 if(firsttime) {
					 firsttime = false;
					 freeinitial = free/2;
				 }
				 // Entries are counted only under memory pressure. For example, with 200 MB free
				 // at the first callback the threshold is 100 MB; counting starts only once free
				 // memory drops below 100 MB, and the 14000th counted entry stops the search.
				 if(free < freeinitial) {
					if (++eiInvokedCount >= 14000) {
						// Resets the shared static state and requests garbage collection before
						// stopping, so the next search samples memory again.
						firsttime = true;
						count = 0;
					    System.gc();
						return -754;
					}
				 }
		 	 }catch (Exception e) {
			 	e.printStackTrace();
			 }
        	return 0;
        
        }
        public String toString() {
			return Integer.toString(eiInvokedCount);
        }
                
    }
    
    private class ContainerOnlyEntryInfoCallback implements JCEntryInfoCB {
		
        /**
         * With true the shared list is replaced by an empty one; with false the entries already in
         * it are kept.
         */
        public ContainerOnlyEntryInfoCallback(boolean clearChildResultList) {
        	if(clearChildResultList)
        		childResultArrList = new ArrayList();
        }
        public int entryInfoCallback(JCContext context, JCEntryInfo entryInfo) {
        	// aliases are kept only when they point to containers
        	boolean entryWasAdded = true;
        	int eflags=0;
        	try{
        		// If the flags field is empty, eflags stays 0 and the entry is kept as a
        		// non-alias.
        		eflags = entryInfo.getEntryFlags();
        	} catch (JCEntryInfoEmptyFieldException e){}
        	if( ObjectFlags.isAlias(eflags) ) {
        		if (ObjectFlags.isContainer(eflags)) {
        			childResultArrList.add(entryInfo);
        		} else {
        			entryWasAdded = false;
        		}
        	} else {
        		childResultArrList.add(entryInfo);
        	}
			
		   // Only entries that were kept are counted; the 14000th is stored and then the listing
		   // or search is stopped.
		   if (entryWasAdded) {
			   if (++containereiInvokedCnt >= 14000) {
				   return -754;
			   }
		   }
		   return 0;        
        }

        public String toString() {
			return Integer.toString(containereiInvokedCnt);
        }        
    }    
    
}
