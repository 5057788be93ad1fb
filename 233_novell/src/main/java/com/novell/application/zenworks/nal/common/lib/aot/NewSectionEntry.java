package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/*
	unint32	iFlags			//	Entry flags.
	char	*pszFile		//	String of filename to modify.
	char	*pszSection		//	String of section to create.
*/


public class NewSectionEntry extends Entry
{
	/*
	 * Variables
	 */
    public int m_Flags;
	public byte[] m_File, m_Section;

	/*
	 * Methods
	 */
	public NewSectionEntry()
	{
		// Type 0x17 with subtype 0x01; m_File and m_Section stay null until set, and Write needs
		// both non-null.
		super(0x17, 0x01, 0x00);
	}

	/*
	 * Copies the entry and makes sure it is a NewSectionEntry.
	 */
	public NewSectionEntry(Entry entry ) throws java.io.IOException
	{
		super(entry);
		if(entry.m_iType!=0x17)
			throw new IOException("INVALID AOT TYPE");
	}

	public NewSectionEntry(int subType, int flags, byte[] file,
								byte[] section) 
	{
		super(0x17, subType, 0x00);
		m_Flags = flags;
		m_File = file;
		m_Section = section;

	}

	/*
	 * String representation of the entry
	 */
	public String toString()
	{
		// Byte arrays are appended by reference, not as text.
		String retval = new String(super.toString() + ";" + m_Flags
							+ ";" + m_File + ";" + m_Section);
		return retval;
	}

	
	public void Write(DataOutputStream ostream) throws IOException
	{
		// 8 covers the 4-byte flags plus the file string's 4-byte length prefix; the 4 is the
		// section's prefix.
		m_iSize = CalcHeaderSize() + (8 + m_File.length + 4 + m_Section.length);
		super.Write(ostream);
		Writenuint32(ostream, m_Flags);
		WriteOctetString(ostream, m_File);
		WriteOctetString(ostream, m_Section);		
	}

	public void Read(DataInputStream reader) throws IOException
	{
		m_Flags = Readnuint32(reader);
		m_File = ReadByteArray(reader);
		m_Section = ReadByteArray(reader);
	}
}
