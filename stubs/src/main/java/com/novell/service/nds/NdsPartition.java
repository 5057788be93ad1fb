/*
 * Stands in for the maker's client library interface com.novell.service.nds.NdsPartition: a partition, reached through its root entry.
 */
package com.novell.service.nds;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface NdsPartition extends DirContext
{
	void abortOperations(String name) throws NamingException;
}
