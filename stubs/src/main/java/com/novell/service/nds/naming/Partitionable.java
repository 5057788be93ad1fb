/*
 * Stands in for the maker's JNDI provider interface com.novell.service.nds.naming.Partitionable:
 * a context through which partitions are reached. Both give the partition an entry lies in, named
 * by its root entry: its replicas are its subcontexts, createSubcontext(entry) splits a new
 * partition off at the entry and destroySubcontext(root) joins the partition back into its parent.
 */
package com.novell.service.nds.naming;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface Partitionable
{
	DirContext getPartition(String name) throws NamingException;

	Context getPartitionRoot(String name) throws NamingException;
}
