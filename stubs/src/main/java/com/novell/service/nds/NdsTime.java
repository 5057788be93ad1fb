/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsTime: a time, in seconds since 1970.
 */
package com.novell.service.nds;

public class NdsTime implements NdsAttributeValue
{
	private final long seconds;

	public NdsTime(long seconds)
	{
		this.seconds = seconds;
	}

	/** The time in seconds. */
	public long getTime()
	{
		return seconds;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.TIME;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsTime && ((NdsTime)o).seconds == seconds;
	}

	public int hashCode()
	{
		return (int)seconds;
	}

	public String toString()
	{
		return String.valueOf(seconds);
	}
}
