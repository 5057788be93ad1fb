/*
 * Abstract base for the per-type panels that edit one Schedule, plus a static registry that maps
 * each numeric schedule type to a display string and a concrete panel class. SchedulerPanel-side
 * code can call createInnerPanel to build the panel matching a schedule's type through reflection.
 * It can also list the known types or validate one, and get a type's label. Each instance keeps
 * the Schedule it edits, the parent frame, option flags and a listener list. Subclasses call
 * notifyListeners when the user edits a field, and they write their fields back into the Schedule
 * when saveData is called.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.swing.JPanel;

/** SchedulerInnerPanel defines the interface and base class for
 *    the inner panels of SchedulerPanel.
 */
public abstract class SchedulerInnerPanel extends JPanel
{
	/**
	 * Shared with subclasses, which read it in initPanel and write it in saveData; setSchedule can
	 * swap it after construction.
	 */
	protected Schedule		m_schedule;
	private Vector		m_listeners;
	protected Frame		m_parentFrame;
	protected int			m_flags;
	protected EventTypePackage m_eventPackage;
    /**
     * Filled in by the package-schedule subclass from its SchedulerPanel; other subclasses leave
     * it null.
     */
    protected String m_packageScheduleString;

	/**
	 * Each row is {type as Integer, localized display string, panel Class}, and the rows are
	 * searched linearly by the static methods below. The row order is also the order
	 * getScheduleTypes returns: 1, 4, 10, 3, 6, 5, 2, 8, 9, 0, 12, 11, 13, 15, 14. Type 7 has no
	 * row. Reads of the cache fields are qualified with the class name because Java forbids
	 * reading a static field by its simple name before its declaration. Building this table loads
	 * every listed panel class, so one missing class makes loadClass throw, and initialization of
	 * SchedulerInnerPanel itself fails.
	 */
	private static final Object m_schedulePanels[][] =
	{
		{ new Integer( 1 ), schedulepanel.getString( "SCHEDULE_TYPE_EVENT" ),
													SchedulerInnerPanel.eventPanelClass != null ? SchedulerInnerPanel.eventPanelClass :
														(eventPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerEventPanel" ) ) },
		{new Integer( 4 ), schedulepanel.getString( "SCHEDULE_TYPE_WEEKLY" ),
													SchedulerInnerPanel.weeklyPanelClass != null ? SchedulerInnerPanel.weeklyPanelClass :
														(weeklyPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerWeeklyPanel" ) ) },
		{new Integer( 10 ), schedulepanel.getString( "SCHEDULE_TYPE_RUN_IMMEDIATELY" ),
														SchedulerInnerPanel.immediatelyPanelClass != null ? SchedulerInnerPanel.immediatelyPanelClass :
															(immediatelyPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerImmediatelyPanel" ) ) },
		{new Integer( 3 ), schedulepanel.getString( "SCHEDULE_TYPE_DAILY" ),
													 SchedulerInnerPanel.dailyPanelClass != null ? SchedulerInnerPanel.dailyPanelClass :
														(dailyPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerDailyPanel" ) ) },
		{new Integer( 6 ), schedulepanel.getString( "SCHEDULE_TYPE_YEARLY" ),
													SchedulerInnerPanel.yearlyPanelClass != null ? SchedulerInnerPanel.yearlyPanelClass :
														(yearlyPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerYearlyPanel" ) ) },
		{new Integer( 5 ), schedulepanel.getString( "SCHEDULE_TYPE_MONHTLY" ),
													SchedulerInnerPanel.monthlyPanelClass != null ? SchedulerInnerPanel.monthlyPanelClass :
														(monthlyPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerMonthlyPanel" ) ) },
		{new Integer( 2 ), schedulepanel.getString( "SCHEDULE_TYPE_RELATIVE" ),
														SchedulerInnerPanel.relativePanelClass != null ? SchedulerInnerPanel.relativePanelClass :
															(relativePanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerRelativePanel" ) ) },
		{new Integer( 8 ), schedulepanel.getString( "SCHEDULE_TYPE_TIME" ),
													SchedulerInnerPanel.timePanelClass != null ? SchedulerInnerPanel.timePanelClass :
														(timePanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerTimePanel" ) ) },
		{new Integer( 9 ), schedulepanel.getString( "SCHEDULE_TYPE_INTERVAL" ),
														SchedulerInnerPanel.intervalPanelClass != null ? SchedulerInnerPanel.intervalPanelClass :
															(intervalPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerIntervalPanel" ) ) },
		{new Integer( 0 ), schedulepanel.getString( "SCHEDULE_TYPE_NONE" ),
														SchedulerInnerPanel.nonePanelClass != null ? SchedulerInnerPanel.nonePanelClass :
															(nonePanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerNonePanel" ) ) },
		{new Integer( 12 ), schedulepanel.getString( "SCHEDULE_TYPE_ALWAYS" ),
													SchedulerInnerPanel.alwaysPanelClass != null ? SchedulerInnerPanel.alwaysPanelClass :
														(alwaysPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerAlwaysPanel" ) ) },
		{new Integer( 11 ), schedulepanel.getString( "SCHEDULE_TYPE_NEVER" ),
													SchedulerInnerPanel.neverPanelClass != null ? SchedulerInnerPanel.neverPanelClass :
														(neverPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerNeverPanel" ) ) },
		{new Integer( 13 ), schedulepanel.getString( "SCHEDULE_TYPE_DEFAULT_PACKAGE" ),
														SchedulerInnerPanel.packageSchedulePanelClass != null ? SchedulerInnerPanel.packageSchedulePanelClass :
															(packageSchedulePanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerPackageSchedulePanel" ) ) },
		{new Integer( 15 ), schedulepanel.getString( "SCHEDULE_TYPE_DAY_RANGE" ),
														SchedulerInnerPanel.dayRangePanelClass != null ? SchedulerInnerPanel.dayRangePanelClass :
															(dayRangePanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerDayRangePanel" ) ) },
		{new Integer( 14 ), schedulepanel.getString( "CHEDULE_TYPE_SPECIFIED_DAYS" ),
														SchedulerInnerPanel.specifiedDaysPanelClass != null ? SchedulerInnerPanel.specifiedDaysPanelClass :
															(specifiedDaysPanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerInnerSpecifiedDaysPanel" ) ) }
	} ;

	/**
	 * Class caches for the panel types; they have no initializers, so the values assigned while
	 * building the table above are not reset afterwards.
	 */
	static Class	eventPanelClass;
	static Class	weeklyPanelClass;
	static Class	immediatelyPanelClass;
	static Class	dailyPanelClass;
	static Class	yearlyPanelClass;
	static Class	monthlyPanelClass;
	static Class	relativePanelClass;
	static Class	timePanelClass;
	static Class	intervalPanelClass;
	static Class	nonePanelClass;
	static Class	alwaysPanelClass;
	static Class	neverPanelClass;
	static Class	packageSchedulePanelClass;
	static Class	dayRangePanelClass;
	static Class	specifiedDaysPanelClass;

	/**
	 * Cached parameter types for the four-argument panel constructor; they are loaded lazily on
	 * the first createInnerPanel call.
	 */
	static Class	frameClass;
	static Class	scheduleClass;
	static Class	integerClass;
	static Class	schedulePanelClass;

	/**
	 * Finds the first table row whose type equals sched.getType() and calls that class's public
	 * (Frame, Schedule, Integer, SchedulerPanel) constructor with the given arguments. For
	 * example, type 2 builds a SchedulerInnerRelativePanel. The result is null when no row
	 * matches, as for type 7. It is also null when the constructor is missing or throws; in that
	 * case the error and stack trace are printed. Every registered subclass must therefore declare
	 * exactly this constructor signature, even if it ignores some arguments.
	 */
	public static SchedulerInnerPanel createInnerPanel(Frame parent,Schedule sched,
		Integer flags, SchedulerPanel schedPanel)
	{
		// The parameter types must match the subclass constructor declarations exactly, because
		// getConstructor does not accept subtypes or boxing conversions.
		Class[] parmTypes = new Class[]{ frameClass != null ? frameClass :
														(frameClass = loadClass( "java.awt.Frame" ) ),
													 scheduleClass != null ? scheduleClass :
														(scheduleClass = loadClass( "com.novell.application.zenworks.services.scheduler.schedule.Schedule" ) ),
													 integerClass != null ? integerClass :
														(integerClass = loadClass( "java.lang.Integer" ) ),
													 schedulePanelClass != null ? schedulePanelClass :
														(schedulePanelClass = loadClass( "com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel" ) ) };

		Object args[] = new Object[]{ parent, sched, flags, schedPanel } ;
		Class clazz = null;
		SchedulerInnerPanel ret = null;

		for( int i = 0; i < m_schedulePanels.length; i++ )
		{
			if( sched.getType() == ((Integer)m_schedulePanels[i][0]).intValue() )
			{
				try
				{
					clazz = (Class)m_schedulePanels[i][2];
	
					Constructor con = clazz.getConstructor( parmTypes );
	
					ret = (SchedulerInnerPanel)con.newInstance( args );
				}
				catch (Exception e)
				{
					System.out.println( "Failed to get constructor for " + clazz.getName() );
					e.printStackTrace();
					ret = null;
				}
				break;
			}
		}	 
		return ret;
	}

	/**
	 * Returns the localized label for a type, or an empty string when the type is not in the
	 * table, so callers never receive null.
	 */
	public static String getDisplayString( int type )
	{
		String	ret = new String();

		for( int i = 0; i < m_schedulePanels.length; i++ )
		{
			if( type == ((Integer)m_schedulePanels[i][0]).intValue() )
			{
				ret = (String)m_schedulePanels[i][1];
				break;
			}
		}	
		return ret;
	}

	/**
	 * Returns one entry per table row, in table order rather than numeric order.
	 */
	public static int[] getScheduleTypes()
	{
		int[] ret = new int[ m_schedulePanels.length ];
		for( int i = 0; i < m_schedulePanels.length; i++ )
		{
			ret[i] = ((Integer)m_schedulePanels[i][0]).intValue();
		}
		return ret;
	}

	/**
	 * True only for types present in the table; for example, 7 and any negative value give false.
	 */
	public static boolean isValidScheduleType( int type )
	{
		boolean	ret = false;

		for ( int i = 0; i < m_schedulePanels.length; i++ )
		{
			if ( type == ((Integer)m_schedulePanels[i][0]).intValue( ) )
			{
				ret = true;
				break;
			}
		}	

		return ret;
	}

	/**
	 * The flags argument is unboxed, so passing null throws a NullPointerException.
	 */
	public SchedulerInnerPanel( Frame frame, Schedule sched, Integer flags )
	{
		m_parentFrame = frame;
		m_schedule = sched;
		m_flags = flags;
		m_listeners = new Vector();
	}

	public void setSchedule( Schedule sched )
	{
		m_schedule = sched;
	}
	
	public Schedule getSchedule()
	{
		return m_schedule;
	}
	
	public final void addPanelModifyListener( PanelModifyListener l )
	{
		m_listeners.addElement( l );
	}
	
	public final void removePanelModifyListener( PanelModifyListener l )
	{
		m_listeners.removeElement( l );
	}
	
	/**
	 * Iterates over a copy of the listener list, so a listener that adds or removes listeners
	 * while handling the event does not disturb this loop. All listeners receive the same event
	 * object, whose source is src.
	 */
	protected final void notifyListeners( Object src )
	{
		Vector list = (Vector)m_listeners.clone();
		PanelModifyEvent evnt = new PanelModifyEvent( src );
		int sz = list.size();

		for( int i = 0; i < sz; i++ )
		{
			PanelModifyListener l = (PanelModifyListener)list.elementAt( i );
			l.panelModified( evnt );
		}
	}

	/** Returns the focus to the parent frame. */
	protected void fixFocus() 
	{
		m_parentFrame.requestFocus();
	}


	/**
	 * Bit 1 of the flags; for example, flags 3 sets both this and hideRepeats, and flags 2 sets
	 * only hideRepeats.
	 */
	protected boolean hideRandomDispatch()
	{	
		return( ( m_flags & 1 ) != 0 );
	}
	
	protected boolean hideRepeats()
	{
		return( ( m_flags & 2 ) != 0 );
	}
	
	/**
	 * Must return the same type number that the subclass's saveData writes and that its table row
	 * registers.
	 */
	public abstract int getScheduleType();

	public abstract void initPanel();

	/** Save any data in the panel relative to local time */
	public void saveData()
	{
		saveData(false);
	}
	
	/** Save any data in the panel - this must be specialized */
	public abstract void saveData(boolean isGMT);

	/**
	 * Converts the checked ClassNotFoundException into an Error, because the static table
	 * initializer and the factory's inline expressions cannot throw checked exceptions.
	 */
	static Class loadClass( String name )
	{
		try
		{
			return Class.forName( name );
		}
		catch( ClassNotFoundException exc )
		{
			throw new NoClassDefFoundError( exc.getMessage() );
		}
	}
}
