/*
 * Schedules runs relative to a given date. The first due time is that date advanced by the
 * configured day count and begin hour, minute and second. Later due times add the repeat days,
 * hours, minutes and seconds to the given date, but only when repeats is 1 and the interval is not
 * all zero; otherwise the due time is 0. isInSchedule is always true and expirationTime always 0.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;
import java.util.GregorianCalendar;

public class RelativeSchedule extends Schedule
{
  public RelativeSchedule(ScheduleData data)
  { super(data); setType(2); }

  public RelativeSchedule()
  { setType(2); }

  public void setDefaults()
  { 
    m_data.init(); 
    setType(2); 
    // With these defaults the first run falls exactly eight hours after the given date.
    setBeginHour(8);
  }

  public void calculateInitialDueTime(Date date)
  {
    // offset the given date by the configured days and time
    GregorianCalendar cal = new GregorianCalendar();
    cal.setTime(date);
    int beginMinutes = m_data.m_beginMinute;
    // The values are added as durations, not set as clock times: day 1 and begin hour 8 from Tue
    // 15:30 gives Wed 23:30.
    cal.add(GregorianCalendar.DAY_OF_MONTH, m_data.m_day);
    cal.add(GregorianCalendar.HOUR_OF_DAY, m_data.m_beginHour);
    cal.add(GregorianCalendar.MINUTE, beginMinutes);
    cal.add(GregorianCalendar.SECOND, m_data.m_beginSecond);
    m_data.m_dueTime = cal.getTime().getTime();
  }

  public void calculateNextDueTime(Date date)
  {
    // Without repeats, the schedule runs once and the due time is cleared to 0.
    if (m_data.m_repeats == 1)
    {
      GregorianCalendar tmpCal = new GregorianCalendar();
      tmpCal.setTime(date);
      // check if repeating during the day
      if ((m_data.m_repeatDays | m_data.m_repeatHours |
        m_data.m_repeatMinutes | m_data.m_repeatSeconds) == 0)
        m_data.m_dueTime = 0L;
      else
      {
        tmpCal.add(GregorianCalendar.DAY_OF_YEAR, m_data.m_repeatDays);
        tmpCal.add(GregorianCalendar.HOUR_OF_DAY, m_data.m_repeatHours);
        tmpCal.add(GregorianCalendar.MINUTE, m_data.m_repeatMinutes);
        tmpCal.add(GregorianCalendar.SECOND, m_data.m_repeatSeconds);
        m_data.m_dueTime = tmpCal.getTime().getTime();
      }
    }
    else
      m_data.m_dueTime = 0L;
  }

  public boolean isInSchedule(Date date)
  { return true; }

  public long expirationTime(Date date)
  { return 0L; }

  public String toString()
  {
    // The text shows the day offset and the begin time as hours:minutes:seconds, each padded by
    // toTwoDigits.
    return ((Res.getString("RUN_RELATIVE_COLON_STRING"))
      + ((new Integer(getDay())).toString())
      + (Res.getString("SPACE"))
      + (Res.getString("DAYS"))
      + (Res.getString("SPACE"))
      + (Schedule.toTwoDigits(getBeginHour()))
      + (Res.getString("TIME_COLON"))
      + (Schedule.toTwoDigits(getBeginMinute()))
      + (Res.getString("TIME_COLON"))
      + (Schedule.toTwoDigits(getBeginSecond())));
  }
}
