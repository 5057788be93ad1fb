package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Helper class for dealing with image data types
 */ 
public class ImageUtilities
{
  /**
   * Returns given number as a variable 16, converted to NDS format
   *
   */
  public static byte [] getVar16Bytes( int number )
  {
    // Low byte first: 0x1234 gives bytes 0x34 0x12. Bits above 16 are lost.
    byte [] value = new byte[ 2 ];

    value[0] = (byte)( number );

    value[1] = (byte)( number >>> 8 );

    return value;
  }


  /**
   * Returns given number as a variable 32, converted to NDS format
   *
   */  
  public static byte [] getVar32Bytes( int number )
  {
    // Little-endian, so 0x01020304 gives bytes 04 03 02 01.
    byte [] value = new byte[ 4 ];

    value[0] = (byte)( number );

    value[1] = (byte)( number >>> 8 );

    value[2] = (byte)( number >>> 16 );

    value[3] = (byte)( number >>> 24 );

    return value;
  }

  /**
   * Returns string as bytes in NDS format: a 16 bit byte length
   * followed by the byte-swapped characters.
   *
   */
  public static byte [] getString( String string )
  {
    // The prefix is the byte count, two per char: "ab" gives 4 followed by four bytes.
    int strLen = string.length() * 2;

    byte [] strLenBytes = getVar16Bytes(strLen);

    if ( strLen > 0 )
    {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      try {
        NDataOutputStream dataOutputStream = new NDataOutputStream(baos);
        dataOutputStream.writeChars(string);
        baos.flush();
      }
      catch (IOException e) {}

      byte [] stringBytes = baos.toByteArray();

      byte [] completeBytes = new byte[ strLenBytes.length + stringBytes.length ];
      System.arraycopy( strLenBytes,0,completeBytes,0,strLenBytes.length );
      System.arraycopy( stringBytes,0,completeBytes,strLenBytes.length,stringBytes.length );

      // writeChars is big-endian; the swap after the two prefix bytes makes each char
      // little-endian, so "A" becomes 41 00.
      flipBytes( completeBytes,2,completeBytes.length - 2 );

      return completeBytes;
    }
  	// An empty string is written as just the two zero length bytes.
  	return strLenBytes;
  }

  /**
   * Swaps each pair of bytes. Java <=> NDS.
   *
   * @param	bytes		- to be flipped
   * @param	startAt - offset of the real data
   * @param	length - length of the real data
   */
  public static void flipBytes( byte [] bytes, int startAt, int length )
  {
    byte temp;
    // Stops early only by index; an odd length makes the last pair reach one byte beyond the
    // range.
    for ( int i = startAt; i < startAt + length; i+=2 )
    {
      temp = bytes[ i ];

      bytes[ i ] = bytes[ i + 1 ];

      bytes[ i + 1 ] = temp;
    }
  }


  /**
   * Walks over the given bytes without printing anything
   *
   */
  public static void dumpBytes( byte [] bytes )
  {
    for ( int i = 0; i < bytes.length; i++ )
    {
        int iVal = bytes[i] ;
    }
  }
}
