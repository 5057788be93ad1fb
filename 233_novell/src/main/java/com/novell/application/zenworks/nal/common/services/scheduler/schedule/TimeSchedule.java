/*
 * Describes a single run at one local date and minute, tagged with type 8. The initial due time is
 * the configured minute, or zero once that minute has passed. There is never a next run,
 * expirationTime always returns zero, and isInSchedule matches only the begin minute.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeSchedule extends Schedule
{
	/**
	 * Create a schedule from the data structure
	 * @param data
	 */
	public TimeSchedule(ScheduleData data)
	{
		super(data);
		setType(8);
	}
	
	/**
	 * Create a schedule with default values.
	 */
	public TimeSchedule()
	{
		setType(8);
	}
	
	public TimeSchedule(long millisecondsSinceEpoch)
	{
		setType(8);
		
		Calendar cal = new GregorianCalendar();
		
		cal.setTime(new Date(millisecondsSinceEpoch));
		
		setYear(cal.get(Calendar.YEAR));
		setMonthOfYear(cal.get(Calendar.MONTH) + 1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
	}

	public void setDefaults()
	{
		m_data.init();
		setType(8);
		
		GregorianCalendar cal = new GregorianCalendar();
  
        // Defaults to tomorrow at the current hour and minute, with the end hour one past the
        // begin hour.
        cal.add(Calendar.DAY_OF_MONTH, 1);

        setYear(cal.get(Calendar.YEAR));
        setMonthOfYear(cal.get(Calendar.MONTH) + 1);
        setDay(cal.get(Calendar.DAY_OF_MONTH));

		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		setEndHour(getBeginHour() + 1);
	}
	
	public void calculateInitialDueTime(Date theCurrentDate)
	{
		//calc due time.
		GregorianCalendar dueDate = new GregorianCalendar(m_data.m_year, m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute);
		
		// The comparison uses the system clock, not theCurrentDate. A due time exactly equal to
		// now is not before it and is kept.
		if (dueDate.before(new GregorianCalendar()))
		{
			//already past, so there is no due time
			m_data.m_dueTime = 0L;
		}
		else
		{
			m_data.m_dueTime = dueDate.getTime().getTime();
		}
	}
	
	public void calculateNextDueTime(Date theCurrentDate)
	{
		//no next run
		m_data.m_dueTime = 0L;
	}

	public boolean isInSchedule(Date date)
	{
		boolean inSchedule = false;
		Calendar beginDate = new GregorianCalendar(m_data.m_year, m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute);

		Calendar currentDate = new GregorianCalendar();
		currentDate.setTime(date);

		//set seconds to zero
		currentDate.set(Calendar.SECOND, 0);
		currentDate.set(Calendar.MILLISECOND, 0);

		//due time is the begin date
		m_data.m_dueTime = beginDate.getTime().getTime();

		// Seconds and milliseconds of the date were cleared, so any moment within the begin minute
		// matches. m_dueTime is also reset to the begin time on every call.
		if (beginDate.getTime().getTime() == currentDate.getTime().getTime())
			inSchedule = true;

		return inSchedule;
	}

	public long expirationTime(Date theCurrentDate)
	{
		return 0L;
	}



}
