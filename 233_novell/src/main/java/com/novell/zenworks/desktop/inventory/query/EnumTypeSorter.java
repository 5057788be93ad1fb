/*
 * Orders EnumType values by their display text for SorterHelper, and throws
 * IllegalArgumentException when either argument is any other type.
 */
package com.novell.zenworks.desktop.inventory.query;

public class EnumTypeSorter implements SorterHelper
{
	public int Compare(Object a, Object b)
	{
		if (a instanceof EnumType && b instanceof EnumType)
		{
			String as = ((EnumType)a).getDisplay();
			String bs = ((EnumType)b).getDisplay();
			
			if (as == bs)
				return 0;
			else
				return as.compareTo(bs);
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}
}
