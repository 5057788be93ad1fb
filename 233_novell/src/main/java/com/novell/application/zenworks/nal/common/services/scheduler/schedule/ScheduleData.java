/*
 * Holds the raw fields of one schedule as public mutable values and moves them between memory and
 * a byte stream. write emits every field in a fixed order, with the specified days preceded by
 * their count. setValuesFromStream reads them back in exactly that order, so the two methods must
 * always change together. toByteArray wraps write for callers that want bytes, and the copy
 * constructor and clone give a copy whose specified-days array is not shared.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import com.novell.application.zenworks.nal.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

public class ScheduleData implements Serializable, Cloneable
{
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
	public long m_dueTime; 
	public long m_lastDueTime; 
	public int m_eventType;
	public String m_eventID;
	public long m_specifiedDays[];

	/**
	 * Resets every field to its default and leaves none null. The days bitmap becomes 0x7f, which
	 * has its low seven bits set, the event ID becomes an empty string and the specified days an
	 * empty array. Both due time stamps take the same current instant.
	 */
	public void init(){
		Date currentDate = new Date();	

		m_type = 0;
		m_flags = 0;
		m_daysBitmap = 0x7f;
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
		m_dueTime = currentDate.getTime();
		m_lastDueTime = currentDate.getTime();
		m_eventType = 0;
		m_eventID = "";
		m_specifiedDays = new long[0];		
	}
	
	public ScheduleData(){
		init();
	}

	/**
	 * Fills all fields from the stream without calling init first; an IOException from the stream
	 * propagates out of the constructor.
	 */
	public ScheduleData(InputStream in) throws IOException{
		setValuesFromStream(in);
	}

	/**
	 * The event ID string reference is shared, but the specified-days array is rebuilt element by
	 * element, so a change to one copy's array does not show in the other. A null source, or a
	 * source whose array is null, throws NullPointerException.
	 */
	public ScheduleData(ScheduleData sd)
	{
		m_type = sd.m_type;
		m_flags = sd.m_flags;
		m_daysBitmap = sd.m_daysBitmap;
		m_day = sd.m_day;
		m_week = sd.m_week;
		m_month = sd.m_month;
		m_year = sd.m_year;	
		m_beginHour = sd.m_beginHour;
		m_beginMinute = sd.m_beginMinute;
		m_beginSecond = sd.m_beginSecond;
		m_endHour = sd.m_endHour;
		m_endMinute = sd.m_endMinute;
		m_endSecond = sd.m_endSecond;
		m_repeats = sd.m_repeats;
		m_repeatDays = sd.m_repeatDays;
		m_repeatHours = sd.m_repeatHours;
		m_repeatMinutes = sd.m_repeatMinutes;
		m_repeatSeconds = sd.m_repeatSeconds;
		m_dueTime = sd.m_dueTime;
		m_lastDueTime = sd.m_lastDueTime;
		m_eventType = sd.m_eventType;
		m_eventID = sd.m_eventID;
		m_specifiedDays = new long[sd.m_specifiedDays.length];
		for (int i = 0; i < sd.m_specifiedDays.length; i++)
			m_specifiedDays[i] = sd.m_specifiedDays[i]; 
	}	
	
	/**
	 * Returns true only when every setting matches. The two due time stamps are not compared, and
	 * the specified-days arrays are compared by length alone, not by their values. A null event ID
	 * on this object throws NullPointerException.
	 */
	public boolean isSameSchedule(ScheduleData sd)
	{
		boolean rc = false;
		
		if (this.m_type == sd.m_type && 
				this.m_flags == sd.m_flags &&
				this.m_daysBitmap == sd.m_daysBitmap && 
				this.m_day == sd.m_day &&
				this.m_week == sd.m_week &&
				this.m_month == sd.m_month &&
				this.m_year == sd.m_year &&
				this.m_beginHour == sd.m_beginHour &&
				this.m_beginMinute == sd.m_beginMinute &&
				this.m_beginSecond == sd.m_beginSecond &&
				this.m_endHour == sd.m_endHour &&
				this.m_endMinute == sd.m_endMinute &&
				this.m_endSecond == sd.m_endSecond && 
				this.m_repeats == sd.m_repeats &&
				this.m_repeatDays == sd.m_repeatDays &&
				this.m_repeatHours == sd.m_repeatHours &&
				this.m_repeatMinutes == sd.m_repeatMinutes &&
				this.m_repeatSeconds == sd.m_repeatSeconds &&
				this.m_eventType == sd.m_eventType &&
				this.m_eventID.equals(sd.m_eventID) &&
				this.m_specifiedDays.length == sd.m_specifiedDays.length)
		{
			rc = true;
		}
		
		return rc;
	}

	public void write(OutputStream out) throws IOException
	{
		NIOUtil.writenuint32(out, m_type);
		NIOUtil.writenuint32(out, m_flags);
		NIOUtil.writenuint32(out, m_daysBitmap);
		NIOUtil.writenuint32(out, m_day);
		NIOUtil.writenuint32(out, m_week);
		NIOUtil.writenuint32(out, m_month);
		NIOUtil.writenuint32(out, m_year);
		NIOUtil.writenuint32(out, m_beginHour);
		NIOUtil.writenuint32(out, m_beginMinute);
		NIOUtil.writenuint32(out, m_beginSecond);
		NIOUtil.writenuint32(out, m_endHour);
		NIOUtil.writenuint32(out, m_endMinute);
		NIOUtil.writenuint32(out, m_endSecond);
		NIOUtil.writenuint32(out, m_repeats);
		NIOUtil.writenuint32(out, m_repeatDays);
		NIOUtil.writenuint32(out, m_repeatHours);
		NIOUtil.writenuint32(out, m_repeatMinutes);
		NIOUtil.writenuint32(out, m_repeatSeconds);
		NIOUtil.writenuint64(out, m_dueTime);
		NIOUtil.writenuint64(out, m_lastDueTime);
		NIOUtil.writenuint32(out, m_eventType);
		NIOUtil.writeString(out, m_eventID);
		NIOUtil.writenuint32(out,m_specifiedDays.length);
		for (int i = 0; i < m_specifiedDays.length; i++)
			NIOUtil.writenuint64(out, m_specifiedDays[i]);
	}
	
	/**
	 * An IOException from write is caught here: its stack trace is printed and an empty array is
	 * returned, so callers get neither an exception nor null.
	 */
	public byte[] toByteArray()
	{
		byte[] byteArray = null;	

		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			write(baos);
			baos.close();
			byteArray = baos.toByteArray();
		}
		catch (IOException e)
		{
			byteArray = new byte[0];
			e.printStackTrace();
		}
		
		return byteArray;
	}

	/**
	 * Fields are overwritten one at a time as they are read, so if the stream fails part way the
	 * object keeps the new leading fields and the old trailing ones.
	 */
	public void setValuesFromStream(InputStream in) throws IOException
	{
		m_type = NIOUtil.readnuint32(in);
		m_flags = NIOUtil.readnuint32(in);
		m_daysBitmap = NIOUtil.readnuint32(in);
		m_day = NIOUtil.readnuint32(in);
		m_week = NIOUtil.readnuint32(in);
		m_month = NIOUtil.readnuint32(in);
		m_year = NIOUtil.readnuint32(in);	
		m_beginHour = NIOUtil.readnuint32(in);
		m_beginMinute = NIOUtil.readnuint32(in);
		m_beginSecond = NIOUtil.readnuint32(in);
		m_endHour = NIOUtil.readnuint32(in);
		m_endMinute = NIOUtil.readnuint32(in);
		m_endSecond = NIOUtil.readnuint32(in);
		m_repeats = NIOUtil.readnuint32(in);
		m_repeatDays = NIOUtil.readnuint32(in);
		m_repeatHours = NIOUtil.readnuint32(in);
		m_repeatMinutes = NIOUtil.readnuint32(in);
		m_repeatSeconds = NIOUtil.readnuint32(in);
		m_dueTime = NIOUtil.readnuint64(in);
		m_lastDueTime = NIOUtil.readnuint64(in);
		m_eventType = NIOUtil.readnuint32(in);	
		m_eventID = NIOUtil.readString(in);
		int specifiedDaysCount = NIOUtil.readnuint32(in);
		if (specifiedDaysCount < 0)
			throw new IOException("Invalid specified days count: " + specifiedDaysCount);
		// The array starts at no more than 16 slots and doubles only as elements are actually
		// read, capped at the declared count, so memory grows with the data read rather than with
		// the count. For example, a count of 40 starts at 16, grows to 32 at index 16 and to 40 at
		// index 32. A count of 0 gives an empty array.
		long[] specifiedDays = new long[Math.min(specifiedDaysCount, 16)];
		for (int i = 0; i < specifiedDaysCount; i++)
		{
			if (i == specifiedDays.length)
				specifiedDays = Arrays.copyOf(specifiedDays, (int) Math.min((long) specifiedDaysCount, specifiedDays.length * 2L));
			specifiedDays[i] = NIOUtil.readnuint64(in);
		}
		m_specifiedDays = specifiedDays;		
	}

	public Object clone(){
		return new ScheduleData(this);
	}

}
