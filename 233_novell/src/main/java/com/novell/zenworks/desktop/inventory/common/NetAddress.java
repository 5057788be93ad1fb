/*
 * Holds a network address with its type code and port, and keeps the address as a string; from
 * bytes, that string is built in dotted decimal form.
 */
package com.novell.zenworks.desktop.inventory.common;

public class NetAddress {
	private int type;
	private int port;
	private byte[] address;
	private String str_address;
	public static int IPX=1,TCP_IP=0;
	
	private int toInt(byte b)
	{
		// Java bytes are signed, so -64 becomes 256 + (-64) = 192, while 10 stays 10.
		return b < 0 ? 256+b : b;
	}
	
	public NetAddress(int type, int port, byte[] address)
	{
		this.type = type;
		this.port = port;
		this.address = address;
		// Reads address[0] before the loop, so the array needs at least one element; for example,
		// {10,0,0,1} gives 10.0.0.1.
		StringBuffer str_address = new StringBuffer(String.valueOf(toInt(address[0])));
		for(int i=1;i<address.length;++i)
		{
			str_address.append('.');
			str_address.append(String.valueOf(toInt(address[i])));
		}
		this.str_address = str_address.toString();
	}
	
	public NetAddress(int type, int port, String str_address)
	{
		this.type = type;
		this.port = port;
		this.str_address = str_address;
	}
	
	public int getPortNum()
	{
		return port;
	}
	
	public byte[] getNetAddress()
	{
		return address;
	}
	
	public int getAddressType()
	{
		return type;
	}
	
	public String getAddressAsString()
	{
		return str_address;
	}
}
