/*
 * Callback through which a listener receives a ShellSelectionEvent when the selection changes.
 */
package com.novell.application.console.snapin;

import java.util.EventListener;

public interface ShellSelectionListener extends EventListener
{
	void selectionChanged(ShellSelectionEvent event);
}
