/*
 * Represents a registry key entry of AOT type 0x06: flags plus a key name. Entries are built
 * directly from a name, subtype and flags, or copied from an already-read base entry whose body
 * Read then fills. Write sets the byte size and emits base, flags and name in the order Read
 * expects; toString and toPrintStream extend the base rendering.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class RegKeyEntry extends Entry
{
	/*
	 * Variables
	 */
	public int m_Flags;
	public String m_Name;

	/*
	 * Methods
	 */
	public RegKeyEntry(Entry entry)
	throws java.io.IOException
	{
		// Copies the base entry fields; m_Flags and m_Name stay unset until Read is called.
		super(entry);
		if(entry.m_iType!=0x06)
				throw new IOException("INVALID AOT TYPE");
	}
//	**********************************************************************
//	Name:    RegKeyEntry(constructor)
//	**********************************************************************
	public RegKeyEntry(String name, int subType, int flags)
	{
		// m_iSize is not set here; Write computes it from the name's bytes.
		m_iType = 0x06;
		m_iSubType = subType;
		m_Name = name;
		m_Flags = flags;
	}

//	**********************************************************************
//	Name:    toString(RegKeyEntry )
//	**********************************************************************
	public String toString()
	{
		String s = new String(super.toString() + ";" + m_Flags + ";" 
													+ m_Name);
		return s;
	}

//	**********************************************************************
//	Name:    toPrintStream(RegKeyEntry )
//	**********************************************************************
	public void toPrintStream(PrintStream ps)
	{
		// Prints the base entry's lines first, then this entry's two lines.
		super.toPrintStream(ps);
		ps.println("Flags = " + m_Flags);
		ps.println("Key = " + m_Name);
	}

//	**********************************************************************
//	Name:    read(RegKeyEntry )
//	**********************************************************************
	public void Read(DataInputStream reader) throws IOException
	{
		// Flags come before the name, matching Write.
		m_Flags = Readnuint32(reader);
		m_Name = ReadOctetString(reader);
	}
	
	public void Write(DataOutputStream ostream) throws IOException
	{
		byte[] tmp1 = m_Name.getBytes();
		// 4 for flags plus 4 for the name's length part plus the name bytes; a key "Software" (8
		// bytes) gives header + 16.
		m_iSize = CalcHeaderSize() + (4 + 4 + tmp1.length);

		super.Write(ostream);
		Writenuint32(ostream, m_Flags);
		WriteOctetString(ostream, tmp1);
	}
}
