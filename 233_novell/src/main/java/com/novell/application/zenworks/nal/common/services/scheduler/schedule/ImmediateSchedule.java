package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;

/**
 * A schedule that is due immediately and optionally repeats.
 * It derives from the class Schedule.
 *
 * @see Schedule
 */
public class ImmediateSchedule extends Schedule
{
	/**
	 * Constructor that allows you to specify an object to initialize this instance from-
	 * specifically in this case, a ScheduleData object.
	 *
	 * @param scheduleData  the ScheduleData object to initialize this instance from
	 */
	public ImmediateSchedule(ScheduleData scheduleData)
	{
		super(scheduleData);
  	  setType(10);
	}

   /**
    * Class constructor
    */
   public ImmediateSchedule()
   {
  	  setType(10);
   }

	/**
	 * Sets the defaults of this schedule instance. See Schedule for more about this method.
	 */
	public void setDefaults()
	{
		m_data.init();
  	  setType(10);
  	  // A fresh default immediate schedule is due right away.
  	  calculateInitialDueTime();
	}

   /**
    * @see Schedule#calculateInitialDueTime(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    */
   public void calculateInitialDueTime(Date currentTime)
   {
  	  // The wall clock is used, not currentTime.
  	  m_data.m_dueTime = System.currentTimeMillis();
   }

	/**
	 * @see Schedule#calculateNextDueTime(Date)
	 *
	 * @param currentTime - the Date/Time object representing the time at which the calculation is performed
	 */
	public void calculateNextDueTime(Date currentTime)
	{
  	  // The getRepeats() test appears twice but has no extra effect. Repeats with any non-zero
  	  // part, days included, reschedule; otherwise the due time is 0, meaning no further fire.
  	  if ( getRepeats() && (getRepeats() == true) &&
  		   ((m_data.m_repeatDays != 0) || (m_data.m_repeatHours != 0) || (m_data.m_repeatMinutes != 0) || (m_data.m_repeatSeconds != 0)) )
   	  {
    		Calendar dueTime = Calendar.getInstance();
    		dueTime.setTime(currentTime);
    		
    		// Fields are added one at a time so calendar rollover is handled, for example 23:30
    		// plus 1 hour gives 00:30 the next day.
    		dueTime.add(Calendar.DAY_OF_YEAR,m_data.m_repeatDays);
    		dueTime.add(Calendar.HOUR_OF_DAY,m_data.m_repeatHours);
    		dueTime.add(Calendar.MINUTE,m_data.m_repeatMinutes);
    		dueTime.add(Calendar.SECOND,m_data.m_repeatSeconds);
    		
    		m_data.m_dueTime = dueTime.getTime().getTime();
    	}
    	else
    	{
    		m_data.m_dueTime = 0;
    	}
	}

	/**
	 * @see Schedule#isInSchedule(Date)
	 *
	 * @param currentTime - the Date/Time object representing the time at which the calculation is performed
	 * @return true if the object is scheduled, false if not
	 */
	public boolean isInSchedule(Date currentTime)
	{
  	  return true;
	}

	/** 
	 * @see Schedule#expirationTime(Date)
	 *
	 * @param dueTime - the date at which the schedule is due
	 * @return the Date at which the schedule expires
	 */
	public long expirationTime(Date dueTime)
	{
  	  // There is no expiry window.
  	  return 0;
	} // expirationTime

}
