/*
 * Holds one AOT record of type 36: flags, reserved and a registry type word, then a key byte
 * string. A value byte string follows for subtypes 2 and 3, and a data byte string follows for
 * subtype 3 only. The subtype therefore decides how many strings follow, and the size sum, Write
 * and Read all branch on it the same way. An instance is built empty with subtype 0, from field
 * values, or from an already read Entry of type 36 whose body Read then fills.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FilterRegistryEntry extends Entry
{
    public int m_Flags;
    public int m_Reserved;
    public int m_RegType;
    public byte[] m_Key;
    public byte[] m_Value;
    public byte[] m_Data;

    public FilterRegistryEntry()
    {
        super(36, 0, 0);
    }

    public FilterRegistryEntry(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 36)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public FilterRegistryEntry(int iSubType, int Flags, int Reserved, int RegType, byte[] Key, byte[] Value, byte[] Data)
    {
        super(36, iSubType, 0);
        this.m_Flags = Flags;
        this.m_Reserved = Reserved;
        this.m_RegType = RegType;
        this.m_Key = Key;
        this.m_Value = Value;
        this.m_Data = Data;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Flags).append(";").append(this.m_Reserved).append(";").append(this.m_RegType);
        sb.append(";").append(this.m_Key).append(";").append(this.m_Value).append(";").append(this.m_Data);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // The base body is three words (12) plus 4 and the key length. Subtype 2 adds 4 plus the
        // value length, and subtype 3 adds that plus 4 and the data length. With a 6-byte key, a
        // 2-byte value and 8-byte data, subtype 3 gives header + 22 + 6 + 12 = header + 40.
        int temp = CalcHeaderSize() + 16 + this.m_Key.length;
        if (this.m_iSubType == 2 || this.m_iSubType == 3)
        {
            temp = temp + 4 + this.m_Value.length;
            if (this.m_iSubType == 3)
            {
                temp = temp + 4 + this.m_Data.length;
            }
        }
        this.m_iSize = temp;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Flags);
        Writenuint32(outfile, this.m_Reserved);
        Writenuint32(outfile, this.m_RegType);
        WriteOctetString(outfile, this.m_Key);
        // Strings are written under the same subtype tests as the size sum, so the size matches
        // the bytes written. m_Value must be set for subtype 2 or 3, and m_Data for subtype 3.
        if (this.m_iSubType == 2 || this.m_iSubType == 3)
        {
            WriteOctetString(outfile, this.m_Value);
            if (this.m_iSubType == 3)
            {
                WriteOctetString(outfile, this.m_Data);
            }
        }
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        this.m_Flags = Readnuint32(infile);
        this.m_Reserved = Readnuint32(infile);
        this.m_RegType = Readnuint32(infile);
        this.m_Key = ReadByteArray(infile);
        // The subtype already copied from the header tells how many strings follow. For other
        // subtypes, m_Value and m_Data are left as they were.
        if (this.m_iSubType == 2 || this.m_iSubType == 3)
        {
            this.m_Value = ReadByteArray(infile);
            if (this.m_iSubType == 3)
            {
                this.m_Data = ReadByteArray(infile);
            }
        }
    }
}
