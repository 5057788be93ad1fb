/*
 * Stand-in for com.novell.service.file.nw.NetwareDirectory (the maker's NetWare file client library; not served by any registry).
 * Called members only. A directory on a server volume.
 */
package com.novell.service.file.nw;

public interface NetwareDirectory extends NetwareFile
{
	void setTrustee(Trustee t, int mode);
}
