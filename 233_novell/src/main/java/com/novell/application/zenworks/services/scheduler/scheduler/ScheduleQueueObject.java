package com.novell.application.zenworks.services.scheduler.scheduler;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

/**
 * The ScheduleQueueObject contains schedule objects that are placed in the queue used by 
 * the Scheduler instances to keep track of which schedules should be fired sequentially.
 * 
 */
 
public class ScheduleQueueObject
{
	public Schedule m_schedule;
	public Object m_referenceObj;
	public long    m_id;
	private boolean m_isExpiration = false;
	
	/**
	* Constructs a ScheduleQueueObject. 
	*/
	ScheduleQueueObject(ScheduleNode node) throws CloneNotSupportedException
	{
		// make a clone of the schedule since it is an active object and changes as it is processed
		m_schedule = (Schedule)node.m_schedule.clone();
		// The reference object is shared, not copied.
		m_referenceObj = node.m_refObj;
		m_id = node.m_id;
		m_isExpiration = node.isExpirationSchedule();
		
	}
	public boolean isExpirationSchedule()
	{
		return m_isExpiration;
	}
}
