/*
 * A schedule that never runs: both due-time calculations store 0, isInSchedule is always false,
 * expirationTime is always 0, and toString returns one fixed resource string.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

public class NeverSchedule extends Schedule
{
  public NeverSchedule(ScheduleData data)
  { super(data); setType(11); }

  public NeverSchedule()
  { setType(11); }

  /**
   * init() clears the data, so the type is set again.
   */
  public void setDefaults()
  { 
    m_data.init(); 
    setType(11);
  }

  public void calculateInitialDueTime(Date date)
  {
    m_data.m_dueTime = 0L;
  }

  public void calculateNextDueTime(Date date)
  {
    // never runs again
    m_data.m_dueTime = 0L;
  }

  public boolean isInSchedule(Date date)
  { return false; }

  public long expirationTime(Date date)
  { return 0L; }

  public String toString()
  {
    return Res.getString("STR_NEVER_SCHEDULE");
  }
}
