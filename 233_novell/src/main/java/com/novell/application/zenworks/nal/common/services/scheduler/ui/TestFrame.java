package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *
 *  <p>
 *  This is a test Frame for the Schedule panel. It contains only the most
 *  basic functionality - it's mainly to make sure that the Schedule
 *  library can be used in stand-alone mode.
 *
 **/
public class TestFrame extends JFrame
{
	JPanel m_basePanel;
	Schedule m_schedule;

	/**
	 * hwnd is a bit set of hide flags for SchedulerPanel, not a window handle.
	 */
	public TestFrame(int hwnd) throws Exception
	{
		setTitle("Test");
	 	setSize(600, 400);
    		setBackground(Color.gray);

    		m_basePanel = new JPanel(new BorderLayout());

		this.getContentPane().add( m_basePanel );

		ScheduleData sd = new ScheduleData();
		sd.m_type = 0;
		// A schedule built from type 0 gives the panel its starting state.
		m_schedule = Schedule.createSchedule( sd );

		m_basePanel.add( new SchedulerPanel(this, m_schedule, hwnd ), BorderLayout.CENTER);
	}

	protected void processWindowEvent(WindowEvent e)
	{
		if(e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			// Closing the window ends the whole process, since this frame is the only window of
			// the standalone test.
			System.exit(0);
		}
		else super.processWindowEvent(e);
	}
	public static void main(String[] args)
	{
		int hwnd = 0;

		// Only the first two arguments are checked. "hrand" sets bit 1, "hreps" sets bit 2, the
		// case is ignored, and any combination ORs the bits together.
		if (args.length > 0)
		{
			// see if the caller wants to hide the Replications panel,
			// the Randomize Dispatch panel, or both
			if ( args[0].equalsIgnoreCase( "hrand" ) )
				hwnd |= 1;
			if ( args[0].equalsIgnoreCase( "hreps" ) )
				hwnd |= 2;
			if ( args.length > 1){
				if ( args[1].equalsIgnoreCase( "hrand" ) )
					hwnd |= 1;
				if ( args[1].equalsIgnoreCase( "hreps" ) )
					hwnd |= 2;
			}
		}

		try
		{
		   TestFrame t = new TestFrame(hwnd);
		   t.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}//end file
