// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

/** A pair of iterators: begin is positioned on the first element, end past the last. */
public class Range
{
    public ArrayIterator begin;
    public ArrayIterator end;

    public Range(ArrayIterator begin, ArrayIterator end)
    {
        this.begin = begin;
        this.end = end;
    }
}
