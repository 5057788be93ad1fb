/*
 * Stand-in for com.novell.service.session.xplat.Shibboleth (the maker's session client library; not served by any registry).
 * Called members only. Reached only through a session, which this machine cannot open.
 */
package com.novell.service.session.xplat;

public interface Shibboleth
{
	void authenticate(String user, String password) throws com.novell.service.session.SessionException;
	void unauthenticate() throws com.novell.service.session.SessionException;
}
