/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsTypedName: an entry name with a level and an interval.
 */
package com.novell.service.nds;

public class NdsTypedName implements NdsAttributeValue
{
	private final String objectName;
	private final long level;
	private final long interval;

	public NdsTypedName(String objectName, long level, long interval)
	{
		this.objectName = objectName;
		this.level = level;
		this.interval = interval;
	}

	public String getObjectName()
	{
		return objectName;
	}

	public long getLevel()
	{
		return level;
	}

	public long getInterval()
	{
		return interval;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.TYPED_NAME;
	}
}
