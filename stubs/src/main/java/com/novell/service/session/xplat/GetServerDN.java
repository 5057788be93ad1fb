/*
 * Stand-in for com.novell.service.session.xplat.GetServerDN (the maker's session client library; not served by any registry).
 * Called members only. Reached only through a session, which this machine cannot open.
 */
package com.novell.service.session.xplat;

public interface GetServerDN
{
	String getServerDN() throws com.novell.service.session.SessionException;
}
