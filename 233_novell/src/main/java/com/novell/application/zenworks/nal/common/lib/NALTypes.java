/*
 * Reads and writes length-prefixed binary fields on Java data streams, with 32-bit integers stored
 * little-endian rather than in DataInputStream's big-endian readInt order. Strings, byte arrays
 * and int arrays are each stored as a 32-bit count followed by their elements, and 64-bit values
 * are stored as two 32-bit words, high word first.
 */
package com.novell.application.zenworks.nal.common.lib;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NALTypes
{
	public static int Readnuint32(DataInputStream in) throws IOException
	{
		int num;
		int retVal = 0;
		byte[] tempByte = new byte[4];
		in.readFully(tempByte);
		// Assembles the bytes low byte first, so the bytes 01 02 03 04 give 0x04030201.
		retVal |= (tempByte[3] & 0xFF) << 24;
		retVal |= (tempByte[2] & 0xFF) << 16;
		retVal |= (tempByte[1] & 0xFF) << 8;
		retVal |= (tempByte[0] & 0xFF);
		num = retVal;
		return num;
	}

	public static long Readnuint64(DataInputStream in) throws IOException
	{
		// The high word is read first, and masking the low word stops its sign bit from filling
		// the upper 32 bits.
		return ((long)Readnuint32(in))<<32 | (0xFFFFFFFFL & Readnuint32(in));

	}
	
	public static void Writenuint64(DataOutputStream out,long value) throws IOException
	{
		int lo = (int)value;
		int hi = (int)(value >>> 32);
		Writenuint32(out,hi);
		Writenuint32(out,lo);
	}
	
	public static void Writenuint32(DataOutputStream out, int value) throws IOException
	{
		int  temp;

		temp = value;
		// Takes the low byte before each unsigned shift, so 0x04030201 is written as 01 02 03 04,
		// matching Readnuint32.
		byte b0 = (byte)temp;
		temp = (temp >>> 8);
		byte b1 = (byte)temp;
		temp = (temp >>> 8);
		byte b2 = (byte)temp;
		temp = (temp >>> 8);
		byte b3 = (byte)temp;
		byte[]  retVal = new byte[4];
		retVal[0] = b0;
		retVal[1] = b1;
		retVal[2] = b2;
		retVal[3] = b3;

		out.write(retVal,0,4);
	}
	
	public static String ReadOctetString(DataInputStream in) throws IOException
	{
		String retVal = "";
		int size = Readnuint32(in);
		// A zero or negative count yields an empty string and reads nothing more; the bytes are
		// decoded with the platform default charset.
		if (size > 0)
		{
			byte[] str = new byte[size];
			in.readFully(str);
			retVal = new String(str);
		}
		return retVal;
	}
	
	public static void WriteOctetString(DataOutputStream out, byte[] str) throws IOException
	{
		Writenuint32(out, str.length);
		if (str.length > 0)
		{
			out.write(str,0,str.length);
		}
	}
	
	public static byte[] ReadByteArray(DataInputStream in) throws IOException
	{
		byte[] retVal = null;
		int size = Readnuint32(in);
		if (size > 0)
		{
			retVal = new byte[size];
			in.readFully(retVal);
		}
		else
		{
			retVal = new byte[0];
		}
		return retVal;
	}
	
	public static void WriteByteArray(DataOutputStream out, byte[] arr) throws IOException
	{
		Writenuint32(out, arr.length);
		if (arr.length > 0)
		{
			out.write(arr,0,arr.length);
		}
	}
	
	public static int[] ReadIntArray(DataInputStream in) throws IOException
	{
		int[] retVal = null;
		// Each element is a 4-byte little-endian word, so a count of 3 consumes 12 more bytes.
		int size = Readnuint32(in);
		if (size > 0)
		{
			retVal = new int[size];
			for(int i=0;i<size;i++)
			{
				retVal[i] = Readnuint32(in);
			}
		}
		else
		{
			retVal = new int[0];
		}
		return retVal;
	}
	
	public static void WriteIntArray(DataOutputStream out, int[] arr) throws IOException
	{
		int temp;

		Writenuint32(out, arr.length);
		if (arr.length > 0)
		{
			for(int i=0;i<arr.length;i++)
			{
			    temp = arr[i];
			    Writenuint32(out, temp);
			}
		}
	}
}
