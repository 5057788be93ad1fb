/*
 * Stand-in for com.novell.service.session.SessionManagerFactory (the maker's session client library; not served by any registry).
 * Called members only. No session service runs on this machine, so no session manager can be had: every request fails.
 */
package com.novell.service.session;

public class SessionManagerFactory
{
	public static SessionManager getSessionManager(SessionEnv env) throws SessionException
	{
		// Every call throws here and env is never read, whereas the library's own factory returns
		// a SessionManager when its session service is running.
		throw new SessionException("no session service on this machine");
	}
}
