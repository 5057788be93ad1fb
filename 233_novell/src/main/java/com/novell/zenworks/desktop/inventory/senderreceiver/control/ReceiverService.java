package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

public class ReceiverService implements ManageableService, SenderReceiverConstants
{
	private String name;
	private Controller component;

	public ReceiverService(String name, Controller component)
	{
		this.name = name;
		this.component = component;
	}
    
    /**
     * method to be invoked to stop the service.
     * This method can be invoked either by Service Manager or by any external application
     * @param listener Instance of ServiceStatusChangeListener that listens to any change in the 
     * status of the service.
     */
	public void stop(ServiceStatusChangeListener listener)
	{
		// The listener is moved to state 1 before the component is asked to stop and to 0 after,
		// so it sees a transitional state while stop runs.
		RECEIVER_TRACER.out(ServerConstants.DEVELOPER, name+" : attempting to Stop this Service");
		listener.setState(1);
		// For a ReceiverController this closes the receiver synchronously on the calling thread.
		component.stop();
		listener.setState(0);
		RECEIVER_TRACER.out(ServerConstants.DEVELOPER, name+" : Stopped this Test Service");
	}

	/**
	 * method to be invoked to halt the running service.
	 * This method can be invoked either by Service Manager or by any external application
	 * @param listener Instance of ServiceStatusChangeListener that listens to any change in the 
	 * status of the service.
	 */
	public void pause(ServiceStatusChangeListener listener)
	{
		RECEIVER_TRACER.out(ServerConstants.DEVELOPER, name+" : attempting to Pause this Service");
		// Pause follows the same pattern: state 5 while pausing, then 4 once the component has
		// been told.
		listener.setState(5);
		component.pause();
		listener.setState(4);
		RECEIVER_TRACER.out(ServerConstants.DEVELOPER, name+" : Paused this Test Service");
	}

	/**
	 * method to be invoked to resume the paused service.
	 * This method can be invoked either by Service Manager or by any external application
	 * @param listener Instance of ServiceStatusChangeListener that listens to any change in the 
	 * status of the service.
	 */
	public void resume(ServiceStatusChangeListener listener)
	{
		RECEIVER_TRACER.out(ServerConstants.DEVELOPER, name+" : attempting to Resume this Service");
		// Unlike stop and pause, no transitional state is reported; the listener goes straight to
		// 2 after the component resumes.
		component.resume();
		listener.setState(2);
		RECEIVER_TRACER.out(ServerConstants.DEVELOPER, name+" : Resumed this Test Service");
	}
}
