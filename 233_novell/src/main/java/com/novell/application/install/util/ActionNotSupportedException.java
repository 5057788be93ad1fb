package com.novell.application.install.util;

/**
 * This exception is thrown when a method that is not implemented for a given
 * class implementation is called.
 *
 */
public class ActionNotSupportedException extends InstallException
{
	 /**
	 * Constructs an ActionNotSupportedException with the specified detail message.
	 * A detail message is a String that describes this particular exception.
	 *
     * @param s The detailed message describing the reason for the exception.
     */
	public ActionNotSupportedException(String s)
	{
		// Passes the message unchanged to InstallException, so getMessage() returns it exactly as
		// given.
		super(s);
	}
}
