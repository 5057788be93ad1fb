package com.novell.application.zenworks.services.scheduler.schedule;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

// The abstract parent class of all Schedules.

public abstract class Schedule implements Serializable , Cloneable {
	/**
	 * Type codes are matched against ScheduleData.m_type by createSchedule; a code missing from
	 * m_scheds makes createSchedule return null rather than throw.
	 */
	public static final int SCHEDULE_NONE = 0;

	public static final int SCHEDULE_TYPE_RELATIVE = 2;

	public static final int SCHEDULE_TYPE_DAILY = 3;

	public static final int SCHEDULE_TYPE_WEEKLY = 4;

	public static final int SCHEDULE_TYPE_MONTHLY = 5;

	public static final int SCHEDULE_TYPE_YEARLY = 6;

	public static final int SCHEDULE_TYPE_TIME = 8;

	public static final int SCHEDULE_TYPE_INTERVAL = 9;

	public static final int SCHEDULE_TYPE_EVENT = 1;

	public static final int SCHEDULE_TYPE_IMMEDIATELY = 10;

	public static final int SCHEDULE_TYPE_NEVER = 11;

	public static final int SCHEDULE_TYPE_ALWAYS = 12;

	public static final int SCHEDULE_TYPE_DEFAULT_PACKAGE = 13;

	public static final int SCHEDULE_TYPE_SPECIFIED_DAYS = 14;

	public static final int SCHEDULE_TYPE_DAY_RANGE = 15;

	/**
	 * Day flags are single bits so several days can be OR-ed into one daysBitmap, e.g.
	 * Monday|Friday = 0x2|0x20 = 0x22.
	 */
	public static final int SCHEDULE_SUNDAY = 0x1;

	public static final int SCHEDULE_MONDAY = 0x2;

	public static final int SCHEDULE_TUESDAY = 0x4;

	public static final int SCHEDULE_WEDNESDAY = 0x8;

	public static final int SCHEDULE_THURSDAY = 0x10;

	public static final int SCHEDULE_FRIDAY = 0x20;

	public static final int SCHEDULE_SATURDAY = 0x40;

	public static final String SCHEDULE_EVENT_SYSTEM_SHUTDOWN = "EventSystemShutdown";

	public static final String SCHEDULE_EVENT_SYSTEM_STARTUP = "EventSystemStartup";

	public static final long DM_ENABLED = 1L;

	public static final long DM_IGNORE_DEFAULT_SCHEDULE = 2L;

	// This flag indicates whether the next event should be dispatched at a random time between then and the end event
	protected static final int SCHEDULE_FLAG_RANDOM_DISPATCH = 0x100;

	/**
	 * Every accessor reads or writes this object directly, so a Schedule is only a typed view over
	 * its ScheduleData.
	 */
	protected ScheduleData m_data;

