/*
 * Wraps a ServiceData array so it can be passed as a CORBA out or inout parameter; _read, _write
 * and _type all delegate to ServiceListHelper.
 */
package com.novell.utility.servicemanager;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServiceListHolder implements Streamable
{
  public ServiceData value[] = null;

  public ServiceListHolder ()
  {
  }

  public ServiceListHolder (ServiceData[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ServiceListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ServiceListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ServiceListHelper.type ();
  }

}
