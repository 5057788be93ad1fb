/*
 * Edits a yearly schedule made of one calendar date, a start and an end time of day, and a
 * random-dispatch checkbox. initPanel copies the inherited schedule's month, day and times into
 * the controls, moving them by the local zone and DST offset when the schedule is GMT-relative.
 * saveData moves them back and writes them into the same schedule as type 6. Each accepted user
 * change calls notifyListeners. Times are kept as minutes past midnight, and an end earlier than
 * the start is read as wrapping past midnight.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.common.ui.NDateControl;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.StartTimeControl;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class SchedulerInnerYearlyPanel
	extends SchedulerInnerPanel
	implements ActionListener, TimeControlListener
{
	/**
	 * Holds the chosen year, month and day; saveData reads the date back from here.
	 */
	private NDateControl dateControl;
	private Calendar calendar;
	
	private JTextField startTimeTF;
	private JTextField endTimeTF;
	private JButton startTimeButton;
	private JButton endTimeButton;
	private StartTimeControl startTimeControl;
	/**
	 * Start time in minutes past midnight (0..1439). It seeds the start-time dialog on each button
	 * press and is compared with currentEndTime to enable or disable the checkbox.
	 */
	private int currentStartTime;
	private StartTimeControl endTimeControl;
	private int currentEndTime;
	private JCheckBox randomCB;

	public SchedulerInnerYearlyPanel(final Frame parent, Schedule sched, Integer flags, SchedulerPanel schedPanel)
	{
		super(parent, sched, flags);
		setLayout(new BorderLayout(0,15));
		// layoutControls also calls initPanel, so the controls are filled before this constructor
		// returns.
		this.layoutControls();
	}

	private void layoutControls()
	{
		this.dateControl = new NDateControl(super.m_parentFrame);
		this.startTimeTF = new JTextField(" ",10);
		this.endTimeTF = new JTextField(" ",10);
		this.startTimeTF.setEditable(false);
		this.endTimeTF.setEditable(false);
		// Preferred and minimum size are fixed at 20x20 so the FlowLayout shows a small icon-only
		// button.
		this.startTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif"))
		{
			public Dimension getPreferredSize() { return new Dimension(20, 20); }
			public Dimension getMinimumSize() { return getPreferredSize(); }
		};
		this.endTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif"))
		{
			public Dimension getPreferredSize() { return new Dimension(20, 20); }
			public Dimension getMinimumSize() { return getPreferredSize(); }
		};
		
		this.randomCB = new JCheckBox(schedulepanel.getString("LABEL_RANDOM_DISPATCH"));
		// The checkbox is still created when hidden, because initPanel and saveData call it
		// unconditionally.
		if (super.hideRandomDispatch())
			this.randomCB.setVisible(false);
		
		JPanel upPanel = new JPanel(new BorderLayout(0,5));
		//top
		upPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_DAY_OF_YEAR")), BorderLayout.NORTH);
		JPanel upLowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		upLowPanel.add(new JLabel(schedulepanel.getString("LABEL_DATE")));
		upLowPanel.add(this.dateControl);
		upPanel.add(upLowPanel, BorderLayout.SOUTH);

		JPanel middlePanel = new JPanel(new BorderLayout(0,5));
		middlePanel.add(new JLabel(schedulepanel.getString("LABEL_START_POLICY")), BorderLayout.NORTH);
		
		JPanel startTimeDurationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		startTimeDurationPanel.add(new JLabel(schedulepanel.getString("LABEL_START_TIME")));
		JPanel startTimeDurationPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
		startTimeDurationPanel2.add(this.startTimeTF);
		startTimeDurationPanel2.add(this.startTimeButton);
		startTimeDurationPanel2.add(new JLabel(schedulepanel.getString("LABEL_END_TIME_DURATION")));
		startTimeDurationPanel2.add(this.endTimeTF);
		startTimeDurationPanel2.add(this.endTimeButton);
		startTimeDurationPanel.add(startTimeDurationPanel2);
		middlePanel.add(startTimeDurationPanel, BorderLayout.CENTER);
		
		JPanel randomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		randomPanel.add(this.randomCB);
		middlePanel.add(randomPanel, BorderLayout.SOUTH);

		JPanel realPanel = new JPanel(new BorderLayout(0,10));
		realPanel.add(upPanel, BorderLayout.NORTH);
		realPanel.add(middlePanel, BorderLayout.CENTER);

		add(realPanel, BorderLayout.NORTH);
		
		// Runs before the listeners below are attached, so filling the controls cannot reach
		// actionPerformed or timeControlChanged.
		initPanel();
		
		this.dateControl.addTimeControlListener(this);
		this.startTimeButton.addActionListener(this);
		this.endTimeButton.addActionListener(this);
		this.randomCB.addActionListener(this);
	}
	
	public void initPanel()
	{
		// The year always comes from today's date, since only month and day are stored. The stored
		// month is 1-based and maps to a 0-based Calendar month, values of 1 or less giving
		// January; a day of 0 or less becomes 1. For example month 3, day 15, begin 9:30 gives
		// March 15 of this year at 09:30.
		GregorianCalendar currentYear = new GregorianCalendar();
		GregorianCalendar calendar = new GregorianCalendar(
						currentYear.get(Calendar.YEAR),
						super.m_schedule.getMonthOfYear()<= 1 ? Calendar.JANUARY : super.m_schedule.getMonthOfYear() - 1,
						super.m_schedule.getDay()<= 0 ? 1 : super.m_schedule.getDay(),
						super.m_schedule.getBeginHour(),
						super.m_schedule.getBeginMinute(),
						0);
		int loc = 0;
		if (super.m_schedule.isGMT())
		{
			// Offset in minutes for the calendar's own date, e.g. UTC+2 in summer gives 120.
			// Adding it turns 09:30 GMT into 11:30 local, and near midnight it can move the shown
			// date by one day.
			loc = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60/1000;
		}
		calendar.add(Calendar.MINUTE, loc);
		this.dateControl.setCalendar(calendar);
		
		this.currentStartTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
		this.startTimeTF.setText(NSlider.minutesToStartTime(this.currentStartTime));
		// saveData reads the start time from this object, so it must hold the current value even
		// if the user never opens the dialog.
		this.startTimeControl = new StartTimeControl(super.m_parentFrame, schedulepanel.getString("START_TIME_TITLE"), true,  this.currentStartTime, 0, 0);
		
		// Duration uses the stored, unshifted times. Begin 22:00 (1320) and end 02:00 (120) give
		// 120 + 1440 - 1320 = 240 minutes; equal times give 0.
		int duration = 0;
		int startTime = super.m_schedule.getBeginHour() * 60 + super.m_schedule.getBeginMinute();
		int endingTime = super.m_schedule.getEndHour() * 60 + super.m_schedule.getEndMinute();
		if (endingTime >= startTime)
		{
			duration = (endingTime - startTime);
		}
		else
		{
			duration = (endingTime + 1440 - startTime);
		}
		// The end comes from the shifted start plus the duration, so it gets the same zone shift.
		// Working on a clone leaves the start calendar unchanged.
		GregorianCalendar enddarClan = (GregorianCalendar)calendar.clone();
		enddarClan.add(Calendar.MINUTE, duration);
		this.currentEndTime = enddarClan.get(Calendar.HOUR_OF_DAY) * 60 + enddarClan.get(Calendar.MINUTE);
		this.endTimeTF.setText(NSlider.minutesToStartTime(this.currentEndTime));
		this.endTimeControl = new StartTimeControl(super.m_parentFrame, schedulepanel.getString("END_TIME_TITLE"), true, this.currentEndTime, 0, 0);
		
		disableRandomDispatchCheckboxOrNot(currentStartTime, currentEndTime);
		
		// Selection is restored even when the checkbox has just been disabled; disabling does not
		// clear it.
		this.randomCB.setSelected(super.m_schedule.getRandomDispatch());
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == this.randomCB)
		{
			// A checkbox toggle only needs to notify, because saveData reads isSelected directly.
			super.notifyListeners(this);
		}
		else if (src == this.startTimeButton)
		{
			// A fresh dialog is seeded with the current value on each press. Its result is read
			// right after show returns.
			this.startTimeControl = new StartTimeControl(super.m_parentFrame, schedulepanel.getString("START_TIME_TITLE"), true,  this.currentStartTime, 0, 0);
			this.startTimeControl.show();
			super.fixFocus();
			
			if (this.startTimeControl.isModified())
			{
				// Only a modified dialog updates the stored minutes, the text field, the checkbox
				// state and listeners; otherwise nothing changes.
				this.currentStartTime = this.startTimeControl.getStartTime();
				
				disableRandomDispatchCheckboxOrNot(currentStartTime, currentEndTime);
				
				this.startTimeTF.setText(this.startTimeControl.getStartTimeString());
				super.notifyListeners(this);
			}
		}
		else if (src == this.endTimeButton)
		{
			this.endTimeControl = new StartTimeControl(super.m_parentFrame, schedulepanel.getString("END_TIME_TITLE"), true, this.currentEndTime, 0, 0);
			this.endTimeControl.show();
			super.fixFocus();
			
			if (this.endTimeControl.isModified())
			{
				this.currentEndTime = this.endTimeControl.getStartTime();
				
				disableRandomDispatchCheckboxOrNot(currentStartTime, currentEndTime);
				
				this.endTimeTF.setText(this.endTimeControl.getStartTimeString());
				super.notifyListeners(this);
			}
		}
	}
	
	public void timeControlChanged(TimeControlEvent e)
	{
		if (e.getSource() == this.dateControl)
		{
			super.fixFocus();
			if (this.dateControl.isModified())
			{
				super.notifyListeners(this);
				// The modified flag is cleared after notifying, so only later date edits trigger
				// the next notification.
				this.dateControl.setModified(false);
			}
		}
	}
	
	public void saveData(boolean isGMT)
	{
		// Type 6 matches getScheduleType.
		super.m_schedule.setType(6);
		Calendar dateCalendar = this.dateControl.getCalendar();
		int startTime = this.startTimeControl.getStartTime();
		int endingTime = this.endTimeControl.getStartTime();
		int loc = 0;
		if (isGMT)
		{
			// Offset is taken for the chosen date and subtracted below to turn local time back
			// into GMT.
			loc = (dateCalendar.get(Calendar.ZONE_OFFSET) + dateCalendar.get(Calendar.DST_OFFSET)) / 60/1000;
		}
		
		// Hour 0 plus a minute field of startTime - loc relies on lenient normalisation. For June
		// 1, start 690 (11:30) and loc 120, minute 570 gives 09:30 June 1. A negative result rolls
		// back into the previous day, and the stored month and day change with it.
		GregorianCalendar calendar = new GregorianCalendar(dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DATE), 0, startTime - loc, 0);	
		
		// Calendar months are 0-based, but the schedule stores them 1-based.
		super.m_schedule.setMonthOfYear(calendar.get(Calendar.MONTH)+1);
		super.m_schedule.setDay(calendar.get(Calendar.DATE));
		super.m_schedule.setBeginHour(calendar.get(Calendar.HOUR_OF_DAY));
		super.m_schedule.setBeginMinute(calendar.get(Calendar.MINUTE));
		super.m_schedule.setBeginSecond(0);
		
		int duration = 0;
				
		if (endingTime >= startTime)
		{
			duration = (endingTime - startTime);
		}
		else
		{
			duration = (endingTime + 1440 - startTime);
		}
		
		// Only the end's hour and minute are stored; the day the end falls on is dropped.
		calendar.add(Calendar.MINUTE, duration);
		super.m_schedule.setEndHour(calendar.get(Calendar.HOUR_OF_DAY));
		super.m_schedule.setEndMinute(calendar.get(Calendar.MINUTE));
		super.m_schedule.setEndSecond(0);

		super.m_schedule.setRandomDispatch(this.randomCB.isSelected());
		super.m_schedule.setCurrentDueTime(0L);
		
		// Records whether the times were shifted, which initPanel checks to shift them back.
		super.m_schedule.setIsGMT(isGMT 
				? ScheduleData.RELATIVE_TO_GMT 
				: ScheduleData.RELATIVE_TO_LOCAL);
	}
	
	/**
	 * Maps a 1-based month to the Calendar constant; any value outside 1..12 keeps the January
	 * default. The date is then set on the given calendar as passed.
	 */
	public static void setCalendar(Calendar calendar, int monthOfYear, int day)
	{
		int month = Calendar.JANUARY;
		switch(monthOfYear)
		{
			case 1:
			{
				month = Calendar.JANUARY;
				break;
			}
			case 2:
			{
				month = Calendar.FEBRUARY;
				break;
			}
			case 3:
			{
				month = Calendar.MARCH;
				break;
			}
			case 4:
			{
				month = Calendar.APRIL;
				break;
			}
			case 5:
			{
				month = Calendar.MAY;
				break;
			}
			case 6:
			{
				month = Calendar.JUNE;
				break;
			}
			case 7:
			{
				month = Calendar.JULY;
				break;
			}
			case 8:
			{
				month = Calendar.AUGUST;
				break;
			}
			case 9:
			{
				month = Calendar.SEPTEMBER;
				break;
			}
			case 10:
			{
				month = Calendar.OCTOBER;
				break;
			}
			case 11:
			{
				month = Calendar.NOVEMBER;
				break;
			}
			case 12:
			{
				month = Calendar.DECEMBER;
				break;
			}
		}
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, day);
	}

	public int getScheduleType()
	{
		return 6;
	}
	
	/**
	 * Equal start and end give a duration of 0 under the wrap rule, and the checkbox is then
	 * disabled. Its selection is kept, so saveData still writes it.
	 */
	private void disableRandomDispatchCheckboxOrNot(int currentStartTime,
			int currentEndTime)
	{
		if (currentStartTime == currentEndTime)
		{
			this.randomCB.setEnabled(false);
		} 
		else
		{
			this.randomCB.setEnabled(true);
		}
	}
}
