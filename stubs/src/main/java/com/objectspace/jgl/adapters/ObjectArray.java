// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl.adapters;

/** A Sequence over an Object[]: sorting it sorts the array itself. */
public class ObjectArray extends ArrayAdapter
{
    Object[] array;

    public ObjectArray(Object[] array)
    {
        this.array = array;
    }

    public int size() { return array.length; }
    public Object at(int index) { return array[index]; }
    public void put(int index, Object object) { array[index] = object; }
    public Object add(Object object) { throw new UnsupportedOperationException("fixed size"); }
    public void clear() { throw new UnsupportedOperationException("fixed size"); }
    public Object[] get() { return array; }
}
