package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

 /**
   * DayRangeSchedule is a Schedule derivative that is used
   * to schedule events to occur daily at a specific time
   * on specific days. Due times can also occur randomly
   * between two specified times on specific days. This class is 
   * different than the DailySchedule in that is can be used to 
   * specify a specific range (begin and end) on a particular day.
   * DailySchedule assumes that one day isn't really associated with
   * another day in the week. For example, DailySchedule would work
   * for something like Mondays from 9am to 10am and Tuesdays from
   * 1pm to 5pm. This class works when we want a randomly scheduled
   * job to be run every Monday from 9am to 10am and every Tuesday 1pm
   * to 5pm. It is assumed that days of the week are independent.
   */
  public class DayRangeSchedule extends Schedule
  {
    //---------------------------------------------------------------------------
    /**
     * Creates a new DayRangeSchedule.
     */
    public DayRangeSchedule (
                         ScheduleData data
                         )
    {
      super(data);
      setType(15);
    }

    /**
     * Creates a new DayRangeSchedule.
     */
    public DayRangeSchedule () {setType(15);}

    /**
     * Sets this Schedule to default values.
     */
    public void setDefaults ()
    {
      m_data.init();
      setType(15);
      setDaysBitmap(1<<1);          //Monday
      setBeginHour(8);
      setEndHour(17);
      setRandomDispatch(true);
    }

    /**
     * Calculates the initial due time on this Schedule.
     * @param date Date to calculate due times.
     * @see calculateNextDueTime
     * @see getDueTime
     */
    public void calculateInitialDueTime(Date date)
    {
      //in range??
      // to test if a date time is contained in the ranged based scheduling
      // we must assume that the end date is after the start date on the 
      // same day of the week (e.g., MWF, 10am to 4pm).
      // If the current date is on the same day and between the begin time
      // and end time then we are in schedule. If we are not in schedule
      // either because it is not the day of the week or we are not within
      // the time range then we get the next due time. If no other day of 
      // the week is scheduled then with a little clever arithmetic set the
      // number of repeats to zero and then invoke the calculateNeXtDueTime
      // method.
      GregorianCalendar curCal =  new GregorianCalendar();
      curCal.setTime(date);
      //Compute the end calendar
      GregorianCalendar endCal = 
        createCalendar(date, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
        
      // Bit 0 is Sunday, matching DAY_OF_WEEK minus 1.
      int dow = curCal.get(Calendar.DAY_OF_WEEK) - 1;
      long tod = curCal.getTime().getTime();
      // Today qualifies only if its bit is set and the end time has not passed yet; the begin time
      // is not checked here.
      if (((m_data.m_daysBitmap>>dow)&1) != 0 && tod < endCal.getTime().getTime()) {
        // day 'dow' is set in days bitmap
        GregorianCalendar startCal = 
          createCalendar(date, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
      	//at the begin time. but what if the tod is beyond the begin time
      	//we should set this time to tod.
        if (tod > startCal.getTime().getTime())
          startCal.setTime(date);
        if (getRandomDispatch()) {
          startCal = randomCalendar(startCal, endCal);
        }
        m_data.m_dueTime = startCal.getTime().getTime();
      }
      else {
        //hack time to get the next date to fire
        int repeats = m_data.m_repeats;
        // Repeats are cleared for this call so calculateNextDueTime skips the repeat step and
        // jumps to the next scheduled day; the caller's value is restored afterwards.
        m_data.m_repeats = 0;
        calculateNextDueTime(date);
        m_data.m_repeats = repeats;
      }
    }

    /**
     * Calculates the next due time on this Schedule.
     * @param date Date to calculate due times.
     * @see calculateInitialDueTime
     * @see getDueTime
     */
    public void calculateNextDueTime(Date date)
    {
      // assume that only one time range per day is valid (see notes in the 
      // calculateInitialDueTime)
      //Get the next date to fire
      //If it is a valid day move to next valid date.
      
      GregorianCalendar newCal =  new GregorianCalendar();
      newCal.setTime(date);
      
      int dow = newCal.get(Calendar.DAY_OF_WEEK) - 1;
      // A zero repeat interval skips the repeat step and moves on to the next scheduled day.
      if (getRepeats() && (m_data.m_repeatHours != 0 || m_data.m_repeatMinutes != 0
                           || m_data.m_repeatSeconds != 0)) {
          GregorianCalendar dcal = (GregorianCalendar)newCal.clone();
          dcal.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);
          dcal.add(Calendar.MINUTE, m_data.m_repeatMinutes);
          dcal.add(Calendar.SECOND, m_data.m_repeatSeconds);
          if (isInSchedule(dcal.getTime())) {
            m_data.m_dueTime = dcal.getTime().getTime();
            return;                      //found next okay date
          }
        }
      // should not pick today. need to pick the next day in range.
      boolean foundDay = false;
      int daysToAdd = 0;
      // The search starts from tomorrow, so daysToAdd is at least 1. When only today's bit is set,
      // the wrap loop gives 7.
      for (int i = dow+1; i < (1+6); i++) {
        daysToAdd++;
      	if (((m_data.m_daysBitmap>>i)&1) != 0) {
          // This day (bit) in the days bitmap is on
          foundDay = true;
          break;
        } 
      }
      if (!foundDay) {
	  	for (int i = 0; i <= dow; i++) {
	  		daysToAdd++;
	      	if (((m_data.m_daysBitmap>>i)&1) != 0) {
	          // This day (bit) in the days bitmap is on
	          break;
	        } 
	    }
      }
      newCal.add(Calendar.DATE, daysToAdd);
      //need to set hh mm ss
      newCal.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
      newCal.set(Calendar.MINUTE, m_data.m_beginMinute);
      newCal.set(Calendar.SECOND, m_data.m_beginSecond);
      if (getRandomDispatch()) {
        GregorianCalendar endCal = 
          createCalendar(newCal.getTime(), m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
        newCal = randomCalendar(newCal, endCal);
      }
      m_data.m_dueTime = newCal.getTime().getTime();
    }

    /**
     * Determines if the given date is in a Schedule days range 
     * @param date Date to determine if in schedule.
     * @return True if the given date is in the daily schedule, false if not.
     */
    public boolean isInSchedule (Date date)
    {
      boolean rval = false;
      GregorianCalendar cal =  new GregorianCalendar();
      cal.setTime(date);
      int dow = cal.get(Calendar.DAY_OF_WEEK) -1 ;
      if (((m_data.m_daysBitmap>>dow)&1) != 0) { 
        //yes, this dow in range
        //does it fall between the begin and end times ?
        long givenTime = date.getTime();
        cal.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
        cal.set(Calendar.MINUTE, m_data.m_beginMinute);
        cal.set(Calendar.SECOND, m_data.m_beginSecond);
        long t = cal.getTime().getTime();
        // The window includes its begin time and excludes its end time, and it is always within
        // one calendar day. If the end time is at or before the begin time, no date matches.
        if(givenTime >= t) {
          cal.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
          cal.set(Calendar.MINUTE, m_data.m_endMinute);
          cal.set(Calendar.SECOND, m_data.m_endSecond);
          t = cal.getTime().getTime();
          if(givenTime < t) {
            rval = true;
          }    
        }    
      }
      return rval;
    }

    /**
     * Returns today's end time in millis when the date is in schedule, and 0 otherwise.
     */
    public long expirationTime (Date date)
    {
      long rval = 0;
      if(isInSchedule(date)) {
        GregorianCalendar cal =  new GregorianCalendar();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
        cal.set(Calendar.MINUTE, m_data.m_endMinute);
        cal.set(Calendar.SECOND, m_data.m_endSecond);
        rval = cal.getTime().getTime();
      }
      return rval;
    }
  }
