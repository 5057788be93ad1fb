/*
 * Stands in for the maker's client library class com.novell.service.jncp.NSIException: a failed
 * call of the client library, with its completion code (the directory's negative error code).
 */
package com.novell.service.jncp;

public class NSIException extends RuntimeException
{
	private int ccode;

	public NSIException(String message, int ccode)
	{
		super(message);
		this.ccode = ccode;
	}

	public int getCCode()
	{
		return ccode;
	}
}
