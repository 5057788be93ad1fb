/*
 * Holds one AOT record of type 3: a flags word and three byte strings for file, section and
 * identifier, plus a value byte string only for subtypes 1 and 2. An instance is built empty with
 * subtype 0, from field values, or from an already read Entry of type 3 whose body Read then
 * fills. Write, its size sum and Read apply the same subtype test, so all three must change
 * together.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IdentEntry extends Entry
{
    public int m_Flags;
    public byte[] m_File;
    public byte[] m_Section;
    public byte[] m_Identifier;
    public byte[] m_Value;

    public IdentEntry()
    {
        super(3, 0, 0);
    }

    /**
     * Only a header of type 3 is accepted, and anything else raises IOException before the body is
     * read.
     */
    public IdentEntry(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 3)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public IdentEntry(int iSubType, int Flags, byte[] File, byte[] Section, byte[] Identifier, byte[] Value)
    {
        super(3, iSubType, 0);
        this.m_Flags = Flags;
        this.m_File = File;
        this.m_Section = Section;
        this.m_Identifier = Identifier;
        this.m_Value = Value;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        // Byte strings are turned into text with the platform default charset; m_Value is null for
        // other subtypes, and a missing string is shown as "null".
        sb.append(";").append(this.m_Flags).append(";").append(this.m_File == null ? "null" : new String(this.m_File));
        sb.append(";").append(this.m_Section == null ? "null" : new String(this.m_Section)).append(";").append(this.m_Identifier == null ? "null" : new String(this.m_Identifier));
        sb.append(";").append(this.m_Value == null ? "null" : new String(this.m_Value));
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // The 8 covers the flags word plus 4 for the file string, and each later string adds 4
        // plus its length. File 4, section 3 and identifier 5 bytes give header + 12 + 4 + 3 + 4 +
        // 5 = header + 28, and subtype 1 or 2 with a 2-byte value adds 6. File, section and
        // identifier must all be set.
        int temp = CalcHeaderSize() + 8 + this.m_File.length + 4 + this.m_Section.length + 4 + this.m_Identifier.length;
        if (this.m_iSubType == 1 || this.m_iSubType == 2)
        {
            temp = temp + 4 + this.m_Value.length;
        }
        this.m_iSize = temp;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Flags);
        WriteOctetString(outfile, this.m_File);
        WriteOctetString(outfile, this.m_Section);
        WriteOctetString(outfile, this.m_Identifier);
        // Uses the same subtype test as the size sum, so the size always matches what is written.
        if (this.m_iSubType == 1 || this.m_iSubType == 2)
        {
            WriteOctetString(outfile, this.m_Value);
        }
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        this.m_Flags = Readnuint32(infile);
        this.m_File = ReadByteArray(infile);
        this.m_Section = ReadByteArray(infile);
        this.m_Identifier = ReadByteArray(infile);
        // The subtype decides whether a fourth string is present in the stream.
        if (this.m_iSubType == 1 || this.m_iSubType == 2)
        {
            this.m_Value = ReadByteArray(infile);
        }
    }
}
