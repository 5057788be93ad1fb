/*
 * Works out when a monthly schedule is next due and whether a moment falls inside its run window.
 * The schedule fires on a set day of the month, between a begin and an end time of day, and can
 * optionally be dispatched at a random time. calculateInitialDueTime, isInSchedule and
 * expirationTime each build a begin and an end calendar on the current date. Each moves one of
 * them by a day when the window crosses midnight, then checks the clamped schedule day against
 * begin's date. calculateInitialDueTime hands off to calculateNextDueTime once this month's window
 * has passed; both store their result in m_data.m_dueTime.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class MonthlySchedule extends Schedule
{
	public MonthlySchedule(ScheduleData data)
	{
		super(data);
		setType(5);
	}
	
	public MonthlySchedule()
	{
		setType(5);
	}
	
	public void setDefaults()
	{
		m_data.init();
		setType(5);
		setDay(15);
		setBeginHour(8);
		setEndHour(17);
		setRandomDispatch(true);
	}
	
	public void calculateInitialDueTime(Date currentTime)
	{
		GregorianCalendar current = new GregorianCalendar();
		current.setTime(currentTime);

		GregorianCalendar begin =
			createCalendar(currentTime, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
		GregorianCalendar end =
			createCalendar(currentTime, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
			
		// This handles a window that crosses midnight. With begin 22:00 and end 02:00, a current
		// time of 01:00 is before end while end is before begin, so begin moves back to yesterday
		// at 22:00. At 23:00, current is after begin while begin is after end, so end moves
		// forward to tomorrow at 02:00.
		if ((current.before(end)) && (end.before(begin)))
		{
			begin.add(Calendar.DATE, -1);	// window started yesterday
		}
		else if ((current.after(begin)) && (begin.after(end)))
		{
			end.add(Calendar.DATE, 1);		// window ends tomorrow
		}
		
		// The day is checked against begin rather than current, because begin may now fall on the
		// previous day, and possibly in the previous month.
		int schedDay = getSchedDayOfMonth(begin);
		
		if (schedDay == begin.get(Calendar.DATE))	// is it today?
		{
			// it is today so is it still in the window?
			if (current.getTime().getTime() >= end.getTime().getTime())	// no
			{
				calculateNextDueTime(currentTime);
			}
			else	// yes
			{
				// is it later today?
				if (begin.getTime().getTime() >= currentTime.getTime())	// yes
				{
					if (getRandomDispatch())	// random ?
						begin = randomCalendar(begin, end);
				}
				else	// no
				{
					// The window is already open, so the due time starts from now instead of the
					// earlier begin time; random dispatch then draws from the rest of the window
					// only.
					begin.setTime(currentTime);
						
					if (getRandomDispatch())	// random ?
						begin = randomCalendar(begin, end);
				}
			
				m_data.m_dueTime = begin.getTime().getTime();
			}
		}
		else if (schedDay < begin.get(Calendar.DATE))	// already passed this month?
		{
			calculateNextDueTime(currentTime);
		}
		else	// still ahead this month
		{
			begin.set(Calendar.DATE, getSchedDayOfMonth(current));
			
			if (getRandomDispatch())	// random ?
			{
				// The end time must sit on the same scheduled day as begin before the random draw.
				// Otherwise an overnight window would have end before begin.
				end.set(Calendar.DATE, getSchedDayOfMonth(current));
				if (end.before(begin))
					end.add(Calendar.DATE, 1);		// window ends the next day
				begin = randomCalendar(begin, end);
			}
				
			m_data.m_dueTime = begin.getTime().getTime();
		}
	}
	
	public void calculateNextDueTime(Date currentTime)
	{
		GregorianCalendar current = new GregorianCalendar();
		current.setTime(currentTime);
		// Adding a month clamps the day of the month; for example, January 31 plus one month gives
		// the last day of February. The next line then sets the clamped schedule day of that new
		// month.
		current.add(GregorianCalendar.MONTH, 1);	// go to next month
		current.set(Calendar.DATE, getSchedDayOfMonth(current));
		current.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
		current.set(Calendar.MINUTE, m_data.m_beginMinute);
		current.set(Calendar.SECOND, m_data.m_beginSecond);
		
		if (getRandomDispatch())	// random ?
		{
			GregorianCalendar end = createCalendar(current.getTime(),
					m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
			if (end.before(current))
				end.add(Calendar.DATE, 1);			// window ends the next day
					
			current = randomCalendar(current, end);
		}

		m_data.m_dueTime = current.getTime().getTime();
	}

	// current time in schedule
	public boolean isInSchedule(Date currentTime)
	{
		boolean inSchedule = false;
		
		GregorianCalendar current = new GregorianCalendar();
		current.setTime(currentTime);

		GregorianCalendar begin =
			createCalendar(currentTime, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
		GregorianCalendar end =
			createCalendar(currentTime, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
			
		if ((current.before(end)) && (end.before(begin)))
			begin.add(Calendar.DATE, -1);	// window started yesterday
		else if ((current.after(begin)) && (begin.after(end)))
			end.add(Calendar.DATE, 1);		// window ends tomorrow
		
		int schedDay = getSchedDayOfMonth(begin);
		
		if (schedDay == begin.get(Calendar.DATE))	// is it today?
		{
			long btime = begin.getTime().getTime();
			long etime = end.getTime().getTime();
			long ctime = current.getTime().getTime();

			// The window is half-open, so a time exactly equal to end counts as outside.
			inSchedule = ((ctime >= btime) && (ctime < etime));
		}

		return inSchedule;
	}

	// expiration time
	public long expirationTime(Date currentTime)
	{
		// The method returns 0 when the time is outside the window or it is not the scheduled day.
		long retval = 0;
		
		GregorianCalendar current = new GregorianCalendar();
		current.setTime(currentTime);

		GregorianCalendar begin =
			createCalendar(currentTime, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
		GregorianCalendar end =
			createCalendar(currentTime, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
			
		if ((current.before(end)) && (end.before(begin)))
			begin.add(Calendar.DATE, -1);	// window started yesterday
		else if ((current.after(begin)) && (begin.after(end)))
			end.add(Calendar.DATE, 1);		// window ends tomorrow
		
		int schedDay = getSchedDayOfMonth(begin);
		
		if (schedDay == begin.get(Calendar.DATE))	// is it today?
		{
			long btime = begin.getTime().getTime();
			long etime = end.getTime().getTime();
			long ctime = current.getTime().getTime();

			if ((ctime >= btime) && (ctime < etime))
				retval = etime;
		}

		return retval;
	}

	protected int getSchedDayOfMonth(GregorianCalendar current)
	{
		int retDay = 0;
		
		// A fresh array is built on each call, so the February change below only applies to this
		// call.
		int[] MONTHS = new int[] {31,28,31,30,31,30,31,31,30,31,30,31};
		int month = current.get(Calendar.MONTH);
		
		MONTHS[1] = current.isLeapYear(current.get(GregorianCalendar.YEAR)) ? 29 : 28;
		
		// Days past the month's end are clamped to its last day. For example, m_day 31 gives 30 in
		// April, and m_day 32 gives 29 in a leap-year February.
		if (m_data.m_day > MONTHS[month])
			retDay = MONTHS[month];
		else
			retDay = m_data.m_day;
			
		return retDay;
	}
	
	public String toString()
	{
		String retstring = g_res.getString("STR_MONTHLY_SCHEDULE");
		
		String daysString = null;
		// The value 32 is displayed as the last day of the month; getSchedDayOfMonth always clamps
		// it to the month's length.
		if (m_data.m_day == 32)	// last day of month
		{
			daysString = g_res.getString("STR_LAST_DAY_OF_MONTH"); 
		}
		else
		{
			String daystr = Integer.toString(m_data.m_day);
			daysString = super.replaceVariable(
				g_res.getString("STR_NTH_DAY_OF_MONTH"), "^Num", daystr);
		}
		
		retstring = super.replaceVariable(retstring, "^Days", daysString);

		// Only the time-of-day fields are set on this calendar, so the date part stays today and
		// just the formatted time is used.
		Calendar calendar = Calendar.getInstance();
		DateFormat df = DateFormat.getTimeInstance(java.text.DateFormat.MEDIUM);
		String timeStr = null;
		
		calendar.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
		calendar.set(Calendar.MINUTE, m_data.m_beginMinute);
		calendar.set(Calendar.SECOND, m_data.m_beginSecond);
		timeStr = df.format(calendar.getTime());
		
		retstring = super.replaceVariable(retstring, "^Begin", timeStr);
		
		calendar.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
		calendar.set(Calendar.MINUTE, m_data.m_endMinute);
		calendar.set(Calendar.SECOND, m_data.m_endSecond);
		timeStr = df.format(calendar.getTime());
		
		retstring = super.replaceVariable(retstring, "^End", timeStr);
		
		return retstring;
	}
}
