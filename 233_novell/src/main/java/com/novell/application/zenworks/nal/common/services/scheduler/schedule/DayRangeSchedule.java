package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A schedule that fires between a begin and an end time on the selected days of the week.
 * It derives from the class Schedule.
 *
 * @see Schedule
 */
public class DayRangeSchedule extends Schedule
{
   /**
    * Constructor that allows you to specify an object to initialize this instance from-
    * specifically in this case, a ScheduleData object.
    *
    * @param scheduleData - the ScheduleData object to initialize this instance from
    */
   public DayRangeSchedule(ScheduleData scheduleData)
   {
      super(scheduleData);
      // This is a day-range schedule type code. Windows never cross midnight here, so an end time
      // before the begin time gives an empty window.
      setType(15);
   }

   /**
    * Class constructor
    */
   public DayRangeSchedule()
   {
      setType(15);
   }

   /**
    * Sets the defaults of this schedule instance. See Schedule for more about this method.
    */
   public void setDefaults()
   {
      m_data.init();
      setType(15);
      setDaysBitmap(2);
      setBeginHour(8);             // default time starts 8:00 am
      setEndHour(17);
      setRandomDispatch(true);
   }

   /**
    * @see Schedule#calculateInitialDueTime(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    */
   public void calculateInitialDueTime(Date currentTime)
   {
      // set up the current day as a calendar
      Calendar cal = new GregorianCalendar();
      cal.setTime(currentTime);

      // first check if the current day is within range
      //    if it's not then find the next valid day without repeats
      GregorianCalendar end = createCalendar(currentTime, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);

      int dow = cal.get(Calendar.DAY_OF_WEEK);
      dow--;

      // see if the current day is in the schedule and now is before the end time
      // if this is true get the first time in range and see if we have to adjust the date
      long now = cal.getTime().getTime();
      // The day qualifies only if its bit is set and now is still before today's end.
      if ( ((m_data.m_daysBitmap >> dow) & 1 ) != 0  && now < end.getTime().getTime() )
      {
         // current day is in range.  start on now if after start time, else start at the start time.
         GregorianCalendar start = createCalendar(currentTime, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
         // A start time that has already passed is replaced with now, so the first fire is not in
         // the past.
         if ( now > start.getTime().getTime() )
         {
            // date is now after start time, go now.
            start.setTime(currentTime);
         }

         if ( getRandomDispatch() )
         {
            // randomize the time, between the scheduled start and the end.
            start = randomCalendar( start, end );
         }
         m_data.m_dueTime = start.getTime().getTime();
         return;
      }
      // current day is out of range.  Find the next valid day with repeats turned off
      else
      {
         // save the state of repeats, and set them off for the next calculation.
         int val = m_data.m_repeats;
         // Repeats are switched off so the fallback finds the next enabled day's start instead of
         // now plus the interval.
         m_data.m_repeats = 0;
         calculateNextDueTime(currentTime);
         // restore the repeat state
         m_data.m_repeats = val;
         return;
      }
   }

   /**
    * @see Schedule#calculateNextDueTime(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    */
   public void calculateNextDueTime(Date currentTime)
   {
      GregorianCalendar cal = new GregorianCalendar();
      cal.setTime(currentTime);
      // get current day-of-week as an int
      int dow = cal.get(Calendar.DAY_OF_WEEK);
      dow--;

      // now see if repeats are set
      //    if not - find the next valid day in the week.  If it is the same day - go to next week.
      //    if repeats - check if repeated time is valid

      // check if the repeat time is within schedule if not - fall through to the next day.
      // A zero repeat interval skips the repeat step and moves on to the next valid day.
      if ( getRepeats() && ( m_data.m_repeatHours != 0 || m_data.m_repeatMinutes != 0
                             || m_data.m_repeatSeconds != 0 ) )
      {
         GregorianCalendar repeatTime = (GregorianCalendar) cal.clone();
         repeatTime.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);
         repeatTime.add(Calendar.MINUTE, m_data.m_repeatMinutes);
         repeatTime.add(Calendar.SECOND, m_data.m_repeatSeconds);

         if ( isInSchedule(repeatTime.getTime()) )
         {
            m_data.m_dueTime = repeatTime.getTime().getTime();
            return;
         }
      }

      // Repeats are not set or they are set and out of range.  Lets find the next valid date
      // first test the remainder of the week.

      boolean validDayFound = false;
      // The search starts from tomorrow, so today is never chosen again, even before its start
      // time.
      int checkAfterCurrent = dow+1;
      int advanceDays = 0;

      // Lets find the day here.
      for (int i = checkAfterCurrent; i < 7; i++)
      {
         ++advanceDays;

         // we retrieve the respective day bit and test it.
         if (0 != ((m_data.m_daysBitmap >> i) & 1))
         {
            // we found the next enabled day bit
            validDayFound = true;
            break;
         } // if
      } // for

      // in this case we must advance to next week
      if (!validDayFound)
      {
         // This wraps to next week and includes today, so a bitmap with only today set gives 7
         // days.
         for (int i = 0; i <= dow; i++)
         {
            ++advanceDays;

            // we retrieve the respective day bit and test it.
            if (0 != ((m_data.m_daysBitmap >> i) & 1))
            {
               // we found the next enabled day bit
               break;
            } // if
         } // for
      } // if

      // increase the date by applicable number of days
      cal.add(Calendar.DATE, advanceDays);


      // add the start time
      cal.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
      cal.set(Calendar.MINUTE, m_data.m_beginMinute);
      cal.set(Calendar.SECOND, m_data.m_beginSecond);

      if ( getRandomDispatch() )
      {
         // adjust for random dispatch
         GregorianCalendar end = createCalendar(cal.getTime(), m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
         cal = randomCalendar(cal, end);
      }

      m_data.m_dueTime = cal.getTime().getTime();
   }

   /**
    * @see Schedule#isInSchedule(Date)
    *
    * @param currentTime - the Date/Time object representing the time at which the calculation is performed
    * @return true if the object is scheduled, false if not
    */
   public boolean isInSchedule(Date currentTime)
   {
      // Is current day in range, if so - then if we are after start time, and before stop time return day in range

      boolean inRange = false;
      GregorianCalendar cal = new GregorianCalendar();
      cal.setTime(currentTime);
      int dow = cal.get(Calendar.DAY_OF_WEEK);
      // convert from dates beginning at 1 to our format which begins at 0.
      dow--;

      // see if the current day is in the schedule.
      if ( ((m_data.m_daysBitmap >> dow) & 1) == 1 )
      {
         long now = currentTime.getTime();
         // set the date to start time
         cal.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
         cal.set(Calendar.MINUTE, m_data.m_beginMinute);
         cal.set(Calendar.SECOND, m_data.m_beginSecond);
         // check the time
         if (now >= cal.getTime().getTime())
         {
            cal.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
            cal.set(Calendar.MINUTE, m_data.m_endMinute);
            cal.set(Calendar.SECOND, m_data.m_endSecond);
            // The end is exclusive: exactly at the end time the schedule is out of range.
            if (now < cal.getTime().getTime())
            {
               inRange = true;
            }
         }
      }
      return inRange;
   }

   /**
    * @see Schedule#expirationTime(Date)
    *
    * @param dueTime - the date at which the schedule is due
    * @return the Date at which the schedule expires
    */
   public long expirationTime(Date dueTime)
   {
      long expired = 0;
      if ( isInSchedule(dueTime) )
      {
         // set expired to the end time plus the given current day
         GregorianCalendar cal = new GregorianCalendar();
         cal.setTime(dueTime);
         cal.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
         cal.set(Calendar.MINUTE, m_data.m_endMinute);
         cal.set(Calendar.SECOND, m_data.m_endSecond);
         // The expiry is the same calendar day at the end time.
         expired = cal.getTime().getTime();
      }
      return expired;
   }
}
