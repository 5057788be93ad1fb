package com.novell.application.zenworks.nal.common.util.containers;

/**
**  This exception is sent by containers when there is a filure
**  of a value passed into the method.  This is a runtime exception
**  because it should not happen, ever, in production code.
*/
public class InvalidParmException extends java.lang.RuntimeException
{
	/**
	 * Unchecked, so the Heap methods may declare it without forcing callers to catch it.
	 */
	public InvalidParmException()
	{
	}

	public InvalidParmException(String str)
	{
		super(str);
	}
}
