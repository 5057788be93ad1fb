/*
 * Schedule page for the always-due type. It only shows a centered label and has nothing to load,
 * and saveData and setDefaults both just set the schedule's type to 12.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;

import javax.swing.JLabel;

public final class SchedulerInnerAlwaysPanel extends SchedulerInnerPanel {

public SchedulerInnerAlwaysPanel(java.awt.Frame parentFrame, Schedule schedule, Integer itemType, SchedulerPanel parentWindow) {

	super(parentFrame, schedule, itemType);
	setLayout(new BorderLayout(0,15));
	layoutControls();

}

/**
 * Must stay equal to the type written by saveData and setDefaults.
 */
public int getScheduleType() {
	return 12;
}

private void layoutControls() {
	JLabel alwaysLabel = new JLabel(schedulepanel.getString("LABEL_ALWAYS_DUE"));
	alwaysLabel.setHorizontalAlignment(JLabel.CENTER);
	alwaysLabel.setVerticalAlignment(JLabel.CENTER);
	add(alwaysLabel, BorderLayout.CENTER);
}

public void saveData() {
	m_schedule.setType(12);
}

public void initPanel() {
}

public void setDefaults() {
	m_schedule.setType(12);
}
}
