/*
 * Entry of type 7 that carries one string, stored as a length word followed by the string's
 * default-charset bytes.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BaseStrEntry extends Entry
{
	public String m_Value; /* Value */
	
	public String toString()
	{
		return new String(super.toString() +
				";" +
				m_Value);
	}

	public void Read(DataInputStream in) throws IOException
	{
		m_Value = ReadOctetString(in);
	}
	
	public void Write(DataOutputStream out) throws IOException
	{
		// The length counts encoded bytes, not characters, so a string with multibyte characters
		// adds more than its length; a 3-byte string gives 12 + 4 + 3 = 19.
		m_iSize = CalcHeaderSize() +
				4 +
				m_Value.getBytes().length;
		super.Write(out);
		WriteOctetString(out, m_Value.getBytes());
	}
	
	public BaseStrEntry(int SubType, String Value)
	{
		super(7, SubType, 0);
		m_Value = Value;
	}
	
  /*
   * Special preamble construction convertor from
   * base class pointer
   */
    public BaseStrEntry(Entry entry) throws IOException 
    {
    	super(entry);
	    if (entry.m_iType != 7) {
	        throw new IOException("INVALID CMF TYPE");
	    }
    }
}
