/*
 * Extends DataInputStream with readers for unsigned little-endian NDS integers, lowest byte first.
 * The inherited methods such as readChar stay big-endian, which is why FileLocation swaps bytes
 * before calling readChar. Each reader pulls its bytes with readByte, so a stream that runs short
 * ends in the IOException that readByte throws.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Abstraction for reading all of the basic data types in pure NDS format
 * 
 */
public class NDataInputStream extends DataInputStream
{

  public NDataInputStream(InputStream in )
  {
    super(in);
  }


  public final int readNuint32()
  	throws IOException
  {
  	int newValue = 0;
    byte [] value = new byte[ 4 ];

    value[ 0 ] = readByte();
    value[ 1 ] = readByte();
    value[ 2 ] = readByte();
    value[ 3 ] = readByte();

    int tmpInt = 0;

    // Assembles the value from the highest byte down; bytes 78 56 34 12 give 0x12345678, and a
    // last byte of 0x80 or more yields a negative int.
    tmpInt = value[ 3 ];
    tmpInt = tmpInt & 0xff;
    tmpInt = tmpInt << 24;
	newValue = newValue | tmpInt;

    tmpInt = value[ 2 ];
    tmpInt = tmpInt & 0xff;
    tmpInt = tmpInt << 16;
    newValue = newValue | tmpInt;

    tmpInt = value[ 1 ];
    tmpInt = tmpInt & 0xff;
    tmpInt = tmpInt << 8;
    newValue = newValue | tmpInt;

    tmpInt = value[ 0 ];
    tmpInt = tmpInt & 0xff;
    newValue = newValue | tmpInt;

    return newValue;
  }


  public final int readNuint16()
  	throws IOException
  {
  	int newValue = 0;
    byte [] value = new byte[ 2 ];

    value[0] = readByte();
    value[1] = readByte();

    int tmpInt = 0;

    // Bytes 34 12 give 0x1234; the result always lies in 0 to 65535.
    tmpInt = value[ 1 ];
    tmpInt = tmpInt & 0xff;
    tmpInt = tmpInt << 8;
	newValue = newValue | tmpInt;

    tmpInt = value[ 0 ];
    tmpInt = tmpInt & 0xff;
    newValue = newValue | tmpInt;

    return newValue;
  }


  public final short readNuint8()
  	throws IOException
  {
  	int newValue = 0;
    byte [] value = new byte[ 1 ];

    value[ 0 ] = readByte();

    int tmpInt = 0;

    tmpInt = value[ 0 ];
    // Masking drops the sign extension, so byte FF returns 255 rather than -1.
    tmpInt = tmpInt & 0xff;
	newValue = newValue | tmpInt;

    return (short)newValue;
  }
}
