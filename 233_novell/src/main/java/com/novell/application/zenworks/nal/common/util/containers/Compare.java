package com.novell.application.zenworks.nal.common.util.containers;

/**
*  A definition for comparing 2 objects. Returns
*  >0 if obj1 > obj2
*  ==0 if obj1 == obj2
*  <0 if obj1 < obj2
*/

public interface Compare
{
	/**
	 * Only the sign of the result is used by Heap.
	 */
	public int compare(Object obj1, Object obj2);
}
