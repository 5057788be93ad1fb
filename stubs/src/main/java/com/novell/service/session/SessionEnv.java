/*
 * Stand-in for com.novell.service.session.SessionEnv (the maker's session client library; not served by any registry).
 * Called members only. The settings a session manager is asked for.
 */
package com.novell.service.session;

import java.util.Hashtable;

public class SessionEnv extends Hashtable
{
	public void put(String key, String value) { super.put(key, value); }
}
