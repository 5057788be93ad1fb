package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;

  /**
   * ImmediateSchedule is a Schedule derivative that will be used
   * if a package is to be scheduled for immediate delivery
   */
  public class ImmediateSchedule extends Schedule
  {

    //---------------------------------------------------------------------------
    /**
     * Creates a new ImmediateSchedule.
     */
    public ImmediateSchedule (
                              ScheduleData data
                              )
    {
      super(data);
      setType(10);
    }

    /**
     * Creates a new ImmediateSchedule.
     */
    public ImmediateSchedule () {setType(10);}

    /**
     * Sets this Schedule to default values.
     */
    public void setDefaults ()
    {
      m_data.init();
      setType(10);
      calculateInitialDueTime();
    }

    /**
     * Calculates the initial due time on this Schedule.
     * @param date Date to calculate due times.
     * @see calculateNextDueTime
     * @see getDueTime
     */
    public void calculateInitialDueTime(Date date)
    {
      // The due time is the current wall clock, so the date argument has no effect here.
      m_data.m_dueTime = System.currentTimeMillis();
    }

    /**
     * Calculates the next due time on this Schedule.
     * @param date Date to calculate due times.
     * @see calculateInitialDueTime
     * @see getDueTime
     */
    public void calculateNextDueTime(Date date)
    {
      // The doubled getRepeats check is redundant. The rule is: reschedule only when repeats are
      // on and at least one interval part is non-zero.
      if ((getRepeats() &&
        ((getRepeats() && (m_data.m_repeatDays != 0 || 
                       m_data.m_repeatHours != 0 || 
                       m_data.m_repeatMinutes != 0 ||
                       m_data.m_repeatSeconds != 0))))) {
        Calendar tmpCal = Calendar.getInstance();
        tmpCal.setTime(date);
        // The intervals are added field by field in calendar terms, so one day across a
        // daylight-saving change is not always 24 hours.
        tmpCal.add(Calendar.DAY_OF_YEAR, m_data.m_repeatDays);
        tmpCal.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);
        tmpCal.add(Calendar.MINUTE, m_data.m_repeatMinutes);
        tmpCal.add(Calendar.SECOND, m_data.m_repeatSeconds);
        
        m_data.m_dueTime = tmpCal.getTime().getTime();
      }
      else {
        // Zero marks the schedule as expired once there is no repeat.
        m_data.m_dueTime = 0;                //expired
      }
    }

    /**
     * Every date counts as in schedule.
     */
    public boolean isInSchedule (Date date)
    {
      return true;
    }

    public long expirationTime (Date date)
    {
      return 0; // means do not expire (in-schedule)
    }

    /**
     * Returns a string representation of this object.
     * @return String The string representation of this object.
     */
    public String toString()
    {
      String returnString = Res.getString("RUN_IMMEDIATELY_COLON_STRING");
      if (getRepeats()) {
        returnString += Res.getString("REPEAT_EVERY");
        returnString += new Integer(getRepeatDays()).toString();
        returnString += Res.getString("SPACE");
        returnString += Res.getString("DAYS");
        returnString += Res.getString("SPACE");
        returnString += Schedule.toTwoDigits(getRepeatHours());
        returnString += Res.getString("TIME_COLON");
        returnString += Schedule.toTwoDigits(getRepeatMinutes());
        returnString += Res.getString("TIME_COLON");
        returnString += Schedule.toTwoDigits(getRepeatSeconds());
      }
      return returnString;
    }
  }
