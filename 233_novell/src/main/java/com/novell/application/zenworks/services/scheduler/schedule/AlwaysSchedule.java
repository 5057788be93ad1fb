package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

  /**
   * AlwaysSchedule is a Schedule derivative that can be used to
   * denote a return time of the current time.
   */
  public class AlwaysSchedule extends Schedule
  {

    //---------------------------------------------------------------------------
    /**
     * Creates a new AlwaysSchedule.
     */
    public AlwaysSchedule (
                          ScheduleData data
                          )
    {
      super(data);
      setType(12);
    }

    /**
     * Creates a new AlwaysSchedule.
     */
    public AlwaysSchedule () {setType(12);}

    /**
     * Sets this Schedule to default values.
     */
    public void setDefaults ()
    {
      m_data.init();
      setType(12);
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
      // The due time is stamped with the wall clock at call time, so the date argument has no
      // effect here.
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
      // Zero is written instead of a time; together with isInSchedule always true, the schedule
      // stays permanently due.
      m_data.m_dueTime = 0; // always ready to run
    }

    
    /**
     * Every date counts as in schedule, so this schedule never falls outside its window.
     */
    public boolean isInSchedule (Date date)
    {
      return true;
    }

    /**
     * Zero is returned because there is no end time to report.
     */
    public long expirationTime (Date date)
    {
      return 0;   //always ready to run
    }

    /**
     * Returns a string representation of this object.
     * @return String The string representation of this object.
     */
    public String toString()
    {
      //don't add repeats (you can't)
      return Res.getString("STR_ALWAYS_SCHEDULE");
    }
  }
