/*
 * Receives InvalidateCacheEvents through its one method.
 */
package com.novell.application.console.snapin;

import java.util.EventListener;

public interface InvalidateCacheListener extends EventListener
{
	void invalidateCache(InvalidateCacheEvent event);
}
