/*
 * Holds two objects on a CachePruner list entry; ObjectCache stores the key in obj1 and the cached
 * value in obj2.
 */
package com.novell.managewise.utility.cache;

/**
 * This class implements a default object reference for caches using
 * the CachePruner utility. 
 *
 * @see com.novell.managewise.utility.cache.CachePruner
 */
public final class DefaultCachePrunerEntry extends CachePrunerEntry {
    
    Object obj1;
    Object obj2;

    public DefaultCachePrunerEntry(Object obj1)
    {
        this.obj1 = obj1;
        this.obj2 = null;
    }

    public DefaultCachePrunerEntry(Object obj1, Object obj2)
    {
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    public Object getObject1()
    {
        return obj1;
    }

    public void setObject1(Object obj1)
    {
        this.obj1 = obj1;
    }
    
    public Object getObject2()
    {
        return obj2;
    }

    /**
     * Changes only the held value, not the entry's place in the LRU list, so ObjectCache.put calls
     * refresh after it.
     */
    public void setObject2(Object obj2)
    {
        this.obj2 = obj2;
    }
}
