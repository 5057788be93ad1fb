/*
 * Stands in for the maker's client library interface com.novell.service.ncpext.NCPExtensionDirContext:
 * an NCP extension of a server, to which raw requests are sent.
 */
package com.novell.service.ncpext;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface NCPExtensionDirContext extends DirContext
{
	byte[] send(byte[] request, int replyLength) throws NamingException;
}
