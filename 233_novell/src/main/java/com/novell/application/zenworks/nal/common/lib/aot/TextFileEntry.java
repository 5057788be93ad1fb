/*
 * Represents a text-file edit entry of AOT type 0x15: flags, a file name, a search string and, for
 * subtypes 0x04 to 0x0A, a replacement string, all held as raw bytes. Write computes the size,
 * writes the base entry, the flags and the strings; Read restores them in the same order.
 * ReadWithOutFlags reads the same body without the leading flags word. The same subtype test
 * appears in Write (twice), Read and ReadWithOutFlags and must stay identical in all four places.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TextFileEntry extends Entry
{
	/*
	 * Variables
	 */
	public int m_Flags;
	/**
	 * Byte arrays are written as given, with no charset conversion; m_NewString is only used for
	 * subtypes 0x04 through 0x0A.
	 */
	public byte[] m_File, m_String, m_NewString;

	/*
	 * Methods
	 */
	public TextFileEntry()
	{
		super(0x15, 0, 0x00);
	}

	/*
	 * Copies the entry and makes sure it is a TextFileEntry.
	 */
	public TextFileEntry(Entry entry ) throws java.io.IOException
	{
		super(entry);
		if(entry.m_iType!= 0x15) 
			throw new IOException("INVALID AOT TYPE");
	}

	/**
	 * Passes the type, subtype and third value straight to the base entry without checking the
	 * type.
	 */
	public TextFileEntry(int iType, int iSubType, int value)
	{
		super(iType,iSubType, value);
	}
	
  public TextFileEntry(int subType, int flags, byte[] file, byte[] str,
                       byte[] newStr)
  {
    super(0x15, subType, 0x00);
    m_Flags     = flags;
    m_File      = file;
    m_String    = str;
    m_NewString = newStr;
  }
  
	/*
	 * String representation of the entry
	 */
	public String toString()
	{
		String retval = new String(super.toString() + ";" + m_Flags
									+ ";" + m_File + ";" + m_String + ";" +
									m_NewString);
		return retval;
	}

	
	public void Write(DataOutputStream ostream) throws IOException
	{
		// 8 counts the flags and the file's 4-byte length part; the search string adds 4 more.
		// Example: an 8-byte file, 3-byte string, subtype 5 and 2-byte replacement give header + 8
		// + 8 + 4 + 3 + 4 + 2 = header + 29.
		int i = CalcHeaderSize() + (8 + m_File.length + 4 + m_String.length);
		// Subtypes 4 through 10 carry a replacement string; for any other subtype m_NewString is
		// not used and may be null.
		if(m_iSubType == 0x04 || m_iSubType == 0x05 || m_iSubType == 0x06
			|| m_iSubType == 0x07 || m_iSubType == 0x08
			|| m_iSubType == 0x09 || m_iSubType == 0x0A)
		{
			i += 4 + m_NewString.length;
		}
		m_iSize = i;
		
		super.Write(ostream);

		Writenuint32(ostream, m_Flags);
		WriteOctetString(ostream, m_File);
		WriteOctetString(ostream, m_String);
		if(m_iSubType == 0x04 || m_iSubType == 0x05 || m_iSubType == 0x06
			|| m_iSubType == 0x07 || m_iSubType == 0x08
			|| m_iSubType == 0x09 || m_iSubType == 0x0A)
		{
			WriteOctetString(ostream, m_NewString);
		}
	}

//	**********************************************************************
//	Name:    read(TextFileEntry )
//	**********************************************************************
	public void Read(DataInputStream reader) throws IOException
	{
		// For subtypes outside 4 to 10 m_NewString is not read and keeps whatever value it had
		// before.
		m_Flags = Readnuint32(reader);
		m_File = ReadByteArray(reader);
		m_String = ReadByteArray(reader);
		if(m_iSubType == 0x04 || m_iSubType == 0x05 || m_iSubType == 0x06
			|| m_iSubType == 0x07 || m_iSubType == 0x08
			|| m_iSubType == 0x09 || m_iSubType == 0x0A)
		{
			m_NewString = ReadByteArray(reader);
		}
	}

//	**********************************************************************
//	Name:    ReadWithOutFlags(TextFileEntry )
//	Reads the entry when the flags field is not present.
//	**********************************************************************
	public void ReadWithOutFlags(DataInputStream reader) throws IOException
	{
		// Leaves m_Flags unchanged, so it keeps its earlier value, or 0 on a new entry.
		m_File = ReadByteArray(reader);
		m_String = ReadByteArray(reader);
		if(m_iSubType == 0x04 || m_iSubType == 0x05 || m_iSubType == 0x06
			|| m_iSubType == 0x07 || m_iSubType == 0x08
			|| m_iSubType == 0x09 || m_iSubType == 0x0A)
		{
			m_NewString = ReadByteArray(reader);
		}
	}

}
