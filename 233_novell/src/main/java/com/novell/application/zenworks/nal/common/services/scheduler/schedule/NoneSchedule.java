package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;

/**
 * Type 0, no schedule: nothing ever comes due and no window is ever open.
 */
public class NoneSchedule extends Schedule
{
	public NoneSchedule(ScheduleData data)
	{
		super(data);
		setType(0);
	}
	
	public NoneSchedule()
	{
		setType(0);
	}
	
	public void setDefaults()
	{
		m_data.init();
		setType(0);
	}
	
/** This is for a NONE schedule, so...	**/
	public void calculateInitialDueTime(Date currentTime)
	{
		// A due time of 0 marks that nothing is scheduled.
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
}
