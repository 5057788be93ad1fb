package com.novell.application.zenworks.nal.common.util.containers;

import java.util.Vector;

/**
 * SortVector is a Vector that can sort its elements in place.
 *
 * The elements must implement the java.lang.Comparable interface.
 */

public class SortVector extends Vector implements java.io.Serializable
{
	public SortVector(int initialCapacity, int capacityIncrement)
	{
		super(initialCapacity, capacityIncrement);
	}
	public SortVector(int initialCapacity)
	{
		super(initialCapacity);
	}
	public SortVector()
	{
		super();
	}

	/**
	 * Uses the elements' natural ordering and throws ClassCastException if any element is not a
	 * java.lang.Comparable.
	 */
	public void sort()
	{
		if (elementCount>1)
		{
			java.util.Arrays.sort(elementData,0,elementCount);
		}
	}
	public Object[] getArray()
	{
		// Returns the internal array itself, which holds spare slots past size().
		return elementData;
	}
}
