// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;

public class HashSet implements Container
{
    private LinkedHashSet set = new LinkedHashSet();

    public HashSet()
    {
    }

    public int size() { return set.size(); }
    public boolean isEmpty() { return set.isEmpty(); }
    public Enumeration elements() { return Collections.enumeration(new ArrayList(set)); }
    public void clear() { set.clear(); }
    /**
     * Walks a copy made here, in insertion order, whereas JGL's HashSet iterator walks the live
     * table in hash order.
     */
    public HashSetIterator begin() { return new HashSetIterator(new ArrayList(set), 0); }

    /** Adds object unless an equal one is there; returns null if added, else the one already there. */
    public Object add(Object object)
    {
        if (set.add(object))
            return null;
        for (Object o : set)
            if (o.equals(object))
                return o;
        return null;
    }

    /** Removes object; returns how many were removed (0 or 1). */
    public int remove(Object object) { return set.remove(object) ? 1 : 0; }
}
