package com.novell.application.zenworks.services.console.remotemonitor;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Fixed-size ring buffer; once full, each add overwrites the oldest entry, and index 0 is always
 * the oldest.
 */
public class Fifo implements Cloneable, Serializable
{

	protected Object[] m_elementData;
	protected int m_elementCount;                   /* number of components */
	/**
	 * m_topPos is the slot of the oldest entry once the buffer has wrapped; before that it stays
	 * 0.
	 */
	protected int m_topPos;

	public Fifo(int initialCapacity)
	{
		m_elementData = new Object[initialCapacity];
		m_topPos = 0;
		m_elementCount = 0;
	}

	/**
	 * Removes all components from this fifo and sets its size to zero.
	 */
	public synchronized void clear()
	{
		// Capacity is kept, and all old references are dropped.
		int i = capacity();
		m_elementData = new Object[i];
		m_topPos = 0;
		m_elementCount = 0;
	}

	/**
	 * Copies the components of this fifo into the specified array.
	 * The item at index <code>k</code> in this fifo is copied into 
	 * component <code>k</code> of <code>anArray</code>.
	 *
	 * @param   anArray   the array into which the components get copied.
	 */
	public final synchronized void copyInto(Object[] anArray)
	{
		int i = m_elementCount;

		while(i-- > 0)
		{
			// anArray must hold at least count() entries.
			anArray[i] = elementAt(i);
		}
	}

	/**
	 * Returns an enumeration of the components of this fifo. The returned 
	 * <tt>Enumeration</tt> object will generate all items in this fifo. 
	 * The first item generated is the item at index <tt>0</tt>, then the 
	 * item at index <tt>1</tt>, and so on.
	 *
	 * @return  an enumeration of the components of this fifo.
	 */
	public final synchronized Enumeration elements()
	{
		Vector v = new Vector(m_elementCount);

		for(int i = 0; i < m_elementCount; i++)
		{
			v.addElement(elementAt(i));
		}

		return v.elements();
	}

	/**
	 * Returns the current capacity of this fifo.
	 *
	 * @return  the current capacity (the length of its internal
	 *          data array, kept in the field <code>m_elementData</code>).
	 */
	public final synchronized int capacity()
	{
		return m_elementData.length;
	}

	/**
	 * Returns the number of components in this fifo.
	 *
	 * @return  the number of components in this fifo.
	 */
	public final synchronized int count()
	{
		return m_elementCount;
	}

	/**
	 * Tests if this fifo has no components.
	 *
	 * @return  <code>true</code> if and only if this fifo has
	 *          no components, that is, its size is zero;
	 *          <code>false</code> otherwise.
	 */
	public final synchronized boolean isEmpty()
	{
		return (m_elementCount == 0);
	}

	/**
	 * Tests if the specified object is a component in this fifo.
	 *
	 * @param   elem   an object.
	 * @return  <code>true</code> if and only if the specified object
	 *          is the same as a component in this fifo,
	 *          as determined by the <tt>equals</tt> method; 
	 *          <code>false</code> otherwise.
	 */
	 public final boolean contains(Object elem)
	 {
	    return (indexOf(elem, 0) >= 0);
    }

	/**
	 * Searches for the first occurence of the given argument, 
	 * testing for equality using the <code>equals</code> method. 
	 *
	 * @param   elem     an object.
	 * @return  the index of the first occurrence of the object argument in 
	 *          this fifo; returns <code>-1</code> if the object is not found.
	 */
	 public final int indexOf(Object elem)
	 {
	    return indexOf(elem, 0);
    }

	// Same as indexOf(Object), but the search begins at index.
	 public final synchronized int indexOf(Object elem, int index)
	 {
	   for(int i = index; i < m_elementCount; i++)
	   {
	     // elem must not be null.
	     if(elem.equals(elementAt(i)))
	       return i;
	   }
	 
	   return -1;
	 }

