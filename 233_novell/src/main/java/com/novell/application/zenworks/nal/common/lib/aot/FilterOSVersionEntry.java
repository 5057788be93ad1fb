/*
 * Holds one AOT record of type 30 made of six 32-bit words: flags, reserved, OS type and a major,
 * minor and revision number. The body has a fixed length, and no field depends on the subtype. An
 * instance is built empty with subtype 1, from field values, or from an already read Entry of type
 * 30 whose body Read then fills. Write and Read handle the six words in the same order.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FilterOSVersionEntry extends Entry
{
    public int m_Flags;
    public int m_Reserved;
    public int m_OSType;
    public int m_Major;
    public int m_Minor;
    public int m_Revision;

    /**
     * The no-argument form uses subtype 1, not 0.
     */
    public FilterOSVersionEntry()
    {
        super(30, 1, 0);
    }

    public FilterOSVersionEntry(Entry entry) throws IOException
    {
        super(entry);
        // A copied header of any other type is rejected with IOException.
        if (entry.m_iType != 30)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public FilterOSVersionEntry(int iSubType, int Flags, int Reserved, int OSType, int Major, int Minor, int Revision)
    {
        super(30, iSubType, 0);
        this.m_Flags = Flags;
        this.m_Reserved = Reserved;
        this.m_OSType = OSType;
        this.m_Major = Major;
        this.m_Minor = Minor;
        this.m_Revision = Revision;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Flags).append(";").append(this.m_Reserved).append(";").append(this.m_OSType);
        sb.append(";").append(this.m_Major).append(";").append(this.m_Minor).append(";").append(this.m_Revision);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // Six words of 4 bytes each give the fixed 24-byte body added to the header size.
        this.m_iSize = CalcHeaderSize() + 24;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Flags);
        Writenuint32(outfile, this.m_Reserved);
        Writenuint32(outfile, this.m_OSType);
        Writenuint32(outfile, this.m_Major);
        Writenuint32(outfile, this.m_Minor);
        Writenuint32(outfile, this.m_Revision);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        // The read order mirrors the write order, word for word.
        this.m_Flags = Readnuint32(infile);
        this.m_Reserved = Readnuint32(infile);
        this.m_OSType = Readnuint32(infile);
        this.m_Major = Readnuint32(infile);
        this.m_Minor = Readnuint32(infile);
        this.m_Revision = Readnuint32(infile);
    }
}
