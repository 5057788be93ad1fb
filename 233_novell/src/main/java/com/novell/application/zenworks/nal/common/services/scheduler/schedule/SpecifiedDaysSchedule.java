/*
 * Describes a single run at one local date and minute, tagged with type 14, with no next run and
 * no expiration. The date and begin time come from a timestamp or from defaults, and the due time
 * is rebuilt from them even when that moment has passed. isInSchedule matches only that exact
 * minute.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SpecifiedDaysSchedule extends Schedule
{
	/**
	 * Create a schedule from the data structure
	 * @param data
	 */
	public SpecifiedDaysSchedule(ScheduleData data)
	{
		super(data);
		setType(14);
	}
	
	/**
	 * Create a schedule with default values.
	 */
	public SpecifiedDaysSchedule()
	{
		setType(14);
	}
	
	public SpecifiedDaysSchedule(long millisecondsSinceEpoch)
	{
		setType(14);
		
		Calendar cal = new GregorianCalendar();
		
		cal.setTime(new Date(millisecondsSinceEpoch));
		
		setYear(cal.get(Calendar.YEAR));
		// Calendar months count from zero, so one is added here and subtracted again when the due
		// date is rebuilt.
		setMonthOfYear(cal.get(Calendar.MONTH) + 1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
	}

	public void setDefaults()
	{
		m_data.init();
		setType(14);
		
		GregorianCalendar cal = new GregorianCalendar();
  
        // Defaults to the same hour and minute tomorrow, with the end hour one past the begin
        // hour.
        cal.add(Calendar.DAY_OF_MONTH, 1);

        setYear(cal.get(Calendar.YEAR));
        setMonthOfYear(cal.get(Calendar.MONTH) + 1);
        setDay(cal.get(Calendar.DAY_OF_MONTH));

		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		setEndHour(getBeginHour() + 1);
	}
	
	/**
	 * Ignores its argument and sets the due time to the configured local minute with zero seconds,
	 * even when that moment is already in the past.
	 */
	public void calculateInitialDueTime(Date theCurrentDate)
	{
		//calc due time.
		Calendar dueDate = new GregorianCalendar(m_data.m_year, m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute);
		
		m_data.m_dueTime = dueDate.getTime().getTime();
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

		// Because seconds and milliseconds of the date were cleared, a begin of 9:30 matches
		// 9:30:45 but not 9:31:00. Each call also resets m_dueTime to the begin time as a side
		// effect.
		if (beginDate.getTime().getTime() == currentDate.getTime().getTime())
			inSchedule = true;

		return inSchedule;
	}

	public long expirationTime(Date theCurrentDate)
	{
		return 0L;
	}


}
