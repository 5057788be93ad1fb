/*
 * Computes due times for a repeating interval schedule. Each next due time is the given date
 * advanced by the configured repeat days, hours, minutes and seconds, and an interval with all
 * four fields zero gives a due time of 0. The fireImmediately flag picks the first run: ten
 * seconds after the given date, or one interval after the current time. isInSchedule always
 * answers true and expirationTime always 0.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;
import java.util.GregorianCalendar;

public class IntervalSchedule extends Schedule
{
  //---------------------------------------------------------------------
  private boolean fireImmediately;

  //---------------------------------------------------------------------
  public IntervalSchedule(ScheduleData data)
  {
    super(data);
    setType(9);
    setRepeats(true);
    fireImmediately = false;
  }

  //---------------------------------------------------------------------
  public IntervalSchedule()
  {
    setType(9);
    setRepeats(true);
    fireImmediately = false;
  }

  //---------------------------------------------------------------------
  public IntervalSchedule(int repeatHours, boolean fireImmediately)
  {
    // Chaining to the no-arg constructor sets the type and repeat flag first; the repeat hours
    // must be stored before a due time is computed, since both paths read them.
    this();
    setRepeatHours(repeatHours);
    this.fireImmediately = fireImmediately;
    if (fireImmediately)
      calculateInitialDueTime(new Date());
    else
      calculateNextDueTime(new Date());
  }

  //---------------------------------------------------------------------
  public void setDefaults()
  {
    // init() resets the shared data, so the type, repeat flag and one-hour default interval are
    // reapplied after it.
    m_data.init();
    setType(9);
    setRepeats(true);
    fireImmediately = false;
    setRepeatHours(1);
  }

  //---------------------------------------------------------------------
  public void calculateInitialDueTime(Date date)
  {
    // Immediate firing stores date plus 10,000 ms; otherwise the date argument is not used and the
    // next due time is counted from now.
    if (fireImmediately)
      m_data.m_dueTime = date.getTime() + 10 * 1000;
    else
      calculateNextDueTime(new Date());
  }

  //---------------------------------------------------------------------
  public void calculateNextDueTime(Date date)
  {
    GregorianCalendar tmpCal = new GregorianCalendar();
    tmpCal.setTime(date);
    // check if repeating during the day
    if ((m_data.m_repeatDays | m_data.m_repeatHours |
      m_data.m_repeatMinutes | m_data.m_repeatSeconds) == 0)
      m_data.m_dueTime = 0L;
    else
    {
      // Fields are added one at a time, so large values roll into larger units: 1 day and 25 hours
      // from Mon 10:00 gives Wed 11:00.
      tmpCal.add(GregorianCalendar.DAY_OF_YEAR, m_data.m_repeatDays);
      tmpCal.add(GregorianCalendar.HOUR_OF_DAY, m_data.m_repeatHours);
      tmpCal.add(GregorianCalendar.MINUTE, m_data.m_repeatMinutes);
      tmpCal.add(GregorianCalendar.SECOND, m_data.m_repeatSeconds);
      m_data.m_dueTime = tmpCal.getTime().getTime();
    }
  }

  //---------------------------------------------------------------------
  public boolean isInSchedule(Date date)
  { return true; }

  //---------------------------------------------------------------------
  public long expirationTime(Date date)
  { return 0L; }

  //---------------------------------------------------------------------
  public String toString()
  {
    // The text is the repeat label, the day count and days, then hours:minutes:seconds, each
    // padded by toTwoDigits.
    String returnString = Res.getString("RUN_INTERVAL_COLON_STRING");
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
    return returnString;
  }
}
