/*
 * Holds the raw fields of one schedule and converts them to and from a fixed binary layout.
 * Schedule subclasses read and write the public fields directly through m_data. write and
 * setValuesFromStream must handle the fields in the same order, and toByteArray wraps write. The
 * constructors either zero every field, read them all from a stream, or copy another instance, and
 * clone goes through the copy path.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import com.novell.application.zenworks.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
*
* ScheduleData class.  This class represents the members of a schedule.  This
* class should internal and not exposed to the user.  The class Schedule
* and its derived classes should be the only classes that access this class.
* <p>
*/
public class ScheduleData implements Serializable, Cloneable
{
	/**
	*The ScheduleData class represents the state of a schedule.
	*/
	public ScheduleData()
	{
		// Starts from all-zero numeric fields, an empty event ID and local-time mode.
		init();
	}
	
	/**
	*The ScheduleData class represents the state of a schedule deserialized
	*from an input stream.
	*/
	public ScheduleData(InputStream is)
		throws java.io.IOException
	{
		// init is not needed first, because setValuesFromStream assigns every field.
		setValuesFromStream(is);
	}

	/**
	 * ScheduleData's copy constructor.
	 */
	public ScheduleData(ScheduleData schedObj)
	{
		// Copies every field, including both due times. The event ID String reference is shared,
		// which is enough since Java strings are immutable.
		m_type = schedObj.m_type;
		m_flags = schedObj.m_flags;
		m_daysBitmap = schedObj.m_daysBitmap;
		m_day = schedObj.m_day;
		m_week = schedObj.m_week;
		m_month = schedObj.m_month;
		m_year = schedObj.m_year;
		m_beginHour = schedObj.m_beginHour;
		m_beginMinute = schedObj.m_beginMinute;
		m_beginSecond = schedObj.m_beginSecond;
		m_endHour = schedObj.m_endHour;
		m_endMinute = schedObj.m_endMinute;
		m_endSecond = schedObj.m_endSecond;
		m_repeats = schedObj.m_repeats;
		m_repeatDays = schedObj.m_repeatDays;
		m_repeatHours = schedObj.m_repeatHours;
		m_repeatMinutes = schedObj.m_repeatMinutes;
		m_repeatSeconds = schedObj.m_repeatSeconds;
		m_dueTime = schedObj.m_dueTime;
		m_lastDueTime = schedObj.m_lastDueTime;
		m_eventType = schedObj.m_eventType;
		m_eventID = schedObj.m_eventID;
		m_isGMT = schedObj.m_isGMT;
	}

	/**
	 * m_eventID is set to "" rather than null, so isSameSchedule can call equals on a default
	 * instance without a NullPointerException.
	 */
	public void init()
	{
		m_type = 0;
		m_flags = 0;
		m_daysBitmap = 0;
		m_day = 0;
		m_week = 0;
		m_month = 0;
		m_year = 0;
		m_beginHour = 0;
		m_beginMinute = 0;
		m_beginSecond = 0;
		m_endHour = 0;
		m_endMinute = 0;
		m_endSecond = 0;
		m_repeats = 0;
		m_repeatDays = 0;
		m_repeatHours = 0;
		m_repeatMinutes = 0;
		m_repeatSeconds = 0;
		m_dueTime = 0;
		m_lastDueTime = 0;
		m_eventType = 0;
		m_eventID = "";
		m_isGMT = RELATIVE_TO_LOCAL;
	} // public void init()

	/**
	 * Compares every field except m_dueTime and m_lastDueTime. Two schedules that differ only in
	 * their computed due times therefore count as the same. arg must not be null.
	 */
	public boolean isSameSchedule(ScheduleData arg)
	{
		return( m_type == arg.m_type &&
			m_flags == arg.m_flags &&
			m_daysBitmap == arg.m_daysBitmap &&
			m_day == arg.m_day &&
			m_week == arg.m_week &&
			m_month == arg.m_month &&
			m_year == arg.m_year &&
			m_beginHour == arg.m_beginHour &&
			m_beginMinute == arg.m_beginMinute &&
			m_beginSecond == arg.m_beginSecond &&
			m_endHour == arg.m_endHour &&
			m_endMinute == arg.m_endMinute &&
			m_endSecond == arg.m_endSecond &&
			m_repeats == arg.m_repeats &&
			m_repeatDays == arg.m_repeatDays &&
			m_repeatHours == arg.m_repeatHours &&
			m_repeatMinutes == arg.m_repeatMinutes &&
			m_repeatSeconds == arg.m_repeatSeconds &&
			m_eventType == arg.m_eventType &&
			m_eventID.equals(arg.m_eventID) &&
			m_isGMT == arg.m_isGMT);
	} // public boolean isSameSchedule()

