/*
 * Base record of the AOT binary format. Every entry starts with a 12-byte header of type, subtype
 * and size, each a little-endian 32-bit word, followed by a payload that depends on the type.
 * Subclasses set m_iSize in their Write, call Write here to emit the header, then append their
 * payload. Their Read consumes only the payload, so the header must already have been read, for
 * example by Read on a plain Entry that a subclass then copies through its Entry constructor. Skip
 * passes over a payload the reader does not parse, and StampStream and VerifyStream write and
 * check the 8-byte file signature.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Arrays;

public class Entry implements Serializable {

    public int m_iType; /* The type */
    public int m_iSubType; /* The subtype */
    /**
     * Total bytes of the entry including the 12-byte header; subclass Write computes it, and the
     * default branch of Skip relies on it.
     */
    public int m_iSize; /* The size */

    /**
     * Formats the header as type;subtype;size, for example 1;2;30; subclasses append their payload
     * after another semicolon.
     */
    public String toString() {
        return new String(
                Integer.toString(GetType()) +
                ";" +
                GetSubType() +
                ";" +
                GetSize());
    }

    public void toPrintStream(PrintStream ps) {
        ps.println("Type = " + GetType());
        ps.println("SubType = " + GetSubType());
        ps.println("Size = " + GetSize());
    }

    public int GetSize() {
        return m_iSize;
    }

    // Return the size of the entry header
    public int CalcHeaderSize() {
    	// 12 is three 4-byte words (type, subtype and size), exactly what Write emits.
    	return 12;
    }

    public int GetSubType() {
        return m_iSubType;
    }

    public int GetType() {
        return m_iType;
    }

    // Skip the rest of the AOT depending on type;
    public void Skip(InputStream in) throws IOException {
        // Call only after the header has been read, so that only the payload is consumed. A uint32
        // is 4 bytes, and an octet string or byte array is a 4-byte length followed by that many
        // bytes, so the two skip helpers are interchangeable. Where a shown subclass exists, its
        // case follows that subclass's Write order. The string and array skips cast the stream to
        // DataInputStream, so any other InputStream throws ClassCastException for those types.
        switch (m_iType) {
            case 1:
                Skipnuint32(in);
                // FileEntry layout: subtype 2 stores only the target, subtype 1 stores the source
                // and the target, and any other subtype stops after the flags.
                if (m_iSubType == 2) {
                    SkipByteArray(in);
                } else if (m_iSubType == 1) {
                    SkipByteArray(in);
                    SkipByteArray(in);
                }
                break;

            case 2:
                Skipnuint32(in);
                SkipByteArray(in);
                break;

            case 3:
                Skipnuint32(in);
                SkipByteArray(in);
                SkipByteArray(in);
                SkipByteArray(in);
                // Only subtypes 1 and 2 carry a fourth array after the three shared ones.
                if (m_iSubType == 1 || m_iSubType == 2) {
                    SkipByteArray(in);
                }
                break;

            case 4:
                SkipOctetString(in);
                SkipOctetString(in);
                break;

            case 5:
                Skipnuint32(in);
                Skipnuint32(in);
                SkipOctetString(in);
                SkipOctetString(in);
                if (m_iSubType == 1) {
                    SkipByteArray(in);
                }
                break;

            case 6:
                Skipnuint32(in);
                SkipOctetString(in);
                break;

            case 7:
                SkipOctetString(in);
                break;

            case 8:
                Skipnuint32(in);
                break;

            case 9:
                Skipnuint32(in);
                SkipOctetString(in);
                break;

            case 10:
                SkipOctetString(in);
                SkipOctetString(in);
                break;

            case 11:
                SkipByteArray(in);
                SkipByteArray(in);
                break;

            case 12:
                SkipByteArray(in);
                SkipByteArray(in);
                if (m_iSubType == 1) {
                    SkipByteArray(in);
                }
                break;

            case 13:
                Skipnuint32(in);
                break;

            case 14:
                Skipnuint32(in);
                SkipOctetString(in);
                break;

            case 15:
                Skipnuint32(in);
                break;

            case 16:
                Skipnuint32(in);
                Skipnuint32(in);
                break;

            case 17:
                SkipOctetString(in);
                break;

            case 18:
                SkipOctetString(in);
                break;

            case 19:
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                SkipByteArray(in);
                // Subtype 2 adds one more array, and subtypes 1 and 3 add five; any other subtype
                // ends after the four words and one array.
                if (m_iSubType == 2) {
                    SkipByteArray(in);
                } else if (m_iSubType == 1 || m_iSubType == 3) {
                    SkipByteArray(in);
                    SkipByteArray(in);
                    SkipByteArray(in);
                    SkipByteArray(in);
                    SkipByteArray(in);
                }
                break;

            case 20:
                Skipnuint32(in);
                Skipnuint32(in);
                break;

            case 21:
                Skipnuint32(in);
                SkipByteArray(in);
                SkipByteArray(in);
                // Only subtypes 4 through 10 carry a third array.
                if (m_iSubType == 4 || m_iSubType == 5 || m_iSubType == 6 || m_iSubType == 7 || m_iSubType == 8 || m_iSubType == 9 || m_iSubType == 10) {
                    SkipByteArray(in);
                }
                break;

            case 22:
                Skipnuint32(in);
                SkipOctetString(in);
                break;

            case 23:
                Skipnuint32(in);
                SkipOctetString(in);
                SkipOctetString(in);
                break;

            case 24:
                Skipnuint32(in);
                Skipnuint32(in);
                SkipOctetString(in);
                SkipOctetString(in);
                break;

            case 30:
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                break;

            case 31:
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                break;

            case 32:
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                SkipOctetString(in);
                break;

            case 33:
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                break;

            case 34:
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                SkipOctetString(in);
                break;

            case 35:
                Skipnuint32(in);
                Skipnuint32(in);
                SkipOctetString(in);
                SkipOctetString(in);
                break;

            case 36:
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                SkipOctetString(in);
                SkipOctetString(in);
                SkipOctetString(in);
                break;

            case 37:
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                break;

            case 38:
                Skipnuint32(in);
                Skipnuint32(in);
                Skipnuint32(in);
                SkipOctetString(in);
                SkipOctetString(in);
                SkipOctetString(in);
                break;

            default:
                // Unknown types fall back on the header's size: m_iSize minus the 12 header bytes
                // already read, so a size of 20 skips 8 bytes. A negative remainder or a short
                // skip throws EOFException.
                long lsize = 0;
                lsize = m_iSize;
                lsize -= 12;
                if (in.skip(lsize) != lsize || lsize < 0) {
                    throw (new EOFException("EOF Encountered"));
                }
                break;

        } // switch
    } // Skip

    /**
     * Reads 4 bytes as a little-endian word; bytes 01 02 00 00, for example, give 0x0201 = 513.
     * readFully throws EOFException if fewer than 4 bytes remain. Words of 2^31 or more come back
     * negative because a Java int is signed.
     */
    protected int Readnuint32(DataInputStream in) throws IOException {
        byte[] ptr = new byte[4];

        in.readFully(ptr);

        int unsint;

        unsint = 0;

        // The & 0xFF mask stops each byte from sign-extending; without it a byte such as 0x80
        // would also set every bit above it.
        unsint |= (ptr[3] & 0xFF) << 24;
        unsint |= (ptr[2] & 0xFF) << 16;
        unsint |= (ptr[1] & 0xFF) << 8;
        unsint |= ptr[0] & 0xFF;

        return unsint;
    }

    /**
     * Any skip that returns fewer than 4 bytes is reported as EOFException.
     */
    protected void Skipnuint32(InputStream in) throws IOException {
        int size = 4;

        // throw this to the next level
        if (in.skip(size) != size) {
            throw (new EOFException("EOF Encountered"));
        }
    }

  /*
   * This is the only function which will return a long so we
   * have to make sure things don't go negative... do the
   * left shift before we do anything else and cast as a
   * long or by doing the comparison as a long
   */
    protected long Readnuint64(DataInputStream in) throws IOException {
        long unsint;

        unsint = ((long) (Readnuint32(in))) << 32;
        // The first word read is the high half and the second the low half, and each half is
        // itself little-endian. Masking the low half to 32 bits stops its sign bit from spreading
        // into the high half; without the mask, a low word of 0xFFFFFFFF would turn the whole
        // result into -1.
        unsint |= Readnuint32(in) & 0x00000000FFFFFFFFL;

        return unsint;
    }

    /**
     * Mirrors Readnuint64 by writing the high word j first and then the low word i, so a round
     * trip returns the same long.
     */
    protected void Writenuint64(DataOutputStream out, long Value) throws IOException {
        int i = (int) (Value);
        int j = (int) (Value >>> 32);
        Writenuint32(out, j);
        Writenuint32(out, i);
    }

    /**
     * Writes the least significant byte first, so 0x12345678 becomes 78 56 34 12, the order
     * Readnuint32 expects.
     */
    protected void Writenuint32(DataOutputStream out, int Value) throws IOException {
        byte b0 = (byte) (Value);
        byte b1 = (byte) (Value >>> 8);
        byte b2 = (byte) (Value >>> 16);
        byte b3 = (byte) (Value >>> 24);
        byte[] bytes = new byte[4];
        bytes[0] = b0;
        bytes[1] = b1;
        bytes[2] = b2;
        bytes[3] = b3;
        out.write(bytes, 0, 4);
    }

    /**
     * Reads a 4-byte length and then that many bytes, decoded with the platform default charset. A
     * length of zero, or one that is negative because the word is 2^31 or more, yields an empty
     * string and reads no further bytes.
     */
    protected String ReadOctetString(DataInputStream in) throws IOException {
        int size = Readnuint32(in);
        byte[] ptr;
        String s;

        if (size > 0) {
        ptr = readSizedBytes(in, size);
        s = new String(ptr);
        } else {
        	s = "";
        }

        return s;
    }

    /**
     * Writes a length word followed by the bytes, the same layout as WriteByteArray; an empty
     * array writes only a 0 length, and a null array throws NullPointerException.
     */
    protected void WriteOctetString(DataOutputStream out, byte[] pString) throws IOException {
        Writenuint32(out, pString.length);
        if (pString.length > 0) {
            out.write(pString, 0, pString.length);
        }
    }

    /**
     * Casts the stream to DataInputStream so it can reuse Readnuint32; a length of zero or less
     * skips nothing beyond the length word itself.
     */
    protected void SkipOctetString(InputStream in) throws EOFException, IOException {
        int size = Readnuint32((DataInputStream) in);
        
        if (size > 0)
        {
	        if (in.skip(size) != size || size < 0) {
	            throw (new EOFException("EOF Encountered"));
	        }
        }
    }

    /**
     * Uses the same framing as ReadOctetString but returns the raw bytes; a length of zero or less
     * gives an empty array, never null.
     */
    protected byte[] ReadByteArray(DataInputStream in) throws IOException {
        int size = Readnuint32(in);
        byte[] ptr;

        if (size > 0) {
            ptr = readSizedBytes(in, size);
        } else {
            ptr = new byte[0];
        }

        return ptr;
    }

    // Read exactly size bytes, growing the buffer only as data arrives
    private static byte[] readSizedBytes(DataInputStream in, int size) throws IOException {
        byte[] chunk = new byte[Math.min(size, 8192)];
        ByteArrayOutputStream buf = new ByteArrayOutputStream(chunk.length);
        int remaining = size;
        // read may return fewer bytes than requested, so the loop continues until remaining
        // reaches 0. Each read is capped at the chunk size of at most 8192, so a corrupt length
        // costs memory only as bytes actually arrive; with full reads, size 20000 takes 8192,
        // 8192, then 3616.
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            // A return of -1 means the stream ended before size bytes arrived.
            if (n < 0) {
                throw (new EOFException("EOF Encountered"));
            }
            buf.write(chunk, 0, n);
            remaining -= n;
        }
        return buf.toByteArray();
    }

    /**
     * Identical in effect to SkipOctetString, because both use the same length-prefixed layout.
     */
    protected void SkipByteArray(InputStream in) throws EOFException, IOException {
        int size = Readnuint32((DataInputStream) in);

        if (size > 0)
        {
	        if (in.skip(size) != size || size < 0) {
	            throw (new EOFException("EOF Encountered"));
	        }
        }
    }

    protected void WriteByteArray(DataOutputStream out, byte[] pString) throws IOException {
        Writenuint32(out, pString.length);
        if (pString.length > 0) {
            out.write(pString, 0, pString.length);
        }
    }

    /**
     * Reads a count word and then that many little-endian ints; a count of zero or less gives an
     * empty array.
     */
    protected int[] ReadIntArray(DataInputStream in) throws IOException {
        int size = Readnuint32(in);
        int[] ptr = null;
        if (size > 0) {
            // The buffer starts at min(count, 1024) and doubles, capped at count, only when it is
            // full, so a large count is not allocated up front; count 3000, for example, grows
            // 1024, 2048, 3000.
            ptr = new int[Math.min(size, 1024)];
            for (int i = 0; i < size; i++) {
                if (i == ptr.length) {
                    ptr = Arrays.copyOf(ptr, (int) Math.min((long) size, 2L * ptr.length));
                }
                ptr[i] = Readnuint32(in);
            }
        } else {
            ptr = new int[0];
        }

        return ptr;
    }

    /**
     * Writes a count word and then each int through Writenuint32, the layout ReadIntArray reads
     * back.
     */
    protected void WriteIntArray(DataOutputStream out, int[] pString) throws IOException {
        Writenuint32(out, pString.length);
        if (pString.length > 0) {
            for (int i = 0; i < pString.length; i++) {
                Writenuint32(out, pString[i]);
            }
        }
    }
    
    /**
     * Reads only the 12-byte header, in the field order type, subtype, size; the payload stays in
     * the stream for a subclass Read or for Skip.
     */
    public void Read(DataInputStream in) throws IOException
    {
        m_iType = Readnuint32(in);
        m_iSubType = Readnuint32(in);
        m_iSize = Readnuint32(in);
    }

    /**
     * Emits the header from the current fields, so callers must set m_iSize first; it covers the
     * whole entry, header included.
     */
    public void Write(DataOutputStream out) throws IOException {
        Writenuint32(out, m_iType);
        Writenuint32(out, m_iSubType);
        Writenuint32(out, m_iSize);
    }

    /**
     * Writes the 8-byte signature that VerifyStream checks at the start of a stream.
     */
    public static void StampStream(DataOutputStream out) throws IOException
    {
        out.write("AOT FILE".getBytes());
    }

    public static void VerifyStream(InputStream in) throws IOException {
    	
    	
        byte[] cmf = new byte[8];

        // A single read that returns fewer than 8 bytes is treated as an invalid file.
        int i = in.read(cmf, 0, 8);

        if (i != 8) {
            throw new IOException("INVALID AOT FILE");
        }

        // Compares byte by byte against the same signature that StampStream writes.
        byte[] hcmf = "AOT FILE".getBytes();

        for (i = 0; i < 8; i++) {
            if (cmf[i] != hcmf[i]) {
                throw new IOException("INVALID AOT FILE");
            }
        }
    }

    public Entry() {
    }

    /**
     * Copies only the header fields; subclasses use it to take over a header that was already read
     * and then check m_iType.
     */
    public Entry(Entry entry) {
    	m_iType = entry.GetType();
        m_iSubType = entry.GetSubType();
        m_iSize = entry.GetSize();
    }

    /**
     * Subclasses pass 0 for the size here, and their Write fills it in.
     */
    public Entry(int Type, int SubType, int Size) {
        m_iType = Type;
        m_iSubType = SubType;
        m_iSize = Size;
    }

}
