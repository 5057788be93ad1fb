package com.novell.application.zenworks.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The YearlySchedule class provides functionality for scheduling actions on a
 * specific day of a year.
 * 
 */

public class YearlySchedule extends Schedule {
	/**
	 * Constructs a YearlySchedule with the given ScheduleData structure.
	 * 
	 * @param data
	 */
	public YearlySchedule(ScheduleData data) {
		super(data);
		setType(6);
	}

	/**
	 * Constructs a YearlySchedule with default values
	 */
	public YearlySchedule() {
		setType(6);
	}

	/**
	 * Sets the schedule to a set of default values.
	 * 
	 */
	@Override
	public void setDefaults() {
		m_data.init();
		setType(6);
		GregorianCalendar cal = new GregorianCalendar();
		// Moving one day ahead makes the default occurrence tomorrow at the current time, so it is
		// not already past when first computed.
		cal.add(Calendar.DAY_OF_MONTH, 1);
		setMonthOfYear(cal.get(Calendar.MONTH) + 1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		// Only the hour is advanced, so the default window is one hour long; an hour of 23 gives
		// 24 here.
		setEndHour(getBeginHour() + 1);
	}

	/**
	 * Calculates the initial due time for the schedule based on the given date.
	 * 
	 * @param date
	 *            Date relative to which the due time should be calculated.
	 */
	@Override
	public void calculateInitialDueTime(Date date) {
		calculateNextDueTime(date);
	}

	/**
	 * Year of the most recent due time handed out; it keeps two calls within the same year from
	 * producing the same occurrence.
	 */
	private int m_lastFireYear;

	/**
	 * Calculates the next due time for the schedule.
	 * 
	 * @param date
	 *            Date relative to which the due time should be calculated.
	 */
	@Override
	public void calculateNextDueTime(Date date) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);

		GregorianCalendar runCal = new GregorianCalendar(cal.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day, m_data.m_beginHour,
				m_data.m_beginMinute, m_data.m_beginSecond);
		if (isGMT()) {
			// For GMT schedules the wall-clock fields are moved by the zone and daylight offsets,
			// so the time is read as GMT and not local time.
			runCal.add(Calendar.MINUTE, (runCal.get(Calendar.ZONE_OFFSET) + runCal.get(Calendar.DST_OFFSET)) / 60000);
		}
		int duration = 0;
		// Times are kept as minutes since midnight, for example 22:30 is 1350.
		int startTime = getBeginHour() * 60 + getBeginMinute();
		int endingTime = getEndHour() * 60 + getEndMinute();
		if (endingTime >= startTime)
			duration = endingTime - startTime;
		else {
			// An end earlier than the start wraps past midnight: 22:00 to 02:00 gives 120 + 1440 -
			// 1320 = 240 minutes.
			duration = endingTime + (24 * 60) - startTime;
		}
		GregorianCalendar endCal = (GregorianCalendar) runCal.clone();
		endCal.add(Calendar.MINUTE, duration);

