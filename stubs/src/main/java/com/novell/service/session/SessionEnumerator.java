/*
 * Stand-in for com.novell.service.session.SessionEnumerator (the maker's session client library; not served by any registry).
 * Called members only. Walks sessions.
 */
package com.novell.service.session;

import java.util.Enumeration;

public class SessionEnumerator
{
	Enumeration e;

	SessionEnumerator(Enumeration e) { this.e = e; }
	public boolean hasMoreElements() { return e.hasMoreElements(); }
	public Session next() { return (Session) e.nextElement(); }
}
