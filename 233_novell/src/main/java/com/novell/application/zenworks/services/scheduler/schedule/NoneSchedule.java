/*
 * A schedule with no run times: each due-time calculation stores 0, it is never in schedule, has
 * no expiration, and describes itself with one fixed resource string.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

public class NoneSchedule extends Schedule
{
  public NoneSchedule(ScheduleData data)
  {
    super(data);
    setType(0);
  }

  public NoneSchedule()
  {
    setType(0);
  }

  /**
   * The type is reapplied because init() resets the shared data.
   */
  public void setDefaults()
  { 
    m_data.init(); 
    setType(0);
  }

  public void calculateInitialDueTime(Date date)
  {
    m_data.m_dueTime = 0L;
  }

  public void calculateNextDueTime(Date date)
  {
    m_data.m_dueTime = 0L;
  }

  public boolean isInSchedule(Date date)
  { return false; }

  public long expirationTime(Date date)
  { return 0L; }

  public String toString()
  {
    return Res.getString("RUN_NONE_COLON_STRING");
  }
}
