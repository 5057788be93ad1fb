/*
 * Represents a registry value entry of AOT type 0x05: flags, a value type, a key path, a value
 * name and raw data bytes. The data is carried on the stream only for subtype 1; for other
 * subtypes it is neither written nor read and becomes an empty array on Read. Read also drops one
 * trailing zero byte from the data for value types 2, 4 and 6. Helper methods decode the data as a
 * string or as a big-endian int and set it from a string, an int or raw bytes.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class RegValueEntry extends Entry
{
	/*
	 * Variables
	 */
	public int m_Flags, m_ValueType;
	public String m_Key, m_Name;
	public byte[] m_Data;

	/*
	 * Methods
	 */
	public int getFlags() { return m_Flags; }

	/**
	 * Copies the base entry fields; the body fields are filled later by Read.
	 */
	public RegValueEntry(Entry entry)
	throws java.io.IOException
	{
		super(entry);
		if(entry.m_iType!=0x05)
				throw new IOException("INVALID AOT TYPE");
		// Keeps m_Data non-null so the string helpers and Write can use it before Read runs.
		if(m_Data == null)
			m_Data = new byte[0];
	}

//	**********************************************************************
//	Name:    RegValueEntry(constructor)
//	**********************************************************************
	public RegValueEntry(int subType, String key, String name, int flags)
	{
		// m_ValueType is not a parameter and stays 0 until set directly or read.
		m_iType = 0x05;
		m_iSubType = subType;
		m_Key = key;
		m_Name = name;
		m_Data = new byte[0];
		m_Flags = flags;
	}

//	**********************************************************************
//	Name:    toString(RegValueEntry )
//	**********************************************************************
	public String toString()
	{
		String s = new String(super.toString() + ";" + m_Flags + ";" 
													+ m_Key + ";"
													+ m_Name + ";" 
													+ getDataString());
		return s;
	}

//	**********************************************************************
//	Name:    toPrintStream(RegValueEntry )
//	**********************************************************************
	public void toPrintStream(PrintStream ps)
	{
		super.toPrintStream(ps);
		ps.println("Flags = " + m_Flags);
		ps.println("Key = " + m_Key);
		ps.println("Name = " + m_Name);
		ps.println("Data = " + getDataString());
	}


	/**
	 * Decodes every data byte with the platform default charset; zero bytes remain in the result
	 * as NUL characters.
	 */
	public String getDataString() { return new String(m_Data); }


	// Big-endian value of the first (up to) four data bytes
	public int getDataInt()
	{
		// Shifts start from the top byte even when fewer than four bytes exist, so short data is
		// left-aligned: {0x01, 0x02} gives 0x01000000 | 0x00020000 = 0x01020000. Empty data gives
		// 0.
		int value = 0;
		for(int i = 0; (i < 4) && (i < m_Data.length); i++)
		{
			value |= (m_Data[i] & 0xFF) << ((3 - i) * 8);
		}
		return value;
	}

	/**
	 * Same decoding as getDataString; separators between the strings are kept as NUL characters.
	 */
	public String getDataMultiString() { return new String(m_Data); }

	public void setData(String s) { m_Data = s.getBytes(); }

	/**
	 * Stores the int as four big-endian bytes, so 0x12345678 becomes 12 34 56 78 and getDataInt
	 * returns the same value.
	 */
	public void setData(int i)
	{
		m_Data = new byte[4];
		for(int j = 0; j < 4; j++)
		{
			m_Data[3 - j] = (byte)(i >> (j * 8));
		}
	}

	public void setData(byte[] data)
	{
		// A null argument becomes an empty array, keeping m_Data non-null.
		if(data != null)
		{
			m_Data = data;
		}
		else
		{
			m_Data = new byte[0];
		}
	}

	public void Write(DataOutputStream ostream) throws IOException
	{
		byte[] tmp1 = m_Key.getBytes();
		byte[] tmp2 = m_Name.getBytes();
		// 12 counts flags, value type and the key's 4-byte length part; the name adds 4 more. For
		// subtype 1 the data adds its own 4-byte length part plus its length, e.g. 4 data bytes
		// add 8.
		int i = CalcHeaderSize() + (12 + tmp1.length + 4 + tmp2.length);
		if (m_iSubType == 1)
			i += 4 + m_Data.length;
		m_iSize = i;
		super.Write(ostream);

		Writenuint32(ostream, m_Flags);
		Writenuint32(ostream, m_ValueType);
		WriteOctetString(ostream, tmp1);
		WriteOctetString(ostream, tmp2);
		// This test must match the one in the size calculation above and the one in Read, or the
		// declared size and the stream disagree.
		if (m_iSubType == 1)
			WriteByteArray(ostream, m_Data);
	}

//	**********************************************************************
//	Name:    read(RegValueEntry )
//	**********************************************************************
	public void Read(DataInputStream reader) throws IOException
	{
		m_Flags = Readnuint32(reader);
		m_ValueType = Readnuint32(reader);
		m_Key = ReadOctetString(reader);
		m_Name = ReadOctetString(reader);
		// For subtypes other than 1 the data is not on the stream, so it is reset to empty and not
		// left from an earlier value.
		if (m_iSubType == 1)
			m_Data = ReadByteArray(reader);
		else
			m_Data = new byte[0];
// remove null term
		switch (m_ValueType)
		{
			case 4:
			case 2:
			case 6:
				// Removes exactly one trailing zero: {'a', 'b', 0} becomes {'a', 'b'}, and {'a',
				// 0, 0} keeps one zero. Other value types keep their data unchanged.
				if(m_Data != null && m_Data.length > 0 && m_Data[m_Data.length - 1] == 0x00)
				{
					byte[] bytes = new byte[m_Data.length - 1];
					for(int i = 0; i < bytes.length; i++)
					{
						bytes[i] = m_Data[i];
					}
					m_Data = bytes;
				}
			break;
			
   		}            
	}
}
