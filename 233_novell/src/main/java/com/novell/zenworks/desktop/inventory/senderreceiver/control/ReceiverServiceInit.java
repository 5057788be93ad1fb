package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.senderreceiver.receiver.Receiver;

/**
 * The following class holds the static instance of Component, and a ManageableService
 * wrapper class, wrapping the Component
 */
public class ReceiverServiceInit
{
	private static ManageableService myManage;
	/**
	 * Initialised before the static block below, which depends on component already being set.
	 */
	public static Controller component = ReceiverController.getReceiverController();
	
	static
	{
		myManage = new ReceiverService("ReceiverService",component); 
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
			// Start always blocks the caller for ten seconds before doing anything; an interrupt
			// only shortens that wait.
			Thread.sleep(10000);
		}
		catch(InterruptedException ie)
		{
			//ignore
		}
		
		//if this is a cluster, set Receiver.cluster
		if((args!=null)&&(args.length >= 1)&&("Cluster".equalsIgnoreCase(args[0])))
				Receiver.cluster=true;

		// The listener is told the service is running before the component thread has actually
		// started.
		listener.setState(2);
		component.start();
		return myManage;
	}
}
