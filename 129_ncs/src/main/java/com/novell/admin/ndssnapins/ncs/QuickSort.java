package com.novell.admin.ndssnapins.ncs;

import java.util.Vector;

/**
 * Wrap the sort utilities for easy usage.
 */
public class QuickSort {

    /**
     * Compares by toString, so elements must not be null; in case-insensitive mode both strings
     * are lowercased first.
     */
    public static class StringComparer implements Comparer {
        private boolean caseSensitive;
        StringComparer(boolean caseSensitive) {
            this.caseSensitive = caseSensitive;
        }
        public int compare(Object o1, Object o2) {
            String s1 = o1.toString();
            String s2 = o2.toString();
            if (caseSensitive) {
                return s1.compareTo(s2);
            } else {
                return s1.toLowerCase().compareTo(s2.toLowerCase());
            }
        }
    }

    /**
     * Sort the elements ascending by their toString in the vector
     * @param v A vector of objects to sort.
     */
    public static void sort(Vector v) {
        // A null comparer makes the sort compare by toString and stay case sensitive.
        sort(v, (Comparer) null);
    }

    /**
     * Sort the elements in the vector using the Comparer object.
     * @param v The vector to sort
     * @param comparer The element to use to compare the elements
     */
    public static void sort(Vector v, Comparer comparer) {
        // An empty vector gives end -1, which the range check in vectorSort returns on at once.
        vectorSort(v, 0, v.size() - 1, comparer);
    }

    /**
     * Sort a range of the vector, by toString when no Comparer is given
     * @param v A vector of objects to sort.
     */
    private static void vectorSort(Vector v, int start, int end, Comparer comparer) {
        // Hoare-style quicksort over the inclusive range start..end. It is not stable, and equal
        // elements can change order.
        int l = start;
        int r = end;
        if (start >= end) {
            return;
        }
        // The pivot value is held as an object, not an index, so swaps cannot move it out from
        // under the scans.
        Object tc = v.elementAt((start + end) / 2);

        do {
            if (comparer == null) {
                // The scans stop at any element equal to the pivot; this keeps l and r inside the
                // range without extra bounds checks.
                while (defaultCompare(v.elementAt(l), tc) < 0) {
                    l++;
                }
                while (defaultCompare(v.elementAt(r), tc) > 0) {
                    r--;
                }
            } else {
                while (comparer.compare(v.elementAt(l), tc) < 0) {
                    l++;
                }
                while (comparer.compare(v.elementAt(r), tc) > 0) {
                    r--;
                }
            }
            // Elements are swapped and both cursors move past them. When the loop ends, r < l,
            // which splits the range in two for the recursion.
            if (l <= r) {
                Object temptc = v.elementAt(l);
                v.setElementAt(v.elementAt(r), l++);
                v.setElementAt(temptc, r--);
            }
        } while(l <= r);

        vectorSort(v, start, r, comparer);
        vectorSort(v, l, end, comparer);
    }

    /**
     * Sort the elements ascending by their toString in the array
     * @param array An array of objects to sort.
     */
    public static void sort(Object[] array) {
        sort(array, (Comparer) null);
    }

    /**
     * Sort the elements in the array using the Comparer object.
     * @param array The array to sort
     * @param comparer The element to use to compare the elements
     */
    public static void sort(Object[] array, Comparer comparer) {
        // An empty array gives end -1 and returns at once.
        arraySort(array, 0, array.length - 1, comparer);
    }

    /**
     * Sort a range of the array, by toString when no Comparer is given
     * @param array The array to sort
     * @param start The start index for the quicksort
     * @param end The end index for the quicksort
     */
    private static void arraySort(Object[] array, int start, int end, Comparer comparer) {
        int l = start;
        int r = end;
        if (start >= end) {
            return;
        }
        // Same partition scheme as vectorSort, applied to an array.
        Object tc = array[(start + end) / 2];

        do {
            if (comparer == null) {
                while (defaultCompare(array[l], tc) < 0) {
                    l++;
                }
                while (defaultCompare(array[r], tc) > 0) {
                    r--;
                }
            } else {
                while (comparer.compare(array[l], tc) < 0) {
                    l++;
                }
                while (comparer.compare(array[r], tc) > 0) {
                    r--;
                }
            }
            if (l <= r) {
                Object temptc = array[l];
                array[l++] = array[r];
                array[r--] = temptc;
            }
        } while(l <= r);

        arraySort(array, start, r, comparer);
        arraySort(array, l, end, comparer);
    }

    private static int defaultCompare(Object o1, Object o2) {
        return o1.toString().compareTo(o2.toString());
    }
}
