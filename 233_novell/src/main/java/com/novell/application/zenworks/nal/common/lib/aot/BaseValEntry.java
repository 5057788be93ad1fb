/*
 * Entry of type 8 that carries a single 32-bit value after the header, so its written size is
 * always 12 + 4 = 16 bytes.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BaseValEntry extends Entry
{
	public int m_Value; /* Value */
	
	public void Read(DataInputStream in) throws IOException
	{
		m_Value = Readnuint32(in);
	}
	
	public void Write(DataOutputStream out) throws IOException
	{
		m_iSize = CalcHeaderSize() +
				4;
		super.Write(out);
		Writenuint32(out, m_Value);
	}
	
	public BaseValEntry(int SubType, int Value)
	{
		super(8, SubType, 0);
		m_Value = Value;
	}

    public BaseValEntry(Entry entry) throws IOException 
    {
    	super(entry);
	    // Any copied header whose type is not 8 is rejected with IOException.
	    if (entry.m_iType != 8) {
	        throw new IOException("INVALID CMF TYPE");
	    }
    }
}
