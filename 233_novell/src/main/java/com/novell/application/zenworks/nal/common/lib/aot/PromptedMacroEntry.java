/*
 * Holds a macro whose value is prompted for, as AOT type 0x26: three 32-bit numbers (flags,
 * maximum string length, minimum disk space) and three strings (name, default value, prompt text).
 * Write computes the byte size from the encoded strings, writes the base entry, then the numbers
 * and strings; Read restores the same fields in the same order. The copy constructor checks the
 * base entry's type before Read fills the rest.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PromptedMacroEntry extends Entry
{
	/*
	 * Variables
	 */
	public int m_Flags, m_MaxStrLen, m_MinDiskSpace;
	public String m_Name = "";
	public String m_DefaultValue = "";
	public String m_PromptText = "";

	/*
	 * Methods
	 */
	public PromptedMacroEntry()
	{
		super(0x26, 0x00, 0x00);
	}

	public PromptedMacroEntry(Entry entry) throws java.io.IOException
	{
		super(entry);
		if(entry.m_iType!=0x26)throw new IOException("INVALID AOT TYPE");
	}

	/**
	 * This constructor takes the prompt text before the default value, while the stream carries
	 * the default value first; m_Flags is not a parameter and stays 0.
	 */
	public PromptedMacroEntry(int subType, String name, String promptText,
						String defaultValue, int minDiskSpace, int maxStrLen)
	{
		super(0x26, subType, 0x00);
		m_Name = name;
		m_PromptText = promptText;
		m_DefaultValue = defaultValue;
		m_MinDiskSpace = minDiskSpace;
		m_MaxStrLen = maxStrLen;
	}

//	**********************************************************************
//	Name:    toString(PromptedMacroEntry )
//	**********************************************************************
	public String toString()
	{
		String retval = new String(super.toString() + ";" + m_Flags + ";"
									+ m_MaxStrLen + ";" + m_MinDiskSpace + ";" 
									+ m_Name + ";" + m_DefaultValue + ";"
									+ m_PromptText );
		return retval;
	}

	
	public void Write(DataOutputStream ostream) throws IOException
	{
		byte[] tmp1 = m_Name.getBytes();
		byte[] tmp2 = m_DefaultValue.getBytes();
		byte[] tmp3 = m_PromptText.getBytes();
		// 16 counts the three 32-bit numbers (12 bytes) plus the first string's 4-byte length
		// part; each later string adds another 4. Example: name "X", default "ab" and an empty
		// prompt give header + 16 + 1 + 4 + 2 + 4 + 0 = header + 27.
		m_iSize = CalcHeaderSize() + (16 + tmp1.length + 4 + tmp2.length + 4 + tmp3.length);
		
		super.Write(ostream);

		// Numbers go out in the order flags, maximum length, minimum disk space, which is not the
		// constructor's parameter order; Read must keep this order.
		Writenuint32(ostream, m_Flags);
		Writenuint32(ostream, m_MaxStrLen);
		Writenuint32(ostream, m_MinDiskSpace);
		WriteOctetString(ostream, tmp1);
		WriteOctetString(ostream, tmp2);
		WriteOctetString(ostream, tmp3);
	}

	public void Read(DataInputStream reader) throws IOException
	{
		m_Flags = Readnuint32(reader);
		m_MaxStrLen = Readnuint32(reader);
		m_MinDiskSpace = Readnuint32(reader);
		// Strings are read as name, default value, prompt text, the same order Write uses.
		m_Name = ReadOctetString(reader);
		m_DefaultValue = ReadOctetString(reader);
		m_PromptText = ReadOctetString(reader);
	}
}
