/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsObjectInfo: the base class and entry flags (1 alias, 2 partition root, 4 container) of an entry.
 */
package com.novell.service.nds;

public class NdsObjectInfo
{
	private final String baseClass;
	private final int objectFlags;
	private final int subordinateCount;

	public NdsObjectInfo(String baseClass, int objectFlags, int subordinateCount)
	{
		this.baseClass = baseClass;
		this.objectFlags = objectFlags;
		this.subordinateCount = subordinateCount;
	}

	public String getBaseClass()
	{
		return baseClass;
	}

	public int getObjectFlags()
	{
		return objectFlags;
	}

	public int getSubordinateCount()
	{
		return subordinateCount;
	}
}
