/*
 * Holds one AOT record of type 6 with a flags word and a key byte string. An instance is built
 * empty with subtype 0, from both fields, or from an already read Entry of type 6 whose body Read
 * then fills, in the order Write emits.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class KeyEntry extends Entry
{
    public int m_Flags;
    public byte[] m_Key;

    public KeyEntry()
    {
        super(6, 0, 0);
    }

    /**
     * Rejects a copied header whose type is not 6 with IOException.
     */
    public KeyEntry(Entry entry) throws IOException
    {
        super(entry);
        if (entry.m_iType != 6)
        {
            throw new IOException("INVALID AOT TYPE");
        }
    }

    public KeyEntry(int iSubType, int Flags, byte[] Key)
    {
        super(6, iSubType, 0);
        this.m_Flags = Flags;
        this.m_Key = Key;
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public String toString()
    {
        StringBuffer sb = new StringBuffer(String.valueOf(super.toString()));
        sb.append(";").append(this.m_Flags).append(";").append(this.m_Key);
        return new String(sb);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Write(DataOutputStream outfile) throws IOException
    {
        // 4 for flags plus 4 and the key length, so a 16-byte key gives header + 24. m_Key must be
        // set, or this throws NullPointerException.
        this.m_iSize = CalcHeaderSize() + 8 + this.m_Key.length;
        super.Write(outfile);
        Writenuint32(outfile, this.m_Flags);
        WriteOctetString(outfile, this.m_Key);
    }

    @Override // com.novell.application.zenworks.nal.common.lib.aot.Entry
    public void Read(DataInputStream infile) throws IOException
    {
        // Flags first, then the key string, the same order Write uses.
        this.m_Flags = Readnuint32(infile);
        this.m_Key = ReadByteArray(infile);
    }
}
