/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsBoolean: a boolean.
 */
package com.novell.service.nds;

public class NdsBoolean implements NdsAttributeValue
{
	private final boolean value;

	public NdsBoolean(boolean value)
	{
		this.value = value;
	}

	public boolean booleanValue()
	{
		return value;
	}

	public boolean getBoolean()
	{
		return value;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.BOOLEAN;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsBoolean && ((NdsBoolean)o).value == value;
	}

	public int hashCode()
	{
		return value ? 1 : 0;
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
