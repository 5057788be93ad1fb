package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;

/**
 * A schedule that is triggered by an event rather than by time.
 * It derives from the class Schedule.
 *
 * @see Schedule
 */
public class EventSchedule extends Schedule
{
   /**
    * Constructor that allows you to specify an object to initialize this instance from-
    * specifically in this case, a ScheduleData object.
    *
    * @param scheduleData  the ScheduleData object to initialize this instance from
    */
   public EventSchedule(ScheduleData scheduleData)
   {
   	super(scheduleData);
   	// Event schedules are driven by their event, not by the clock.
   	setType(1);
   }

   /**
    * Class constructor
    */
   public EventSchedule()
   {
   	setType(1);
   }

   /**
    * Sets the defaults of this schedule instance. See Schedule for more about this method.
    */
   public void setDefaults()
   {
   	m_data.init();
   	setType(1);
     // init() is followed by explicitly clearing the event id to an empty string.
     m_data.m_eventID = "";
   }

   /**
    * @see Schedule#calculateInitialDueTime(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    */
   public void calculateInitialDueTime(Date currentTime)
   {
   	// Long.MAX_VALUE keeps any time comparison from ever finding it due.
   	m_data.m_dueTime = Long.MAX_VALUE;
   }

   /**
    * @see Schedule#calculateNextDueTime(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    */
   public void calculateNextDueTime(Date currentTime)
   {
   	m_data.m_dueTime = Long.MAX_VALUE;
   }

   /**
    * @see Schedule#isInSchedule(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    * @return true if the object is scheduled, false if not
    */
   public boolean isInSchedule(Date currentTime)
   {
   	// Not in schedule, so no time window ever triggers it.
   	return false;
   }

   /**
    * @see Schedule#expirationTime(Date)
    *
    * @param dueTime - the date at which the schedule is due
    * @return the Date at which the schedule expires
    */
   public long expirationTime(Date dueTime)
   {
   	// An event schedule has no time-based expiry.
   	return 0;
   } // expirationTime

}
