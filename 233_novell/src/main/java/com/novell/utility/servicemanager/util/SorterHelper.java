/*
 * Sorter uses this callback to order elements, and only the sign of Compare matters.
 */
package com.novell.utility.servicemanager.util;

public interface SorterHelper 
{
	public int Compare(Object obj1, Object obj2);
}
