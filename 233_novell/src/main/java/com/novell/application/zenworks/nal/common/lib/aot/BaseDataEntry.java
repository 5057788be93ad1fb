/*
 * Entry of type 17 that carries an opaque byte array after the header; a 5-byte value, for
 * example, gives a size of 12 + 4 + 5 = 21.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BaseDataEntry extends Entry
{
	public byte[] m_Value; /* Value */
	
	public void Read(DataInputStream in) throws IOException
	{
		m_Value = ReadByteArray(in);
	}
	
	public void Write(DataOutputStream out) throws IOException
	{
		m_iSize = CalcHeaderSize() +
				4 +
				m_Value.length;
		super.Write(out);
		WriteByteArray(out, m_Value);
	}
	
	public BaseDataEntry(int SubType, byte[] Value)
	{
		super(17, SubType, 0);
		m_Value = Value;
	}

    public BaseDataEntry(Entry entry) throws IOException 
    {
    	super(entry);
	    // The header is copied first, and any header whose type is not 17 is rejected with
	    // IOException.
	    if (entry.m_iType != 17) {
	        throw new IOException("INVALID CMF TYPE");
	    }
    }
}
