/*
 * Represents a name/value macro entry of AOT type 0x0A. Write fixes the byte size from the encoded
 * name and value, writes the base entry, then the two strings; Read fills the two strings back in
 * that same order. The copy constructor takes an already-read base entry and checks its type
 * before Read fills the strings.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MacroEntry extends Entry
{
	/*
	 * Variables
	 */
	public String m_Name = "";
	public String m_Value = "";

	/*
	 * Methods
	 */
	public MacroEntry()
	{
		m_iType = 0x0A;
		m_iSubType = 0x01;
		m_iSize = 0x00;
	}

	public MacroEntry(Entry entry) throws java.io.IOException
	{
		super(entry);
		// Only type 0x0A is accepted; the subtype is not checked.
		if(entry.m_iType!=0x0A)throw new IOException("INVALID AOT TYPE");
	}

	/**
	 * m_iSize is left at its default here; Write recomputes it from the actual string bytes.
	 */
	public MacroEntry(String name, String value)
	{
		m_iType = 0x0A;
		m_iSubType = 0x01;
		m_Name = name;
		m_Value = value;
	}

//	**********************************************************************
//	Name:    toString(MacroEntry )
//	**********************************************************************
	public String toString()
	{
		String retval = new String(super.toString() + ";" + m_Name + ";"
				+ m_Value);
		return retval;
	}

	
	public void Write(DataOutputStream ostream) throws IOException
	{
		byte[] tmp1 = m_Name.getBytes();
		byte[] tmp2 = m_Value.getBytes();
		// Strings are measured as encoded bytes with the platform default charset, not as
		// characters, so a non-ASCII name can add more than one byte per character. Example: name
		// "PATH" (4 bytes) and value "C:\" (3 bytes) give header + 4 + 4 + 4 + 3 = header + 15.
		m_iSize = CalcHeaderSize() + (4 + tmp1.length + 4 + tmp2.length);
		
		// m_iSize is assigned above so that it is already current when super.Write runs.
		super.Write(ostream);
		WriteOctetString(ostream, tmp1);
		WriteOctetString(ostream, tmp2);
	}

	/**
	 * Reads only the two strings after the base part, name first, matching the order Write emits
	 * them.
	 */
	public void Read(DataInputStream reader) throws IOException
	{
		m_Name = ReadOctetString(reader);
		m_Value = ReadOctetString(reader);
	}
}
