package com.novell.application.console.util.objectentryselector;

import java.util.EventListener;

/**
 * Receives one event per entry change. The event's action tells a selection from an unselection.
 */
public
interface ObjectEntrySelectorListener extends EventListener
{
	/**
	 * Handles the selectionChanged Events from ObjectEntrySelector.
	 *
	 * @param event The event object contains information about the
	 * changed selection.
	 */
	public void selectionChanged(ObjectEntrySelectorEvent event);
}
