package com.novell.managewise.utility;

import java.io.PrintStream;
import java.io.PrintWriter;

/** An exception that chains both an outer and inner exception.
 * This is meant to chain or link a higher level exception with a root cause
 * exception that is the source, or a major result of the higher level
 * exception. 
 */

public class LinkedRuntimeException
	extends RuntimeException
		implements com.novell.java.lang.HasRootCause
{
	protected Throwable rootCause;
	private static final String exceptionSeparatorStr = " -- ";
	
	/** Creates a new LinkedRuntimeException with the designated root exception as
	 * it's root-cause parent exception. The root exception provides
	 * a more detailed explanation of the source or the result of this exception.
	 */
	public LinkedRuntimeException(String message, Throwable root)
	{
		super(message);
		// The root cause is required to be non-null. The message and print methods below
		// dereference it without a check.
		rootCause = root;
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
		// The format is "outer -- inner", for example "load failed -- boom".
		return super.getMessage() + exceptionSeparatorStr +
			LinkedException.getMessageString(rootCause);
	}

	/** Returns the exception localized message string.
	 * This value is some combination of two exceptions: the
	 * caller's exception and this exception's root cause exception.
	 *
	 */
	public String getLocalizedMessage()
	{
		// The outer part stays unlocalized, the same as in LinkedException.
		return super.getMessage() + exceptionSeparatorStr +
			LinkedException.getLocalizedMessageString(rootCause);
	}

	public void printStackTrace()
	{
		super.printStackTrace();
		System.err.print(exceptionSeparatorStr);
		// The outer trace prints first, then the separator, then the root cause trace.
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
