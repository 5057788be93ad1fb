// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map of unique keys; as a container its elements are the values, its iterators give Pairs. */
public class HashMap implements Container
{
    /**
     * Keeps insertion order, so keys, elements and iterators follow the order in which keys were
     * first added, not JGL's hash-table order.
     */
    private LinkedHashMap map = new LinkedHashMap();

    public HashMap()
    {
    }

    public int size() { return map.size(); }
    public boolean isEmpty() { return map.isEmpty(); }
    public Enumeration elements() { return Collections.enumeration(new ArrayList(map.values())); }
    public Enumeration keys() { return Collections.enumeration(new ArrayList(map.keySet())); }
    public void clear() { map.clear(); }
    public Object get(Object key) { return map.get(key); }
    public Object put(Object key, Object value) { return map.put(key, value); }
    public Object remove(Object key) { return map.remove(key); }

    /** Adds the pair unless key is there; returns null if added, else the value already there. */
    public Object add(Object key, Object value)
    {
        if (map.containsKey(key))
            return map.get(key);
        map.put(key, value);
        return null;
    }

    /** Adds a Pair. */
    public Object add(Object pair)
    {
        return add(((Pair)pair).first, ((Pair)pair).second);
    }

    private ArrayList pairs()
    {
        ArrayList pairs = new ArrayList();
        for (Iterator i = map.entrySet().iterator(); i.hasNext(); )
        {
            Map.Entry e = (Map.Entry)i.next();
            pairs.add(new Pair(e.getKey(), e.getValue()));
        }
        return pairs;
    }

    /**
     * Iterates a copy of the pairs made here, so later adds or removes go unseen, unlike JGL's
     * iterators, which walk the live table.
     */
    public HashMapIterator begin() { return new HashMapIterator(this, pairs(), 0); }

    /** An iterator on key's pair, or at the end if key is absent. */
    public HashMapIterator find(Object key)
    {
        ArrayList pairs = pairs();
        int i = 0;
        while (i < pairs.size() && !((Pair)pairs.get(i)).first.equals(key))
            i++;
        return new HashMapIterator(this, pairs, i);
    }

    public Object clone()
    {
        HashMap copy = new HashMap();
        copy.map.putAll(map);
        return copy;
    }
}
