/*
 * Entry of type 32 with three 32-bit words (flags, reserved and value) followed by a
 * length-prefixed disk name. This is the layout the type 32 case of Entry.Skip expects.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FilterDiskEntry extends Entry
{
	public int m_Flags; /* Creation flags */
	public int m_Reserved;
	public int m_Value;
	public byte[] m_Disk; /* disk name */

  /*
   * Default construction for reading of AOT files
   */
	public FilterDiskEntry()
	{
		// Unlike the other default constructors shown, this one defaults the subtype to 1 rather
		// than 0.
		super(32, 1, 0);
	}

  /*
   * Special preamble construction convertor from
   * base class pointer
   */
    public FilterDiskEntry(Entry entry) throws IOException 
    {
    	super(entry);
	    if (entry.m_iType != 32) {
	        throw new IOException("INVALID AOT TYPE");
	    }
    }

	public FilterDiskEntry(int SubType, int Flags, int Reserved, int Value, byte[] Disk)
	{
		super(32, SubType, 0);
		m_Flags = Flags;
		m_Reserved = Reserved;
		m_Value = Value;
		m_Disk = Disk;
	}
	
	public String toString()
	{
		return new String(super.toString() +
			";" +
			m_Flags +
			";" +
			m_Reserved +
			";" +
			m_Value +
			";" +
			m_Disk);
	}

	public void Write(DataOutputStream out) throws IOException
	{
		// The fixed part is 12 header bytes, three words and a length word, so a 5-byte disk name
		// gives 12 + 4 + 4 + 4 + 4 + 5 = 33.
		m_iSize = CalcHeaderSize() +
			4 + /* Flags */
			4 +
			4 +
			4 + m_Disk.length;

		super.Write(out);

		Writenuint32(out, m_Flags);
		Writenuint32(out, m_Reserved);
		Writenuint32(out, m_Value);
		WriteOctetString(out, m_Disk);
	}

	/**
	 * Reads the fields in the same order Write emits them.
	 */
	public void Read(DataInputStream in) throws IOException
	{
		m_Flags = Readnuint32(in);
		m_Reserved = Readnuint32(in);
		m_Value = Readnuint32(in);
		m_Disk = ReadByteArray(in);
	}
}
