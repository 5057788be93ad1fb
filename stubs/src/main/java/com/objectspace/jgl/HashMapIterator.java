// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.List;

/** A position among a HashMap's pairs; get() and nextElement() give the Pair, value(Object) writes through. */
public class HashMapIterator extends SnapshotIterator
{
    private HashMap map;

    HashMapIterator(HashMap map, List pairs, int index)
    {
        super(pairs, index);
        this.map = map;
    }

    public Object key() { return ((Pair)get()).first; }
    public Object value() { return ((Pair)get()).second; }

    public void value(Object value)
    {
        ((Pair)get()).second = value;
        map.put(key(), value);
    }
}
