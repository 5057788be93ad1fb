/*
 * Represents a schedule entry: a type, flags, start and stop dates and times, a spread time, a day
 * mask, a selection count, a reserved word, a time zone and an array of selected dates. Read and
 * Write move ten of these 32-bit fields and then the selected-dates array, in one fixed order;
 * m_TimeZone appears in toString but is not on the stream. The copy constructor takes an
 * already-read base entry before Read fills the rest; the value constructor builds one for
 * writing.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ScheduleEntry extends Entry
{
	/*
	 * Variables
	 */
	public int m_Type, m_Flags, m_StartDate, m_StopDate, m_StartTime,
				m_StopTime, m_SpreadTime, m_DayMask, m_NumSelected,
				m_Reserved, m_TimeZone;
	/**
	 * Set by Read, or assigned directly; no constructor fills it, and Write needs it non-null.
	 */
	public int[] m_SelectedDates;

	/*
	 * Methods
	 */
	public String toString()
	{
		String retval = new String(super.toString() + ";" + m_Type + ";"
					+ m_Flags + ";" + m_StartDate + ";" + m_StopDate + ";"
					+ m_StartTime + ";" + m_StopTime + ";" + m_SpreadTime + ";"
					+ m_DayMask + ";" + m_NumSelected + ";" + m_TimeZone + ";"
					+ m_SelectedDates );
		return retval;
	}

//	**********************************************************************
//	Name:    toPrintStream(ScheduleEntry )
//	**********************************************************************
	public void toPrintStream(PrintStream ps)
	{
		super.toPrintStream(ps);
		ps.println("Flags = " + m_Type);
		ps.println("m_Flags = " + m_Flags);
		ps.println("m_StartDate = " + m_StartDate);
		ps.println("m_StopDate = " + m_StopDate);
		ps.println("m_StartTime = " + m_StartTime);
		ps.println("m_StopTime = " + m_StopTime);
		ps.println("m_SpreadTime = " + m_SpreadTime);
		ps.println("m_DayMask = " + m_DayMask);
		ps.println("m_NumSelected = " + m_NumSelected);
		ps.println("m_Reserved = " + m_Reserved);
		ps.println("m_SelectedDates = " + m_SelectedDates);
	}

	/**
	 * Order: type, flags, start date, stop date, start time, stop time, spread time, day mask,
	 * selection count, reserved, then the date array; Write uses the same order.
	 */
	public void Read(DataInputStream reader) throws IOException
	{
		m_Type = Readnuint32(reader);
		m_Flags =  Readnuint32(reader);
		m_StartDate =  Readnuint32(reader);
		m_StopDate =  Readnuint32(reader);
		m_StartTime =  Readnuint32(reader);
		m_StopTime =  Readnuint32(reader);
		m_SpreadTime =  Readnuint32(reader);
		m_DayMask =  Readnuint32(reader);
		m_NumSelected =  Readnuint32(reader);
		m_Reserved =  Readnuint32(reader);
		m_SelectedDates = ReadIntArray(reader);
	}

	public void Write(DataOutputStream ostream) throws IOException
	{
		// 11*4 covers the ten fields and the array's count word, and the array adds four bytes per
		// element.
		m_iSize = CalcHeaderSize() + (11*4 + m_SelectedDates.length*4);
		
		// With three selected dates the size set above is header + 44 + 12 = header + 56.
		super.Write(ostream);

		Writenuint32(ostream, m_Type);
		Writenuint32(ostream, m_Flags);
		Writenuint32(ostream, m_StartDate);
		Writenuint32(ostream, m_StopDate);
		Writenuint32(ostream, m_StartTime);
		Writenuint32(ostream, m_StopTime);
		Writenuint32(ostream, m_SpreadTime);
		Writenuint32(ostream, m_DayMask);
		Writenuint32(ostream, m_NumSelected);
		Writenuint32(ostream, m_Reserved);
		// m_SelectedDates must be assigned before Write on an entry from the value constructor,
		// because its length is used when the size is computed.
		WriteIntArray(ostream, m_SelectedDates);
	}

	/**
	 * Copies the base entry fields; the schedule fields are filled later by Read.
	 */
	public ScheduleEntry(Entry entry)
	throws java.io.IOException
	{
		super(entry);
		if(entry.m_iType!= 0x11 && entry.m_iSubType != 0x02)
				throw new IOException("INVALID AOT TYPE");
	}

	/**
	 * There is no stop-time parameter, so m_StopTime stays 0 and m_SelectedDates stays null until
	 * assigned.
	 */
	public ScheduleEntry(int subType, int Type, int Flags, int StartDate, 
						int StopDate, int StartTime, int SpreadTime, int DayMask,
						int NumSelected, int Reserved, int TimeZone)
	{
		super(0x25, subType, 0);
		m_Type = Type;
		m_Flags = Flags;
		m_StartDate = StartDate;
		m_StopDate = StopDate;
		m_StartTime = StartTime;
		m_SpreadTime = SpreadTime;
		m_DayMask = DayMask;
		m_NumSelected = NumSelected;
		m_Reserved = Reserved;
		m_TimeZone = TimeZone;
	}
}
