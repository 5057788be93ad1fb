package com.novell.application.zenworks.services.scheduler.schedule;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
* A TimeSchedule represents a single day where an event can run.
* For example, if an event is going to run on 9/1/99 at 10:45 A.M., it
* can be set to run in the TimeSchedule.  By default it is set to end
* one hour after the start time.
* <p>
* <b>Note:</b> TimeSchedules only run once.
*  
* @see DailySchedule
* @see SpecifiedDaysSchedule
* @see WeeklySchedule
*/
public class TimeSchedule extends Schedule
{
	/**
	 * The TimeSchedule constructor from existing schedule data.
	 */
	public TimeSchedule(ScheduleData data)
	{
		// Type is forced to 8 after copying, whatever type the supplied data held.
		super(data);
		setType(8);

	}
    
	/**
	 * The TimeSchedule no-arg constructor.
	 */
	public TimeSchedule()
	{
		setType(8);
	}

	/**
	 * The TimeSchedule constructor.
	 *
	 * @param dueTime The desired dueTime for the TimeSchedule. The
	 * 		schedule will be created with the day, month, year set from this
	 * 		parameter.  The time of day specified will be used to set the actual
	 * 		time the schedule will execute.
	 */
	public TimeSchedule(long dueTime)
	{
		// The date and hour come from dueTime in the default local zone; seconds and milliseconds
		// are not kept.
		setType(8);

		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(new Date(dueTime));
		
		setYear(cal.get(Calendar.YEAR));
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
		setType(8);

		GregorianCalendar cal = new GregorianCalendar();
		// The default is this time tomorrow, ending one hour later; begin hour 23 gives end hour
		// 24 with no wrap.
		cal.add(Calendar.DAY_OF_MONTH, 1);
		setYear(cal.get(Calendar.YEAR));
		setMonthOfYear(cal.get(Calendar.MONTH)+1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		setEndHour(getBeginHour()+1);
	}

	/**
	* This method will be called by the Schedule framework.  This method will
	* set the dueTime in the internal member variables.  If the run time has
	* already passed, the due time is set to 0.
	*
	* @param  lastDueTime    The Last due time, or the current due time
	*   (constructor time).
	*/
	public void calculateInitialDueTime(Date lastDueTime)
	{
		GregorianCalendar runCal = new GregorianCalendar(
			m_data.m_year,
			m_data.m_month-1,
			m_data.m_day,
			m_data.m_beginHour,
			m_data.m_beginMinute, 
			0);

		if (isGMT())
		{
			// For a GMT schedule the fields hold GMT time, so the local zone and daylight offsets
			// are added; UTC+2 turns 10:00 GMT into 12:00 local.
			runCal.add(Calendar.MINUTE, (runCal.get(Calendar.ZONE_OFFSET)+runCal.get(Calendar.DST_OFFSET))/60000);
		}

		// A run time already in the past gives due time 0, meaning nothing is left to run.
		if (runCal.before(new GregorianCalendar()))
		{
			m_data.m_dueTime = 0;
		} else 
		{
			m_data.m_dueTime = runCal.getTime().getTime();
		}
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
	*
	* @return boolean    Flag indicating if the current time is in the schedule.
	*/
	public boolean isInSchedule(Date timeToCheck)
	{
		boolean rval = false;

		GregorianCalendar runCal = new GregorianCalendar(
			m_data.m_year,
			m_data.m_month-1,
			m_data.m_day,
			m_data.m_beginHour,
			m_data.m_beginMinute,
			0);

		if (isGMT())
		{
			// Same GMT-to-local shift as in calculateInitialDueTime, so both methods work out the
			// same run instant.
			runCal.add(Calendar.MINUTE, (runCal.get(Calendar.ZONE_OFFSET)+runCal.get(Calendar.DST_OFFSET))/60000);
		}

		GregorianCalendar curCal = new GregorianCalendar();
		curCal.setTime(timeToCheck);
		// Truncated to the minute so any moment inside the run minute matches the run time, which
		// has zero seconds.
		curCal.set(Calendar.SECOND, 0);
		curCal.set(Calendar.MILLISECOND, 0);

		// The due time is set even when the check fails.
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

	public String toString()
	{
		String rval = "";
		GregorianCalendar runCal;

		runCal = new GregorianCalendar(getYear(), getMonthOfYear()-1, getDay(),
						getBeginHour(), getBeginMinute(),0);

		if (isGMT())
		{
			// Shows GMT schedules in local time, shifted the same way as the scheduling methods.
			runCal.add(Calendar.MINUTE, (runCal.get(Calendar.ZONE_OFFSET)+runCal.get(Calendar.DST_OFFSET))/60000);
		}
		
		rval = Res.getString("RUN_TIME_COLON_STRING") +
			java.text.DateFormat.getDateTimeInstance(
				java.text.DateFormat.FULL, java.text.DateFormat.LONG).format(runCal.getTime());


		return(rval);
	}
}
