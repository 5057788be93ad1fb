/*
 * Configures a schedule that runs immediately, with an optional repeat interval given by a check
 * box and four spinners for days, hours, minutes and seconds. The constructor lays out the
 * controls, loads the schedule through initPanel and then adds the listeners, so loading values
 * does not notify anyone. When hideRepeats is true the repeat controls are hidden and only a
 * centred message label is added. saveData stores type 10 together with the repeat flag and the
 * spinner values.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public final class SchedulerInnerImmediatelyPanel extends SchedulerInnerPanel
		implements ActionListener, IntegerSpinnerListener
{

	private JCheckBox repeatCB;
	private IntegerSpinner days, hours, minutes, seconds;
	
	public SchedulerInnerImmediatelyPanel(Frame owner, Schedule sched, Integer nid, SchedulerPanel schedPanel)
	{
		super(owner, sched, nid);
		this.setLayout(new BorderLayout(0, 15));
		layoutControls();
	}
	
	private void layoutControls()
	{
		repeatCB = new JCheckBox(schedulepanel.getString("LABEL_REPEAT_ACTION"));
		
		// initialise the Spinners
	    days= new IntegerSpinner("0", 3, 0L, 365L);
	    // Each spinner is bounded to its unit's range (days 0–365, hours 0–23, minutes and seconds
	    // 0–59) and starts at "0" until initPanel loads the schedule.
	    hours= new IntegerSpinner("0", 3, 0L, 23L);
	    minutes= new IntegerSpinner("0", 3, 0L, 59L);
	    seconds= new IntegerSpinner("0", 3, 0L, 59L);
		
	    // Hidden controls are still created, so initPanel, saveData and updateButtonStates can use
	    // them whatever hideRepeats returns.
	    if(hideRepeats())
	    {
	    	repeatCB.setVisible(false);
		    days.setVisible(false);
		    hours.setVisible(false);
		    minutes.setVisible(false);
		    seconds.setVisible(false);  	
	    }
	    
		Container p1= new JPanel(new BorderLayout(0, 10));
		p1.add(repeatCB, BorderLayout.NORTH);
		
		Container p2= new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		// just have a panel here for the spinners and labels
		Container daysP= new JPanel(new FlowLayout());
		daysP.add(days);
		// Unit labels are added only when the repeat controls are visible, so no orphaned labels
		// appear beside hidden spinners.
		if(!hideRepeats())
		{
			daysP.add(new JLabel(schedulepanel.getString("LABEL_DAYS")));
		}
		p2.add(daysP);
		
		Container hoursP= new JPanel(new FlowLayout());
		hoursP.add(hours);
		if(!hideRepeats())
		{
			hoursP.add(new JLabel(schedulepanel.getString("LABEL_HOURS")));
		}
		p2.add(hoursP);
		
		Container minutesP= new JPanel(new FlowLayout());
		minutesP.add(minutes);
		if(!hideRepeats())
		{
			minutesP.add(new JLabel(schedulepanel.getString("LABEL_MINUTES")));
		}
		p2.add(minutesP);
		
		Container secondsP= new JPanel(new FlowLayout());
		secondsP.add(seconds);
		if(!hideRepeats())
		{
			secondsP.add(new JLabel(schedulepanel.getString("LABEL_SECONDS")));
		}
		p2.add(secondsP);
		
		p1.add(p2, BorderLayout.CENTER);

		// In hidden mode p1 is never added to the panel, and the message label takes the centre
		// region instead.
		if(hideRepeats())
		{
			/* Just add a label and thats it */
			noUIPanel();
		}
		else
		{
			this.add(p1, BorderLayout.NORTH);
		}
		
		initPanel();
		
		// Listeners are attached after initPanel, so the values it loads do not call
		// notifyListeners.
		repeatCB.addActionListener(this);
		
		days.addIntegerSpinnerListener(this);
		hours.addIntegerSpinnerListener(this);
		minutes.addIntegerSpinnerListener(this);
		seconds.addIntegerSpinnerListener(this);
	}

	private void noUIPanel()
	{
		JLabel usersL= new JLabel(schedulepanel.getString("ID_ScheduleRunImmediate"));
		usersL.setHorizontalAlignment(SwingConstants.CENTER);
		usersL.setVerticalAlignment(SwingConstants.CENTER);	
		this.add(usersL, BorderLayout.CENTER);	
	}
	
	public void initPanel()
	{
		days.setIntValue(m_schedule.getRepeatDays());
		hours.setIntValue(m_schedule.getRepeatHours());
		minutes.setIntValue(m_schedule.getRepeatMinutes());
		seconds.setIntValue(m_schedule.getRepeatSeconds());
		
		repeatCB.setSelected(m_schedule.getRepeats());

		updateButtonStates();
	}

	private void updateButtonStates()
	{
		// The spinners are editable only while the repeat box is checked, but their values are
		// kept and still saved when it is unchecked.
		if(repeatCB.isSelected())
		{
			days.setEnabled(true);
			hours.setEnabled(true);
			minutes.setEnabled(true);
			seconds.setEnabled(true);
		}
		else
		{
			days.setEnabled(false);
			hours.setEnabled(false);
			minutes.setEnabled(false);
			seconds.setEnabled(false);
		}
	}

	public void saveData()
	{
		m_schedule.setType(10);
		// All four spinner values are written even when repeats is false.
		m_schedule.setRepeats(repeatCB.isSelected());
		m_schedule.setRepeatDays(days.getIntValue());
		m_schedule.setRepeatHours(hours.getIntValue());
		m_schedule.setRepeatMinutes(minutes.getIntValue());
		m_schedule.setRepeatSeconds(seconds.getIntValue());
	}
	
	/** ActionListener **/
	
	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource()== repeatCB)
		{
			updateButtonStates();
			notifyListeners(this);
		}
	}

	/** IntegerSpinnerListener **/
	
	public void integerSpinnerChanged(IntegerSpinnerEvent evt)
	{
		Object source= evt.getSource();
		
		if(source== days || source== hours || source== minutes || source== seconds)
		{
			notifyListeners(this);
		}
	}


	public int getScheduleType()
	{
		return 10;
	}


}
