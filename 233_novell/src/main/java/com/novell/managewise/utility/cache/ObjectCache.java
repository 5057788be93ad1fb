package com.novell.managewise.utility.cache;

import java.util.Hashtable;

import javax.swing.event.EventListenerList;

/**
 * This class implements a key-value cache with a least-recently-used
 * replacement policy.
 * <p>
 * It is based on the CachePruner utility class for the management of objects
 * in the cache, which is thread-safe and maintains an LRU internal queue.
 * Items are removed when they have been unused for the timeout or when the
 * cache holds more than its object limit.
 * <p>
 * The timeout and object limit can be modified at any time after
 * construction.  Some expense will be incurred at this time.
 * <p>
 * An optional ObjectCacheEventHandler loads values that are not in the
 * cache.  Loading is synchronized with a separate lock object.
 *
 */
public class ObjectCache
{
    /** Mode for soft aging (default); a lookup refreshes the entry. */
    public static final int SOFT_AGING = 0;

    /** Mode for hard aging; a lookup does not refresh the entry. */
    public static final int HARD_AGING = 1;
    
    /** Default aging mode. */
    private static final int DEFAULT_AGING = SOFT_AGING;
   
    /** Active aging mode for this cache. */
    protected int agingMode;

    /** Set if hard aging is enabled, to avoid converting int
    constants every time. */
    protected boolean useHardAging;

    /** The map that maintains items in the cache. */
    protected Hashtable table = new Hashtable();
    
    /** Our cache replacement implementation. */
    protected CachePruner pruner;

    /** Application's event handler. */
    protected ObjectCacheEventHandler handler;

    /** A lock object that is used to synchronize loading of values. */
    protected Object loadLock = new Object();

    /** The listener list for cache removal events. */
    protected EventListenerList listenerList = new EventListenerList();

    /** The internal hook to CachePruner. */
    protected EventHandler prunerEventHandler = new EventHandler(this);

    /**
     * Constructs an ObjectCache using the default aging mode.
     *
     * @param timeout         the maximum number of seconds a object can be
     *                        unused before it's removed.
     * @param maxObjects      the maximum number of objects to have in the
     *                        cache at any time
     */
    public ObjectCache(int timeout, int maxObjects)
    {
        this(timeout, maxObjects, DEFAULT_AGING, (ObjectCacheEventHandler)null);
    }
    
    /**
     * Constructs an ObjectCache using the specified aging mode.
     *
     * @param timeout         the maximum number of seconds a object can be
     *                        unused before it's removed.
     * @param maxObjects      the maximum number of objects to have in the
     *                        cache at any time
     * @param agingMode the mode to use for aging
     */
    public ObjectCache(int timeout, int maxObjects, int agingMode)
    {
        this(timeout, maxObjects, agingMode, (ObjectCacheEventHandler)null);
    }
    
    /**
     * Constructs an ObjectCache using the specified event handler.
     *
     * @param timeout         the maximum number of seconds a object can be
     *                        unused before it's removed.
     * @param maxObjects      the maximum number of objects to have in the
     *                        cache at any time
     * @param handler the handler to use
     */
    public ObjectCache(int timeout, int maxObjects, ObjectCacheEventHandler handler)
    {
        this(timeout, maxObjects, DEFAULT_AGING, handler);
    }

    /**
     * Constructs an ObjectCache using the specified aging mode and event handler.
     *
     * @param timeout         the maximum number of seconds a object can be
     *                        unused before it's removed.
     * @param maxObjects      the maximum number of objects to have in the
     *                        cache at any time
     * @param agingMode the mode to use for aging
     * @param handler the handler to use
     */
    public ObjectCache(int timeout, int maxObjects, int agingMode, ObjectCacheEventHandler handler)
    {
        setAgingMode(agingMode);
        this.handler = handler;
        pruner = new CachePruner(timeout, maxObjects, prunerEventHandler);
    }
  
    /**
     * Returns the current timeout for unused objects.  Units are seconds.
     */
    public int getTimeout()
    {
         return pruner.getTimeout();
    }

    /**
     * Sets the timeout for unused objects.  Units are seconds.
     */
    public void setTimeout(int timeout)
    {
        pruner.setTimeout(timeout);
    }

    /**
     * Returns the maximum number of objects this cache will maintain.
     */
    public int getObjectLimit()
    {
         return pruner.getObjectLimit();
    }

    /**
     * Changes the maximum number of objects that this cache
     * will maintain.
     */
    public void setObjectLimit(int maxObjects)
    {
         pruner.setObjectLimit(maxObjects);
    }

    /**
     * Returns the current aging mode.  Should be one of SOFT_AGING or
     * HARD_AGING.
     */
    public int getAgingMode()
    {
         return agingMode;
    }

    /**
     * Sets the mode for aging objects in the cache.  In soft aging, a
     * lookup refreshes the entry's position in the pruning queue.  In hard
     * aging, a lookup leaves the entry's position unchanged, so entries age
     * from the time they were put.
     *
     * agingMode The mode to set.  Should be SOFT_AGING or HARD_AGING.
     */
    private void setAgingMode(int agingMode)
    {
        this.agingMode = agingMode;
        // The mode is tested as a bit, so any value with bit 0 set enables hard aging.
        useHardAging = ((agingMode & HARD_AGING) == HARD_AGING);
    }

