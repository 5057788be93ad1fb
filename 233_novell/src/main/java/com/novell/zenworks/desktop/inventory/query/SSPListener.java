package com.novell.zenworks.desktop.inventory.query;

/**
 * This is the SSPListener for the InventoryQuery dialog
 */
public interface SSPListener
{
	/**
	 * Called whenever a row or group of the query changes; getType on the event tells what kind of
	 * change it was.
	 */
	public void sspChanged(SSPEvent evt);
}
