package com.novell.managewise.utility.cache;

/**
 * This class implements an object pruning mechanism for associative
 * caches.  It stores CachePrunerEntry objects in an LRU list and prunes
 * them by age and by count.
 * <P>
 * CachePruner is thread safe.  Access to the pruning queue and operations
 * like pruning are synchronized.
 * <B>Objects are not locked by CachePruner objects; this is up to the
 * application.</B>
 * <P>
 * CachePrunerEntry objects can be removed from the LRU list either
 * explicitly, via the remove() method, or implicitly.  These implicit
 * removals can occur for one of two reasons: because the pruner is
 * full, and the item is the oldest in the list, or because the entry has
 * aged out of the list.  Implicit removals ask the event handler's
 * approvePruning() first.
 * <P>
 * It is never advisable to dispose a CachePruner and then use it again.
 * <P>
 * In general, other classes should extend CachePrunerEntry and then be
 * added via the CachePruner generic add(CachePrunerEntry entry) method.
 */
public class CachePruner
{
    /** Number of seconds before cache entries are removed on a timed basis. */
    protected int timeout;

    /** The maximum number of objects to have in the cache at any time. */
    protected int maxObjects;

    /** Reference to the event handler */
    protected CachePrunerEventHandler handler;

    /**
     * The top of the doubly linked list for MRU and LRU tracking.  Contains
     * no data, serves only to mark head and tail.
     */
    protected CachePrunerEntry listAnchor = new CachePrunerEntry();

    /** The current number of objects in the set maintained by this class. */
    protected int currentObjects;

    /** The services for doing age-based cache pruning. */
    protected CacheAger ager;

    /**
     * This is filled lazily by the marker lookup below, so that the lookup runs once.
     */
    static Class cachePrunerEntryClass;
    /** The class of CachePrunerEntry used for markers.  Markers are plain
        CachePrunerEntry instances, so they are told apart from real entries
        by their class. */
    protected static Class markerClass = cachePrunerEntryClass != null? cachePrunerEntryClass : (cachePrunerEntryClass = classForName("com.novell.managewise.utility.cache.CachePrunerEntry"));

    /**
     * This sets the service up to be a straight MRU or LRU cache.
     *
     * @param timeout         the maximum number of seconds a object can be
     *                        unused before it's removed.
     * @param maxObjects      the maximum number of objects to have in the
     *                        cache at any time
     */
    public CachePruner(int timeout, int maxObjects)
    {
        this(timeout, maxObjects, (CachePrunerEventHandler)null);
    }

    /**
     * This gives full control to the caller.
     */
    public CachePruner(int timeout, int maxObjects, CachePrunerEventHandler handler)
    {
        this.timeout = timeout;
        this.maxObjects = maxObjects;
        this.handler = handler;

        // Start with an empty circular list.
        listAnchor.next = listAnchor;
        listAnchor.prev = listAnchor;

        // start the aging service.
        if (timeout != 0) {
            // The multiplication is done in int before widening, so values above about 2147483
            // seconds overflow.
            long timeoutInMillis = timeout * 1000;
            ager = new CacheAger(this, timeoutInMillis, getPollInterval(timeoutInMillis));
        }
    }

    /**
     * Calculates the polling interval given the desired timeout.
     */
    protected long getPollInterval(long timeoutInMillis) {
        int updatesPerTimeout = 50;
        // This is a ceiling division by 50 with a 200 ms floor. For example, 60000 ms gives 1200
        // ms, and 5000 ms gives 200 ms instead of 100 ms.
        return Math.max((timeoutInMillis + (updatesPerTimeout-1))
                        / updatesPerTimeout, 200);
    }

    /**
     * Returns the current timeout for unused objects.  Units are seconds.
     */
    public int getTimeout()
    {
         return timeout;
    }

