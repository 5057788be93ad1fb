/*
 * Edits a day-range schedule through seven day toggles, a start and end date, a start time and a
 * second time, a spread value and a GMT check box. initPanel copies the fields of
 * m_schedule.getScheduleData() into the controls and into the currentStartDate, currentEndDate,
 * currentStartTime and currentEndTime mirrors. saveData later reads the visible text back into the
 * same fields. Between those calls, actionPerformed opens the date and time dialogs, keeps start
 * no later than end, and calls notifyListeners after each change it accepts. The GMT box is usable
 * only while all seven days are on, and a start time later than the end time is kept only in that
 * same state.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NDateYearDlg;
import com.novell.application.zenworks.nal.common.ui.StartTimeControl;
import com.novell.application.zenworks.nal.snapins.application.PreInstallSchedulePanel;
import com.novell.application.zenworks.nal.snapins.application.ScheduleAvailabilityPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
* This class is the panel displayer for the Day Range Schedule type.
* @see  SchedulerPanel.
*/

public final class SchedulerInnerDayRangePanel 
	extends SchedulerInnerPanel
	implements ActionListener, KeyListener
{
	/* bitmask for all days of week */
	protected static final int ALL_DAYS = 0x7F;

	/*-------m_daysPanel-----------------*/

	private JToggleButton sunBC;

	private JToggleButton monBC;

	private JToggleButton tueBC;

	private JToggleButton wedBC;

	private JToggleButton thuBC;

	private JToggleButton friBC;

	private JToggleButton satBC;

	/*---------- m_startDatePanel------------------*/
	private NTextField startDateTF;

	private JButton startDateButton;

	/*---------- end m_startDatePanel------------------*/

	/*----------- m_endDatePanel--------------------*/
	private NTextField endDateTF;

	private JButton endDateButton;
	/*-------------end m_endDatePanel--------------*/

	/* date and time representation */
	private long currentStartDate;

	/**
	 * Like currentStartDate, this holds milliseconds since the epoch with the time of day of
	 * whatever set it, while the date fields show only the day, so actionPerformed can compare two
	 * values as different that display the same.
	 */
	private long currentEndDate;

	private NTextField startTimeTF;

	private NTextField endTimeTF;

	private JButton startTimeButton;

	private JButton endTimeButton;

	/**
	 * Minutes since midnight, hour * 60 + minute, so 9:30 is stored as 570; it mirrors startTimeTF
	 * and is the value the start time dialog opens with.
	 */
	private int currentStartTime;

	/**
	 * Same scale for the second time; actionPerformed compares it with currentStartTime to keep
	 * start at or below it unless all days are selected.
	 */
	private int currentEndTime;

	/**
	 * Its text is written to m_repeatMinutes by saveData.
	 */
	private NIntTextField spreadTF;

	private StartTimeControl startTimeControl;

	private StartTimeControl endTimeControl;

	/**
	 * Mirrors m_flags: checked is saved as 1, unchecked as 0.
	 */
	private JCheckBox gmtCB;

	/* formatting for date field */
	private SimpleDateFormat dateFormat;

	/**
	 * Scratch holder reassigned in initPanel and saveData; nothing reads it between calls.
	 */
	private Date date;

	/**
	 * Class Constructor for the Day Range scheduler panel belonging to the
	 * specified parent frame and having the specified schedule.
	 * 
	 * @param parent
	 *                the parent Frame of the widget
	 * @param schedule
	 *                the schedule object used by the scheduling panel widget
	 * @param flags
	 *                the flags associated with the schedule
	 * @param masterPanel
	 *                the parent Panel container of widget (not used)
	 */
	public SchedulerInnerDayRangePanel(Frame parent, Schedule schedule,
		Integer flags, SchedulerPanel masterPanel)
	{
		// layoutControls must run before enableControls, because enableControls reads the day
		// buttons and gmtCB that layoutControls creates; layoutControls also loads the schedule
		// through initPanel, so the GMT box starts enabled or disabled to match the stored days.
		super(parent, schedule, flags);
		setLayout(new BorderLayout(0, 15));
		layoutControls();
		enableControls();
	}
	
	/**
	 * Walks up to the enclosing schedule panel and lets it restore the focus.
	 */
	public void fixFocus() {
		PreInstallSchedulePanel bp=null;
		
		Component componentResult = this.getParent();
		boolean cfound = false;

		// Stops at the nearest ancestor of either panel type; if the parent chain ends without
		// one, componentResult is null and nothing happens.
		while (componentResult != null && !cfound) {
			if (componentResult instanceof PreInstallSchedulePanel
					|| componentResult instanceof ScheduleAvailabilityPanel)
				cfound = true;
			else
				componentResult = componentResult.getParent();
		}

		if (componentResult != null) {
			if (componentResult instanceof PreInstallSchedulePanel) {
				bp = (PreInstallSchedulePanel) componentResult;
				bp.fixFocus();
				return;
			}
			
			if (componentResult instanceof ScheduleAvailabilityPanel) {
				ScheduleAvailabilityPanel nsap = (ScheduleAvailabilityPanel) componentResult;
				nsap.fixFocus();
			}
		}
	}
	

	/**
	 * Builds every control, places them in a date range box above a time range box, loads the
	 * schedule, and then attaches the remaining listeners.
	 */
	private void layoutControls()
	{
		/*
		 * Create the controls for days of week
		 */
		sunBC = new JToggleButton(schedulepanel.getString("LABEL_SUN"));
		monBC = new JToggleButton(schedulepanel.getString("LABEL_MON"));
		tueBC = new JToggleButton(schedulepanel.getString("LABEL_TUE"));
		wedBC = new JToggleButton(schedulepanel.getString("LABEL_WED"));
		thuBC = new JToggleButton(schedulepanel.getString("LABEL_THU"));
		friBC = new JToggleButton(schedulepanel.getString("LABEL_FRI"));
		satBC = new JToggleButton(schedulepanel.getString("LABEL_SAT"));
		
		/**
		 * Create dialog with launch buttons, and date edit fields
		 */

		startDateButton = new javax.swing.JButton(NALCommonUI.getImageIcon("calendar.gif"));
		startDateButton.setPreferredSize(new Dimension(20, 20));
		startDateButton.setMinimumSize(new Dimension(20, 20));
		
		endDateButton = new javax.swing.JButton(NALCommonUI.getImageIcon("calendar.gif"));
		endDateButton.setPreferredSize(new Dimension(20, 20));
		endDateButton.setMinimumSize(new Dimension(20, 20));
		
		// Date and time fields are disabled so their text changes only through the dialog buttons,
		// which keeps the exact formats that saveData parses.
		startDateTF = new NTextField(" ", 10);
		startDateTF.setEnabled(false);
		
		endDateTF = new NTextField(" ", 10);
		endDateTF.setEnabled(false);

		/**
		 * Create Time Edit Fields
		 */

		startTimeTF = new NTextField(" ", 10);
		startTimeTF.setEnabled(false);
		
		endTimeTF = new NTextField(" ", 10);
		endTimeTF.setEnabled(false);
		
		startTimeButton = new javax.swing.JButton(NALCommonUI.getImageIcon("clock.gif"));
		startTimeButton.setPreferredSize(new Dimension(20, 20));
		startTimeButton.setMinimumSize(new Dimension(20, 20));
		
		endTimeButton = new javax.swing.JButton(NALCommonUI.getImageIcon("clock.gif"));
		endTimeButton.setPreferredSize(new Dimension(20, 20));
		endTimeButton.setMinimumSize(new Dimension(20, 20));

		spreadTF = new NIntTextField(5, 0L, 99999L);

		/* BEGIN - Date Range box Date + Day panels */
		NTitledPanel m_rangePanel = new NTitledPanel(schedulepanel.getString("LABEL_DATE_RANGE"),new BorderLayout(5,5));

		JPanel datePanel = new JPanel(new FlowLayout());

		JPanel m_startDatePanel = new JPanel(new BorderLayout(5, 5));
		m_startDatePanel.add(new JLabel(schedulepanel.getString("ID_StartDate")),BorderLayout.WEST);
		m_startDatePanel.add(startDateTF,BorderLayout.CENTER);
		m_startDatePanel.add(startDateButton,BorderLayout.EAST);

		JPanel m_endDatePanel = new JPanel(new BorderLayout(5, 5));
		m_endDatePanel.add(new JLabel(schedulepanel.getString("ID_EndDate")),BorderLayout.WEST);
		m_endDatePanel.add(endDateTF,BorderLayout.CENTER);
		m_endDatePanel.add(endDateButton,BorderLayout.EAST);

		datePanel.add(m_startDatePanel);
		datePanel.add(m_endDatePanel);

		// Grid order Sunday to Saturday matches the bit order 0x01 to 0x40 used by initPanel and
		// getSelDaysBitMap.
		JPanel m_daysPanel = new JPanel(new GridLayout(1,7));
		m_daysPanel.add(sunBC);
		m_daysPanel.add(monBC);
		m_daysPanel.add(tueBC);
		m_daysPanel.add(wedBC);
		m_daysPanel.add(thuBC);
		m_daysPanel.add(friBC);
		m_daysPanel.add(satBC);

		m_rangePanel.add(datePanel, BorderLayout.NORTH);
		m_rangePanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_DAY")), BorderLayout.CENTER);
		m_rangePanel.add(m_daysPanel, BorderLayout.SOUTH);

		/* END - Date Range box Date + Day panels */

		/* BEGIN - Time Range Panel */
		NTitledPanel m_timeRangePanel = new NTitledPanel(
			schedulepanel.getString("ID_TimeSelectedRange"),
			new BorderLayout());

		JPanel m_panel = new JPanel(new NVerticalFlowLayout());
		JPanel m_startTimePanel = new JPanel(new FlowLayout(
			FlowLayout.LEFT, 0, 0));

		m_startTimePanel.add(new JLabel(schedulepanel.getString("LABEL_START_TIME")));

		JPanel m_timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		m_timePanel.add(startTimeTF);
		m_timePanel.add(startTimeButton);
		m_timePanel.add(new JLabel(schedulepanel.getString("LABEL_DURATION")));
		m_timePanel.add(endTimeTF);
		m_timePanel.add(endTimeButton);

		m_startTimePanel.add(m_timePanel);
		
		/* Spread Panel */
		JPanel m_spreadPanel = new JPanel(new BorderLayout(5,5));
		
		JLabel spreadLabel = new JLabel();
				        
        Loc.setText(spreadLabel, spreadTF, schedulepanel.getString("ID_S_preadStartTime"));
        
		m_spreadPanel.add(spreadLabel, BorderLayout.WEST);
		
		m_spreadPanel.add(spreadTF, BorderLayout.CENTER);
		
		gmtCB = new JCheckBox();
		Loc.setText(gmtCB, schedulepanel.getString("ID__UseSchedInGmtAllClients"));
		gmtCB.addActionListener(this);

		m_panel.add(m_startTimePanel);
		
		m_panel.add(m_spreadPanel);
		
		/* GMT Check Box */
		m_panel.add(gmtCB);
		m_timeRangePanel.add(m_panel, BorderLayout.CENTER);

		/* END - Time Range Panel */
		add(m_rangePanel, BorderLayout.NORTH);
		add(m_timeRangePanel, BorderLayout.CENTER);

		// Called only after every control exists and is placed, because initPanel sets the state
		// of each of them.
		initPanel();
		/*
		 * Register listeners for controls
		 */
		sunBC.addActionListener(this);
		monBC.addActionListener(this);
		tueBC.addActionListener(this);
		wedBC.addActionListener(this);
		thuBC.addActionListener(this);
		friBC.addActionListener(this);
		satBC.addActionListener(this);
		startDateButton.addActionListener(this);
		endDateButton.addActionListener(this);
		startTimeButton.addActionListener(this);
		endTimeButton.addActionListener(this);
		// Only key presses in the spread field are tracked; its value itself is read from the text
		// in saveData.
		spreadTF.addKeyListener(this);
	}

	/**
	 * Loads the data of the underlying schedule object into the GUI components.
	 */
	public void initPanel()
	{
		// Bit 0x01 is Sunday up to 0x40 for Saturday; for example 0x3E (62) selects Monday to
		// Friday.
		int selDays = m_schedule.getScheduleData().m_daysBitmap;

		sunBC.setSelected((selDays & 0x01) == 0x01);
		monBC.setSelected((selDays & 0x02) == 0x02);
		tueBC.setSelected((selDays & 0x04) == 0x04);
		wedBC.setSelected((selDays & 0x08) == 0x08);
		thuBC.setSelected((selDays & 0x10) == 0x10);
		friBC.setSelected((selDays & 0x20) == 0x20);
		satBC.setSelected((selDays & 0x40) == 0x40);

		// Dates are shown as MM/dd/yyyy in the default time zone, while currentStartDate and
		// currentEndDate keep the full stored millisecond values, time of day included.
		dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		date = new Date(m_schedule.getScheduleData().m_dueTime);
		currentStartDate = date.getTime();
		String dateString = dateFormat.format(date);
		startDateTF.setText(dateString);

		date = new Date(m_schedule.getScheduleData().m_lastDueTime);
		currentEndDate = date.getTime();
		dateString = dateFormat.format(date);
		endDateTF.setText(dateString);

		int mins, hour;
		hour = m_schedule.getScheduleData().m_beginHour;
		mins = m_schedule.getScheduleData().m_beginMinute;
		// For example 14:05 gives 845 minutes, and the text field then shows 14:05 (02:05PM).
		currentStartTime = hour * 60 + mins;
		formatTimeStrings(hour, mins, startTimeTF);
		
		hour = m_schedule.getScheduleData().m_endHour;
		mins = m_schedule.getScheduleData().m_endMinute;
		currentEndTime = hour * 60 + mins;
		formatTimeStrings(hour, mins, endTimeTF);
		
		spreadTF.setText(String.valueOf(m_schedule.getScheduleData().m_repeatMinutes));
		
		// Only a value of exactly 1 checks the box; any other value leaves it clear, and a later
		// saveData then writes 0.
		if (m_schedule.getScheduleData().m_flags == 1)
			gmtCB.setSelected(true);
		else
			gmtCB.setSelected(false);
			
		updateButtonStates();
	}
	
	/**
	 * Splits minutes since midnight into hour and minute, so 615 gives hour 10 and minute 15, then
	 * formats them like the three-argument overload.
	 */
	public void formatTimeStrings(int currentTime, JTextField tf) {
		int hour = currentTime / 60;
		int minutes = currentTime - (hour * 60);
		
		formatTimeStrings(hour, minutes, tf);
	}
	
	/**
	 * Writes a 24-hour time followed by a 12-hour form in parentheses, padding parts below 10 with
	 * a zero. Traces: 0,5 gives 00:05 (12:05AM); 9,30 gives 09:30 (09:30AM); 12,0 gives 12:00
	 * (12:00PM); 15,7 gives 15:07 (03:07PM); 22,45 gives 22:45 (10:45PM). saveData reads back only
	 * the leading 24-hour part.
	 */
	public void formatTimeStrings(int hour, int mins, JTextField tf) {
		// Hours 0 to 12 reuse their 24-hour value in the 12-hour part, except that 0 shows as
		// 12AM; 12 is marked PM.
		if (hour < 13) {
			if (hour < 10) {
				if (mins < 10) {
					if (hour == 0) {
						tf.setText(new StringBuffer("0").append(hour)
								.append(":0").append(mins).append(" (12")
								.append(":0").append(mins).append("AM)").toString());
					} else {
						tf.setText(new StringBuffer("0").append(hour)
								.append(":0").append(mins).append(" (0").append(
										hour).append(":0").append(
										mins).append("AM)").toString());
					}
				} else {
					if (hour == 0) {
						tf.setText(new StringBuffer("0").append(hour)
								.append(":").append(mins).append(
										" (12").append(":").append(mins).append("AM)").toString());
					} else {
						tf.setText(new StringBuffer("0").append(hour)
								.append(":").append(mins).append(" (0").append(hour).append(
										":").append(mins).append("AM)").toString());
					}
				}
			} else {
				if (mins < 10) {
					if (hour == 12) {
						tf.setText(new StringBuffer(String.valueOf(hour))
								.append(":0").append(mins).append(
										" (").append(hour).append(":0").append(mins).append(
										"PM)").toString());
					} else {
						tf.setText(new StringBuffer(String.valueOf(hour))
								.append(":0").append(mins).append(
										" (").append(hour).append(":0").append(mins).append(
										"AM)").toString());
					}
				} else {
					if (hour == 12) {
						tf.setText(new StringBuffer(String.valueOf(hour))
								.append(":")
								.append(mins).append(" (").append(hour).append(":").append(mins).append(
										"PM)").toString());
					} else {
						tf.setText(new StringBuffer(String.valueOf(hour))
								.append(":")
								.append(mins).append(" (").append(hour).append(":").append(mins).append(
										"AM)").toString());
					}
				}
			}
		} else {
			// For hours 13 to 21 the 12-hour value is 1 to 9, so a zero is padded in; from 22 it
			// already has two digits.
			if (hour < 22) {
				if (mins < 10) {
					tf.setText(new StringBuffer(String.valueOf(hour)).append(
							":0").append(mins).append(" (0").append(
							hour - 12).append(":0").append(mins).append("PM)")
							.toString());
				} else {
					tf.setText(new StringBuffer(String.valueOf(hour)).append(
							":").append(mins).append(" (0").append(
							hour - 12).append(":").append(mins).append("PM)")
							.toString());
				}
			} else {
				if (mins < 10) {
					tf.setText(new StringBuffer(String.valueOf(hour)).append(
							":0").append(mins).append(" (")
							.append(hour - 12).append(":0").append(mins)
							.append("PM)").toString());
				} else {
					tf.setText(new StringBuffer(String.valueOf(hour)).append(
							":").append(mins).append(" (").append(
							hour - 12).append(":").append(mins).append("PM)")
							.toString());
				}
			}

		}
	}

	/**
	 * Saves data from GUI components to an underlying schedule object.
	 */
	public void saveData()
	{
		// Every value comes from the visible controls, not from the current* fields, so the text
		// formats written by initPanel, formatTimeStrings and actionPerformed must stay as they
		// are.
		m_schedule.getScheduleData().m_daysBitmap = getSelDaysBitMap();

		dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		// Parsing MM/dd/yyyy yields midnight of that day in the default time zone, so any time of
		// day the stored m_dueTime had is replaced.
		date = dateFormat.parse(startDateTF.getText(),new ParsePosition(0));
		m_schedule.getScheduleData().m_dueTime = date.getTime();
		
		date = dateFormat.parse(endDateTF.getText(),new ParsePosition(0));
		m_schedule.getScheduleData().m_lastDueTime = date.getTime();

		// Delimiters colon and space split text such as 15:07 (03:07PM) so the first two tokens
		// are 15 and 07, which Integer.valueOf turns into 15 and 7; the parenthesised 12-hour part
		// is never read.
		java.util.StringTokenizer st = new java.util.StringTokenizer(
			startTimeTF.getText(), ": ");
		String lp = st.nextToken();
		m_schedule.getScheduleData().m_beginHour = Integer.valueOf(lp);
		lp = st.nextToken();
		m_schedule.getScheduleData().m_beginMinute = Integer.valueOf(lp);
		
		st = new java.util.StringTokenizer(endTimeTF.getText(), ": ");
		lp = st.nextToken();
		m_schedule.getScheduleData().m_endHour = Integer.valueOf(lp);
		lp = st.nextToken();
		m_schedule.getScheduleData().m_endMinute = Integer.valueOf(lp);
		
		// spreadTF is limited to 0..99999; an empty field keeps the stored value.
		String spreadText = spreadTF.getText().trim();
		if (spreadText.length() > 0)
			m_schedule.getScheduleData().m_repeatMinutes = Integer.valueOf(spreadText);
		
		if (gmtCB.isSelected())
			m_schedule.getScheduleData().m_flags = 1;
		else
			m_schedule.getScheduleData().m_flags = 0;
	}
	
	public void enableControls() {
		// GMT use is allowed only when all seven day buttons are on, the state getSelDaysBitMap
		// reports as 127; otherwise the box is disabled but keeps its checked state, so saveData
		// still writes that state.
		if (sunBC.isSelected() && monBC.isSelected() && tueBC.isSelected() &&
			wedBC.isSelected() && thuBC.isSelected() && friBC.isSelected() &&
			satBC.isSelected()) {
			
			gmtCB.setEnabled(true);
		} else
			gmtCB.setEnabled(false);
		
	}
	/**
	 * ActionListener implementation. Handles the main events for the panel.
	 * 
	 * @param e
	 *                the action event being received from the controls
	 */

	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
		// A day toggle can end the all-days state, and a start time later than the end time is
		// then not kept: with start 1320 (22:00), end 360 (06:00) and Sunday turned off, the
		// bitmap is 126, so the end moves up to 1320 and shows 22:00 (10:00PM).
		if (obj == sunBC || obj == monBC || obj == tueBC || obj == wedBC
			|| obj == thuBC || obj == friBC || obj == satBC ) {
			if (currentStartTime > currentEndTime &&
				getSelDaysBitMap() != 127) {
				currentEndTime = currentStartTime;
				formatTimeStrings(currentEndTime, endTimeTF);
			}
			notifyListeners(this);
			enableControls();
		} else if (obj == gmtCB) {
			notifyListeners(this);
			enableControls();
		} else if (obj == startTimeButton) {
			startTimeControl = 
				new StartTimeControl(m_parentFrame,
				 schedulepanel.getString("START_TIME_TITLE"), true,
				currentStartTime, 0, 5);
			
			// isModified is read right after show() returns, and fixFocus runs whether or not the
			// time changed.
			startTimeControl.show();
			fixFocus();
			
			if (startTimeControl.isModified()) {
				currentStartTime = startTimeControl.getStartTime();
				// A later start pushes the end up to match unless all days are selected; the end
				// field is reformatted before the start so both fields agree when listeners are
				// told.
				if (currentStartTime > currentEndTime &&
					getSelDaysBitMap() != 127) { 
					currentEndTime = currentStartTime;
					formatTimeStrings(currentEndTime, endTimeTF);
				}
				formatTimeStrings(currentStartTime, startTimeTF);
				notifyListeners(this);
			}
		} else if (obj == endTimeButton) {
			endTimeControl = 
				new StartTimeControl(m_parentFrame,
				 schedulepanel.getString("START_TIME_TITLE"), true,
				currentEndTime, 0, 5);
			
			endTimeControl.show();
			fixFocus();
			
			if (endTimeControl.isModified()) {
				currentEndTime = endTimeControl.getStartTime();
				// Mirror of the start rule: an earlier end pulls the start down to it unless all
				// days are selected.
				if (currentEndTime < currentStartTime &&
					getSelDaysBitMap() != 127) { 
					currentStartTime = currentEndTime;
					formatTimeStrings(currentStartTime, startTimeTF);
				}
				formatTimeStrings(currentEndTime, endTimeTF);
				notifyListeners(this);
			}
		} else if (obj == startDateButton) {
			// The date dialog opens on today's calendar, not on the date in the field; only a
			// launch result of 1 applies the chosen date.
			NDateYearDlg ds = new NDateYearDlg(m_parentFrame,
				Calendar.getInstance());
			if (ds.launch() == 1) {

				TimeZone defaultTZ = TimeZone.getDefault();
				Calendar newTime = null;

				newTime = ds.getCalendar();
				
				SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
				dateFormat.setTimeZone(defaultTZ);
				// The chosen calendar keeps its time of day; a start after the current end moves
				// the end to the same instant, so this step leaves start no later than end.
				currentStartDate = newTime.getTime().getTime();
				if (currentStartDate > currentEndDate) {
					currentEndDate = currentStartDate;
					String dateString = 
						dateFormat.format(new Date(currentEndDate));
					endDateTF.setText(dateString);
				}
				String dateString = dateFormat.format(new Date(currentStartDate));
				startDateTF.setText(dateString);
				notifyListeners(this);
			}
			// Focus is handed back whether the dialog result was applied or not.
			fixFocus();
		} else if (obj == endDateButton) {
			NDateYearDlg ds = new NDateYearDlg(m_parentFrame,
				Calendar.getInstance());
			if (ds.launch() == 1) {

				TimeZone defaultTZ = TimeZone.getDefault();
				Calendar newTime = null;

				newTime = ds.getCalendar();
				
				SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
				dateFormat.setTimeZone(defaultTZ);
				currentEndDate = newTime.getTime().getTime();
				// An end before the current start pulls the start back to the same instant.
				if (currentEndDate < currentStartDate) {
					currentStartDate = currentEndDate;
					String dateString = 
						dateFormat.format(new Date(currentStartDate));
					startDateTF.setText(dateString);
				}
				String dateString = dateFormat.format(new Date(currentEndDate));
				endDateTF.setText(dateString);
				notifyListeners(this);
			}
			fixFocus();
		}

	}

	private void updateButtonStates()
	{
	}

	/*
	 * Returns the schedule type id of the schedule managed by this panel.
	 * 
	 * @return the schedule type of this panel's schedule.
	 */
	public int getScheduleType()
	{
		return 15;
	}

	public void keyPressed(KeyEvent e)
	{
		// Fires for every key press in spreadTF, including keys such as arrows that do not change
		// the number.
		notifyListeners(this);
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}
	
	public int getSelDaysBitMap()
	{
		// ORs one bit per selected button in Sunday-to-Saturday order; Monday, Wednesday and
		// Friday give 0x02 | 0x08 | 0x20 = 0x2A (42), and all seven give 0x7F (127), the value
		// actionPerformed tests for and ALL_DAYS holds.
		int tmp = 0;
		JToggleButton btns[] = { sunBC, monBC, tueBC, wedBC, thuBC, friBC,
			satBC };
		int btnValues[] = { 0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40 };
		for (int i = 0; i < btns.length; i++)
		{
			tmp |= (btns[i].isSelected() ? btnValues[i] : 0);
		}
		return tmp;
	}
}
