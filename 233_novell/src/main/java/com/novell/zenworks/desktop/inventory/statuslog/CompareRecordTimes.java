/*
 * Comparator for the QuickSortVector in ZENStatusHistory. Both methods cast to ZENStatusRecord and
 * compare time stamps only.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import com.novell.zenworks.desktop.inventory.utility.CompareIfc;

/**
 * Orders status records newest first, so the oldest records sort to the end.
 */
class CompareRecordTimes implements CompareIfc
{
	public boolean lessThan(Object o1, Object o2)
	{
		// The comparison is reversed: a record stamped 200 counts as less than one stamped 100, so
		// it sorts ahead.
		return ((ZENStatusRecord) o1).getTimeStamp() > ((ZENStatusRecord) o2).getTimeStamp();
	}

	public boolean lessThanOrEqual(Object o1, Object o2)
	{
		return ((ZENStatusRecord) o1).getTimeStamp() >= ((ZENStatusRecord) o2).getTimeStamp();
	}
}
