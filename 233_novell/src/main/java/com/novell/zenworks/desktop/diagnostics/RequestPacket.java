/*
 * Holds a request's command, opcode, length and a preallocated 512-byte data buffer.
 */
package com.novell.zenworks.desktop.diagnostics;

public class RequestPacket
{
	byte
		command;
	short
		opcode;
	short
		length;
	byte[]
		data;

	public RequestPacket()
	{
		data = new byte[512];
	}
}
