package com.novell.admin.common.util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * A wrapper class for InputStream that provides support for both endians.
 *
 */

public class EndianInputStream extends InputStream implements EndianInput {

    /**
     * The caller's array is held without copying; changes to it show through in later reads.
     */
    protected byte[] buffer;

    /**
     * The index of the next character to read from the input stream buffer.
     */
    protected int position;

    /**
     * The mark
     */
    protected int mark = 0;

    /**
     * The size of the input (in bytes) within the buffer.
     */
    protected int count;

    /**
     * Reads this stream for the big-endian DataInput methods.
     */
    private DataInputStream dis;

    /**
     * used in readHiLoChars() and readLoHiChars()
     */
    private char[] charsBuffer;

    //--------------------------------
    // Overriding superclass functions
    //--------------------------------

    /**
     * A wrapper method
     * Reads the next byte of data from the input stream. The value byte is
     * - Returned as an int in the range 0 to 255
     * - If no byte is available because the end of the stream
     *   has been reached, then the value -1 is returned.
     */
    public synchronized int read() {
        // Masking with 0xff maps a signed byte into 0..255 so that -1 is reserved for end of
        // input.
        return (position < count) ? (buffer[position++] & 0xff) : -1;
    }

    /**
     * A wrapper method
     * Reads up to len bytes of data from the input stream into an array of bytes
     */
    public synchronized int read(byte[] b, int off, int len) {
        if (position >= count) {
            return -1;
        }

        // Clamps the request to what remains, e.g. position 8, count 10, len 5 reads 2 bytes.
        if (position + len > count) {
            len = count - position;
        }

        // Zero is returned for a zero or negative len while bytes remain; a negative len that got
        // past the clamp would otherwise reach arraycopy.
        if (len <= 0) {
            return 0;
        }

        System.arraycopy(buffer, position, b, off, len);
        position += len;
        return len;
    }

    /**
     * A wrapper method
     * - Skips n bytes of input from this input stream.
     * - Fewer bytes might be skipped if the end of the input stream is reached.
     * - Returns the actual number of bytes skipped.
     */
    public synchronized long skip(long n) {
        // A request past the end is cut to the remaining bytes; a negative n yields 0 without
        // moving.
        if (position + n > count)
            n = count - position;
        if (n < 0)
            return 0;
        position += n;
        return n;
    }

    /**
     * A wrapper method
     * - Returns the number of bytes that can be read from this input stream
     */
    public synchronized int available() {
        return count - position;
    }

    /**
     * Tests whether this class supports the mark and reset method. This
     * method always returns true, since EndianInputStream supports marking.
     *
     */
    public boolean markSupported() {
        return true;
    }

    /**
     * The read-ahead limit is ignored because the whole input is already in memory, so reset can
     * always return to the mark.
     */
    public void mark(int readAheadLimit) {
        mark = position;
    }


    /**
     * See java.io.InputStream.reset().
     */
    public synchronized void reset() {
        // With no prior mark this returns to 0, not to the construction offset.
        position = mark;
    }

    //---------------------------------
    // Implementing superclass functions
    //---------------------------------

    /**
     * See java.io.DataInput.readFully(byte[]).
     */
    public final void readFully(byte[] b) throws IOException {
        // All big-endian DataInput calls go through dis, which reads back from this object, so
        // they share position with the lo-hi readers.
        dis.readFully (b);
    }

    /**
     * See java.io.DataInput.readFully(byte[], int, int).
     */
    public final void readFully(byte[] b, int off, int len) throws IOException {
        if (len < 0)
            throw new IndexOutOfBoundsException();
        dis.readFully (b, off, len);
    }

    /**
     * See java.io.DataInput.skipBytes(int).
     */
    public final int skipBytes(int n) throws IOException {
        return dis.skipBytes(n);
    }

    /**
     * See java.io.DataInput.readBoolean().
     */
    public final boolean readBoolean() throws IOException {
        return dis.readBoolean();
    }

    /**
     * See java.io.DataInput.readByte().
     */
    public final byte readByte() throws IOException {
        return dis.readByte();
    }

    /**
     * See java.io.DataInput.readUnsignedByte().
     */
    public final int readUnsignedByte() throws IOException {
        return dis.readUnsignedByte();
    }

    /**
     * See java.io.DataInput.readShort().
     */
    public final short readShort() throws IOException {
        return dis.readShort();
    }

