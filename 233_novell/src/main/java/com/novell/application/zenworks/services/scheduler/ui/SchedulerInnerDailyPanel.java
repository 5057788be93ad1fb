/*
 * Edits a schedule that runs on chosen weekdays inside a daily start-to-end window, with an
 * optional repeat interval in hours, minutes and seconds and an optional random dispatch. The
 * constructor builds the controls, and initPanel then copies the Schedule into them. When the
 * schedule is relative to GMT, initPanel first converts its stored times and weekday bits into
 * local time. Edits to the day buttons, check boxes, spinners and time dialogs call
 * notifyListeners, and saveData reverses the conversion and writes everything back.
 * currentStartTime and currentEndTime hold minutes past midnight and are shared by initPanel, the
 * time-button handlers and the enable/disable logic.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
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
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Daily-schedule page that handles its own button, check box and spinner events, and reports
 * schedule type 3 in both getScheduleType and saveData.
 */
public final class SchedulerInnerDailyPanel 
   extends SchedulerInnerPanel
   implements ActionListener, IntegerSpinnerListener
{
	/**
	 * Constructor
	 */
	public SchedulerInnerDailyPanel(Frame parentFrame, 
                                   Schedule schedule, 
											  Integer context,
                                   SchedulerPanel schedulepanel )
   {
		// The superclass keeps the frame, schedule and context; layoutControls needs them because
		// it ends by calling initPanel, which reads m_schedule and m_parentFrame.
		super( parentFrame, schedule, context );

		setLayout( new BorderLayout(0,15) );
		
		layoutControls();	
	}
 
	private void layoutControls()
	{
		// create components
		sunBC = new JToggleButton( schedulepanel.getString( "LABEL_SUN" ) );
		monBC = new JToggleButton( schedulepanel.getString( "LABEL_MON" ) );
		tueBC = new JToggleButton( schedulepanel.getString( "LABEL_TUE" ) );
		wedBC = new JToggleButton( schedulepanel.getString( "LABEL_WED" ) );
		thuBC = new JToggleButton( schedulepanel.getString( "LABEL_THU" ) );
		friBC = new JToggleButton( schedulepanel.getString( "LABEL_FRI" ) );
		satBC = new JToggleButton( schedulepanel.getString( "LABEL_SAT" ) );
		
      // Both time fields are read-only; their text changes only through the clock buttons, which
      // open StartTimeControl dialogs.
      startTimeTF =  new JTextField( " ", 10 );
      endTimeTF =  new JTextField(" ", 10 );

      startTimeTF.setEditable( false );
      endTimeTF.setEditable( false ); 

      startTimeButton = new JButton( uicommon.getImageIcon("Clockup.gif") )
      {
         // Pins the clock button at 20 by 20 pixels, and the minimum size returns the same value,
         // so the layout cannot shrink the icon button.
         public Dimension getPreferredSize() { return new Dimension(20,20); }
         public Dimension getMinimumSize() { return getPreferredSize(); }
      };


      endTimeButton = new JButton( uicommon.getImageIcon("Clockup.gif") )
      {
         public Dimension getPreferredSize() { return new Dimension(20,20); }
         public Dimension getMinimumSize() { return getPreferredSize(); }
      };
      
      randomCB = new JCheckBox( schedulepanel.getString( "LABEL_RANDOM_DISPATCH" ) );
		// Random dispatch is still created, laid out and saved when hidden; it is only made
		// invisible.
		if (hideRandomDispatch())
		{
			randomCB.setVisible(false);
		}
         
		repeatCB = new JCheckBox( schedulepanel.getString( "LABEL_REPEAT_ACTION" ) );
      hours = new IntegerSpinner( "0", 3, 0L, 23L );
      minutes = new IntegerSpinner( "0", 3, 0L, 59L );
      seconds = new IntegerSpinner( "0", 3, 0L, 59L );		
		// Hiding repeats hides the check box and the spinners, but they keep their values and
		// saveData still writes them.
		if (hideRepeats())
		{
			repeatCB.setVisible(false);
			hours.setVisible(false);
			minutes.setVisible(false);
			seconds.setVisible(false);
		}
		
		// create day panel
		JPanel dayPanel = new JPanel( new GridLayout(1, 7) );
		dayPanel.add(sunBC);
		dayPanel.add(monBC);
		dayPanel.add(tueBC);
		dayPanel.add(wedBC);
		dayPanel.add(thuBC);
		dayPanel.add(friBC);
		dayPanel.add(satBC);
		
		// create up panel
		JPanel upPanel = new JPanel( new BorderLayout(0,5) );
		upPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_DAY")), BorderLayout.NORTH );
		upPanel.add(dayPanel, BorderLayout.SOUTH);
		
      // create middle panel 
		JPanel middlePanel = new JPanel( new BorderLayout(0,5) );
		middlePanel.add(new JLabel(schedulepanel.getString("LABEL_START_POLICY")), BorderLayout.NORTH);
		
		JPanel startTimeDurationPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );	

		startTimeDurationPanel.add(new JLabel(schedulepanel.getString("LABEL_START_TIME")));
		
		JPanel startTimeDurationPanel2 = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
		startTimeDurationPanel2.add( startTimeTF );
		startTimeDurationPanel2.add( startTimeButton );
		startTimeDurationPanel2.add(new JLabel(schedulepanel.getString("LABEL_END_TIME_DURATION")));
		startTimeDurationPanel2.add( endTimeTF );
		startTimeDurationPanel2.add( endTimeButton );
		startTimeDurationPanel.add( startTimeDurationPanel2 );

		middlePanel.add( startTimeDurationPanel, BorderLayout.CENTER );

      // randomCB goes on yet another panel (SOUTH)
      JPanel randomPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 0, 0 ) );
      randomPanel.add( randomCB );
		middlePanel.add( randomPanel, BorderLayout.SOUTH );		

		// create low panel
		JPanel lowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		lowPanel.add(repeatCB);

		JPanel lowRightPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10,0 ) );		
		JPanel hourPanel = new JPanel( new FlowLayout() );		
		hourPanel.add(hours);
		// The unit labels are added only when repeats are shown, because the spinners they
		// describe are invisible otherwise.
		if( !hideRepeats() )
		{
			hourPanel.add(new JLabel(schedulepanel.getString("LABEL_HOURS")));
		}
		lowRightPanel.add(hourPanel);
		
		JPanel minutePanel = new JPanel( new FlowLayout() );
		minutePanel.add(minutes);
		if( !hideRepeats() )
		{
			minutePanel.add(new JLabel(schedulepanel.getString("LABEL_MINUTES")));
		}
		lowRightPanel.add(minutePanel);
		
		JPanel secondPanel = new JPanel(new FlowLayout());
		secondPanel.add(seconds);
		if( !hideRepeats() )
		{
			secondPanel.add(new JLabel(schedulepanel.getString("LABEL_SECONDS")));
		}
		lowRightPanel.add(secondPanel);
		lowPanel.add(lowRightPanel);

		// The whole form sits in the NORTH of this panel's BorderLayout, so extra height goes
		// below it and the controls keep their preferred size.
		JPanel realPanel = new JPanel( new BorderLayout(0,10) );
		realPanel.add( upPanel, BorderLayout.NORTH );
		realPanel.add( middlePanel, BorderLayout.CENTER );
		realPanel.add( lowPanel, BorderLayout.SOUTH );
		add(realPanel, BorderLayout.NORTH);
		
		// Listeners are attached only after initPanel has filled the controls, so loading values
		// cannot reach actionPerformed or integerSpinnerChanged and notify listeners.
		initPanel();

		// Register listeners
		sunBC.addActionListener( this );
		monBC.addActionListener( this );
		tueBC.addActionListener( this );
		wedBC.addActionListener( this );
		thuBC.addActionListener( this );
		friBC.addActionListener( this );
		satBC.addActionListener( this );      
		startTimeButton.addActionListener( this );
		endTimeButton.addActionListener( this );

		randomCB.addActionListener(this);
		repeatCB.addActionListener(this);
		hours.addIntegerSpinnerListener(this);      
		minutes.addIntegerSpinnerListener(this);      
		seconds.addIntegerSpinnerListener(this);      
	}
	
	
	/**
	 * Loads the schedule into the controls. Times become minutes past midnight, are shifted to
	 * local time when the schedule is GMT-based, and are wrapped back into 0 to 1439. Wrapping can
	 * move the window to another day, and shiftDay then rotates the weekday bits to match.
	 */
	public void initPanel()
	{
      int shiftDay = 0;
      
      currentStartTime = 
         (m_schedule.getBeginHour()*60) + m_schedule.getBeginMinute();

      currentEndTime = 
         (m_schedule.getEndHour()*60) + m_schedule.getEndMinute();
      
      //need to put the end time in proper referance, no negative time
      if (currentStartTime > currentEndTime)
      {
         // An end earlier than the start means the window crosses midnight, so the end is moved
         // into the next day. Example: 22:30 to 01:15 gives 1350 and 75, and the end becomes 1515.
         currentEndTime = currentEndTime + 1440;
      }

      //if relative to GMT, do a bit of UTC math
      if(m_schedule.isGMT())
      {
         GregorianCalendar calInstance = new GregorianCalendar();
       
         // Adds the zone and daylight-saving offsets, both in milliseconds, for the default time
         // zone; dividing by 60000 turns the sum into minutes.
         int offset = calInstance.get( calInstance.ZONE_OFFSET ) + 
            calInstance.get( calInstance.DST_OFFSET );

         currentStartTime += ( offset / 60000 );
         currentEndTime += (offset / 60000 );
      }

      //correct any negitives or too big positives
      if (currentStartTime >= 1440)
      {
         currentStartTime = currentStartTime%1440;
         currentEndTime = currentEndTime%1440;
         shiftDay = 1;
      }
      else if (currentStartTime < 0)
      {
         // Java's % keeps the sign, so -180 % 1440 is -180 and adding 1440 gives 1260, which is
         // 21:00 on the previous day.
         currentStartTime = 1440+(currentStartTime%1440);
         if ( currentEndTime < 0 )
         {
            currentEndTime = 1440+(currentEndTime%1440);
         }
         shiftDay = -1;
      }
            
      // The end can still be 1440 or more when the start did not wrap, for example 1350 to 1515
      // with no offset.
      if (currentEndTime >= 1440)
      {
         currentEndTime = currentEndTime%1440;
      }


      startTimeTF.setText( NSlider.minutesToStartTime( currentStartTime ) );
      endTimeTF.setText( NSlider.minutesToStartTime( currentEndTime ) );

      //create the time controls with the parent frame
      startTimeControl = new StartTimeControl( m_parentFrame, 
                                               schedulepanel.getString( "START_TIME_TITLE" ),
                                               true,
                                               currentStartTime,
                                               0,0 );
      
      // saveData reads both dialogs' getStartTime, so these controls must exist even if the user
      // never opens a time dialog.
      endTimeControl = new StartTimeControl( m_parentFrame, 
                                             schedulepanel.getString( "END_TIME_TITLE" ), 
                                             true,
                                             currentEndTime, 
                                             0,0 );


      // day bits: 1 = Sunday, 2 = Monday, ... 0x40 = Saturday
      int bitMap = m_schedule.getDaysBitmap();
		// A zero bitmap stands for no stored days, so Monday to Friday is preselected, rotated the
		// same way as stored bits when shiftDay is not zero.
		if(bitMap == 0)
		{
         if ( shiftDay == 0 )
         {
            monBC.setSelected(true);
            tueBC.setSelected(true);
            wedBC.setSelected(true);
            thuBC.setSelected(true);
            friBC.setSelected(true);
         }
         else if (shiftDay == -1)
         {
            sunBC.setSelected(true);
            monBC.setSelected(true);
            tueBC.setSelected(true);
            wedBC.setSelected(true);
            thuBC.setSelected(true);
         }
         else {
            tueBC.setSelected(true);
            wedBC.setSelected(true);
            thuBC.setSelected(true);
            friBC.setSelected(true);
            satBC.setSelected(true);
         }
		}
		else
		{
         if ( shiftDay == 0 )
         {
            sunBC.setSelected((bitMap & 1) == 1);
            monBC.setSelected((bitMap & 2) == 2);
            tueBC.setSelected((bitMap & 4) == 4);
            wedBC.setSelected((bitMap & 8) == 8);
            thuBC.setSelected((bitMap & 0x10) == 16);
            friBC.setSelected((bitMap & 0x20) == 32);
            satBC.setSelected((bitMap & 0x40) == 64);
         }
         else if (shiftDay == -1) //this is all day's +1 everything is shifted ahead 1 position
         {
            // With shiftDay -1, local time is a day behind the stored day, so each button reads
            // the next day's bit. For example, Sunday reads Monday's 2, and Saturday wraps round
            // to read Sunday's 1.
            sunBC.setSelected((bitMap & 2) == 2);
            monBC.setSelected((bitMap & 4) == 4);
            tueBC.setSelected((bitMap & 8) == 8);
            wedBC.setSelected((bitMap & 0x10) == 16);
            thuBC.setSelected((bitMap & 0x20) == 32);
            friBC.setSelected((bitMap & 0x40) == 64);
            satBC.setSelected((bitMap & 1) == 1);
         }
         else //same as previous but reversed
         {
            // With shiftDay 1, each button reads the previous day's bit. For example, Monday reads
            // Sunday's 1, and Sunday wraps round to read Saturday's 0x40.
            sunBC.setSelected((bitMap & 0x40) == 64);
            monBC.setSelected((bitMap & 1) == 1);
            tueBC.setSelected((bitMap & 2) == 2);
            wedBC.setSelected((bitMap & 4) == 4);
            thuBC.setSelected((bitMap & 8) == 8);
            friBC.setSelected((bitMap & 0x10) == 16);
            satBC.setSelected((bitMap & 0x20) == 32);
         }

		}
      hours.setIntValue( m_schedule.getRepeatHours());
      minutes.setIntValue( m_schedule.getRepeatMinutes());
      seconds.setIntValue( m_schedule.getRepeatSeconds());
		if (m_schedule.getRepeats())
		{
         repeatCB.setSelected(true);						
		}
		else
		{
         repeatCB.setSelected(false);
		}
		randomCB.setSelected(m_schedule.getRandomDispatch());
			
		// The order matters. updateButtonStates sets the spinners from the repeat check box, and
		// the call after it runs last, so its enabling or disabling of the spinners is the one
		// that stands.
		updateButtonStates();
      disableRandomDispatchRepeatControlsOrNot( currentStartTime, currentEndTime);
	}

	

	/**
	 * Inverse of initPanel. The dialog times are made into a forward window, shifted from local
	 * time back to GMT when isGMT is set, and wrapped into 0 to 1439. Each selected button is then
	 * mapped to the bit of the stored day, using the same shiftDay rules.
	 */
	public void saveData( boolean isGMT )
	{
      int shiftDay = 0;
      int newStartTime = startTimeControl.getStartTime();
      int newEndingTime = endTimeControl.getStartTime();
      
      if (newStartTime > newEndingTime)
      {
         newEndingTime = newEndingTime + 1440;
      }

      if(isGMT)
      {
         GregorianCalendar calInstance = new GregorianCalendar();
       
         int offset = calInstance.get( calInstance.ZONE_OFFSET ) + 
            calInstance.get( calInstance.DST_OFFSET );

         // The offset is subtracted here where initPanel added it. Example: local 01:00 with a
         // +120 offset gives -60, which wraps to 1380 with shiftDay -1.
         newStartTime -= ( offset / 60000 );
         newEndingTime -= (offset / 60000 );
      }

      //correct any negitives or too big positives
      if (newStartTime >= 1440)
      {
         newStartTime = newStartTime%1440;
         newEndingTime = newEndingTime%1440;
         shiftDay = 1;
      }
      else if (newStartTime < 0)
      {
         newStartTime = 1440+(newStartTime%1440);
         if (newEndingTime < 0 )
         {
            newEndingTime = 1440+(newEndingTime%1440);
         }

         shiftDay = -1;
      }
            
      if (newEndingTime >= 1440)
      {
         newEndingTime = newEndingTime%1440;
      }


		// Minutes past midnight are split back into hour and minute, so 1380 is stored as 23 and
		// 0.
		m_schedule.setBeginHour(newStartTime/60);
		m_schedule.setBeginMinute(newStartTime%60);
		m_schedule.setEndHour(newEndingTime/60);
		m_schedule.setEndMinute(newEndingTime%60);
		m_schedule.setRepeatHours(hours.getIntValue());
		m_schedule.setRepeatMinutes(minutes.getIntValue());
		m_schedule.setRepeatSeconds(seconds.getIntValue());
      m_schedule.setRepeats( repeatCB.isSelected() );
      
		m_schedule.setType(3);
		int bitMap = 0;
		if(sunBC.isSelected())
		{
         // With shiftDay -1 the stored day is one earlier than the local day, so a local Sunday is
         // stored as Saturday's 0x40. This is the reverse of initPanel's shiftDay 1 case.
         if (shiftDay == -1) bitMap = bitMap | 0x40;
         else if (shiftDay == 0) bitMap = bitMap | 1;
         else bitMap = bitMap | 2;
		}
		if(monBC.isSelected())
		{
         if (shiftDay == -1) bitMap = bitMap | 1;
         else if (shiftDay == 0) bitMap = bitMap | 2;
         else bitMap = bitMap | 4;
		}
		if(tueBC.isSelected())
		{
         if (shiftDay == -1) bitMap = bitMap | 2;
         else if (shiftDay == 0) bitMap = bitMap | 4;
         else bitMap = bitMap | 8;
		}
		if(wedBC.isSelected())
		{
         if (shiftDay == -1) bitMap = bitMap | 4;
         else if (shiftDay == 0) bitMap = bitMap | 8;
         else bitMap = bitMap | 0x10;
		}
		if(thuBC.isSelected())
		{
         if (shiftDay == -1) bitMap = bitMap | 8;
         else if (shiftDay == 0) bitMap = bitMap | 0x10;
         else bitMap = bitMap | 0x20;
		}
		if(friBC.isSelected())
		{
         if (shiftDay == -1) bitMap = bitMap | 0x10;
         else if (shiftDay == 0) bitMap = bitMap | 0x20;
         else bitMap = bitMap | 0x40;
		}
		if(satBC.isSelected())
		{
         if (shiftDay == -1) bitMap = bitMap | 0x20;
         else if (shiftDay == 0) bitMap = bitMap | 0x40;
         else bitMap = bitMap | 1;
		}
		m_schedule.setDaysBitmap(bitMap);
		m_schedule.setRandomDispatch(randomCB.isSelected());
      // The GMT flag is saved together with times that were already converted using that same
      // flag, so the next initPanel undoes the conversion consistently.
      m_schedule.setIsGMT( isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
      m_schedule.setCurrentDueTime( 0L ); //Reset on save
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		// Day buttons and random dispatch only change data, so they just notify listeners. The
		// repeat check box must also update which spinners are enabled.
		if (source == sunBC || source == monBC || source == tueBC ||
			 source == wedBC || source == thuBC || source == friBC ||  
			 source == satBC || source == randomCB)
		{
			notifyListeners(this);
		}
		else if (source == repeatCB)
		{
			updateButtonStates();
			notifyListeners(this);
		}
      else if ( source == startTimeButton )
      {
         // A fresh dialog is built each time, seeded with the current value. It replaces the one
         // saveData reads, and the result is checked right after show returns.
         startTimeControl = new StartTimeControl( m_parentFrame, 
                                                  schedulepanel.getString( "START_TIME_TITLE" ),
                                                  true,
                                                  currentStartTime,
                                                  0,0 );
         startTimeControl.show();
         fixFocus();

         if ( startTimeControl.isModified() )
         {
            // Only a modified result updates the shared start minute and the field text; the new
            // minute then decides again whether the repeat and random controls are usable.
            currentStartTime = startTimeControl.getStartTime();
            disableRandomDispatchRepeatControlsOrNot( currentStartTime, currentEndTime );
            startTimeTF.setText( startTimeControl.getStartTimeString() );
            notifyListeners( this );
         }
      }
      else if ( source == endTimeButton )
      {
         endTimeControl = new StartTimeControl( m_parentFrame, 
                                                schedulepanel.getString( "END_TIME_TITLE" ),
                                                true,
                                                currentEndTime,
                                                0,0 );
         endTimeControl.show();
         fixFocus();

         if ( endTimeControl.isModified() )
         {
            // Same flow as the start button, but for the end time. The end is not adjusted here;
            // saveData adds a day when it falls before the start.
            currentEndTime = endTimeControl.getStartTime();
            disableRandomDispatchRepeatControlsOrNot( currentStartTime, currentEndTime );
            endTimeTF.setText( endTimeControl.getStartTimeString() );
            notifyListeners( this );
         }
      }
	}
	
	/**
	 * Any change to the three repeat spinners counts as a schedule edit for listeners; events from
	 * other sources are ignored.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent evt)
	{
		Object source = evt.getSource();
		if ((source == hours) || (source == minutes) || (source == seconds))
		{
			notifyListeners(this);
		}
	}
	
   /**
    * The repeat interval can be edited only while repeating is switched on.
    */
   private void updateButtonStates()
   {
		if (!repeatCB.isSelected())
		{
			hours.setEnabled(false);
			minutes.setEnabled(false);
			seconds.setEnabled(false);
		}
		else
		{
			hours.setEnabled(true);
			minutes.setEnabled(true);
			seconds.setEnabled(true);
		}
	}
	
	public int getScheduleType()
	{
		return 3;
	}

   /**
    * Equal start and end minutes disable random dispatch, repeat and the interval spinners. Any
    * other pair enables all five, whatever state the repeat check box is in.
    */
   private void disableRandomDispatchRepeatControlsOrNot( int startTime, int endTime )
   {
      if( startTime == endTime )
      {
         randomCB.setEnabled( false );
         repeatCB.setEnabled( false );
         hours.setEnabled( false );
         minutes.setEnabled( false );
         seconds.setEnabled( false );
      }
      else
      {
         randomCB.setEnabled( true );
         repeatCB.setEnabled( true );
         hours.setEnabled( true );
         minutes.setEnabled( true );
         seconds.setEnabled( true );
      }
   }

	
	/**
	 * Day toggles in Sunday-to-Saturday order; their selection is turned into the days bitmap only
	 * in saveData.
	 */
	private JToggleButton		 sunBC;
	private JToggleButton		 monBC;
	private JToggleButton		 tueBC;
	private JToggleButton		 wedBC;
	private JToggleButton		 thuBC;
	private JToggleButton		 friBC;
	private JToggleButton		 satBC;
	private JCheckBox randomCB;
	
	private JCheckBox repeatCB;

   private JTextField startTimeTF;
   private JTextField endTimeTF;

   private JButton startTimeButton;
   private JButton endTimeButton;   

   /**
    * Holds the dialog last built for the start time; saveData reads its getStartTime as the start
    * minute to store.
    */
   private StartTimeControl startTimeControl;
   /**
    * Start of the window in local minutes past midnight, 0 to 1439 after initPanel.
    */
   private int currentStartTime;

   private StartTimeControl endTimeControl;
   /**
    * End of the window in local minutes past midnight; it can be smaller than currentStartTime
    * when the window crosses midnight.
    */
   private int currentEndTime;

   
	/**
	 * Repeat interval parts, written unchanged to the schedule's repeat hours, minutes and
	 * seconds.
	 */
	private IntegerSpinner hours;
   private IntegerSpinner minutes;
   private IntegerSpinner seconds;

	
}
