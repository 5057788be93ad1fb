/*
 * Orders string arrays element by element with String.compareTo and stops at the first difference;
 * a null element throws NullPointerException.
 */
package com.novell.nps.gadgetManager;

import java.util.Comparator;

public class StringArrayComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        int compValue = 0;

        String[] a1 = (String[]) o1;
        String[] a2 = (String[]) o2;

        for(int i = 0; i < a1.length; i++)
        {
            if(i >= a2.length)
                break;

            compValue = a1[i].compareTo(a2[i]);
            if(compValue != 0)
                break;
        }
        // When the shared prefix is equal, the shorter array sorts first: {"a"} vs {"a","b"} gives
        // 1 - 2 = -1.
        if(compValue == 0)
            compValue = a1.length - a2.length;

        return compValue;
    }

    public boolean equals(Object obj)
    {
        return false;
    }
}
