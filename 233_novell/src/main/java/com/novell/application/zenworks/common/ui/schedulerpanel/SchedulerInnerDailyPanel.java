/*
 * Edits the weekly part of a Schedule: seven day toggles, a start and end time of day, a
 * random-dispatch flag and an optional repeat interval in hours, minutes and seconds. A
 * constructor stores the schedule and its owner (an admin page or a dialog, the other left null),
 * then layoutControls builds the widgets, initPanel loads them from the schedule, and listeners
 * are attached. User changes only mark the owner modified. Nothing is written back until saveData
 * copies the widget state into the schedule. Start and end times are picked in a StartTimeControl
 * popup and kept both as minutes since midnight and as display text.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.StartTimeControl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public final class SchedulerInnerDailyPanel extends JPanel 
	implements ActionListener, IntegerSpinnerListener
{
	/**
	 * Parent component for the StartTimeControl popups, taken from whichever owner was passed to
	 * the constructor.
	 */
	private Component frame;

	// Schedule tracks schedule's data
	private Schedule schedule;

    /**
     * Exactly one of adminPage and scheduleDlg is non-null, depending on the constructor used;
     * every modified notification and fixFocus checks adminPage first.
     */
    private ScheduleAdminPage adminPage;
    
    private ScheduleDialog scheduleDlg;

	private JToggleButton sunBC;
	private JToggleButton monBC;
	private JToggleButton tueBC;
	private JToggleButton wedBC;
	private JToggleButton thuBC;
	private JToggleButton friBC;
	private JToggleButton satBC;

	private JCheckBox  repeatCB;
	private JCheckBox  randomCB;

	private JTextField startTimeTF;
	private JTextField endTimeTF;
	private JButton    startTimeButton;
	private JButton    endTimeButton;
	private StartTimeControl startTimeControl;
	/**
	 * Start time as minutes since midnight, e.g. 13:30 is 13*60+30 = 810; it seeds the popup and
	 * is replaced only when the popup reports a change.
	 */
	private int        currentStartTime;
	private StartTimeControl endTimeControl;
	/**
	 * End time as minutes since midnight, kept in step with endTimeTF in the same way as the start
	 * time.
	 */
	private int        currentEndTime;

	private IntegerSpinner hours;
	private IntegerSpinner minutes;
	private IntegerSpinner seconds;

    public SchedulerInnerDailyPanel( Schedule s, ScheduleAdminPage p )
	{
        super( new BorderLayout( 0,15 ) );

		schedule = s;

        adminPage = p;
        
        scheduleDlg = null;

		frame = p.getComponent();

		layoutControls();
    }
    
    public SchedulerInnerDailyPanel( Schedule s, ScheduleDialog d )
	{
        super( new BorderLayout( 0,15 ) );

		schedule = s;

        adminPage = null;
        
        scheduleDlg = d;

		frame = d.getComponent();

		layoutControls();
    }    
    
    private void layoutControls()
	{
		sunBC = new JToggleButton( schedulepanel.getString( "LABEL_SUN" ) );
		monBC = new JToggleButton( schedulepanel.getString( "LABEL_MON" ) );
		tueBC = new JToggleButton( schedulepanel.getString( "LABEL_TUE" ) );
		wedBC = new JToggleButton( schedulepanel.getString( "LABEL_WED" ) );
		thuBC = new JToggleButton( schedulepanel.getString( "LABEL_THU" ) );
		friBC = new JToggleButton( schedulepanel.getString( "LABEL_FRI" ) );
		satBC = new JToggleButton( schedulepanel.getString( "LABEL_SAT" ) );
		
		// The time fields are read-only; their text is set only from the schedule or from a popup,
		// and saveData parses it back, so it must keep the hour, separator, minute layout that
		// saveData expects.
		startTimeTF = new JTextField( " ", 10 );
		endTimeTF   = new JTextField( " ", 10 );
		startTimeTF.setEditable( false );
		endTimeTF.setEditable( false );

		// Both clock buttons fix their preferred and minimum size at 20 by 20 pixels, so the icon
		// button keeps that size beside its text field whatever the layout offers.
		startTimeButton = new JButton( uicommon.getImageIcon( "Clockup.gif" ) )
		{
			public Dimension getPreferredSize() { return new Dimension( 20, 20 ); }
			public Dimension getMinimumSize()   { return getPreferredSize(); }
		};
		endTimeButton = new JButton( uicommon.getImageIcon( "Clockup.gif" ) )
		{
			public Dimension getPreferredSize() { return new Dimension( 20, 20 ); }
			public Dimension getMinimumSize()   { return getPreferredSize(); }
		};

		randomCB = new JCheckBox( schedulepanel.getString( "LABEL_RANDOM_DISPATCH" ) );
		repeatCB = new JCheckBox( schedulepanel.getString( "LABEL_REPEAT_ACTION" ) );

		// Spinner
		hours = new IntegerSpinner( "0", 3, 0L, 23L );
		minutes = new IntegerSpinner( "0", 3, 0L, 59L );
		seconds = new IntegerSpinner( "0", 3, 0L, 59L );

		// layout now
		// North -- Select Day
		JPanel dayPanel = new JPanel( new GridLayout( 1,7 ) );
		// Toggles are added Sunday first, the same order as the bit values used for the days
		// bitmap.
		dayPanel.add( sunBC );
		dayPanel.add( monBC );
		dayPanel.add( tueBC );
		dayPanel.add( wedBC );
		dayPanel.add( thuBC );
		dayPanel.add( friBC );
		dayPanel.add( satBC );
	
		JPanel upPanel = new JPanel( new BorderLayout( 0,5 ) );
		upPanel.add( new JLabel( schedulepanel.getString( "LABEL_SELECT_DAY" ) ), "North" );
		upPanel.add( dayPanel, "South" );

		// Center -- start time and duration
		JPanel middlePanel = new JPanel( new BorderLayout( 0,5 ) );
		
		middlePanel.add( new JLabel( schedulepanel.getString( "LABEL_START_POLICY" ) ), "North" );
		
		JPanel startTimeDurationPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		startTimeDurationPanel.add( new JLabel( schedulepanel.getString( "LABEL_START_TIME" ) ) );
		
		JPanel startTimeDurationPanel2 = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
		startTimeDurationPanel2.add( startTimeTF );
		startTimeDurationPanel2.add( startTimeButton );
		
		// The end-time label, like the end-time popup title, is read from the scheduler services
		// schedulepanel resource class rather than the one in this package.
		startTimeDurationPanel2.add( new JLabel( com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString( "LABEL_END_TIME_DURATION" ) ) );	
		startTimeDurationPanel2.add( endTimeTF );
		startTimeDurationPanel2.add( endTimeButton );
		
		startTimeDurationPanel.add( startTimeDurationPanel2 );
		middlePanel.add( startTimeDurationPanel, "Center" );
		
		JPanel randomPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 0, 0 ) );
		randomPanel.add( randomCB );
		middlePanel.add( randomPanel, "South" );
		
		// SOUTH -- Repeat action
		JPanel lowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		lowPanel.add( repeatCB );
		
        JPanel lowRightPanel =new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
        
		JPanel hourPanel = new JPanel( new FlowLayout() );
		hourPanel.add( hours );
		hourPanel.add( new JLabel( schedulepanel.getString( "LABEL_HOURS" ) ) );
		lowRightPanel.add( hourPanel );
		
		JPanel minutePanel = new JPanel( new FlowLayout() );
		minutePanel.add( minutes );
		minutePanel.add( new JLabel( schedulepanel.getString( "LABEL_MINUTES" ) ) );
		lowRightPanel.add( minutePanel );
		
		JPanel secondPanel = new JPanel( new FlowLayout() );
		secondPanel.add( seconds );
		secondPanel.add( new JLabel( schedulepanel.getString( "LABEL_SECONDS" ) ) );
		lowRightPanel.add( secondPanel );
        
        lowPanel.add( lowRightPanel );

		// all together
		JPanel realPanel = new JPanel( new BorderLayout( 0,10 ) );
		realPanel.add( upPanel, "North" );
		realPanel.add( middlePanel, "Center" );
		realPanel.add( lowPanel, "South" );

		// The whole form sits in the North of this panel's BorderLayout, so extra vertical space
		// stays empty below the controls instead of stretching them.
		add( realPanel, "North" );

		// initPanel runs before any listener is attached, so loading the schedule's values does
		// not reach actionPerformed or integerSpinnerChanged and does not mark the owner modified.
		initPanel();

		sunBC.addActionListener( this );
		monBC.addActionListener( this );
		tueBC.addActionListener( this );
		wedBC.addActionListener( this );
		thuBC.addActionListener( this );
		friBC.addActionListener( this );
		satBC.addActionListener( this );
		startTimeButton.addActionListener( this );
		endTimeButton.addActionListener( this );
		randomCB.addActionListener( this );
		repeatCB.addActionListener( this );

		hours.addIntegerSpinnerListener( this );
		minutes.addIntegerSpinnerListener( this );
		seconds.addIntegerSpinnerListener( this );
    }
    
    /**
     * Copies the schedule into the widgets and is public so the owner can reload the panel. Days
     * come from a bitmap with Sunday as bit value 1 up to Saturday as 64.
     */
    public void initPanel()
	{
		int daysBitmap = schedule.GetDaysBitmap();
		if ( daysBitmap == 0 )	// no days set: default to weekdays
		{
			monBC.setSelected( true );
			tueBC.setSelected( true );
			wedBC.setSelected( true );
			thuBC.setSelected( true );
			friBC.setSelected( true );
		}
		else
		{
			// Each toggle tests its own bit; for example a bitmap of 42 = 2+8+32 selects Monday,
			// Wednesday and Friday only.
			sunBC.setSelected( (daysBitmap & 1)  == 1 );
			monBC.setSelected( (daysBitmap & 2)  == 2 );
			tueBC.setSelected( (daysBitmap & 4)  == 4 );
			wedBC.setSelected( (daysBitmap & 8)  == 8 );
			thuBC.setSelected( (daysBitmap & 16) == 16 );
			friBC.setSelected( (daysBitmap & 32) == 32 );
			satBC.setSelected( (daysBitmap & 64) == 64 );
		}

		// Stored hour and minute are folded into minutes since midnight for the popups and
		// formatted back to text for display.
		currentStartTime = schedule.GetBeginHour()*60+schedule.GetBeginMinute();
		currentEndTime   = schedule.GetEndHour()*60+schedule.GetEndMinute();
		startTimeTF.setText( NSlider.minutesToStartTime( currentStartTime ) );
		endTimeTF.setText( NSlider.minutesToStartTime( currentEndTime ) );

		hours.setIntValue( schedule.GetRepeatHours() );
		minutes.setIntValue( schedule.GetRepeatMinutes() );
		seconds.setIntValue( schedule.GetRepeatSeconds() );
		// Only a value of exactly 1 counts as repeating; any other value leaves the checkbox
		// clear.
		if ( schedule.GetRepeats() == 1 )
			repeatCB.setSelected( true );
		else
			repeatCB.setSelected( false );
		randomCB.setSelected( schedule.GetRandomDispatchBoolean() );
		// Runs after the checkbox is set so the spinners' enabled state matches the loaded repeat
		// flag.
		updateButtonStates();
	}

	/**
	 * Writes the widget state into the schedule, rebuilding the days bitmap with the same bit
	 * values initPanel reads. Times are reparsed from the text fields rather than taken from
	 * currentStartTime and currentEndTime.
	 */
	public void saveData()
	{
		int index = 0;
		int daysBitMap           = 0;
		int repeatHours          = 0;
		int repeatMinutes        = 0;
		int repeatSeconds        = 0;
		int repeats              = 0;
		int endMinute            = 0;
		int endHour              = 0;
		int beginMinute          = 0;
		int beginHour            = 0;
		int advancedFlag         = 0;
		
		if ( sunBC.isSelected() )
 			daysBitMap += 1;
 		if ( monBC.isSelected() )
 			daysBitMap += 2;
 		if ( tueBC.isSelected() )
 			daysBitMap += 4;
 		if ( wedBC.isSelected() )
 			daysBitMap += 8;
 		if ( thuBC.isSelected() )
 			daysBitMap += 16;
 		if ( friBC.isSelected() )
 			daysBitMap += 32;
 		if ( satBC.isSelected() )
 			daysBitMap += 64;

		String startStr = new String( startTimeTF.getText() );
		String endStr = new String( endTimeTF.getText() );
		// The separator is found by the TIME_COLON resource string; the two characters before it
		// are the hour and the two after it the minute, so the text needs two digits on each side.
		// For "09:30" the separator is at index 2, giving "09" and "30".
		index = startStr.indexOf( schedulepanel.getString( "TIME_COLON" ) );
		String beginHoursStr = new String( startStr.substring( index-2, index ) );
		String beginMinutesStr = new String( startStr.substring( index+1, index+3 ) );
		Integer beginMinutes = new Integer( beginMinutesStr );
		Integer beginHours = new Integer( beginHoursStr );
		int beginMinutesInt = beginMinutes;
		int beginHoursInt = beginHours;
		schedule.SetBeginMinute( beginMinutesInt );
		schedule.SetBeginHour( beginHoursInt );

		index = endStr.indexOf( schedulepanel.getString( "TIME_COLON" ) );
		String endHoursStr = new String( endStr.substring( index-2, index ) );
		String endMinutesStr = new String( endStr.substring( index+1, index+3 ) );
		Integer endMinutes = new Integer( endMinutesStr );
		Integer endHours = new Integer( endHoursStr );
		int endMinutesInt = endMinutes;
		int endHoursInt = endHours;
		
		// Adjust the end time when it is before the start time
		endHoursInt += endMinutesInt/60;
		// Together with the line above, minutes over 59 carry into the hour, so 10:75 becomes
		// 11:15.
		endMinutesInt %= 60;
		// An end earlier than the start, or at hour 24 or later, becomes 23:59; a start of 10:00
		// with an end of 09:45 is saved as 10:00 to 23:59. An end equal to the start is kept.
		if ( endHoursInt < beginHoursInt || 
			 (endHoursInt == beginHoursInt && endMinutesInt < beginMinutesInt) ||
			 endHoursInt >= 24 )
		{
			endHoursInt = 23;
			endMinutesInt = 59;
		}
		schedule.SetEndMinute( endMinutesInt );
		schedule.SetEndHour( endHoursInt );
		
		// Spinner values are saved even when the repeat box is clear; only the repeats flag tells
		// the two cases apart.
		schedule.SetRepeatHours( hours.getIntValue() );
		schedule.SetRepeatMinutes( minutes.getIntValue() );
		schedule.SetRepeatSeconds( seconds.getIntValue() );

		if ( repeatCB.isSelected() )
			schedule.SetRepeats( 1 );
		else
			schedule.SetRepeats( 0 );
		
		// The type is set to 3 on every save from this panel, whatever the schedule held before.
		schedule.SetType( 3 );
		
		schedule.SetDaysBitmap( daysBitMap );

		// random dispatch
		schedule.SetRandomDispatch( randomCB.isSelected() );
	}

    /**
     * Day toggles and the random box only mark the owner modified; the repeat box also enables or
     * disables the spinners; the clock buttons open a popup and mark modified only if the user
     * changed the time.
     */
    public void actionPerformed( ActionEvent e ) 
	{
		Object src = e.getSource();	
		if ( src == sunBC || src == monBC || src == tueBC || src == wedBC || 
			 src == thuBC || src == friBC || src == satBC || src == randomCB )
		{
            if ( adminPage != null )
                adminPage.setModified( true );
            else if ( scheduleDlg != null )
                scheduleDlg.setModified( true );
		}
		else if ( src == repeatCB )	
		{
			updateButtonStates();
            if ( adminPage != null )
                adminPage.setModified( true );
            else if ( scheduleDlg != null )
                scheduleDlg.setModified( true );
		}
		else if ( src == startTimeButton )
		{
			// The popup is seeded with currentStartTime; its result is read once show() has
			// returned and fixFocus has handed focus back to the owner component.
			startTimeControl = new StartTimeControl( frame, schedulepanel.getString( "START_TIME_TITLE" ),
									true, currentStartTime, 0 , 5 );
			startTimeControl.show();
			fixFocus();

			// Minutes value and display text are replaced together, keeping currentStartTime and
			// startTimeTF in step for saveData and the next popup.
			if (startTimeControl.isModified())
			{
				currentStartTime = startTimeControl.getStartTime();
				startTimeTF.setText(startTimeControl.getStartTimeString());
                if ( adminPage != null )
                    adminPage.setModified( true );
                else if ( scheduleDlg != null )
                    scheduleDlg.setModified( true );
			}
		}
		else if ( src == endTimeButton )
		{
			// Same flow as the start-time popup, seeded with currentEndTime and updating
			// currentEndTime and endTimeTF only on a change.
			endTimeControl = new StartTimeControl( frame, com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString( "END_TIME_TITLE" ),
									true, currentEndTime, 0, 0 );
			endTimeControl.show();
			fixFocus();

			if (endTimeControl.isModified())
			{
				currentEndTime = endTimeControl.getStartTime();
				endTimeTF.setText( endTimeControl.getStartTimeString() );
                if ( adminPage != null )
                    adminPage.setModified( true );
                else if ( scheduleDlg != null )
                    scheduleDlg.setModified( true );
			}
		}

	}

    /**
     * A change in any of the three repeat spinners marks the owner modified; their values are read
     * only in saveData.
     */
    public void integerSpinnerChanged( IntegerSpinnerEvent e )
	{
		Object src = e.getSource();
		if ( src == hours || src == minutes || src == seconds )
        {
            if ( adminPage != null )
                adminPage.setModified( true );
            else if ( scheduleDlg != null )
                scheduleDlg.setModified( true );        
        }
	}

	// update the state of the button components based on the current state
	// of this control
	private void updateButtonStates()
	{
		// The spinners are editable only while the repeat box is checked, and they keep their
		// values while disabled.
		if ( repeatCB.isSelected() == false )
		{
			hours.setEnabled( false );
			minutes.setEnabled( false );
			seconds.setEnabled( false );
		}
		else
		{
			hours.setEnabled( true );
			minutes.setEnabled( true );
			seconds.setEnabled( true );
		}
	}
	
    /**
     * Returns keyboard focus to the owner's component after a time popup closes, trying the admin
     * page before the dialog.
     */
    private void fixFocus()
    {
        if ( adminPage != null )
            adminPage.getComponent().requestFocus();
        else if ( scheduleDlg != null )
            scheduleDlg.getComponent().requestFocus();
    } 
}
