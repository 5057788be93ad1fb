package com.novell.application.zenworks.services.scheduler.schedule;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Runs once a month on m_day between the begin and end times, optionally at a random moment inside
 * that window.
 */
public class MonthlySchedule extends Schedule
{
  public MonthlySchedule(ScheduleData data)
  { super(data); setType(5); }

  public MonthlySchedule()
  { setType(5); }

  public void setDefaults()
  { 
  m_data.init(); 
  setType(5);
  setDay(15);
  setBeginHour(8);
  setEndHour(17);
  setRandomDispatch(true);
  }
  
  // This method creates a GregorianCalendar object.
  // <p>
  // If the specified hour/minute/second exceeds 0 or 24 except 24:00:00
  // (so that day rolling over is expected), this method will calculate
  // that time based on next day. For example, 26:00:00 will yield
  // hour=2 and minute=0 in next day.
  // <p>
  // If the specified time brings different month because of time
  // conversion to GMT, it will be calculated based on next month.
  // <p>
  // @param curCal Base calendar.
  // @param day Expected day (value is converted if value is shifted into
  //        other month by time conversion).
  // @param hour Hour.
  // @param minute Minute.
  // @param second Second.
  // @return GregorianCalendar object.
  protected GregorianCalendar createCalendar(GregorianCalendar curCal,
  int day, int hour, int minute, int second)
  {
  // The calendar is lenient, so a negative or overflowing day, hour or minute rolls into a
  // neighbouring day or month.
  GregorianCalendar cal = new GregorianCalendar(
  curCal.get(Calendar.YEAR), curCal.get(Calendar.MONTH),
  day, hour, minute, second);
  int currentMonth = curCal.get(Calendar.MONTH);
  int calMonth = cal.get(Calendar.MONTH);
  
  // Calculates next month if specified day exceeds the month range
  // (because of day shift from GMT).
  if ((currentMonth != calMonth) &&
  ((hour * 60 * 60 + minute * 60 + second) < 0))
  cal.add(Calendar.MONTH, 1);
  
  return cal;
  }
  
  //-------------------------------
  
