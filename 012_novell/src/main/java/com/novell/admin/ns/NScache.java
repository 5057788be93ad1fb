package com.novell.admin.ns;

import java.util.Hashtable;

/**
 * Provides a cache mechanism for stored objects.
 */

public class NScache
{
   private static NScache instance = null;
   private Hashtable cache;

   private NScache()
   {
      cache = new Hashtable();
   }

   /**
    * Controls access to a single class instance.
    */
   public static synchronized NScache getInstance()
   {
      // The synchronized method keeps two threads from each creating an instance.
      if(instance == null)
      {
         instance = new NScache();
      }
      return instance;
   }

   /**
    * Add an object to the cache
    * @param key - the key of the object
    * @param value - the value of the object
    */
   public synchronized void addObject(Object key, Object value)
   {
      // Hashtable rejects null keys or values with NullPointerException; a duplicate key replaces
      // the earlier value.
      cache.put(key, value);
   }

   /**
    * Retrieve an object from the cache
    * @param key - the key of the object to retrieve
    */
   public Object getObject(Object key)
   {
      // Hashtable locks each of its own methods, so unsynchronized reads and clear() still don't
      // interleave with puts.
      return cache.get(key);
   }

   /**
    * Removes all objects from the cache
    */
   public void expire()
   {
      cache.clear();
   }
		
   /**
    * Removes the object with the given key from the cache
    */
   public synchronized void expire(Object key)
   {
      cache.remove(key);
   }
}
