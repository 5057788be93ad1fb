/*
 * Edits a one-time schedule. An NDateTimeControl shows the date and start time stored in the
 * shared Schedule, and saveData writes the chosen moment back as year, month, day, start and an
 * end one hour later. Changes in the control reach the base panel's listeners through
 * notifyListeners. The value 14 is written by saveData and returned by getScheduleType. m_schedule
 * and m_parentFrame come from SchedulerInnerPanel.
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

/**
 * This class is responsible for setting up the schedule
 * for running once on a specified day, from the time chosen
 * until one hour later.
 */

public final class SchedulerInnerSpecifiedDaysPanel extends SchedulerInnerPanel 
	implements TimeControlListener
{
	private NDateTimeControl dayTC;

	/**
	 * Constructor for specified days panel
	 *
	 * @param parent The parent frame for this panel
	 * @param schedule The schedule to get this panel's information from
	 * @param scheduleFlags Flags indicating viewing options for this schedule window
	 */
	public SchedulerInnerSpecifiedDaysPanel(Frame parent, Schedule schedule, 
		Integer scheduleFlags, SchedulerPanel spanel)
	{
		super(parent, schedule, scheduleFlags);	
		setLayout(new BorderLayout( 0, 15 ) );
		dayTC = new NDateTimeControl( m_parentFrame );
		JPanel realPanel = new JPanel( new BorderLayout( 0, 10 ) );
    	realPanel.add( new JLabel( schedulepanel.getString( "LABEL_SELECT_A_TIME_TO_RUN" ) ), 
            BorderLayout.NORTH );
		realPanel.add( dayTC, BorderLayout.CENTER );
		add( realPanel, BorderLayout.NORTH );
        // initPanel needs dayTC to exist. The listener is added only afterwards, so any event from
        // the initial setDate and reset reaches no listener.
        initPanel();
		dayTC.addTimeControlListener(this);
	}

	/**
	 * Initialize the panel.
	 */
	public void initPanel(  )
	{
		// Schedule months are 1-based and Calendar months 0-based, so a stored month of 1 becomes
		// Calendar month 0. Seconds are always zero.
		GregorianCalendar initCal = new GregorianCalendar(m_schedule.getYear(),
                m_schedule.getMonthOfYear() - 1, m_schedule.getDay(), 
				m_schedule.getBeginHour(), m_schedule.getBeginMinute(),0);
		Date initDate = initCal.getTime();
		// No usable stored day: start at the current time
		if( initDate.getTime() <= 0 ) 
        {
			initDate = new Date( System.currentTimeMillis());
		}
        dayTC.setDate( initDate );
		dayTC.reset(  );
	}

	/**
	 * Sets up this schedule instance with the user selections found on the panel;
	 * the day runs until one hour after its start.
	 */
	public void saveData()
	{
		m_schedule.setType( 14 );
        GregorianCalendar cal = new GregorianCalendar();
        // The Date is split in the default time zone, the same zone initPanel used to build it.
        cal.setTime( dayTC.getDate() );
		m_schedule.setYear(cal.get( Calendar.YEAR ));
		// Turns the 0-based Calendar month back into the Schedule's 1-based month.
		m_schedule.setMonthOfYear(cal.get( Calendar.MONTH ) +1);
		m_schedule.setDay(cal.get( Calendar.DAY_OF_MONTH ));
		m_schedule.setBeginHour(cal.get( Calendar.HOUR_OF_DAY ));
		m_schedule.setBeginMinute(cal.get( Calendar.MINUTE ));
		// The end keeps the start minute and adds one to the hour, so a start at 9:30 ends at
		// 10:30.
		m_schedule.setEndHour(cal.get( Calendar.HOUR_OF_DAY ) + 1);
		m_schedule.setEndMinute(cal.get( Calendar.MINUTE ));
        m_schedule.setCurrentDueTime( 0L );
    }

	public void timeControlChanged( TimeControlEvent e )
	{
		// Only events from this panel's own control count, and fixFocus runs before the listeners
		// are told.
		if( e.getSource() == dayTC )
		{
			fixFocus(  );
			notifyListeners( this );
		}
	}
	
	/** 
	 * Returns the specified days schedule type as this panel's schedule type.
	 */
	public int getScheduleType()
	{
		return 14;		
	}
}
