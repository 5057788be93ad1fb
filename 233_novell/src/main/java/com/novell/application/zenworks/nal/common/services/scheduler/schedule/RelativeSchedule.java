package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Type 2 first becomes due a fixed offset after the current time, then may repeat at a fixed
 * interval.
 */
public class RelativeSchedule extends Schedule
{
	public RelativeSchedule(ScheduleData data)
	{
		super(data);
		setType(2);
	}
	
	public RelativeSchedule()
	{
		setType(2);
	}
	
	public void setDefaults()
	{
		m_data.init();
		setType(2);
		setBeginHour(8);
	}
	
	public void calculateInitialDueTime(Date currentTime)
	{
		GregorianCalendar current = new GregorianCalendar();
		current.setTime(currentTime);
		
		// m_day and the begin fields are added as an offset from now, not set as a time of day.
		// For example, 1 day and 8 hours from 10:00 gives 18:00 the next day.
		current.add(GregorianCalendar.DATE, m_data.m_day);	// move to day
		current.add(GregorianCalendar.HOUR_OF_DAY, m_data.m_beginHour);	// move to hours
		current.add(GregorianCalendar.MINUTE, m_data.m_beginMinute);	// move to minutes
		current.add(GregorianCalendar.SECOND, m_data.m_beginSecond);	// move to seconds
		
		m_data.m_dueTime = current.getTime().getTime();
	}
	
	public void calculateNextDueTime(Date currentTime)
	{
		// Only m_repeats == 1 turns repeating on; any other value stops the schedule after the
		// first run.
		if (m_data.m_repeats == 1)
		{
			GregorianCalendar current = new GregorianCalendar();
			current.setTime(currentTime);
			// OR-ing the four fields is zero only when every one is zero. A negative field also
			// counts as nonzero.
			int nonZeroDelay =
				m_data.m_repeatDays|m_data.m_repeatHours|m_data.m_repeatMinutes|m_data.m_repeatSeconds;
				
			if (nonZeroDelay == 0)
			{
				m_data.m_dueTime = 0;		// zero repeat will not run again
			}
			else
			{
				current.add(GregorianCalendar.DAY_OF_YEAR, m_data.m_repeatDays);	// move to day
				current.add(GregorianCalendar.HOUR_OF_DAY, m_data.m_repeatHours);	// move to hours
				current.add(GregorianCalendar.MINUTE, m_data.m_repeatMinutes);	// move to minutes
				current.add(GregorianCalendar.SECOND, m_data.m_repeatSeconds);	// move to seconds
		
				m_data.m_dueTime = current.getTime().getTime();
			}
		}
		else
			m_data.m_dueTime = 0;
	}
	
	// current time in schedule
	public boolean isInSchedule(Date currentTime)
	{
		// Always in schedule, so running depends on the due time alone.
		return true;
	}
	
	// expiration time
	public long expirationTime(Date currentTime)
	{
		// 0 means no window end applies to this schedule.
		return 0;
	}
}
