/*
 * Strict and non-strict ordering tests that QuickSortVector uses to partition.
 */
package com.novell.zenworks.desktop.inventory.utility;

public interface CompareIfc
{
	public boolean lessThan(Object o1, Object o2);
	public boolean lessThanOrEqual(Object o1, Object o2);
}
