/*
 * Stands in for the maker's client library class com.novell.java.security.LoginException: a login was refused.
 */
package com.novell.java.security;

public class LoginException extends AuthenticatorException
{
	public LoginException()
	{
	}

	public LoginException(String message)
	{
		super(message);
	}
}
