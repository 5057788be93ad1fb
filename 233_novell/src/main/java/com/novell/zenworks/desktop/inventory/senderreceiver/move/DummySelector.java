/*
 * A thread that holds the shared sender/selector lock for about a second and prints on entry and
 * exit, so MoveAndCompress.main can show moveAllFiles waiting for that lock.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.move;

import com.novell.zenworks.desktop.inventory.utility.synchronization.SenderSelectorSynchronization;

/**
 *
 * This is Dummy Thread class just to test the synchronization between Selector Thread and MoveAndCompress class
 *
 */
 class DummySelector extends Thread
	{
		public DummySelector(){}

		/**
		 * Fetched from the same static getter that moveAllFiles locks on, so the two threads
		 * exclude each other.
		 */
		private SenderSelectorSynchronization pubSelSynch = SenderSelectorSynchronization.getSenderSelectorSynchObject();
		/**
		 * Holds the sender/selector monitor for a second to simulate the selector
		 */	
		public void run()
		{
			synchronized(pubSelSynch)
			{	
				System.out.println("Selector Entered monitor");
				try
				{
					Thread.sleep(1000);
				}
				catch(InterruptedException ie)
				{
				}		
				System.out.println("Selector Leaving Monitor");
			}
		}	
	}
