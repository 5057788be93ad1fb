/*
 * Stand-in for com.novell.service.server.NWServer (the maker's server client library; not served by any registry).
 * Called members only. A server reached over the network; none is reachable here.
 */
package com.novell.service.server;

public interface NWServer
{
	void loadNLM(String name) throws javax.naming.NamingException;
	void unloadNLM(String name) throws javax.naming.NamingException;
}
