package com.novell.zenworks.desktop.inventory.migration.database;

/** Holds a mutable count value.
 */
class CountObject
{
	/**
	 * Package-private and unsynchronized, so the value can also be read and written directly
	 * within this package.
	 */
	int			count;

	public void setCount(int count)
	{
		this.count = count;
	}
	
	public int getCount()
	{
		return this.count;
	}
}
