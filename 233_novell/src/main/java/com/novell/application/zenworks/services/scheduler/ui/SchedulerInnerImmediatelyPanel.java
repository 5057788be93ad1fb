package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/****************************************************************************
 * SchedulerInnerImmediatelyPanel
 *
 * This class is part of the Scheduler component.  It is the panel
 * that manages the immediately scheduler type.
 *
 */
public final class SchedulerInnerImmediatelyPanel extends SchedulerInnerPanel
		implements ActionListener, IntegerSpinnerListener {

	/* GUI components */
	private JCheckBox repeatCB;
	private IntegerSpinner days;
	private IntegerSpinner hours;
	private IntegerSpinner minutes;
	private IntegerSpinner seconds;

	/**************************************************************************
	 * SchedulerInnerImmediatelyPanel
	 *
	 * Constructor
	 *
	 * @param frame Frame that this panel is placed in
	 * @param schedule Schedule to show
	 */
	public SchedulerInnerImmediatelyPanel(Frame frame, Schedule schedule,
			Integer parentHideRepeats, SchedulerPanel schedulerPanel) {
		// hideRepeats() is read in layoutControls, so the base constructor must have stored
		// parentHideRepeats before this call.
		super(frame, schedule, parentHideRepeats);
		setLayout(new BorderLayout(0, 15));
		layoutControls();
	}

	/**************************************************************************
	 * layoutControls
	 *
	 * Lays out the panel. When repeats are hidden only a notice label is
	 * shown.
	 */
	private void layoutControls() {
		// Create the components
		repeatCB = new JCheckBox(schedulepanel
				.getString("LABEL_REPEAT_ACTION"));
		days = new IntegerSpinner("0", 3, 0, 365);
		hours = new IntegerSpinner("0", 3, 0, 23);
		minutes = new IntegerSpinner("0", 3, 0, 59);
		seconds = new IntegerSpinner("0", 3, 0, 59);

		// Hidden spinners still exist and are still loaded and saved, so saveData writes the
		// schedule's repeat values back even when the user cannot see them.
		if (hideRepeats()) {
			repeatCB.setVisible(false);
			days.setVisible(false);
			hours.setVisible(false);
			minutes.setVisible(false);
			seconds.setVisible(false);
		}

		JPanel realPanel = new JPanel(new BorderLayout(0, 10));
		realPanel.add(repeatCB, BorderLayout.NORTH);

		JPanel lowRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

		// Layout the controls
		JPanel daysPanel = new JPanel(new FlowLayout());
		daysPanel.add(days);
		if (!hideRepeats())
			daysPanel.add(new JLabel(schedulepanel.getString("LABEL_DAYS")));
		lowRightPanel.add(daysPanel);

		JPanel hourPanel = new JPanel(new FlowLayout());
		hourPanel.add(hours);
		if (!hideRepeats()) 
			hourPanel.add(new JLabel(schedulepanel.getString("LABEL_HOURS")));
		lowRightPanel.add(hourPanel);
		
		JPanel minutePanel = new JPanel(new FlowLayout());
		minutePanel.add(minutes);
		if (!hideRepeats())
			minutePanel.add(new JLabel(schedulepanel.getString("LABEL_MINUTES")));
		lowRightPanel.add(minutePanel);
		
		JPanel secondPanel = new JPanel(new FlowLayout());
		secondPanel.add(seconds);
		if (!hideRepeats()) 
			secondPanel.add(new JLabel(schedulepanel.getString("LABEL_SECONDS")));
		lowRightPanel.add(secondPanel);

		realPanel.add(lowRightPanel, BorderLayout.CENTER);
		// When repeats are hidden realPanel is built but never added; only the notice label is
		// placed in the panel.
		if(hideRepeats())
			noUIPanel();
		else
			add(realPanel, BorderLayout.NORTH);

		// Values are loaded before listeners are attached so that filling the controls from the
		// schedule does not notify listeners as if the user had edited them.
		initPanel();
		repeatCB.addActionListener(this);
		days.addIntegerSpinnerListener(this);
		hours.addIntegerSpinnerListener(this);
		minutes.addIntegerSpinnerListener(this);
		seconds.addIntegerSpinnerListener(this);
	}
	
	// Shows a centered notice instead of the repeat controls
	private void noUIPanel(){
		JLabel lbl = new JLabel("Schedule will run immediately");
		lbl.setHorizontalAlignment(SwingConstants.CENTER);
		lbl.setVerticalAlignment(SwingConstants.CENTER);
		add(lbl, BorderLayout.CENTER);
	}

	/***************************************************************************
	 * initPanel
	 *
	 * Loads the data from the schedule file and puts it into the panel.
	 */
	public void initPanel() {
		days.setIntValue(m_schedule.getRepeatDays());
		hours.setIntValue(m_schedule.getRepeatHours());
		minutes.setIntValue(m_schedule.getRepeatMinutes());
		seconds.setIntValue(m_schedule.getRepeatSeconds());
		repeatCB.setSelected(m_schedule.getRepeats());
		
		// Spinners must follow the loaded checkbox state, since setSelected does not fire an
		// action event.
		updateButtonStates();
	}

	/***************************************************************************
	 * updateButtonStates
	 *
	 * Enables or disables fields depending upon options selected
	 */
	private void updateButtonStates() {
		if (repeatCB.isSelected()) {
			days.setEnabled(true);
			hours.setEnabled(true);
			minutes.setEnabled(true);
			seconds.setEnabled(true);
		} else {
			days.setEnabled(false);
			hours.setEnabled(false);
			minutes.setEnabled(false);
			seconds.setEnabled(false);
		}
	}

	/***************************************************************************
	 * saveData
	 *
	 * Saves the data in the panel back to the schedule.
	 * @param isGMT - True if this time is going to be taken relative to GMT
	 */
	public void saveData(boolean isGMT) {
		// Save General information
		m_schedule.setType(10);
		// All four spinner values are saved even when repeating is off, so a disabled interval is
		// kept for when the box is ticked again.
		m_schedule.setRepeats(repeatCB.isSelected());
		m_schedule.setRepeatDays(days.getIntValue());
		m_schedule.setRepeatHours(hours.getIntValue());
		m_schedule.setRepeatMinutes(minutes.getIntValue());
		m_schedule.setRepeatSeconds(seconds.getIntValue());
		// A due time of zero lets the scheduler work out a fresh due time from the new settings.
		m_schedule.setCurrentDueTime(0);
		m_schedule.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	/****************************************************************************
	 * actionPerformed
	 *
	 * Called when any of the JCheckBox buttons are changed
	 *
	 * @param e The event that caused this method to be called
	 *
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		
		// Listeners are told only after the spinners are enabled or disabled, so they see the
		// final state.
		if (src == repeatCB) {
			updateButtonStates();
			notifyListeners(this); // Allow listeners notice
		}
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
		
		if (src == days || src == hours || src == minutes || src == seconds)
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
		return 10;
	}
}
