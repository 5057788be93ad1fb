/*
 * Edits a relative schedule (type 2) as four spinners for days, hours, minutes and seconds. The
 * constructor builds the layout, and layoutControls loads the spinners from the schedule through
 * initPanel before it registers this panel as their listener. saveData writes the four values back
 * into the day and begin hour, minute and second fields, and sets the type to 2. Any spinner
 * change is passed on to panel listeners through notifyListeners, so a controller knows the panel
 * was edited.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerRelativePanel 
										extends    SchedulerInnerPanel
										implements IntegerSpinnerListener
{
	public SchedulerInnerRelativePanel(Frame parent, Schedule model, Integer flags, SchedulerPanel schedulePanel)
	{
		super(parent, model, flags);

		setLayout(new BorderLayout(0, 15));
		
		layoutControls();
	}

	private void layoutControls()
	{
		// Ranges bound the offset: days 0 to 364, hours 0 to 23, minutes and seconds 0 to 59, so
		// the largest offset is 364 days 23:59:59.
		daysIS     = new IntegerSpinner("0", 3, 0L, 364L);
		hoursIS    = new IntegerSpinner("0", 3, 0L, 23L);
		minutesIS = new IntegerSpinner("0", 3, 0L, 59L);
		secondsIS = new IntegerSpinner("0", 3, 0L, 59L);
				
		JPanel pnl = new JPanel(new BorderLayout(0, 10));
		
		pnl.add(new JLabel(schedulepanel.getString("LABEL_RELATIVE_TIME_TO_RUN")),
						BorderLayout.NORTH);
		
		FlowLayout flow = new FlowLayout(FlowLayout.LEFT, 10, 0); 
		JPanel pnl2 = new JPanel(flow);			
		
		JPanel pnl3 = new JPanel(new FlowLayout());
		pnl3.add(daysIS);
		pnl3.add(new JLabel(schedulepanel.getString("LABEL_DAYS")));
		pnl2.add(pnl3);
		
		pnl3 = new JPanel(new FlowLayout());
		pnl3.add(hoursIS);
		pnl3.add(new JLabel(schedulepanel.getString("LABEL_HOURS")));
		pnl2.add(pnl3);

		pnl3 = new JPanel(new FlowLayout());
		pnl3.add(minutesIS);
		pnl3.add(new JLabel(schedulepanel.getString("LABEL_MINUTES")));
		pnl2.add(pnl3);		

		pnl3 = new JPanel(new FlowLayout());
		pnl3.add(secondsIS);
		pnl3.add(new JLabel(schedulepanel.getString("LABEL_SECONDS")));
		pnl2.add(pnl3);
		
		pnl.add(pnl2, BorderLayout.CENTER);
		
		add(pnl, BorderLayout.NORTH);
		
		// The model is loaded before the listeners are attached, so loading runs before any change
		// forwarding is in place.
		initPanel();
		daysIS.addIntegerSpinnerListener(this);
		hoursIS.addIntegerSpinnerListener(this);
		minutesIS.addIntegerSpinnerListener(this);
		secondsIS.addIntegerSpinnerListener(this);
	}
	
	public void saveData()
	{
		// Type 2 matches getScheduleType and the registry entry that maps type 2 to this class in
		// SchedulerInnerPanel.
		m_schedule.setType(2);
		
		m_schedule.setDay(daysIS.getIntValue());
		m_schedule.setBeginHour(hoursIS.getIntValue());
		m_schedule.setBeginMinute(minutesIS.getIntValue());
		m_schedule.setBeginSecond(secondsIS.getIntValue());
	}
	
	public int getScheduleType()
	{
		return 2;
	}
	
	
	public void initPanel()
	{
		daysIS.setIntValue(m_schedule.getDay());
		hoursIS.setIntValue(m_schedule.getBeginHour());
		minutesIS.setIntValue(m_schedule.getBeginMinute());
		secondsIS.setIntValue(m_schedule.getBeginSecond());
	}

	public void integerSpinnerChanged(IntegerSpinnerEvent event)
	{
		Object src = event.getSource();
		
		// Only events from the four spinners are forwarded; events from any other source are
		// ignored.
		if (src == daysIS ||
		    src == hoursIS || src == minutesIS ||
		    src == secondsIS)
		{
			notifyListeners(this);
		}
	}
	
	private IntegerSpinner daysIS, hoursIS, minutesIS, secondsIS;
	
}
