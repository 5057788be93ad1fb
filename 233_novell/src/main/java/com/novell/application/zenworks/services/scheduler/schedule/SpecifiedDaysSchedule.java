package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
* A SpecifiedDaysSchedule represents a single day where an event can run.
* For example, if an event is going to run on 9/1/99 at 10:45 A.M., it
* can be set to run in the SpecifiedDaysSchedule.  By default it is set to end
* one hour after the start time.
* <p>
* <b>Note:</b> SpecifiedDaysSchedules only run once.
*  
* @see DailySchedule
* @see TimeSchedule
* @see WeeklySchedule
*/
public class SpecifiedDaysSchedule extends Schedule
{
	/**
	 * The SpecifiedDaysSchedule constructor from existing schedule data.
	 */
	public SpecifiedDaysSchedule(ScheduleData data)
	{
		// Type is forced to 14 after copying the data, whatever type the supplied data held.
		super(data);
		setType(14);

	}
    
	/**
	 * The SpecifiedDaysSchedule no-arg constructor.
	 */
	public SpecifiedDaysSchedule()
	{
		setType(14);
	}

	/**
	 * The SpecifiedDaysSchedule constructor.
	 *
	 * @param dueTime The desired dueTime for the SpecifiedDaysSchedule. The
	 * 		schedule will be created with the day, month, year set from this
	 * 		parameter.  The time of day specified will be used to set the actual
	 * 		time the schedule will execute.
	 */
	public SpecifiedDaysSchedule(long dueTime)
	{
		setType(14);
		// The calendar uses the default time zone, so the stored date and hour are local fields of
		// dueTime; seconds are dropped.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(new Date(dueTime));
		
		setYear(cal.get(Calendar.YEAR));
		// Calendar months are zero-based; one is added so the stored month runs 1 to 12.
		setMonthOfYear(cal.get(Calendar.MONTH)+1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
	}

	/**
	* This method will set all the defaults to the class, this is for overriding the
	* base class implementation of this method.
	*/
	public void setDefaults()
	{
		m_data.init();
		setType(14);

		GregorianCalendar cal = new GregorianCalendar();
		// The default run is this time tomorrow; for example, 14:30 on the 5th gives day 6, begin
		// 14:30, end hour 15.
		cal.add(Calendar.DAY_OF_MONTH, 1);
		setYear(cal.get(Calendar.YEAR));
		setMonthOfYear(cal.get(Calendar.MONTH)+1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		// Begin hour 23 yields end hour 24, which is not wrapped to the next day.
		setEndHour(getBeginHour()+1);
	}

	/**
	* This method will be called by the Schedule framework.  This method will
	* set the dueTime in the internal member variables to the configured run time.
	*
	* @param  lastDueTime    The Last due time, or the current due time
	*   (constructor time).
	*/
	public void calculateInitialDueTime(Date lastDueTime)
	{
		// Unlike TimeSchedule, this ignores the GMT flag and does not clear a run time already in
		// the past.
		GregorianCalendar runCal = new GregorianCalendar(m_data.m_year, m_data.m_month-1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute);
		m_data.m_dueTime = runCal.getTime().getTime();
	}

	/**
	* This method will be called by the Schedule framework.  This method will
	* set the due time in the internal member variables.
	*
	* @param  lastDueTime    The Last due time.
	*/
	public void calculateNextDueTime(Date lastDueTime)
	{
		// Runs once only, so there is never a next due time.
		m_data.m_dueTime = 0;
	}

	/**
	* This method will be called by the Schedule framework.  This will return a boolean
	* value indicating if the schedule is in the due time.  In other words, this will check
	* to see if the given time, truncated to the minute, is the scheduled run time.
	* The due time is set to the run time.
	* @return boolean    Flag indicating if the current time is in the schedule.
	*/
	public boolean isInSchedule(Date timeToCheck)
	{
		boolean rval = false;

		// The stored month is 1 to 12, hence minus one for the calendar.
		GregorianCalendar runCal = new GregorianCalendar(m_data.m_year, m_data.m_month-1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute);
        GregorianCalendar curCal = new GregorianCalendar();
		curCal.setTime(timeToCheck);
		// Seconds and milliseconds are cleared so the check matches anywhere within the run
		// minute, because the run time has zero seconds.
		curCal.set(Calendar.SECOND, 0);
		curCal.set(Calendar.MILLISECOND, 0);

		m_data.m_dueTime = runCal.getTime().getTime();
		if (runCal.getTime().getTime() == curCal.getTime().getTime())
		{
			rval = true;
		}
		return(rval);
	}

	public long expirationTime(Date lastDueTime)
	{
		return(0);
	}
}
