package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

public class SenderService implements ManageableService, SenderReceiverConstants
{
	private String name;
	private SenderEventHandler eventHandler;

	public SenderService(String name, SenderEventHandler eventHandler)
	{
		this.name = name;
		this.eventHandler = eventHandler;
	}
    
    /**
     * method to be invoked to stop the service.
     * This method can be invoked either by Service Manager or by any external application
     * @param listener Instance of ServiceStatusChangeListener that listens to any change in the 
     * status of the service.
     */
	public void stop(ServiceStatusChangeListener listener)
	{
		SENDER_TRACER.out(ServerConstants.DEVELOPER, name+" : attempting to Stop this Service");
		// The state is reported before and after posting the event, but eStop only queues it, so
		// the sender may still be running when state 0 is set.
		listener.setState(1);
		eventHandler.eStop();
		listener.setState(0);
		SENDER_TRACER.out(ServerConstants.DEVELOPER, name+" : Stopped this Service");
	}

	/**
	 * method to be invoked to halt the running service.
	 * This method can be invoked either by Service Manager or by any external application
	 * @param listener Instance of ServiceStatusChangeListener that listens to any change in the 
	 * status of the service.
	 */
	public void pause(ServiceStatusChangeListener listener)
	{
		SENDER_TRACER.out(ServerConstants.DEVELOPER, name+" : attempting to Pause this Service");
		listener.setState(5);
		// Pausing is asynchronous in the same way: state 4 is reported as soon as the event is
		// posted.
		eventHandler.ePause();
		listener.setState(4);
		SENDER_TRACER.out(ServerConstants.DEVELOPER, name + " : Paused this Service");
	}

	/**
	 * method to be invoked to resume the paused service.
	 * This method can be invoked either by Service Manager or by any external application
	 * @param listener Instance of ServiceStatusChangeListener that listens to any change in the 
	 * status of the service.
	 */
	public void resume(ServiceStatusChangeListener listener)
	{
		SENDER_TRACER.out(ServerConstants.DEVELOPER, name + " : attempting to Resume this Service");
		// No transitional state is reported; the listener goes straight to 2.
		eventHandler.eResume();
		listener.setState(2);
		SENDER_TRACER.out(ServerConstants.DEVELOPER, name + " : Resumed this Service");
	}
}
