/*
 * Provides a Swing panel for editing a Schedule: a combo box chooses the schedule type, and below
 * it an inner panel made by SchedulerInnerPanel.createInnerPanel edits the details of that type.
 * This panel and the inner panel share one Schedule object. The inner panel writes its edits into
 * that object through saveData, so saveData must run before the schedule is read or its type is
 * switched. Changes in the inner panel, and type switches, are passed on to registered
 * PanelModifyListeners with this panel as the source. Static helpers build a one-line, localized
 * text summary of any Schedule.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.NDateControl;
import com.novell.application.zenworks.nal.common.ui.NSlider;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SchedulerPanel extends JPanel implements ActionListener, PanelModifyListener
{
	/**
	 * Bit flags for the flags argument; getSchedule and actionPerformed test them with a bitwise
	 * AND, so they can be combined.
	 */
	public static final int HIDE_RANDOM_DISPATCH = 	1;
	public static final int HIDE_REPEATS = 			2;
	public static final int DEFAULT_RANDOM_OFF = 	4;
	public static final int DISABLE_CONTROLS = 		8;

	private JComboBox m_scheduleTypeCB;
	/**
	 * The inner editor for the current type; it is replaced whenever the type or the whole
	 * schedule changes.
	 */
	private SchedulerInnerPanel m_currentPanel;
	private Frame m_parentFrame;
	private JPanel m_schedulePanel;
	private Schedule m_schedule;
	/**
	 * Types offered in the combo box, in display order.
	 */
	private int[] m_scheduleTypes;
	/**
	 * PanelModifyListeners registered on this panel; notifyListeners walks a clone of this Vector.
	 */
	private Vector m_listeners;
	/**
	 * Boxed copy of the constructor flags, handed unchanged to every inner panel that is created.
	 */
	private Integer m_flags;
	private EventTypePackage m_eventPackage;
	private String m_packageScheduleString;

	private static final int[] allScheduleTypes = SchedulerInnerPanel.getScheduleTypes();
	private boolean bDisableControls = false;
	
	/**
	 * Controls are disabled only when flags is exactly DISABLE_CONTROLS; a combination such as
	 * DISABLE_CONTROLS | HIDE_REPEATS is kept as ordinary flags instead.
	 */
	public SchedulerPanel(Frame parentFrame, Schedule schedule, int[] shownTypes, int flags, EventTypePackage eventPackage, String packageScheduleString)
	{
		super();
		m_schedule = schedule;
		m_parentFrame = parentFrame;
		m_flags = new Integer(flags);
		if (flags == SchedulerPanel.DISABLE_CONTROLS)
		{
			bDisableControls = true;
			// With the flags reset to 0, the inner panel gets none of the hide or default bits,
			// and getSchedule clears nothing.
			m_flags = new Integer(0);
		}

		m_scheduleTypes = shownTypes;
		m_eventPackage = eventPackage;
		m_packageScheduleString = packageScheduleString;
		
		m_listeners = new Vector();

		setLayout(new BorderLayout(0, 10));
		setBorder(new EmptyBorder(10, 10, 10, 10));
		
		
		// The type is checked before layoutControls runs, so the combo selection and the first
		// inner panel both see a type that SchedulerInnerPanel accepts.
		if (SchedulerInnerPanel.isValidScheduleType(m_schedule.getType()) == false)
		{
			// fall back to "no schedule"
			m_schedule.setType(0);
		}
		
		layoutControls();
	}

	/**
	 * The shorter constructors fill in defaults: no event package or schedule string, flags 0, and
	 * every type from SchedulerInnerPanel.getScheduleTypes.
	 */
	public SchedulerPanel(Frame f, Schedule schedule, int[] shownTypes, int flags)
	{
		this(f, schedule, shownTypes, flags, null, null);
	}
	
	public SchedulerPanel(Frame f, Schedule schedule, int[] shownTypes)
	{
		this(f, schedule, shownTypes, 0);
	}

	public SchedulerPanel(Frame f, Schedule schedule, int flags)
	{
		this(f, schedule, allScheduleTypes, flags);
	}

	public SchedulerPanel(Frame f, Schedule schedule)
	{
		this(f, schedule, 0);
	}

	private void layoutControls()
	{
		m_scheduleTypeCB = new JComboBox();
		// A heavyweight popup is drawn above heavyweight AWT components, which a lightweight popup
		// would be hidden behind.
		m_scheduleTypeCB.setLightWeightPopupEnabled(false);
		// adjust drop down list box height to show all the items without scroller
		m_scheduleTypeCB.setMaximumRowCount(m_scheduleTypes.length);
		
		for (int i = 0; i < m_scheduleTypes.length; ++i)
		{
			String displayString =  SchedulerInnerPanel.getDisplayString(m_scheduleTypes[i]);
			// Types with a null or empty display string are left out of the combo box.
			if((displayString != null) && ( displayString.length() > 0))
			{
				ScheduleSelect ss = new ScheduleSelect( displayString , m_scheduleTypes[i]);
				m_scheduleTypeCB.addItem(ss);
				
				// The selected index is the combo item index of the item just added, so types
				// skipped for lacking a display string do not shift it.
				if (m_schedule.getType() ==  m_scheduleTypes[i])
					m_scheduleTypeCB.setSelectedIndex(m_scheduleTypeCB.getItemCount() - 1);
			}
		}
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JLabel(schedulepanel.getString("LABEL_POLICY_SCHEDULE_TYPE")), BorderLayout.WEST);
		panel.add(m_scheduleTypeCB, BorderLayout.CENTER);
		add(panel, BorderLayout.NORTH);
		
		// The listener is added only after the box is filled and selected, so filling it never
		// runs actionPerformed, which needs m_currentPanel.
		m_scheduleTypeCB.addActionListener(this);

		m_schedulePanel = new JPanel(new BorderLayout());
		
		// The first inner panel is not given initPanel here, unlike in setSchedule and
		// actionPerformed.
		m_currentPanel = SchedulerInnerPanel.createInnerPanel( m_parentFrame,
									m_schedule, m_flags, this);

		m_currentPanel.addPanelModifyListener(this);
		m_schedulePanel.add(m_currentPanel, BorderLayout.CENTER);
		add(m_schedulePanel, BorderLayout.CENTER);
		
		// Only the type selector is disabled here; the inner panel gets flags 0 and no disable
		// flag.
		if (bDisableControls)
			m_scheduleTypeCB.setEnabled(false);
	}

	/**
	 * Hidden options are forced off so that values the user cannot see do not stay in the returned
	 * schedule. The same object passed in or set by setSchedule is returned, now holding the
	 * edits.
	 */
	public Schedule getSchedule()
	{
		// save data, then write to the schedule object
		m_currentPanel.saveData();
		int flags = m_flags.intValue();
		if ((flags & HIDE_RANDOM_DISPATCH) != 0)
		{
			m_schedule.setRandomDispatch(false);
		}
		
		if ((flags & HIDE_REPEATS) != 0)
		{
			m_schedule.setRepeats(false);
		}
		return m_schedule;
	}

	public void addPanelModifyListener(PanelModifyListener l)
	{
		m_listeners.addElement(l);
	}

	public void removePanelModifyListener(PanelModifyListener l)
	{
		m_listeners.removeElement(l);
	}
	
	/**
	 * Iterating over a clone means a listener that adds or removes listeners during panelModified
	 * does not change this loop.
	 */
	protected void notifyListeners(Object source)
	{
		PanelModifyEvent e = new PanelModifyEvent(source);
		// copy vector args
		Vector copy = (Vector) m_listeners.clone();
		for (int i = 0, cnt = copy.size() ; i < cnt; ++i)
		{
			((PanelModifyListener) copy.elementAt(i)).panelModified(e);
		}
	}
	
	/**
	 * Replaces the shared schedule and rebuilds the inner panel for its type. The combo box is
	 * synced afterwards; setSelectedIndex fires an action event, but actionPerformed returns at
	 * once because the selected type already equals the new schedule's type. If no item matches,
	 * the old selection stays.
	 */
	public void setSchedule(Schedule schedule)
	{
		m_schedule = schedule;
		m_schedulePanel.removeAll();
		
		m_currentPanel = SchedulerInnerPanel.createInnerPanel( m_parentFrame,
										m_schedule, m_flags, this);
		
		m_currentPanel.addPanelModifyListener(this);
		m_currentPanel.initPanel();

		m_schedulePanel.add(m_currentPanel, BorderLayout.CENTER);
		
		m_schedulePanel.validate();
		m_schedulePanel.repaint();
		updateUI();

		int itemCount = m_scheduleTypeCB.getItemCount();
		for(int j = 0; j < itemCount; j++)
		{
			ScheduleSelect ss = (ScheduleSelect)m_scheduleTypeCB.getItemAt(j);
			if ( ss.m_scheduleType == m_schedule.getType() )
			{
				m_scheduleTypeCB.setSelectedIndex( j );
				break;
			}
		}		
	
	}
	
	/**
	 * Switching type saves the old panel's edits into the schedule first, then changes the type in
	 * the schedule data, so the new inner panel starts from the saved values. Picking the type
	 * that is already active does nothing and notifies no one.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_scheduleTypeCB)
		{
			ScheduleSelect ss = (ScheduleSelect)m_scheduleTypeCB.getSelectedItem();
			if(ss.m_scheduleType == m_schedule.getType()) return;
			m_currentPanel.saveData();
			m_schedule.getScheduleData().m_type = ss.m_scheduleType;
			m_schedulePanel.removeAll();
			
			m_currentPanel = SchedulerInnerPanel.createInnerPanel( m_parentFrame,
											m_schedule, m_flags, this);

			m_currentPanel.addPanelModifyListener(this);
			m_currentPanel.initPanel();
			m_schedulePanel.add(m_currentPanel, BorderLayout.CENTER);

			m_schedulePanel.validate();
			m_schedulePanel.repaint();
			
			// Random dispatch is cleared after the new panel is initialised, on every type switch
			// made through the combo box while the flag is set.
			if ((m_flags.intValue() & SchedulerPanel.DEFAULT_RANDOM_OFF) != 0)
				m_schedule.setRandomDispatch(false);

			notifyListeners(this);
		}
	}
	
	/** 
	 *  @return the constructor param eventPackage
	 */
	public EventTypePackage getEventPackage()
	{
		return m_eventPackage;
	}
	
	/**
	 * Returns the packageScheduleString constructor argument, which is null for the shorter
	 * constructors.
	 */
	public String getPackageScheduleString()
	{
		return m_packageScheduleString;
	}
	
	// from PanelModifyListener
	public void panelModified(PanelModifyEvent event)
	{	
		// Inner panel changes are passed on with this panel as the source, not the inner panel.
		notifyListeners(this);
	}

	
	//
	// Static Utility Members
	//
	
	public static String getNewScheduleStringRepresentation(Schedule schedule)
	{
		// temp strings to build up what we need
		String retVal = "";

		// An unknown type leaves retVal as the empty string.
		switch(schedule.getType())
		{

			case Schedule.SCHEDULE_NONE:
			{
				// run at: none at all
				retVal = schedulepanel.getString("RUN_NONE_COLON_STRING");
			}
			break;
			
			case Schedule.SCHEDULE_TYPE_TIME:
			case Schedule.SCHEDULE_TYPE_SPECIFIED_DAYS:
			{
				// run at: Once at Datetime:
				String strTemp = schedulepanel.getString("RUN_TIME_COLON_STRING");
				long due = schedule.getCurrentDueTime();

				// Full date with long time, formatted in the default locale and time zone.
				DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG);
				retVal = strTemp + df.format(new Date(due));
			} 
			break;
			
			case Schedule.SCHEDULE_TYPE_DAILY:
			case Schedule.SCHEDULE_TYPE_DAY_RANGE:
			{
				// run at: daily on the selected days at time + optional repeat
				String strTemp = schedulepanel.getString("RUN_DAILY_COLON_STRING");

				// Daily lists every selected day, in Sunday to Saturday order; for example, a
				// bitmap with Monday and Friday set gives the MON_STRING text followed by the
				// FRI_STRING text.
				int weekdays = schedule.getDaysBitmap();
				// Daily day abbreviated Day Day Day (bit 0 = Sunday ... bit 6 = Saturday)
				if((weekdays & Schedule.SCHEDULE_SUNDAY) == Schedule.SCHEDULE_SUNDAY)
				{
					strTemp += schedulepanel.getString("SUN_STRING");
				}
				if((weekdays & Schedule.SCHEDULE_MONDAY) == Schedule.SCHEDULE_MONDAY)
				{
					strTemp += schedulepanel.getString("MON_STRING");
				}
				if((weekdays & Schedule.SCHEDULE_TUESDAY) == Schedule.SCHEDULE_TUESDAY)
				{
					strTemp += schedulepanel.getString("TUE_STRING");
				}
				if((weekdays & Schedule.SCHEDULE_WEDNESDAY) == Schedule.SCHEDULE_WEDNESDAY)
				{
					strTemp += schedulepanel.getString("WES_STRING");
				}
				if((weekdays & Schedule.SCHEDULE_THURSDAY) == Schedule.SCHEDULE_THURSDAY)
				{
					strTemp += schedulepanel.getString("THU_STRING");
				}
				if((weekdays & Schedule.SCHEDULE_FRIDAY) == Schedule.SCHEDULE_FRIDAY)
				{
					strTemp += schedulepanel.getString("FRI_STRING");
				}
				if((weekdays & Schedule.SCHEDULE_SATURDAY) == Schedule.SCHEDULE_SATURDAY)
				{
					strTemp += schedulepanel.getString("SAT_STRING");
				}

				// add a space
				retVal = strTemp + schedulepanel.getString("SPACE");

				// get our duration string and add it
				int iStart = 60 * schedule.getBeginHour() + schedule.getBeginMinute();
				int iEnd = 60 * schedule.getEndHour() + schedule.getEndMinute();
				String strTime = startDurationString(iStart, iEnd);
				retVal += strTime;

				// how about adding an optional repeat (duration within duration)
				// if schedule repeats
				if(schedule.getRepeats())
				{
					retVal +=  schedulepanel.getString("PEROID");
					retVal += schedulepanel.getString("REPEAT_EVERY" );

					int iRepeatHours = schedule.getRepeatHours();
					// Repeat interval is written as HH:MM:SS, each part padded by toTwoDigits; 1 h
					// 5 min 0 s gives 01:05:00 when TIME_COLON is a colon.
					retVal += toTwoDigits(iRepeatHours);
					retVal += schedulepanel.getString("TIME_COLON");

					int iRepeatMinutes = schedule.getRepeatMinutes();
					retVal += toTwoDigits(iRepeatMinutes);
					retVal += schedulepanel.getString("TIME_COLON");

					int iRepeatSeconds = schedule.getRepeatSeconds();
					retVal += toTwoDigits(iRepeatSeconds);
				}
			}
			break;
			
			case Schedule.SCHEDULE_TYPE_WEEKLY:
			{
				// run at: weekly on the first selected day at time
				String strTemp = schedulepanel.getString("RUN_WEEKLY_COLON_STRING");

				// Unlike the daily case, this else-if chain appends only the first selected day,
				// searching from Sunday; with Tuesday and Thursday set, only the TUE_FULL_STRING
				// text is shown.
				int weekdays = schedule.getDaysBitmap();
				// Weekly day weekdays
				if((weekdays & Schedule.SCHEDULE_SUNDAY) == Schedule.SCHEDULE_SUNDAY)
				{
					strTemp += schedulepanel.getString("SUN_FULL_STRING");
				}
				else if((weekdays & Schedule.SCHEDULE_MONDAY) == Schedule.SCHEDULE_MONDAY)
				{
					strTemp += schedulepanel.getString("MON_FULL_STRING");
				}
				else if((weekdays & Schedule.SCHEDULE_TUESDAY) == Schedule.SCHEDULE_TUESDAY)
				{
					strTemp += schedulepanel.getString("TUE_FULL_STRING");
				}
				else if((weekdays & Schedule.SCHEDULE_WEDNESDAY) == Schedule.SCHEDULE_WEDNESDAY)
				{
					strTemp += schedulepanel.getString("WES_FULL_STRING");
				}
				else if((weekdays & Schedule.SCHEDULE_THURSDAY) == Schedule.SCHEDULE_THURSDAY)
				{
					strTemp += schedulepanel.getString("THU_FULL_STRING");
				}
				else if((weekdays & Schedule.SCHEDULE_FRIDAY) == Schedule.SCHEDULE_FRIDAY)
				{
					strTemp += schedulepanel.getString("FRI_FULL_STRING");
				}
				else if((weekdays & Schedule.SCHEDULE_SATURDAY) == Schedule.SCHEDULE_SATURDAY)
				{
					strTemp += schedulepanel.getString("SAT_FULL_STRING");
				}

				// add the space
				retVal = strTemp + schedulepanel.getString("SPACE");

				// get our duration string and add it
				int iStart = 60 * schedule.getBeginHour() + schedule.getBeginMinute();
				int iEnd = 60 * schedule.getEndHour() + schedule.getEndMinute();
				String strTime = startDurationString(iStart, iEnd);
				retVal += strTime;

			}
			break;

			case Schedule.SCHEDULE_TYPE_EVENT:
			{
				String strTemp = schedulepanel.getString("RUN_EVENT_COLON_STRING");

				// RUN_EVENT

				String id = new String(schedule.getEventID());

				// looking through the event_id
				if (id.compareTo("EventSystemStartup") ==0)
					retVal = strTemp + schedulepanel.getString("IDS_SCHED_EVENT_SERVICE_STARTUP");
				else if (id.compareTo("EventSystemShutdown") == 0)
					retVal = strTemp + schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN");
				else if (id.compareTo("EventSystemShutdown") == 0)
					retVal = strTemp + schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN");
				else
					retVal = strTemp + schedulepanel.getString("IDS_SCHED_CUSTOM_EVENT");
			}
			break;
			
			case Schedule.SCHEDULE_TYPE_RELATIVE:
			{
				// Relative
				// run at: d day(s) HH:MM:SS
				String strTemp = schedulepanel.getString("RUN_RELATIVE_COLON_STRING");

				int iDay = schedule.getDay();
				int iHour = schedule.getBeginHour();
				int iMinute = schedule.getBeginMinute();
				int iSecond = schedule.getBeginSecond();
				
				String strD = new Integer(iDay).toString();
				strTemp += strD;

				// singular or plural day label
				strTemp += " ";
				// Only exactly 1 takes the singular label; 0 and values above 1 take the plural.
				if(iDay == 1)
				{
					strTemp += schedulepanel.getString("LABEL_DAY");
				}
				else
				{
					strTemp += schedulepanel.getString("LABEL_DAYS");
				}
				strTemp += " ";

				// add the time HH:MM:SS
				strTemp += toTwoDigits(iHour);
				strTemp += schedulepanel.getString("TIME_COLON");

				strTemp += toTwoDigits(iMinute);
				strTemp += schedulepanel.getString("TIME_COLON");

				strTemp += toTwoDigits(iSecond);

				retVal = strTemp;
			}
			break;

			case Schedule.SCHEDULE_TYPE_INTERVAL:
			{
				// Interval
				// run at:  Every d days, HH:MM:SS

				String strTemp = schedulepanel.getString("RUN_INTERVAL_COLON_STRING");

				strTemp += schedulepanel.getString("REPEAT_EVERY" );
				
				// The day count is turned into a string and parsed back for the singular test, so
				// the test works on the same value as getRepeatDays.
				String strD = new Integer(schedule.getRepeatDays()).toString();
				strTemp += strD;
				
				// add a space to separate in sentence format
				strTemp +=  " ";
				if(Integer.parseInt(strD) == 1)
				{
					strTemp += schedulepanel.getString("LABEL_DAY");
				}
				else
				{
					strTemp += schedulepanel.getString("LABEL_DAYS");
				}
				
				// add space
				strTemp += " ";
				// include HH:MM:SS component
				int iRepeatHours = schedule.getRepeatHours();
				strTemp += toTwoDigits(iRepeatHours);
				strTemp += schedulepanel.getString("TIME_COLON");
				
				int iRepeatMinutes = schedule.getRepeatMinutes();
				strTemp += toTwoDigits(iRepeatMinutes);
				strTemp += schedulepanel.getString("TIME_COLON");
				
				int iRepeatSeconds = schedule.getRepeatSeconds();
				strTemp += toTwoDigits(iRepeatSeconds);
				
				retVal = strTemp;
			}
			break;

		case Schedule.SCHEDULE_TYPE_DEFAULT_PACKAGE:
			retVal = schedulepanel.getString("DEFAULT_SCHEDULE");
			break;

		case Schedule.SCHEDULE_TYPE_MONTHLY:
		{
			// Monthly
			// run at: Monthly on Day #d at time
			// run at: Monthly on Last Day of the Month at time
			String strTemp = schedulepanel.getString("RUN_MONTHLY_COLON_STRING");
			int dom = schedule.getDay();
			// If the DOM is <= 31, display a date, Else Just display "Last" 
			if(dom <= 31)
			{
				strTemp += schedulepanel.getString("LABEL_DAY_OF_THE_MONTH");
				
				strTemp += schedulepanel.getString("SPACE");
				strTemp += toTwoDigits(dom);
			}
			else
			{
				strTemp += schedulepanel.getString("LABEL_LAST_DAY_OF_THE_MONTH");
			} 
			strTemp += schedulepanel.getString("SPACE");

			// get our duration string and add it
			int iStart = 60 * schedule.getBeginHour() + schedule.getBeginMinute();
			int iEnd = 60 * schedule.getEndHour() + schedule.getEndMinute();
			String strTime = startDurationString(iStart, iEnd);
			strTemp += strTime;

			retVal = strTemp;			
			
		}
		break;

		case Schedule.SCHEDULE_TYPE_YEARLY:
		{
			String strTemp = schedulepanel.getString("RUN_YEARLY_COLON_STRING");
			Calendar cal = Calendar.getInstance(TimeZone.getDefault());
			int dom = schedule.getDay();
			int moy = schedule.getMonthOfYear();
			
			// The calendar is set from the stored month and day, then formatted without its year,
			// so the text does not depend on the current year.
			SchedulerInnerYearlyPanel.setCalendar(cal,moy, dom);

			// stripping off the year
			String mdy = NDateControl.stripYearOff(cal);
			
			strTemp += mdy;

			strTemp += schedulepanel.getString("SPACE");

			// get our duration string and add it
			int iStart = 60 * schedule.getBeginHour() + schedule.getBeginMinute();
			int iEnd = 60 * schedule.getEndHour() + schedule.getEndMinute();
			String strTime = startDurationString(iStart, iEnd);
			strTemp += strTime;



			retVal = strTemp;			
			
		}
		break;

		case Schedule.SCHEDULE_TYPE_IMMEDIATELY:
		{
			String strTemp = schedulepanel.getString("RUN_IMMEDIATELY_COLON_STRING");
			strTemp += schedulepanel.getString("RUN_ONCE");
			retVal = strTemp;

			// if schedule repeats
			if(schedule.getRepeats())
			{
				retVal = strTemp;

				retVal += schedulepanel.getString("REPEAT_EVERY" );

				String strRepeatDays =  new Integer(schedule.getRepeatDays()).toString();
				retVal += strRepeatDays;

				retVal += " ";
				if( schedule.getRepeatDays() == 1)
				{
					retVal += schedulepanel.getString("LABEL_DAY");
				}
				else
				{
					retVal += schedulepanel.getString("LABEL_DAYS");
				}

				retVal += " ";
				int iRepeatHours = schedule.getRepeatHours();
				retVal += toTwoDigits(iRepeatHours);
				retVal += schedulepanel.getString("TIME_COLON");
				
				int iRepeatMinutes = schedule.getRepeatMinutes();
				retVal += toTwoDigits(iRepeatMinutes);
				retVal += schedulepanel.getString("TIME_COLON");
				
				int iRepeatSeconds = schedule.getRepeatSeconds();
				retVal += toTwoDigits(iRepeatSeconds);
			}
		}
		break;	
		}

		return retVal;
	}
	/** 
	 * Pads a single digit value with a leading zero.
	 * @return the value as a string of at least two digits
	 */
	public static String toTwoDigits(int i)
	{
	    // Only a one-character result is padded, so 7 becomes the ZERO text plus 7, while 12 and
	    // -5 are returned unchanged.
	    String status = new Integer(i).toString();
		if (status.length() == 1)
		{
			status = schedulepanel.getString("ZERO") + status;
		}

		return status;
	}
	/** get a string for start time and duration
	 * @return String display for start and duration times
	*/
	public static String startDurationString(int startTime, int endTime)
	{
		String retVal = "";

		retVal = schedulepanel.getString("START_AT" );
		int duration = 0;
		// Times are minutes since midnight. An end before the start wraps past midnight: start
		// 1320 (22:00) and end 120 (02:00) give 1440 - 1320 + 120 = 240 minutes. Equal times give
		// a duration of 0.
		if(endTime < startTime)
		{
			// spans two days
			int minutesInDay = 1440;
			duration = minutesInDay - startTime + endTime;
		}
		else
		{
			duration = endTime - startTime;
		}
		// The start minutes and the duration are formatted by NSlider, with the DURATION_STRING
		// label placed between them.
		retVal += NSlider.minutesToStartTime2(startTime);
		retVal += schedulepanel.getString("DURATION_STRING");
		retVal += NSlider.minutesToDuration2(duration);

		return retVal;
	}	
}
