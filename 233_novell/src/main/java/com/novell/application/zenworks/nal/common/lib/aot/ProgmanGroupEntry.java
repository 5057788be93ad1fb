package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/*
	unint32	iFlags			//	Entry flags.
	char	*pszGroupName		//	String of Progman Group name.
*/


public class ProgmanGroupEntry extends Entry
{
	/*
	 * Variables
	 */
    public int m_Flags;
	public byte[] m_GroupName;

	/*
	 * Methods
	 */
	public ProgmanGroupEntry()
	{
		// Type 0x16 with subtype 0; m_GroupName stays null until set, and Write needs it non-null.
		super(0x16, 0, 0x00);
	}

	/*
	 * Copies the entry and makes sure it is a ProgmanGroupEntry.
	 */
	public ProgmanGroupEntry(Entry entry ) throws java.io.IOException
	{
		super(entry);
		if(entry.m_iType!=0x16)// 22
			throw new IOException("INVALID AOT TYPE");
	}

	public ProgmanGroupEntry(int subType, int flags, byte[] groupName)
	{
		super(0x16, subType, 0x00);
		m_Flags = flags;
		m_GroupName = groupName;
	}

	/*
	 * String representation of the entry
	 */
	public String toString()
	{
		String retval = new String(super.toString() + ";" + m_Flags
							+ ";" + m_GroupName);
		return retval;
	}

	
	public void Write(DataOutputStream ostream) throws IOException
	{
		// 8 is the 4-byte flags plus the group name's 4-byte length prefix.
		m_iSize = CalcHeaderSize() + (8 + m_GroupName.length);
		super.Write(ostream);
		Writenuint32(ostream, m_Flags);
		WriteOctetString(ostream, m_GroupName);
	}

	public void Read(DataInputStream reader) throws IOException
	{
		m_Flags = Readnuint32(reader);
		m_GroupName = ReadByteArray(reader);
	}
}
