package com.novell.application.zenworks.services.scheduler.scheduler;

/**
 * The ScheduleCallBack interface is used by the Scheduler to allow an application 
 * to perform some activity in response to a schedule. 
 * 
 */
public interface ScheduleCallBack
{
	/**
	* This method is a callback for applications to use for an event when the schedule fires.
	*/
	void scheduleFired(Object refObj);
	
	/**
	* This method is a callback for applications to use for an event when a node is removed due to the schedule expiring.
	*/
	void scheduleExpired(Object refObj);
	
	
}
