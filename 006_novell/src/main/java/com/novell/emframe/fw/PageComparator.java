/*
 * Compares two JDOM documents by the integer in the page-order child of their root element.
 */
package com.novell.emframe.fw;

import java.util.Comparator;

import org.jdom.Document;

/**
 * Orders property page descriptors by their "page-order" (pages without one last).
 */
public class PageComparator implements Comparator
{
    private static int order(Object o)
    {
        try
        {
            return Integer.parseInt(((Document)o).getRootElement().getChildTextTrim("page-order"));
        }
        catch (Exception e)
        {
            // A missing, empty or non-numeric page-order, or an argument that is not a Document,
            // sorts as the largest value, so such pages tie with each other.
            return Integer.MAX_VALUE;
        }
    }

    public int compare(Object o1, Object o2)
    {
        return Integer.compare(order(o1), order(o2));
    }
}
