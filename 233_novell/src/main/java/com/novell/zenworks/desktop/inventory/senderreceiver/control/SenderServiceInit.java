package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

/**
 * The following class holds the static instance of the event handler, and a ManageableService
 * wrapper class, wrapping it
 */
public class SenderServiceInit
{
	private static ManageableService myManage;
	/**
	 * Initialised before the static block below, which depends on it being non-null.
	 */
	private static SenderEventHandler eventhandler = SenderEventHandler.getSenderEventHandler();

	static
	{
		myManage = new SenderService("SenderService",eventhandler);
	}

    /**
     * method to be invoked to start the service. This is invoked either by Service Manager
     * or by any external application.
     * @param listener Instance of ServiceStatusChangeListener that listens to any change in the 
     * status of the service.
     * @param args Variable array of arguments that may be passed to the start method.
     * @return ManageableService An Interface wrapper for the actual component
     */
	public static ManageableService start(ServiceStatusChangeListener listener, String args[])
	{
		try
		{
			// Start always blocks the caller for ten seconds before posting the start event.
			Thread.sleep(10000); 
		}
		catch(InterruptedException e)
		{
			//ignore exception
		}

		listener.setState(2);
		eventhandler.eStart();
		return myManage;
	}
}
