package com.novell.utility.servicemanager.ServiceManagerPackage;

/**
 * Holds a ServiceManagerException for Streamable-based passing. _read swaps in a newly decoded
 * instance, and _write and _type forward to ServiceManagerExceptionHelper, so all three use the
 * same wire format.
 */
final public class ServiceManagerExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public ServiceManagerException value = null;

  public ServiceManagerExceptionHolder ()
  {
  }

  public ServiceManagerExceptionHolder (ServiceManagerException initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ServiceManagerExceptionHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ServiceManagerExceptionHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServiceManagerExceptionHelper.type();
  }

}
