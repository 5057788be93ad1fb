package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;

/**
 * This schedule is designed for Bundles (specifically Policy Bundles) and is basically a
 * schedule that is never in schedule and never "dispatches".
 *
 * @see Schedule
 */
public class DefaultPackageSchedule extends Schedule
{
   /**
    * Constructor that allows you to specify an object to initialize this instance from-
    * specifically in this case, a ScheduleData object.
    *
    * @param scheduleData  - the ScheduleData object to initialize this instance from
    */
   public DefaultPackageSchedule(ScheduleData scheduleData)
   {
      super(scheduleData);
      // This is a fixed type code. Every time query reports not due and not in schedule.
      setType(13);
   }

   /**
    * Class constructor
    */
   public DefaultPackageSchedule()
   {
      setType(13);
   }

   /**
    * Sets the defaults of this schedule instance. See Schedule for more about this method.
    */
   public void setDefaults()
   {
      m_data.init();
      setType(13);
   }

   /**
    * @see Schedule#calculateInitialDueTime(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    */
   public void calculateInitialDueTime(Date currentTime)
   {
      // A zero due time means it is never dispatched, whether at first or later.
      m_data.m_dueTime = 0;
   }

   /**
    * @see Schedule#calculateNextDueTime(Date)
    */
   public void calculateNextDueTime(Date currentTime)
   {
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
      // never in schedule, so this schedule never fires.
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
      // Zero means there is no expiry.
      return 0;
   } // expirationTime

}
