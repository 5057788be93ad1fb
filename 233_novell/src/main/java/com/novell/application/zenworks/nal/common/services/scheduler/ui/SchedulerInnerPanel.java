package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.swing.JPanel;

/**
	 The abstract superclass for all inner panels.  An inner panel is a
	 panel which knows how to show the schedule details for a specific
	 schedule type, such as daily on certain days, hourly between two
	 times, etc.<P>

	 This class also contains utility methods for maintaining a list of
	 inner panels and creating new instances on demand.  It also provides
	 utility method(s) for describing what an inner panel type is
	 (a display string) and an integer to represent the type.  These are
	 intended to be used to create combo boxes containing the items from
	 which user can choose a schedule type, and then create one
	 automatically when the selection is made.<P>
 */
public abstract class SchedulerInnerPanel extends JPanel
{
	/**
		Creates the inner panel registered for the schedule's type by
		invoking its (Frame, Schedule, Integer, SchedulerPanel)
		constructor.  Returns null if no panel is registered for the
		type or the panel cannot be constructed.<P>
	 */
	public static SchedulerInnerPanel createInnerPanel(
			Frame parent, Schedule schedule, Integer flags, SchedulerPanel schedulePanel)
	{
		Class cls = null;
		SchedulerInnerPanel inner = null;

		// The four parameter classes are resolved once and cached in static fields, so every
		// registered panel class must declare a public constructor with exactly this (Frame,
		// Schedule, Integer, SchedulerPanel) signature or getConstructor fails.
		Class[] parameters =
			new Class[] { frameClass != null ? frameClass : (frameClass = lookupClass("java.awt.Frame")),
				scheduleClass != null ? scheduleClass : (scheduleClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule")),
				integerClass != null ? integerClass : (integerClass = lookupClass("java.lang.Integer")),
				schedulerPanelClass != null ? schedulerPanelClass : (schedulerPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerPanel")) };
			

		Object [] args = new Object[] { parent, schedule, flags, schedulePanel };

		for (int i=0; i<m_schedulePanels.length; i++)
		{
			// A null schedule throws here before any lookup. Only the first row whose type matches
			// is used, so a duplicate type in the table would never be reached.
			if (schedule.getType() == ((Integer) m_schedulePanels[i][0]).intValue())
			{
				try
				{
					// cls is assigned before the reflective calls so the failure message below can
					// name the class; since the table is fully built at class load, cls is not
					// null here.
					cls = (Class) m_schedulePanels[i][2];

					Constructor c = cls.getConstructor(parameters);
					// Any exception from the constructor itself, or a class that is not a
					// SchedulerInnerPanel, lands in the catch below and yields null rather than
					// propagating.
					inner = (SchedulerInnerPanel) c.newInstance(args);
					break;
				}
				catch (Exception e)
				{
					System.out.println("Failed to get constructor for " + cls.getName());
					e.printStackTrace();
					inner = null;
					break;
				}
			}
		}
		
		// Null when no table row matches the schedule's type, so callers must check before adding
		// the panel.
		return inner;
	}
	
	
	/**
	 * Returns the localized label for a schedule type, or an empty string when the type is not in
	 * the table, so callers cannot tell an unknown type from an empty label.
	 */
	public static String getDisplayString(int type)
	{
		String s = new String();
		
		for (int i=0; i<m_schedulePanels.length; i++)
		{
			if (type == ((Integer) m_schedulePanels[i][0]).intValue())
			{
				s = (String) m_schedulePanels[i][1];
				break;
			}
		}
		return s;
	}

	
	/**
		This utility method returns an array containing all the
		constants which represent individual panels for display of
		the various schedulkes.  These can be directly used to
		build a combo box made up of them.<P>
	
		@see Schedule
	 */
	public static int[] getScheduleTypes()
	{
		// The result follows table order, not numeric order; for example the first three entries
		// are 1, 4 and 10, which is the order a combo box built from this array will show.
		int types[] = new int[m_schedulePanels.length];
		
		for (int i=0; i<m_schedulePanels.length; i++)
			types[i] = ((Integer) m_schedulePanels[i][0]).intValue();
			
		return types;
	}
	

	/**
	 * True only for types that have a row in the panel table, i.e. exactly the types
	 * createInnerPanel can build a panel for.
	 */
	public static boolean isValidScheduleType(int type)
	{
		boolean ok = false;
		
		for (int i=0; i<m_schedulePanels.length; i++)
		{
			if (type == ((Integer) m_schedulePanels[i][0]).intValue())
			{
				ok = true;
				break;
			}
		}		
		return ok;
	}
	
	
	/**
	 * Subclasses call this before building their controls, so m_parentFrame, m_schedule and
	 * m_flags are set by the time layoutControls or initPanel reads them. A null flags argument
	 * throws here.
	 */
	public SchedulerInnerPanel(Frame parent, Schedule model, Integer flags)
	{
		m_parentFrame = parent;
		m_schedule = model;
		m_flags = flags.intValue();
		m_listeners = new Vector();
	}

	
	/**
		This method sets the schedule model which this panel uses
		to write data into, and reads initialization data from.<P>

	 	@see Schedule
	*/
	public void setSchedule(Schedule model)
	{
		m_schedule = model;
	}
	

	/**
		This method returns the schedule model which this panel uses
		to write data into, and reads initialization data from.<P>

	 	@see Schedule
	*/	
	public Schedule getSchedule()
	{
		return m_schedule;
	}
	

	/**
		This method provides a way for a panel controller to add a
		listener to be notified when any aspect of the live panel
		is modified.<P>
		
		@param listener     a panel modification listener
		@see PanelModifyEvent
	*/
	public final void addPanelModifyListener(PanelModifyListener listener)
	{
		m_listeners.addElement(listener);
	}
	
	
	/**
		This method provides a way for a panel controller to remove a
		listener from being notified when any aspect of the live panel
		is modified.<P>
		
		@param listener     a panel modification listener
		@see PanelModifyEvent
	*/
	public final void removePanelModifyListener(PanelModifyListener listener)
	{
		m_listeners.removeElement(listener);
	}
	
	
	/**
		This method simply notifies listeners via a PanelModifyEvent
		that some aspect of the live panel has been modified.<P>
		
		@param source		the panel, combo box, text field, or something
			 	    		that provoked this change
		@see PanelModifyEvent
	 */
	protected final void notifyListeners(Object source)
	{
		// Iterates over a copy so a listener that adds or removes listeners during panelModified
		// does not disturb this loop.
		Vector listeners = (Vector) m_listeners.clone();
		PanelModifyEvent changeEvent = new PanelModifyEvent(source);

		for (int i=0, len=listeners.size(); i<len; i++)
			((PanelModifyListener) listeners.elementAt(i)).panelModified(changeEvent);
	}
	
	
	/**
		This method provides a small utility to ensure that the
		frame contributing this panel actually has focus.<P>
	 */
	protected void fixFocus()
	{
		m_parentFrame.requestFocus();
	}
		
	
	/**
		This method is ued to query whether or not the flag has been
		set to not permit randomization of a schedule
		item in any way.<P>
	 */
	protected boolean hideRandomDispatch()
	{
		// Bit 1 of the flags hides randomized dispatch; other bits are ignored here.
		if ((m_flags & 1) == 0)
			return false;
		else
			return true;
	}
		
	
	/**
		This method is ued to query whether or not the flag has been
		set to not permit repeat setting any any
		schedule item.<P>
	 */
	protected boolean hideRepeats()
	{
		// Bit 2 of the flags hides repeat settings, independent of bit 1; a flags value of 3 hides
		// both.
		if ((m_flags & 2) == 0)
			return false;
		else
			return true;
	}
		
	
	/**
		This method returns the schedule type constant which this
		panel represents.<P>

	 	@see Schedule
	*/
	public abstract int getScheduleType();


	/**
		This method is called when the panel is first constructed, and
		initially populates the panel with data from a schedule model object.
		Derived classes provide methods to glean their specific aspects of the
		data from the model.<P>
	 */
	public abstract void initPanel();
	

	/**
		This method will obtain data from the embedded inner panel and update
		the member schedule model object.<P>
	 */
	public abstract void saveData();

	
	protected Schedule	 m_schedule;
	private   Vector	 m_listeners;
	protected Frame		 m_parentFrame;
	protected int		 m_flags;
	protected EventTypePackage m_eventPackage;
	protected String	 m_packageScheduleString;

	// Schedule type, display string and panel class, in display order
	private static final Object [][] m_schedulePanels =
	{
		new Object[]
		{
			new Integer(1),
			schedulepanel.getString("SCHEDULE_TYPE_EVENT"),
			SchedulerInnerPanel.eventPanelClass != null ? SchedulerInnerPanel.eventPanelClass : (SchedulerInnerPanel.eventPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerEventPanel"))
		},	
		new Object[]
		{
			new Integer(4),
			schedulepanel.getString("SCHEDULE_TYPE_WEEKLY"),
			SchedulerInnerPanel.weeklyPanelClass != null ? SchedulerInnerPanel.weeklyPanelClass : (SchedulerInnerPanel.weeklyPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerWeeklyPanel"))
		},	
		new Object[]
		{
			new Integer(10),
			schedulepanel.getString("SCHEDULE_TYPE_RUN_IMMEDIATELY"),
			SchedulerInnerPanel.immediatelyPanelClass != null ? SchedulerInnerPanel.immediatelyPanelClass : (SchedulerInnerPanel.immediatelyPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerImmediatelyPanel"))
		},	
		new Object[]
		{
			new Integer(3),
			schedulepanel.getString("SCHEDULE_TYPE_DAILY"),
			SchedulerInnerPanel.dailyPanelClass != null ? SchedulerInnerPanel.dailyPanelClass : (SchedulerInnerPanel.dailyPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerDailyPanel"))
		},	
		new Object[]
		{
			new Integer(6),
			schedulepanel.getString("SCHEDULE_TYPE_YEARLY"),
			SchedulerInnerPanel.yearlyPanelClass != null ? SchedulerInnerPanel.yearlyPanelClass : (SchedulerInnerPanel.yearlyPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerYearlyPanel"))
		},	
		new Object[]
		{
			new Integer(5),
			schedulepanel.getString("SCHEDULE_TYPE_MONHTLY"),
			SchedulerInnerPanel.monthlyPanelClass != null ? SchedulerInnerPanel.monthlyPanelClass : (SchedulerInnerPanel.monthlyPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerMonthlyPanel"))
		},	
		new Object[]
		{
			new Integer(2),
			schedulepanel.getString("SCHEDULE_TYPE_RELATIVE"),
			SchedulerInnerPanel.relativePanelClass != null ? SchedulerInnerPanel.relativePanelClass : (SchedulerInnerPanel.relativePanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerRelativePanel"))
		},	
		new Object[]
		{
			new Integer(8),
			schedulepanel.getString("SCHEDULE_TYPE_TIME"),
			SchedulerInnerPanel.timePanelClass != null ? SchedulerInnerPanel.timePanelClass : (SchedulerInnerPanel.timePanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerTimePanel"))
		},	
		new Object[]
		{
			new Integer(9),
			schedulepanel.getString("SCHEDULE_TYPE_INTERVAL"),
			SchedulerInnerPanel.intervalPanelClass != null ? SchedulerInnerPanel.intervalPanelClass : (SchedulerInnerPanel.intervalPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerIntervalPanel"))
		},	
		new Object[]
		{
			new Integer(0),
			schedulepanel.getString("SCHEDULE_TYPE_NONE"),
			SchedulerInnerPanel.nonePanelClass != null ? SchedulerInnerPanel.nonePanelClass : (SchedulerInnerPanel.nonePanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerNonePanel"))
		},	
		new Object[]
		{
			new Integer(12),
			schedulepanel.getString("SCHEDULE_TYPE_ALWAYS"),
			SchedulerInnerPanel.alwaysPanelClass != null ? SchedulerInnerPanel.alwaysPanelClass : (SchedulerInnerPanel.alwaysPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerAlwaysPanel"))
		},	
		new Object[]
		{
			new Integer(11),
			schedulepanel.getString("SCHEDULE_TYPE_NEVER"),
			SchedulerInnerPanel.neverPanelClass != null ? SchedulerInnerPanel.neverPanelClass : (SchedulerInnerPanel.neverPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerNeverPanel"))
		},	
		new Object[]
		{
			new Integer(13),
			schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE"),
			SchedulerInnerPanel.packageSchedulePanelClass != null ? SchedulerInnerPanel.packageSchedulePanelClass : (SchedulerInnerPanel.packageSchedulePanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerPackageSchedulePanel"))
		},	
		new Object[]
		{
			new Integer(15),
			schedulepanel.getString("SCHEDULE_TYPE_DAY_RANGE"),
			SchedulerInnerPanel.dayRangePanelClass != null ? SchedulerInnerPanel.dayRangePanelClass : (SchedulerInnerPanel.dayRangePanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerDayRangePanel"))
		},	
		new Object[]
		{
			new Integer(14),
			schedulepanel.getString("CHEDULE_TYPE_SPECIFIED_DAYS"),
			SchedulerInnerPanel.specifiedDaysPanelClass != null ? SchedulerInnerPanel.specifiedDaysPanelClass : (SchedulerInnerPanel.specifiedDaysPanelClass = lookupClass("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerInnerSpecifiedDaysPanel"))
		}
	};

	/**
	 * Lazily filled by the table initializer; they hold the panel classes for the rows above and
	 * are not otherwise read in this class.
	 */
	static Class eventPanelClass;
	static Class weeklyPanelClass;
	static Class immediatelyPanelClass;
	static Class dailyPanelClass;
	static Class yearlyPanelClass;
	static Class monthlyPanelClass;
	static Class relativePanelClass;
	static Class timePanelClass;
	static Class intervalPanelClass;
	static Class nonePanelClass;
	static Class alwaysPanelClass;
	static Class neverPanelClass;
	static Class packageSchedulePanelClass;
	static Class dayRangePanelClass;
	static Class specifiedDaysPanelClass;

	static Class frameClass;
	static Class scheduleClass;
	static Class integerClass;
	static Class schedulerPanelClass;

	/**
	 * Turns the checked ClassNotFoundException into an Error so it can be used inside static
	 * initializers and field expressions; a missing panel class therefore fails class
	 * initialization of SchedulerInnerPanel.
	 */
	static Class lookupClass(String packageClassName)
	{
		try
		{
			return Class.forName(packageClassName);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw (new NoClassDefFoundError(cnfe.getMessage()));
		}
	}
}
