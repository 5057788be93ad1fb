/*
 * Stands in for the maker's client library class com.novell.java.security.LogoutException: a logout failed.
 */
package com.novell.java.security;

public class LogoutException extends AuthenticatorException
{
	public LogoutException()
	{
	}

	public LogoutException(String message)
	{
		super(message);
	}
}
