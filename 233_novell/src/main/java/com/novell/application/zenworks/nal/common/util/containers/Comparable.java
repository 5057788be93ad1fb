package com.novell.application.zenworks.nal.common.util.containers;

/**
**  An interface defining a classes comparison operator for
**	Comparison objects.
**/

public interface Comparable
{
	/**
	 * Negative, zero or positive as this object is below, equal to or above obj.
	 */
	public int compareTo(Object obj);	// the method used to compare against

}