    /**
     * Sets the timeout for unused objects.  Units are seconds.
     */
    public synchronized void setTimeout(int timeout)
    {
        // Turning a nonzero timeout to zero stops and discards the ager. Turning zero to zero does
        // nothing.
        if (this.timeout != 0 && timeout == 0) {
            // We were using timers... now we're not!
            ager.stop();
            ager = null;
        } else 
        if (timeout != 0) {
            long timeoutInMillis = timeout * 1000;
            long pollInterval = getPollInterval(timeoutInMillis);
            if (ager != null) {
                // Updates the existing aging service ...
                ager.setTimeout(timeoutInMillis, pollInterval);
            } else {
                // Starts the aging service
                ager = new CacheAger(this, timeoutInMillis, pollInterval);
            }
        }
        this.timeout = timeout;
    }

    /**
     * Returns the maximum number of objects this cache will maintain.
     */
    public int getObjectLimit()
    {
         return maxObjects;
    }

    /**
     * Removes excess objects to free up room.  Used when adding new objects,
     * and also when resetting the limit.
     */
    protected void shrinkObjectList()
    {
        CachePrunerEntry entry = listAnchor.prev;
        // The loop walks from the LRU end. Refused entries and markers stay in place, so the count
        // can remain above the limit once the list is exhausted.
        while (currentObjects > maxObjects && entry != listAnchor) {
            // Further access to the entry, if any, is not valid.
            CachePrunerEntry currentObj = entry;
            entry = entry.prev;
            removeWithApproval(currentObj, CachePrunerEventHandler.CACHE_OVERFLOW); // never check result.
        }
    }

    /**
     * Changes the maximum number of objects that this cache
     * will maintain.
     */
    public synchronized void setObjectLimit(int maxObjects)
    {
        this.maxObjects = maxObjects;
        this.shrinkObjectList();
    }

    /**
     * Adds an object to the pruner.  The object will be added to the MRU
     * end of the pruning list.
     *
     * @param entry the object to be added
     */
    public synchronized void add(CachePrunerEntry entry)
    {
        // An entry with list pointers set is taken to be on a list already.
        if (entry.next != null || entry.prev != null) {
            // A non-null pointer is taken to mean the entry is already on a list, so an entry can
            // only be added again after remove() clears its links.
            throw new RuntimeException("CachePruner.add: entry is already on a list!");
        }

        // The count is raised before shrinking, which makes room for the incoming entry. The new
        // entry is not linked yet, so it cannot be pruned itself.
        currentObjects++;
        if (currentObjects > maxObjects) {
            shrinkObjectList();
        }

        entry.next = listAnchor.next;
        entry.next.prev = entry;
        listAnchor.next = entry;
        entry.prev = listAnchor;
        // Polling is turned off when the pruner becomes empty -- so we
        // turn it on here when the first object gets added.
        if (currentObjects == 1 && ager != null) {
            ager.enablePolling(true);   
        }
    }

    /**
     * Creates an internal marker object to be added into the pruner's list.
     */
    synchronized CachePrunerEntry addNewMarker()
    {
        // A marker is a plain CachePrunerEntry, which is how removeWithApproval and clear tell it
        // apart. It is not counted in currentObjects.
        CachePrunerEntry newMarker = new CachePrunerEntry();

        newMarker.next = listAnchor.next;
        newMarker.next.prev = newMarker;
        listAnchor.next = newMarker;
        newMarker.prev = listAnchor;

        return newMarker;
    }

    /**
     * Removes an internal marker object from the pruner's list.
     */
    synchronized void removeMarker(CachePrunerEntry marker)
    {
        marker.next.prev = marker.prev;
        marker.prev.next = marker.next;
    }

    /**
     * Refreshes an object in the cache, so that it appears fresh to the
     * replacement algorithm.  This method does nothing if the object is no
     * longer in the list.
     * <P>
     * The check for the entry already being at the head of the list is done
     * without synchronization; moving the entry is synchronized.
     *
     * @return true if the entry is at the head of the list after the call,
     *         false if it is no longer in the list.
     */
    public boolean refresh(CachePrunerEntry entry)
    {
        // If the entry was the first in line, then no
        // need to re-process it to put it back in line.
        CachePrunerEntry localListAnchor = listAnchor;
        // This fast path reads without the lock. A stale read only skips a move for an entry that
        // was already at the head a moment ago.
        if (entry == localListAnchor.next) {
            return true;
        }

        boolean inQueue = false;
        // Make sure that another thread didn't remove it; removed entries
        // have their pointers set to null.
        synchronized (this) {
            // A null next pointer means the entry was removed by another thread, so the entry is
            // left off the list.
            if (entry.next != null) {
                entry.next.prev = entry.prev;
                entry.prev.next = entry.next;
                entry.prev = localListAnchor;
                entry.next = localListAnchor.next;
                localListAnchor.next.prev = entry;
                localListAnchor.next = entry;
                inQueue = true;
            }
        }

        return inQueue;
    }

