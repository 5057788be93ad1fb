package com.novell.application.zenworks.common.util.io;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class consists exclusively of static utility methods to read and write integers
 * (as little-endian 32-bit words) and length-prefixed data from and to streams.
 */
public final class NIOUtil
{

	/**
	 * You cannot instantiate this object.
	 */
	private NIOUtil()
	{
		// empty body
	}

		
	/**
	 * Reads a 32-bit value stored in little-endian byte order.
	 *
	 * @param inputStream the stream to read.
	 * @return the value read.
	 *     
	 * @throws IOException 
	 */
	public static int readnuint32(InputStream inputStream) throws IOException
	{
		int newValue=0;
		byte[] value=new byte[4];//sizeof unsigned long== 4 == sizeof(int). Standard defines unsigned long of at least 4 bytes.
		// Reads are repeated until all 4 bytes arrive; an early end of stream throws EOFException.
		value = readBytes(inputStream, 4);
		int tmpInt=0;
		tmpInt=value[3];
		// Masking undoes sign extension of the byte, e.g. byte 0xFF becomes 255 rather than -1
		// before shifting.
		tmpInt &= 0x000000ff;
		tmpInt <<= 24;
		newValue |= tmpInt;
		
		tmpInt=value[2];
		tmpInt &= 0x000000ff;
		tmpInt <<=16;
		newValue |= tmpInt;
		
		tmpInt=value[1];
		tmpInt &= 0x000000ff;
		tmpInt <<=8;
		newValue |= tmpInt;
		
		tmpInt=value[0];
		tmpInt &= 0x000000ff;
		newValue |= tmpInt;
			
		return newValue;
	}
	
	/**
	 * Reads a 64-bit value stored as two 32-bit words, most significant word first.
	 * @param inputStream the stream to read.
	 * @return the value read.
	 * @throws IOException
	 */
	public static long readnuint64(InputStream inputStream) throws IOException
	{
		int first32=NIOUtil.readnuint32(inputStream);
		int second32=NIOUtil.readnuint32(inputStream);
		// Widening the int sign-extends, but the 32-bit left shift pushes those extension bits
		// out.
		long newLong=first32;//most significant 32 bits
		newLong <<=32;
		// The low word is masked to 64 bits so its sign does not set the high word; e.g. words 1
		// and -1 give 0x1FFFFFFFF.
		long temp=(second32 & 0x00000000ffffffffL);
		newLong |=temp;
		
		return newLong;
	}
	
	/**
	 * Writes a 64-bit value as two 32-bit words, most significant word first.
	 * @param outputStream
	 * @param writeValue
	 * @throws IOException
	 */
	public static void writenuint64(OutputStream outputStream, long writeValue) throws IOException
	{
		// The two words are written high word first, each little-endian, matching readnuint64.
		int second32=(int)writeValue;//low 32 bits
		int first32=(int)(writeValue>>>32);//high 32 bits
		NIOUtil.writenuint32(outputStream, first32);
		NIOUtil.writenuint32(outputStream, second32);

	}
	
	/**
	 * Writes a 32-bit value to the stream in little-endian byte order.
	 * @param outputStream the stream to write to.
	 * @param writeValue the 32-bit value.
	 * @throws IOException
	 */
	public static void writenuint32(OutputStream outputStream, int writeValue) throws IOException
	{
		byte[] value=new byte[4];
		// Least significant byte goes first; e.g. 0x12345678 is written as 78 56 34 12.
		value[0]=(byte)writeValue;
		value[1]=(byte)(writeValue>>>8);//8 bits is one byte
		value[2]=(byte)(writeValue>>>16);
		value[3]=(byte)(writeValue>>>24);
		outputStream.write(value);
	}
	
	/**
	 * Writes a 16-bit value to the stream in little-endian byte order.
	 * @param outputStream the stream to write to.
	 * @param writeValue the 16-bit value.
	 * @throws IOException
	 */
	public static void writenuint16(OutputStream outputStream, short writeValue) throws IOException
	{
		byte[] value=new byte[2];
		value[0]=(byte)writeValue;
		value[1]=(byte)(writeValue>>>8);
		outputStream.write(value);		
	}	

	/**
	 * Reads a 32-bit length followed by data
	 * @param inStream the stream to read.
	 * @return byte array of data
	 */
	public static byte[] readOctetString(InputStream inStream) throws IOException
	{
		byte[] buffer;
		int bufLen = 0;

		bufLen = readnuint32(inStream);
		// A zero or negative length yields an empty array without reading any data bytes.
		if (bufLen > 0)
		{
			buffer = readBytes(inStream, bufLen);
		}
		else
			buffer = new byte[0];

		return (buffer);
	}

	private static byte[] readBytes(InputStream inStream, int len) throws IOException
	{
		// Memory grows only as bytes actually arrive, in chunks of at most 8192, instead of
		// allocating the declared length up front.
		int chunkSize = Math.min(len, 8192);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = len;
		while (remaining > 0)
		{
			// Reads may return short counts, so the loop continues until the full length has been
			// read.
			int n = inStream.read(chunk, 0, Math.min(chunk.length, remaining));
			// Stream ending before the declared length is reported as EOFException rather than a
			// short array.
			if (n < 0)
				throw new EOFException();
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Reads a 32-bit length followed by a string to read.
	 * @param inStream the stream to read.
	 * @return a String read from the inStream.
	 */
	public static String readString(InputStream inStream) throws IOException
	{
		byte[] buffer = readOctetString(inStream);
		// Decodes with the platform default charset, so both ends must share it to match
		// writeString.
		return (new String(buffer));
	}
	/**
	 * Writes data as 32-bit length followed by data
	 * @param outStream the stream to write to.
	 * @param data byte array to write
	 */
	public static void writeOctetString(OutputStream outStream, byte[] data) throws IOException
	{
		writenuint32(outStream, data.length);
		if (data.length > 0)
		{
			outStream.write(data);
		}
	}

	/**
	 * Lead an 32-bit length into the stream along with a byte array containing the contents of the string.
	 * @param outStream the stream to write to.
	 * @param str String to write
	 */
	public static void writeString(OutputStream outStream, String str) throws IOException
	{
		// Encodes with the platform default charset; the length prefix counts bytes, not
		// characters.
		byte[] bfr = str.getBytes();
		writeOctetString(outStream, bfr);
	}	
}
