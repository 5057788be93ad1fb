// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl.adapters;

import java.util.Vector;

/** A Sequence over a Vector: sorting or changing it changes the Vector. */
public class VectorArray extends ArrayAdapter
{
    Vector vector;

    public VectorArray()
    {
        this(new Vector());
    }

    public VectorArray(Vector vector)
    {
        this.vector = vector;
    }

    public int size() { return vector.size(); }
    public Object at(int index) { return vector.elementAt(index); }
    public void put(int index, Object object) { vector.setElementAt(object, index); }
    public Object add(Object object) { vector.addElement(object); return null; }
    public void clear() { vector.removeAllElements(); }
    public void pushBack(Object object) { vector.addElement(object); }
    public void pushFront(Object object) { vector.insertElementAt(object, 0); }

    public Object popBack()
    {
        Object o = vector.lastElement();
        vector.removeElementAt(vector.size() - 1);
        return o;
    }

    public Object popFront()
    {
        Object o = vector.firstElement();
        vector.removeElementAt(0);
        return o;
    }

    public Vector get() { return vector; }
}
