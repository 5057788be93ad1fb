/*
 * Wraps one ServiceData so it can be passed as a CORBA out or inout parameter; _read, _write and
 * _type all delegate to ServiceDataHelper.
 */
package com.novell.utility.servicemanager;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServiceDataHolder implements Streamable
{
  public ServiceData value = null;

  public ServiceDataHolder ()
  {
  }

  public ServiceDataHolder (ServiceData initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ServiceDataHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ServiceDataHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ServiceDataHelper.type ();
  }

}
