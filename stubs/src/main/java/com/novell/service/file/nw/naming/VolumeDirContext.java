/*
 * Stand-in for com.novell.service.file.nw.naming.VolumeDirContext (the maker's NetWare file client library (JNDI provider); not served by any registry).
 * Called members only. No server runs here, so what needs one reports failure.
 */
package com.novell.service.file.nw.naming;

public class VolumeDirContext implements com.novell.service.file.nw.NetwareVolume
{
	public com.novell.service.file.nw.VolumeInformation getVolumeInformation() throws javax.naming.NamingException
	{
		throw new javax.naming.NamingException("no file server runs on this machine");
	}
}
