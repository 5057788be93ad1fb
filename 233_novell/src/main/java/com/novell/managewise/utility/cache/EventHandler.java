package com.novell.managewise.utility.cache;

/**
 * An EventHandler for the ObjectCache's internal CachePruner.
 */
class EventHandler implements CachePrunerEventHandler {

    private ObjectCache cache;

    public EventHandler(ObjectCache cache)
    {
        this.cache = cache;
    }

    /**
     * Delegates to the ObjectCache's approvePruning method, which is called
     * by the CachePruner when an object is about to be aged out or pruned
     * because the cache is full.
     */
    public boolean approvePruning(CachePrunerEntry entry) 
    {
        // ObjectCache approves every entry unless a subclass overrides approvePruning.
        return cache.approvePruning(entry);
    }

    /**
     * The ObjectCache's objectRemoved method is called after an object has
     * been removed from the cache.
     */
    public void objectRemoved(CachePrunerEntry entry, int reason)
    {
         // This call removes the key from the cache's table and fires listener events.
         cache.objectRemoved(entry, reason);
    }

}
