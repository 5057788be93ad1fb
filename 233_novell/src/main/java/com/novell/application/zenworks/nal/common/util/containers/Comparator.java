package com.novell.application.zenworks.nal.common.util.containers;

/**
* The comparator interface.  Classes which implement this
* interface must define compare and equal.  These functions
* are used to compare two items and check if they are equal,
* respectively.
*/

public interface Comparator
{
	/**
	* This method compares the objects.
	* @param obj1	the 1st parm to compare
	* @param obj2	the 2nd parm to compare
	* @return	1 if obj1 > obj2, -1 if obj1 < obj2, 0 if obj1 == obj2
	**/
	public int compare(Object obj1, Object obj2);
	/**
	 * Equality of comparators, not of the items they compare.
	 */
	public boolean equals(Object obj);
}
