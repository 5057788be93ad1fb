package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;

/****************************************************************************
 * SchedulerInnerIntervalPanel
 *
 * This class is part of the Scheduler component.  It is the panel
 * that manages the interval scheduler type.
 *
 */
public final class SchedulerInnerIntervalPanel extends SchedulerInnerPanel
		implements IntegerSpinnerListener {

	/* GUI components */
	private IntegerSpinner daysIS;
	private IntegerSpinner hoursIS;
	private IntegerSpinner minutesIS;
	private IntegerSpinner secondsIS;

	/**************************************************************************
	 * SchedulerInnerIntervalPanel
	 *
	 * Constructor
	 *
	 * @param frame Frame that this panel is placed in
	 * @param schedule Schedule to show
	 */
	public SchedulerInnerIntervalPanel(Frame frame, Schedule schedule,
			Integer parentHideRepeats, SchedulerPanel schedulerPanel) {
		super(frame, schedule, parentHideRepeats);
		setLayout(new BorderLayout(0, 15));
		layoutControls();
	}

	/**************************************************************************
	 * layoutControls
	 *
	 * Lays out the panel.
	 */
	private void layoutControls() {
		// Create the components
		daysIS = new IntegerSpinner("1", 3, 0, 365);
		// Days start at 1, so a fresh panel shows a one-day interval rather than zero; initPanel
		// then overwrites it with the schedule's value.
		hoursIS = new IntegerSpinner("0", 3, 0, 23);
		minutesIS = new IntegerSpinner("0", 3, 0, 59);
		secondsIS = new IntegerSpinner("0", 3, 0, 59);

		// Put components together
		
		JPanel realPanel = new JPanel(new BorderLayout(0, 10));
		realPanel.add(new JLabel(schedulepanel.getString("LABEL_REPEAT_ACTION")),
				BorderLayout.NORTH);

		JPanel lowRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

		// Layout the controls
		JPanel dayPanel = new JPanel(new FlowLayout());
		dayPanel.add(daysIS);
		dayPanel.add(new JLabel(schedulepanel.getString("LABEL_DAYS")));
		lowRightPanel.add(dayPanel);

		JPanel hourPanel = new JPanel(new FlowLayout());
		hourPanel.add(hoursIS);
		hourPanel.add(new JLabel(schedulepanel.getString("LABEL_HOURS")));
		lowRightPanel.add(hourPanel);
		
		JPanel minutePanel = new JPanel(new FlowLayout());
		minutePanel.add(minutesIS);
		minutePanel.add(new JLabel(schedulepanel.getString("LABEL_MINUTES")));
		lowRightPanel.add(minutePanel);
		
		JPanel secondPanel = new JPanel(new FlowLayout());
		secondPanel.add(secondsIS);
		secondPanel.add(new JLabel(schedulepanel.getString("LABEL_SECONDS")));
		lowRightPanel.add(secondPanel);

		realPanel.add(lowRightPanel, BorderLayout.CENTER);
		add(realPanel, BorderLayout.NORTH);

		// Loaded before listeners are attached so loading does not count as a user edit.
		initPanel();
		daysIS.addIntegerSpinnerListener(this);
		hoursIS.addIntegerSpinnerListener(this);
		minutesIS.addIntegerSpinnerListener(this);
		secondsIS.addIntegerSpinnerListener(this);
	}

	/***************************************************************************
	 * saveData
	 *
	 * Saves the data in the panel back to the schedule.
	 * @param isGMT - True if this time is going to be taken relative to GMT
	 */
	public void saveData(boolean isGMT) {
		// Must match getScheduleType.
		m_schedule.setType(9);
		m_schedule.setRepeatDays(daysIS.getIntValue());
		m_schedule.setRepeatHours(hoursIS.getIntValue());
		m_schedule.setRepeatMinutes(minutesIS.getIntValue());
		m_schedule.setRepeatSeconds(secondsIS.getIntValue());
		// An interval schedule always repeats; there is no checkbox to turn it off.
		m_schedule.setRepeats(true);
		// Zero forces the due time to be worked out again from the new interval.
		m_schedule.setCurrentDueTime(0);
		m_schedule.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	/***************************************************************************
	 * initPanel
	 *
	 * Loads the data from the schedule file and puts it into the panel.
	 */
	public void initPanel() {
		daysIS.setIntValue(m_schedule.getRepeatDays());
		hoursIS.setIntValue(m_schedule.getRepeatHours());
		minutesIS.setIntValue(m_schedule.getRepeatMinutes());
		secondsIS.setIntValue(m_schedule.getRepeatSeconds());
	}
	
	/***************************************************************************
	 * integerSpinnerChanged
	 *
	 * Called when an IntegerSpinner is modified. This method notifies all
	 * registered listeners so that they can fix their states if needed.
	 *
	 * @param e The event that caused this method to have been called
	 *
	 * @see SchedulerPanel
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e) {
		Object src = e.getSource();
		
		if (src == daysIS || src == hoursIS || src == minutesIS || src == secondsIS)
			notifyListeners(this);
	}
	
	/***************************************************************************
	 * getScheduleType
	 *
	 * Returns the type of schedule this panel represents
	 *
	 * @return Schedule Type
	 */
	public int getScheduleType() {
		// Must match the type written by saveData.
		return 9;
	}
}
