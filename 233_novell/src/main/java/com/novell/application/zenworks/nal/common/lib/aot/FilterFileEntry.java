/*
 * Holds one AOT record of type 34. Its body is a flags word, a reserved word, four file version
 * numbers, two file info words and a file byte string. An instance is built empty, from field
 * values, or from a base Entry already read whose type must be 34, after which Read fills the
 * body. Write and Read walk the same nine fields in the same order, so a new field has to be added
 * to both and to the size sum.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FilterFileEntry extends Entry
{
    public int m_Flags;
    public int m_Reserved;
    public int m_FileVerMajor;
    public int m_FileVerMinor;
    public int m_FileVerRevision;
    public int m_FileVerBuild;
    public int m_FileInfoLow;
    public int m_FileInfoHigh;
    public byte[] m_File;

    public FilterFileEntry()
    {
        super(34, 0, 0);
    }

    /**
     * Checks the type of the copied header, and any type but 34 raises IOException before a body
     * is read.
     */
    public FilterFileEntry(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 34)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    /**
     * The subtype is passed through unchanged, and no field of this record depends on it.
     */
    public FilterFileEntry(int iSubType, int Flags, int Reserved, int FileVerMajor, int FileVerMinor, int FileVerRevision, int FileVerBuild, int FileInfoLow, int FileInfoHigh, byte[] File)
    {
        super(34, iSubType, 0);
        this.m_Flags = Flags;
        this.m_Reserved = Reserved;
        this.m_FileVerMajor = FileVerMajor;
        this.m_FileVerMinor = FileVerMinor;
        this.m_FileVerRevision = FileVerRevision;
        this.m_FileVerBuild = FileVerBuild;
        this.m_FileInfoLow = FileInfoLow;
        this.m_FileInfoHigh = FileInfoHigh;
        this.m_File = File;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Flags).append(";").append(this.m_Reserved).append(";").append(this.m_FileVerMajor);
        sb.append(";").append(this.m_FileVerMinor).append(";").append(this.m_FileVerRevision).append(";").append(this.m_FileVerBuild);
        sb.append(";").append(this.m_FileInfoLow).append(";").append(this.m_FileInfoHigh).append(";").append(this.m_File);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // Eight 4-byte words make 32, plus 4 counted with the file string, hence 36. A 10-byte
        // file string gives header + 46. m_File must be set, or this throws NullPointerException.
        this.m_iSize = CalcHeaderSize() + 36 + this.m_File.length;
        // The size is assigned before the base Write runs, so the base part sees this record's
        // size.
        super.Write(outfile);
        Writenuint32(outfile, this.m_Flags);
        Writenuint32(outfile, this.m_Reserved);
        Writenuint32(outfile, this.m_FileVerMajor);
        Writenuint32(outfile, this.m_FileVerMinor);
        Writenuint32(outfile, this.m_FileVerRevision);
        Writenuint32(outfile, this.m_FileVerBuild);
        Writenuint32(outfile, this.m_FileInfoLow);
        Writenuint32(outfile, this.m_FileInfoHigh);
        WriteOctetString(outfile, this.m_File);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        // Fields come back in exactly the order Write emits them, and a change on one side shifts
        // every later field on the other.
        this.m_Flags = Readnuint32(infile);
        this.m_Reserved = Readnuint32(infile);
        this.m_FileVerMajor = Readnuint32(infile);
        this.m_FileVerMinor = Readnuint32(infile);
        this.m_FileVerRevision = Readnuint32(infile);
        this.m_FileVerBuild = Readnuint32(infile);
        this.m_FileInfoLow = Readnuint32(infile);
        this.m_FileInfoHigh = Readnuint32(infile);
        this.m_File = ReadByteArray(infile);
    }
}
