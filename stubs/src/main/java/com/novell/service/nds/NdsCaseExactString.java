/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsCaseExactString: a case exact string.
 */
package com.novell.service.nds;

public class NdsCaseExactString extends NdsString
{
	public NdsCaseExactString(String value)
	{
		super(value, NdsSyntaxId.CE_STRING);
	}

	public String getCaseExactString()
	{
		return stringValue();
	}

	NdsCaseExactString(String value, int syntax)
	{
		super(value, syntax);
	}
}
