/*
 * Stand-in for com.novell.service.session.SessionManager (the maker's session client library; not served by any registry).
 * Called members only. No session service runs on this machine.
 */
package com.novell.service.session;

public interface SessionManager extends Session
{
}
