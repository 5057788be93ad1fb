/*
 * Static helpers that convert between Java values and the byte layout of status records.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.io.UnsupportedEncodingException;

/**
 * Byte conversions of the status log format: numbers are unsigned little-endian, text is
 * two bytes per character (UTF-16LE).
 */
class StatusUtils
{
	static long byteArrayToLong(byte[] bytes)
	{
		long value = 0;
		// The loop walks from the last byte, so the last byte ends up most significant: {0x01,
		// 0x02} gives 0x0201, which is 513. With more than eight bytes, the last, highest ones are
		// shifted out.
		for (int i = bytes.length - 1; i >= 0; i--)
			value = (value << 8) | (bytes[i] & 0xFF);
		return value;
	}

	static byte[] longToByteArray(long value)
	{
		byte[] bytes = new byte[8];
		for (int i = 0; i < 8; i++)
			bytes[i] = (byte) (value >>> (8 * i));
		return bytes;
	}

	static byte[] integerToTwoBytes(int value)
	{
		// Only the low 16 bits are kept, so 0x1234 gives {0x34, 0x12}.
		return new byte[] {(byte) value, (byte) (value >>> 8)};
	}

	static String byteArrayToString(byte[] bytes)
	{
		try
		{
			return new String(bytes, "UTF-16LE");
		}
		catch (UnsupportedEncodingException e)
		{
			// UTF-16LE is a charset every Java platform must support, so this wrap is not expected
			// to run.
			throw new RuntimeException(e.toString());
		}
	}

	static byte[] stringToByteArray(String s)
	{
		try
		{
			return s.getBytes("UTF-16LE");
		}
		catch (UnsupportedEncodingException e)
		{
			throw new RuntimeException(e.toString());
		}
	}
}
