/*
 * Compares elements as Strings with compareTo, so non-String elements fail the cast; equal strings
 * are lessThanOrEqual but not lessThan.
 */
package com.novell.zenworks.desktop.inventory.utility;

class StringCompare implements CompareIfc
{
	public boolean lessThan(Object o1, Object o2)
	{
		int result = ((String)o1).compareTo((String)o2);

		if (result >= 0)
			return false;
		return true;
	}

	public boolean lessThanOrEqual(Object o1, Object o2)
	{
		int result = ((String)o1).compareTo((String)o2);
		if (result > 0)
			return false;
		return true;
	}
}
