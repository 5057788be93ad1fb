/*
 * Stand-in for com.novell.service.file.nw.naming.DirEntryDirContext (the maker's NetWare file client library (JNDI provider); not served by any registry).
 * Called members only: a file or directory entry of a server volume. No server runs here.
 */
package com.novell.service.file.nw.naming;

import com.novell.service.file.nw.Trustee;

public interface DirEntryDirContext
{
	void setTrustee(Trustee t, int mode);
}
