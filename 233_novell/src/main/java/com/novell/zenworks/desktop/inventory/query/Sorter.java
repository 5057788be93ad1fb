/*
 * Sorts an object array in place with quicksort, ordered by a SorterHelper. sort stores the helper
 * in a static field, and quickSort reads it on every comparison.
 */
package com.novell.zenworks.desktop.inventory.query;

public class Sorter {

  static void quickSort(Object[] arr, int left, int right) {
      int i = left, j = right;
      
      if (right > left )
      {
        // The pivot is the middle element; for left 0 and right 4 it is arr[2].
        Object pivot = arr[ (left + right) / 2];

        
        while (i <= j) {
              // The bounds checks keep both scans inside the range being sorted.
              while ( (i<right) && sorterHelper.Compare(arr[i],pivot) < 0 )
                    i++;
              while ( (j>left) && sorterHelper.Compare(arr[j],pivot) > 0 )
                    j--;

              if (i <= j) {
                    swap(arr, i, j);
                    i++;
                    j--;
              }
        }

    if (left < j)
      quickSort(arr, left, j);

        if (i <right)
        {
            quickSort(arr, i, right);
        }
        }
  }
  
  private static void swap(Object[] array,int i,int j)
  {
		Object tmp = array[i];
		array[i] = array[j];
		array[j] = tmp;
  }

  public static void sort(Object[] array,SorterHelper sh)
  {
		sorterHelper = sh;
		// An empty array gives right as -1, so quickSort does nothing.
		quickSort(array,0,array.length-1);
  }

  static SorterHelper sorterHelper = null;

}
