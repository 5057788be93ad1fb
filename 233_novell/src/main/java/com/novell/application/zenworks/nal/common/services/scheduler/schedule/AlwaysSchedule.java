package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;

/**
 * A schedule that is always in effect.
 * It derives from the class Schedule.
 *
 * @see Schedule
 */
public class AlwaysSchedule extends Schedule
{
   /**
    * Constructor that allows you to specify an object to initialize this instance from-
    * specifically in this case, a ScheduleData object.
    *
    * @param scheduleData - the ScheduleData object to initialize this instance from
    */
   public AlwaysSchedule(ScheduleData scheduleData)
   {
      // The numeric type code is set after the superclass constructor so the copied data always
      // carries this schedule's type.
      super(scheduleData);
      setType(12);
   }

   /**
    * Class constructor
    */
   public AlwaysSchedule()
   {
      setType(12);
   }

   /**
    * Sets the defaults of this schedule instance. See Schedule for more about this method.
    */
   public void setDefaults()
   {
      // init() clears the data first, so the type must be set again afterwards.
      m_data.init();
      setType(12);
      // The no-argument overload belongs to Schedule; a fresh default schedule is due at once.
      calculateInitialDueTime();
   }

   /**
    * @see Schedule#calculateInitialDueTime(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    */
   public void calculateInitialDueTime(Date currentTime)
   {
      // The wall clock is used, not currentTime, so the due time is the moment of the call.
      m_data.m_dueTime = System.currentTimeMillis();
   }

   /**
    * @see Schedule#calculateNextDueTime(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    */
   public void calculateNextDueTime(Date currentTime)
   {
      // A zero due time follows the first fire; this schedule has no next fire time.
      m_data.m_dueTime = 0;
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
    * @param dueTime - the time at which this schedule is due
    * @return the time at which the schedule expires
    */
   public long expirationTime(Date dueTime)
   {
      // Zero is returned because an always-on schedule has no end time.
      return 0;
   } // expirationTime

   /**
    * @see Object#toString()
    *
    * @return the String description of this schedule
    */
   public String toString()
   {
      return g_res.getString("STR_ALWAYS_SCHEDULE");
   } // toString()

}
