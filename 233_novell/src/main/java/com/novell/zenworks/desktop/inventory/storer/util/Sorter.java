/*
 * Sorts an object array in place by recursive quicksort, comparing elements through a helper that
 * sort stores in a static field before the recursion reads it.
 */
package com.novell.zenworks.desktop.inventory.storer.util;

/**
  *	Sort utility.
  */

public class Sorter
{
  static void quickSort(Object elements[], int left, int right)
  {
    int i = left,
        j = right;

    if (right > left)
    {
      // Middle pivot: left 0, right 5 picks index 2.
      Object pivot = elements[(left + right) / 2];
      while (i <= j)
      {
        while ((i < right) && (sorterHelper.Compare(elements[i], pivot) < 0 ))
                i++;
        while ((j > left ) &&(sorterHelper.Compare(elements[j], pivot) > 0))
                j--;
        // Both indices step past a swapped pair; the loop ends with j below i, splitting the
        // range.
        if (i <= j)
         {
           swap(elements, i, j);
           i++;
           j--;
        }
      }
      if (left < j) quickSort(elements, left, j);
      if (i < right) quickSort(elements, i, right);
    }
  }

  private static void swap(Object elements[], int i, int j)
  {
    Object tmp = elements[i];
    elements[i] = elements[j];
    elements[j] = tmp;
  }

  public static void sort(Object[] array, SorterHelper shelper)
  {
    sorterHelper = shelper;

    //to make it Quick
    Sorter.quickSort(array, 0, array.length-1);
  }


  //the helper who will do the actual comparisons
  static SorterHelper sorterHelper = null;
}