	/**
	 * Returns the index of the last occurrence of the specified object in
	 * this fifo.
	 *
	 * @param   elem   the desired component.
	 * @return  the index of the last occurrence of the specified object in
	 *          this fifo; returns -1 if the object is not found
	 */
	public final synchronized int lastIndexOf(Object elem)
	{
		return lastIndexOf(elem, m_elementCount - 1);
	}

	/**
	 * Searches backwards for the specified object, starting from the 
	 * specified index, and returns an index to it. 
	 *
	 * @param   elem   the desired component.
	 * @param   index   the index to start searching from.
	 * @return  the index of the last occurrence of the specified object in this
	 *          fifo at position <tt>index</tt> or before; 
	 *          -1 if the object is not found.
	 */
	public final synchronized int lastIndexOf(Object elem, int index)
	{
		// index must be below count(), or elementAt throws.
		for (int i = index; i >= 0; i--)
		{
			if (elem.equals(elementAt(i)))
				return i;
		}

		return -1;
	}

	/**
	 * Returns the object at the specified index, counted from the oldest
	 * component.
	 *
	 * @param      index   an index into this fifo.
	 * @return     the component at the specified index.
	 * @exception  ArrayIndexOutOfBoundsException  if an invalid index was
	 *               given.
	 */
	public final synchronized Object elementAt(int index)
	{
		if(index >= m_elementCount)
			throw new ArrayIndexOutOfBoundsException(index + " >= " + m_elementCount);

		// Indexes wrap at the element count, which equals capacity once wrapped; with capacity 4
		// and m_topPos 3, index 2 maps to slot 1.
		int i = index + m_topPos;
		if(i >= m_elementCount)
			i -= m_elementCount;
		return m_elementData[i];
	}

	/**
	 * Returns the first object in this fifo.
	 *
	 * @return     the first object.
	 * @exception  NoSuchElementException  if empty.
	 */
	public final synchronized Object firstElement()
	{
		if(m_elementCount == 0)
			throw new NoSuchElementException();

		return elementAt(0);
	}

	/**
	 * Returns the last object in this fifo.
	 *
	 * @return     the last object.
	 * @exception  NoSuchElementException  if empty.
	 */
	public final synchronized Object lastElement()
	{
		if(m_elementCount == 0)
			throw new NoSuchElementException();

		return elementAt(m_elementCount - 1);
	}

	/**
	 * Adds the specified component onto the end of this fifo. 
	 * When the fifo is full, the oldest component is overwritten.
	 *
	 * @param   obj   the component to be added.
	 */
	public final synchronized void addElement(Object obj)
	{
		// Until full, entries fill slots in order and m_topPos stays 0.
		if(m_elementCount < m_elementData.length)
		{
			m_elementData[m_elementCount++] = obj;
		}
		else
		{
			// When full, the new entry replaces the oldest and the oldest position moves up by
			// one.
			m_elementData[m_topPos++] = obj;
			if(m_topPos >= m_elementData.length)
				m_topPos = 0;
		}
	}

	/**
	 * Returns a copy of this fifo.
	 */
	public synchronized Object clone()
	{
		try
		{
			Fifo v = (Fifo)super.clone();

			// The copy's array keeps the full capacity and slot order, not oldest-first, so after
			// wrapping its order depends on m_topPos.
			v.m_elementData = new Object[m_elementData.length];
			System.arraycopy(m_elementData, 0, v.m_elementData, 0, m_elementCount);
			return v;
		}
		catch(CloneNotSupportedException e)    // Does not happen
		{
			throw new InternalError();
		}
	}

	/**
	 * Returns a string containing the components of the fifo.
	 * @return String
	 */
	public final synchronized String toString()
	{
		int max = count() - 1;
		StringBuffer buf = new StringBuffer(100);

		buf.append("[");
		for (int i = 0; i <= max; i++)
		{
			// Null entries make this throw NullPointerException.
			buf.append(elementAt(i).toString());
			if (i < max)
				buf.append(", ");
		}
		buf.append("]");
		return buf.toString();
	}

}
