/*
 * An exception that carries a native error message and numeric code in public fields. Constructors
 * without a code leave errorCode at 0, and those without a message leave errorString null.
 */
package com.novell.application.zenworks.nal.common.lib.exceptions;

/**
 * Base of the application-object library's exceptions: a message and the library's error code.
 */
public class ZenAppExceptions extends Exception
{
	public int errorCode;
	public String errorString;

	public ZenAppExceptions()
	{
	}

	public ZenAppExceptions(String message)
	{
		super(message);
		errorString = message;
	}

	public ZenAppExceptions(int code)
	{
		errorCode = code;
	}

	public ZenAppExceptions(String message, int code)
	{
		super(message);
		errorString = message;
		errorCode = code;
	}
}
