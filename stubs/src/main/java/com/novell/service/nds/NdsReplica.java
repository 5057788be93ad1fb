/*
 * Stands in for the maker's client library interface com.novell.service.nds.NdsReplica: one server's replica of a partition.
 */
package com.novell.service.nds;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface NdsReplica extends DirContext
{
	void sendUpdates() throws NamingException;

	void receiveUpdates() throws NamingException;

	void setReplicaType(int type) throws NamingException;

	void syncReplica(int options) throws NamingException;
}
