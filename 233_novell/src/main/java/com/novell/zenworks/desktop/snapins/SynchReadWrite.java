/*
 * Holds one read count shared across threads; each accessor is synchronized on the instance, so
 * incrementCount's add cannot interleave with another update.
 */
package com.novell.zenworks.desktop.snapins;

public class SynchReadWrite 
{
	public SynchReadWrite()
	{
		readCount = 0;
	}
	public synchronized int getReadCount()
	{
		return readCount;
	}
	private int readCount;
	public synchronized void setReadCount(int readCount)
	{
		this.readCount = readCount;
	}
	public synchronized void incrementCount(int count)
	{
		readCount += count;
	}
}
