/*
 * Holds a reply's status, last-packet flag, length and a preallocated 2000-byte buffer.
 */
package com.novell.zenworks.desktop.diagnostics;

public class ReplyPacket
{
	short 
		status;
	short 
		isLastPacket;
	short 
		length;
	byte[] 
		data;

	public ReplyPacket()
	{
		data = new byte[2000];
	}
}
