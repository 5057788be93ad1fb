// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

public class Array extends ListSequence
{
    public Array()
    {
    }

    public Array(Array array)
    {
        list.addAll(array.list);
    }

    public void ensureCapacity(int n) { list.ensureCapacity(n); }
    public void trimToSize() { list.trimToSize(); }
}
