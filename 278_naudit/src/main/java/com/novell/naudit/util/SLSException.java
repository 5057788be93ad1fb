/*
 * Exception whose error code is set after construction; until setErrorCode is called the code
 * stays zero.
 */
package com.novell.naudit.util;

/**
 * Failure while talking to the secure logging server, with the LE_ERR_* code it stands for.
 */
public class SLSException extends Exception
{
	private int errorCode;

	public SLSException(String message)
	{
		super(message);
	}

	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}
}
