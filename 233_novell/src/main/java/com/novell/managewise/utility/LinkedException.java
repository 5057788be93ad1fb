package com.novell.managewise.utility;

import java.io.PrintStream;
import java.io.PrintWriter;

/** An exception that chains both an outer and inner exception.
 * This is meant to chain or link a higher level exception with a root cause
 * exception that is the source, or a major result of the higher level
 * exception. 
 */

public class LinkedException
	extends Exception
		implements com.novell.java.lang.HasRootCause
{
	protected Throwable rootCause;
	static final String exceptionSeparatorStr = " -- ";
	
	/** Creates a new LinkedException with the designated root exception as
	 * it's root-cause parent exception. The root exception provides
	 * a more detailed explanation of the source or the result of this exception.
	 */
	public LinkedException(String message, Throwable root)
	{
		super(message);
		// The root cause is kept in a separate field rather than passed to super as the cause. The
		// print and message methods below dereference it.
		rootCause = root;
	}
	
	/** Returns either the exception message string or the string
	 * representation of the exception.
	 */
	static String getMessageString(Throwable t)
	{
		// This falls back to toString when there is no message. Throwable.toString never returns
		// null, so the last fallback is not reached.
		String ret = t.getMessage();
		if (ret == null)
		{
			ret = t.toString();
		}
		if (ret == null)
		{
			// Just an attempt to not leave this
			// guy blank.
			ret = t.getLocalizedMessage();
		}

		return ret;
	}		

	/** Returns either the exception localized message string or the string
	 * representation of the exception.
	 */
	static String getLocalizedMessageString(Throwable t)
	{
		String ret = t.getLocalizedMessage();
		if (ret == null)
		{
			ret = t.getMessage();
		}
		if (ret == null)
		{
			// Just an attempt to not leave this
			// guy blank.
			ret = t.toString();
		}

		return ret;
	}		
	
	/** Returns the root cause for this exception, which may be the source, or
	 * major result.
	 */
	public Throwable getRootCause()
	{
		 return rootCause;
	}
	
	/** Returns the exception message string.
	 * This value is some combination of two exceptions: the
	 * caller's exception and this exception's root cause exception.
	 *
	 */
	public String getMessage()
	{
		// The combined message is "outer -- inner". A null root throws NullPointerException.
		return super.getMessage() + exceptionSeparatorStr +
			getMessageString(rootCause);
	}

	/** Returns the exception message string.
	 * This value is some combination of two exceptions: the
	 * caller's exception and this exception's root cause exception.
	 *
	 */
	public String getLocalizedMessage()
	{
		// The outer part uses the unlocalized message, and only the root part is localized.
		return super.getMessage() + exceptionSeparatorStr +
			getLocalizedMessageString(rootCause);
	}

	public void printStackTrace()
	{
		super.printStackTrace();
		System.err.print(exceptionSeparatorStr);
		// The root trace is printed after the outer trace, joined by the separator.
		rootCause.printStackTrace();		
	}

	public void printStackTrace(PrintStream out)
	{
		super.printStackTrace(out);
		out.print(exceptionSeparatorStr);
		rootCause.printStackTrace(out);
	}
	
	public void printStackTrace(PrintWriter writer)
	{
		super.printStackTrace(writer);
		writer.print(exceptionSeparatorStr);		
		rootCause.printStackTrace(writer);		
	}
}
