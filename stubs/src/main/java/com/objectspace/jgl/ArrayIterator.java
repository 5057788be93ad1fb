// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** A position in a Sequence; also an Enumeration of the elements from there on. */
public class ArrayIterator implements Enumeration, Cloneable
{
    Sequence seq;
    int index;

    public ArrayIterator(Sequence seq, int index)
    {
        this.seq = seq;
        this.index = index;
    }

    public boolean atEnd() { return index >= seq.size(); }
    public boolean hasMoreElements() { return !atEnd(); }
    public void advance() { index++; }
    public Object get() { return seq.at(index); }
    public void put(Object object) { seq.put(index, object); }
    public int index() { return index; }

    public Object nextElement()
    {
        if (atEnd())
            throw new NoSuchElementException();
        return seq.at(index++);
    }

    public Object clone()
    {
        try { return super.clone(); }
        catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
    }
}
