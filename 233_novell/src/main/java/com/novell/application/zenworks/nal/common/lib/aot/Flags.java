/*
 * Holds one AOT record of type 20 carrying two 32-bit words, a flags value and a mask, with a
 * fixed 8-byte body. An instance is built empty with subtype 0, from the two values, or from an
 * already read Entry of type 20 whose body Read then fills in the order Write emits.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Flags extends Entry
{
    public int m_Flags;
    public int m_Mask;

    public Flags()
    {
        super(20, 0, 0);
    }

    /**
     * Rejects a copied header whose type is not 20 with IOException.
     */
    public Flags(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 20)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public Flags(int iSubType, int Flags, int Mask)
    {
        super(20, iSubType, 0);
        this.m_Flags = Flags;
        this.m_Mask = Mask;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Flags).append(";").append(this.m_Mask);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // Two 4-byte words, flags then mask, so the body is always 8 bytes.
        this.m_iSize = CalcHeaderSize() + 8;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Flags);
        Writenuint32(outfile, this.m_Mask);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        this.m_Flags = Readnuint32(infile);
        this.m_Mask = Readnuint32(infile);
    }
}
