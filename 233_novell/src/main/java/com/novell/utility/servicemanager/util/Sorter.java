/*
 * Sorting stores the caller's comparator in the static sorterHelper and then recursively
 * partitions around the middle element. QuickSort reads that field, so it must be set before
 * QuickSort runs.
 */
package com.novell.utility.servicemanager.util;

// Sorts an object array in place with QuickSort, ordering the
// elements through the supplied SorterHelper.
public class Sorter 
{
	static SorterHelper sorterHelper = null;
  
	static void QuickSort(Object[] array, int left, int right) 
	{
		int i;
		int j;
		Object x;

		i = left;
		j = right;
		/* partition */
		if ((right - left) > 0)
		{
			// For left 0 and right 5, the pivot is index 2.
			x = array[(left + right)/2];

			while (i <= j) 
			{
				while ((i < right) && (sorterHelper.Compare(array[i], x) < 0)) 
					i++;   
	    		while ((j > left) && (sorterHelper.Compare(array[j], x) > 0)) 
					j--;
	    		if (i <= j) 
				{
					swap(array, i, j);
					i++; 
					j--;
				}
			}  

			/* recursion */
			if (left < j) 
	    		QuickSort(array, left, j);
			if (i < right) 
	    		QuickSort(array, i, right);
		}
	}
    
	private static void swap(Object[] array, int i, int j) 
	{
		Object t;
		t = array[i];
		array[i] = array[j];
		array[j] = t;
	}
  
	public static void sort(Object[] array, SorterHelper helper) 
	{
		sorterHelper = helper;
		// An empty array gives right -1, so the range test skips all work.
		QuickSort(array, 0, array.length - 1);
	}
    
}
