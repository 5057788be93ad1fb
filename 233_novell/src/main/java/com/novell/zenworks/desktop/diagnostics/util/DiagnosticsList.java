/*
 * A growable, serializable array list of objects. Elements live in data[0..size-1], and addElement
 * grows the array by a fixed increment when it is full. Removal shifts later elements left. The
 * index-based accessors check against size, not capacity, so slots beyond size are never returned.
 * contains builds on indexOf, and trimToSize shrinks the capacity to exactly size.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.io.Serializable;
import java.util.NoSuchElementException;

public class DiagnosticsList implements Serializable
{
	public static final int DEFAULT_INITIAL_SIZE = 10;
	public static final int DEFAULT_INCREMENT = 10;
	
	/**
	 * Fixed number of slots added to the capacity whenever the list is full.
	 */
	private int increment = DEFAULT_INCREMENT;
	
	/**
	 * Backing array whose length is the capacity; it always has at least size slots.
	 */
	private Object data[];
	private int size;

	/**
	 * Non-positive arguments fall back to the defaults, so increment stays above zero and growth
	 * always makes room; (0, 0) gives capacity 10 and increment 10.
	 */
	public DiagnosticsList(int initialSize, int incrementValue) 
	{
		if(incrementValue>0)
			this.increment = incrementValue;
		
		if(initialSize>0)
			data = new Object[initialSize];
		else data = new Object[DEFAULT_INITIAL_SIZE];
	}
	
	public DiagnosticsList() 
	{
		this(0,0);
	}
	
	public DiagnosticsList(int initailSize) 
	{
		this(initailSize,0);
	}


	public Object elementAt(int index)
	{
		if(index < 0 || index >= size)
			throw new ArrayIndexOutOfBoundsException(index+" < 0 or "+ index +" >= "+ size);
		return data[index];
	}

	public Object firstElement()
	{
		if(size==0)
			throw new NoSuchElementException();
		return data[0];
	}

	public Object lastElement()
	{
		if(size==0)
			throw new NoSuchElementException();
		return data[size -1];
	}
	
	public void addElement(Object element)
	{
		// With capacity 5 and increment 5, the sixth add finds 6 > 5 and grows the array to 10
		// before storing at index 5.
		if ((size + 1) > data.length)
			incrementCapacity();
		data[size++] = element;
	}

	public Object removeElementAt(int index)
	{
		Object oldElement = null;
		int j=0;
		if(index < 0 || index >= size)
			throw new ArrayIndexOutOfBoundsException(index+" < 0 or "+ index +" >= "+ size);
		oldElement = data[index];
		// Number of elements after index that move one slot left; size 7 and index 5 give 1, and
		// removing the last element gives 0, so nothing is copied.
		j = size-index-1;
		if(j > 0)
			System.arraycopy(data, index+1, data, index, j);
		size--;
		data[size] = null; // gc
		return oldElement;
	}

	public Object setElementAt(int index,Object element)
	{
		Object oldElement = null;
		if(index < 0 || index >= size)
			throw new ArrayIndexOutOfBoundsException(index+" < 0 or "+ index +" >= "+ size);
		oldElement = data[index];
		data[index] = element;
		return oldElement;
	}

	public boolean contains(Object element)
	{
		if(0 > indexOf(element))
			return false;
		return true;
	}

	/**
	 * Returns the first matching position or -1; null is matched by identity, and any other value
	 * by calling its equals on each stored element.
	 */
	public int indexOf(Object element)
	{
		if (element == null) 
		{
			for (int i = 0; i < size; i++)
				if (data[i]==null)
					return i;
		} 
		else
		{
			for(int i = 0; i < size; i++)
				if(element.equals(data[i]))
					return i;
		}
		return -1;
	}
	
	public void clear()
	{
		for (int i = 0; i < size; i++)
			data[i] = null; // gc
		size = 0;
	}

	public void trimToSize()
	{
		int i;
		Object oldData[] = null;
		int capactity = data.length;

		// An empty list yields a zero-length array, which the next addElement then grows by the
		// increment.
		if(size < capactity)
		{
			oldData = data;
			data = new Object[size];
			System.arraycopy(oldData, 0, data, 0, size);
		}
	}
	
	public int size()
	{
		return size;
	}

	public int capacity()
	{
		return data.length;
	}

	private void incrementCapacity()
	{
		int i;
		int capactity = data.length;
		Object oldData[] = data;
		data = new Object[capactity + increment];
		System.arraycopy(oldData, 0, data, 0, size);
	}
	
    /**
     * Demo run that fills a list of capacity 5 past its limit, then replaces, removes and trims
     * elements, and looks up the first two command-line arguments, which must be present.
     */
    public static void main(String args[])
    {
        DiagnosticsList list = new DiagnosticsList(5,5);

        for(int i=0; i < 7 ; i++)
            list.addElement("sample"+i);
        for(int i=0; i < list.size() ; i++)
            System.out.println(list.elementAt(i));

        System.out.println("size = "+ list.size()+", capacity = "+ list.capacity());

        list.setElementAt(5, "Sample55555");

        for(int i=0; i < list.size() ; i++)
            System.out.println(list.elementAt(i));

        list.removeElementAt(5);
        for(int i=0; i < list.size() ; i++)
            System.out.println(list.elementAt(i));

        System.out.println("size = "+ list.size()+", capacity = "+ list.capacity());

        list.trimToSize();
        System.out.println("size = "+ list.size()+", capacity = "+ list.capacity());

        System.out.println(list.indexOf(args[0]));
        System.out.println(list.contains(args[1]));
        for(int i=0; i < list.size() ; i++)
            System.out.println(list.elementAt(i));
    }
}
