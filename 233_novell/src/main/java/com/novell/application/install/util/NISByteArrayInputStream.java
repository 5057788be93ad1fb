package com.novell.application.install.util;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

/**
 * This class allows you to read low level bytes from a stream.
 * <p>This class extends the ByteArrayInputStream and provides additional ways to call the read method.
 *
 * <p>This class provides methods for getting various basic Java objects.
 */

public class NISByteArrayInputStream extends ByteArrayInputStream
{
    private String encoding;
    private int byteOrder;
    /**
     * A ByteOrder argument other than the two constants falls back to this Intel order.
     */
    private int defaultByteOrder = INTEL_BYTE_ORDER;
    /**
     * Never assigned here, so constructors without an encoding leave encoding null and getString
     * then uses the platform default charset.
     */
    private String defaultEncoding;
    /**
     * Strings carry a two-byte length prefix.
     */
    private final static int STRING_LEN_SIZE = 2;


    /** Indicates that the data should be processed in Intel byte order. */
    public final static int INTEL_BYTE_ORDER = 1;
    /** Indicates that the data should be processed in Java byte order. */
    public final static int JAVA_BYTE_ORDER = 2;


    /* Constructor */

    /**
     * Creates an NISByteArrayInputStream.
     * <p>Allows you to take the contents of the byte array and read it
     * as a string, short, or a integer using the right byte order. The
     * encoding should be specified.
     *
     * <p>See the super class for more information.
     *
     * @param Encoding   Type of binary encoding.
     * @param ByteOrder  Type of byte order to use.
     * @param Buffer     Byte array of data.
     * @param Off        Offset where the data starts.
     * @param Len        Length of data.
     */
    public NISByteArrayInputStream( String Encoding, int ByteOrder, byte [] Buffer,
        int Off, int Len )
    {
        super( Buffer, Off, Len );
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
     * Creates an NISByteArrayInputStream.
     * <p>Converts the byte array contents to a string, short, or a
     * integer using the right byte order. The encoding should be specified.
     *
     * <p>See the super class for more information.
     *
     * @param Encoding   Type of binary encoding.
     * @param ByteOrder  Type of byte order.
     * @param Buffer     Byte array of data.
     */
    public NISByteArrayInputStream( String Encoding, int ByteOrder, byte [] Buffer )
    {
        super( Buffer );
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
     * Creates an NISByteArrayInputStream.
     * <p>Converts the byte array contents to a string, short, or an
     * integer using Intel byte order. The encoding should be specified.
     *
     * <p>See the super class for more information.
     *
     * @param Encoding  Type of binary encoding.
     * @param Buffer    Byte array of data.
     */
    public NISByteArrayInputStream( String Encoding, byte [] Buffer )
    {
        super( Buffer );
        encoding = Encoding;
        byteOrder = defaultByteOrder;
    }

    /**
     * Creates an NISByteArrayInputStream.
     * <p>Converts the byte array contents to a string, short, or an
     * integer using the right byte order.
     *
     * <p>See the super class for more information.
     *
     * @param ByteOrder  Type of byte order.
     * @param Buffer     Byte array of data.
     */
    public NISByteArrayInputStream( int ByteOrder, byte [] Buffer )
    {
        super( Buffer );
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
     * Creates an NISByteArrayInputStream.
     * <p>Converts the byte array contents to a string, short, or an
     * integer using Intel byte order.
     *
     * <p>See the super class for more information.
     *
     * @param Buffer     Byte array of data.
     */
    public NISByteArrayInputStream( byte [] Buffer )
    {
        super( Buffer );
        encoding = defaultEncoding;
        byteOrder = defaultByteOrder;
    }


    /* Public methods */

    /**
     * Gets a byte from the stream.
     *
     * @exception ArrayIndexOutOfBoundsException If there was insufficient data in the stream.
     */
    public byte getByte() throws ArrayIndexOutOfBoundsException
    {
        int tempInt;

        // read() returns -1 only at the end of the data; that case is reported as an exception
        // instead.
        tempInt = read();
        if( tempInt == -1 )
        {
            throw new ArrayIndexOutOfBoundsException( "Insufficient data" );
        }

        return (byte)tempInt;
    }

    /**
     * Gets a short from the stream.
     *
     * @exception ArrayIndexOutOfBoundsException If there was insufficient data in the stream.
     */
    public short getShort() throws ArrayIndexOutOfBoundsException
    {
        long tempLong;
        byte tempBuf[] = new byte[2];

        // ByteArrayInputStream.mark ignores its argument and marks pos. On a short read, reset
        // therefore puts back any partly read bytes. It also replaces any mark the caller set.
        mark( pos );
        if( read( tempBuf, 0, 2 ) != 2 )
        {
            reset();
            throw new ArrayIndexOutOfBoundsException( "Insufficient data" );
        }

        // The two bytes form an unsigned value and the short cast restores the sign, so Intel
        // {0xFE, 0xFF} gives -2.
        tempLong = setByteOrder( tempBuf );

        return (short)tempLong;
    }

    /**
     * Gets an int from the stream.
     *
     * @exception ArrayIndexOutOfBoundsException If there was insufficient data in the stream.
     */
    public int getInt() throws ArrayIndexOutOfBoundsException
    {
        long tempLong;
        byte tempBuf[] = new byte[4];

        mark( pos );
        if( read(tempBuf, 0, 4) != 4 )
        {
            reset();
            throw new ArrayIndexOutOfBoundsException( "Insufficient data" );
        }

        // Intel {0x78, 0x56, 0x34, 0x12} gives 0x12345678; in Java order the same bytes give
        // 0x78563412.
        tempLong = setByteOrder( tempBuf );

        return (int)tempLong;
    }

    /**
     * Gets a string from the stream.
     *
     * @exception ArrayIndexOutOfBoundsException If there was insufficient data in the stream.
     */
    public String getString() throws ArrayIndexOutOfBoundsException, UnsupportedEncodingException
    {
        // Reads the layout putString writes: a two-byte length, that many bytes, then two
        // terminator bytes. On an exception the position returns to the start of the string.
        long tempLong;
        int strLen;
        String str = null;
        byte tempBuf[] = new byte[STRING_LEN_SIZE];
        byte tempStrBuf[];

        mark( pos );
        if( read(tempBuf, 0, STRING_LEN_SIZE) == -1 )
        {
            reset();
            throw new ArrayIndexOutOfBoundsException( "Insufficient data" );
        }

        tempLong = setByteOrder( tempBuf );
        // The length is unsigned, from 0 to 65535; a length of 0 gives an empty string.
        strLen = (int)tempLong;
        tempStrBuf = new byte[strLen];

        if( read(tempStrBuf, 0, strLen) != strLen )
        {
            reset();
            throw new ArrayIndexOutOfBoundsException( "Insufficient data" );
        }

        if( encoding != null )
            str = new String( tempStrBuf, encoding );
        else
            str = new String( tempStrBuf );

        // The two terminator bytes are consumed but not checked.
        if( read(tempBuf, 0, STRING_LEN_SIZE) == -1 )
        {
            reset();
            throw new ArrayIndexOutOfBoundsException( "Insufficient data" );
        }

        return str;
    }


    /* Private methods */

    private long setByteOrder( byte byteArray[] )
    {
        long tempLong = 0;
        int  size = byteArray.length;

        if( byteOrder == INTEL_BYTE_ORDER )
        {
            for( int i=0; i<size; ++i )
            {
                // Shifts are done in int, so at most four bytes fit. A high byte of 0x80 or more
                // makes the long negative, which the int cast in getInt undoes.
                tempLong += (byteArray[i] & 0xff) << (i * 8);
            }
        }
        else
        {
            for( int i=0; i<size; ++i )
            {
                tempLong += (byteArray[i] & 0xff) << ((size-1-i) * 8);
            }
        }
        return tempLong;
    }

}
