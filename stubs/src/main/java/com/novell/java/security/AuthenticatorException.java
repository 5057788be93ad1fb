/*
 * Stands in for the maker's client library class com.novell.java.security.AuthenticatorException: an authentication service failed.
 */
package com.novell.java.security;

public class AuthenticatorException extends RuntimeException
{
	public AuthenticatorException()
	{
	}

	public AuthenticatorException(String message)
	{
		super(message);
	}
}
