/*
 * Panel shown for a schedule of type 0, meaning no schedule: it displays only a centered localized
 * label and has no inputs. saveData writes type 0 and the GMT-or-local flag to the shared
 * Schedule, and initPanel has nothing to load. The SchedulerPanel constructor argument is unused
 * here, but the four-argument signature is what the reflective factory in SchedulerInnerPanel
 * looks up.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** The real panel for "NONE" */
public final class SchedulerInnerNonePanel extends SchedulerInnerPanel
{
	public	SchedulerInnerNonePanel( Frame frame, Schedule schedule, Integer flags, SchedulerPanel panel )
	{
		super( frame, schedule, flags );
		setLayout( new BorderLayout( 0, 15 ) );
		layoutControls();
	}

	private void layoutControls()
	{
		JLabel lbl = new JLabel( schedulepanel.getString( "LABEL_NO_SCHEDULE" ) );
		lbl.setHorizontalAlignment( SwingConstants.CENTER );
		lbl.setVerticalAlignment( SwingConstants.CENTER );
		add( lbl, "Center" );
	}

	public void saveData(boolean isGMT)
	{
		m_schedule.setType( 0 );
		m_schedule.setIsGMT(isGMT?ScheduleData.RELATIVE_TO_GMT:ScheduleData.RELATIVE_TO_LOCAL);
	}

	public void initPanel()
	{

	}

	public int getScheduleType()
	{
		return 0;
	}
}
