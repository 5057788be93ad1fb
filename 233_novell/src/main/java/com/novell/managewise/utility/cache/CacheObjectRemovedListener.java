package com.novell.managewise.utility.cache;

import java.util.EventListener;

/**
 * Classes implementing this interface can register with an ObjectCache to
 * receive events when items are removed from the cache.
 */
public interface CacheObjectRemovedListener extends EventListener
{

    /**
     * Invoked when an item is removed from an associated cache.
     *
     * @param e The event object.
     */
    void cacheObjectRemoved(CacheObjectRemovedEvent e);

}
