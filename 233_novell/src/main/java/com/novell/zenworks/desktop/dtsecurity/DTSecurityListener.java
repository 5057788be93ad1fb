/*
 * Receives each DTSecurityEvent that DTSecurity.notifyStateChanged dispatches.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.EventListener;

public interface DTSecurityListener extends EventListener
{
	public void updateStatus (DTSecurityEvent evt);
}
