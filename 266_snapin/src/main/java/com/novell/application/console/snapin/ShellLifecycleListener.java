/*
 * Callback through which a listener receives each ShellLifecycleEvent that is delivered to it.
 */
package com.novell.application.console.snapin;

import java.util.EventListener;

public interface ShellLifecycleListener extends EventListener
{
	void processEvent(ShellLifecycleEvent event);
}
