/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsCaseIgnoreString: a case ignore string (also printable, numeric and telephone number values).
 */
package com.novell.service.nds;

public class NdsCaseIgnoreString extends NdsString
{
	public NdsCaseIgnoreString(String value)
	{
		super(value, NdsSyntaxId.CI_STRING);
	}

	public String getCaseIgnoreString()
	{
		return stringValue();
	}

	NdsCaseIgnoreString(String value, int syntax)
	{
		super(value, syntax);
	}
}
