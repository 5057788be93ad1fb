/*
 * Defines an exception with five shared static instances, one per failed authentication operation,
 * which callers throw and can compare by identity; both constructors are private, so no other code
 * can create new instances.
 */
package com.novell.admin.common.exceptions;

/**
 * Generic class for wrapping authentication error codes
 *
 */
public class AuthenticationException extends Exception {

 	/**
 	 * Each constant is built once at class load, so its stack trace shows class initialization
 	 * rather than where it is thrown.
 	 */
 	public static final AuthenticationException AUTHENTICATE_FAILED = new AuthenticationException();
 	public static final AuthenticationException UN_AUTHENTICATE_FAILED = new AuthenticationException();
 	public static final AuthenticationException CHANGE_PASSWORD_FAILED = new AuthenticationException();
 	public static final AuthenticationException SET_PASSWORD_FAILED = new AuthenticationException();
 	public static final AuthenticationException GET_IDENTITIY_FAILED = new AuthenticationException();

 	/* private constructors */
	private AuthenticationException(String message)
	{
		super(message);
	}

	private AuthenticationException()
	{
		super();
	}
}
