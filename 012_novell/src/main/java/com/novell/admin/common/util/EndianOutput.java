/*
 * Extends DataOutput, whose standard writes are high byte first, with writes that name their byte
 * order for chars, ints, shorts and longs, plus a pad method for filler bytes.
 */
package com.novell.admin.common.util;

import java.io.DataOutput;
import java.io.IOException;

/**
 * DataOutput that also writes values high byte first (HiLo) or low byte first (LoHi).
 */
public interface EndianOutput extends DataOutput {

    public void writeHiLoChars(String s) throws IOException;

    public void writeLoHiChars(String s) throws IOException;

    public void writeHiLoInt(int v) throws IOException;

    public void writeLoHiInt(int v) throws IOException;

    public void writeHiLoShort(int v) throws IOException;

    public void writeLoHiShort(int v) throws IOException;

    public void writeHiLoLong(long v) throws IOException;

    public void writeLoHiLong(long v) throws IOException;

    public void pad(int len) throws IOException;
}
