/*
 * Holds one AOT record of type 14 with a 32-bit value and a drive byte string. An instance is
 * built empty with subtype 1, from both fields, or from an already read Entry of type 14 whose
 * body Read then fills.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class InvDiskEntry extends Entry
{
    public int m_Value;
    public byte[] m_Drive;

    public InvDiskEntry()
    {
        super(14, 1, 0);
    }

    /**
     * Refuses a copied header of any type other than 14.
     */
    public InvDiskEntry(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 14)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public InvDiskEntry(int iSubType, int Value, byte[] Drive)
    {
        super(14, iSubType, 0);
        this.m_Value = Value;
        this.m_Drive = Drive;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Value).append(";").append(this.m_Drive);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // 4 for the value plus 4 and the drive length, so a 3-byte drive gives header + 11.
        // m_Drive must be set before Write.
        this.m_iSize = CalcHeaderSize() + 8 + this.m_Drive.length;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Value);
        WriteOctetString(outfile, this.m_Drive);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        // Value word first, then the drive string, matching Write.
        this.m_Value = Readnuint32(infile);
        this.m_Drive = ReadByteArray(infile);
    }
}
