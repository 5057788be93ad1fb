/*
 * Lets the user pick a month and day of the year plus start and end times for a yearly schedule,
 * and writes them into the inherited m_schedule. layoutControls builds the date control, the time
 * fields and the check box, calls initPanel to load the schedule, and then registers this object
 * with the date control and the buttons. Changes reach listeners through notifyListeners from
 * actionPerformed and timeControlChanged. saveData reads the times from the StartTimeControl
 * objects in startTimeControl and endTimeControl, not from the text fields. initPanel creates
 * those objects and each clock-button click replaces them; saveData then splits their minutes into
 * hours and minutes.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.NDateControl;
import com.novell.application.zenworks.nal.common.ui.NSlider;
import com.novell.application.zenworks.nal.common.ui.StartTimeControl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *  A panel for specifying the start policy for Yearly.
 *
 *  <p>
 *  Use SchedulerPanel, which is a container for all the scheduling
 *  controls, rather than this class, unless you need fine control of the
 *  contents.
 *
 *  <p>
 *
 **/
final public class SchedulerInnerYearlyPanel extends SchedulerInnerPanel implements ActionListener, TimeControlListener
{
	//Represent the Date choice box
	private NDateControl dateControl;

	private Calendar calendar;

	private JTextField startTimeTF;
	private JTextField endTimeTF;
	private JButton startTimeButton;
	private JButton endTimeButton;
  	/**
  	 * saveData calls getStartTime on this control, so it must exist before saving; initPanel
  	 * creates it.
  	 */
  	private StartTimeControl startTimeControl;
	/**
	 * Start time in minutes since midnight; each new start-time dialog opens at this value.
	 */
	private int currentStartTime;
	private StartTimeControl endTimeControl;
	private int currentEndTime;
	private JCheckBox randomCB;

	public SchedulerInnerYearlyPanel( Frame parent, 
	                                Schedule sch, 
	                                Integer t, 
	                                SchedulerPanel schedulepanel
	                                )
	{
		super(parent, sch, t);
		
		setLayout(new BorderLayout(0, 15));

		layoutControls();
	}