  public void calculateInitialDueTime(Date date)
  {
  GregorianCalendar curCal = new GregorianCalendar();
  
  curCal.setTime(date);
  // need to get minute values before time conversion
  int beginMinutes = m_data.m_beginMinute;
  int endMinutes = m_data.m_endMinute;
  // if using gmt, get difference to gmt in local timezone
  if (isGMT())
  {
  // Offset in minutes, including daylight saving; for UTC+2 it is 120, so a 08:00 GMT begin
  // becomes 10:00 local.
  int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) +
  curCal.get(Calendar.DST_OFFSET)) / (60 * 1000);
  beginMinutes += timeOffset;
  endMinutes += timeOffset;
  }
  // determine if conversion will either shift the day forward or backwards
  int dayShift = 0;
  // Seconds since midnight after the offset shift; for example a begin of 23:00 plus 120 minutes
  // gives 90000, which is at least 86400, so the scheduled day moves forward by one.
  int startSeconds = (m_data.m_beginHour * 60 * 60) +
  (beginMinutes * 60) + m_data.m_beginSecond;
  if (startSeconds >= 24 * 60 * 60)
  dayShift = 1;
  else if (startSeconds < 0)
  dayShift = -1;
  // Calculate the begin/end time for this month.
  GregorianCalendar startCal =
  createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
  m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);
  GregorianCalendar endCal =
  createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
  m_data.m_endHour, endMinutes, m_data.m_endSecond);
  // A window that ends before it begins crosses midnight, so the end moves to the following day;
  // 22:00 to 02:00 ends at 02:00 next day.
  if (endCal.before(startCal))
  endCal.add(Calendar.DAY_OF_MONTH, 1);
  // let's get the schedule dayofmonth taking into account any adjustment
  // in dayofmonth due to conversion of date to GMT
  int schedDom = getSchedDayOfMonth(startCal, dayShift);
  // if the day is the currentDay...
  if (schedDom == startCal.get(Calendar.DAY_OF_MONTH))
  {
  // check to see if currentTime has passed endTime
  if (curCal.getTime().getTime() >= endCal.getTime().getTime())
  {
  // if currentTime is greater than the end time...go to next month
  calculateNextDueTime(date);
  } else {
  // since start time is likely to be before current time...
  // adjust start time to be current time 
  if (startCal.getTime().getTime() < date.getTime())
  startCal.setTime(date);
  // If this schedule dispatches randomly, calculate random time.
  if (getRandomDispatch())
  startCal = randomCalendar(startCal, endCal);
  m_data.m_dueTime = startCal.getTime().getTime();
  }
  } else if (schedDom < startCal.get(Calendar.DAY_OF_MONTH))
  { // target day already passed for this month
  // go to next month
  calculateNextDueTime(date);
  } else { 
  // target day not reached yet for this month
  // ok, schedDom > startCal.get(Calendar.DAY_OF_MONTH)
  startCal.set(Calendar.DAY_OF_MONTH, getSchedDayOfMonth(startCal, dayShift));
  // If this schedule dispatches randomly, calculate random time.
  if (getRandomDispatch())
  {
  // also set the end for that day
  endCal.set(Calendar.DAY_OF_MONTH, getSchedDayOfMonth(startCal, dayShift));
  if (endCal.before(startCal))
  endCal.add(Calendar.DAY_OF_MONTH, 1);
  startCal = randomCalendar(startCal, endCal);
  }
  m_data.m_dueTime = startCal.getTime().getTime();
  }
  }
  
  //-------------------------------
  
  public void calculateNextDueTime(Date date)
  {
  // schedule the begin time on the scheduled day of next month
  GregorianCalendar cal = new GregorianCalendar();
  
  cal.setTime(date);
  
  int beginMinutes = m_data.m_beginMinute;
  int endMinutes = m_data.m_endMinute;
  
  if (isGMT())
  {
  int timeOffset = (cal.get(Calendar.ZONE_OFFSET) +
  cal.get(Calendar.DST_OFFSET)) / (60 * 1000);
  beginMinutes += timeOffset;
  endMinutes += timeOffset;
  }
  
  // The month is added before the calendar is built, so the day is clamped against next month's
  // length.
  cal.add(GregorianCalendar.MONTH, 1);
  cal = createCalendar(cal, getSchedDayOfMonth(cal, 0),
  m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);
  // If this schedule dispatches randomly, calculate random time.
  if (getRandomDispatch())
  {
  // Calculate the end time for that month.
  GregorianCalendar endCal =
  createCalendar(cal, getSchedDayOfMonth(cal, 0),
  m_data.m_endHour, endMinutes, m_data.m_endSecond);
  if (endCal.before(cal))
  endCal.add(Calendar.DAY_OF_MONTH, 1);
  cal = randomCalendar(cal, endCal);
  }
  m_data.m_dueTime = cal.getTime().getTime();
  }
  
  //-------------------------------
  
  public boolean isInSchedule(Date date)
  {
  boolean rval = false;
  GregorianCalendar curCal = new GregorianCalendar();
  
  curCal.setTime(date);
  // need to get minute values before time conversion
  int beginMinutes = m_data.m_beginMinute;
  int endMinutes = m_data.m_endMinute;
  
  // if using gmt, get difference to gmt in local timezone
  if (isGMT())
  {
  int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) +
  curCal.get(Calendar.DST_OFFSET)) / (60 * 1000);
  beginMinutes += timeOffset;
  endMinutes += timeOffset;
  }
  // determine if conversion will either shift the day forward or backwards
  int dayShift = 0;
  int startSeconds = (m_data.m_beginHour * 60 * 60) +
  (beginMinutes * 60) + m_data.m_beginSecond;
  if (startSeconds >= 24 * 60 * 60)
  dayShift = 1;
  else if (startSeconds < 0)
  dayShift = -1;
  // Calculate the begin/end time for this month.
  GregorianCalendar startCal =
  createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
  m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);
  GregorianCalendar endCal =
  createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
  m_data.m_endHour, endMinutes, m_data.m_endSecond);
  if (endCal.before(startCal))
  endCal.add(Calendar.DAY_OF_MONTH, 1);
  // let's get the schedule dayofmonth taking into account any adjustment
  // in dayofmonth due to conversion of date to GMT
  int schedDom = getSchedDayOfMonth(startCal, dayShift);
  // if the day is the currentDay...
  if (schedDom == startCal.get(Calendar.DAY_OF_MONTH))
  {
  // The window is half open: the begin is included and the end is not.
  long stm = startCal.getTime().getTime();
  long etm = endCal.getTime().getTime();
  long ctm = curCal.getTime().getTime();
  if ((ctm >= stm) && (ctm < etm))
  rval = true;
  }
  return rval;
  }
  
  //-------------------------------
  
  public long expirationTime(Date date)
  {
  long rval = 0;
  GregorianCalendar curCal = new GregorianCalendar();
  
  curCal.setTime(date);
  // need to get minute values before time conversion
  int beginMinutes = m_data.m_beginMinute;
  int endMinutes = m_data.m_endMinute;
  
  // if using gmt, get difference to gmt in local timezone
  if (isGMT())
  {
  int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) +
  curCal.get(Calendar.DST_OFFSET)) / (60 * 1000);
  beginMinutes += timeOffset;
  endMinutes += timeOffset;
  }
  // determine if conversion will either shift the day forward or backwards
  int dayShift = 0;
  int startSeconds = (m_data.m_beginHour * 60 * 60) +
  (beginMinutes * 60) + m_data.m_beginSecond;
  if (startSeconds >= 24 * 60 * 60)
  dayShift = 1;
  else if (startSeconds < 0)
  dayShift = -1;
  // Calculate the begin/end time for this month.
  GregorianCalendar startCal =
  createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
  m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);
  GregorianCalendar endCal =
  createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
  m_data.m_endHour, endMinutes, m_data.m_endSecond);
  if (endCal.before(startCal))
  endCal.add(Calendar.DAY_OF_MONTH, 1);
  // let's get the schedule dayofmonth taking into account any adjustment
  // in dayofmonth due to conversion of date to GMT
  int schedDom = getSchedDayOfMonth(startCal, dayShift);
  // if the day is the currentDay...
  if (schedDom == startCal.get(Calendar.DAY_OF_MONTH))
  {
  long stm = startCal.getTime().getTime();
  long etm = endCal.getTime().getTime();
  long ctm = curCal.getTime().getTime();
  // Returns the window end only when inside the window; 0 means not in schedule.
  if ((ctm >= stm) && (ctm < etm))
  rval = etm;
  }
  return rval;
  }
  
  //-------------------------------
  
  /**
  function takes into account ajustments for GMT 
  and dayshifts that occur when doing so
  given a day of the month (i.e. 1-31)
  return ajusted day of month 
   **/
  protected int getSchedDayOfMonth(GregorianCalendar cal, int dayShift)
  {
  // days in each month 
  int[] mDays = {31,28,31,30,31,30,31,31,30,31,30,31};
  // February length depends on the calendar's year, checked on each call.
  mDays[1] = (cal.isLeapYear(cal.get(Calendar.YEAR)) ? 29 : 28);
  int mo = cal.get(Calendar.MONTH);
  int day = m_data.m_day;
  
  // A configured day past the month end is clamped; day 31 in April becomes 30.
  if (day > mDays[mo]) day = mDays[mo];
  
  day += dayShift;
  
  // The shift wraps within the same month rather than moving to a neighbouring month; day 1
  // shifted back becomes the last day.
  if (day < 1)
  day = mDays[mo]; // wrap to the last day of the month
  else if (day > mDays[mo])
  day = 1; // wrap to the first day of the month
  
  return day;
  }
  
  //-------------------------------
  
  public String toString()
  {
  // remember, in GMT, m_day can be shifted in either direction
  // the schedule data remains unchanged (a day is still a day)
  // fix the values returned for display purposes
  
  int newDay = Math.max(1, getDay());
  int currentStartTime = getBeginHour()*60 + getBeginMinute();
  int currentEndTime = getEndHour()*60 + getEndMinute();
  
  if (currentStartTime > currentEndTime)
  currentEndTime += 24*60;
  // if GMT, find difference to GMT
  if (isGMT())
  {
  GregorianCalendar calInstance = new GregorianCalendar();
  int minuteOffset = (calInstance.get(Calendar.ZONE_OFFSET) +
  calInstance.get(Calendar.DST_OFFSET)) / (60*1000);
  currentStartTime += minuteOffset;
  currentEndTime += minuteOffset;
  }
  if (currentStartTime >= (24*60))
  { // day has shifted forward
  currentStartTime = currentStartTime % (24*60);
  currentEndTime = currentEndTime % (24*60);
  
  // 32 stands for the last day of the month here; shifting day 31 forward, or the last day, gives
  // day 1.
  if (newDay == 32 || newDay == 31) newDay = 1;
  else newDay ++;
  }
  else if (currentStartTime < 0)
  { // day has shifted back
  // Java's % keeps the sign, so -60 % 1440 is -60 and adding 1440 gives 23:00.
  currentStartTime = (24*60)+(currentStartTime % (24*60)) ;
  if (currentEndTime < 0)
  currentEndTime = (24*60)+(currentEndTime % (24*60));
  
  // Day 1 shifted back shows as the last day of the month.
  if (newDay == 1) newDay = 32;
  else newDay --;
  }
  // Endtime cannot be greater than or equal to 24:00, so shift
  // the time to next day if it occurs.
  if (currentEndTime >= (24*60))
  currentEndTime = currentEndTime % (24*60);
  
  String str = Res.getString("STR_MONTHLY_SCHEDULE");
  
  String dayStr;
  if (newDay == 32)
  {
  dayStr = Res.getString("STR_LAST_DAY_OF_MONTH");
  }
  else
  {
  dayStr = Res.getString("STR_NTH_DAY_OF_MONTH");
  dayStr = super.replaceVariable(dayStr, "^Num", Integer.toString(newDay));
  }
  str = super.replaceVariable(str, "^Days", dayStr);
  
  Calendar cal = Calendar.getInstance();
  DateFormat formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
  
  cal.set(Calendar.HOUR_OF_DAY, currentStartTime / 60);
  cal.set(Calendar.MINUTE, currentStartTime % 60);
  cal.set(Calendar.SECOND, m_data.m_beginSecond);
  str = super.replaceVariable(str, "^Begin", formatter.format(cal.getTime()));
  
  cal.set(Calendar.HOUR_OF_DAY, currentEndTime / 60);
  cal.set(Calendar.MINUTE, currentEndTime % 60);
  cal.set(Calendar.SECOND, m_data.m_endSecond);
  str = super.replaceVariable(str, "^End", formatter.format(cal.getTime()));
  if (getRandomDispatch())
  str += Res.getString("STR_RANDOMLY_DISPATCH");
  
  return str;
  }
  
  
}
