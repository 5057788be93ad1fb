package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A cache for NS objects, grouped by key and looked up by the full name
 * of their object entries.
 */
public final class NSObjectCache
{
    /**
     * Maps each key to an inner table, which maps a full name to an NSObject.
     */
    private Hashtable nsObjectLookupTable = new Hashtable(10, 10);
    
    /**
     * Adds details to the table
     *
     * @param key        Some kind of key into the table.  Generally this is the 'self' object.
     * @param nsObject   An NSObject whose details will be stored in the cache.
     */
    public synchronized void setDetails(Object key, NSObject nsObject)
    {
        // An existing entry for a full name is kept. Adding a second object with the same name
        // under the same key does nothing.
        if (nsObjectLookupTable.containsKey(key))
        {
            Hashtable nsObjectTable = (Hashtable)nsObjectLookupTable.get(key);
            if (!nsObjectTable.containsKey(nsObject.getObjectEntry().getFullName()))
                nsObjectTable.put(nsObject.getObjectEntry().getFullName(), nsObject);
        }
        else
        {
            nsObjectLookupTable.put(key, new Hashtable());
            // Recursion happens once, after the inner table has been created.
            setDetails(key, nsObject);
        }
    }
    
    /**
     * Gets an object from the cache.  The object is searched under every key;
     * when found, it is also stored under the given key if that key is not yet known.
     *
     * @param key          The key the object is requested for.
     * @param objectEntry  An object representing the object to be retrieved.
     */
    public NSObject getDetails(Object key, ObjectEntry objectEntry)
    {
        NSObject nsObject = getCacheNSObject(key, objectEntry);
        return(nsObject);
    }
    
    /**
     * Remove all objects stored under a key from the table.
     *
     * @param key The key whose objects are removed from the cache.
     */
    public synchronized void freeDetails(Object key)
    {
        nsObjectLookupTable.remove(key);
    }
    
    /**
     * Remove an object from the table.
     *
     * @param key          The key the object is stored under.
     * @param objectEntry  An object representing the object to be removed.
     */
    public synchronized void freeDetails(Object key, ObjectEntry objectEntry)
    {
        if (nsObjectLookupTable.containsKey(key))
        {
            Hashtable nsObjectTable = (Hashtable)nsObjectLookupTable.get(key);
            nsObjectTable.remove(objectEntry.getFullName());
        }
    }
    
    /**
     * Not synchronized itself, yet it enumerates the shared table and can call setDetails. The
     * lookup returns the first match in the table's unspecified order. The object is copied under
     * the new key only when that key is absent entirely.
     */
    private NSObject getCacheNSObject(Object key, ObjectEntry objectEntry)
    {
        NSObject nsObject = null;
        Enumeration NSObjects = nsObjectLookupTable.elements();
        
        while (NSObjects.hasMoreElements())
        {
            Hashtable temp = (Hashtable)NSObjects.nextElement();
            if (temp.containsKey(objectEntry.getFullName()))
            {
                nsObject = (NSObject)temp.get(objectEntry.getFullName());
                if (!nsObjectLookupTable.containsKey(key))
                    setDetails(key, nsObject);
                break;
            }
        }
        return(nsObject);
    }
}
