/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsDistinguishedName: the name of a directory entry.
 */
package com.novell.service.nds;

public class NdsDistinguishedName extends NdsString
{
	public NdsDistinguishedName(String value)
	{
		super(value, NdsSyntaxId.DIST_NAME);
	}

	NdsDistinguishedName(String value, int syntax)
	{
		super(value, syntax);
	}

	public String getDistinguishedName()
	{
		return stringValue();
	}
}
