/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsIteratorInfo: the size of an iterator and its position.
 */
package com.novell.service.nds;

public class NdsIteratorInfo
{
	private final int count;
	private final int position;

	public NdsIteratorInfo(int count, int position)
	{
		this.count = count;
		this.position = position;
	}

	public int getCount()
	{
		return count;
	}

	public int getPosition()
	{
		return position;
	}
}
