/*
 * Holds one AOT record of type 31 with three 32-bit words (flags, reserved and a value) and a
 * fixed 12-byte body. An instance is built empty with subtype 1, from field values, or from an
 * already read Entry of type 31 whose body Read then fills, in the order Write emits.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FilterRAMEntry extends Entry
{
    public int m_Flags;
    public int m_Reserved;
    public int m_Value;

    public FilterRAMEntry()
    {
        super(31, 1, 0);
    }

    /**
     * Copies the header of an already read entry and refuses any type but 31.
     */
    public FilterRAMEntry(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 31)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public FilterRAMEntry(int iSubType, int Flags, int Reserved, int Value)
    {
        super(31, iSubType, 0);
        this.m_Flags = Flags;
        this.m_Reserved = Reserved;
        this.m_Value = Value;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Flags).append(";").append(this.m_Reserved).append(";").append(this.m_Value);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // Three 4-byte words, flags then reserved then value, so the body adds a constant 12.
        this.m_iSize = CalcHeaderSize() + 12;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Flags);
        Writenuint32(outfile, this.m_Reserved);
        Writenuint32(outfile, this.m_Value);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        // Same word order as Write, so the stream is consumed exactly as it was produced.
        this.m_Flags = Readnuint32(infile);
        this.m_Reserved = Readnuint32(infile);
        this.m_Value = Readnuint32(infile);
    }
}
