/*
 * Runs once a year in a window set by month, day, and begin and end times, tagged with type 6. The
 * due-time, in-window and expiration methods each rebuild that window in the year of the given
 * date. When the end falls before the start, the end moves to the next day, so a window may cross
 * midnight. calculateNextDueTime also remembers the year it last scheduled, in a private field
 * that is not part of ScheduleData, so a new instance starts with zero there.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class YearlySchedule extends Schedule
{

	private int m_lastFireYear;

	/**
	 * Create a schedule from the data structure
	 * @param data
	 */
	public YearlySchedule(ScheduleData data)
	{
		super(data);
		setType(6);
	}

	/**
	 * Create a schedule with default values.
	 */
	public YearlySchedule()
	{
		setType(6);
	}

	public void setDefaults()
	{
		m_data.init();
		setType(6);

		GregorianCalendar cal = new GregorianCalendar();
		cal.add(Calendar.DAY_OF_MONTH, 1);

		// No year is set here; the due-time methods take the year from the date they are given.
		setMonthOfYear(cal.get(Calendar.MONTH) + 1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		setEndHour(getBeginHour() + 1);
	}

	public void calculateInitialDueTime(Date theCurrentDate)
	{
		//calc due time.
		this.calculateNextDueTime(theCurrentDate);
	}

	public void calculateNextDueTime(Date theCurrentDate)
	{
		Calendar dCurrent = new GregorianCalendar();
		dCurrent.setTime(theCurrentDate);

		//set date
		GregorianCalendar dStart = new GregorianCalendar(dCurrent.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
		GregorianCalendar dEnd = new GregorianCalendar(dCurrent.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);

		// Example: a begin of 22:00 and an end of 02:00 give an end of 02:00 on the following day,
		// a four-hour window.
		if (dEnd.before(dStart))
			dEnd.add(Calendar.DAY_OF_MONTH, 1);

		long lStart = dStart.getTime().getTime();
		long lEnd = dEnd.getTime().getTime();
		long lCurrent = theCurrentDate.getTime();


		// A current time before the end keeps this year's window, even when its start has already
		// passed.
		if (lCurrent >= lEnd) //past end, so next due is next year
		{
			dStart.add(Calendar.YEAR, 1);
			dEnd.add(Calendar.YEAR, 1);

		}

		// With random dispatch on, the start is replaced by randomCalendar's result for the
		// window, before the year check below.
		if (this.getRandomDispatch())
			dStart = randomCalendar(dStart, dEnd);

		//make sure it didn't fire this year already
		if (m_lastFireYear == dStart.get(Calendar.YEAR))
		{
			dStart.add(Calendar.YEAR, 1);
		}

		m_lastFireYear = dStart.get(Calendar.YEAR);
		m_data.m_dueTime = dStart.getTime().getTime();
	}

	public boolean isInSchedule(Date theCurrentDate)
	{
		boolean rc = false;

		Calendar dCurrent = new GregorianCalendar();
		dCurrent.setTime(theCurrentDate);

		GregorianCalendar dStart = new GregorianCalendar(dCurrent.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
		GregorianCalendar dEnd = new GregorianCalendar(dCurrent.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);

		if (dEnd.before(dStart))
			dEnd.add(Calendar.DAY_OF_MONTH, 1);

		long lStart = dStart.getTime().getTime();
		long lEnd = dEnd.getTime().getTime();
		long lCurrent = theCurrentDate.getTime();

		//see if the current date is between start and end
		if (lCurrent >= lStart && lCurrent < lEnd)
			rc = true;

		return rc;
	}


	public long expirationTime(Date theCurrentDate)
	{
		long lReturn = 0;

		//are we in start and end day of the schedule.  If so we return the end time, otherwise we can just return 0
		Calendar dCurrent = new GregorianCalendar();
		dCurrent.setTime(theCurrentDate);

		GregorianCalendar dStart = new GregorianCalendar(dCurrent.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
		GregorianCalendar dEnd = new GregorianCalendar(dCurrent.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);

		if (dEnd.before(dStart))
			dEnd.add(Calendar.DAY_OF_MONTH, 1);

		long lStart = dStart.getTime().getTime();
		long lEnd = dEnd.getTime().getTime();
		long lCurrent = theCurrentDate.getTime();

		//see if the current date is between start and end
		if (lCurrent >= lStart && lCurrent < lEnd)
			lReturn = lEnd;

		return lReturn;
	}

	/**
	 * Fills the ^Date, ^Begin and ^End placeholders of a resource string. The date is shown as a
	 * month name and day, and the times use the default locale's medium time format. The temporary
	 * calendar starts at the current moment before month, day and time are set on it.
	 */
	public String toString()
	{
		String yearSchedule = g_res.getString("STR_YEARLY_SCHEDULE");

		//Replace the date
		Calendar tempDate = Calendar.getInstance();
		DateFormat df = new SimpleDateFormat("MMMM d");
		tempDate.set(Calendar.MONTH, m_data.m_month-1);
		tempDate.set(Calendar.DAY_OF_MONTH, m_data.m_day);
		yearSchedule = this.replaceVariable(yearSchedule, "^Date", df.format(tempDate.getTime()));

		//Replace the begin time
		df = DateFormat.getTimeInstance(DateFormat.MEDIUM);
		tempDate.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
		tempDate.set(Calendar.MINUTE, m_data.m_beginMinute);
		tempDate.set(Calendar.SECOND, m_data.m_beginSecond);

		yearSchedule = this.replaceVariable(yearSchedule, "^Begin", df.format(tempDate.getTime()));

		//Replace the end time
		tempDate.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
		tempDate.set(Calendar.MINUTE, m_data.m_endMinute);
		tempDate.set(Calendar.SECOND, m_data.m_endSecond);

		yearSchedule = this.replaceVariable(yearSchedule, "^End", df.format(tempDate.getTime()));

		return yearSchedule;
	}

}
