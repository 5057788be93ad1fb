package com.novell.utility.servicemanager.ServiceManagerPackage;

/**
 * Streamable wrapper for NoSuchClassException. Reading overwrites value with a new decoded object,
 * and writing and the TypeCode both come from NoSuchClassExceptionHelper.
 */
final public class NoSuchClassExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public NoSuchClassException value = null;

  public NoSuchClassExceptionHolder ()
  {
  }

  public NoSuchClassExceptionHolder (NoSuchClassException initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NoSuchClassExceptionHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NoSuchClassExceptionHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NoSuchClassExceptionHelper.type();
  }

}
