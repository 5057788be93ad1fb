// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/** Common body of Array, DList, SList and Deque: a sequence kept in an ArrayList. */
abstract class ListSequence implements Sequence
{
    ArrayList list = new ArrayList();

    public int size() { return list.size(); }
    public boolean isEmpty() { return list.isEmpty(); }
    public Enumeration elements() { return Collections.enumeration(new ArrayList(list)); }
    public Object add(Object object) { list.add(object); return null; }
    public void clear() { list.clear(); }
    public Object at(int index) { return list.get(index); }
    public void put(int index, Object object) { list.set(index, object); }
    public void insert(int index, Object object) { list.add(index, object); }
    public boolean contains(Object object) { return list.contains(object); }
    public int indexOf(Object object) { return list.indexOf(object); }
    public Object front() { return list.get(0); }
    public Object back() { return list.get(list.size() - 1); }
    public void pushBack(Object object) { list.add(object); }
    public void pushFront(Object object) { list.add(0, object); }
    public Object popBack() { return list.remove(list.size() - 1); }
    public Object popFront() { return list.remove(0); }

    /** Removes the element at index and returns it. */
    public Object remove(int index) { return list.remove(index); }

    /** Removes the elements from first to last, both included, and returns how many were removed. */
    public int remove(int first, int last)
    {
        list.subList(first, last + 1).clear();
        return last - first + 1;
    }

    /** Removes every element equal to object and returns how many were removed. */
    public int remove(Object object)
    {
        int n = 0;
        while (list.remove(object))
            n++;
        return n;
    }

    public Object clone()
    {
        try
        {
            ListSequence copy = (ListSequence)super.clone();
            copy.list = new ArrayList(list);
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e.toString());
        }
    }

    public boolean equals(Object o)
    {
        return o != null && o.getClass() == getClass() && list.equals(((ListSequence)o).list);
    }

    public int hashCode() { return list.hashCode(); }

    public String toString()
    {
        StringBuffer b = new StringBuffer(getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1)).append("( ");
        for (int i = 0; i < list.size(); i++)
            b.append(i == 0 ? "" : ", ").append(list.get(i));
        return b.append(" )").toString();
    }
}
