/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsOctetString: an octet string
 * (its text is its octets as characters).
 */
package com.novell.service.nds;

public class NdsOctetString implements NdsAttributeValue
{
	private final byte[] value;

	public NdsOctetString(byte[] value)
	{
		this.value = value;
	}

	public byte[] getOctetString()
	{
		return value;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.OCTET_STRING;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsOctetString && java.util.Arrays.equals(((NdsOctetString)o).value, value);
	}

	public int hashCode()
	{
		return java.util.Arrays.hashCode(value);
	}

	public String toString()
	{
		return new String(value);
	}
}
