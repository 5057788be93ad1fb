/*
 * Callback through which a listener receives a ShellEvent when the selection changes.
 */
package com.novell.application.console.snapin;

import java.util.EventListener;

public interface ShellListener extends EventListener
{
	void selectionChanged(ShellEvent event);
}
