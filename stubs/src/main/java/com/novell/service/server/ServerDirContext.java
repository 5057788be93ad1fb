/*
 * Stand-in for com.novell.service.server.ServerDirContext (the maker's server client library; not served by any registry).
 * Called members only. No server runs here, so what needs one reports failure.
 */
package com.novell.service.server;

public class ServerDirContext
{
}
