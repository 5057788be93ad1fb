/*
 * Streamable holder for a Semaphore reference used as an out or inout value; reading, writing and
 * the TypeCode all come from SemaphoreHelper.
 */
package com.novell.utility.synchronization;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SemaphoreHolder
	implements Streamable
{

	/**
	 * Null until set by the constructor or _read.
	 */
	public Semaphore value;

	public SemaphoreHolder()
	{
	}

	public SemaphoreHolder(Semaphore s)
	{
		value = s;
	}

	public void _read(InputStream input)
	{
		value = SemaphoreHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		SemaphoreHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return SemaphoreHelper.type();
	}
}
