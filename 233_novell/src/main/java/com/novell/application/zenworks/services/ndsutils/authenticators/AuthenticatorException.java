package com.novell.application.zenworks.services.ndsutils.authenticators;

public class AuthenticatorException extends Exception
{
	/**
	 * Construct a <code>AuthenticatorException</code> with the
	 * specified detail message.
	 * @param msg the detail message.
	 */
	public AuthenticatorException( String msg )
	{
		super( msg );
	}
}
