package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

  /**
   * DefaultPackageSchedule is a Schedule derivative that will be used as the default
   * schedule for a package object
   */
  public class DefaultPackageSchedule extends Schedule
  {

    //---------------------------------------------------------------------------
    /**
     * Creates a new DefaultPackageSchedule.
     */
    public DefaultPackageSchedule (
                                   ScheduleData data
                                   )
    {
      super(data);
      setType(13);
    }

    /**
     * Creates a new DefaultPackageSchedule.
     */
    public DefaultPackageSchedule () {setType(13);}

    /**
     * Sets this Schedule to default values.
     */
    public void setDefaults ()
    {
      m_data.init();
      setType(13);
    }

    /**
     * Calculates the initial due time on this Schedule.
     * @param date Date to calculate due times.
     * @see calculateNextDueTime
     * @see getDueTime
     */
    public void calculateInitialDueTime(Date date)
    {
      // Zero is used as the due time for both the initial and the next calculation.
      m_data.m_dueTime = 0;
    }

    /**
     * Calculates the next due time on this Schedule.
     * @param date Date to calculate due times.
     * @see calculateInitialDueTime
     * @see getDueTime
     */
    public void calculateNextDueTime(Date date)
    {
      m_data.m_dueTime = 0;
    }

    
    /**
     * This schedule never reports a date as in schedule.
     */
    public boolean isInSchedule (Date date)
    {
      return false;
    }

    /**
     * Zero is returned here because there is no window end to report.
     */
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
      return Res.getString("DEFAULT_PACKAGE_SCHEDULE");
    }
  }
