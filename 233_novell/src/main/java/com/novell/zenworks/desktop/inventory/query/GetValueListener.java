package com.novell.zenworks.desktop.inventory.query;

import java.util.EventListener;

/**
 * Callback for GetValueThread. It is called on that worker thread, not the event thread.
 */
public interface GetValueListener
	extends EventListener
{
	/**
	*Called to notify observers that we have the current Value of Columns
	**/
	void gotValue(GetValueEvent event);
}
