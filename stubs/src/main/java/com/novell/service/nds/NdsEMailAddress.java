/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsEMailAddress: a typed e-mail address.
 */
package com.novell.service.nds;

public class NdsEMailAddress implements NdsAttributeValue
{
	private final long type;
	private final String address;

	public NdsEMailAddress(long type, String address)
	{
		this.type = type;
		this.address = address;
	}

	public long getType()
	{
		return type;
	}

	public String getAddress()
	{
		return address;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.EMAIL_ADDRESS;
	}
}
