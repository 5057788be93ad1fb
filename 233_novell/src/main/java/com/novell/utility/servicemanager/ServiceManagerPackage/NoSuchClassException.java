package com.novell.utility.servicemanager.ServiceManagerPackage;

/**
 * Exception carrying an optional msg string, null unless given to the constructor.
 */
final public class NoSuchClassException extends org.omg.CORBA.UserException
{
  public String msg = null;
  public NoSuchClassException () { }
  public NoSuchClassException (String _msg) { msg = _msg; }
  /**
   * Formats through an Any built by the helper, so the text is whatever the Any's toString gives.
   */
  public String toString () 
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    NoSuchClassExceptionHelper.insert(any, this);
    return any.toString();
  }

}
