/*
 * Checks the next due time that calculateNextDueTime stores for a schedule built by
 * Schedule.createSchedule from a type code, with defaults applied and then changed by setters,
 * against dates in the JVM's local time zone.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

/**
 * The server services' schedules as the scheduler uses them after a run: the next due time that
 * calculateNextDueTime gives for a schedule made by its type code, in local time.
 */
class SchedulesJobsTest
{
	@Test
	void dayRangeWithAZeroRepeatGoesOnToTheNextDay() throws Exception
	{
		Schedule schedule = Schedule.createSchedule(15);
		schedule.setDefaults();
		schedule.setDaysBitmap(0x7f);
		schedule.setRandomDispatch(false);
		schedule.setRepeats(true);
		// Starting at noon, the expected time is 08:00 the next day, not a later hour today.
		schedule.calculateNextDueTime(at(2026, 4, 15, 12, 0));
		assertEquals(at(2026, 4, 16, 8, 0).getTime(), schedule.getCurrentDueTime());
	}

	@Test
	void monthlyOnThe31stComesBackToThe31st() throws Exception
	{
		Schedule schedule = Schedule.createSchedule(5);
		schedule.setDefaults();
		schedule.setDay(31);
		schedule.setRandomDispatch(false);
		// April has no 31st, so the due time moves on to May 31.
		schedule.calculateNextDueTime(at(2026, 4, 30, 18, 0));
		assertEquals(at(2026, 5, 31, 8, 0).getTime(), schedule.getCurrentDueTime());
	}

	@Test
	void dailyRandomTimeStaysInAWindowOverMidnight() throws Exception
	{
		Schedule schedule = Schedule.createSchedule(3);
		schedule.setDefaults();
		schedule.setDaysBitmap(0x7f);
		schedule.setBeginHour(22);
		schedule.setEndHour(2);
		schedule.calculateNextDueTime(at(2026, 4, 15, 23, 0));
		long due = schedule.getCurrentDueTime();
		// The 22-to-2 window crosses midnight, so the time must fall in the next evening's window;
		// the message prints it on failure.
		assertTrue(due >= at(2026, 4, 16, 22, 0).getTime() && due < at(2026, 4, 17, 2, 0).getTime(), new Date(due).toString());
	}

	static Date at(int year, int month, int day, int hour, int minute)
	{
		// Calendar months start at zero, so month 4 becomes April.
		return new GregorianCalendar(year, month - 1, day, hour, minute).getTime();
	}
}
