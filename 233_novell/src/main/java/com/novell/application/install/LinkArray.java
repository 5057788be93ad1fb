/*
 * The persistent list of links and objects an install object holds, stored in a Vector. The index
 * methods throw as Vector does when out of range. get(Object) returns the first stored element
 * equal to the argument, or null, and gcLinks only trims spare capacity.
 */
package com.novell.application.install;

import java.util.Vector;

/**
 * Persistent list of the links and objects an install object holds (children, parents, filters,
 * filter items...).
 */
public class LinkArray implements LinkArrayProxy, Cloneable, java.io.Serializable
{
	static final long serialVersionUID = 1L;

	Vector elements = new Vector();

	public void gcLinks() { elements.trimToSize(); }
	public void add(Object value) { elements.addElement(value); }
	public void remove(int index) { elements.removeElementAt(index); }
	public void remove(Object value) { elements.removeElement(value); }
	public void removeAll() { elements.removeAllElements(); }
	public int size() { return elements.size(); }
	public Object get(int index) { return elements.elementAt(index); }

	public Object get(Object value)
	{
		int i = elements.indexOf(value);
		return i == -1 ? null : elements.elementAt(i);
	}

	public String toString() { return elements.toString(); }
}
