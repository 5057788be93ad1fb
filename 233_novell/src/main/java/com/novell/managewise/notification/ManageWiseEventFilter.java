package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;

/**
 * Filter Interface for ManageWise Event Services. Your Filter Class should
 * implement this interface if you want ManageWise Event Services to call your
 * method when an event is received at the channel.
 */
public interface ManageWiseEventFilter {
	/**
	 * Method ManageWise Event framework calls to know if the event has to be
	 * processed.
	 * 
	 * @param event
	 *         User created implementation of the ManageWiseEvent. This Method
	 *         is called only if an event received from the channel.
	 * @return true if the event has to be processed. False if the event is to be
	 *         ignored.
	 */
	public boolean passFilter(ManageWiseEvent event);

}
