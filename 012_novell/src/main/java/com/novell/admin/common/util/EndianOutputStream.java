package com.novell.admin.common.util;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A wrapper class for OutputStream that provides support for both endians.
 *
 */

public class EndianOutputStream extends DataOutputStream implements EndianOutput {

    //-------------------------------------------------------------------
    // New and overloaded functions that explicitly specify endian-related
    // actions
    //-------------------------------------------------------------------

    /**
     * Write a string of hi-lo chars followed by a zero char.
     */
    public final void writeHiLoChars(String s) throws IOException	{
        writeChars(s);
        writeChar(0);
    }

    /**
     * Write a string of lo-hi chars followed by a zero char.
     */
    public final void writeLoHiChars(String s) throws IOException	{
        // Writing to the underlying stream skips DataOutputStream's own counter, so written is
        // bumped by hand below.
        OutputStream out = this.out;
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char v = s.charAt(i);
            out.write((v >>> 0) & 0xFF);
            out.write((v >>> 8) & 0xFF);
        }
        // Two bytes per char, matched by the bytes written in the loop.
        written += len * 2;
        // The terminator is written with writeChar, which is big-endian; a zero char is the same
        // in either order.
        writeChar(0);
    }

    /**
     * Write a big-endian int (32-bit) value.
     * @exception  IOException  if an I/O error occurs.
     */
    public final void writeHiLoInt(int v) throws IOException {
        writeInt(v);
    }

    /**
     * Write a little-endian integer.
     *
     * @param v the integer to write
     * @throws IOException if an I/O error occurs
     */
    public final void writeLoHiInt(int v) throws IOException {
        OutputStream out = this.out;
        // Low byte first, e.g. 0x01020304 is written as 04 03 02 01.
        out.write((v >>> 0) & 0xFF);
        out.write((v >>> 8) & 0xFF);
        out.write((v >>> 16) & 0xFF);
        out.write((v >>> 24) & 0xFF);
        written += 4;
    }

    /**
     * Write a big-endian short (16-bit) value.
     * @exception  IOException  if an I/O error occurs.
     */
    public final void writeHiLoShort(int v) throws IOException {
        writeShort(v);
    }

    /**
     * Write a little-endian short.
     *
     * @param v the short to write
     * @throws IOException if an I/O error occurs
     */
    public final void writeLoHiShort(int v) throws IOException {
        OutputStream out = this.out;
        out.write((v >>> 0) & 0xFF);
        out.write((v >>> 8) & 0xFF);
        written += 2;
    }

    /**
     * Write a big-endian long (64-bit) value.
     * @exception  IOException  if an I/O error occurs.
     */
    public final void writeHiLoLong(long v) throws IOException {
        writeLong(v);
    }

    /**
     * Write a little-endian long.
     *
     * @param v the long to write
     * @throws IOException if an I/O error occurs
     */
    public final void writeLoHiLong(long v) throws IOException {
        OutputStream out = this.out;
        out.write(((int)(v >>>  0)) & 0xFF);
        out.write(((int)(v >>>  8)) & 0xFF);
        out.write(((int)(v >>> 16)) & 0xFF);
        out.write(((int)(v >>> 24)) & 0xFF);
        out.write(((int)(v >>> 32)) & 0xFF);
        out.write(((int)(v >>> 40)) & 0xFF);
        out.write(((int)(v >>> 48)) & 0xFF);
        out.write(((int)(v >>> 56)) & 0xFF);
        written += 8;
    }

    /**
     * Write zero bytes until the written count is a multiple of len.
     */
    public final void pad(int len) throws IOException	{
        OutputStream out = this.out;
        // The second modulo gives 0 when already aligned, e.g. written 10, len 4 pads 2 bytes,
        // written 12 pads none. len must not be zero.
        int n = (len - written % len) % len;
        for (int i = 0; i < n; i++)
            out.write(0);
        // written feeds later pad calls, so every byte sent to out must be counted.
        written += n;
    }

    //--------------
    // Constructors
    //--------------

    public EndianOutputStream(OutputStream out) {
        super(out);
    }

}
