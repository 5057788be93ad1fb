/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsNetAddress: a typed network address (type 9: TCP, 2 port bytes then the IPv4 address).
 */
package com.novell.service.nds;

public class NdsNetAddress implements NdsAttributeValue
{
	private final long type;
	private final byte[] address;

	public NdsNetAddress(long type, byte[] address)
	{
		this.type = type;
		this.address = address;
	}

	public long getType()
	{
		return type;
	}

	public byte[] getAddress()
	{
		return address;
	}

	public int getLength()
	{
		return address != null ? address.length : 0;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.NET_ADDRESS;
	}
}
