/*
 * A Vector that sorts itself in place with quicksort. It orders elements through a CompareIfc and
 * keeps an explicit stack of index ranges instead of recursing.
 */
package com.novell.zenworks.desktop.inventory.utility;

import java.util.Stack;
import java.util.Vector;

public class QuickSortVector extends Vector
{
	private Stack userStack = new Stack();
	private CompareIfc compare;

	public QuickSortVector(CompareIfc compare)
	{
		this.compare = compare;
	}

	public void sort()
	{
		int[] data = new int[2];
		data[0] = 0;
		data[1] = size() - 1;

		userStack.push(data);

		while(userStack.empty() == false)
		{
			data = (int[])userStack.pop();
			// Each pass partitions one range and pushes its two sub-ranges; the left one is pushed
			// last, so it is handled first.
			quickSort(data[0], data[1]);
		}
	}

	public boolean validateSort()
	{
		int size = size();

		for(int x = 0; x < size - 1; x++)
			if (compare.lessThan(elementAt(x + 1), 
				elementAt(x)))
				return false;

		return true;
	}

	/**
	 * Partitions x..y around the last element, then places that pivot at i. Ranges where y <= x
	 * are skipped, including an empty vector's 0..-1.
	 */
	private void quickSort(int x, int y)
	{
		if (y <= x)
			return;
		int i = x - 1;
		int j = y;
		Object v = elementAt(y);

		int[] data;

		for(;;)
		{
			while(compare.lessThan(elementAt(++i), v))
				;

			while(j > 0 && !compare.lessThanOrEqual(elementAt(--j), v))
				;

			if (i >= j)
				break;
			swap(i, j);
		}

		swap(i, y);

		data = new int[2];
		data[0] = i + 1;
		data[1] = y;

		userStack.push(data);

		data = new int[2];
		data[0] = x;
		data[1] = i - 1;

		userStack.push(data);
	}

	private void swap(int x, int y)
	{
		Object o = elementAt(x);
		setElementAt(elementAt(y), x);
		setElementAt(o, y);
	}
}
