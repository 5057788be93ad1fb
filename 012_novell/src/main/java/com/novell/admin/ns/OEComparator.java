/*
 * The sort key and namespace are fixed at construction. compare first orders by type name when the
 * key includes type, then falls back to name only if that comparison is a tie and the key includes
 * name.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;

import java.util.Comparator;

/**
 * Orders object entries for a child listing by the sort key of a ResultModifier: by type
 * name, by name, or by type name and then name. Names are compared without regard to case.
 */
public class OEComparator implements Comparator
{
    private int sortByKey;
    private AdminNamespace namespace;

    public OEComparator(int sortByKey, AdminNamespace namespace)
    {
        this.sortByKey = sortByKey;
        this.namespace = namespace;
    }

    public int compare(Object a, Object b)
    {
        ObjectEntry oeA = (ObjectEntry) a;
        ObjectEntry oeB = (ObjectEntry) b;
        int result = 0;
        if (sortByKey == ResultModifier.SORTBY_KEY_TYPE || sortByKey == ResultModifier.SORTBY_KEY_TYPE_NAME)
        {
            result = oeA.getTypeName().compareToIgnoreCase(oeB.getTypeName());
        }
        // With SORTBY_KEY_TYPE alone, entries of the same type compare equal; for example, two
        // User entries "b" and "a" keep their relative order in a stable sort.
        if (result == 0 && (sortByKey == ResultModifier.SORTBY_KEY_NAME || sortByKey == ResultModifier.SORTBY_KEY_TYPE_NAME))
        {
            result = oeA.getName().compareToIgnoreCase(oeB.getName());
        }
        return result;
    }
}
