/*
 * Entry of type 1 that holds flags plus source and target byte strings, where the subtype decides
 * which strings are present. Subtype 2 stores only the target, and subtype 1 stores both.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FileEntry extends Entry
{
	public int m_Flags; /* Creation flags */
	public byte[] m_SourceFile; /* Source file */
	public byte[] m_TargetFile; /* Destination file */

  /*
   * Default construction for reading of AOT files
   */
	public FileEntry()
	{
		super(1, 0, 0);
	}

  /*
   * Special preamble construction convertor from
   * base class pointer
   */
    public FileEntry(Entry entry) throws IOException 
    {
    	super(entry);
	    if (entry.m_iType != 1) {
	        throw new IOException("INVALID AOT TYPE");
	    }
    }

	public FileEntry(int in_SubType, int Flags, byte[] SourceFile, byte[] TargetFile)
	{
		super(1, in_SubType, 0);
		m_Flags = Flags;
		m_SourceFile = SourceFile;
		m_TargetFile = TargetFile;
	}
	
	public String toString()
	{
		return new String(super.toString() +
			";" +
			m_Flags +
			";" +
			m_SourceFile +
			";" +
			m_TargetFile);
	}

	public void Write(DataOutputStream out) throws IOException
	{
		byte[] sf=m_SourceFile; 
		byte[] tf=m_TargetFile;
		
		// The size counts only what is written for subtype 2; a 10-byte target, for example, gives
		// 12 + 4 + 4 + 10 = 30. Subtype 1 adds 4 plus the source length.
		if (m_iSubType == 2)
		{
			m_iSize = CalcHeaderSize() +
			4 + /* Flags */
			4 + tf.length;
		}
		else
		{
			m_iSize = CalcHeaderSize() +
			4 + /* Flags */
			4 + sf.length +
			4 + tf.length;
		}
		super.Write(out);

		Writenuint32(out, m_Flags);
		if (m_iSubType == 2)
		{
			WriteOctetString(out, tf);
		}
		else if (m_iSubType == 1)
		{
			WriteOctetString(out, sf);
			WriteOctetString(out, tf);
		}
	}

	/**
	 * Reads only the payload, after the header. The subtype taken from the header decides which
	 * fields follow the flags, and any other subtype leaves both arrays untouched.
	 */
	public void Read(DataInputStream in) throws IOException
	{
		m_Flags = Readnuint32(in);
		if (m_iSubType == 2)
		{
			m_TargetFile = ReadByteArray(in);
		}
		else if (m_iSubType == 1)
		{
			m_SourceFile = ReadByteArray(in);
			m_TargetFile = ReadByteArray(in);
		}
	}
}