	/**
	 * The layout is 18 fields of 32 bits (m_type through m_repeatSeconds), then the two 64-bit due
	 * times, then the event type, the event ID string and the GMT flag. Reordering any line here
	 * breaks reading in setValuesFromStream.
	 */
	public void write(OutputStream os)
		throws IOException
	{
		NIOUtil.writenuint32(os, m_type);
		NIOUtil.writenuint32(os, m_flags);
		NIOUtil.writenuint32(os, m_daysBitmap);
		NIOUtil.writenuint32(os, m_day);
		NIOUtil.writenuint32(os, m_week);
		NIOUtil.writenuint32(os, m_month);
		NIOUtil.writenuint32(os, m_year);
		NIOUtil.writenuint32(os, m_beginHour);
		NIOUtil.writenuint32(os, m_beginMinute);
		NIOUtil.writenuint32(os, m_beginSecond);
		NIOUtil.writenuint32(os, m_endHour);
		NIOUtil.writenuint32(os, m_endMinute);
		NIOUtil.writenuint32(os, m_endSecond);
		NIOUtil.writenuint32(os, m_repeats);
		NIOUtil.writenuint32(os, m_repeatDays);
		NIOUtil.writenuint32(os, m_repeatHours);
		NIOUtil.writenuint32(os, m_repeatMinutes);
		NIOUtil.writenuint32(os, m_repeatSeconds);
		NIOUtil.writenuint64(os, m_dueTime);
		NIOUtil.writenuint64(os, m_lastDueTime);
		NIOUtil.writenuint32(os, m_eventType);
		NIOUtil.writeString(os, m_eventID);
		NIOUtil.writenuint32(os, m_isGMT);
	} // public void write(OutputStream)

	/**
	 * An IOException is not passed on: the stack trace is printed and a zero-length array is
	 * returned instead.
	 */
	public byte[] toByteArray()
	{
		byte[] theData;

		try
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			write(os);
			os.close();
			theData = os.toByteArray();
		}
		catch (IOException ex)
		{
			theData = new byte[0];
			ex.printStackTrace();
		}

		return theData;
	} // public byte[] toByteArray

	/*
	* Deserialize the object from the input stream.
	*/

	public void setValuesFromStream(InputStream is)
		throws java.io.IOException
	{
		// read in a system independent byte array
		// and create the object from that.

		m_type = NIOUtil.readnuint32(is);
		m_flags = NIOUtil.readnuint32(is);
		m_daysBitmap = NIOUtil.readnuint32(is);
		m_day  = NIOUtil.readnuint32(is);
		m_week  = NIOUtil.readnuint32(is);
		m_month = NIOUtil.readnuint32(is);
		m_year = NIOUtil.readnuint32(is);
		m_beginHour = NIOUtil.readnuint32(is);
		m_beginMinute = NIOUtil.readnuint32(is);
		m_beginSecond = NIOUtil.readnuint32(is);
		m_endHour = NIOUtil.readnuint32(is);
		m_endMinute = NIOUtil.readnuint32(is);
		m_endSecond = NIOUtil.readnuint32(is);
		m_repeats = NIOUtil.readnuint32(is);
		m_repeatDays = NIOUtil.readnuint32(is);
		m_repeatHours = NIOUtil.readnuint32(is);
		m_repeatMinutes = NIOUtil.readnuint32(is);
		m_repeatSeconds = NIOUtil.readnuint32(is);
		// The due times are the only 64-bit values in the layout and must stay at this position to
		// match write.
		m_dueTime = NIOUtil.readnuint64(is);
		m_lastDueTime = NIOUtil.readnuint64(is);
		m_eventType = NIOUtil.readnuint32(is);
		m_eventID = NIOUtil.readString(is);
		m_isGMT = NIOUtil.readnuint32(is);
	} // public void setValuesFromStream

	/**
	 * Builds the copy with the copy constructor instead of super.clone, so no
	 * CloneNotSupportedException can arise.
	 */
	public Object clone()
	{
		return new ScheduleData(this);
	} // public Object clone()

	/**
	 * m_month is 1-based. Subclasses subtract 1 before building a GregorianCalendar, so a stored 9
	 * becomes Calendar month 8, which is September.
	 */
	public int m_type;
	public int m_flags;
	public int m_daysBitmap;
	public int m_day;
	public int m_week;
	public int m_month;
	public int m_year;
	public int m_beginHour;
	public int m_beginMinute;
	public int m_beginSecond;
	public int m_endHour;
	public int m_endMinute;
	public int m_endSecond;
	public int m_repeats;
	public int m_repeatDays;
	public int m_repeatHours;
	public int m_repeatMinutes;
	public int m_repeatSeconds;
	/**
	 * Epoch milliseconds taken from Calendar.getTime().getTime(). The shown subclasses store 0
	 * here when no further run is due.
	 */
	public long m_dueTime;
	public long m_lastDueTime;
	public int m_eventType;
	public String m_eventID;

	/**
	 * Compared against RELATIVE_TO_GMT by isGMT.
	 */
	public int m_isGMT;
	/**
	 * Has no initializer, so it holds Java's default of 0.
	 */
	public static int RELATIVE_TO_LOCAL;
	public static int RELATIVE_TO_GMT		= 1;

	/**
	 * Returns true only when the flag equals 1. Every other value, including the default 0, is
	 * treated as local time.
	 */
	public boolean isGMT()
	{
		return (m_isGMT == RELATIVE_TO_GMT);
	}

} // end class ScheduleData
