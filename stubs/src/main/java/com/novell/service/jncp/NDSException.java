/*
 * Stands in for the maker's client library class com.novell.service.jncp.NDSException: a failed
 * directory call, with the directory's error code.
 */
package com.novell.service.jncp;

public class NDSException extends NSIException
{
	public NDSException(String message, int ccode)
	{
		super(message, ccode);
	}
}
