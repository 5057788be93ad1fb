package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.StartTimeControl;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * This panel is used to set up a schedule to run on weekly basis.
 */
public final class SchedulerInnerWeeklyPanel extends SchedulerInnerPanel 
	implements ActionListener
{
	private ButtonGroup group;
	private JToggleButton sunBC, monBC, tueBC, wedBC, thuBC, friBC, satBC;
	private JCheckBox randomCB;
	private JTextField startTimeTF, endTimeTF;
	private JButton startTimeButton, endTimeButton;
	private StartTimeControl startTimeControl;
	private	int currentStartTime;
	private StartTimeControl endTimeControl;
	private int currentEndTime;

	/**
	 * Constructor
	 *
	 * @param parent The parent frame for this panel
	 * @param schedule The schedule to get this panel's information from
	 * @param scheduleFlags Flags indicating viewing options for this schedule window
	 */
	public SchedulerInnerWeeklyPanel(Frame parent, Schedule schedule, 
		Integer scheduleFlags, SchedulerPanel spanel)
	{
		super(parent, schedule, scheduleFlags);	
		setLayout(new BorderLayout( 0, 15 ) );
		layoutControls();
	}

	/**
	 * This method setup the panel.
	 */
	private void layoutControls(  )
	{
		group = new ButtonGroup();
		group.add(sunBC = new JToggleButton(schedulepanel.getString("LABEL_SUN")));
		group.add(monBC = new JToggleButton(schedulepanel.getString("LABEL_MON")));
		group.add(tueBC = new JToggleButton(schedulepanel.getString("LABEL_TUE")));
		group.add(wedBC = new JToggleButton(schedulepanel.getString("LABEL_WED")));
		group.add(thuBC = new JToggleButton(schedulepanel.getString("LABEL_THU")));
		group.add(friBC = new JToggleButton(schedulepanel.getString("LABEL_FRI")));
		group.add(satBC = new JToggleButton(schedulepanel.getString("LABEL_SAT")));
        startTimeTF = new JTextField( " ", 10 );
        endTimeTF = new JTextField( " ", 10 );
		startTimeTF.setEditable(false);
		endTimeTF.setEditable(false);
        startTimeButton = new JButton( uicommon.getImageIcon( "Clockup.gif" ) ) {
			public Dimension getPreferredSize(){
				return new Dimension(20, 20);
			}
			public Dimension getMinimumSize(){
				return getPreferredSize();
			}
		};
        endTimeButton = new JButton( uicommon.getImageIcon( "Clockup.gif" ) ) {
			public Dimension getPreferredSize(){
				return new Dimension(20, 20);
			}
			public Dimension getMinimumSize(){
				return getPreferredSize();
			}
		};
        randomCB = new JCheckBox( schedulepanel.getString( "LABEL_RANDOM_DISPATCH"));
		if(hideRandomDispatch()){
			randomCB.setVisible(false);
		}

		JPanel dayPanel = new JPanel(new GridLayout(1, 7));
		dayPanel.add(sunBC);
		dayPanel.add(monBC);
		dayPanel.add(tueBC);
		dayPanel.add(wedBC);
		dayPanel.add(thuBC);
		dayPanel.add(friBC);
		dayPanel.add(satBC);

		JPanel upPanel = new JPanel( new BorderLayout( 0, 5));
		upPanel.add( new JLabel( schedulepanel.getString ("LABEL_SELECT_DAY")), 
            BorderLayout.NORTH );
		upPanel.add(dayPanel, BorderLayout.SOUTH );

		JPanel middlePanel = new JPanel(new BorderLayout(0,5));
		middlePanel.add(new JLabel(schedulepanel.getString("LABEL_START_POLICY")),
            BorderLayout.NORTH );
			
		JPanel startTimeDurationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		startTimeDurationPanel.add(new 
						JLabel(schedulepanel.getString("LABEL_START_TIME")));

		JPanel startTimeDurationPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
		startTimeDurationPanel2.add(startTimeTF);
		startTimeDurationPanel2.add(startTimeButton);
		startTimeDurationPanel2.add(new 
			JLabel(schedulepanel.getString("LABEL_END_TIME_DURATION")));
		startTimeDurationPanel2.add(endTimeTF);
		startTimeDurationPanel2.add(endTimeButton);
		startTimeDurationPanel.add(startTimeDurationPanel2);
		middlePanel.add(startTimeDurationPanel,BorderLayout.CENTER);
		
		JPanel randomPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 0, 0 ));
		randomPanel.add(randomCB);
		middlePanel.add(randomPanel,BorderLayout.SOUTH);

        JPanel realPanel = new JPanel( new BorderLayout( 0, 10 ) );
		realPanel.add( upPanel, BorderLayout.NORTH );
		realPanel.add( middlePanel, BorderLayout.CENTER );
		add( realPanel, BorderLayout.NORTH );
        initPanel();

		// add listener
		sunBC.addActionListener(this);
		monBC.addActionListener(this);
		tueBC.addActionListener(this);
		wedBC.addActionListener(this);
		thuBC.addActionListener(this);
		friBC.addActionListener(this);
		satBC.addActionListener(this);
		startTimeButton.addActionListener(this);
		endTimeButton.addActionListener(this);
		randomCB.addActionListener(this);	
	}

	/**
	 * Initialize the panel.
	 */
	public void initPanel(  )
	{
		int shiftDay = 0;

		// Times are handled as minutes from midnight, 0 to 1439; for example, 13:30 becomes 810.
		currentStartTime = m_schedule.getBeginHour()*60 + m_schedule.getBeginMinute();
		currentEndTime = m_schedule.getEndHour()*60 + m_schedule.getEndMinute();
		// The check uses the stored times, before any GMT shift or wrap.
		disableRandomDispatchCheckboxOrNot(currentStartTime, currentEndTime);

		
		// add day when endTime less then startTime
		if (currentStartTime > currentEndTime)
		{
			// An end before the start means the window crosses midnight, so the end is moved into
			// the next day; for example, 22:00 to 02:00 becomes 1320 to 1560.
			currentEndTime += 1440;
		}	

		// if it is local or gmt relative
		if( m_schedule.isGMT() )
		{
			GregorianCalendar calInstance = new GregorianCalendar();
			// The offset comes from the current date's zone and DST state, not from the schedule's
			// own date.
			int minuteOffset = (calInstance.get( Calendar.ZONE_OFFSET ) +
				calInstance.get( Calendar.DST_OFFSET )) / 60000;
			currentStartTime = currentStartTime + minuteOffset;
			currentEndTime = currentEndTime + minuteOffset;
		}
		
		// get right day (days) when time extends into 0:00 and continue after, or
		// if the time goes before 0:00 which means it is a cross night schedule and
		// new day and time must ne shifted back.
		if (currentStartTime >= 1440)
		{
			// A start pushed past midnight moves the window to the next day, so the selected
			// weekdays are read one day later (shiftDay 1).
			currentStartTime = currentStartTime % 1440;
			currentEndTime = currentEndTime % 1440;
			shiftDay = 1;
		}
		else  
		{
			if (currentStartTime < 0)
			{
				// Java's % keeps the sign of the dividend, so 1440 is added to bring a negative
				// start back into range; for example, -60 becomes 1380 and shiftDay is -1.
				currentStartTime = 1440 + currentStartTime % 1440;
				if (currentEndTime < 0)
				{
					currentEndTime = 1440 + currentEndTime % 1440;
				}
				shiftDay = -1;
			}
		}
		// An end that crosses midnight is reduced back to a time of day for display.
		if (currentEndTime >= 1440)
		{
			currentEndTime = currentEndTime % 1440;
		}

        startTimeTF.setText( 
                NSlider.minutesToStartTime( currentStartTime ) );
        endTimeTF.setText( 
                NSlider.minutesToStartTime( currentEndTime ) );

        startTimeControl = new StartTimeControl(m_parentFrame, 
            schedulepanel.getString("START_TIME_TITLE"), true, currentStartTime, 0, 0);
        endTimeControl = new StartTimeControl(m_parentFrame, 
            schedulepanel.getString("END_TIME_TITLE"), true, currentEndTime, 0, 0);
		int daysBitmap = m_schedule.getDaysBitmap();

		// map the stored day bitmap onto the buttons, shifted by the time zone day change
		if (daysBitmap == 0)
		{
			// no day stored: default to Monday, shifted by the time zone day change
			if (shiftDay == 0)
			{
				monBC.setSelected(true);
			}
			else
			{
				if (shiftDay == -1)
				{
					sunBC.setSelected(true);
				}
				else
				{
					tueBC.setSelected(true);
				}
			}
		}
		else
		{
			if (shiftDay == 0)
			{
				sunBC.setSelected(((daysBitmap & 1) == 1));
				monBC.setSelected(((daysBitmap & 2) == 2));
				tueBC.setSelected(((daysBitmap & 4) == 4));
				wedBC.setSelected(((daysBitmap & 8) == 8));
				thuBC.setSelected(((daysBitmap & 16) == 16));
				friBC.setSelected(((daysBitmap & 32) == 32));
				satBC.setSelected(((daysBitmap & 64) == 64));
			}
			else
			{
				if (shiftDay == -1)
				{
					// With shiftDay -1 each stored bit belongs to the day after the shown day, and
					// Saturday wraps round to bit 1.
					sunBC.setSelected(((daysBitmap & 2) == 2));
					monBC.setSelected(((daysBitmap & 4) == 4));
					tueBC.setSelected(((daysBitmap & 8) == 8));
					wedBC.setSelected(((daysBitmap & 16) == 16));
					thuBC.setSelected(((daysBitmap & 32) == 32));
					friBC.setSelected(((daysBitmap & 64) == 64));
					satBC.setSelected(((daysBitmap & 1) == 1));
				}
				else
				{
					// With shiftDay 1 each stored bit belongs to the day before the shown day, and
					// Sunday wraps round to bit 64.
					sunBC.setSelected(((daysBitmap & 64) == 64));
					monBC.setSelected(((daysBitmap & 1) == 1));
					tueBC.setSelected(((daysBitmap & 2) == 2));
					wedBC.setSelected(((daysBitmap & 4) == 4));
					thuBC.setSelected(((daysBitmap & 8) == 8));
					friBC.setSelected(((daysBitmap & 16) == 16));
					satBC.setSelected(((daysBitmap & 32) == 32));
				}
			}
		}

        randomCB.setSelected( m_schedule.getRandomDispatch() );
    }

	/**
	 * Sets up this schedule instance with the user selections found on the panel.
	 */
	public void saveData(){
		saveData(false);
	}

    public void saveData( boolean isGMT)
    {
		int shiftDay = 0;
        // StartTimeControl returns minutes from midnight.
        int newStartTime = startTimeControl.getStartTime();
        int newEndingTime = endTimeControl.getStartTime();

		// add day when endTime less then startTime
		if (newStartTime > newEndingTime)
		{
			// The end is made greater than the start before the offset is applied, so a window
			// crossing midnight keeps its length.
			newEndingTime += 1440;
		}	

		if( isGMT )
		{
			GregorianCalendar calInstance = new GregorianCalendar();
			int minuteOffset = (calInstance.get( Calendar.ZONE_OFFSET ) +
				calInstance.get( Calendar.DST_OFFSET )) / 60000;
			newStartTime = newStartTime - minuteOffset;
			newEndingTime = newEndingTime - minuteOffset;
		}
		
		// get right day (days) when time extends into 0:00 and continue after, or
		// if the time goes before 0:00 which means it is a cross night schedule and
		// new day and time must ne shifted back.
		if (newStartTime >= 1440)
		{
			newStartTime = newStartTime % 1440;
			newEndingTime = newEndingTime % 1440;
			shiftDay = 1;
		}
		else if (newStartTime < 0)
			{
				newStartTime = 1440 + newStartTime % 1440;
				if (newEndingTime < 0)
				{
					newEndingTime = 1440 + newEndingTime % 1440;
				}
				shiftDay = -1;
			}
		
		if (newEndingTime >= 1440)
		{
			newEndingTime = newEndingTime % 1440;
		}
		// setting new values
			
        m_schedule.setBeginHour( newStartTime / 60 );
        m_schedule.setBeginMinute( newStartTime % 60 );
        m_schedule.setEndHour( newEndingTime / 60 );
        m_schedule.setEndMinute( newEndingTime % 60 );
        // Type 4 must match getScheduleType() for this panel.
        m_schedule.setType( 4 );

        // Each checked day sets the bit for its weekday moved by shiftDay, the inverse of the
        // mapping in initPanel; for example, with shiftDay 1 Saturday sets bit 1 (Sunday).
        int daysBitMap = 0;

        if( sunBC.isSelected() ) 
        {
			if (shiftDay == -1)
			{
				daysBitMap |= 64 ;
			}
            else 
			{
				if (shiftDay == 0)
				{
					daysBitMap |= 1 ;
				}
				else 
				{
					daysBitMap |= 2 ;
				}
			}
		}
        if( monBC.isSelected() ) 
        {
			if (shiftDay == -1)
			{
				daysBitMap |= 1 ;
			}
           else 
			{
				if (shiftDay == 0)
				{
					daysBitMap |= 2 ;
				}
				else 
				{
					daysBitMap |= 4 ;
				}
			}
		}
        if( tueBC.isSelected() ) {
			if (shiftDay == -1)
			{
				daysBitMap |= 2 ;
			}
			else 
			{
				if (shiftDay == 0)
				{
					daysBitMap |= 4 ;
				}
				else 
				{
					daysBitMap |= 8 ;
				}
			}
		}
        if( wedBC.isSelected() ) {
			if (shiftDay == -1)
			{
				daysBitMap |= 4 ;
			}
			else 
			{
				if (shiftDay == 0)
				{
					daysBitMap |= 8 ;
				}
				else
				{
					daysBitMap |= 16 ;
				}
			}
        }
        if( thuBC.isSelected() ) 
        {
			if (shiftDay == -1)
			{
				daysBitMap |= 8 ;
			}
			else if (shiftDay == 0)
			{
				daysBitMap |= 16 ;
			}
			else
			{
				daysBitMap |= 32 ;
			}
		}
        if( friBC.isSelected() ) 
        {
			if (shiftDay == -1)
			{
				daysBitMap |= 16 ;
			}
			else if (shiftDay == 0)
			{
				daysBitMap |= 32 ;
			}
			else
			{
				daysBitMap |= 64 ;
			}	
        }
        if( satBC.isSelected() ) 
        {
			if (shiftDay == -1)
			{
				daysBitMap |= 32 ;
			}
			else if (shiftDay == 0)
			{
				daysBitMap |= 64 ;
			}
			else
			{
				daysBitMap |= 1 ;
			}	
		}
		m_schedule.setDaysBitmap( daysBitMap );
        m_schedule.setRandomDispatch( randomCB.isSelected() );
        m_schedule.setIsGMT( isGMT ? 
            ScheduleData.RELATIVE_TO_GMT : 
            ScheduleData.RELATIVE_TO_LOCAL);
        m_schedule.setCurrentDueTime( 0L );
    }

	/** 
	 * Fires off schedule notification to schedule listener defined in super class.
	 */
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();
		if ((src == sunBC) || (src == monBC)||(src == tueBC) || (src == wedBC) ||
			 (src == thuBC) || (src == friBC) || (src == satBC) || (src==randomCB))
		{
            notifyListeners( this );			
		}
		else
			if (src == startTimeButton)
			{
				// The dialog is built again from currentStartTime so that it opens at the last
				// chosen value, not the value from initPanel.
				startTimeControl = new StartTimeControl(m_parentFrame, 
					schedulepanel.getString("START_TIME_TITLE"), true, currentStartTime, 0, 0);

      			startTimeControl.show();
				fixFocus(  );
				// if time changed
        		if( startTimeControl.isModified()) 
				{
					// we need to keep this value because of panel intialization
					currentStartTime = startTimeControl.getStartTime();
					disableRandomDispatchCheckboxOrNot(currentStartTime, currentEndTime);
					// new value for text field
					startTimeTF.setText( startTimeControl.getStartTimeString() );
            		notifyListeners( this );
				}
			}
		else
		if (src == endTimeButton)
		{
				endTimeControl = new StartTimeControl(m_parentFrame, 
					schedulepanel.getString("END_TIME_TITLE"), true, currentEndTime, 0, 0);

      			endTimeControl.show();
				fixFocus(  );
				// if time changed
        		if( endTimeControl.isModified()) 
				{
					// we need to keep this value because of panel intialization
        			currentEndTime = endTimeControl.getStartTime();
					disableRandomDispatchCheckboxOrNot(currentStartTime, currentEndTime);
					// new value for text field
					endTimeTF.setText( endTimeControl.getStartTimeString() );
					notifyListeners( this );
				}
		}			
	}

	/** 
	 * Returns the recurring run schedule type as this panel's schedule type.
	 */
	public int getScheduleType()
	{
		return 4;		
	}

	/** If the time is the same -> disable the random dispatch checkbox
	 * @param startTime int start time
	 * @param endTime int end time
	*/
	private void disableRandomDispatchCheckboxOrNot(int startTime, int endTime){
		// Equal start and end times give an empty window, so random dispatch has no range to pick
		// from.
		if (startTime == endTime){
			randomCB.setEnabled(false);
		}else{
			randomCB.setEnabled(true);
		}
	}

}
