package com.novell.application.zenworks.common.util.containers;

/**
 * Heap treats the greater object as higher priority. The object for which compare returns the
 * largest result comes out of extract first.
 */
public interface Compare
{
/*
    This interface is used to compare two objects. It is used by classes
    like the Heap class to compare the object being inserted in the Heap
    with objects already in the Heap.
    
    You need to pass an object to the constructor of the Heap that implements
    the Compare interface. Then implement the compare method using the
    following notes.

    The nature of the functionality that is being implemented with the method is
    just like C's strcmp.
    
    If the first object (i.e. obj1) is less then the second objeect (i.e. obj2)
    then return a negative value.
    
    If obj1 is the same as obj2, return 0.
    
    If obj1 is greater than obj2, return a positive value.
*/

    public int compare(Object obj1, Object obj2);
}
