/*
 * Models one schedule record carried as an AOT entry of type 37, whose sub type selects the kind
 * of schedule, and moves it to and from binary streams in two layouts. Read and Write use a full
 * layout with every timing field after the AOTEntry header. ReadOld and WriteOld use a compact,
 * header-less layout whose fields depend on sub type 1 to 7, padded to 44 bytes. Constructors
 * preset sub types 2 (delay), 8 (fixed time) or 10 (relative repeat), and CalculateSchedule turns
 * sub types 2, 8, 9 and 10 into the next fire Calendar.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

// This class implements the internal schedule structure

public class Schedule extends AOTEntry
{
	/**
	 * Fixed length of a record in the old layout; WriteOld pads shorter records with zero bytes up
	 * to it.
	 */
	public static final int SCHED_POLICY_STRUCT_SIZE = 44;
	/**
	 * Body sizes per old-layout sub type, which WriteOld adds to the 8 bytes of sub type and flags
	 * to decide how much padding follows.
	 */
	public static final int WM_POLICY_TYPE_EVENT_SIZE = 4;
	public static final int WM_POLICY_TYPE_RELATIVE_TIME_SIZE = 4+4+4+4;
	public static final int WM_POLICY_TYPE_DAILY_SIZE = 38;
	public static final int WM_POLICY_TYPE_WEEKLY_SIZE = 4+4+4+4+4;
	public static final int WM_POLICY_TYPE_MONTHLY_SIZE = 4+4+4+4+4;
	public static final int WM_POLICY_TYPE_YEARLY_SIZE = 4+4+4+4+4+4;
	public static final int WM_POLICY_TYPE_RUN_NOW_SIZE = 4;
	
    public static final long DM_ENABLED							= 0x00000001;
	public static final long DM_IGNORE_DEFAULT_SCHEDULE			= 0X00000002;

	/**
	 * Held only in memory: neither layout reads or writes it, and toString leaves it out.
	 */
	private long                m_defPackage;
	/**
	 * Bit 0x100 is random dispatch, kept in step with m_randomDispatch by both SetRandomDispatch
	 * methods and by GetRandomDispatchBoolean.
	 */
	private int                 m_flags;
	private String              m_eventID;
	private int                 m_daysBitmap;
	private int                 m_day;
	private int                 m_week;
	private int                 m_month;
	private int					m_beginHour;
	private int					m_beginMinute;
	private int					m_endHour;
	private int					m_endMinute;
	/**
	 * Written and read as 64-bit values, unlike the 32-bit int fields around them.
	 */
	private long                m_beginRange;
	private long                m_endRange;
	private int                 m_repeats;
	private int                 m_usesRange;
	private int                 m_repeatDays;
	private int                 m_repeatHours;
	private int                 m_repeatMinutes;
	private int                 m_repeatSeconds;

	private int					m_delay;
	/**
	 * Fire time in milliseconds since the epoch, as Date.getTime returns it, used by sub type 8.
	 */
	private long                m_doTime;

	/**
	 * Carried only by the old layout under sub type 1; Read and Write skip it.
	 */
	private int					m_eventType;

	private boolean     m_randomDispatch;

	/**
	 * Adopts a header already read from a stream so the body can follow through Read; any type
	 * other than 37 is rejected with IOException.
	 */
	public Schedule(AOTEntry aotEntry)
			throws IOException
	{
		this(); // Call the Default constructor to get the common stuff initalised

		// Make sure we got the correct AOT type
		if (aotEntry.m_iType != 37)    
			throw new IOException("INVALID AOT TYPE");
		
		// Copy the members of the base class
		m_iType = aotEntry.m_iType ;
		m_iSubType = aotEntry.m_iSubType ;
		m_iSize = aotEntry.m_iSize ;
	}

	/**
	 * Sets the schedule type and resets the size
	 @ param scheduleType The schedule type to change to 
	 */
	public void SetType(int scheduleType)
	{
		// The size is reset because the body differs by type; Write recomputes it through GetSize
		// before the header goes out.
		m_iSubType = scheduleType;
		m_iSize = 0;
	}

	public int GetType()
	{
		return m_iSubType;
	}

	public Schedule()
	{
		m_iType = 37;
		m_iSubType = 0;	
		m_iSize = 0;
		
		// The same value as DM_IGNORE_DEFAULT_SCHEDULE.
		m_defPackage = 0x00000002;
		
		// random dispatch enabled
		m_flags = 0x100;
		
		m_eventID = "";
		m_daysBitmap = 0;
		m_day = 1;
		m_week = 0;
		m_month = 1;
	
		m_beginHour = 8;
		m_beginMinute = 0;
		m_endHour = 17;
		m_endMinute = 0;
		
		m_beginRange = 0;
		m_endRange = 0;
		
		m_repeats = 0;
		m_usesRange = 0;
		
		m_repeatDays = 1;
		m_repeatHours = 0;
		m_repeatMinutes = 0;
		m_repeatSeconds = 0;
		
		//Run Immediately
		m_delay = 0;
		
		//Run once
		m_doTime = 0;
		
		//Event Type
		m_eventType = 0;

		m_randomDispatch = true;

	}

	/**
	 * Default conversion, Output the fileds as semicolon delimited.
	 @return The semi colon delimited output
	 */
	public String toString()
	{
		String ret;
		// Fields follow Write's order except that m_eventID comes right after m_flags and
		// m_eventType and m_randomDispatch are appended; the boolean is the cached value, which
		// SetFlags alone does not refresh.
		ret = new String("" + m_iType + ";" + m_iSubType + ";" + m_iSize + ";" + m_flags
					+ ";" + m_eventID + ";" + m_daysBitmap + ";" + m_day + ";" + m_week + ";"
					+ m_month + ";" + m_beginHour + ";" + m_beginMinute + ";" + m_endHour
					+ ";" + m_endMinute + ";" + m_beginRange + ";" + m_endRange + ";"
					+ m_repeats + ";" + m_usesRange + ";" + m_repeatDays + ";" + m_repeatHours
					+ ";" + m_repeatMinutes + ";" + m_repeatSeconds + ";" + m_delay + ";"
					+ m_doTime + ";" + m_eventType + ";" + m_randomDispatch);

		return ret;
	}
		
	/**
	 * Convienience method.
	 @param inputStream
	 The file to read from
	 @return
	 The schedule thats read
	 @exception IOException
	 If there is an exception
	 */
	public static Schedule ReadNewSchedule(DataInputStream inputStream)
			throws IOException
	{
		// The header is read first and only type 37 goes on to the body, so the stream must be
		// positioned at a schedule header.
		AOTEntry tmpEntry = new AOTEntry();
		tmpEntry.Read(inputStream);
		if (tmpEntry.m_iType == 37)    
		{
			Schedule tmpSchedule = new Schedule(tmpEntry);
			tmpSchedule.Read(inputStream);
			return tmpSchedule;
		}
		else
			throw new IOException("BAD SCHEDULE FORMAT");

	}

	public void ReadSchedule(DataInputStream inputStream)
			throws IOException
	{
		// Like ReadNewSchedule but fills this instance, keeping fields that Read does not touch,
		// such as m_eventType and m_defPackage.
		AOTEntry tmpEntry = new AOTEntry();
		tmpEntry.Read(inputStream);
		if (tmpEntry.m_iType == 37)    
		{
			// Copy the aot entry
			m_iType = tmpEntry.m_iType;
			m_iSubType = tmpEntry.m_iSubType ;
			m_iSize = tmpEntry.m_iSize;

			// Read the schedule
			Read(inputStream);
		}
		else
                {
			throw new IOException("INVALID AOT TYPE");
                }
	}

	/**
	 Read the schedule
	 @param The
	 stream to read from
	 @exception IOException
	 If there is an exception
	 */
	public void Read(DataInputStream inputStream)
			throws IOException
	{
		// The order must match Write exactly because the stream carries no field tags; changing
		// one side alone shifts every later value.
		m_flags = Readnuint32(inputStream);
		m_daysBitmap = Readnuint32(inputStream);
		m_day = Readnuint32(inputStream);
		m_week = Readnuint32(inputStream);
		m_month = Readnuint32(inputStream);
		m_beginHour = Readnuint32(inputStream);
		m_beginMinute = Readnuint32(inputStream);
		m_endHour = Readnuint32(inputStream);
		m_endMinute = Readnuint32(inputStream);
		m_beginRange = Readnuint64(inputStream);
		m_endRange = Readnuint64(inputStream);
		m_repeats = Readnuint32(inputStream);
		m_usesRange = Readnuint32(inputStream);
		m_repeatDays = Readnuint32(inputStream);
		m_repeatHours = Readnuint32(inputStream);
		m_repeatMinutes = Readnuint32(inputStream);
		m_repeatSeconds = Readnuint32(inputStream);
		m_delay = Readnuint32(inputStream);
		m_doTime = Readnuint64(inputStream);
		m_eventID = ReadOctetString(inputStream);

	}

	/**
	 Read the old schedule

	 @param The
	 stream to read from
	 @exception IOException
	 If there is an exception
	 */
	public void ReadOld(DataInputStream inputStream)
			throws IOException
	{ 
		// The old layout opens with sub type and flags and has no AOT header; the first switch
		// rejects any sub type outside 1 to 7 before a body field is read.
		m_iSubType = Readnuint32(inputStream);
		m_flags = Readnuint32(inputStream);

		switch (m_iSubType)
        {	
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		        break;
		default:
			throw new IOException("Invalid data");
	}

	switch (m_iSubType)
        {
		case 1:
		{
			m_eventType = Readnuint32(inputStream);
			break;
		}
		case 2:
		{
			m_repeats = Readnuint32(inputStream);
			m_repeatHours = Readnuint32(inputStream);
			m_repeatMinutes = Readnuint32(inputStream);
			m_repeatSeconds = Readnuint32(inputStream);
			break;
		}		
		case 3:
		{
			m_daysBitmap = Readnuint32(inputStream);
			m_beginHour = Readnuint32(inputStream);
			m_beginMinute = Readnuint32(inputStream);
			m_endHour = Readnuint32(inputStream);
			m_endMinute = Readnuint32(inputStream);

			m_repeats = Readnuint32(inputStream);
			m_repeatHours = Readnuint32(inputStream);
			m_repeatMinutes = Readnuint32(inputStream);
			m_repeatSeconds = Readnuint32(inputStream);

			break;
		}	
		case 4:
		{
			m_daysBitmap = Readnuint32(inputStream);
			m_beginHour = Readnuint32(inputStream);
			m_beginMinute = Readnuint32(inputStream);
			m_endHour = Readnuint32(inputStream);
			m_endMinute = Readnuint32(inputStream);

			break;
		}
		case 5:
		{
			m_day = Readnuint32(inputStream);
			m_beginHour = Readnuint32(inputStream);
			m_beginMinute = Readnuint32(inputStream);
			m_endHour = Readnuint32(inputStream);
			m_endMinute = Readnuint32(inputStream);
			break;
		}
		case 6:
		{
			m_day = Readnuint32(inputStream);
			m_month = Readnuint32(inputStream);
			m_beginHour = Readnuint32(inputStream);
			m_beginMinute = Readnuint32(inputStream);
			m_endHour = Readnuint32(inputStream);
			m_endMinute = Readnuint32(inputStream);
			break;
		}
		case 7:
		{
			// Run-now records hold the flags a second time, and this value replaces the one read
			// above.
			m_flags = Readnuint32(inputStream);
			break;
		}
		}
	}

	/**
	 Calculate the size of the schedule
	 @return The
	 size of the schedule
	 */
	public int GetSize()
	{
		// Uses the same default-charset getBytes as Write, so the counted length matches the bytes
		// written.
		byte tmpBytes[] = m_eventID.getBytes();
		int numEventBytes = tmpBytes.length;

		// The body is nine 4-byte ints, two 8-byte ranges, seven 4-byte ints, the 8-byte m_doTime
		// and 4 more bytes, then the event text: 92 bytes plus the text, so an empty event ID
		// gives the header size plus 92.
		return CalcHeaderSize () + 4+4+4+4+4+4+4+4+4+8+8+4+4+4+4+4+4+4+8+4+numEventBytes;
	}

	/**
	 Copy the
	 schedule into the buffer.
	 @param The
	 stream to write to
	 @exception IOException
	 If there is an exception
	 */

	public void Write(DataOutputStream dataOutputStream)
			throws IOException
	{
		byte tmpBytes[] = m_eventID.getBytes();
	
		// The header carries the total size, so it must be computed before super.Write sends it.
		m_iSize = GetSize();
		super.Write(dataOutputStream);
		
		Writenuint32(dataOutputStream, m_flags);
		Writenuint32(dataOutputStream, m_daysBitmap);
		Writenuint32(dataOutputStream, m_day);
		Writenuint32(dataOutputStream, m_week);
		Writenuint32(dataOutputStream, m_month);
		Writenuint32(dataOutputStream, m_beginHour);   	
		Writenuint32(dataOutputStream, m_beginMinute);
		Writenuint32(dataOutputStream, m_endHour);
		Writenuint32(dataOutputStream, m_endMinute);
		Writenuint64(dataOutputStream, m_beginRange);
		Writenuint64(dataOutputStream, m_endRange);
		Writenuint32(dataOutputStream, m_repeats);
		Writenuint32(dataOutputStream, m_usesRange);
		Writenuint32(dataOutputStream, m_repeatDays);
		Writenuint32(dataOutputStream, m_repeatHours);
		Writenuint32(dataOutputStream, m_repeatMinutes);
		Writenuint32(dataOutputStream, m_repeatSeconds);
		Writenuint32(dataOutputStream, m_delay);
		Writenuint64(dataOutputStream, m_doTime);

		WriteOctetString(dataOutputStream, tmpBytes);
	}

	public void WriteOld(DataOutputStream dataOutputStream)
			throws IOException
	{
		Writenuint32(dataOutputStream, m_iSubType);
		Writenuint32(dataOutputStream, m_flags);
		// Starts at 8 for the sub type and flags just written.
		int tmpSize = 8;
		switch (m_iSubType)
        {
		case 1:
		{
			Writenuint32(dataOutputStream, m_eventType);
			tmpSize += WM_POLICY_TYPE_EVENT_SIZE;
			break;
		}
		case 2:
		{
			Writenuint32(dataOutputStream, m_repeats);
			Writenuint32(dataOutputStream, m_repeatHours);
			Writenuint32(dataOutputStream, m_repeatMinutes);
			Writenuint32(dataOutputStream, m_repeatSeconds);
			tmpSize += WM_POLICY_TYPE_RELATIVE_TIME_SIZE;
			break;
		}
		case 3:
		{
			Writenuint32(dataOutputStream, m_daysBitmap);
			Writenuint32(dataOutputStream, m_beginHour);
			Writenuint32(dataOutputStream, m_beginMinute);
			Writenuint32(dataOutputStream, m_endHour);
			Writenuint32(dataOutputStream, m_endMinute);

			Writenuint32(dataOutputStream, m_repeats);
			Writenuint32(dataOutputStream, m_repeatHours);
			Writenuint32(dataOutputStream, m_repeatMinutes);
			Writenuint32(dataOutputStream, m_repeatSeconds);

			// Nine 4-byte fields take 36 bytes, yet WM_POLICY_TYPE_DAILY_SIZE (38) is counted, so padding is 2 bytes shorter
			// than for the data written.
			tmpSize += WM_POLICY_TYPE_DAILY_SIZE;			
			break;
		}
		case 4:
		{
			Writenuint32(dataOutputStream, m_daysBitmap);
			Writenuint32(dataOutputStream, m_beginHour);
			Writenuint32(dataOutputStream, m_beginMinute);
			Writenuint32(dataOutputStream, m_endHour);
			Writenuint32(dataOutputStream, m_endMinute);
			tmpSize += WM_POLICY_TYPE_WEEKLY_SIZE;
			break;
		}
		case 5:
		{
			Writenuint32(dataOutputStream, m_day);
			Writenuint32(dataOutputStream, m_beginHour);
			Writenuint32(dataOutputStream, m_beginMinute);
			Writenuint32(dataOutputStream, m_endHour);
			Writenuint32(dataOutputStream, m_endMinute);
			tmpSize += WM_POLICY_TYPE_MONTHLY_SIZE;
			break;
		}
		case 6:
		{
			Writenuint32(dataOutputStream, m_day);
			Writenuint32(dataOutputStream, m_month);
			Writenuint32(dataOutputStream, m_beginHour);
			Writenuint32(dataOutputStream, m_beginMinute);
			Writenuint32(dataOutputStream, m_endHour);
			Writenuint32(dataOutputStream, m_endMinute);
			tmpSize += WM_POLICY_TYPE_YEARLY_SIZE;
			break;
		}
		case 7:
		{
			Writenuint32(dataOutputStream, m_flags);
			tmpSize += WM_POLICY_TYPE_RUN_NOW_SIZE;
			break;
		}
		default:
			throw new IOException("Invalid data");
		}

	        // For example, sub type 4 writes 8 + 20 = 28 bytes and gets 16 zero bytes; sub type 3
	        // reaches 8 + 38 = 46, above 44, so nothing is added.
	        final int SCHED_POLICY_FIXED_LEN = SCHED_POLICY_STRUCT_SIZE;
		// pad the record up to the fixed length
		if (tmpSize < SCHED_POLICY_FIXED_LEN)
		{
			byte buffer[] = new byte[SCHED_POLICY_FIXED_LEN - tmpSize];
			dataOutputStream.write(buffer);
		}		
	}

	/**
	 * True for any nonzero m_repeats; the relative constructor sets it to 1, while the delay and
	 * Calendar constructors leave it at 0.
	 */
	public boolean ReSchedule()
	{
		if (m_repeats == 0)
		{
			return false;
		}
		return true;
	}

	//RELATIVE
	public Schedule(int repeatDays,
			int repeatHours,
			int repeatMinutes,
			int repeatSeconds)
	{
		this();

	    m_iType = 37;
		// Sub type 10 makes CalculateSchedule add the repeat interval to the given time.
		m_iSubType = 10;
		
		m_repeatDays = repeatDays;
		m_repeatHours = repeatHours;
		m_repeatMinutes = repeatMinutes;
		m_repeatSeconds = repeatSeconds;
		m_repeats = 1;
	}

	public void SetDefPackage(long defPackage)
	{
		m_defPackage = defPackage;
	}

	public void SetFlags(int flags)
	{
		m_flags = flags;
	}

	public void SetRepeatDays(int repeatDays)
	{
		m_repeatDays = repeatDays;
	}

	public void SetRepeatHours(int repeatHours)
	{
		m_repeatHours = repeatHours;
	}

	public void SetRepeatMinutes(int repeatMinutes)
	{
		m_repeatMinutes = repeatMinutes;
	}

	public void SetRepeatSeconds(int repeatSeconds)
	{
		m_repeatSeconds = repeatSeconds;
	}

	public void SetRepeats(int repeats)
	{
		m_repeats = repeats;
	}

	public void SetEndMinute(int endMinute)
	{
		m_endMinute = endMinute;
	}

	public void SetEndHour(int endHour)
	{
		m_endHour = endHour;
	}
	
	public void SetBeginMinute(int beginMinute)
	{
		m_beginMinute = beginMinute;
	}

	public void SetBeginHour(int beginHour)
	{
		m_beginHour = beginHour;
	}

	public void SetDaysBitmap(int daysBitmap)
	{
		m_daysBitmap = daysBitmap;
	}

	/**
	 * Only bit 0x100 of advancedFlag is tested; the OR or AND-NOT leaves every other bit of
	 * m_flags as it was.
	 */
	public void SetRandomDispatch(int advancedFlag)
	{
		if ((advancedFlag & 0x100) == 256)
		{
			m_flags |= 0x100;

			m_randomDispatch = true;
		}
		else
		{
			m_flags &= ~0x100;	

			m_randomDispatch = false;
		}
	}

	public void SetRandomDispatch(boolean randomDispatch)
	{
		if (randomDispatch == true)
		{
			m_flags |= 0x100;
		}
		else
		{
			m_flags &= ~0x100;	
		}
		m_randomDispatch = randomDispatch;
	}

	public void SetDay(int day)
	{
		m_day = day;
	}

	public void SetMonth(int month)
	{
		m_month = month;
	}
	
	public void SetEventID(String eventID)
	{
		// Copies the text, so a null eventID throws NullPointerException.
		m_eventID = new String(eventID);
	}

	public void SetEventType(int eventType)
	{
		m_eventType = eventType;
	}

	public long GetDefPackage()
	{
		return m_defPackage;
	}

	public int GetEventType()
	{
		return m_eventType;
	}

	public int GetFlags()
	{
		return m_flags;
	}

	public int GetDay()
	{
		return m_day;
	}

	public int GetMonth()
	{
		return m_month;
	}

	public int GetRepeatDays()
	{
		return m_repeatDays;
	}

	public int GetRepeatHours()
	{
		return m_repeatHours;	
	}

	public int GetRepeatMinutes()
	{
		return m_repeatMinutes;	
	}

	public int GetRepeatSeconds()
	{
		return m_repeatSeconds;	
	}

	public int GetRepeats()
	{
		return m_repeats;	
	}

	public int GetEndMinute()
	{
		return m_endMinute;
	}

	public int GetEndHour()
	{
		return m_endHour;	
	}
	
	public int GetBeginMinute()
	{
		return m_beginMinute;
	}

	public int GetBeginHour()
	{
		return m_beginHour;
	}

	public int GetDaysBitmap()
	{
		return m_daysBitmap;
	}

	/**
	 * Gives the bit value 256 or 0 so it can be ORed into a flags word, refreshing the cached
	 * boolean on the way.
	 */
	public int GetRandomDispatchInt()
	{
		if (GetRandomDispatchBoolean())
			return 256;
		else return 0;
	}

	/**
	 * Refreshes the cached boolean from m_flags, so a SetFlags value is reflected here;
	 * GetRandomDispatchInt refreshes it through this method as well.
	 */
	public boolean GetRandomDispatchBoolean()
	{
		if ((m_flags & 0x100) == 256)// if true, means the random_dispatch is checked
		{
			m_randomDispatch = true;
		}
		else
		{
			m_randomDispatch = false;
		}
		return m_randomDispatch;
	}	

	public String GetEventID()
	{
		return m_eventID;
	}	

	public Schedule(int delay)
	{
		this();

		m_iType = 37;
		// Sub type 2 fires m_delay seconds after the moment CalculateSchedule is called.
		m_iSubType = 2;
		m_delay = delay;
		m_repeats = 0;
	}
	
	public void SetDelay(int delay)
	{
		m_delay = delay;
	}

	public int GetDelay()
	{
		return m_delay;
	}

	public Schedule(Calendar cal)
	{
		this();

		m_iType = 37;
		m_iSubType = 8;
		// Stores the instant as epoch milliseconds; the Calendar's time zone is not kept.
		m_doTime = cal.getTime().getTime();
		m_repeats = 0;
	}
	
	public Schedule(Date date)
	{
		this();

		m_iType = 37;
		m_iSubType = 8;
		m_doTime = date.getTime();
	}

	public void SetDoTime(Date date)
	{
		m_doTime = date.getTime();
	}

	public long GetDoTime()
	{
		return m_doTime;
	}

	/**
	 * Calculates this schedule's next fire time. If curCal is null, 
	 * the current time will be used.
	 *
	 * @param curCal The time to calculate from
	 */
	public Calendar CalculateSchedule(Calendar curCal)
			throws Exception
	{
		return CalculateNextFireTime(curCal, false);
	}

	/**
	 * Re-calculates this schedule's next fire time. If curCal is null, 
	 * the current time will be used.
	 *
	 * @param curCal The time to calculate from
	 */
	public Calendar ReCalculateSchedule(Calendar curCal)
			throws Exception
	{
		return CalculateNextFireTime(curCal, true);
	}

	private Calendar CalculateNextFireTime(Calendar curCal, 
						boolean recalc)
			throws Exception
	{
		Calendar tmpCalendar = null;
		Calendar retCalendar = null;
		// A null curCal means now; sub types 2 and 8 do not use this time at all.
		if (curCal == null)
			tmpCalendar = Calendar.getInstance();// get the current time
		else tmpCalendar = curCal;

		switch (m_iSubType)
            	{
			case 2:
				// For example, an m_delay of 12000 gives a fire time 3 hours 20 minutes after now.
				retCalendar = Calendar.getInstance();// get the current time
				retCalendar.setTime(new Date());				
				retCalendar.add(Calendar.SECOND, m_delay);
			break;
			case 8:
				retCalendar = Calendar.getInstance();
				retCalendar.setTime(new Date(m_doTime));				
			break;			
			case 9:
				// Sub type 9 always counts from now, and when a Calendar is passed in, that
				// Calendar is set to now as well.
				tmpCalendar.setTime(new Date());
				retCalendar = CalcRepeat(tmpCalendar);	
			break;	
			case 10:
				retCalendar = CalcRepeat(tmpCalendar);			
			break;			
		// Every other sub type, including 0 from the default constructor and the old-layout types
		// 1 and 3 to 7, ends here.
		default:
			throw new Exception("Invalid Schedule Type");
		}
		return retCalendar;
	}

	private Calendar CalcRepeat(Calendar curCal)
			throws Exception
	{
		int unitCount = 0;
		// Works on a clone so curCal stays unchanged, and Calendar.add carries overflow: from
		// 10:50:00, adding 1 hour, 15 minutes and 30 seconds gives 12:05:30.
		Calendar tmpCal = (Calendar)curCal.clone();
		tmpCal.add(Calendar.HOUR_OF_DAY, m_repeatHours);		
		tmpCal.add(Calendar.MINUTE, m_repeatMinutes);		
		tmpCal.add(Calendar.SECOND, m_repeatSeconds);
		return tmpCal;
	}

	/**
	 * Driver for testing out the classes
	 @param argv

	 */
	public static void main(String[] argv)
	{
		try
		{
			// Create the test file
			FileOutputStream fos = new FileOutputStream("d:\\test.sch");
			DataOutputStream dos = new DataOutputStream(fos);

			// Create a dummy schedule
			Schedule sched = new Schedule(12000);
			System.out.println("Scheduled is : " + sched);

			// Write it to the test file
			System.out.println("Saving to file");
			sched.Write(dos);

			// Close the file
			fos.close();

			// Create the input file
			System.out.println("Reading from file");

			FileInputStream fis = new FileInputStream("d:\\test.sch");
			DataInputStream dis = new DataInputStream(fis);
			// Read back the schedule
			Schedule sched2 = new Schedule();
			sched2.ReadSchedule(dis);

			System.out.println("Scheduled is : " + sched2);

			System.in.read(); // Just to keep the window open

		}
		catch (IOException ioe)
		{
			System.out.println("IOException : " + ioe);
			try
			{
				System.in.read(); // Just to keep the window open
			}
			catch (IOException exp)
			{}
		}

	}
	
}
