// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a copy of a container's elements: the common body of the set and map iterators. */
abstract class SnapshotIterator implements Enumeration, Cloneable
{
    List items;
    int index;

    SnapshotIterator(List items, int index)
    {
        this.items = items;
        this.index = index;
    }

    public boolean atEnd() { return index >= items.size(); }
    public boolean hasMoreElements() { return !atEnd(); }
    public void advance() { index++; }
    public Object get() { return items.get(index); }

    public Object nextElement()
    {
        if (atEnd())
            throw new NoSuchElementException();
        return items.get(index++);
    }

    public Object clone()
    {
        try { return super.clone(); }
        catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
    }
}