    /**
     * See java.io.DataInput.readUnsignedShort().
     */
    public final int readUnsignedShort() throws IOException {
        return dis.readUnsignedShort();
    }

    /**
     * See java.io.DataInput.readChar().
     */
    public final char readChar() throws IOException {
        return dis.readChar();
    }

    /**
     * See java.io.DataInput.readInt().
     */
    public final int readInt() throws IOException {
        return dis.readInt();
    }

    /**
     * See java.io.DataInput.readLong().
     */
    public final long readLong() throws IOException {
        return dis.readLong();
    }

    /**
     * See java.io.DataInput.readFloat().
     */
    public final float readFloat() throws IOException {
        return dis.readFloat();
    }

    /**
     * See java.io.DataInput.readDouble().
     */
    public final double readDouble() throws IOException {
        return dis.readDouble();
    }


    /**
     * See java.io.DataInput.readLine().
     */
    public String readLine() throws IOException {
        // Bytes are read one at a time so nothing past the line terminator is consumed.
        int c = read();
        if (c < 0)
            return null;
        StringBuffer sb = new StringBuffer();
        while (c >= 0 && c != '\n' && c != '\r') {
            sb.append((char)c);
            c = read();
        }
        if (c == '\r' && position < count && buffer[position] == '\n')
            position++;
        return sb.toString();
    }

    /**
     * See java.io.DataInput.readUTF().
     */
    public String readUTF() throws IOException {
        return dis.readUTF();
    }

    //-------------------------------------------------------------------
    // New and overloaded functions that explicitly specify endian-related
    // actions
    //-------------------------------------------------------------------

    /**
     * See java.io.DataInput.readChar().
     * Included here because the HiLo endian nomenclature is named
     */
    public final char readHiLoChar() throws IOException {
        return readChar();
    }

    /**
     * Read two bytes and return a char value.
     * @exception  IOException  if an I/O error occurs.
     */
    public final char readLoHiChar() throws IOException {
        int b1 = read();
        int b2 = read();
        // read returns -1 at end, so OR-ing both values is negative if either byte was missing.
        if ((b2 | b1) < 0)
            throw new EOFException();
        // The low byte comes first, e.g. bytes 0x34, 0x12 give 0x1234.
        return (char)((b2 << 8) + b1);
    }

    /**
     * Read a string of hi-lo chars.
     */
    public final String readHiLoChars() throws IOException {
        // The scratch buffer is kept in charsBuffer between calls and grown in steps of 256 chars.
        char buffer[] = charsBuffer;
        int n = 0;
        if (buffer == null)
            buffer = charsBuffer = new char[0x100];
        int nbuf = buffer.length;
        int val;
        while (true) {
            // A zero char ends the string; so does a value of -1, i.e. 0xFFFF, which returns null
            // when nothing was read before it.
            switch ((val = readShort())) {
                case -1:
                case 0:
                    String result = n != 0 || val != -1
                            ? String.copyValueOf(buffer, 0, n) : null;
                    return result;

                default:
                    // nbuf counts free slots; when it goes negative the buffer is grown by 256 and
                    // the count reset to the new free space minus the slot about to be used.
                    --nbuf;
                    if (nbuf < 0) {
                        buffer = new char[n + 0x100];
                        nbuf = buffer.length - n - 1;
                        System.arraycopy(charsBuffer, 0, buffer, 0, n);
                        charsBuffer = buffer;
                    }
                    buffer[n++] = (char)val;
            }
        }

    }

    /**
     * Read a string of lo-hi chars.
     */
    public final String readLoHiChars() throws IOException {
        char buffer[] = charsBuffer;
        int n = 0;
        if (buffer == null)
            buffer = charsBuffer = new char[0x100];
        int nbuf = buffer.length;
        int val;
        while (true) {
            // Same loop as readHiLoChars with each char read low byte first.
            switch ((val = readLoHiShort())) {
                case -1:
                case 0:
                    String result = n != 0 || val != -1
                            ? String.copyValueOf(buffer, 0, n) : null;
                    return result;

                default:
                    --nbuf;
                    if (nbuf < 0) {
                        buffer = new char[n + 0x100];
                        nbuf = buffer.length - n - 1;
                        System.arraycopy(charsBuffer, 0, buffer, 0, n);
                        charsBuffer = buffer;
                    }
                    buffer[n++] = (char)val;
            }
        }

    }

