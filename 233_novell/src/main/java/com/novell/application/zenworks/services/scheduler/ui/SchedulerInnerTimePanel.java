package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class is responsible for setting up the schedule
 * for running once at a specific day and time.
 */

public final class SchedulerInnerTimePanel extends SchedulerInnerPanel 
	implements TimeControlListener
{
	private NDateTimeControl timeTC;

	/**
	 * Constructor for schedule once panel
	 *
	 * @param parent The parent frame for this panel
	 * @param schedule The schedule to get this panel's information from
	 * @param scheduleFlags Flags indicating viewing options for this schedule window
	 */
	public SchedulerInnerTimePanel(Frame parent, Schedule schedule, 
		Integer scheduleFlags, SchedulerPanel spanel)
	{
		super(parent, schedule, scheduleFlags);	
		try
		{
			setLayout(new BorderLayout( 0, 15 ) );
			layoutControls();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Lays out the controls of the schedule panel.
	 */
	private void layoutControls(  )
	{
		timeTC = new NDateTimeControl( m_parentFrame );
		JPanel realPanel = new JPanel( new BorderLayout( 0, 10 ) );
    	realPanel.add( new JLabel( schedulepanel.getString( "LABEL_SELECT_A_TIME_TO_RUN" ) ), 
            BorderLayout.NORTH );
		realPanel.add( timeTC, BorderLayout.CENTER );
		add( realPanel, BorderLayout.NORTH );
        initPanel();
		// The listener is added only after initPanel() so that setting the initial date does not
		// notify listeners.
		timeTC.addTimeControlListener(this);
	}

	/**
	 * Initialize the panel.
	 */
	public void initPanel(  )
	{
		// The stored month is 1-based while GregorianCalendar months are 0-based, so one is
		// subtracted here and added back in saveData.
		GregorianCalendar initCal = new GregorianCalendar(m_schedule.getYear(),
                m_schedule.getMonthOfYear() - 1, m_schedule.getDay(), 
				m_schedule.getBeginHour(), m_schedule.getBeginMinute(),0);
        if( m_schedule.isGMT() )
        {
            // A GMT schedule stores UTC fields, so the zone and DST offsets are added to show
            // local time; for example, at UTC+2 a stored 10:00 appears as 12:00.
            initCal.add( Calendar.MINUTE, ( initCal.get( Calendar.ZONE_OFFSET)
                + initCal.get( Calendar.DST_OFFSET ) ) / 60000 );
        }
		Date initDate = initCal.getTime();
		// A date at or before the epoch means no usable date was stored, so the control starts at
		// the current time instead.
		if( initDate.getTime() <= 0 ) 
        {
			initDate = null;
			initDate = new Date( System.currentTimeMillis());
		}
        timeTC.setDate( initDate );
		// reset() runs after setDate() so that the newly set date is the control's starting state.
		timeTC.reset(  );
	}

	/**
	 * Sets up this schedule instance with the user selections found on the panel.
	 */
	public void saveData( boolean isGMT)
	{
		// Type 8 must match getScheduleType() for this panel.
		m_schedule.setType( 8 );
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( timeTC.getDate() );
        // This is the inverse of initPanel: for GMT the local offsets are subtracted, so a 12:00
        // pick at UTC+2 is stored as 10:00.
        cal.add( Calendar.MINUTE, 
            isGMT ? -(cal.get( Calendar.ZONE_OFFSET ) + 
                        cal.get( Calendar.DST_OFFSET ) ) / 60000 : 0 );
		m_schedule.setYear(cal.get( Calendar.YEAR ));
		m_schedule.setMonthOfYear(cal.get( Calendar.MONTH ) +1);
		m_schedule.setDay(cal.get( Calendar.DAY_OF_MONTH ));
		m_schedule.setBeginHour(cal.get( Calendar.HOUR_OF_DAY ));
		m_schedule.setBeginMinute(cal.get( Calendar.MINUTE ));
		m_schedule.setBeginSecond(0);
        // A zero due time is written whenever the schedule is saved.
        m_schedule.setCurrentDueTime( 0L );
        m_schedule.setIsGMT( isGMT ? 
                              ScheduleData.RELATIVE_TO_GMT : 
                              ScheduleData.RELATIVE_TO_LOCAL);

    }

	/**
	 * Fires this panel's ScheduleEventListener when the 
	 * time control on the panel is changed.
	 */
	public void timeControlChanged( TimeControlEvent e )
	{
		if( e.getSource() == timeTC )
		{
			fixFocus(  );
			notifyListeners( this );
		}
	}
	
	/** 
	 * Returns the run-once schedule type as this panel's schedule type.
	 */
	public int getScheduleType()
	{
		return 8;		
	}
}
