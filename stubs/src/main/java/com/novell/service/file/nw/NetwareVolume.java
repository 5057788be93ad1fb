/*
 * Stand-in for com.novell.service.file.nw.NetwareVolume (the maker's NetWare file client library; not served by any registry).
 * Called members only. A server volume.
 */
package com.novell.service.file.nw;

public interface NetwareVolume
{
	VolumeInformation getVolumeInformation() throws javax.naming.NamingException;
}
