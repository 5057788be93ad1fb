package com.novell.application.zenworks.common.util.containers;

/**
 *
 * Permits ordering of custom class objects.
 *
 */
public interface Comparable
{
/*
    This interface is similar to Java's Comparable interface.
    You need to add implements Comparable to your class, and then provide
    the compareTo method. The compareTo method is set up just like the
    C strcmp method. You should follow these guidelines:

    If the current object (i.e. *this) is less then the passed in object,
    then return a negative value.

    If the current object is the same as the passed in object, return 0.

    If the current object is greater than the passed in object, return a
    positive value.

*/
    int compareTo(Object obj);
}
