/*
 * Stands in for the workstation's native policy library (com.novell.zenworks.desktop.zenpol.JZenPol
 * over its Windows DLL), as the desktop tools call it: the distinguished name of this machine's
 * workstation object, which the Windows client keeps once the workstation is imported. This
 * machine keeps none, so its DN is taken as its host name.
 */
package com.novell.zenworks.desktop.zenpol;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class JZenPol
{
	public String getWSDN()
	{
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			return "localhost";
		}
	}
}
