/*
 * Hashtable from upper-cased names to shared SemaphoreLocal objects: alloc returns the existing
 * one or creates it, counting each call as a reference, and free drops the entry once the
 * references reach zero. getInstance hands out one lazily created manager.
 */
package com.novell.utility.synchronization;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  Intraprocess semaphore manager keeps a list of semaphores that
 *  can be accessed by threads via their name.  Synchronizes access
 *  via an object lock.
 */
public class SemaphoreManagerLocal extends Hashtable {

    public synchronized SemaphoreLocal alloc(String name, int init, int max)
    {
        // alloc("lock", 1, 1) and alloc("LOCK", 2, 2) return the same semaphore; the second call's
        // init and max are ignored.
        String key = name.toUpperCase();
        SemaphoreLocal sem = (SemaphoreLocal) super.get(key);
        if (sem == null) {
            sem = new SemaphoreLocal(name, init, max);
            super.put(key, sem);
        }
        sem.addReference();
        return sem;
    }
    public void free(SemaphoreLocal sem)
    {
        // Two allocs then two frees remove the entry on the second free; the key is found by
        // identity because the semaphore does not store it.
        if (sem.removeReference() <= 0)
            for (Enumeration e = keys(); e.hasMoreElements(); ) {
                String name = (String) e.nextElement();
                if (get(name) == sem) {
                    remove(name);
                    break;
                }
            }
    }
    SemaphoreManagerLocal() { super(1); }

    static SemaphoreManagerLocal _manager = null;
    public static synchronized SemaphoreManagerLocal getInstance()
    {
        if (_manager == null)
            _manager = new SemaphoreManagerLocal();
        return _manager;
    }
}
