/*
 * Callback that receives SnapinEvent notices; in VetoableSnapinListener, by contrast, the callback
 * may refuse them.
 */
package com.novell.application.console.snapin;

import java.util.EventListener;

public interface SnapinListener extends EventListener
{
	void snapinListener(SnapinEvent event);
}
