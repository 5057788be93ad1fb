package com.novell.utility;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumeratoin for Array class.
 */
public class ArrayEnumeration implements Enumeration {
	//array
	private Object[] array;

	//index
	private int index;

	//length
	private int length;

	/**
	 * Constructor
	 * @param array
	 */
	public ArrayEnumeration(Object[] array) {
		// The array is held, not copied, so later changes to it show through; a null array throws
		// here.
		this.array = array;
		length = array.length;
	}

	/**
	 * @return true if more elements available
	 */
	public boolean hasMoreElements() {
		if (index < length)
			return true;
		else
			return false;
	}

	/**
	 * @return next element
	 */
	public Object nextElement() throws NoSuchElementException {
		// Each call moves past one element; once index reaches length every further call throws.
		if (index < length)
			return array[index++];
		else
			throw new NoSuchElementException();
	}
}
