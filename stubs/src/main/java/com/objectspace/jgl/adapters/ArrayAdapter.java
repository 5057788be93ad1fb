// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl.adapters;

import com.objectspace.jgl.ArrayIterator;
import com.objectspace.jgl.Sequence;
import java.util.Enumeration;

/** A Sequence view of storage owned by someone else; changes write through. */
public abstract class ArrayAdapter implements Sequence
{
    public boolean isEmpty() { return size() == 0; }
    public Enumeration elements() { return new ArrayIterator(this, 0); }

    public Object clone()
    {
        try { return super.clone(); }
        catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
    }
}
