/*
 * Static fan-out of cache invalidation events. A null listener, or one already added, is ignored
 * on add.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.InvalidateCacheEvent;
import com.novell.application.console.snapin.InvalidateCacheListener;

import java.util.Vector;

/**
 * Holds the static list of invalidate cache listeners and hands each event to all of them, in
 * the order they were added.
 */
class InvalidateCacheEventCoordinator
{
	private static Vector listeners = new Vector();

	static void addInvalidateCacheEventListener(InvalidateCacheListener l)
	{
		if (l != null && !listeners.contains(l))
			listeners.addElement(l);
	}

	static void removeInvalidateCacheEventListener(InvalidateCacheListener l)
	{
		listeners.removeElement(l);
	}

	/**
	 * A listener that throws is reported, and the others are still called.
	 */
	static void invalidateCache(InvalidateCacheEvent e)
	{
		// Dispatching over a snapshot lets a listener add or remove listeners during an event
		// without disturbing this loop. Such changes take effect on the next event.
		Object[] current = listeners.toArray();
		for (int i = 0; i < current.length; i++)
		{
			try
			{
				((InvalidateCacheListener)current[i]).invalidateCache(e);
			}
			catch (Exception ex)
			{
				D.reportSnapinError(ex);
			}
		}
	}
}
