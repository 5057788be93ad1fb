/*
 * Sorts in place through java.util.Arrays with a Comparator that casts the first object to this
 * package's Comparable and calls compareTo. Elements that compare equal keep their relative order.
 */
package com.novell.application.zenworks.common.util.containers;

import java.util.Comparator;

/**
 * Sorts arrays of objects that implement this package's Comparable, in the order their compareTo
 * gives.
 */
public class Arrays
{
    public static void sort( Comparable[] array )
    {
        java.util.Arrays.sort( array, new Comparator() {
            public int compare( Object obj1, Object obj2 )
            {
                return ((Comparable)obj1).compareTo( obj2 );
            }
        } );
    }
}
