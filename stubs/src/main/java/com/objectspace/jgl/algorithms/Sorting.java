// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl.algorithms;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.ArrayIterator;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.Container;
import com.objectspace.jgl.HashMap;
import com.objectspace.jgl.Range;
import com.objectspace.jgl.Sequence;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;

public final class Sorting
{
    private Sorting()
    {
    }

    private static Comparator comparator(final BinaryPredicate p)
    {
        return new Comparator()
        {
            public int compare(Object a, Object b)
            {
                return p.execute(a, b) ? -1 : p.execute(b, a) ? 1 : 0;
            }
        };
    }

    /** Sorts a sequence in place in the order of the predicate (stable). */
    public static void sort(Sequence seq, BinaryPredicate p)
    {
        sort(new ArrayIterator(seq, 0), new ArrayIterator(seq, seq.size()), p);
    }

    /** Sorts the elements from first up to (not including) last in place. */
    public static void sort(ArrayIterator first, ArrayIterator last, BinaryPredicate p)
    {
        ArrayList items = new ArrayList();
        ArrayIterator i = (ArrayIterator)first.clone();
        for (; i.index() < last.index(); i.advance())
            items.add(i.get());
        Collections.sort(items, comparator(p));
        i = (ArrayIterator)first.clone();
        for (int n = 0; n < items.size(); n++, i.advance())
            i.put(items.get(n));
    }

    /**
     * Leaves the container alone and returns its elements in sorted order as a range over a new
     * Array; a HashMap gives its key/value Pairs.
     */
    public static Range iterSort(Container container, BinaryPredicate p)
    {
        Array sorted = new Array();
        Enumeration e = container instanceof HashMap ? ((HashMap)container).begin() : container.elements();
        while (e.hasMoreElements())
            sorted.add(e.nextElement());
        sort(sorted, p);
        return new Range(new ArrayIterator(sorted, 0), new ArrayIterator(sorted, sorted.size()));
    }
}
