/*
 * Streamable holder for a SemaphoreManager reference passed as an out or inout value; every
 * operation delegates to SemaphoreManagerHelper.
 */
package com.novell.utility.synchronization;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SemaphoreManagerHolder implements Streamable {
	/**
	 * Null after the no-argument constructor until assigned or read from a stream.
	 */
	public SemaphoreManager value;
	public SemaphoreManagerHolder()
	{
	}
	
	public SemaphoreManagerHolder(SemaphoreManager sm)
	{
		value = sm;
	}
	
	public void _read(InputStream input)
	{
		value = SemaphoreManagerHelper.read(input);
	}
	
	public void _write(OutputStream output)
	{
		SemaphoreManagerHelper.write(output, value);
	}
	
	public TypeCode _type()
	{
		return SemaphoreManagerHelper.type();
	}
}
