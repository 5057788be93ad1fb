/*
 * Stands in for the maker's JNDI provider interface com.novell.service.nds.naming.Partitionable:
 * a context through which partitions are reached. getPartition gives the partition an entry roots
 * (its replicas are its subcontexts); getPartitionRoot gives the partition an entry lies in, where
 * createSubcontext(entry) splits a new partition off and destroySubcontext(entry) joins one back.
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