	// Maps each schedule type to the Schedule subclass implementing it.
	private static final Object[][] m_scheds = {{ new Integer(SCHEDULE_NONE), Schedule.noneScheduleClass != null ? Schedule.noneScheduleClass : (Schedule.noneScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.NoneSchedule"))},
	{ new Integer(SCHEDULE_TYPE_RELATIVE), Schedule.relativeScheduleClass != null ? Schedule.relativeScheduleClass : (Schedule.relativeScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.RelativeSchedule"))},
	{ new Integer(SCHEDULE_TYPE_DAILY), Schedule.dailyScheduleClass != null ? Schedule.dailyScheduleClass : (Schedule.dailyScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.DailySchedule"))},
	{ new Integer(SCHEDULE_TYPE_WEEKLY), Schedule.weeklyScheduleClass != null ? Schedule.weeklyScheduleClass : (Schedule.weeklyScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.WeeklySchedule"))},
	{ new Integer(SCHEDULE_TYPE_MONTHLY), Schedule.monthlyScheduleClass != null ? Schedule.monthlyScheduleClass : (Schedule.monthlyScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.MonthlySchedule"))},
	{ new Integer(SCHEDULE_TYPE_YEARLY), Schedule.yearlyScheduleClass != null ? Schedule.yearlyScheduleClass : (Schedule.yearlyScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.YearlySchedule"))},
	{ new Integer(SCHEDULE_TYPE_TIME), Schedule.timeScheduleClass != null ? Schedule.timeScheduleClass : (Schedule.timeScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.TimeSchedule"))},
	{ new Integer(SCHEDULE_TYPE_INTERVAL), Schedule.intervalScheduleClass != null ? Schedule.intervalScheduleClass : (Schedule.intervalScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.IntervalSchedule"))},
	{ new Integer(SCHEDULE_TYPE_EVENT), Schedule.eventScheduleClass != null ? Schedule.eventScheduleClass : (Schedule.eventScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.EventSchedule"))},
	{ new Integer(SCHEDULE_TYPE_IMMEDIATELY), Schedule.immediateScheduleClass != null ? Schedule.immediateScheduleClass : (Schedule.immediateScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.ImmediateSchedule"))},
	{ new Integer(SCHEDULE_TYPE_NEVER), Schedule.neverScheduleClass != null ? Schedule.neverScheduleClass : (Schedule.neverScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.NeverSchedule"))},
	{ new Integer(SCHEDULE_TYPE_ALWAYS), Schedule.alwaysScheduleClass != null ? Schedule.alwaysScheduleClass : (Schedule.alwaysScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.AlwaysSchedule"))},
	{ new Integer(SCHEDULE_TYPE_DEFAULT_PACKAGE), Schedule.defaultPackageScheduleClass != null ? Schedule.defaultPackageScheduleClass : (Schedule.defaultPackageScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.DefaultPackageSchedule"))},
	{ new Integer(SCHEDULE_TYPE_SPECIFIED_DAYS), Schedule.specifiedDaysScheduleClass != null ? Schedule.specifiedDaysScheduleClass : (Schedule.specifiedDaysScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.SpecifiedDaysSchedule"))},
	{ new Integer(SCHEDULE_TYPE_DAY_RANGE), Schedule.dayRangeScheduleClass != null ? Schedule.dayRangeScheduleClass : (Schedule.dayRangeScheduleClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.DayRangeSchedule"))}};

	/**
	 * These static fields are declared after m_scheds but are still reachable from its
	 * initializer; each starts null, so every class in the table is loaded by loadClass during
	 * static initialization.
	 */
	static Class noneScheduleClass;

	static Class relativeScheduleClass;

	static Class dailyScheduleClass;

	static Class weeklyScheduleClass;

	static Class monthlyScheduleClass;

	static Class yearlyScheduleClass;

	static Class timeScheduleClass;

	static Class intervalScheduleClass;

	static Class eventScheduleClass;

	static Class immediateScheduleClass;

	static Class neverScheduleClass;

	static Class alwaysScheduleClass;

	static Class defaultPackageScheduleClass;

	static Class specifiedDaysScheduleClass;

	static Class dayRangeScheduleClass;

	/**
	 * Loaded lazily by the first createSchedule(ScheduleData) call, not during static
	 * initialization.
	 */
	static Class scheduleDataClass;

	/**
	 * Returns the codes in table order, not sorted; NONE comes first and EVENT (1) comes after
	 * INTERVAL (9).
	 */
	public static int[] getScheduleTypes() {
		int[] rval = new int[m_scheds.length];
		for (int i = 0; i < rval.length; i++)
			rval[i] = (Integer)m_scheds[i][0];

		return rval;
	}

	// Creates a Schedule of the class registered for the type held in
	// the ScheduleData object; returns null if no class is registered.
	//
	// throws ScheduleCreationException

	public static Schedule createSchedule(ScheduleData data)
		throws ScheduleCreationException {
		// The parameter list selects the public one-argument (ScheduleData) constructor, which
		// each registered subclass must declare or creation fails with NoSuchMethodException.
		Class[]  cparms = {scheduleDataClass != null ? scheduleDataClass : (scheduleDataClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.ScheduleData"))};
		Object[] conParms = { data };

		Schedule rsched   = null;

		 try {
			 for (int i = 0; i < m_scheds.length; i++) {
				 // The first matching row wins, so a duplicate code in m_scheds would shadow the
				 // later row; a null data throws NullPointerException here.
				 if (data.m_type == ((Integer)m_scheds[i][0]).intValue()) {
					 Class       c   = (Class)m_scheds[i][1];
					 Constructor con = c.getConstructor(cparms);
					 rsched = (Schedule)con.newInstance(conParms);
					 return rsched;				 
				 }
			 }
			 // Reached only when no row matches the type, so the result is null.
			 return rsched;
		 }
		 catch (NoSuchMethodException e) { throw new ScheduleCreationException(e); }
		 catch (InstantiationException e) { throw new ScheduleCreationException(e); }
		 catch (InvocationTargetException e) { throw new ScheduleCreationException(e); }
		 catch (IllegalAccessException e) { throw new ScheduleCreationException(e); }
	}

	// Creates a Schedule of type scheduleType from default ScheduleData.
	public static Schedule createSchedule(int scheduleType)
		throws ScheduleCreationException {
		// Every other field keeps the ScheduleData default; the caller is expected to set them or
		// call setDefaults.
		ScheduleData sdata = new ScheduleData();
		sdata.m_type = scheduleType;
		return createSchedule(sdata);
	}

	// Creates a Schedule with data reconstituted from an InputStream.
	//
	// throws ScheduleCreationException

	public static Schedule createSchedule(java.io.InputStream is)
		throws ScheduleCreationException {
		ScheduleData data = null;

		try {
			// Any read failure is wrapped, so callers see only ScheduleCreationException.
			data = new ScheduleData(is);
		} catch (java.io.IOException e) {
			throw new ScheduleCreationException(e);
		}

		return createSchedule(data);
	}

	// Creates a Schedule with data reconstituted from a byte array.

	public static Schedule createSchedule(byte[] schedData)
		throws ScheduleCreationException {
		ScheduleData          data = null;
		java.io.InputStream   is;

		try {
			is   = new java.io.ByteArrayInputStream(schedData);
			data = new ScheduleData(is);
			// The stream is closed only on success, which loses nothing since a byte array stream
			// holds no outside resource.
			is.close();
		} catch (java.io.IOException e) {
			throw new ScheduleCreationException(e);
		}

		return createSchedule(data);
	}

	// Creates a Schedule with empty ScheduleData.

	public Schedule() {
		m_data = new ScheduleData();
	}

	// Creates a Schedule object from data obtained from a Schedule data
	// object which had data reconstituted from an InputStream.
	//
	// throws IOException

	public Schedule(java.io.InputStream is) throws java.io.IOException {
		m_data = new ScheduleData(is);
	}

	// Creates a Schedule from data copied from a ScheduleData object.

	public Schedule(ScheduleData data) {
		// The data is cloned so later changes to the caller's ScheduleData do not alter this
		// schedule.
		m_data = (ScheduleData)data.clone();
	}

	// Copy constructor for Schedule - copies the data of the
	// parameter sched into this.

	public Schedule(Schedule sched) {
		// Goes through the cloning constructor, so the copy shares no data with sched.
		this(sched.m_data);
	}

	// Determine whether the contents of two Schedules are
	// identical.

	public boolean isSameSchedule(Schedule arg) {return m_data.isSameSchedule(arg.m_data);}

	/**
	 * Builds the copy through createSchedule, so its class follows m_data's type code rather than
	 * this object's runtime class, and the data is cloned again by the subclass constructor.
	 */
	public Object clone() throws CloneNotSupportedException{
		Schedule sched = null;

		try {
			sched = Schedule.createSchedule(m_data);
		} catch (Exception e) {
			sched = null;
		}

		// A null result covers both an unregistered type and any creation error swallowed above.
		if(sched == null) {
			throw new CloneNotSupportedException("Base Schedule class cannot create this type of schedule.");
		}

		return sched;
	}

	public byte[] toByteArray() {return m_data.toByteArray();}

	public void write(java.io.OutputStream os) throws java.io.IOException {m_data.write(os);}

	public int getType() {return m_data.m_type;}

	public void setType(int type) {m_data.m_type = type;}

	public int getDay() {
		return m_data.m_day;
	}

	public void setDay(int day) {
		m_data.m_day = day;
	}

	public int getWeekOfMonth() {
		return m_data.m_week;
	}

	public void setWeekOfMonth(int weekOfMonth) {m_data.m_week = weekOfMonth;}

	public int getMonthOfYear() {	return m_data.m_month;}

	public void setMonthOfYear(int monthOfYear) {m_data.m_month = monthOfYear;}

	public int getYear() {return m_data.m_year;}

	public void setYear(int year) {m_data.m_year = year;}

	public int getBeginHour() {return m_data.m_beginHour;}

	public void setBeginHour(int beginHour) {m_data.m_beginHour = beginHour;}

	public int getBeginMinute() {return m_data.m_beginMinute;}

	public void setBeginMinute(int beginMinute) {m_data.m_beginMinute = beginMinute;}

	public int getBeginSecond() {return m_data.m_beginSecond;}

	public void setBeginSecond(int beginSecond) {m_data.m_beginSecond = beginSecond;}

	public int getEndHour() {return m_data.m_endHour;}

	public void setEndHour(int endHour) {m_data.m_endHour = endHour;}

	public int getEndMinute() {return m_data.m_endMinute;}

	public void setEndMinute(int endMinute) {m_data.m_endMinute = endMinute;}

	public int getEndSecond() {return m_data.m_endSecond;}

	public void setEndSecond(int endSecond) {m_data.m_endSecond = endSecond;}

	public int getRepeatDays() {return m_data.m_repeatDays;}

	public void setRepeatDays(int repeatDays) {m_data.m_repeatDays = repeatDays;}

	public int getRepeatHours() {return m_data.m_repeatHours;}

	public void setRepeatHours(int repeatHours) {m_data.m_repeatHours = repeatHours;}

	public int getRepeatMinutes() {return m_data.m_repeatMinutes;}

	public void setRepeatMinutes(int repeatMinutes) {m_data.m_repeatMinutes = repeatMinutes;}

	public int getRepeatSeconds() {return m_data.m_repeatSeconds;}

	public void setRepeatSeconds(int repeatSeconds) {m_data.m_repeatSeconds = repeatSeconds;}

	public void setCurrentDueTime(long dueTime) {m_data.m_dueTime = dueTime;}

	public void setCurrentDueTime(Date dueTime) {m_data.m_dueTime = dueTime.getTime();}

	public long getCurrentDueTime() {return m_data.m_dueTime;}

	public void setCurrentDueTime(Calendar dueTime) {m_data.m_dueTime = dueTime.getTime().getTime();}

	// Retrieve the last due time associated with this schedule.

	public long getLastDueTime() {return m_data.m_lastDueTime;}

	public void setLastDueTime(long lastDueTime) {m_data.m_lastDueTime = lastDueTime;}

	public void setLastDueTime(Date lastDueTime) {m_data.m_lastDueTime = lastDueTime.getTime();}

	public void setLastDueTime(Calendar lastDueTime) {m_data.m_lastDueTime = lastDueTime.getTime().getTime();}

	/**
	 * Only bit 0x100 of m_flags is tested; the other bits are shared with the default package
	 * flags.
	 */
	public boolean getRandomDispatch() {return (m_data.m_flags & SCHEDULE_FLAG_RANDOM_DISPATCH) != 0;}

	// Set whether or not this schedule should be randomly dispatched between its currentDueTime and its
	// end.

	public void setRandomDispatch(boolean randomlyDispatch) {m_data.m_flags = randomlyDispatch ? m_data.m_flags | SCHEDULE_FLAG_RANDOM_DISPATCH : m_data.m_flags & ~SCHEDULE_FLAG_RANDOM_DISPATCH;}

	/**
	 * Returns all of m_flags, including the random dispatch bit.
	 */
	public int getDefaultPackage() {return m_data.m_flags;}

	// Adds the given flag bits to the schedule flags.
	public void setDefaultPackage(int flag) {
		// Bits are only ever added here; nothing in this method clears a flag, and flag 0x100
		// would switch on random dispatch.
		m_data.m_flags = m_data.m_flags | flag;
	}

	// This sets the days of the week as an int bitmap for weekly schedules.
	public void setDaysBitmap(int daysBitmap) {m_data.m_daysBitmap = daysBitmap;}

	public int getDaysBitmap() {return m_data.m_daysBitmap;}

	public boolean getRepeats() {return m_data.m_repeats != 0;}

	public void setRepeats(boolean repeats) {m_data.m_repeats = repeats ? 1 : 0;}

	public int getEventType() {return m_data.m_eventType;}

	public void setEventType(int eventType) {m_data.m_eventType = eventType;}

	public String getEventID() {return m_data.m_eventID;}

	/**
	 * Null is stored as an empty string so getEventID never returns null once set through here.
	 */
	public void setEventID(String eventID) {m_data.m_eventID = (eventID != null) ? eventID : "";}

	public abstract void calculateInitialDueTime(Date date);

	/**
	 * Determines whether the current time is within this schedule.
	 * @return <code>true</code> if the current time is within the schedule; <code>false</code> otherwise
	 */
	public boolean isInSchedule() {return isInSchedule(new Date());}

	/**
	 * Determines whether the given time is within this schedule.
	 * @param currentTime <code>Date</code> representation of current time
	 * @return <code>true</code> if the given time is within the schedule; <code>false</code> otherwise
	 */
	public abstract boolean isInSchedule(Date currentTime);

	public abstract void calculateNextDueTime(Date date);

	/**
	 * Calculates the next due time relative to the current time.
	 */
	public void calculateNextDueTime() {calculateNextDueTime(new Date());}

	/**
	 * Calculates the initial due time relative to the current time.
	 */
	public void calculateInitialDueTime() {calculateInitialDueTime(new Date());}

	public abstract long expirationTime(Date date);

	/**
	 * Returns the expiration time relative to the current time.
	 */
	public long expirationTime() {return expirationTime(new Date());}

	public abstract void setDefaults();

	/**
	 * Return the flag indicating whether or not this schedule is GMT-based
	 * @return <code>true</code> if this Schedule is GMT-based, <code>false</code> otherwise
	 */
	public boolean isGMT() {return m_data.isGMT();}

	public void setIsGMT(int isGMT) {m_data.m_isGMT = isGMT;}

	/**
	 * Replace the first occurrence of 'variable' in 'format' with 'value'.
	 * @param format format string under processing
	 * @param variable text in 'format' to replace
	 * @param value replacement for 'variable'
	 * @return 'format' with the first occurrence of variable replaced by value.
	 */
	String replaceVariable(String format, String variable, String value) {
		int           index  = format.indexOf(variable);
		int           len    = variable.length();
		String        result = format;

		if (index >= 0) {
			StringBuffer buf = new StringBuffer();
			// A match at index 0 leaves no prefix to copy.
			if (index > 0) {
				buf.append(format.substring(0, index));
			}

			buf.append(value);

			// Copies the tail only when the variable does not end the string, e.g. format "a%Xb",
			// variable "%X", value "1" gives "a1b".
			if ((index + len) < format.length()) {
				buf.append(format.substring((index + len), format.length()));
			}

			result = buf.toString();
		}

		return result;
	}

	// Describes the schedule as its begin and end time on the stored date.

	public String toString() {
		Calendar cal = Calendar.getInstance();
		// Calendar fields not set here, such as milliseconds, keep the current time's values, and
		// m_month is passed as Calendar's zero-based month.
		cal.set(m_data.m_year, m_data.m_month, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
		Date start = cal.getTime();
		// Start and end use the same stored date, so an end time before the begin time still
		// prints after a later-looking start.
		cal.set(m_data.m_year, m_data.m_month, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
		Date end = cal.getTime();
		return new StringBuffer(start.toString()).append(" - ").append(end.toString()).toString();
	}

	public static String toTwoDigits(int num) {
		String returnString = new Integer(num).toString();
		// Pads only single-character results, so negative numbers with two or more characters stay
		// unpadded; e.g. 7 becomes the ZERO resource followed by "7".
		if (returnString.length() == 1) returnString = new StringBuffer(String.valueOf(Res.getString("ZERO"))).append( returnString).toString();
		return returnString;
	}

	/**
	 * Create a random time that falls between the two <code>Calendar</code> objects.
	 */

	protected GregorianCalendar randomCalendar(Calendar begin, Calendar end) {
		// The bounds are epoch milliseconds of begin and end.
		RandGen           rand = new RandGen(begin.getTime().getTime(), end.getTime().getTime());
		// The result uses the default time zone, whatever the zone of begin and end.
		GregorianCalendar cal  = new GregorianCalendar();
		cal.setTime(new Date(rand.nextVal()));
		return cal;
	}

	// Returns a calendar on the day of 'date' set to the given time of day.

	protected GregorianCalendar createCalendar(Date date, int hour, int minute, int second) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		
		// HOUR_OF_DAY takes 0 to 23; milliseconds keep the value from date.
		cal.set(java.util.Calendar.HOUR_OF_DAY, hour);
		cal.set(java.util.Calendar.MINUTE, minute);
		cal.set(java.util.Calendar.SECOND, second);
		return cal;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}

		catch (ClassNotFoundException forName) {
			// Turns a missing class into an Error, which during static initialization makes the
			// whole Schedule class fail to load.
			throw new NoClassDefFoundError(forName.getMessage());
		}
	}
}
