package com.novell.utility.servicemanager.ServiceManagerPackage;

/**
 * Exception carrying an optional msg string; msg stays null when built with the no-argument
 * constructor.
 */
final public class MethodNotFoundException extends org.omg.CORBA.UserException
{
  public String msg = null;
  public MethodNotFoundException () { }
  public MethodNotFoundException (String _msg) { msg = _msg; }
  /**
   * Formats through an Any built by the helper, so the text is whatever the Any's toString gives.
   */
  public String toString () 
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    MethodNotFoundExceptionHelper.insert(any, this);
    return any.toString();
  }

}
