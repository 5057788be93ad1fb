/*
 * Receives SnapinEvent notices and can reject one by throwing SnapinVetoException.
 */
package com.novell.application.console.snapin;

import java.util.EventListener;

public interface VetoableSnapinListener extends EventListener
{
	void vetoableSnapinListener(SnapinEvent event) throws SnapinVetoException;
}
