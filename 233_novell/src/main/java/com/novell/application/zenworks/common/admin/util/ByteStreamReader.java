package com.novell.application.zenworks.common.admin.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteStreamReader 
{
		// Reads a little-endian unsigned 32-bit value
		public static int Readnuint32( DataInputStream inputStream ) throws IOException
		{
		    byte b;
		    int  val = 0;
			byte buf[] = new byte[4];

			inputStream.readFully(buf);
			
		    // buf[3] is the most significant byte, so bytes 01 02 03 04 read as 0x04030201.
		    b = buf[3];
		    // A value with the top bit set comes back negative, since Java int is signed; mask
		    // with 0xFFFFFFFFL to get the unsigned value.
		    val |= (b & 0xFF) << 24;
		    b = buf[2];
		    val |= (b & 0xFF) << 16;
		    b = buf[1];
		    val |= (b & 0xFF) << 8;
		    b = buf[0];
		    val |= (b & 0xFF);

	        return val;
		}// end Readnuint32

		// Writes a little-endian unsigned 32-bit value
		public static void Writenuint32( DataOutputStream outputStream, int val ) throws IOException
		{
		    // The low byte goes first; 0x04030201 is written as 01 02 03 04, the reverse of
		    // DataOutputStream.writeInt.
		    byte b3 = (byte)val;
		    byte b2 = (byte)(val >>> 8);
		    byte b1 = (byte)(val >>> 16);
		    byte b0 = (byte)(val >>> 24);
			byte buf[] = new byte[4];
			
		    buf[0] = b3;
		    buf[1] = b2;
		    buf[2] = b1;
		    buf[3] = b0;

		    outputStream.write(buf,0,4);
		    
		    return;
		    
		}// end Writenuint32

		// Reads a little-endian unsigned 16-bit value
		public static int Readnuint16( DataInputStream inputStream  ) throws IOException
		{
		    byte b;
		    int  val = 0;
			byte buf[] = new byte[2];

			// readFully throws EOFException if fewer than two bytes remain, so a short stream
			// never yields a partial value.
			inputStream.readFully(buf);			
			
		    b = buf[1];
		    // The result is always between 0 and 65535 because each byte is masked before
		    // shifting.
		    val |= (b & 0xFF) << 8;
		    b = buf[0];
		    val |= (b & 0xFF);
		    
		    return val;
		}// end Readnuint16

		// Writes a little-endian unsigned 16-bit value
		public static void Writenuint16( DataOutputStream outputStream, int val ) throws IOException
		{
		    // Only the low 16 bits of val are written; higher bits are dropped without error.
		    byte b1 = (byte)val;
		    byte b0 = (byte)(val >>> 8);
			byte buf[] = new byte[2];
			
		    buf[0] = b1;
		    buf[1] = b0;
		    
		    outputStream.write(buf,0,2);
		    
		    return;
		    
		}// end Writenuint16

		// Reads an unsigned 8-bit value
		public static short Readnuint8( DataInputStream inputStream  ) throws IOException
		{
		    byte b;
		    int  val = 0;
			byte buf[] = new byte[1];

			inputStream.readFully(buf);			
			
		    b = buf[0];
		    val |= (b & 0xFF);
		    
		    // The masked value is 0 to 255, which fits a short without going negative.
		    return (short) val;
		}// end Readnuint8

		// Writes an unsigned 8-bit value
		public static void Writenuint8( DataOutputStream outputStream, short val ) throws IOException
		{
		    // Only the low 8 bits are written, so 256 is written as 0.
		    byte b0 = (byte)val;
			byte buf[] = new byte[1];
			
		    buf[0] = b0;
		    
		    outputStream.write(buf,0,1);
		    
		    return;
		    
		}// end Writenuint8
}// end public class ByteStreamReader
