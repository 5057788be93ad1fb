/*
 * Holds small static conversions for the selector package.
 */
package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.snapin.ObjectType;

/**
 * Static helpers of the object selector.
 */
class OESUtilities
{
	/**
	 * The names of the object types, in the same order.
	 */
	static String[] createStringArrayFromObjectTypes(ObjectType[] types)
	{
		// The array and its elements must not be null; an empty array gives an empty array.
		String[] names = new String[types.length];
		for (int i = 0; i < types.length; i++)
			names[i] = types[i].getName();
		return names;
	}
}
