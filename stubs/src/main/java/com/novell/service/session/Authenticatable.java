/*
 * Stand-in for com.novell.service.session.Authenticatable (the maker's session client library; not served by any registry).
 * Called members only: a session that makes identities for the names it knows.
 */
package com.novell.service.session;

import com.novell.java.security.Identity;

public interface Authenticatable
{
	Identity createIdentity(String name) throws SessionException;
}
