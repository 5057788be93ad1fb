package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/****************************************************************************
 * SchedulerInnerNeverPanel
 *
 * Panel that manages the "Never" scheduler type.
 *
 */
public final class SchedulerInnerNeverPanel extends SchedulerInnerPanel {

	/**************************************************************************
	 * SchedulerInnerNeverPanel
	 *
	 * Constructor
	 *
	 * @param frame Frame that this panel is placed in
	 * @param schedule Schedule to show
	 */
	public SchedulerInnerNeverPanel(Frame frame, Schedule schedule,
			Integer parentHideRepeats, SchedulerPanel schedulerPanel) {
		super(frame, schedule, parentHideRepeats);
		setLayout(new BorderLayout(0, 15));
		layoutControls();
	}

	/**************************************************************************
	 * layoutControls
	 *
	 * Lays out the panel, which only shows a centered "never due" label.
	 */
	private void layoutControls() {
		JLabel lbl = new JLabel(schedulepanel.getString("LABEL_NEVER_DUE"));
		lbl.setHorizontalAlignment(SwingConstants.CENTER);
		lbl.setVerticalAlignment(SwingConstants.CENTER);
		add(lbl, BorderLayout.CENTER);
	}

	/***************************************************************************
	 * saveData
	 *
	 * Saves the data in the panel back to the schedule.
	 * @param isGMT - True if this time is going to be taken relative to GMT
	 */
	public void saveData(boolean isGMT) {
		// Only the type and time basis are written; the schedule's other fields are left as they
		// were.
		m_schedule.setType(11);
		m_schedule.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	/***************************************************************************
	 * initPanel
	 *
	 * Nothing to load for this schedule type.
	 */
	public void initPanel() {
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
		return 11;
	}
}