    /**
     * Retrieves the value for a cached key.  If set, calls the
     * optional ObjectCacheEventHandler when the value is not in the
     * cache.  Based on the aging mode, the underlying CachePruner may 
     * need to be updated at this point.
     */
    public Object get(Object key)
    {
        // Check the cache.  Note this structure is optimized for the
        // case where the value already exists, to minimize synchronization.
        DefaultCachePrunerEntry entry = (DefaultCachePrunerEntry)table.get(key);
        Object value;
        if ((entry != null) &&
              (useHardAging || pruner.refresh(entry))) {
            value = entry.obj2;
        } else {
            // Without an ObjectCacheEventHandler no value can be loaded.
            if (handler == null)
                return null;

            // Now sync and check again.
            synchronized (loadLock) {
                entry = (DefaultCachePrunerEntry)table.get(key);
                // Checking again under loadLock prevents two threads from loading the same key.
                // Callers without a handler never take this lock.
                if ((entry == null) ||
                     (!useHardAging && !pruner.refresh(entry))) {
                    // Load the value through the handler.

                    value = handler.loadValue(key);
                    if (value == null) {
                        // A null load is not cached, so the next get tries loading again.
                        return null;
                    } else {
                        // Add to the cache.
                        put(key, value);

                        // Return the same value that we got.
                        return value;
                    }
                } else {
                    // We were preempted and filled by another thread.
                    value = entry.getObject2();
                }
            }
        }
        return value;
    }
    
    /**
     * Adds an item to the cache.  If the key already exists, its value is
     * replaced and the entry is refreshed.
     */
    public synchronized void put(Object key, Object value)
    {
        DefaultCachePrunerEntry entry = (DefaultCachePrunerEntry)table.get(key);        
        if (entry == null) {
            DefaultCachePrunerEntry newEntry = new DefaultCachePrunerEntry(key, value);
            // The table is updated before pruner.add. If add prunes other entries, their
            // objectRemoved callbacks remove them from the table.
            table.put(key, newEntry);
            pruner.add(newEntry);
            return;
        }

        // We have an existing entry; refresh it from the pruner and change
        // the value that it references.
        entry.setObject2(value);

        // The value is replaced even in hard aging, and the refresh restarts the entry's age.
        pruner.refresh(entry);
    }

    /**
     * Removes an object from the cache.  If not found, throw nothing.
     */
    public synchronized Object remove(Object key)
    {
        // Removal from the pruner also calls objectRemoved, which removes the key from the table
        // again. This is harmless because the key is already gone.
        DefaultCachePrunerEntry entry = (DefaultCachePrunerEntry)table.remove(key);
        if (entry == null)
            return null;

        pruner.remove(entry);

        return entry.obj2;
    }

    public synchronized void clear()
    {
        pruner.clear();
    }

    /**
     * Stops the aging service and drops the handler.
     */
    public synchronized void dispose()
    {
        pruner.dispose();
        handler = null;
    }

    /**
     * Add a CacheObjectRemovedListener to the listener list.
     *
     * @param listener The CacheObjectRemovedListener to be added
     */
    public synchronized void addCacheObjectRemovedListener(CacheObjectRemovedListener listener)
    {
	listenerList.add(cacheObjectRemovedListenerClass != null? cacheObjectRemovedListenerClass : (cacheObjectRemovedListenerClass = classForName("com.novell.managewise.utility.cache.CacheObjectRemovedListener")), listener);
    }

    /**
     * Removes a CacheObjectRemovedListener from the listener list.
     *
     * @param listener The CacheObjectRemovedListener to be removed
     */
    public synchronized void removeCacheObjectRemovedListener(CacheObjectRemovedListener listener)
    {
	listenerList.remove(cacheObjectRemovedListenerClass != null? cacheObjectRemovedListenerClass : (cacheObjectRemovedListenerClass = classForName("com.novell.managewise.utility.cache.CacheObjectRemovedListener")), listener);
    }

    static Class cacheObjectRemovedListenerClass;

 
    protected void fireCacheObjectRemoved(Object key, Object value, int reason) 
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList(); 	
        CacheObjectRemovedEvent e = null;

	// Process the listeners last to first, notifying
	// those that are interested in this event

	for (int i = listeners.length-2; i>=0; i-=2) {
	    // The listener list stores class and listener pairs, so even indexes hold the class and
	    // odd indexes hold the listener.
	    if (listeners[i]==(cacheObjectRemovedListenerClass != null? cacheObjectRemovedListenerClass : (cacheObjectRemovedListenerClass = classForName("com.novell.managewise.utility.cache.CacheObjectRemovedListener")))) {
		// The event is created lazily and shared by all listeners, and is never created when there
		// are no listeners.
		if (e == null)
		    e = new CacheObjectRemovedEvent(this, key, value, reason);
		((CacheObjectRemovedListener)listeners[i+1]).cacheObjectRemoved(e);
	    }	      
	}
    }


    /**
     * This objectRemoved method is called by the CachePruner for this
     * cache after an entry has been removed from the pruner's list.
     */
    void objectRemoved(CachePrunerEntry entry, int reason)
    {
	// Remove the entry from the controlling table so we don't continue
	// holding the reference.  getObject1 returns the key.
        DefaultCachePrunerEntry removedEntry = (DefaultCachePrunerEntry)entry;
	Object key = removedEntry.getObject1();
        // Without this step the table would keep aged or pruned entries reachable and get() would
        // still find them.
        table.remove(key);

	fireCacheObjectRemoved(key, removedEntry.getObject2(), reason);
    }

    /**
     * This cache's approvePruning method is called by the CachePruner
     * for this cache when an object is about to be aged out or removed
     * because the cache is full.
     */
    protected boolean approvePruning(CachePrunerEntry entry)
    {
        return true;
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
