/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsInteger: an integer (also counter and interval values).
 */
package com.novell.service.nds;

public class NdsInteger extends Number implements NdsAttributeValue
{
	private final long value;
	private final int syntax;

	public NdsInteger(int value)
	{
		this(value, NdsSyntaxId.INTEGER);
	}

	NdsInteger(long value, int syntax)
	{
		this.value = value;
		this.syntax = syntax;
	}

	public int intValue()
	{
		return (int)value;
	}

	public long longValue()
	{
		return value;
	}

	public float floatValue()
	{
		return value;
	}

	public double doubleValue()
	{
		return value;
	}

	public int getNdsSyntaxId()
	{
		return syntax;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsInteger && ((NdsInteger)o).value == value;
	}

	public int hashCode()
	{
		return (int)value;
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
