/*
 * Lets the user pick one weekday and a start and end time for a weekly schedule, and writes them
 * into the inherited m_schedule. layoutControls builds the controls and calls initPanel to load
 * the schedule's day bitmap, times and random-dispatch flag, and only then registers this object
 * as a listener. actionPerformed passes each change on through notifyListeners. For the clock
 * buttons it opens a StartTimeControl dialog and keeps the accepted value in currentStartTime or
 * currentEndTime and in the read-only text fields. saveData later parses those text fields back
 * into hours and minutes and stores the selected day as a single bit.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.NSlider;
import com.novell.application.zenworks.nal.common.ui.StartTimeControl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 *  A panel for specifying the start policy for Weekly.
 *
 *  <p>
 *  Use SchedulerPanel, which is a container for all the scheduling
 *  controls, rather than this class, unless you need fine control of the
 *  contents.
 *
 *  <p>
 *
 **/
final public class SchedulerInnerWeeklyPanel extends SchedulerInnerPanel
                                             implements ActionListener
{
	/**Represent the group of ToggleButtons for the days of the Week */
	private ButtonGroup group;

	/**Represent a ToggleButton for the day Sunday */
      private JToggleButton sunBC;
	/**Represent a ToggleButton for the day Monday */
	private JToggleButton monBC;
	/**Represent a ToggleButton for the day Tuesday */
	private JToggleButton tueBC;
	/**Represent a ToggleButton for the day Wednesday */
	private JToggleButton wedBC;
	/**Represent a ToggleButton for the day Thusday */
	private JToggleButton thuBC;
	/**Represent a ToggleButton for the day Friday */
	private JToggleButton friBC;
	/**Represent a ToggleButton for the day Saturday */
	private JToggleButton satBC;

	/**Represent an on/off switch for turning off/on the randomizing of the dispatch of the launching of the event */
	private JCheckBox randomCB;

	
	/**
	 * Read-only displays of the chosen times; saveData parses their text rather than using the
	 * minute counters below.
	 */
	private JTextField startTimeTF;
	private JTextField endTimeTF;
	private JButton startTimeButton;
	private JButton endTimeButton;
  	private StartTimeControl startTimeControl;
	/**
	 * Start time in minutes since midnight, e.g. 9:30 is 570; each new start-time dialog opens at
	 * this value.
	 */
	private int currentStartTime;
	private StartTimeControl endTimeControl;
	/**
	 * End time in minutes since midnight; each new end-time dialog opens at this value.
	 */
	private int currentEndTime;

	public SchedulerInnerWeeklyPanel(Frame parent,
									 Schedule sch,
									 Integer t,
									 SchedulerPanel schedulepanel
	                                 )
	{
		super(parent, sch, t );

		setLayout(new BorderLayout(0, 15));

		layoutControls();
	}

	private void layoutControls()
	{
		// Putting all seven toggles in one ButtonGroup lets only one day be selected at a time,
		// which saveData relies on when it stores a single bit.
		group = new ButtonGroup();

	    	sunBC = new JToggleButton(schedulepanel.getString("LABEL_SUN" ));
	    	group.add(sunBC);
		monBC = new JToggleButton(schedulepanel.getString("LABEL_MON" ));
		group.add(monBC);
		tueBC = new JToggleButton(schedulepanel.getString("LABEL_TUE" ));
		group.add(tueBC);
		wedBC = new JToggleButton(schedulepanel.getString("LABEL_WED" ));
		group.add(wedBC);
		thuBC = new JToggleButton(schedulepanel.getString("LABEL_THU" ));
		group.add(thuBC);
		friBC = new JToggleButton(schedulepanel.getString("LABEL_FRI" ));
		group.add(friBC);
		satBC = new JToggleButton(schedulepanel.getString("LABEL_SAT" ));
		group.add(satBC);

		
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
		
		// A hidden check box is still loaded by initPanel and read by saveData, so the schedule's
		// random-dispatch value is written back unchanged.
		if ( hideRandomDispatch() )  
		{
		  randomCB.setVisible(false);
		}

		// One row of seven equal cells, Sunday first, matching the bit order that initPanel and
		// saveData use.
		JPanel p2 = new JPanel(new GridLayout(1,7));
		p2.add(sunBC);
		p2.add(monBC);
		p2.add(tueBC);
		p2.add(wedBC);
		p2.add(thuBC);
		p2.add(friBC);
		p2.add(satBC);
		JPanel p1 = new JPanel(new BorderLayout(0, 5));
		p1.add(new JLabel(schedulepanel.getString( "LABEL_SELECT_DAY" )), BorderLayout.NORTH);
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

		initPanel();
	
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

	public void initPanel()
	{
		// Bit 0x01 is Sunday, and each following day doubles it, up to 0x40 for Saturday.
		int i = m_schedule.getDaysBitmap();

		// Default to Monday when no day is set.
		if(i == 0)
		{
			monBC.setSelected( true );
	      }
		else
		{
			// Because the buttons share a ButtonGroup, setSelected(false) leaves the selection
			// unchanged and each true call moves it, so when several bits are set the highest one
			// wins: 0x22 (Monday and Friday) leaves Friday selected.
			sunBC.setSelected((i & 0x01) == 0x01);
			monBC.setSelected((i & 0x02) == 0x02);
			tueBC.setSelected((i & 0x04) == 0x04);
			wedBC.setSelected((i & 0x08) == 0x08);
			thuBC.setSelected((i & 0x10) == 0x10);
			friBC.setSelected((i & 0x20) == 0x20);
			satBC.setSelected((i & 0x40) == 0x40);
		}

		// Converts to minutes since midnight, e.g. 14:05 gives 14*60+5 = 845.
		currentStartTime = m_schedule.getBeginHour()*60 + m_schedule.getBeginMinute();
		currentEndTime = m_schedule.getEndHour()*60 + m_schedule.getEndMinute();

		// saveData parses this text back, so it can do so only if the text has two digits on each
		// side of the TIME_COLON string.
		startTimeTF.setText(NSlider.minutesToStartTime(currentStartTime));
		endTimeTF.setText(NSlider.minutesToStartTime(currentEndTime));
		
		randomCB.setSelected(m_schedule.getRandomDispatch());
	}//end initPanel()

	public void saveData() 
	{
		// Only one day can be selected; store its bit in the days bitmap.
	    	int i = 0;
       	// Checks the days from Sunday to Saturday and takes the first selected one, giving 1, 2, 4
       	// and so on up to 64, or 0 if no button is selected.
       	if(sunBC.isSelected())
		    i = 1;
		else
		{
			if(monBC.isSelected())
			    i = 2;
			else
			{
			  if(tueBC.isSelected())
			      i = 4;
			  else
			  {
			      if(wedBC.isSelected())
				  i = 8;
			      else
			      {
				  if(thuBC.isSelected())
				      i = 16;
				  else
				  {
				      if(friBC.isSelected())
					  i = 32;
				      else
				      {
					  if(satBC.isSelected())
					      i = 64;
				      }
				  }
			      }
			  }
			}
		}//end else

      String startTimes = new String(startTimeTF.getText());
      String endTimes = new String(endTimeTF.getText());
  
		// Takes the two characters before the separator as the hour and the two after it as the
		// minute: for "09:30" the separator is at index 2, giving "09" = 9 and "30" = 30. If the
		// separator is missing, indexOf returns -1 and substring throws; non-digit characters make
		// the Integer constructor throw NumberFormatException.
		int startInt1 = startTimes.indexOf(schedulepanel.getString("TIME_COLON"));
		String startTimesHourText = new String(startTimes.substring(startInt1-2, startInt1));
		String startTimesMinText = new String(startTimes.substring(startInt1+1, startInt1+3));
		
		
		Integer startMinInteger = new Integer( startTimesMinText );
		Integer startHourInteger = new Integer( startTimesHourText );
		
		
		int startMin = startMinInteger.intValue();
		int startHour = startHourInteger.intValue();
				
		m_schedule.setBeginMinute( startMin );
		m_schedule.setBeginHour( startHour );
		
		
		// The end time is parsed the same way, with the same two-digit requirement.
		int endInt1 = endTimes.indexOf(schedulepanel.getString("TIME_COLON"));
		String endTimesHourText = new String(endTimes.substring(endInt1-2, endInt1));
		String endTimesMinText = new String(endTimes.substring(endInt1+1, endInt1+3));
		
		Integer endMinInteger = new Integer( endTimesMinText );
		Integer endHourInteger = new Integer( endTimesHourText );
		
		int endMin = endMinInteger.intValue();
		int endHour = endHourInteger.intValue();

		m_schedule.setEndMinute( endMin );
		m_schedule.setEndHour( endHour );
		
		// The same type value that getScheduleType returns for this panel.
		m_schedule.setType( 4 );
		m_schedule.setDaysBitmap( i );

      m_schedule.setRandomDispatch( randomCB.isSelected() );
	}

	/**
	*   Respond to the day buttons, the check box and the time buttons
	**/
	public void actionPerformed(ActionEvent e)
	{
    	Object o = e.getSource();
    	// Day and check box clicks only notify listeners; saveData reads their state later.
    	if((o == sunBC) ||
		(o == monBC) ||
		(o == tueBC) ||
		(o == wedBC) ||
		(o == thuBC) ||
		(o == friBC) ||
		(o == satBC) ||
		o == randomCB)
		notifyListeners(this);
	else if(o == startTimeButton)
	{
		// A new dialog is built on each click and opens at the last accepted start time.
		startTimeControl = new StartTimeControl(
		           m_parentFrame,
		           schedulepanel.getString("START_TIME_TITLE"),
		           true,
		           currentStartTime,
		           0,
		           5 );
		
		startTimeControl.show();
		fixFocus();
		// isModified is read right after show(), so this code depends on show returning once the
		// dialog is closed; an unchanged dialog updates nothing and notifies no one.
		if (startTimeControl.isModified())
		{
		  // Keeping the minutes makes the next dialog open at this value; the text field is what
		  // saveData reads.
		  currentStartTime = startTimeControl.getStartTime();
		  startTimeTF.setText( startTimeControl.getStartTimeString());
		  notifyListeners(this);
		}
	}
	else if(o == endTimeButton)
	{
		// Built like the start dialog, but opens at currentEndTime and takes its own title and
		// last two arguments.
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
}//end actionPerformed

 /**
  * The same type value that saveData writes.
  */
 public int getScheduleType()
 {
 	return 4;
 }
}//end file
