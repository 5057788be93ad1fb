// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/** A set kept in the order of a predicate; two elements are the same when neither comes first. */
public class OrderedSet implements Container
{
    private BinaryPredicate comparator;
    private ArrayList list = new ArrayList();

    public OrderedSet(BinaryPredicate comparator)
    {
        this.comparator = comparator;
    }

    public int size() { return list.size(); }
    public boolean isEmpty() { return list.isEmpty(); }
    public Enumeration elements() { return Collections.enumeration(new ArrayList(list)); }
    public void clear() { list.clear(); }
    /**
     * begin and elements walk a copy taken when they are called, so elements added afterwards are
     * not seen; JGL's own iterators walk the set's tree itself.
     */
    public OrderedSetIterator begin() { return new OrderedSetIterator(new ArrayList(list), 0); }

    /** Adds object unless an equivalent one is there; returns null if added, else the one already there. */
    public Object add(Object object)
    {
        int lo = 0, hi = list.size();
        while (lo < hi)
        {
            int mid = (lo + hi) >>> 1;
            if (comparator.execute(list.get(mid), object))
                lo = mid + 1;
            else
                hi = mid;
        }
        if (lo < list.size() && !comparator.execute(object, list.get(lo)))
            return list.get(lo);
        list.add(lo, object);
        return null;
    }

    public Object clone()
    {
        OrderedSet copy = new OrderedSet(comparator);
        copy.list.addAll(list);
        return copy;
    }
}
