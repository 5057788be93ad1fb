/*
 * Sorts property book pages by where each page's id sits in the given id array, putting listed
 * pages in array order ahead of unlisted ones.
 */
package com.novell.emframe.dev;

import java.util.Comparator;

/**
 * An internal utility class used to sort the order pages are displayed.
 */
class PageOrderedComparator implements Comparator
{
    String[] order = null;

    public PageOrderedComparator(String[] order)
    {
        this.order = order;
    }

    private int getValue(Object o)
    {
        PropertyBookPage page = (PropertyBookPage) o;
        String id = page.getId();

        if (id != null)
        {
            for (int i = 0; i < order.length; i++)
            {
                if (id.equals(order[i]))
                    return i;
            }
        }
        // An id not in the array gets rank 10000, so with order {"a","b"} page "b" ranks 1 and
        // page "x" ranks 10000.
        return 10000;
    }

    public int compare(Object o, Object o1)
    {
        return getValue(o) - getValue(o1);
    }
}
