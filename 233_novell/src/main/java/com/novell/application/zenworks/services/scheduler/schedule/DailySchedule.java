package com.novell.application.zenworks.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

  /**
   * DailySchedule is a Schedule derivative that is used
   * to schedule events to occur daily at a specific time
   * on specific days. Due times can also occur randomly
   * between two specified times.
   */
  public class DailySchedule extends Schedule
  {
	  private boolean firedForLastDay = false;
	  

    /**
     * Creates a new DailySchedule.
     */
    public DailySchedule (
                         ScheduleData data
                         )
    {
      super(data);
      setType(3);
    }

    /**
     * Creates a new DailySchedule.
     */
    public DailySchedule () {setType(3);}

    /**
     * Sets this Schedule to default values.
     */
    public void setDefaults ()
    {
      m_data.init();
      setType(3);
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
      // A non-null result means the date already lies inside today's window, and the returned
      // calendar is the time to run.
      GregorianCalendar startCal = intIsInSchedule(date, false);
      if (startCal == null) {
        int repeats = m_data.m_repeats;
        // Repeats are cleared for this call so calculateNextDueTime skips the repeat step and
        // jumps to the next scheduled day; the caller's value is restored afterwards.
        m_data.m_repeats = 0;
        calculateNextDueTime(date);
        m_data.m_repeats = repeats;
      }
      else {  // we are in schedule so next due time is NOW
        m_data.m_dueTime = startCal.getTime().getTime();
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
      boolean fired = false;
      int daysToAdd = 0;
      GregorianCalendar curCal =  new GregorianCalendar();
      curCal.setTime(date);
      // This get forces the calendar to compute its fields from the time just set.
      curCal.get(Calendar.DAY_OF_MONTH);
      //if repeats, try them out
      if (getRepeats() &&
          (m_data.m_repeatHours != 0 || 
           m_data.m_repeatMinutes != 0 ||
           m_data.m_repeatSeconds != 0)) {
        // A repeat is taken only when the date plus the repeat interval still lands inside the
        // window; otherwise the code falls through to the next day's start.
        GregorianCalendar dcal = (GregorianCalendar)curCal.clone();
        dcal.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);
        dcal.add(Calendar.MINUTE, m_data.m_repeatMinutes);
        dcal.add(Calendar.SECOND, m_data.m_repeatSeconds);
        if (isInSchedule(dcal.getTime())) {
          m_data.m_dueTime = dcal.getTime().getTime();
          return;                      //found next okay date
        }
      }
      // adjust schedule for GMT
      int beginMinutes = m_data.m_beginMinute;
      int endMinutes = m_data.m_endMinute;
      if (isGMT()) {
        // The offset is in minutes and includes daylight saving. For example, UTC-5 gives -300, so
        // a begin time of 08:00 becomes minute -300 relative to 08:00, which is 03:00 local.
        int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) + curCal.get(Calendar.DST_OFFSET))/60000;
        beginMinutes += timeOffset;
        endMinutes += timeOffset;
      }
      GregorianCalendar startCal =
        createCalendar(curCal, m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);
      GregorianCalendar endCal =
        createCalendar(curCal, m_data.m_endHour, endMinutes, m_data.m_endSecond);
      // Because the date is inside today's window, today's slot must be skipped unless it was
      // already claimed by the previous-day case in intIsInSchedule.
      if (isInSchedule(curCal.getTime())) {
    	// we are in the current scheduled interval so reschedule for the next interval unless we have
      	// already fired for the current day.
      	if (!firedForLastDay) {
      		fired = true;	// need to be sure to count the next scheduled time after this one because
      						//we are within this schedule right now, so it is not the next time
      	}
      }
      // Handle the case where we crossed into another day because of going to GMT.  We can't 
      // reset the firedForLastDay until the end the code here because we need to know what it
      // was for this interval and then we won't need it again until the next interval we check
      // because we have changed days.  The call to getDaysToNextFire always happens below here.
      // The steps are: determine if have fired this intervals (firedForLastDay), if it is time to
      // perform the next fire calculation (getDaysToNextFire) and if so, reset the firedForLastDay
      // boolean for another invocation later.
      if (firedForLastDay) {	// We have crossed into another day due to GMT
      	// and need to reset the firedForLastDay since it is a new day 
      	// and the previous interval's firings are now irrelevant
      	firedForLastDay = false;
      }
      // An end time earlier than the start time means the window wraps past midnight, so the end
      // moves to the next day.
      if (endCal.before(startCal)) {
          endCal.add(Calendar.DAY_OF_MONTH, 1);   // in case we go into GMT day
      }
      //fix day of week for GMT changes - startCal can change date (day of month)
      int startSeconds =
            m_data.m_beginHour * 60 * 60 +
            beginMinutes * 60 +
            m_data.m_beginSecond;
        int dayOffset = 0;               //no change
        // A shifted start time at or past 86400 seconds falls on the next day, and a negative one
        // falls on the previous day. The offset corrects the day-of-week lookup back to the
        // configured day.
        if (startSeconds >= 86400) {
          dayOffset = -1;                //next day
        }
        else if (startSeconds < 0) {
          dayOffset = 1;                 //previous day
        }
        // The day of week is 0-based, Sunday=0, matching the bit positions in m_daysBitmap.
        int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1 + dayOffset;
      if (dow > 6) {
        dow = 7 - dow;
      } else if (dow < 0) {
        dow = 7 + dow;
      }
      //loop though rest of days (this week) to find next one
      daysToAdd = getDaysToNextFire(dow, fired);
      long stm = startCal.getTime().getTime();
      long etm = endCal.getTime().getTime();
      long ctm = date.getTime();
      // When today's window is already over and no day was skipped, the search restarts from
      // tomorrow and the extra day is added back.
      if (ctm > stm && ctm > etm && daysToAdd == 0){
          dow++;
          daysToAdd = getDaysToNextFire(dow, fired);
          daysToAdd++;
      }
      // The configured local begin time is set first; for GMT schedules the offset is added
      // afterwards.
      curCal.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
      curCal.set(Calendar.MINUTE, m_data.m_beginMinute);
      curCal.set(Calendar.SECOND, m_data.m_beginSecond);
      curCal.add(Calendar.DATE, daysToAdd);
      if (isGMT()) {
        int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) + curCal.get(Calendar.DST_OFFSET))/60000;
        curCal.add(Calendar.MINUTE, timeOffset);
        // Month could be out of phase if day goes into next/previous month
        startSeconds =
            m_data.m_beginHour * 60 * 60 +
            (m_data.m_beginMinute + timeOffset) * 60 +
            m_data.m_beginSecond;
        // A start time that shifts before midnight would land on the previous date, so one day is
        // added to stay on the chosen day.
        if (startSeconds < 0) {      // went into previous day
          curCal.add(Calendar.DATE, 1);      // go back one day to original day
        }
      }
      // The random time is drawn between the computed start time and the end time that follows it.
      if (getRandomDispatch()) {
        endCal =
            createCalendar(curCal, m_data.m_endHour, endMinutes, m_data.m_endSecond);
        if (endCal.before(curCal)) {
          endCal.add(Calendar.DAY_OF_MONTH, 1);   // window ends on the next day
        }
        curCal = randomCalendar(curCal, endCal);
      }

      m_data.m_dueTime = curCal.getTime().getTime();
    }

     /**
       * Core of routine to get number of days to next fire.
       *  
       * @param dow The current day of the week.
       * @param fired boolean indicating whether we've fired already today.
       * @return The number of days to the next fire in the schedule.
       */
     public int getDaysToNextFire(int dow, boolean fired) {
	    boolean foundDay = false;
	    int daysToAdd = 0;
	    for (int i = dow; i < (1+6); i++) {
	      if (((m_data.m_daysBitmap>>i)&1) != 0) {
	        // This day (bit) in the days bitmap is on
	        if (!fired) {
	          foundDay = true;
	          break;                     //found day
	        }
	        else {
	          fired = false;
	          daysToAdd++;               //skip the first day
	        }
	      } else {                       //day not on
	        daysToAdd++;
	      }
	    }
	    if (!foundDay) {
	      // The wrap loop stops at the first enabled day. With an empty bitmap it adds one day per
	      // bit checked.
	      for (int i = 0; i <= dow; i++) {
	        if (((m_data.m_daysBitmap>>i)&1) == 0) {
	          daysToAdd++;               //day not on
	        }
	        else {                      //found day
	          break;
	        }
	      }
	    }
	    return daysToAdd;
	  }

    /**
     * Determines if the given date is in a Schedule start date, end date, and time
     * of day interval.
     * @param date Date to determine if in schedule.
     * @return True if the given date is in the daily schedule, false if not.
     */
    public boolean isInSchedule(Date date)
    {
      return intIsInSchedule(date, false) != null;
    }

    /**
     * Builds a calendar on curCal's date from possibly out-of-range minutes; GregorianCalendar
     * rolls these over into the neighbouring day.
     */
    protected GregorianCalendar createCalendar(GregorianCalendar curCal, int hour, int minute, int second) {
      int currentDay = curCal.get(Calendar.DATE);
      GregorianCalendar cal =
          new GregorianCalendar(curCal.get(Calendar.YEAR), curCal.get(Calendar.MONTH), currentDay, hour, minute, second);
      
      // if the new calendar date is different than the current date then 
      // we have crossed into a different day because of what could be a GMT
      // rounding change.  In this case, if the time is negative relative to GMT
      // then we need to adjust the day to be the next day since GMT always moves
      // foward when equating to a UTC time.
      int calDay = cal.get(Calendar.DATE);
      if (calDay != currentDay) {	// we went into a new day
    	int startSeconds =
    		hour * 60 * 60 +
			minute * 60 +
			second;
    	// A negative time rolls back to the previous date, and one day is added to return to
    	// curCal's date.
    	if (startSeconds < 0) { // represents a time in the previous day
    		cal.add(Calendar.DATE, 1);
    	}
      }
      return cal;
    }
    /**
     * Returns the start calendar, or the end calendar when returnEnd is true, if the date is
     * inside an enabled window; otherwise returns null. As a side effect, it sets firedForLastDay
     * when the match is in a window that began the day before.
     */
    private GregorianCalendar intIsInSchedule (Date date, boolean returnEnd)
    {
      GregorianCalendar curCal =  new GregorianCalendar();
      curCal.setTime(date);
     
     //We are interested in the schedule to go from the mention times and not
     //really go into the previous day or the next day. Though we need to treat 
     //GMT minutes differently.
     // adjust schedule for GMT
      int beginMinutes = m_data.m_beginMinute;
      int endMinutes = m_data.m_endMinute;
      if (isGMT()) {
        int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) + curCal.get(Calendar.DST_OFFSET))/60000;
        beginMinutes += timeOffset;
        endMinutes += timeOffset;
      }
      
      int startSeconds =
            m_data.m_beginHour * 60 * 60 + 
            beginMinutes * 60 + 
            m_data.m_beginSecond;
      int dayOffset = 0;               //no change
      if (startSeconds >= 86400) {
        dayOffset =  -1;               //next day
      }
      else if (startSeconds < 0) {
        dayOffset = 1;                 //previous day
      }

      GregorianCalendar startCal = createCalendar(curCal, m_data.m_beginHour, beginMinutes,
		m_data.m_beginSecond);

      
      GregorianCalendar endCal = createCalendar(curCal, m_data.m_endHour, endMinutes,
		m_data.m_endSecond);
      
      long stm=0, etm=0, ctm =0;
      
      // We need to handle the case when we may have crossed into another day because of GMT
      // The 'previous' day. In this case we will run 'tomorrow' as the first run time for a
      //this schedule.
      
      GregorianCalendar startCalTemp = (GregorianCalendar) startCal.clone();
      GregorianCalendar endCalTemp = (GregorianCalendar) endCal.clone();
      
      // This case is a wrapping window whose end still lies ahead today, so the window that
      // started yesterday is tested.
      if ((curCal.before(endCal)) && (endCal.before(startCal))){
    	  	startCal.add(Calendar.DATE, -1);
    	  	stm = startCal.getTime().getTime();
	        etm = endCal.getTime().getTime();
	        ctm = date.getTime();
	        if (ctm >= stm && ctm < etm){
	        	
	        	int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1 + dayOffset;
	            if (dow > 6) {
	              dow = 7 - dow;
	            } else if (dow < 0) {
	              dow = 7 + dow;
	            }
	            if (((m_data.m_daysBitmap>>dow)&1) != 0) {
	              // day 'start' is set in days bitmap
	              startCal.setTime(date);
	              if (getRandomDispatch()) {
	                startCal = randomCalendar(startCal, endCal);
	              }
	              // Records that the match belongs to yesterday's window; calculateNextDueTime
	              // reads and clears this flag.
	              firedForLastDay = true;
	              return returnEnd ? endCal : startCal;
	            }
	      }
	  }
      
      // Restores the unshifted start time, because the previous-day check may have moved startCal
      // back a day.
      startCal = startCalTemp;
      if (startCal.after(endCal)) {    // end time falls on the next day
    	  // if we are overrun with the startCal time then endCal must be the 'tomorrow'
    	  // time for termination. Else if we are already in between the scheduled 
    	  // times starCal and endCal we will send endCal - startCal in the following 
    	  // else part.
        endCal.add(Calendar.DAY_OF_MONTH, 1);   // must be tomorrow
      }
     
      
      // The date is before today's window: if the day is enabled, the result is the upcoming start
      // time rather than the current time.
      if (curCal.before(startCal) && !startCal.after(endCal)) { //we are not supposed to go into the next day
        //not yet - outside start and end dates
        //need to check this day of the week
        //fix day of week for GMT changes - startCal can change date (day of month)
        int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1 + dayOffset;
        if (dow > 6) {
          dow = 7 - dow;
        } else if (dow < 0) {
          dow = 7 + dow;
        }
        if (((m_data.m_daysBitmap>>dow)&1) != 0) {
          // day 'start' is set in days bitmap
          if (getRandomDispatch()) {
            startCal = randomCalendar(startCal, endCal);
          }
          return returnEnd ? endCal : startCal;
        }
      }
     
      
      stm = startCal.getTime().getTime();
      etm = endCal.getTime().getTime();
      ctm = date.getTime();
      // Both ends of the window are inclusive here.
      if( stm <= ctm && ctm <= etm) {
        int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1 + dayOffset;
        if (dow > 6) {
          dow = 7 - dow;
        } else if (dow < 0) {
          dow = 7 + dow;
        }
        if (((m_data.m_daysBitmap>>dow)&1) != 0) {
          // day 'start' is set in days bitmap
          if (getRandomDispatch()) {
            startCal = randomCalendar(startCal, endCal);
          }
          return returnEnd ? endCal : startCal;
        }
      }
      
      return null;
    }

    /**
     * Returns the end of the current window in millis, or 0 when the date is outside every window.
     */
    public long expirationTime (Date date)
    {
      long rval = 0;

      GregorianCalendar endCal = intIsInSchedule(date, true);
      if (endCal != null) {
        rval = endCal.getTime().getTime();
      }

      return rval;
    }

    /**
     * Returns a string representation of this object.
     * @return String The string representation of this object.
     */
    public String toString()
    {
      Calendar cal = Calendar.getInstance();
      DateFormat formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
      GregorianCalendar startCal = new GregorianCalendar(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),
                                                  cal.get(Calendar.DAY_OF_MONTH),m_data.m_beginHour,
                                                  m_data.m_beginMinute,m_data.m_beginSecond);
      //this need to be here to calculate the day of the week
      int dayOffset = 0;               //no change
      if (isGMT()) {
        int timeOffset = (startCal.get(Calendar.ZONE_OFFSET) + startCal.get(Calendar.DST_OFFSET))/60000;
        startCal.add(Calendar.MINUTE, timeOffset);
        int startSeconds =
            m_data.m_beginHour * 60 * 60 +
            (m_data.m_beginMinute + timeOffset) * 60 +
            m_data.m_beginSecond;
        if (startSeconds >= 86400) {
          dayOffset =  -1;               //next day
        }
        else if (startSeconds < 0) {
          dayOffset = 1;                 //previous day
        }
      }
      String[] days = new DateFormatSymbols().getWeekdays();
      int daysBitmap = m_data.m_daysBitmap;
      boolean gotOne = false;
      String str = Res.getString("STR_DAILY_SCHEDULE");
      StringBuffer buf = new StringBuffer();
      int appendIndex = 0;
      // Bits 0..6 map to Calendar weekday indices 1..7, where index 1 is Sunday; days[0] from
      // getWeekdays is empty. The GMT day shift wraps within 1..7.
      for (int i=1; i<8; i++) {
        if ((daysBitmap&1) != 0) {
          if (gotOne) {
            buf.append(", ");
          } else {
            gotOne = true;
          }
          appendIndex = i - dayOffset;
          if (appendIndex > 7) {
            appendIndex -= 7;
          } else if (appendIndex < 1) {
              appendIndex = 7 + appendIndex;
          }
          buf.append(days[appendIndex]);
        }
        daysBitmap = daysBitmap >> 1;
      }
      str = super.replaceVariable(str, "^Days", buf.toString());
      str = super.replaceVariable(str, "^Begin",formatter.format(startCal.getTime()));
      GregorianCalendar stopCal = new GregorianCalendar(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),
                                                  cal.get(Calendar.DAY_OF_MONTH),m_data.m_endHour,
                                                  m_data.m_endMinute,m_data.m_endSecond);
      //fix time for GMT
      if (isGMT()) {
        stopCal.add(Calendar.MINUTE, (stopCal.get(Calendar.ZONE_OFFSET) + stopCal.get(Calendar.DST_OFFSET))/60000);
      }
      str = super.replaceVariable(str, "^End", formatter.format(stopCal.getTime()));
       
      if (getRandomDispatch()) {
        str += Res.getString("STR_RANDOMLY_DISPATCH");
      }
      if (getRepeats()) {
        str += Res.getString("PEROID");
        str += Res.getString("REPEAT_EVERY");
        str += Schedule.toTwoDigits(getRepeatHours());
        str += Res.getString("TIME_COLON");
        str += Schedule.toTwoDigits(getRepeatMinutes());
        str += Res.getString("TIME_COLON");
        str += Schedule.toTwoDigits(getRepeatSeconds());
      }
      return str;
    }
  }