    /**
     * Removes an object from the cache.  Assumes that the item is in the
     * cache, but checks for nulls.
     * <P>
     * Note: reason is only needed to support passing the notification on to
     * the event handler.
     */
    protected boolean remove(CachePrunerEntry entry, int reason)
    {
        boolean removed = false;
        synchronized (this) {
            if ((entry.next != null) && (entry.prev != null)) {
                entry.prev.next = entry.next;
                entry.next.prev = entry.prev;
                // Clearing the links marks the entry as off the list; refresh, remove and add all
                // rely on this.
                entry.next = null;
                entry.prev = null;
                removed = true;
                currentObjects--;
                // shut polling down if we're empty
                if (currentObjects == 0 && ager != null) {
                    ager.enablePolling(false);   
                }
            }
        }
        // The handler is notified outside the lock. It may call back into the cache, as
        // ObjectCache.objectRemoved does.
        if (removed && handler != null)
            handler.objectRemoved(entry, reason);

        return removed;
    }

    /**
     * Removes an object from the cache.  Assumes that the item is in the
     * cache, but checks for nulls.
     * <P>
     * This method notifies the event handler of the removal and sets the 
     * reason to APPLICATION_REQUEST.
     */
    public boolean remove(CachePrunerEntry entry)
    {
	return remove(entry, CachePrunerEventHandler.APPLICATION_REQUEST);
    }

    /**
     * Removes an item from the cache.  Assumes the entry is in the cache, but
     * checks for nulls.  
     * <P>
     * If an event handler has been registered with the CachePruner, this
     * method calls the approvePruning() method of the CachePrunerEventHandler
     * class.  Markers are never removed, but reported as approved.
     */
    protected boolean removeWithApproval(CachePrunerEntry entry, int reason)
    {
        // Returning true lets aging and shrinking step past markers without removing them.
        if (entry.getClass() == markerClass) {
            return true;
        }

	boolean removed;
	try {
            // With no handler, every non-marker entry is approved. If the handler throws, the
            // entry is treated as refused.
            removed = (handler == null) ? true : handler.approvePruning(entry);
	
	    if (removed)
                remove(entry, reason);	           
	 } catch (Exception ignore) {
	    removed = false;
	} catch (OutOfMemoryError ignore) {
	     removed = false;
	}

        return removed;
    }

    /**
     * Drop all objects from the cache.  Markers stay in the list.  Each
     * removal is reported to the event handler as APPLICATION_REQUEST.
     */
    public synchronized void clear()
    {
        CachePrunerEntry entry = listAnchor.next;
        while (entry != listAnchor) {
            CachePrunerEntry nextEntry = entry.next;
            // Markers are skipped so that the ager's generation boundaries stay valid.
            if (entry.getClass() != markerClass) {
 	             remove(entry, CachePrunerEventHandler.APPLICATION_REQUEST);
            }

            entry = nextEntry;
        }
    }

    /**
     * Performs all necessary cleanup for this class, e.g. stopping the
     * aging service that handles timeouts.  This method has the slight
     * disadvantage of requiring the removal of each object in the queue.
     */
    public void dispose()
    {
        // A null anchor marks a disposed pruner, so a second dispose, such as one from finalize,
        // does nothing.
        if (listAnchor != null) {
            // Toss all of the items.
            clear();

            if (ager != null) {
		ager.stop();
                ager = null;
            }
	    handler = null;
            listAnchor = null;
        }
    }

    /**
     * Make sure we clean up.
     */
    protected void finalize()
    {
        dispose();
    }

    static Class classForName(String className)
    {
        try {
           return Class.forName(className);
        } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
        }	
    }
}
