/*
 * Stands in for the maker's client library interface com.novell.service.nds.NdsNCPServer: a server entry, with the server's clock and the partitions it holds replicas of.
 */
package com.novell.service.nds;

import java.util.Date;
import java.util.Enumeration;
import javax.naming.NamingException;

public interface NdsNCPServer extends NdsObject
{
	Date getUTCTime() throws NamingException;

	/** The names of the partitions (their root entries) the server holds replicas of. */
	Enumeration listPartitions() throws NamingException;
}
