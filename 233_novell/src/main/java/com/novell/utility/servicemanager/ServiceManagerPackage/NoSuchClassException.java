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
   * The exception's name and its msg, as the manager gave it.
   */
  public String toString () 
  {
    return getClass().getName() + ": " + msg;
  }

}
