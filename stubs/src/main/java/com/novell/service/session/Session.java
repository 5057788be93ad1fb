/*
 * Stand-in for com.novell.service.session.Session (the maker's session client library; not served by any registry).
 * Called members only. No session service runs on this machine.
 */
package com.novell.service.session;

public interface Session
{
	Session getParent() throws SessionException;
	Session getSession(String domainName) throws SessionException;
	Session getSession(String domainName, SessionEnv env) throws SessionException;
	Session getSessionTop(String domainName) throws SessionException;
	String getDomainName() throws SessionException;
	Object getService(String name) throws SessionException;
	SessionAttrs getAttributes() throws SessionException;
	SessionAttrs getAttributes(String[] names) throws SessionException;
	SessionEnumerator search(SessionAttrs constraints) throws SessionException;
	void close() throws SessionException;
}
