/*
 * Stand-in for com.novell.service.server.ServerVersions (the maker's server client library; not served by any registry).
 * Called members only. A server's version.
 */
package com.novell.service.server;

public class ServerVersions
{
	int major, minor, revision;

	public int getMajorVersion() { return major; }
	public int getMinorVersion() { return minor; }
	public int getRevision() { return revision; }
}
