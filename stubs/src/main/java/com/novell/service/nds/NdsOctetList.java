/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsOctetList: a list of octet strings.
 */
package com.novell.service.nds;

public class NdsOctetList implements NdsAttributeValue
{
	private final byte[][] value;

	public NdsOctetList(byte[][] value)
	{
		this.value = value;
	}

	public byte[][] getOctetList()
	{
		return value;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.OCTET_LIST;
	}
}
