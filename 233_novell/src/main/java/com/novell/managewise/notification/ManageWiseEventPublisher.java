package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;

/**
 * Interface for a ManageWise generate only channel.
 * <p>
 * You should call getEventPublisher method from ManageWiseEventServiceFactory
 * to get a handle for this object.
 * </p>
 * 
 * @see ManageWiseEventServiceFactory
 */
public interface ManageWiseEventPublisher {

	/**
	 * The caller must call this method before removing the reference to this
	 * object so that the internal objects can be cleaned up properly.
	 * 
	 * @return true if the cleanup was successful and false if the method
	 *         failed.
	 */
	public boolean shutdown();

	/**
	 * ManageWise framework calls this method to send an event to the Consumers.
	 * @param event The ManageWise Event which will be delivered to consumers.
	 * @return true is if the event was successfully posted. False if it failed.
	 * @throws ManageWiseEventException if the event could not be sent
	 */
	public boolean sendEvent(ManageWiseEvent event) throws ManageWiseEventException;
}
