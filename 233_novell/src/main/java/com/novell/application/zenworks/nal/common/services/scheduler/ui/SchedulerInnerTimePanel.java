/*
 * Edits a one-time schedule (type 8) through a single date-time control. initPanel shows the
 * schedule's current due time, replacing an unset value of zero with the system time. saveData
 * splits the chosen date into year, month, hour and minute, and stores the full date as the due
 * time. Each change in the control requests focus for the parent frame and then notifies panel
 * listeners.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerTimePanel extends SchedulerInnerPanel
					implements TimeControlListener
{
	public SchedulerInnerTimePanel(Frame parent, Schedule model, Integer flags, SchedulerPanel schedulePanel)
	{
		super(parent, model, flags);
		
		// Any exception from building the controls is printed and swallowed, so the constructor
		// still returns a panel, possibly with no control.
		try
		{
			setLayout(new BorderLayout(0, 15));		
			layoutControls();
		}
		catch (Exception ex)
		{
			System.out.println("CAUGHT EXCEPTION " + ex);
			ex.printStackTrace();
		}
	}

	private void layoutControls()
	{
		timeTC = new NDateTimeControl(m_parentFrame);
				
				
		JPanel pnl = new JPanel(new BorderLayout(0, 10));
		
		pnl.add(new JLabel(schedulepanel.getString("LABEL_SELECT_A_TIME_TO_RUN")),
						BorderLayout.NORTH);
		
		pnl.add(timeTC, BorderLayout.CENTER);	
		add(pnl, BorderLayout.NORTH);
		
		// initPanel runs before the listener is attached, so setting the initial date is not
		// handled by timeControlChanged.
		initPanel();
		timeTC.addTimeControlListener(this);
	}
	
	public void saveData()
	{
		m_schedule.setType(8);

		Calendar calendar = new GregorianCalendar();
		
		calendar.setTime(timeTC.getDate());
		m_schedule.setYear (calendar.get(Calendar.YEAR));
		// Calendar.MONTH counts from zero, so adding one stores 1 to 12; March comes back as 2 and
		// is saved as 3.
		m_schedule.setMonthOfYear((calendar.get(Calendar.MONTH)) + 1);
		m_schedule.setBeginHour(calendar.get(Calendar.HOUR_OF_DAY));
		m_schedule.setBeginMinute(calendar.get(Calendar.MINUTE));
		m_schedule.setCurrentDueTime(timeTC.getDate());
	}
	
	public int getScheduleType()
	{
		return 8;
	}
	
	
	public void initPanel()
	{
		System.out.println("m_schedule.getCurrentDueTime() = " + m_schedule.getCurrentDueTime());
		
		// If the time has never been set, set it to system time
		if (m_schedule.getCurrentDueTime() == 0L) 
		{
			// This writes into the model itself, so the schedule holds the current time even if
			// saveData is never called.
			m_schedule.setCurrentDueTime(System.currentTimeMillis());
		}
		
		
		timeTC.setDate(new Date (m_schedule.getCurrentDueTime()));
		timeTC.reset();		
	}	

	public void timeControlChanged(TimeControlEvent event)
	{
	    if (event.getSource() == timeTC)
	    {
			fixFocus();
		    notifyListeners(this);
	    }
	}
	
	private NDateTimeControl timeTC;
}