    /**
     * Read a hi-lo prefixed string of hi-lo chars.
     */
    public final String readHiLoString() throws IOException	{
        // The prefix is a big-endian byte count, halved to a char count, e.g. 10 gives 5 chars; an
        // odd count drops the last byte.
        int len = readInt() / 2;
        char buffer[] = new char[len];
        int n;
        for (n = 0; n < buffer.length; n++) {
            short val = readShort();
            buffer[n] = (char)val;
        }
        // An empty string is returned as null.
        return n != 0 ? String.copyValueOf(buffer, 0, n) : null;
    }

    private static final native String getString(byte[] buffer, int offset);

    /**
     * Read a lo-hi length prefixed string.
     */
    public final String readUString() throws IOException {
        // The length prefix is in bytes and low byte first; zero yields an empty string without
        // calling the native reader.
        int len = readLoHiInt();
        if (len == 0)
            return new String();

        // The whole declared length must remain in the buffer before the native conversion reads
        // from it.
        if (position + len > count)
            throw new EOFException();


        String result = getString(buffer, position);
        // The position advances by the declared byte length, whatever the native call consumed.
        position += len;
        return result;
    }

    /**
     * See java.io.DataInput.readInt().
     * Included here because the HiLo endian nomenclature is named
     * functions.
     */
    public final int readHiLoInt() throws IOException {
        return readInt();
    }

    /**
     * Read four bytes and return a int (32-bit) value.
     * @exception  IOException  if an I/O error occurs.
     */
    public final int readLoHiInt() throws IOException {
        int b1 = read();
        int b2 = read();
        int b3 = read();
        int b4 = read();
        if ((b4 | b3 | b2 | b1) < 0)
            throw new EOFException();
        // Assembles low byte first, e.g. bytes 01 02 03 04 give 0x04030201.
        return (b4 << 24) + (b3 << 16) + (b2 << 8) + b1;
    }

    /**
     * See java.io.DataInput.readShort().
     * Included here because the HiLo endian nomenclature is named
     * functions.
     */
    public final short readHiLoShort() throws IOException {
        return readShort();
    }

    /**
     * Read two bytes and return a short (16-bit) value.
     * @exception  IOException  if an I/O error occurs.
     */
    public final short readLoHiShort() throws IOException {
        int b1 = read();
        int b2 = read();
        if ((b2 | b1) < 0)
            throw new EOFException();
        return (short)((b2 << 8) + b1);
    }

    /**
     * See java.io.DataInput.readLong().
     * Included here because the HiLo endian nomenclature is named
     * functions.
     */
    public final long readHiLoLong() throws IOException {
        return readLong();
    }

    /**
     * Read eight (8) bytes and return a long (64-bit) value.
     * @exception  IOException  if an I/O error occurs.
     */
    public final long readLoHiLong() throws IOException {
        // The first int read is the low word, masked so its sign does not spill into the high
        // word; the second becomes the high word.
        long lo = readLoHiInt() & 0xFFFFFFFFL;
        return ((long)readLoHiInt() << 32) + lo;
    }

    /**
     * Skip a number of bytes in the stream so that the current read
     * position aligns with a 32-bit boundary.
     */
    public final void align32() throws IOException {
        // Rounds up to the next multiple of 4, e.g. 5 becomes 8 and 8 stays 8; the position is not
        // clamped to count.
        position = (position + 3) & ~0x03;
    }

    /**
     * Does nothing.
     */
    public final void unpad(int len) throws IOException	{
    }


    //--------------
    // Constructors
    //--------------


    /**
     * Creates an EndianInputStream
     * that uses <code>buf</code> as its buffer array.
     * @param buf   the input buffer.
     */
    public EndianInputStream(byte[] buf) {
        this(buf, 0, buf.length);
    }

    /**
     * Creates an <code>EndianInputStream</code>
     * that uses <code>buf</code> as its
     * buffer array. The initial value of <code>position</code>
     * is <code>offset</code> and the initial value
     * of <code>count</code> is the minimum of <code>offset+length</code>
     * and <code>buf.length</code>.
     * The buffer array is not copied.
     *
     * @param buf      the input buffer.
     * @param offset   the offset in the buffer of the first byte to read.
     * @param length   the maximum number of bytes to read from the buffer.
     */
    public EndianInputStream(byte buf[], int offset, int length) {
        buffer = buf;
        position = offset;
        // count never passes the array end, even if offset plus length does.
        count = Math.min(offset + length, buf.length);
        // Created last, after the fields it will read through this object are set.
        dis = new DataInputStream(this);
    }

}
