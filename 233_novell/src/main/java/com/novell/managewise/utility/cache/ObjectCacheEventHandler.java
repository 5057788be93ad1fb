package com.novell.managewise.utility.cache;

/**
 * An event handler for use with an ObjectCache object.  It is able to
 * load values into an ObjectCache.
 */
public interface ObjectCacheEventHandler {
    /**
     * Called when a key does not exist in the cache, and a value needs to
     * be loaded from elsewhere.  May return null if the load failed; a
     * null value is not added to the cache.
     */
    public Object loadValue(Object key); 
}
