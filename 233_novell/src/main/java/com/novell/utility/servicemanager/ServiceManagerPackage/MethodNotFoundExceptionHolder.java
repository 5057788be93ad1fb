package com.novell.utility.servicemanager.ServiceManagerPackage;

/**
 * Wraps a MethodNotFoundException so it can travel where a Streamable is required. _read replaces
 * value with a freshly decoded instance, while _write and _type delegate to
 * MethodNotFoundExceptionHelper.
 */
final public class MethodNotFoundExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public MethodNotFoundException value = null;

  public MethodNotFoundExceptionHolder ()
  {
  }

  public MethodNotFoundExceptionHolder (MethodNotFoundException initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MethodNotFoundExceptionHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MethodNotFoundExceptionHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MethodNotFoundExceptionHelper.type();
  }

}
