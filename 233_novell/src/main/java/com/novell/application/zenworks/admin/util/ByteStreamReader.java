package com.novell.application.zenworks.admin.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Reads and writes little-endian unsigned integers on data streams.
 */
public class ByteStreamReader
{
	/**
	 * Reads 4 bytes from a stream.
	 */
	public static int readnuint32 (DataInputStream dataInStream) throws IOException
	{
		int value = 0;
		byte bytes[] = new byte[4];
		dataInStream.readFully (bytes);
		value = 0;
		// Byte 3 is the most significant, so bytes 01 00 00 00 read as 1; a top byte of 0x80 or
		// more gives a negative int.
		value |= (bytes[3] & 0xff) << 24;
		value |= (bytes[2] & 0xff) << 16;
		value |= (bytes[1] & 0xff) << 8;
		value |= bytes[0] & 0xff;
		return value;
	}

	/**
	 * Writes 4 bytes into a stream.
	 */
	public static void writenuint32 (DataOutputStream out, int value) throws IOException
	{
		// The unsigned shift plus the byte cast keeps only the low 8 bits of each part, least
		// significant byte written first.
		byte b0 = (byte)value;
		byte b1 = (byte)(value >>> 8);
		byte b2 = (byte)(value >>> 16);
		byte b3 = (byte)(value >>> 24);
		byte bytes[] = new byte[4];
		bytes[0] = b0;
		bytes[1] = b1;
		bytes[2] = b2;
		bytes[3] = b3;
		out.write (bytes, 0, 4);
	}

	/**
	 * Reads 2 bytes from a stream.
	 */
	public static int readnuint16 (DataInputStream dataInStream) throws IOException
	{
		int value = 0;
		byte bytes[] = new byte[2];
		dataInStream.readFully (bytes);
		value = 0;
		// The result always lies in 0 to 65535, because both bytes are masked before they are
		// combined.
		value |= (bytes[1] & 0xff) << 8;
		value |= bytes[0] & 0xff;
		return value;
	}

	/**
	 * Writes 2 bytes into a stream.
	 */
	public static void writenuint16 (DataOutputStream out, int value) throws IOException
	{
		byte b0 = (byte)value;
		byte b1 = (byte)(value >>> 8);
		byte bytes[] = new byte[2];
		bytes[0] = b0;
		bytes[1] = b1;
		out.write (bytes, 0, 2);
	}

	/**
	 * Reads 1 byte from a stream.
	 */
	public static short readnuint8 (DataInputStream dataInStream) throws IOException
	{
		int value = 0;
		byte bytes[] = new byte[1];
		dataInStream.readFully (bytes);
		value = 0;
		// The mask maps a byte of -1 to 255, so the result ranges from 0 to 255.
		value = bytes[0] & 0xff;
		return (short)value;
	}

	/**
	 * Writes 1 byte into a stream.
	 */
	public static void writenuint8 (DataOutputStream out, short value) throws IOException
	{
		// Only the low 8 bits of value are written; 256 goes out as 0.
		byte b0 = (byte)value;
		byte bytes[] = new byte[1];
		bytes[0] = b0;
		out.write (bytes, 0, 1);
	}
}
