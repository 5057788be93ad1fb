/*
 * Edits a schedule of type 3 that runs on chosen weekdays between a start and an end time,
 * optionally with random dispatch and a repeat interval. The constructor builds the controls, then
 * initPanel copies the Schedule's day bitmap, times, repeat values and random flag into them, and
 * saveData writes them back into the same Schedule. Each user change, whether from a day toggle, a
 * checkbox, a time dialog or a spinner, is reported through notifyListeners. The repeat checkbox
 * also enables or disables the interval spinners.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.application.zenworks.nal.common.ui.NSlider;
import com.novell.application.zenworks.nal.common.ui.StartTimeControl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public final class SchedulerInnerDailyPanel extends SchedulerInnerPanel implements ActionListener, IntegerSpinnerListener
{

	private JToggleButton				sunBC;
	private JToggleButton				monBC;
	private JToggleButton				tueBC;
	private JToggleButton				wedBC;
	private JToggleButton				thuBC;
	private JToggleButton				friBC;
	private JToggleButton				satBC;
	private JCheckBox					repeatCB;
	private JCheckBox					randomCB;
	private JTextField					startTimeTF;
	private JTextField					endTimeTF;
	private JButton						startTimeButton;
	private JButton						endTimeButton;
	private StartTimeControl			startTimeControl;
	/**
	 * Start time as minutes after midnight; e.g. 08:30 is 510. It seeds the time dialog and
	 * changes only when the dialog reports a modification.
	 */
	private int							currentStartTime;
	private StartTimeControl			endTimeControl;
	/**
	 * End time in the same minutes-after-midnight form.
	 */
	private int							currentEndTime;
	private IntegerSpinner				hours;
	private IntegerSpinner				minutes;
	private IntegerSpinner				seconds;

	public SchedulerInnerDailyPanel(java.awt.Frame parentFrame, Schedule schedule, Integer itemType, SchedulerPanel parentWindow)
	{
		super(parentFrame, schedule, itemType);
		setLayout(new BorderLayout(0, 15));
		layoutControls();
	}

	private void layoutControls()
	{
		sunBC = new JToggleButton(schedulepanel.getString("LABEL_SUN"));
		monBC = new JToggleButton(schedulepanel.getString("LABEL_MON"));
		tueBC = new JToggleButton(schedulepanel.getString("LABEL_TUE"));
		wedBC = new JToggleButton(schedulepanel.getString("LABEL_WED"));
		thuBC = new JToggleButton(schedulepanel.getString("LABEL_THU"));
		friBC = new JToggleButton(schedulepanel.getString("LABEL_FRI"));
		satBC = new JToggleButton(schedulepanel.getString("LABEL_SAT"));
		startTimeTF = new JTextField(" ", 10); //$NON-NLS-1$
		endTimeTF = new JTextField(" ", 10); //$NON-NLS-1$
		startTimeTF.setEditable(false);
		endTimeTF.setEditable(false);

		// Icon buttons that report 20 by 20 as both their preferred and their minimum size.
		startTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif")) //$NON-NLS-1$
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		endTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif")) //$NON-NLS-1$
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		randomCB = new JCheckBox(schedulepanel.getString("LABEL_RANDOM_DISPATCH")); //$NON-NLS-1$
		// Hidden controls are still created and laid out, so initPanel and saveData keep reading
		// and writing their values.
		if (hideRandomDispatch())
			randomCB.setVisible(false);
		repeatCB = new JCheckBox(schedulepanel.getString("LABEL_REPEAT_ACTION")); //$NON-NLS-1$

		// Hours are bounded 0 to 23 and minutes and seconds 0 to 59, each starting at 0.
		hours = new IntegerSpinner("0", 3, 0L, 23L); //$NON-NLS-1$
		minutes = new IntegerSpinner("0", 3, 0L, 59L); //$NON-NLS-1$
		seconds = new IntegerSpinner("0", 3, 0L, 59L); //$NON-NLS-1$

		if (hideRepeats())
		{
			repeatCB.setVisible(false);
			hours.setVisible(false);
			minutes.setVisible(false);
			seconds.setVisible(false);
		}

		JPanel weekButtons = new JPanel(new GridLayout(1, 7));
		weekButtons.add(sunBC);
		weekButtons.add(monBC);
		weekButtons.add(tueBC);
		weekButtons.add(wedBC);
		weekButtons.add(thuBC);
		weekButtons.add(friBC);
		weekButtons.add(satBC);

		JPanel weekPanel = new JPanel(new BorderLayout(0, 5));
		weekPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_DAY")), BorderLayout.NORTH); //$NON-NLS-1$
		weekPanel.add(weekButtons, BorderLayout.SOUTH);

		JPanel startTimePanel = new JPanel(new BorderLayout(0, 5));
		JLabel startTimeLabel = new JLabel(schedulepanel.getString("LABEL_START_POLICY")); //$NON-NLS-1$
		startTimePanel.add(startTimeLabel, BorderLayout.NORTH);

		JPanel timesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JLabel startTimeLabel1 = new JLabel(schedulepanel.getString("LABEL_START_TIME")); //$NON-NLS-1$
		timesPanel.add(startTimeLabel1);
		JPanel startTimePanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		startTimePanel1.add(startTimeTF);
		startTimePanel1.add(startTimeButton);
		JLabel endTimeLabel = new JLabel(schedulepanel.getString("LABEL_END_TIME_DURATION")); //$NON-NLS-1$
		startTimePanel1.add(endTimeLabel);
		startTimePanel1.add(endTimeTF);
		startTimePanel1.add(endTimeButton);
		timesPanel.add(startTimePanel1);
		startTimePanel.add(timesPanel, BorderLayout.CENTER);

		JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		p.add(randomCB);
		startTimePanel.add(p, BorderLayout.SOUTH);

		JPanel repeatPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		repeatPanel.add(repeatCB);

		JPanel repeatTimePanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

		JPanel hh = new JPanel(new FlowLayout());
		hh.add(hours);
		// Unit labels are added only when the repeat controls are shown.
		if (!hideRepeats())
			hh.add(new JLabel(schedulepanel.getString("LABEL_HOURS"))); //$NON-NLS-1$
		repeatTimePanel1.add(hh);

		JPanel mm = new JPanel(new FlowLayout());
		mm.add(minutes);
		if (!hideRepeats())
			mm.add(new JLabel(schedulepanel.getString("LABEL_MINUTES"))); //$NON-NLS-1$
		repeatTimePanel1.add(mm);

		JPanel ss = new JPanel(new FlowLayout());
		ss.add(seconds);
		if (!hideRepeats())
			ss.add(new JLabel(schedulepanel.getString("LABEL_SECONDS"))); //$NON-NLS-1$
		repeatTimePanel1.add(ss);

		repeatPanel.add(repeatTimePanel1);

		JPanel timePanel = new JPanel(new BorderLayout(0, 10));
		timePanel.add(weekPanel, BorderLayout.NORTH);
		timePanel.add(startTimePanel, BorderLayout.CENTER);
		timePanel.add(repeatPanel, BorderLayout.SOUTH);

		add(timePanel, BorderLayout.NORTH);

		// Runs before any listener is attached, so events raised while filling the controls reach
		// no handler of this panel.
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
		repeatCB.addActionListener(this);
		hours.addIntegerSpinnerListener(this);
		minutes.addIntegerSpinnerListener(this);
		seconds.addIntegerSpinnerListener(this);

	}

	public void initPanel()
	{
		// Bit 0 is Sunday through bit 6 for Saturday; no days set means weekdays
		int days = m_schedule.getDaysBitmap();
		// With no day bits set, Monday to Friday are selected and Sunday and Saturday keep their
		// current state. Otherwise each bit is tested; e.g. days 0x22 selects Monday and Friday.
		if (days == 0)
		{
			monBC.setSelected(true);
			tueBC.setSelected(true);
			wedBC.setSelected(true);
			thuBC.setSelected(true);
			friBC.setSelected(true);
		}
		else
		{
			sunBC.setSelected((days & 1) == 1);
			monBC.setSelected((days & 2) == 2);
			tueBC.setSelected((days & 4) == 4);
			wedBC.setSelected((days & 8) == 8);
			thuBC.setSelected((days & 0x10) == 16);
			friBC.setSelected((days & 0x20) == 32);
			satBC.setSelected((days & 0x40) == 64);
		}

		// Combines hour and minute into minutes after midnight; e.g. 17:45 gives 17*60+45 = 1065.
		currentStartTime = (m_schedule.getBeginHour() * 60) + m_schedule.getBeginMinute();
		currentEndTime = (m_schedule.getEndHour() * 60) + m_schedule.getEndMinute();
		startTimeTF.setText(NSlider.minutesToStartTime(currentStartTime));
		endTimeTF.setText(NSlider.minutesToStartTime(currentEndTime));
		hours.setIntValue(m_schedule.getRepeatHours());
		minutes.setIntValue(m_schedule.getRepeatMinutes());
		seconds.setIntValue(m_schedule.getRepeatSeconds());

		if (m_schedule.getRepeats())
			repeatCB.setSelected(true);
		else
			repeatCB.setSelected(false);

		randomCB.setSelected(m_schedule.getRandomDispatch());

		// Brings the spinners' enabled state in line with the loaded repeat flag.
		updateButtonStates();
	}

	public void saveData()
	{
		// Built from the toggles in the same bit order initPanel reads. With no day selected it
		// stays 0, which initPanel reloads as Monday to Friday.
		int days = 0;

		if (sunBC.isSelected())
			days |= 1;
		if (monBC.isSelected())
			days |= 2;
		if (tueBC.isSelected())
			days |= 4;
		if (wedBC.isSelected())
			days |= 8;
		if (thuBC.isSelected())
			days |= 0x10;
		if (friBC.isSelected())
			days |= 0x20;
		if (satBC.isSelected())
			days |= 0x40;

		// Times are parsed back from the displayed text, not taken from currentStartTime or
		// currentEndTime.
		String lay = new String (startTimeTF.getText());
		String endtime = new String (endTimeTF.getText());
		String hourString;
		String minuteString;
		int hour, minute, startHour, startMinute;
		// The two digits on each side of the time separator are the hour and minute
		int layColonIndex = lay.indexOf(schedulepanel.getString("TIME_COLON"));
		hourString = new String (lay.substring(layColonIndex - 2, layColonIndex));
		minuteString = new String (lay.substring(layColonIndex + 1, layColonIndex + 3));
		Integer beginMinute = new Integer(minuteString);
		Integer beginHour = new Integer(hourString);
		startHour = beginHour.intValue();
		startMinute = beginMinute.intValue();
		m_schedule.setBeginMinute(startMinute);
		m_schedule.setBeginHour(startHour);
		// The end time is parsed the same way, reusing the index variable.
		layColonIndex = endtime.indexOf(schedulepanel.getString("TIME_COLON"));
		hourString = new String (endtime.substring(layColonIndex - 2, layColonIndex));
		minuteString = new String (endtime.substring(layColonIndex + 1, layColonIndex + 3));
		Integer endMinute = new Integer(minuteString);
		Integer endHour = new Integer(hourString);
		hour = endHour.intValue();
		minute = endMinute.intValue();
		m_schedule.setEndMinute(minute);
		m_schedule.setEndHour(hour);
		// Repeat values are saved even when the repeat checkbox is clear, because unchecking only
		// disables the spinners.
		m_schedule.setRepeatHours(hours.getIntValue());
		m_schedule.setRepeatMinutes(minutes.getIntValue());
		m_schedule.setRepeatSeconds(seconds.getIntValue());
		m_schedule.setRepeats(repeatCB.isSelected());
		// Type 3 matches getScheduleType.
		m_schedule.setType(3);
		m_schedule.setDaysBitmap(days);
		m_schedule.setRandomDispatch(randomCB.isSelected());

	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		// Day toggles and the random checkbox need no local update, only a change notice.
		if ((source == sunBC) || (source == monBC) || (source == tueBC) || (source == wedBC) || (source == thuBC) || (source == friBC)
				|| (source == satBC) || (source == randomCB))
		{
			notifyListeners(this);
		}
		else if (source == repeatCB)
		{
			// Spinner enablement is updated before listeners hear of the change.
			updateButtonStates();
			notifyListeners(this);
		}
		else if (source == startTimeButton)
		{
			// The dialog starts at the current start time, and its result is read once show()
			// returns. The text field, the stored minutes and the listeners change only if the
			// dialog reports a modification.
			startTimeControl = new StartTimeControl(m_parentFrame, schedulepanel.getString("START_TIME_TITLE"), true, //$NON-NLS-1$
					currentStartTime, 0, 5);
			startTimeControl.show();
			fixFocus();
			if (startTimeControl.isModified())
			{
				currentStartTime = startTimeControl.getStartTime();
				startTimeTF.setText(startTimeControl.getStartTimeString());
				notifyListeners(this);
			} // isModified()
		}
		else if (source == endTimeButton)
		{
			// Same flow for the end time, seeded from currentEndTime.
			endTimeControl = new StartTimeControl(m_parentFrame, schedulepanel.getString("END_TIME_TITLE"), true, //$NON-NLS-1$
					currentEndTime, 5, 1);
			endTimeControl.show();
			fixFocus();
			if (endTimeControl.isModified())
			{
				currentEndTime = endTimeControl.getStartTime();
				endTimeTF.setText(endTimeControl.getStartTimeString());
				notifyListeners(this);
			} // isModified()
		}
	}

	public void integerSpinnerChanged(IntegerSpinnerEvent integerSpinnerEvent)
	{
		Object source = integerSpinnerEvent.getSource();
		// A change in any of the three repeat spinners counts as a change of the schedule.
		if ((source == hours) || (source == minutes) || (source == seconds))
			notifyListeners(this);
	}

	private void updateButtonStates()
	{
		// The interval spinners are usable only while repeating is checked.
		if (repeatCB.isSelected() == false)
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
}