	private void layoutControls()
	{
		dateControl = new NDateControl( super.m_parentFrame );
		

		startTimeTF = new JTextField(" ", 10);
		endTimeTF = new JTextField(" ", 10);
		startTimeTF.setEditable(false);
		endTimeTF.setEditable(false);

		startTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}
			
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		endTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}
			
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		randomCB = new JCheckBox(schedulepanel.getString("LABEL_RANDOM_DISPATCH"));

		// A hidden check box is still loaded in initPanel and read in saveData, so the schedule's
		// random-dispatch flag is written back unchanged.
		if ( hideRandomDispatch() )
		{
		  randomCB.setVisible(false);
		}

		JPanel p1 = new JPanel(new BorderLayout(0, 5));
		p1.add(new JLabel(schedulepanel.getString( "LABEL_SELECT_DAY_OF_YEAR" )), BorderLayout.NORTH);
		JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		p2.add(new JLabel(schedulepanel.getString( "LABEL_DATE" )));
		p2.add(dateControl);
		p1.add(p2, BorderLayout.SOUTH);
	
		JPanel atTime = new JPanel(new BorderLayout(0, 5));
		atTime.add(new JLabel(schedulepanel.getString("LABEL_START_POLICY" )), BorderLayout.NORTH);
		JPanel p3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		p3.add(new JLabel(schedulepanel.getString("LABEL_START_TIME")));
		JPanel p4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		p4.add(startTimeTF);
		p4.add(startTimeButton);
		p4.add(new JLabel(schedulepanel.getString("LABEL_END_TIME_DURATION")));
		p4.add(endTimeTF);
		p4.add(endTimeButton);
		p3.add(p4);
		atTime.add(p3, BorderLayout.CENTER);
		JPanel p5 = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		p5.add(randomCB);
		atTime.add(p5, BorderLayout.SOUTH);
		
		
		JPanel p = new JPanel(new BorderLayout(0, 10));
		p.add(p1, BorderLayout.NORTH);
		p.add(atTime, BorderLayout.CENTER);
		add(p,BorderLayout.NORTH );
		// Loads the schedule into the controls before this object is registered with them.
		initPanel();
	
		dateControl.addTimeControlListener(this);
		startTimeButton.addActionListener(this);
		endTimeButton.addActionListener(this);
		randomCB.addActionListener(this);

	} //End layoutControls

	public void initPanel()
	{
		// Starts from the current date and time, so the year and time of day are today's; only the
		// month and the day come from the schedule.
		Calendar c = new GregorianCalendar();
		// Calendar.MONTH counts from 0, so schedule month 3 (March) becomes 2.
		c.set(Calendar.MONTH, m_schedule.getMonthOfYear() - 1);
		// A day past the end of the month is not rejected here; a lenient GregorianCalendar rolls
		// it into the next month, e.g. April 31 becomes May 1.
		c.set(Calendar.DATE, m_schedule.getDay());
		dateControl.setCalendar(c);

		currentStartTime = m_schedule.getBeginHour()*60 + m_schedule.getBeginMinute();
		currentEndTime = m_schedule.getEndHour()*60 + m_schedule.getEndMinute();
		startTimeTF.setText(NSlider.minutesToStartTime(currentStartTime));
		endTimeTF.setText(NSlider.minutesToStartTime(currentEndTime));
		
		// Creating both controls here lets saveData read a time even if the user never opens a
		// dialog.
		startTimeControl = new StartTimeControl(
		           m_parentFrame,
		           schedulepanel.getString("START_TIME_TITLE"),
		           true,
		           currentStartTime,
		           0,
		           5 );
		
		endTimeControl = new StartTimeControl(
		           m_parentFrame,
		           schedulepanel.getString("END_TIME_TITLE"),
		           true,
		           currentEndTime,
		           5,
		           1 );
		
		randomCB.setSelected(m_schedule.getRandomDispatch());
	}

	// to handle actions of the check box and the time buttons
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();

		// The check box only notifies listeners; saveData reads its state.
		if (o == randomCB)
		   notifyListeners(this);
		else if(o == startTimeButton)
		{
			// Replaces the control that saveData reads; the new dialog opens at the last accepted
			// start time.
			startTimeControl = new StartTimeControl(
		           m_parentFrame,
		           schedulepanel.getString("START_TIME_TITLE"),
		           true,
		           currentStartTime,
		           0,
		           5 );
		
			startTimeControl.show();
			fixFocus();
			
		// Only a modified dialog updates the minutes, the text field and the listeners.
		if (startTimeControl.isModified())
		{
			currentStartTime = startTimeControl.getStartTime();
		  	startTimeTF.setText( startTimeControl.getStartTimeString());
		  	notifyListeners(this);
		}
	}
	else if(o == endTimeButton)
	{
		// Replaces the end-time control that saveData reads; the dialog opens at the last accepted
		// end time.
		endTimeControl = new StartTimeControl(
		           m_parentFrame,
		           schedulepanel.getString("END_TIME_TITLE"),
		           true,
		           currentEndTime,
		           5,
		           1 );
		
		
		endTimeControl.show();
		fixFocus();
		
		if( endTimeControl.isModified() )
		{
			currentEndTime = endTimeControl.getStartTime();
	      	endTimeTF.setText( endTimeControl.getStartTimeString() );
			notifyListeners(this);
   		}
	}
	}// end actionPerformed()

	public void timeControlChanged(TimeControlEvent e)
	{
		// Events from any other source are ignored.
		if(e.getSource() == dateControl)
		{
			fixFocus();
			if ( dateControl.isModified() )
			{
			  notifyListeners(this);
			  // Clearing the flag after notifying means isModified reflects only changes made
			  // after this notification.
			  dateControl.setModified( false );
			}
		}
		
	} //end timeControlChanged()

	public void saveData()
	{
      	m_schedule.setType(6);
		Calendar c = dateControl.getCalendar();

		// Converts the zero-based Calendar month back to 1..12, e.g. 2 becomes 3 for March.
		m_schedule.setMonthOfYear( c.get(Calendar.MONTH) + 1);
		m_schedule.setDay(c.get(Calendar.DATE));
		
		int startTime = startTimeControl.getStartTime();
		int endTime = endTimeControl.getStartTime();
		
		// Splits minutes since midnight into hour and minute: 845 gives hour 14 and minute 5.
		m_schedule.setBeginHour( startTime / 60 );
		m_schedule.setBeginMinute( startTime % 60 );
		m_schedule.setEndHour( endTime / 60 );
		m_schedule.setEndMinute( endTime % 60 );
		
		m_schedule.setRandomDispatch( randomCB.isSelected() );
	}
	
	/**
	 * Sets only the month and the day of c; the year and time fields keep their values.
	 */
	public static void setCalendar(Calendar c, int monthOfYear, int dayOfMonth)
	{
		
		int month;
		// Maps months 1..12 to Calendar's 0..11; any other value, such as 0 or 13, falls back to 0
		// (January).
		switch(monthOfYear)
		{
		   case 1:
		      month = 0;
		   	break;
		   case 2:
		      month = 1;
		   	break;
		   case 3:
		      month = 2;
		   	break;
		   case 4:
		      month = 3;
		   	break;
		   case 5:
		      month = 4;
		   	break;
		   case 6:
		      month = 5;
		   	break;
		   case 7:
		      month = 6;
		   	break;
		   case 8:
		      month = 7;
		   	break;
		   case 9:
		      month = 8;
		   	break;
		   case 10:
		      month = 9;
		   	break;
		   case 11:
		      month = 10;
		   	break;
		   case 12:
		      month = 11;
		   	break;
		   default:
		      month = 0;	
		      break;	
		}
		
		c.set(Calendar.MONTH, month);
		c.set(Calendar.DATE, dayOfMonth);
	}//end setCalendar
	
      /**
       * The same type value that saveData writes.
       */
      public int getScheduleType()
      {
         return 6;
      }
      

}//end file
