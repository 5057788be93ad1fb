package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Helps when working with NDS streams and java
 * The java types have flipped bytes from what NDS is so 
 * these methods take care of this anomaly. 
 * 
 */ 
public class NDataOutputStream extends DataOutputStream
{

  public NDataOutputStream(OutputStream out )
  {
    super(out);
  }

  /**
   * Writes the low byte first so that readNuint32 reads the same value back.
   */
  public final void Writenuint32( int writeValue )
  	throws IOException
  {
    byte three = (byte)( writeValue );

    byte two = (byte)( writeValue >>> 8 );

    byte one = (byte)( writeValue >>> 16 );

    byte zero = (byte)( writeValue >>> 24 );

  	byte [] value = new byte[4];

    value[0] = three;
    value[1] = two;
    value[2] = one;
    value[3] = zero;

    write(value,0,4);
  }

  /**
   * Writes only the low 16 bits, low byte first; 0x12345 is written as 45 23.
   */
  public final void Writenuint16( int writeValue )
  	throws IOException
  {
    byte one = (byte)( writeValue );

    byte zero = (byte)( writeValue >>> 8 );

  	byte [] value = new byte[2];

    value[0] = one;
    value[1] = zero;

    write(value,0,2);
  }


  /**
   * Only the low byte is kept, so 256 is written as 0.
   */
  public final void Writenuint8( short writeValue )
  	throws IOException
  {
    byte zero = (byte)( writeValue );

  	byte [] value = new byte[1];

    value[0] = zero;

    write(value,0,1);
  }
}
