/*
 * Keeps a schedule's settings in one ScheduleData record and builds the concrete Schedule subclass
 * for a type code through reflection. At class load, the static block fills a table of type-code
 * and class pairs. Each createSchedule overload turns its input into a ScheduleData and passes it
 * to the ScheduleData version, which looks up the type and calls that class's ScheduleData
 * constructor. Subclasses supply the due-time, in-schedule and expiration logic, and the
 * no-argument forms here pass the current time to them. Accessors read and write m_data's fields
 * directly, and toByteArray and write hand serialization to m_data.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

public abstract class Schedule implements Serializable, Cloneable {
	/**
	 * Each row is {Integer type code, Class}, built once in the static block; getScheduleTypes and
	 * createSchedule both walk it in row order. No row has code 7, so createSchedule returns null
	 * for that code and for any other code missing from the table.
	 */
	private static final Object[][] m_scheds;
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
	 * These day values are distinct powers of two, so they can be ORed together; for example
	 * SCHEDULE_MONDAY | SCHEDULE_FRIDAY = 2 | 32 = 34.
	 */
	public static final int SCHEDULE_SUNDAY = 1;
	public static final int SCHEDULE_MONDAY = 2;
	public static final int SCHEDULE_TUESDAY = 4;
	public static final int SCHEDULE_WEDNESDAY = 8;
	public static final int SCHEDULE_THURSDAY = 16;
	public static final int SCHEDULE_FRIDAY = 32;
	public static final int SCHEDULE_SATURDAY = 64;
	public static final String SCHEDULE_EVENT_SYSTEM_SHUTDOWN = "EventSystemShutdown";
	public static final String SCHEDULE_EVENT_SYSTEM_STARTUP = "EventSystemStartup";
	public static final long DM_ENABLED = 1L;
	public static final long DM_IGNORE_DEFAULT_SCHEDULE = 2L;
	protected static final int SCHEDULE_FLAG_RANDOM_DISPATCH = 256;
	/**
	 * Loaded in the static block; if the bundle cannot be found, getBundle throws
	 * MissingResourceException and Schedule fails to initialize.
	 */
	static ResourceBundle g_res;
	protected ScheduleData m_data;
	/**
	 * Class caches: loadClass fills each one the first time it is needed, and the static block
	 * fills all but scheduleDataClass.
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
	static Class scheduleDataClass;

	/**
	 * Returns a new array on each call, with the codes in table order (0, 2, 3, ... 15), so
	 * callers may change it freely.
	 */
	public static int[] getScheduleTypes() {
		int[] scheduleTypes = new int[m_scheds.length];

		for(int i = 0; i < scheduleTypes.length; ++i) {
			scheduleTypes[i] = ((Integer)m_scheds[i][0]).intValue();
		}

		return scheduleTypes;
	}

	/**
	 * Compares data.m_type with each table row and builds the first matching class through its
	 * public constructor that takes a ScheduleData. For example, m_type 4 matches the row holding
	 * WeeklySchedule. If no row matches, the method returns null, and a null data throws
	 * NullPointerException at the type check.
	 */
	public static Schedule createSchedule(ScheduleData data) throws ScheduleCreationException {
		Class[] paramSpec;
		// scheduleDataClass is resolved on the first call and reused after that.
		if (scheduleDataClass != null) {
			paramSpec = new Class[]{scheduleDataClass};
		} else {
			scheduleDataClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleData");
			paramSpec = new Class[]{scheduleDataClass};
		}

		Object[] paramList = new Object[]{data};
		Schedule newSchedule = null;

		try {
			for(int x = 0; x < m_scheds.length; ++x) {
				if (data.m_type == ((Integer)m_scheds[x][0]).intValue()) {
					// getConstructor sees only public constructors, so a subclass without a public
					// (ScheduleData) constructor ends in NoSuchMethodException.
					Constructor constructor = ((Class)m_scheds[x][1]).getConstructor(paramSpec);
					// If the constructor itself throws, the exception arrives wrapped in
					// InvocationTargetException and is then wrapped again in
					// ScheduleCreationException.
					newSchedule = (Schedule)constructor.newInstance(paramList);
					break;
				}
			}

			// Null when the type code has no row in m_scheds.
			return newSchedule;
		} catch (NoSuchMethodException e) {
			throw new ScheduleCreationException(e);
		} catch (InstantiationException e) {
			throw new ScheduleCreationException(e);
		} catch (InvocationTargetException e) {
			throw new ScheduleCreationException(e);
		} catch (IllegalAccessException e) {
			throw new ScheduleCreationException(e);
		}
	}

	/**
	 * Only m_type is set; every other field keeps the value from ScheduleData's no-argument
	 * constructor.
	 */
	public static Schedule createSchedule(int scheduleType) throws ScheduleCreationException {
		ScheduleData newData = new ScheduleData();
		newData.m_type = scheduleType;
		return createSchedule(newData);
	}

	/**
	 * The stream is read but not closed, so the caller still owns it; a read failure is wrapped as
	 * ScheduleCreationException.
	 */
	public static Schedule createSchedule(InputStream in) throws ScheduleCreationException {
		ScheduleData newData = null;

		try {
			newData = new ScheduleData(in);
		} catch (IOException e) {
			throw new ScheduleCreationException(e);
		}

		return createSchedule(newData);
	}

	/**
	 * A null buf throws NullPointerException from ByteArrayInputStream rather than
	 * ScheduleCreationException.
	 */
	public static Schedule createSchedule(byte[] buf) throws ScheduleCreationException {
		ScheduleData newData = null;

		try {
			InputStream in = new ByteArrayInputStream(buf);
			newData = new ScheduleData(in);
			in.close();
		} catch (IOException e) {
			throw new ScheduleCreationException(e);
		}

		return createSchedule(newData);
	}

	public Schedule() {
		this.m_data = new ScheduleData();
	}

	public Schedule(InputStream in) throws IOException {
		this.m_data = new ScheduleData(in);
	}

	/**
	 * Stores the result of data.clone() rather than the caller's object.
	 */
	public Schedule(ScheduleData data) {
		this.m_data = (ScheduleData)data.clone();
	}

	/**
	 * Goes through the ScheduleData constructor, so the copy gets its own clone of source's data.
	 */
	public Schedule(Schedule source) {
		this(source.m_data);
	}

	/**
	 * Returns the live m_data, so any change made through it changes this schedule.
	 */
	public ScheduleData getScheduleData() {
		return this.m_data;
	}

	/**
	 * Unlike getScheduleData, stores a new ScheduleData built from the argument rather than the
	 * argument itself.
	 */
	public void setScheduleData(ScheduleData data) {
		this.m_data = new ScheduleData(data);
	}

	public boolean isSameSchedule(Schedule sched) {
		return this.m_data.isSameSchedule(sched.m_data);
	}

	/**
	 * Rebuilds the object through the factory using m_data.m_type, so the result's class is the
	 * one registered for that type, not necessarily getClass(). Any factory exception, and a null
	 * result for an unregistered type, both become CloneNotSupportedException.
	 */
	public Object clone() throws CloneNotSupportedException {
		Schedule newSchedule = null;

		try {
			newSchedule = createSchedule(this.m_data);
		} catch (Exception e) {
			newSchedule = null;
		}

		if (newSchedule == null) {
			throw new CloneNotSupportedException("Base Schedule class cannot create this type of schedule.");
		} else {
			return newSchedule;
		}
	}

	/**
	 * Only m_data is written; the subclass is not recorded apart from the type stored in m_data.
	 */
	public byte[] toByteArray() {
		return this.m_data.toByteArray();
	}

	public void write(OutputStream out) throws IOException {
		this.m_data.write(out);
	}

	public abstract void setDefaults();

	/**
	 * Each abstract method has a no-argument form below that passes new Date().
	 */
	public abstract void calculateInitialDueTime(Date now);

	public abstract void calculateNextDueTime(Date now);

	public abstract boolean isInSchedule(Date now);

	public abstract long expirationTime(Date now);

	public int getType() {
		return this.m_data.m_type;
	}

	public void setType(int type) {
		this.m_data.m_type = type;
	}

	public int getDay() {
		return this.m_data.m_day;
	}

	public void setDay(int day) {
		this.m_data.m_day = day;
	}

	public int getWeekOfMonth() {
		return this.m_data.m_week;
	}

	public void setWeekOfMonth(int weekOfMonth) {
		this.m_data.m_week = weekOfMonth;
	}

	public int getMonthOfYear() {
		return this.m_data.m_month;
	}

	public void setMonthOfYear(int month) {
		this.m_data.m_month = month;
	}

	public int getYear() {
		return this.m_data.m_year;
	}

	public void setYear(int year) {
		this.m_data.m_year = year;
	}

	public int getBeginHour() {
		return this.m_data.m_beginHour;
	}

	public void setBeginHour(int beginHour) {
		this.m_data.m_beginHour = beginHour;
	}

	public int getBeginMinute() {
		return this.m_data.m_beginMinute;
	}

	public void setBeginMinute(int beginMinute) {
		this.m_data.m_beginMinute = beginMinute;
	}

	public int getBeginSecond() {
		return this.m_data.m_beginSecond;
	}

	public void setBeginSecond(int beginSecond) {
		this.m_data.m_beginSecond = beginSecond;
	}

	public int getEndHour() {
		return this.m_data.m_endHour;
	}

	public void setEndHour(int endHour) {
		this.m_data.m_endHour = endHour;
	}

	public int getEndMinute() {
		return this.m_data.m_endMinute;
	}

	public void setEndMinute(int endMinute) {
		this.m_data.m_endMinute = endMinute;
	}

	public int getEndSecond() {
		return this.m_data.m_endSecond;
	}

	public void setEndSecond(int endSecond) {
		this.m_data.m_endSecond = endSecond;
	}

	public int getRepeatDays() {
		return this.m_data.m_repeatDays;
	}

	public void setRepeatDays(int repeatDays) {
		this.m_data.m_repeatDays = repeatDays;
	}

	public int getRepeatHours() {
		return this.m_data.m_repeatHours;
	}

	public void setRepeatHours(int repeatHours) {
		this.m_data.m_repeatHours = repeatHours;
	}

	public int getRepeatMinutes() {
		return this.m_data.m_repeatMinutes;
	}

	public void setRepeatMinutes(int repeatMinutes) {
		this.m_data.m_repeatMinutes = repeatMinutes;
	}

	public int getRepeatSeconds() {
		return this.m_data.m_repeatSeconds;
	}

	public void setRepeatSeconds(int repeatSeconds) {
		this.m_data.m_repeatSeconds = repeatSeconds;
	}

	/**
	 * Due times are stored as milliseconds since the epoch; the Date and Calendar overloads
	 * convert their argument to that form.
	 */
	public void setCurrentDueTime(long time) {
		this.m_data.m_dueTime = time;
	}

	public void setCurrentDueTime(Date time) {
		this.m_data.m_dueTime = time.getTime();
	}

	public long getCurrentDueTime() {
		return this.m_data.m_dueTime;
	}

	public void setCurrentDueTime(Calendar time) {
		this.m_data.m_dueTime = time.getTime().getTime();
	}

	public long getLastDueTime() {
		return this.m_data.m_lastDueTime;
	}

	public void setLastDueTime(long lastDueTime) {
		this.m_data.m_lastDueTime = lastDueTime;
	}

	public void setLastDueTime(Date lastDueTime) {
		this.m_data.m_lastDueTime = lastDueTime.getTime();
	}

	public void setLastDueTime(Calendar lastDueTime) {
		this.m_data.m_lastDueTime = lastDueTime.getTime().getTime();
	}

	/**
	 * Tests bit 256 of m_flags.
	 */
	public boolean getRandomDispatch() {
		return (this.m_data.m_flags & SCHEDULE_FLAG_RANDOM_DISPATCH) != 0;
	}

	public void setRandomDispatch(boolean randomDispatch) {
		// ~SCHEDULE_FLAG_RANDOM_DISPATCH (-257) clears only the random-dispatch bit and leaves the other
		// flags as they are.
		this.m_data.m_flags = randomDispatch ? this.m_data.m_flags | SCHEDULE_FLAG_RANDOM_DISPATCH : this.m_data.m_flags & ~SCHEDULE_FLAG_RANDOM_DISPATCH;
	}

	/**
	 * Reads and writes the whole m_flags word, so setDefaultPackage also replaces the
	 * random-dispatch bit. For example, flags 256 followed by setDefaultPackage(1) leaves 1, and
	 * random dispatch is off. To keep random dispatch, call setRandomDispatch after this setter.
	 */
	public int getDefaultPackage() {
		return this.m_data.m_flags;
	}

	public void setDefaultPackage(int type) {
		this.m_data.m_flags = type;
	}

	public void setDaysBitmap(int daysBitmap) {
		this.m_data.m_daysBitmap = daysBitmap;
	}

	public int getDaysBitmap() {
		return this.m_data.m_daysBitmap;
	}

	/**
	 * Any nonzero m_repeats counts as true, and the setter stores only 1 or 0.
	 */
	public boolean getRepeats() {
		return this.m_data.m_repeats != 0;
	}

	public void setRepeats(boolean repeats) {
		this.m_data.m_repeats = repeats ? 1 : 0;
	}

	public int getEventType() {
		return this.m_data.m_eventType;
	}

	public void setEventType(int eventType) {
		this.m_data.m_eventType = eventType;
	}

	public String getEventID() {
		return this.m_data.m_eventID;
	}

	/**
	 * Null is stored as an empty string, so after this setter getEventID does not return null.
	 */
	public void setEventID(String eventID) {
		this.m_data.m_eventID = eventID != null ? eventID : "";
	}

	public boolean isInSchedule() {
		return this.isInSchedule(new Date());
	}

	public void calculateNextDueTime() {
		this.calculateNextDueTime(new Date());
	}

	public void calculateInitialDueTime() {
		this.calculateInitialDueTime(new Date());
	}

	public long expirationTime() {
		return this.expirationTime(new Date());
	}

	/**
	 * Replaces only the first occurrence of var. For example, source "a%Xb%X" with var "%X" and
	 * replacement "1" gives index 1 and len 2, then "a" + "1" + "b%X" = "a1b%X". If var is absent,
	 * source comes back unchanged; a null var throws NullPointerException.
	 */
	String replaceVariable(String source, String var, String replacement) {
		int index = source.indexOf(var);
		int len = var.length();
		String ret = source;
		if (index >= 0) {
			StringBuffer buf = new StringBuffer();
			if (index > 0) {
				buf.append(source.substring(0, index));
			}

			buf.append(replacement);
			if (index + len < source.length()) {
				buf.append(source.substring(index + len, source.length()));
			}

			ret = buf.toString();
		}

		return ret;
	}

	/**
	 * Start and end share the stored year, month and day and differ only in their time fields.
	 * m_month goes straight to Calendar.set, where months count from zero (0 is January). The
	 * default calendar is lenient, so out-of-range values roll over into the next unit instead of
	 * throwing.
	 */
	public String toString() {
		Calendar cal = Calendar.getInstance();
		cal.set(this.m_data.m_year, this.m_data.m_month, this.m_data.m_day, this.m_data.m_beginHour, this.m_data.m_beginMinute, this.m_data.m_beginSecond);
		Date startTime = cal.getTime();
		cal.set(this.m_data.m_year, this.m_data.m_month, this.m_data.m_day, this.m_data.m_endHour, this.m_data.m_endMinute, this.m_data.m_endSecond);
		Date endTime = cal.getTime();
		return (new StringBuffer(String.valueOf(startTime.toString()))).append(" - ").append(endTime.toString()).toString();
	}

	/**
	 * Converts both calendars to epoch milliseconds for RandGen, then uses the millisecond value
	 * from nextVal as the time of a new calendar in the default time zone.
	 */
	protected GregorianCalendar randomCalendar(Calendar startCal, Calendar endCal) {
		long start = startCal.getTime().getTime();
		long end = endCal.getTime().getTime();
		RandGen rand = new RandGen(start, end);
		GregorianCalendar c = new GregorianCalendar();
		c.setTime(new Date(rand.nextVal()));
		return c;
	}

	/**
	 * Sets HOUR_OF_DAY, MINUTE and SECOND. The date part is kept, and
	 * the milliseconds are left as they are in date.
	 */
	protected GregorianCalendar createCalendar(Date date, int hour, int minute, int second) {
		GregorianCalendar newTime = new GregorianCalendar();
		newTime.setTime(date);
		// HOUR_OF_DAY takes 0 to 23; because the calendar is lenient, a value of 24 moves to the
		// next day.
		newTime.set(Calendar.HOUR_OF_DAY, hour);
		newTime.set(Calendar.MINUTE, minute);
		newTime.set(Calendar.SECOND, second);
		return newTime;
	}

	/**
	 * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked Error that carries
	 * only the message. If any class named in the static block is missing, Schedule then fails to
	 * initialize.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// All the caches are still null at this point, so loadClass runs exactly once for each of
		// the 15 rows.
		m_scheds = new Object[][]{{new Integer(SCHEDULE_NONE), noneScheduleClass != null ? noneScheduleClass : (noneScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.NoneSchedule"))}, {new Integer(SCHEDULE_TYPE_RELATIVE), relativeScheduleClass != null ? relativeScheduleClass : (relativeScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.RelativeSchedule"))}, {new Integer(SCHEDULE_TYPE_DAILY), dailyScheduleClass != null ? dailyScheduleClass : (dailyScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.DailySchedule"))}, {new Integer(SCHEDULE_TYPE_WEEKLY), weeklyScheduleClass != null ? weeklyScheduleClass : (weeklyScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.WeeklySchedule"))}, {new Integer(SCHEDULE_TYPE_MONTHLY), monthlyScheduleClass != null ? monthlyScheduleClass : (monthlyScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.MonthlySchedule"))}, {new Integer(SCHEDULE_TYPE_YEARLY), yearlyScheduleClass != null ? yearlyScheduleClass : (yearlyScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.YearlySchedule"))}, {new Integer(SCHEDULE_TYPE_TIME), timeScheduleClass != null ? timeScheduleClass : (timeScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.TimeSchedule"))}, {new Integer(SCHEDULE_TYPE_INTERVAL), intervalScheduleClass != null ? intervalScheduleClass : (intervalScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.IntervalSchedule"))}, {new Integer(SCHEDULE_TYPE_EVENT), eventScheduleClass != null ? eventScheduleClass : (eventScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.EventSchedule"))}, {new Integer(SCHEDULE_TYPE_IMMEDIATELY), immediateScheduleClass != null ? immediateScheduleClass : (immediateScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.ImmediateSchedule"))}, {new Integer(SCHEDULE_TYPE_NEVER), neverScheduleClass != null ? neverScheduleClass : (neverScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.NeverSchedule"))}, {new Integer(SCHEDULE_TYPE_ALWAYS), alwaysScheduleClass != null ? alwaysScheduleClass : (alwaysScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.AlwaysSchedule"))}, {new Integer(SCHEDULE_TYPE_DEFAULT_PACKAGE), defaultPackageScheduleClass != null ? defaultPackageScheduleClass : (defaultPackageScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.DefaultPackageSchedule"))}, {new Integer(SCHEDULE_TYPE_SPECIFIED_DAYS), specifiedDaysScheduleClass != null ? specifiedDaysScheduleClass : (specifiedDaysScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.SpecifiedDaysSchedule"))}, {new Integer(SCHEDULE_TYPE_DAY_RANGE), dayRangeScheduleClass != null ? dayRangeScheduleClass : (dayRangeScheduleClass = loadClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.DayRangeSchedule"))}};
		g_res = ResourceBundle.getBundle("com.novell.application.zenworks.services.scheduler.schedule.ScheduleResourceBundle");
	}
}
