/*
 * Stand-in for com.novell.service.file.nw.NetwareFile (the maker's NetWare file client library; not served by any registry).
 * Called members only. A file on a server volume; the server file system is only reachable through its JNDI provider, which needs a server.
 */
package com.novell.service.file.nw;

public interface NetwareFile
{
	DirectoryEntryInformation getDirectoryEntryInformation() throws javax.naming.NamingException;
	void setDirectoryEntryInformation(DirectoryEntryInformation info, int mask) throws javax.naming.NamingException;
	EffectiveRights getEffectiveRights() throws javax.naming.NamingException;
}
