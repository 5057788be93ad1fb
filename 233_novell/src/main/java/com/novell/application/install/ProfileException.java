package com.novell.application.install;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * The ProfileException class is a class that is used to carry a message out to the
 * end-user.
 */
public class ProfileException extends Exception
{
	/**
	 * The wrapped exception, or null when this was built from a message or with no arguments.
	 */
	Exception e;


	public ProfileException()
	{
		super();
	}

	public ProfileException(String message)
	{
		super(message);
	}

	public ProfileException(Exception e)
	{
		// The message names the wrapped class, for example "(java.io.IOException) disk full". A
		// null message from e appears as "null".
		super("(" + e.getClass().getName() + ") " + e.getMessage());
		this.e = e;
	}


	public void printStackTrace()
	{
		// With a wrapped exception, its own trace is printed in place of this one, so the output
		// shows where the original was thrown.
		if (e != null)
		{
			e.printStackTrace();
		}
		else
			super.printStackTrace();
	}

	public void printStackTrace(PrintStream s)
	{
		if (e != null)
		{
			e.printStackTrace(s);
		}
		else
			super.printStackTrace(s);
	}

	public void printStackTrace(PrintWriter s)
	{
		if (e != null)
		{
			e.printStackTrace(s);
		}
		else
			super.printStackTrace(s);
	}


} // class ProfileException
