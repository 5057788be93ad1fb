/*
 * Supplies Sorter's ordering: Compare returns negative, zero or positive when the first object
 * sorts before, with or after the second.
 */
package com.novell.zenworks.desktop.inventory.query;

public interface SorterHelper {
    abstract int Compare(Object one,Object two);
}
