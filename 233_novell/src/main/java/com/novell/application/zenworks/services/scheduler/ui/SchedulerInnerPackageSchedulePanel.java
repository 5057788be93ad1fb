/*
 * Panel for package schedules (type 13), which shows a wrapping text label instead of editable
 * fields. The label text comes from the SchedulerPanel passed at construction and is stored in the
 * inherited m_packageScheduleString before layoutControls reads it. A null string falls back to an
 * empty label, and updateString can replace the text later. saveData records only type 13 and
 * whether the schedule is relative to GMT or to local time; initPanel loads nothing.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Frame;

/**
 * This schedule type is only for package schedules.
 */
public final class SchedulerInnerPackageSchedulePanel extends SchedulerInnerPanel
{
	private NWrapLabel packageScheduleLabel;

    /** Creates new SchedulerInnerPackageSchedulePanel */
	public SchedulerInnerPackageSchedulePanel( Frame frame, Schedule schedule, Integer flags, SchedulerPanel panel )
	{
		super( frame, schedule, flags );
		setLayout( new BorderLayout( 0, 15 ) );
		m_packageScheduleString = panel.getPackageScheduleString();
		layoutControls();
	}

	private void layoutControls()
	{
		if( m_packageScheduleString == null )
		{
			packageScheduleLabel = new NWrapLabel( "", true );		
		}
		else
		{
			packageScheduleLabel = new NWrapLabel( m_packageScheduleString, true );
		}
		add( packageScheduleLabel, "North" );
	}

	public void updateString( String newString )
	{
		packageScheduleLabel.setText( newString );
	}

	public void saveData(boolean isGMT)
	{
		m_schedule.setType( 13 );
		m_schedule.setIsGMT(isGMT?ScheduleData.RELATIVE_TO_GMT:ScheduleData.RELATIVE_TO_LOCAL);
	}

	public void initPanel()
	{
	}

	public int getScheduleType()
	{
		return 13;
	}
}
