// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/** Key/value pairs kept in the key order of a predicate, optionally with several values per key. */
public class OrderedMap implements java.io.Serializable
{
    private BinaryPredicate comparator;
    private boolean allowDuplicates;
    private ArrayList pairs = new ArrayList();

    public OrderedMap(BinaryPredicate comparator, boolean allowDuplicates)
    {
        this.comparator = comparator;
        this.allowDuplicates = allowDuplicates;
    }

    private int lowerBound(Object key)
    {
        int lo = 0, hi = pairs.size();
        while (lo < hi)
        {
            int mid = (lo + hi) >>> 1;
            if (comparator.execute(((Pair)pairs.get(mid)).first, key))
                lo = mid + 1;
            else
                hi = mid;
        }
        return lo;
    }

    private boolean sameKey(int i, Object key)
    {
        return i < pairs.size() && !comparator.execute(key, ((Pair)pairs.get(i)).first);
    }

    /** Adds the pair; without duplicates an existing key keeps its value, which is returned. */
    public Object add(Object key, Object value)
    {
        int i = lowerBound(key);
        if (!allowDuplicates && sameKey(i, key))
            return ((Pair)pairs.get(i)).second;
        while (sameKey(i, key))
            i++;
        pairs.add(i, new Pair(key, value));
        return null;
    }

    /** The values stored under key, in the order they were added. */
    public Enumeration values(Object key)
    {
        ArrayList found = new ArrayList();
        for (int i = lowerBound(key); sameKey(i, key); i++)
            found.add(((Pair)pairs.get(i)).second);
        return Collections.enumeration(found);
    }

    public int size() { return pairs.size(); }
}
