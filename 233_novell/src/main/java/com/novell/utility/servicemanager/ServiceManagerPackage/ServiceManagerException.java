package com.novell.utility.servicemanager.ServiceManagerPackage;

/**
 * Exception carrying an optional msg string; msg stays null when built with the no-argument
 * constructor.
 */
final public class ServiceManagerException extends org.omg.CORBA.UserException
{
  public String msg = null;
  public ServiceManagerException () { }
  public ServiceManagerException (String _msg) { msg = _msg; }
  /**
   * The exception's name and its msg, as the manager gave it.
   */
  public String toString () 
  {
    return getClass().getName() + ": " + msg;
  }

}
