/*
 * Hosts a schedule editor: a combo box of schedule types above an inner panel that
 * SchedulerInnerPanel.createInnerPanel builds for the current schedule. Choosing a different type
 * creates a fresh Schedule of that type and swaps the inner panel in setSchedule. Change events
 * from the inner panel are passed on to this panel's own listeners with this panel as source.
 * getSchedule makes the inner panel write its controls into the schedule, then applies the hide
 * flags. Static helpers build display text for a schedule.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SchedulerPanel extends JPanel
		implements ActionListener, PanelModifyListener
{

	/**
	 * Bit flags OR-ed into the flags argument. HIDE_RANDOM_DISPATCH and HIDE_REPEATS force those
	 * fields false in getSchedule; DEFAULT_RANDOM_OFF clears random dispatch on schedules created
	 * by a type switch.
	 */
	public final static int	HIDE_RANDOM_DISPATCH	= 0x00000001;
	public final static int	HIDE_REPEATS			= 0x00000002;
	public final static int	DEFAULT_RANDOM_OFF		= 0x00000004;
	
	private JComboBox m_scheduleTypeCB;
	private SchedulerInnerPanel m_currentPanel;
	private Frame m_parentFrame;
	private JPanel m_schedulePanel;
	private Schedule m_schedule;
	private int[] m_scheduleTypes;
	private Vector m_listeners;
	/**
	 * Boxed once and handed unchanged to every inner panel created.
	 */
	private Integer m_flags;
	private EventTypePackage m_eventPackage;
	private String m_packageScheduleString;
	
	/**
	 * Default list for constructors without a type list, so they offer every type
	 * SchedulerInnerPanel reports.
	 */
	private static final int[] allScheduleTypes = SchedulerInnerPanel.getScheduleTypes();

	/**
	 * Every other constructor chains here; the shorter ones pass null for the event package and
	 * the schedule string.
	 */
	public SchedulerPanel(Frame parent, Schedule sched, int[] scheduleTypes, int flags, EventTypePackage eventPackage, String packageScheduleString)
	{
		m_schedule = sched;
		m_parentFrame = parent;
		m_flags = new Integer(flags);
		m_scheduleTypes = scheduleTypes;
		m_eventPackage = eventPackage;
		m_packageScheduleString = packageScheduleString;
		m_listeners = new Vector();
		setLayout(new BorderLayout(0, 10));
		setBorder(new EmptyBorder(10, 10, 10, 10));

		// check schedule...
		if (!SchedulerInnerPanel.isValidScheduleType(m_schedule.getType()))
		{
			// An unrecognised type becomes type 0 before layoutControls builds an inner panel for
			// it.
			m_schedule.setType(0);
		}

		layoutControls();
	}
	
	public SchedulerPanel(Frame parent, Schedule sched, int[] scheduleTypes, int flags)
	{
		this(parent, sched, scheduleTypes, flags, null, null);
	}

	public SchedulerPanel(Frame parent, Schedule sched, int[] scheduleTypes)
	{
		this(parent, sched, scheduleTypes, 0);
	}

	public SchedulerPanel(Frame parent, Schedule sched, int flags)
	{
		this(parent, sched, allScheduleTypes, flags);
	}

	public SchedulerPanel(Frame parent, Schedule sched)
	{
		this(parent, sched, 0);
	}

	private void layoutControls()
	{

		m_scheduleTypeCB = new JComboBox();
		// The popup opens as its own heavyweight window rather than being painted inside this
		// panel.
		m_scheduleTypeCB.setLightWeightPopupEnabled(false);
		// Sized to the full type list, so no scroll bar appears even if some types are skipped
		// below.
		m_scheduleTypeCB.setMaximumRowCount(m_scheduleTypes.length);
		for (int i = 0; i < m_scheduleTypes.length; i++)
		{
			String str = SchedulerInnerPanel.getDisplayString(m_scheduleTypes[i]);
			if (str != null && str.length() > 0)
			{
				m_scheduleTypeCB.addItem(new ScheduleSelect(str, m_scheduleTypes[i]));
				if (m_schedule.getType() == m_scheduleTypes[i])
				{
					// types without a display string are skipped, so select the item just added
					m_scheduleTypeCB.setSelectedIndex(m_scheduleTypeCB.getItemCount() - 1);
				}
			}
		}

		JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.add(new JLabel(schedulepanel
				.getString("LABEL_POLICY_SCHEDULE_TYPE")), BorderLayout.WEST);
		topPanel.add(m_scheduleTypeCB, BorderLayout.CENTER);

		add(topPanel, BorderLayout.NORTH);

		// Added only after the items and selection are in place, so filling the box cannot trigger
		// a type switch.
		m_scheduleTypeCB.addActionListener(this);

		m_schedulePanel = new JPanel(new BorderLayout());
   	    // Unlike setSchedule, initPanel is not called here; the created panel is used as returned.
   	    m_currentPanel = SchedulerInnerPanel
			.createInnerPanel(m_parentFrame, m_schedule, m_flags, this);
		m_currentPanel.addPanelModifyListener(this);
		m_schedulePanel.add(m_currentPanel, BorderLayout.CENTER);

		add(m_schedulePanel, BorderLayout.CENTER);

	}

	public Schedule getSchedule()
	{
		return getSchedule(false);
	}

	public Schedule getSchedule(boolean isGMT)
	{
		// The inner panel writes first, so the flag checks below override whatever it stored.
		m_currentPanel.saveData(isGMT);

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

	protected void notifyListeners(Object src)
	{
		PanelModifyEvent evnt = new PanelModifyEvent(src);

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without disturbing the loop.
		Vector list = (Vector) m_listeners.clone();

		int sz = list.size();
		for (int i = 0; i < sz; i++)
		{
			PanelModifyListener l = (PanelModifyListener) list.elementAt(i);
			l.panelModified(evnt);
		}
	}

	public void setSchedule(Schedule sched)
	{
		m_schedule = sched;

		m_schedulePanel.removeAll();
		// The old panel is unsubscribed so it can no longer forward events once removed.
		m_currentPanel.removePanelModifyListener(this);
		m_currentPanel = SchedulerInnerPanel.createInnerPanel(m_parentFrame,
				m_schedule, m_flags, this);
		m_currentPanel.initPanel();
		m_currentPanel.addPanelModifyListener(this);
		m_schedulePanel.add(m_currentPanel, BorderLayout.CENTER);

		m_schedulePanel.validate();
		m_schedulePanel.repaint();
		updateUI();

		int ln = m_scheduleTypeCB.getItemCount();
		for (int i = 0; i < ln; i++)
		{
			ScheduleSelect cbItem = (ScheduleSelect) m_scheduleTypeCB
					.getItemAt(i);

			if (cbItem.m_scheduleType == m_schedule.getType())
			{
				// This fires actionPerformed, but the selected type now equals the schedule's
				// type, so no further switch happens. If no item matches, the selection is left as
				// it was.
				m_scheduleTypeCB.setSelectedIndex(i);
				break;
			}
		}

	}

	public void actionPerformed(ActionEvent e)
	{

		Object src = e.getSource();
		// Clock buttons are already set up as listeners on the seperate
		// panels.

		if (src == m_scheduleTypeCB)
		{
			ScheduleSelect item = (ScheduleSelect) m_scheduleTypeCB
					.getSelectedItem();

			// Reselecting the current type keeps the panel and its edits.
			if (item.m_scheduleType != m_schedule.getType())
			{
				// panel is not correct so switch...
				Schedule sched = null;

				try
				{

					sched = Schedule.createSchedule(item.m_scheduleType);

					if ((m_flags.intValue() & DEFAULT_RANDOM_OFF) != 0)
					{
						sched.setRandomDispatch(false);
					}

				}
				catch (Exception ex)
				{
					// If creation fails, sched stays null and the current schedule and inner panel
					// are kept.
					ex.printStackTrace();
				}

				if (sched != null)
				{

					setSchedule(sched);
					notifyListeners(this);

				}

			}

		}

	}

	public EventTypePackage getEventPackage()
	{
		return m_eventPackage;
	}

	public void setEventPackage(EventTypePackage eventTypes)
	{
		m_eventPackage = eventTypes;
	}

	public String getPackageScheduleString()
	{
		return m_packageScheduleString;
	}

	public void panelModified(PanelModifyEvent e)
	{
		notifyListeners(this);
	}

	/**
	 * Types 0-6 and 8-13 use Schedule.toString. Type 14 formats the due time in milliseconds as a
	 * full date and long time in the default locale. Type 15 lists days from bitmap bits 0..6
	 * (Sunday..Saturday), then start and duration, then the repeat interval. Any other type gives
	 * an empty string.
	 */
	public static String getNewScheduleStringRepresentation(Schedule schedule)
	{
		String returnString = "";
		switch (schedule.getType())
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			{
				returnString += schedule.toString();
				break;
			}
			case 14:
			{
				returnString += schedulepanel.getString("RUN_TIME_COLON_STRING");
				returnString += DateFormat.getDateTimeInstance(
						DateFormat.FULL, DateFormat.LONG).format(
						new Date(schedule.getCurrentDueTime()));
				break;
			}
			case 15:
			{
				returnString += schedulepanel
						.getString("RUN_DAILY_COLON_STRING");

				int daysBitmap = schedule.getDaysBitmap();
				if ((daysBitmap & 0x00000001) == 0x00000001)
				{
					returnString += schedulepanel.getString("SUN_STRING");
				}
				if ((daysBitmap & 0x00000002) == 0x00000002)
				{
					returnString += schedulepanel.getString("MON_STRING");
				}
				if ((daysBitmap & 0x00000004) == 0x00000004)
				{
					returnString += schedulepanel.getString("TUE_STRING");
				}
				if ((daysBitmap & 0x00000008) == 0x00000008)
				{
					returnString += schedulepanel.getString("WES_STRING");
				}
				if ((daysBitmap & 0x00000010) == 0x00000010)
				{
					returnString += schedulepanel.getString("THU_STRING");
				}
				if ((daysBitmap & 0x00000020) == 0x00000020)
				{
					returnString += schedulepanel.getString("FRI_STRING");
				}
				if ((daysBitmap & 0x00000040) == 0x00000040)
				{
					returnString += schedulepanel.getString("SAT_STRING");
				}

				// Append the start duration
				returnString += schedulepanel.getString("SPACE");
				returnString += startDurationString((schedule.getBeginHour() * 60 + schedule.getBeginMinute()),
						(schedule.getEndHour() * 60 + schedule.getEndMinute()));
				
				if (schedule.getRepeats())
				{
					returnString += schedulepanel.getString("PEROID") + schedulepanel.getString("REPEAT_EVERY");
					returnString += toTwoDigits(schedule.getRepeatHours()) + schedulepanel.getString("TIME_COLON");
					returnString += toTwoDigits(schedule.getRepeatMinutes()) + schedulepanel.getString("TIME_COLON");
					returnString += toTwoDigits(schedule.getRepeatSeconds());
				}
				break;
			}
			default:
		}
		return returnString;
	}
	
	public static String toTwoDigits(int num)
	{
		// Only one-character results get the ZERO prefix: 5 is padded, while 12 and -5 are
		// returned as they are.
		String returnString = (new Integer(num)).toString();
		if (returnString.length() == 1)
		{
			returnString = schedulepanel.getString("ZERO") + returnString;
		}
		return returnString;
	}
	
	public static String startDurationString(int currentStartTime, int endingTime)
	{
		String returnString = "";
		returnString += schedulepanel.getString("START_AT");
		int currentDuration = 0;
		if (endingTime >= currentStartTime)
		{
			currentDuration = (endingTime - currentStartTime);
		}
		else
		{
			// Wraps past midnight: start 23:00 (1380) and end 01:00 (60) give 1440 - 1380 + 60 =
			// 120 minutes; equal times give 0.
			currentDuration = (1440 - currentStartTime + endingTime);
		}
		
		returnString += NSlider.minutesToStartTime2(currentStartTime);
		returnString += schedulepanel.getString("DURATION_STRING");
		returnString += NSlider.minutesToDuration2(currentDuration);
		
		return returnString;
	}

}
