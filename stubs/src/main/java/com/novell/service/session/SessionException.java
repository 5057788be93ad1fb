/*
 * Stand-in for com.novell.service.session.SessionException (the maker's session client library; not served by any registry).
 * Called members only. No session service runs on this machine.
 */
package com.novell.service.session;

public class SessionException extends Exception
{
	public SessionException(String msg) { super(msg); }
}
