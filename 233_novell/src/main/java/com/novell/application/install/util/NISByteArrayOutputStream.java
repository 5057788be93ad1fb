package com.novell.application.install.util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * This class allows you to write bytes to a stream.
 * <p>This class extends the ByteArrayOutputStream and provides additional ways to call the write method.
 *
 * <p>This class provides methods for writing various basic Java objects to a stream.
 *
 * <p>It can also return the stream size, a copy of its contents, or write it out.
 */


public class NISByteArrayOutputStream extends ByteArrayOutputStream
{
    private String encoding;
    private int byteOrder;
    private int defaultByteOrder = INTEL_BYTE_ORDER;
    private String defaultEncoding;
    private final static int STRING_LEN_SIZE = 2;

    /** Indicates that the data should be processed in Intel byte order. */
    public final static int INTEL_BYTE_ORDER = 1;
    /** Indicates that the data should be processed in Java byte order. */
    public final static int JAVA_BYTE_ORDER = 2;

    /* Constructor */

    /**
     * Creates an NISByteArrayOutputStream.
     *
     * <p>Allows you to take a string, short, or an int and output it to a
     * stream using the right byte order. The encoding should be specified.
     *
     * <p>See the super class for more information.
     *
     * @param Encoding   Type of binary encoding.
     * @param ByteOrder  Type of byte order.
     * @param Size       Size of data.
     */
    public NISByteArrayOutputStream( String Encoding, int ByteOrder, int Size)
    {
        // Size is the initial buffer capacity; the buffer still grows as data is written.
        super( Size );
        encoding = Encoding;
        if((ByteOrder == INTEL_BYTE_ORDER) || (ByteOrder == JAVA_BYTE_ORDER))
        {
            byteOrder = ByteOrder;
        }
        else
        {
            byteOrder = defaultByteOrder;
        }
    }

    /**
     * Creates an NISByteArrayOutputStream.
     * <p>Allows you to take a string, short, or an int and output it to a
     * stream using the right byte order. The encoding should be specified.
     *
     * <p>See the super class for more information.
     *
     * @param Encoding   Type of binary encoding.
     * @param ByteOrder  Type of byte order.
     */
    public NISByteArrayOutputStream( String Encoding, int ByteOrder)
    {
        super();
        encoding = Encoding;
        if((ByteOrder == INTEL_BYTE_ORDER) || (ByteOrder == JAVA_BYTE_ORDER))
        {
            byteOrder = ByteOrder;
        }
        else
        {
            byteOrder = defaultByteOrder;
        }
    }

    /**
     * Creates an NISByteArrayOutputStream.
     * <p>Allows you to take a string, short, or an int and output it to a
     * stream using Intel byte order. The encoding should be specified.
     *
     * <p>See the super class for more information.
     *
     * @param Encoding  Type of binary encoding.
     */
    public NISByteArrayOutputStream( String Encoding )
    {
        super();
        encoding = Encoding;
        byteOrder = defaultByteOrder;
    }

    /**
     * Creates an NISByteArrayOutputStream.
     * <p>Allows you to take a string, short, or an int and output it to a
     * stream using the right byte order.
     *
     * <p>See the super class for more information.
     *
     * @param ByteOrder  Type of byte order.
     */
    public NISByteArrayOutputStream( int ByteOrder )
    {
        super();
        encoding = defaultEncoding;
        if((ByteOrder == INTEL_BYTE_ORDER) || (ByteOrder == JAVA_BYTE_ORDER))
        {
            byteOrder = ByteOrder;
        }
        else
        {
            byteOrder = defaultByteOrder;
        }
    }

    /**
     * Creates an NISByteArrayOutputStream.
     * <p>Allows you to take a string, short, or an int and output it to a
     * stream using Intel byte order.
     *
     * <p>See the super class for more information.
     */
    public NISByteArrayOutputStream( )
    {
        super();
        encoding = defaultEncoding;
        byteOrder = defaultByteOrder;
    }


    /* Public methods */

    /**
     * Puts a byte in the stream.
     *
     * @param Data Data to put in the stream.
     */
    public void putByte(byte Data)
    {
        // Only the low eight bits are written.
        write(Data);
    }

    /**
     * Puts a short in the stream.
     *
     * @param Data Data to put in the stream.
     */
    public void putShort(short Data)
    {
        byte tempBuf[];
        // putShort((short)-2) writes FE FF in Intel order and FF FE in Java order.
        tempBuf = setByteOrder( (long)Data, 2);
        write(tempBuf, 0, 2);
    }

    /**
     * Puts an int in the stream.
     *
     * @param Data Data to put in the stream.
     */
    public void putInt(int Data)
    {
        byte tempBuf[];
        // putInt(0x12345678) writes 78 56 34 12 in Intel order and 12 34 56 78 in Java order.
        tempBuf = setByteOrder( (long)Data, 4);
        write(tempBuf, 0, 4);
    }

    /**
     * Puts a string in the stream.
     *
     * @param Data Data to put in the stream.
     * @exception UnsupportedEncodingException If there was an encoding problem.
     */
    public void putString(String Data) throws UnsupportedEncodingException
    {
        // The layout matches NISByteArrayInputStream.getString: a two-byte length, the encoded
        // bytes, then two zero bytes.
        byte tempBuf[];
        byte tempStrBuf[] = null;
        if( encoding != null )
            tempStrBuf = Data.getBytes(encoding);
        else
            tempStrBuf = Data.getBytes();
        // Only the low 16 bits of the byte count are written, so the prefix matches the data only
        // up to 65535 encoded bytes.
        tempBuf = setByteOrder( (long)tempStrBuf.length, STRING_LEN_SIZE );
        write(tempBuf, 0, tempBuf.length);
        write(tempStrBuf, 0, tempStrBuf.length );
        // The length buffer is reused as the two zero terminator bytes.
        tempBuf[0] = 0;
        tempBuf[1] = 0;
        write(tempBuf, 0, tempBuf.length );
    }


    /* Private methods */

    private byte[] setByteOrder(long tempLong, int size)
    {
      byte byteArray[] = new byte[size];

      if( byteOrder == INTEL_BYTE_ORDER )
      {
        for( int i=0; i<size; ++i )
        {
          // The int mask 0xff << 24 is negative and widens to a long with the upper bits set.
          // Those extra bits are dropped by the byte cast, so four-byte values still come out
          // right.
          byteArray[i] = (byte)((tempLong & (0xff << (i * 8))) >> (i * 8));
        }
      }
      else
      {
        for( int i=0; i<size; ++i )
        {
          byteArray[i] = (byte)((tempLong & (0xff << ((size-1-i) * 8))) >> ((size-1-i) * 8));
        }
      }
      return byteArray;
    }

}
