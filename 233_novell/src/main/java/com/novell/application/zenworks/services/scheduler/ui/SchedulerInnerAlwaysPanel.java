package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Panel for the "always" schedule type. It has no inputs, only a centred label, and saving writes
 * just the type and the time zone flag.
 */
public final class SchedulerInnerAlwaysPanel
					extends SchedulerInnerPanel
{

	// Constructor
	public SchedulerInnerAlwaysPanel
			( Frame frame,
			  Schedule schedule,
			  Integer id,
			  SchedulerPanel parent
			)
	{
		// The parent argument is not passed on to the superclass.
		super( frame, schedule, id );

		// The 15 pixel vertical gap only takes effect if more components are added above or below
		// the centre.
		setLayout( new BorderLayout( 0, 15 ) );

		layoutControls();

	}	// end constructor


	// 12 is the "always" schedule type
	public int getScheduleType()
	{
		// Must match the type written in saveData and setDefaults; the selector relies on this
		// code to pick this panel.
		return 12;
	}

	// Lay out all the gui components in the panels.
    private void layoutControls() {

    	// label
        JLabel lbl = new JLabel(schedulepanel.getString("LABEL_ALWAYS_DUE"));
        // Centred on both axes so the label stays in the middle when the panel is resized.
        lbl.setHorizontalAlignment(SwingConstants.CENTER);
        lbl.setVerticalAlignment( SwingConstants.CENTER );

        this.add( lbl, BorderLayout.CENTER );

	}	// end layoutControls

    // Load data from gui into the schedule object.
    public void saveData( boolean isGMTTime ) {

		// The type is set again on every save, so a schedule that first held another type becomes
		// "always".
		m_schedule.setType( 12 );
		// Only the time zone reference is taken from the caller; an "always" schedule has no times
		// of its own.
		m_schedule.setIsGMT( isGMTTime ? ScheduleData.RELATIVE_TO_GMT :
									ScheduleData.RELATIVE_TO_LOCAL );

    }

	/**
	 * Left empty because the panel has no controls to fill from the schedule.
	 */
	public void initPanel()
	{
	}

    /**
     * Sets only the type; the GMT or local flag is left unchanged until saveData runs.
     */
    public void setDefaults() {
        m_schedule.setType( 12 );
    }

}
