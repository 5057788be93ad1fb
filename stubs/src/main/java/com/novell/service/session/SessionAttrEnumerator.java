/*
 * Stand-in for com.novell.service.session.SessionAttrEnumerator (the maker's session client library; not served by any registry).
 * Called members only. Walks a set of session attributes.
 */
package com.novell.service.session;

import java.util.Enumeration;

public class SessionAttrEnumerator
{
	Enumeration e;

	SessionAttrEnumerator(Enumeration e) { this.e = e; }
	public boolean hasMoreElements() { return e.hasMoreElements(); }
	public SessionAttr nextElement() { return (SessionAttr) e.nextElement(); }
}
