/*
 * Callback interface notified with a VListSelectionEvent when the selection changes.
 */
package com.novell.application.console.util.vlist;

import java.util.EventListener;

public interface VListSelectionListener extends EventListener
{
	void selectionChanged(VListSelectionEvent vListSelectionEvent);
}
