/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsClassName: the name of a schema class.
 */
package com.novell.service.nds;

public class NdsClassName extends NdsString
{
	public NdsClassName(String value)
	{
		super(value, NdsSyntaxId.CLASS_NAME);
	}

	NdsClassName(String value, int syntax)
	{
		super(value, syntax);
	}

	public String getClassName()
	{
		return stringValue();
	}
}
