/*
 * Extends DataInput, whose standard multi-byte reads are high byte first, with reads that name
 * their byte order for chars, strings, ints, shorts and longs. It adds skips for four-byte
 * alignment and padding, for records laid out on byte boundaries.
 */
package com.novell.admin.common.util;

import java.io.DataInput;
import java.io.IOException;

/**
 * DataInput that also reads values stored high byte first (HiLo) or low byte first (LoHi).
 */
public interface EndianInput extends DataInput {

    public char readHiLoChar() throws IOException;

    public char readLoHiChar() throws IOException;

    public String readHiLoChars() throws IOException;

    public String readLoHiChars() throws IOException;

    public String readHiLoString() throws IOException;

    public String readUString() throws IOException;

    public int readHiLoInt() throws IOException;

    public int readLoHiInt() throws IOException;

    public short readHiLoShort() throws IOException;

    public short readLoHiShort() throws IOException;

    public long readHiLoLong() throws IOException;

    public long readLoHiLong() throws IOException;

    /** Skips to the next multiple of four bytes. */
    public void align32() throws IOException;

    public void unpad(int len) throws IOException;
}
