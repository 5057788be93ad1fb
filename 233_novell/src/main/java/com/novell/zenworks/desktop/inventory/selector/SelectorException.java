/*
 * Carries a Selector error code, plus an optional message that is also handed to Exception, so
 * getMessage returns the same text.
 */
package com.novell.zenworks.desktop.inventory.selector;

/**
 * Error of the Selector while reading a scan file. The code tells the kind (401: the file
 * cannot be opened, 402: the file is not valid, 403: the scan number cannot be set in the
 * directory); the message,
 * when given, tells why.
 */
public class SelectorException extends Exception
{
	private int errorCode;
	private String errorMessage;

	public SelectorException(int errorCode)
	{
		this(errorCode, null);
	}

	public SelectorException(int errorCode, String errorMessage)
	{
		super(errorMessage);
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}
}
