/*
 * Edits a monthly schedule: the day is either a numbered day or "last day of the month", which is
 * stored as 32, together with a start time, an end time and a random-dispatch flag. Times are
 * handled as minutes after midnight, 0 to 1439. initPanel turns stored GMT times into local ones
 * by adding the zone and daylight offset and moves the day when the result crosses midnight, and
 * saveData undoes this before writing. layoutControls builds the widgets and calls initPanel
 * before attaching listeners, and each later user change calls notifyListeners.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.StartTimeControl;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/****************************************************************************
 * SchedulerInnerMonthlyPanel
 *
 * This class is part of the Scheduler component.  It is the panel
 * that manages the monthly scheduler type.
 *
 */
public final class SchedulerInnerMonthlyPanel extends SchedulerInnerPanel
		implements ActionListener, ItemListener, IntegerSpinnerListener {

	/* Data */
	private Schedule schedule;

	/* GUI components */
	private ButtonGroup radioButtonGroup;
	private JRadioButton dayOfTheMonth;
	private JRadioButton lastDayOfTheMonth;
	private IntegerSpinner daySpinner;
	private JTextField startTimeTF;
	private JTextField endTimeTF;
	private JButton startTimeButton;
	private JButton endTimeButton;
	/**
	 * Created in initPanel and again on each start-time button press; saveData reads its value, so
	 * initPanel must run before saveData.
	 */
	private StartTimeControl startTimeControl;
	/**
	 * Local start time in minutes after midnight, kept in 0..1439 by initPanel and used to seed
	 * each new start-time dialog.
	 */
	private int currentStartTime;
	private StartTimeControl endTimeControl;
	/**
	 * Local end time in minutes, same range; it may be earlier than the start time, meaning the
	 * window ends on the next day.
	 */
	private int currentEndTime;
	private JCheckBox randomCB;
	
	/**************************************************************************
	 * SchedulerInnerMonthlyPanel
	 *
	 * Constructor
	 *
	 * @param frame Frame that this panel is placed in
	 * @param schedule Schedule to show
	 */
	public SchedulerInnerMonthlyPanel(Frame frame, Schedule schedule,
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
		radioButtonGroup = new ButtonGroup();
		dayOfTheMonth = new JRadioButton(schedulepanel
				.getString("LABEL_DAY_OF_THE_MONTH"));
		lastDayOfTheMonth = new JRadioButton(schedulepanel
				.getString("LABEL_LAST_DAY_OF_THE_MONTH"));
		
		radioButtonGroup.add(dayOfTheMonth);
		radioButtonGroup.add(lastDayOfTheMonth);
		
		daySpinner = new IntegerSpinner(4, 1, 31);
		daySpinner.setBorder(new EmptyBorder(0, 0, 0, 5));

		startTimeTF = new JTextField(" ", 10);
		endTimeTF = new JTextField(" ", 10);
		
		// The fields are read-only; their text comes only from initPanel or from a time dialog.
		startTimeTF.setEditable(false);
		endTimeTF.setEditable(false);

		// Fixed 20x20 preferred and minimum size keeps the icon button square inside the flow
		// layout.
		startTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif")) {
			public Dimension getPreferredSize() {
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};

		endTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif")) {
			public Dimension getPreferredSize() {
				return  new Dimension(20, 20);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		
		randomCB = new JCheckBox(schedulepanel
				.getString("LABEL_RANDOM_DISPATCH"));
		
		// Hiding the checkbox does not stop saveData from writing its selected state.
		if (hideRandomDispatch())
			randomCB.setVisible(false);

		// Put components together
		NTitledPanel selectDayPanel = new NTitledPanel(schedulepanel
				.getString("LABEL_SELECT_A_DAY"),
				new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel subSelectDayPanel = new JPanel(new GridLayout(2, 1, 5, 5));
		JPanel subSelectDayPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		subSelectDayPanel2.add(dayOfTheMonth);
		subSelectDayPanel2.add(daySpinner);
		subSelectDayPanel2.add(new JLabel(schedulepanel
				.getString("LABEL_OF_THE_MONTH")));
	
		subSelectDayPanel.add(subSelectDayPanel2);
		subSelectDayPanel.add(lastDayOfTheMonth);
		selectDayPanel.add(subSelectDayPanel);
		
		JPanel middlePanel = new JPanel(new BorderLayout(0, 5));
		middlePanel.add(new JLabel(schedulepanel
				.getString("LABEL_START_POLICY")), BorderLayout.NORTH);

		JPanel startTimeDurationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		startTimeDurationPanel.add(new JLabel(schedulepanel
				.getString("LABEL_START_TIME")));

		JPanel startTimeDurationPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		startTimeDurationPanel2.add(startTimeTF);
		startTimeDurationPanel2.add(startTimeButton);
		
		startTimeDurationPanel2.add(new JLabel(schedulepanel
				.getString("LABEL_END_TIME_DURATION")));
		startTimeDurationPanel2.add(endTimeTF);
		startTimeDurationPanel2.add(endTimeButton);
		
		startTimeDurationPanel.add(startTimeDurationPanel2);
		middlePanel.add(startTimeDurationPanel, BorderLayout.CENTER);
		
		JPanel randomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		randomPanel.add(randomCB);
		middlePanel.add(randomPanel, BorderLayout.SOUTH);

		JPanel realPanel = new JPanel(new BorderLayout(0, 10));
		realPanel.add(selectDayPanel, BorderLayout.NORTH);
		realPanel.add(middlePanel, BorderLayout.CENTER);
		add(realPanel, BorderLayout.NORTH);

		// Values are loaded before listeners are attached, so setting the radio buttons and
		// spinner here fires no notifyListeners calls.
		initPanel();
		dayOfTheMonth.addItemListener(this);
		lastDayOfTheMonth.addItemListener(this);
		daySpinner.addIntegerSpinnerListener(this);
		startTimeButton.addActionListener(this);
		endTimeButton.addActionListener(this);
		randomCB.addActionListener(this);
		
		// Run after loading because no item listener existed when initPanel picked the radio
		// button, so the spinner's enabled state is set here.
		updateButtonStates();
	}

	/***************************************************************************
	 * saveData
	 *
	 * Saves the data in the panel back to the schedule.
	 * @param isGMT - True if this time is going to be taken relative to GMT
	 */
	public void saveData(boolean isGMT) {
		m_schedule.setType(5);
		
		int day = 0;

		// Any day other than a numbered one is saved as 32, the "last day of the month" code.
		if (dayOfTheMonth.isSelected())
			day = daySpinner.getIntValue(); // May set an invalid date
		else
			day = 32;
		
		m_schedule.setDay(day);

		int newStartTime = startTimeControl.getStartTime();
		int newEndingTime = endTimeControl.getStartTime();

		// An end earlier than the start lies on the next day; for example start 1320 (22:00) and
		// end 120 (02:00) make end 1560, so both keep their order through the offset shift.
		if (newStartTime > newEndingTime) {
			newEndingTime += 1440;
		}

		if (isGMT) { // remove UTC(Universal Time) offset and daylight saving if any.
			GregorianCalendar calInstance = new GregorianCalendar();
			// The zone plus daylight offset in milliseconds divided by 60000 gives minutes; at two
			// hours east of GMT with no daylight saving it is 120, so local 01:00 (60) becomes
			// -60.
			int minuteOffset = (calInstance.get(Calendar.ZONE_OFFSET) + calInstance
					.get(Calendar.DST_OFFSET)) / (1000 * 60);
			newStartTime -= minuteOffset;
			newEndingTime -= minuteOffset;
		}

		// A start past midnight wraps both times and moves the day forward; for example start 1500
		// on day 10 becomes 60 on day 11, and day 31 or 32 becomes day 1.
		if (newStartTime >= 1440) {
			newStartTime = newStartTime % 1440;
			newEndingTime = newEndingTime % 1440;

			if (day == 32/* "last day of the month" */ || day == 31) {
				m_schedule.setDay(1);
			} else {
				m_schedule.setDay(++day);
			}

		} else if (newStartTime < 0) {
			// A negative start wraps to the previous day: -60 becomes 1440 + (-60) = 1380, which
			// is 23:00; day 1 becomes 32, the last day of the month.
			newStartTime = 1440 + (newStartTime % 1440);

			// The end is wrapped only if it is also negative, since it may have stayed at or above
			// zero.
			if (newEndingTime < 0) {
				newEndingTime = 1440 + (newEndingTime % 1440);
			}

			if (day == 1) {
				m_schedule.setDay(32); /* "last day of the month" */
			} else {
				m_schedule.setDay(--day);
			}
		}

		// The end can still be 1440 or more from the next-day step; with no offset, start 1320 and
		// end 1560 leave end 1560, which wraps to 120.
		if (newEndingTime >= 1440) {
			newEndingTime = newEndingTime % 1440;
		}

		// Minutes are split into hour and minute; 1380 gives hour 23, minute 0.
		m_schedule.setBeginHour(newStartTime / 60);
		m_schedule.setBeginMinute(newStartTime % 60);
		m_schedule.setEndHour(newEndingTime / 60);
		m_schedule.setEndMinute(newEndingTime % 60);
		
		m_schedule.setRandomDispatch(randomCB.isSelected());
		m_schedule.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
		m_schedule.setCurrentDueTime(0);
	}

	/***************************************************************************
	 * initPanel
	 *
	 * Loads the data from the schedule file and puts it into the panel.
	 */
	public void initPanel() {
		// A stored day below 1 is shown as day 1.
		int newDay = Math.max(1, m_schedule.getDay());
		
		currentStartTime = m_schedule.getBeginHour() * 60 + m_schedule.getBeginMinute();   
		currentEndTime = m_schedule.getEndHour() * 60 + m_schedule.getEndMinute();

		// Random dispatch is disabled when start time == end time
		disableRandomDispatchCheckboxOrNot(currentStartTime, currentEndTime);

		// The random-dispatch check just above runs before the shift, which moves both values
		// alike, so an equal start and end stay equal.
		if (currentStartTime > currentEndTime) {
		    currentEndTime = currentEndTime + 1440;
	    }

		// Stored GMT times get the local offset added, the reverse of saveData, with the same
		// day-shift rules below.
		if (m_schedule.isGMT()) {
			GregorianCalendar calInstance = new GregorianCalendar();
			int minuteOffset = (calInstance.get(Calendar.ZONE_OFFSET) + calInstance
					.get(Calendar.DST_OFFSET)) / (1000 * 60);
			currentStartTime += minuteOffset;
			currentEndTime += minuteOffset;
		}
		if (currentStartTime >= 1440) {
			currentStartTime = currentStartTime % 1440;
			currentEndTime = currentEndTime % 1440;

			if (newDay == 32 || newDay == 31) {
				newDay = 1;
			} else {
				++newDay;
			}
		} else if (currentStartTime < 0) {
			currentStartTime = 1440 + currentStartTime % 1440;

			if (currentEndTime < 0) {
				currentEndTime = 1440 + currentEndTime % 1440;
			}

			if (newDay == 1) {
				newDay = 32;
			} else {
				--newDay;
			}

		}

		if (currentEndTime >= 1440) {
			currentEndTime = currentEndTime % 1440;
		}
		
		// Days 1..31 select the numbered option and set the spinner; 32 selects "last day" and
		// leaves the spinner as it was.
		if (newDay <= 31) {
			dayOfTheMonth.setSelected(true);
			daySpinner.setIntValue(newDay);
		} else {
			lastDayOfTheMonth.setSelected(true);
		}
		
		startTimeTF.setText(NSlider.minutesToStartTime(currentStartTime));
		endTimeTF.setText(NSlider.minutesToStartTime(currentEndTime));
		// The dialogs are built here, seeded with the loaded times, so saveData has values even if
		// the user never opens either picker.
		startTimeControl = new StartTimeControl(m_parentFrame,
				schedulepanel.getString("START_TIME_TITLE"), true,
				currentStartTime, 0, 0);
		endTimeControl = new StartTimeControl(m_parentFrame,
				schedulepanel.getString("END_TIME_TITLE"), true,
				currentEndTime, 0, 0);
		
		randomCB.setSelected(m_schedule.getRandomDispatch());
	}
	
	/***************************************************************************
	 * actionPerformed
	 *
	 * Called when any action occurs on this panel.
	 *
	 * @param e The event that caused this method to be called
	 *
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		
		if (src == randomCB) {
			notifyListeners(this);
		} else if (src == startTimeButton) {
			// Each press builds a new dialog seeded with the current value; the result is read
			// once show returns.
			startTimeControl = new StartTimeControl(m_parentFrame,
					schedulepanel.getString("START_TIME_TITLE"), true,
					currentStartTime, 0, 0);
			startTimeControl.show();
			fixFocus();
			// A dialog closed without a change leaves the stored time, the field and the listeners
			// untouched.
			if (startTimeControl.isModified()) {
				currentStartTime = startTimeControl.getStartTime();
				// Random dispatch is disabled when start time == end time
				disableRandomDispatchCheckboxOrNot(currentStartTime, currentEndTime);

				startTimeTF.setText(startTimeControl.getStartTimeString());
				notifyListeners(this);
			}
		} else if (src == endTimeButton) {
			endTimeControl = new StartTimeControl(m_parentFrame,
					schedulepanel.getString("END_TIME_TITLE"), true,
					currentEndTime, 0, 0);
			endTimeControl.show();
			fixFocus();
			if (endTimeControl.isModified()) {
				// The new end time replaces the stored one, and random dispatch is checked again
				// against the current start time.
				currentEndTime = endTimeControl.getStartTime();
				// Random dispatch is disabled when start time == end time
				disableRandomDispatchCheckboxOrNot(currentStartTime, currentEndTime);

				endTimeTF.setText(endTimeControl.getStartTimeString());
				notifyListeners(this);
			}
		}
	}

	/****************************************************************************
	 * itemStateChanged
	 *
	 * Called when any of the radio buttons change 
	 *
	 * @param e The event that caused the method to be invoked
	 */
	public void itemStateChanged(ItemEvent e) {
		Object hitComponent = e.getSource();
			
		// Both radio buttons share this handler, so listeners are notified before the spinner's
		// enabled state is updated.
		if (hitComponent == dayOfTheMonth || hitComponent == lastDayOfTheMonth) {
			notifyListeners(this);
			updateButtonStates();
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
		if (e.getSource() == daySpinner)
			notifyListeners(this);
	}
	
	/***************************************************************************
	 * updateButtonStates
	 *
	 * Enables or disables fields depending upon options selected
	 */
	private void updateButtonStates() {
		// The day spinner is enabled only while the numbered-day option is selected.
		if (!dayOfTheMonth.isSelected()) {
			daySpinner.setEnabled(false);
		} else {
			daySpinner.setEnabled(true);
		}
	}

	/***************************************************************************
	 * getScheduleType
	 *
	 * Returns the type of schedule this panel represents
	 *
	 * @return Schedule Type
	 */
	public int getScheduleType() {
		// Matches the type code that saveData writes.
		return 5;
	}

	/**
	 * Random dispatch is disabled when the window has no length, as when start and end are both 0,
	 * and enabled otherwise.
	 */
	private void disableRandomDispatchCheckboxOrNot(int startTime, int endTime) {
		if (startTime == endTime) {
			randomCB.setEnabled(false);
		} else {
			randomCB.setEnabled(true);
		}
	}
}
