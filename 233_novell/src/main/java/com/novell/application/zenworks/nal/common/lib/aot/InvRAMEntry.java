/*
 * Holds one AOT record of type 1 whose body is a single 32-bit value. An instance is built empty
 * with subtype 1, from a value, or from an already read Entry of type 1 whose body Read then
 * fills.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class InvRAMEntry extends Entry
{
    public int m_Value;

    public InvRAMEntry()
    {
        super(1, 1, 0);
    }

    /**
     * Accepts only a copied header of type 1.
     */
    public InvRAMEntry(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 1)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public InvRAMEntry(int iSubType, int Value)
    {
        super(1, iSubType, 0);
        this.m_Value = Value;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Value);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // One 4-byte word follows the header, so the body size is constant.
        this.m_iSize = CalcHeaderSize() + 4;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Value);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        this.m_Value = Readnuint32(infile);
    }
}
