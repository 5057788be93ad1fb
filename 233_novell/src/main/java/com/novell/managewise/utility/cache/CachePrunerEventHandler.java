package com.novell.managewise.utility.cache;

/**
 * An implementation of this interface can get called back when the
 * CachePruner wants to remove an object.  This gives the application
 * a chance to nix the notion of pruning an object that is still being
 * used.  
 * <p> 
 * This interface is also used to notify an application when an object has
 * been removed from the cache.
 */
public interface CachePrunerEventHandler {

    /** Object was manually removed (e.g. via remove() call). */
    public static final int APPLICATION_REQUEST = 1;

    /** Object timed out from aging. */
    public static final int AGED_OUT = 2;

    /** Object was pruned to limit cache size. */
    public static final int CACHE_OVERFLOW = 3;

    /**
     * Returns true if the object can be pruned from the queue.
     * This method may be called from the thread that operates on the
     * pruner or from the aging service.
     */
    boolean approvePruning(CachePrunerEntry entry);

    /**
     * Called for each object after it is removed from the cache.
     *
     * The implementer of the interface should not do anything dangerous
     * here -- this may be called from the aging service's context
     * or from the calling thread's context.
     */
    void objectRemoved(CachePrunerEntry entry, int reason);

}
