/*
 * Static helpers convert ints between Java's big-endian stream order and the little-endian or
 * native order of external data, scan byte buffers for NUL-terminated strings, and cut certificate
 * and private-key blocks out of PEM text. Each pair of int converters just reverses bytes, and a
 * reversal undoes itself, so the same call serves both reading and writing. The only state is the
 * native byte order, fixed when the class loads.
 */
package com.novell.naudit.util;

import java.io.File;
import java.nio.ByteOrder;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

/**
 * Byte order, buffer and PEM helpers of the audit client. Java streams read and write ints
 * big-endian; the wire protocol is little-endian and the cache files use the native order.
 */
public class Util
{
	/**
	 * Decided once at class load; on a big-endian machine the native converters return their
	 * argument unchanged.
	 */
	private static final boolean NATIVE_LE = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

	/** The int that, written big-endian, puts num on the wire little-endian. */
	public static int getLEInt(int num)
	{
		return Integer.reverseBytes(num);
	}

	/** The int held little-endian in the first four bytes of buf. */
	public static int getLEInt(byte[] buf)
	{
		return getBEInt(buf, 0);
	}

	/** The value of an int that was read big-endian from little-endian data. */
	public static int getBEInt(int num)
	{
		return Integer.reverseBytes(num);
	}

	/** The value of the little-endian int at offset off of buf. */
	public static int getBEInt(byte[] buf, int off)
	{
		// Masking each byte with 0xff stops sign extension: without it a byte 0x80 would become
		// -128 and set every higher bit.
		return (buf[off] & 0xff) | (buf[off + 1] & 0xff) << 8 | (buf[off + 2] & 0xff) << 16 | (buf[off + 3] & 0xff) << 24;
	}

	/** num as four little-endian bytes. */
	public static byte[] getLEBytes(int num)
	{
		// Each cast keeps only the low eight bits of its shift, so 0x01020304 gives the bytes 04
		// 03 02 01.
		return new byte[] { (byte)num, (byte)(num >> 8), (byte)(num >> 16), (byte)(num >> 24) };
	}

	/** The int that, written big-endian, puts num in native byte order. */
	public static int getNativeInt(int num)
	{
		return NATIVE_LE ? Integer.reverseBytes(num) : num;
	}

	/** The value of an int that was read big-endian from native-order data. */
	public static int getBEIntFromNative(int num)
	{
		return NATIVE_LE ? Integer.reverseBytes(num) : num;
	}

	/** The local address of the connection's socket. */
	public static byte[] getLocalIPAddress(SLSConnection conn)
	{
		return conn.getSocket().getLocalAddress().getAddress();
	}

	/**
	 * The string starting at start and ending at the first NUL byte, within len bytes
	 * (len -1: up to the end of buf).
	 */
	public static String parseString(int start, int len, byte[] buf)
	{
		int limit = (len < 0) ? buf.length : Math.min(buf.length, start + len);
		int end = getByteOffset((byte)0, buf, start, limit);
		// With no NUL inside the window the string runs to limit, and the bytes are decoded with
		// the platform's default charset. Example: bytes a b 0 c d, start 0, len -1 give limit 5
		// and end 2, so the result is ab.
		return new String(buf, start, ((end == -1) ? limit : end) - start);
	}

	/** Index of the first b in buf from start up to (not including) size, or -1. */
	public static int getByteOffset(byte b, byte[] buf, int start, int size)
	{
		// Also stops at buf.length, so a size larger than the array can't index past its end.
		for (int i = start; i < size && i < buf.length; i++)
		{
			if (buf[i] == b)
			{
				return i;
			}
		}
		return -1;
	}

	/** Two lower-case hex digits of b. */
	public static String byteToHex(byte b)
	{
		return String.format("%02x", b & 0xff);
	}

	/** Creates the directory and any missing parents. */
	public static void makePath(String path)
	{
		new File(path).mkdirs();
	}

	/** The certificate block (BEGIN to END line) of a PEM text. */
	public static String parseCertificate(String pem)
	{
		int begin = pem.indexOf("-----BEGIN CERTIFICATE-----");
		int end = pem.indexOf("-----END CERTIFICATE-----");
		if (begin == -1 || end == -1)
		{
			// If either marker is missing, the whole text is returned unchanged.
			return pem;
		}
		return pem.substring(begin, end + "-----END CERTIFICATE-----".length());
	}

	/** The PKCS#8 key of a PEM private key text. */
	public static KeySpec getPrivateKeySpec(String pem)
	{
		int begin = pem.indexOf("-----BEGIN");
		if (begin != -1)
		{
			// Skips the rest of the BEGIN line, so the label text is not decoded.
			begin = pem.indexOf('\n', begin) + 1;
			pem = pem.substring(begin, pem.indexOf("-----END", begin));
		}
		// The MIME decoder ignores line breaks and other characters outside the base64 alphabet,
		// so wrapped PEM lines decode directly; text without a BEGIN marker is decoded whole.
		return new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem));
	}
}
