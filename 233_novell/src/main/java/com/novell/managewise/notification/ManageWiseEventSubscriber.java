/*
 * Contract for event subscribers, with shutdown and subject registration each reporting success as
 * a boolean.
 */
package com.novell.managewise.notification;

public interface ManageWiseEventSubscriber
{
	public boolean shutdown();

	public boolean addSubject(String subjectName);
}
