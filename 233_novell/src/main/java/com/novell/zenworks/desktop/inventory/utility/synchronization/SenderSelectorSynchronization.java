/*
 * Supplies one lazily created shared instance to serve as a common lock object.
 */
package com.novell.zenworks.desktop.inventory.utility.synchronization;

public class SenderSelectorSynchronization
{
  private static SenderSelectorSynchronization SynchObject = null;

    private SenderSelectorSynchronization()
	{
		
	}

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SenderSelectorSynchronization getSenderSelectorSynchObject()
	{
		if(SynchObject == null)
		SynchObject = new SenderSelectorSynchronization();

		return SynchObject;
	}

}
