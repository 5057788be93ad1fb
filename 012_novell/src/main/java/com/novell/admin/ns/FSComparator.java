/*
 * Case-insensitive name order for NSFileObject listings; any other element type fails with
 * ClassCastException.
 */
package com.novell.admin.ns;

import java.util.Comparator;

/**
 * Orders the files and directories of a listing by name, without regard to case.
 */
public class FSComparator implements Comparator
{
    public int compare(Object a, Object b)
    {
        return ((NSFileObject) a).getName().compareToIgnoreCase(((NSFileObject) b).getName());
    }
}
