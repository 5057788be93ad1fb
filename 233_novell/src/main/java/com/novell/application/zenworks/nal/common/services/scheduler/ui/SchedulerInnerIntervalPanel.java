/*
 * Configures an interval schedule whose repeat period is set with four spinners for days, hours,
 * minutes and seconds. The constructor builds the spinners with their labels, loads the schedule's
 * repeat values through initPanel and only then attaches listeners, so the initial load does not
 * notify anyone. Any later spinner change calls notifyListeners. saveData writes type 9, the four
 * values and a forced repeat flag.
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

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerIntervalPanel extends SchedulerInnerPanel
		implements IntegerSpinnerListener
{
	
	private IntegerSpinner daysIS, hoursIS, minutesIS, secondsIS;

	/**
	 * Constructor for SchedulerInnerIntervalPanel
	 */
	public SchedulerInnerIntervalPanel(Frame owner, Schedule sched, Integer nid, SchedulerPanel schedPanel)
	{
		super(owner, sched, nid);
		this.setLayout(new BorderLayout(0, 15));
		layoutControls();
	}
	
	private void layoutControls()
	{
	    // Days range from 0 to 364 with a starting text of "1"; the other units cover a full clock
	    // range from 0. initPanel overwrites these values from the schedule.
	    daysIS= new IntegerSpinner("1", 3, 0L, 364L);
	    hoursIS= new IntegerSpinner("0", 3, 0L, 23L);
	    minutesIS= new IntegerSpinner("0", 3, 0L, 59L);
	    secondsIS= new IntegerSpinner("0", 3, 0L, 59L);
	    
		Container p1= new JPanel(new BorderLayout(0, 10));
		JLabel repeatLabel = new JLabel(schedulepanel.getString("LABEL_REPEAT_ACTION"));		
		p1.add(repeatLabel, BorderLayout.NORTH);
		
		Container p2= new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		// just have a panel here for the spinners and labels
		Container daysP= new JPanel(new FlowLayout());
		daysP.add(daysIS);
		daysP.add(new JLabel(schedulepanel.getString("LABEL_DAYS")));
		p2.add(daysP);
		
		Container hoursP= new JPanel(new FlowLayout());
		hoursP.add(hoursIS);
		hoursP.add(new JLabel(schedulepanel.getString("LABEL_HOURS")));
		p2.add(hoursP);
		
		Container minutesP= new JPanel(new FlowLayout());
		minutesP.add(minutesIS);
		minutesP.add(new JLabel(schedulepanel.getString("LABEL_MINUTES")));
		p2.add(minutesP);
		
		Container secondsP= new JPanel(new FlowLayout());
		secondsP.add(secondsIS);
		secondsP.add(new JLabel(schedulepanel.getString("LABEL_SECONDS")));
		p2.add(secondsP);
		
		p1.add(p2, BorderLayout.CENTER);

		this.add(p1, BorderLayout.NORTH);
		
		// initPanel runs before listeners are added, so loading values does not notify.
		initPanel();

		daysIS.addIntegerSpinnerListener(this);
		hoursIS.addIntegerSpinnerListener(this);
		minutesIS.addIntegerSpinnerListener(this);
		secondsIS.addIntegerSpinnerListener(this);
	}

	public void saveData()
	{
		m_schedule.setType(9);
		m_schedule.setRepeatDays(daysIS.getIntValue());
		m_schedule.setRepeatHours(hoursIS.getIntValue());
		m_schedule.setRepeatMinutes(minutesIS.getIntValue());
		m_schedule.setRepeatSeconds(secondsIS.getIntValue());
		// An interval schedule always repeats, so there is no check box and the flag is set to
		// true unconditionally.
		m_schedule.setRepeats(true);
	}
	
	public void initPanel()
	{
		daysIS.setIntValue(m_schedule.getRepeatDays());
		hoursIS.setIntValue(m_schedule.getRepeatHours());
		minutesIS.setIntValue(m_schedule.getRepeatMinutes());
		secondsIS.setIntValue(m_schedule.getRepeatSeconds());
	}
	
	/** IntegerSpinnerListener **/
	
	public void integerSpinnerChanged(IntegerSpinnerEvent evt)
	{
		Object source= evt.getSource();
		// This panel registers only on its own four spinners, so this check only filters out
		// events from any other source.
		if(source== daysIS || source== hoursIS || source== minutesIS || source== secondsIS)
		{
			notifyListeners(this);
		}
	}


	public int getScheduleType()
	{
		return 9;
	}


}
