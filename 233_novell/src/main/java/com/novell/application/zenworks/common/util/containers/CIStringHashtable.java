/*
 * Hashtable keyed by Strings without regard to case: each key is upper-cased before it reaches the
 * inherited table. A side list keeps the spelling last used to put each key, and keys() hands
 * those spellings back. put and remove keep that list in step with the table, and clear empties
 * both. Any non-String key raises IllegalArgumentException.
 */
package com.novell.application.zenworks.common.util.containers;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CIStringHashtable
extends Hashtable
{
    /**
     * Original-case keys in put order, at most one per upper-cased key.
     */
    private Vector allEntries;

    public CIStringHashtable()
    {
        allEntries = new Vector();
    }

    public synchronized boolean containsKey(Object key)
    {
        if(key instanceof String)
        {
            String newKey = ((String)key).toUpperCase();
            return super.containsKey(newKey);
        }
        throw new IllegalArgumentException("Only accepts String Keys");
    }

    public synchronized Object get(Object key)
    {
        if(key instanceof String)
        {
            String newKey = ((String)key).toUpperCase();
            return super.get(newKey);
        }
        throw new IllegalArgumentException("Only accepts String Keys");
    }

    public synchronized Object put(Object key, Object value)
    {
        if(key instanceof String)
        {
            String newKey = ((String)key).toUpperCase();
            // Drops any older spelling first, so put("abc") then put("ABC") leaves only "ABC"
            // listed.
            removeRecorded(newKey);
            allEntries.addElement(key);
            return super.put(newKey, value);
        }
        throw new IllegalArgumentException("Only accepts String Keys");
    }

    public synchronized Object remove(Object key)
    {
        if(key instanceof String)
        {
            String newKey = ((String)key).toUpperCase();
            // Matches ignoring case, so a record in any case is removed.
            removeRecorded(newKey);
            return super.remove(newKey);
        }
        throw new IllegalArgumentException("Only accepts String Keys");
    }

    /**
     * Walks backwards so removeElementAt never shifts an element not yet visited.
     */
    private void removeRecorded(String upperKey)
    {
        for(int i = allEntries.size() - 1; i >= 0; i--)
        {
            if(((String)allEntries.elementAt(i)).toUpperCase().equals(upperKey))
            {
                allEntries.removeElementAt(i);
            }
        }
    }

    public synchronized Enumeration keys()
    {
        return allEntries.elements();
    }

    public synchronized void clear()
    {
        super.clear();
        allEntries.removeAllElements();
    }
}
