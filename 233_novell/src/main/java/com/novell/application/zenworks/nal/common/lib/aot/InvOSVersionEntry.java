/*
 * Holds one AOT record of type 16 with a major and a minor number as two 32-bit words, giving a
 * fixed 8-byte body. An instance is built empty with subtype 0, from the two numbers, or from an
 * already read Entry of type 16 whose body Read then fills.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class InvOSVersionEntry extends Entry
{
    public int m_Major;
    public int m_Minor;

    public InvOSVersionEntry()
    {
        super(16, 0, 0);
    }

    /**
     * Rejects any copied header not of type 16 with IOException, before any body bytes are read.
     */
    public InvOSVersionEntry(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 16)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public InvOSVersionEntry(int iSubType, int Major, int Minor)
    {
        super(16, iSubType, 0);
        this.m_Major = Major;
        this.m_Minor = Minor;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Major).append(";").append(this.m_Minor);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // Major then minor, 4 bytes each, and Read takes them back in the same order.
        this.m_iSize = CalcHeaderSize() + 8;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Major);
        Writenuint32(outfile, this.m_Minor);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        this.m_Major = Readnuint32(infile);
        this.m_Minor = Readnuint32(infile);
    }
}
