/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsString: a value of one of the directory's string syntaxes.
 */
package com.novell.service.nds;

public abstract class NdsString implements NdsAttributeValue
{
	private final String value;
	private final int syntax;

	protected NdsString(String value, int syntax)
	{
		this.value = value;
		this.syntax = syntax;
	}

	public String stringValue()
	{
		return value;
	}

	public int getNdsSyntaxId()
	{
		return syntax;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsString && ((NdsString)o).syntax == syntax && String.valueOf(value).equals(((NdsString)o).value);
	}

	public int hashCode()
	{
		return String.valueOf(value).hashCode();
	}

	public String toString()
	{
		return value;
	}
}