		@SuppressWarnings("unused")
		long stm = runCal.getTime().getTime();
		long etm = endCal.getTime().getTime();
		long ctm = date.getTime();
		// Once this year's window has closed, both start and end move to next year, so a yearly
		// window is only passed over after its end.
		if (ctm >= etm) {
			runCal.add(Calendar.YEAR, 1);
			endCal.add(Calendar.YEAR, 1);
		}
		if (getRandomDispatch())
			runCal = randomCalendar(runCal, endCal);
		// When the resulting year was already used by the last call, a year is added, so repeated
		// calls never return the same year twice in a row.
		if (m_lastFireYear == runCal.get(Calendar.YEAR))
			runCal.add(Calendar.YEAR, 1);
		m_lastFireYear = runCal.get(Calendar.YEAR);
		m_data.m_dueTime = runCal.getTime().getTime();
	}

	/**
	 * Determines whether a date falls within this year's scheduled window.
	 * Scheduled events are considered to be "in schedule" if the date lies
	 * between the begin time and the end time on the scheduled day.
	 * 
	 * @param date
	 *            Date that will be compared to the schedule.
	 */
	@Override
	public boolean isInSchedule(Date date) {
		boolean rval = false;
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);

		GregorianCalendar runCal = new GregorianCalendar(cal.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day, m_data.m_beginHour,
				m_data.m_beginMinute, m_data.m_beginSecond);
		if (isGMT()) {
			runCal.add(Calendar.MINUTE, (runCal.get(Calendar.ZONE_OFFSET) + runCal.get(Calendar.DST_OFFSET)) / 60000);
		}
		int duration = 0;
		int startTime = getBeginHour() * 60 + getBeginMinute();
		int endingTime = getEndHour() * 60 + getEndMinute();
		if (endingTime >= startTime)
			duration = endingTime - startTime;
		else {
			duration = endingTime + (24 * 60) - startTime;
		}
		GregorianCalendar endCal = (GregorianCalendar) runCal.clone();
		endCal.add(Calendar.MINUTE, duration);

		long stm = runCal.getTime().getTime();
		long etm = endCal.getTime().getTime();
		long ctm = date.getTime();
		// The window is half-open: the start instant counts as inside, the end instant does not.
		if (ctm >= stm && ctm < etm) {
			rval = true;
		}
		return rval;
	}

	/**
	 * Returns the time that the current schedule will expire based on the given
	 * date.
	 * 
	 * @param date
	 *            Date relative to which expiration time is calculated.
	 */
	@Override
	public long expirationTime(Date date) {
		// Zero means the date is outside this year's window, and the Scheduler then adds no
		// expiration node.
		long rval = 0;
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);

		GregorianCalendar runCal = new GregorianCalendar(cal.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day, m_data.m_beginHour,
				m_data.m_beginMinute, m_data.m_beginSecond);
		if (isGMT()) {
			runCal.add(Calendar.MINUTE, (runCal.get(Calendar.ZONE_OFFSET) + runCal.get(Calendar.DST_OFFSET)) / 60000);
		}
		int duration = 0;
		int startTime = getBeginHour() * 60 + getBeginMinute();
		int endingTime = getEndHour() * 60 + getEndMinute();
		if (endingTime >= startTime)
			duration = endingTime - startTime;
		else {
			duration = endingTime + (24 * 60) - startTime;
		}
		GregorianCalendar endCal = (GregorianCalendar) runCal.clone();
		endCal.add(Calendar.MINUTE, duration);

		long stm = runCal.getTime().getTime();
		long etm = endCal.getTime().getTime();
		long ctm = date.getTime();
		if (ctm >= stm && ctm < etm) {
			rval = etm;
		}
		return rval;

	}

	/**
	 * Returns a string representation a yearly schedule.
	 * 
	 * @return The YearlySchedule as a string
	 */
	@Override
	public String toString() {
		// The resource text holds the placeholders ^Date, ^Begin and ^End that are filled in
		// below.
		String str = Res.getString("STR_YEARLY_SCHEDULE");
		Calendar cal = Calendar.getInstance();
		// Uses the current year only so the month and day can be formatted.
		GregorianCalendar yearlyStartCal = new GregorianCalendar(cal.get(Calendar.YEAR), m_data.m_month - 1, m_data.m_day,
				m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
		if (isGMT()) {
			yearlyStartCal.add(Calendar.MINUTE, (yearlyStartCal.get(Calendar.ZONE_OFFSET) + yearlyStartCal.get(Calendar.DST_OFFSET)) / 60000);
		}
		DateFormat formatter = new SimpleDateFormat("MMMM d");
		String dayStr = formatter.format(yearlyStartCal.getTime());
		str = super.replaceVariable(str, "^Date", dayStr);
		formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
		str = super.replaceVariable(str, "^Begin", formatter.format(yearlyStartCal.getTime()));
		int duration = 0;
		int startTime = getBeginHour() * 60 + getBeginMinute();
		int endingTime = getEndHour() * 60 + getEndMinute();
		if (endingTime >= startTime)
			duration = endingTime - startTime;
		else {
			duration = endingTime + (24 * 60) - startTime;
		}

		GregorianCalendar yearlyEndCal = (GregorianCalendar) yearlyStartCal.clone();
		yearlyEndCal.add(Calendar.MINUTE, duration);
		str = super.replaceVariable(str, "^End", formatter.format(yearlyEndCal.getTime()));
		if (getRandomDispatch()) {
			str = str + Res.getString("STR_RANDOMLY_DISPATCH");
		}
		return str;
	}

}
