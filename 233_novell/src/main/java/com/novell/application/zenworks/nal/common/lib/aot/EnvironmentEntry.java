/*
 * Entry of type 24 for an environment variable. Both Write and Read use the same order: flags, a
 * separator-character word, then the name and the value as length-prefixed strings.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EnvironmentEntry extends Entry
{
	public int m_Flags; /* Creation flags */
	public int m_SepChar; /* Separator Character */
	public String m_Name; /* Environment variable name */
	public String m_Value; /* Environment variable value */

  /*
   * Default construction for reading of AOT files
   */
	public EnvironmentEntry()
	{
		super(24, 0, 0);
	}

  /*
   * Special preamble construction convertor from
   * base class pointer
   */
    public EnvironmentEntry(Entry entry) throws IOException 
    {
    	super(entry);
	    if (entry.m_iType != 24) {
	        throw new IOException("INVALID AOT TYPE");
	    }
    }

	public EnvironmentEntry(int SubType, int Flags, int SepChar, String Name, String Value)
	{
		super(24, SubType, 0);
		m_Flags = Flags;
		m_SepChar = SepChar;
		m_Name = Name;
		m_Value = Value;
	}

	public String toString()
	{
		return new String(super.toString() +
			";" +
			m_Flags +
			";" +
			m_SepChar +
			";" +
			m_Name +
			";" +
			m_Value);
	}

	public void Write(DataOutputStream out) throws IOException
	{
		byte[] nm = m_Name.getBytes();
		byte[] vl = m_Value.getBytes();
		
		// The name and value are encoded once with the default charset, so the size and the
		// written bytes agree. The name PATH with a 6-byte value, for example, gives 12 + 4 + 4 +
		// (4 + 4) + (4 + 6) = 38.
		m_iSize = CalcHeaderSize() +
			4 + /* Flags */
			4 + /* Separator */
			4 + nm.length +
			4 + vl.length;
		super.Write(out);

		Writenuint32(out, m_Flags);
		Writenuint32(out, m_SepChar);
		WriteOctetString(out, nm);
		WriteOctetString(out, vl);
	}

	/**
	 * The field order must match Write and the type 24 case of Entry.Skip.
	 */
	public void Read(DataInputStream in) throws IOException
	{
		m_Flags = Readnuint32(in);
		m_SepChar = Readnuint32(in);
		m_Name = ReadOctetString(in);
		m_Value = ReadOctetString(in);
	}
}
