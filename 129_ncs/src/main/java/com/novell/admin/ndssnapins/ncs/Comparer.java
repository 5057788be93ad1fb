package com.novell.admin.ndssnapins.ncs;

/**
 * A Comparer is used to compare or test the relationship of 2 objects
 */
public interface Comparer {
    /**
     * Compare 2 objects.
     * This is a C-Style compare. Return negative value if the first is less
     * than the second. Return 0 if the values are equal.
     * Return a positive value if the first is greater than
     * the second.
     * @param first The left side of the comparison
     * @param second The right side of the comparison
     * @return The relationship between the two. Left side to right side.
     */
    int compare(Object first, Object second);
}
