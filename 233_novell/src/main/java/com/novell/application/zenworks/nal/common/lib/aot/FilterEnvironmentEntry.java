/*
 * Holds one AOT record of type 35. Its body is a flags word, a reserved word and a name byte
 * string, followed by a value byte string only when the subtype is 2. An instance is built empty,
 * from field values, or from an already read Entry whose type is checked, after which Read fills
 * the body from the stream. Write first works out the record size from the current fields, then
 * calls the base Write, then writes the body in the same order Read consumes it.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FilterEnvironmentEntry extends Entry
{
    public int m_Flags;
    public int m_Reserved;
    public byte[] m_Name;
    public byte[] m_Value;

    public FilterEnvironmentEntry()
    {
        super(35, 0, 0);
    }

    /**
     * Copies the base fields from an entry that has already been read. Any type other than 35
     * raises an IOException, so Read is only run on a matching record.
     */
    public FilterEnvironmentEntry(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 35)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public FilterEnvironmentEntry(int iSubType, int Flags, int Reserved, byte[] Name, byte[] Value)
    {
        super(35, iSubType, 0);
        this.m_Flags = Flags;
        this.m_Reserved = Reserved;
        this.m_Name = Name;
        this.m_Value = Value;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Flags).append(";").append(this.m_Reserved).append(";").append(this.m_Name).append(";").append(this.m_Value);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // Size is the base header size plus 4 for flags, 4 for reserved, and 4 plus the name
        // length. A 5-byte name gives header + 17, and subtype 2 with a 3-byte value adds 7 more.
        // m_Name must be set, and m_Value too for subtype 2, or the length access throws
        // NullPointerException.
        int temp = CalcHeaderSize() + 12 + this.m_Name.length;
        if (this.m_iSubType == 2)
        {
            temp = temp + 4 + this.m_Value.length;
        }
        this.m_iSize = temp;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Flags);
        Writenuint32(outfile, this.m_Reserved);
        WriteOctetString(outfile, this.m_Name);
        if (this.m_iSubType == 2)
        {
            WriteOctetString(outfile, this.m_Value);
        }
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        this.m_Flags = Readnuint32(infile);
        this.m_Reserved = Readnuint32(infile);
        this.m_Name = ReadByteArray(infile);
        if (this.m_iSubType == 2)
        {
            this.m_Value = ReadByteArray(infile);
        }
    }
}
