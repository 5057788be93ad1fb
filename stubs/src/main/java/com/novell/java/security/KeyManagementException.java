/*
 * Stands in for the maker's client library class com.novell.java.security.KeyManagementException: an identity's keys could not be handled.
 */
package com.novell.java.security;

public class KeyManagementException extends RuntimeException
{
	public KeyManagementException()
	{
	}

	public KeyManagementException(String message)
	{
		super(message);
	}
}
