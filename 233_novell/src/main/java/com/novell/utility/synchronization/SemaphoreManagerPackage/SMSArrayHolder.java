/*
 * Wraps a Semaphore array as a CORBA Streamable so that it can be passed as an out or inout
 * argument. Reading, writing and the type are all handled by SMSArrayHelper.
 */
package com.novell.utility.synchronization.SemaphoreManagerPackage;

import com.novell.utility.synchronization.Semaphore;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Array of Semaphores

 */
public final class SMSArrayHolder implements Streamable
{
  public Semaphore[] value;

  public SMSArrayHolder() {}
  public SMSArrayHolder(Semaphore[] _value)
  {
    value = _value;
  }

  public void _read(InputStream in)
  {
    // Replaces value with a newly read array rather than filling the old one.
    value = SMSArrayHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    SMSArrayHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return SMSArrayHelper.type();
  }
}
