package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;

/**
 * Type 11 never becomes due and is never in schedule.
 */
public class NeverSchedule extends Schedule
{
	public NeverSchedule(ScheduleData data)
	{
		super(data);
		setType(11);
	}
	
	public NeverSchedule()
	{
		setType(11);
	}
	
	public void setDefaults()
	{
		m_data.init();
		setType(11);
	}
	
/** This is for a NEVER schedule, so...	**/
	public void calculateInitialDueTime(Date currentTime)
	{
		// A due time of 0 means no run is scheduled.
		m_data.m_dueTime = 0; // never
	}
	
	public void calculateNextDueTime(Date currentTime)
	{
		m_data.m_dueTime = 0; // never
	}

	// current time in schedule
	public boolean isInSchedule(Date currentTime)
	{
		return false; // never
	}

	// expiration time
	public long expirationTime(Date currentTime)
	{
		return 0; // never
	}

	
	public String toString()
	{
		return g_res.getString("STR_NEVER_SCHEDULE");
	}
}
