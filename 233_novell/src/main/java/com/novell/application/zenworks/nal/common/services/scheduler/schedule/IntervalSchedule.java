package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A schedule that repeats at a fixed interval.
 * It derives from the class Schedule.
 *
 * @see Schedule
 */
public class IntervalSchedule extends Schedule
{
	private boolean fireImmediately;
	
	/**
	 * Constructor that allows you to specify an object to initialize this instance from-
	 * specifically in this case, a ScheduleData object.
	 *
	 * @param scheduleData  the ScheduleData object to initialize this instance from
	 */
	public IntervalSchedule(ScheduleData scheduleData)
	{
		super(scheduleData);
  	  setType(9);
  	  // Interval schedules always repeat; that is the whole of their timing.
  	  setRepeats(true);
  	  fireImmediately = false;
	}

   /**
    * Class constructor
    */
   public IntervalSchedule()
   {
  	  setType(9);
  	  setRepeats(true);
  	  fireImmediately = false;
   }

   /**
    * Creates a schedule repeating every given number of hours and calculates its due time.
    *
    * @param hours           - the repeat interval in hours
    * @param fireImmediately - whether the first fire is right after creation
    */
   public IntervalSchedule(int hours, boolean fireImmediately)
   {
       this();
       setRepeatHours(hours);
       this.fireImmediately = fireImmediately;
       // Either the first fire comes 10 seconds from now, or it waits one full interval.
       if(fireImmediately)
    	   calculateInitialDueTime(new Date());
       else
    	   calculateNextDueTime(new Date());
   }
   
	/**
	 * Sets the defaults of this schedule instance. See Schedule for more about this method.
	 */
	public void setDefaults()
	{
		m_data.init();
  	  setType(9);
  	  setRepeats(true);
  	  fireImmediately = false;
  	  // The default interval is one hour.
  	  setRepeatHours(1);
	}

   /**
    * @see Schedule#calculateInitialDueTime(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    */
   public void calculateInitialDueTime(Date currentTime)
   {
  	  if(fireImmediately)
  		  m_data.m_dueTime = currentTime.getTime() + 10000; // fire 10 secs after the current time
  	  else
  	  {
  		  // This uses a fresh clock reading, not currentTime.
  		  calculateNextDueTime(new Date());
  	  }
   }

	/**
	 * @see Schedule#calculateNextDueTime(Date)
	 *
	 * @param currentTime - the Date/Time object representing the time at which the calculation is performed
	 */
	public void calculateNextDueTime(Date currentTime)
	{
   	  GregorianCalendar time = new GregorianCalendar();
   	  time.setTime(currentTime);

   	  // OR-ing the fields is zero only when every part is zero; then a due time of 0 means never.
   	  if ( (m_data.m_repeatDays | m_data.m_repeatHours | m_data.m_repeatMinutes | m_data.m_repeatSeconds) == 0)
   	  {
   	  	m_data.m_dueTime = 0;
   	  	return;
   	  }
   	  
   	  time.add(Calendar.DAY_OF_YEAR, m_data.m_repeatDays);
   	  time.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);
   	  time.add(Calendar.MINUTE, m_data.m_repeatMinutes);
   	  time.add(Calendar.SECOND, m_data.m_repeatSeconds);
   	  m_data.m_dueTime = time.getTime().getTime();

	}

	/**
	 * @see Schedule#isInSchedule(Date)
	 *
	 * @param currentTime - the Date/Time object representing the time at which the calculation is performed
	 * @return true if the object is scheduled, false if not
	 */
	public boolean isInSchedule(Date currentTime)
	{
  	  // Interval schedules have no window and are always in schedule.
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
  	  return 0;
	} // expirationTime

}
