/*
 * Shows a wrapping, read-only text describing the package schedule, taken from the SchedulerPanel
 * given to the constructor and replaceable later through updateString. There are no inputs, so
 * initPanel has nothing to load, and saveData records only type 13 on m_schedule, leaving its
 * other fields as they were.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;

public final class SchedulerInnerPackageSchedulePanel extends SchedulerInnerPanel
{
      // - private data -----------------------------------------------------------

    private NWrapLabel packageScheduleLabel;

    // - constructors -----------------------------------------------------------

    public SchedulerInnerPackageSchedulePanel(Frame parentFrame, Schedule schedule, Integer helpId, SchedulerPanel schedulePanel)
               {
        super(parentFrame, schedule, helpId);

        setLayout(new BorderLayout(0,15));

        // This must come before layoutControls, which reads m_packageScheduleString to build the
        // label.
        m_packageScheduleString = schedulePanel.getPackageScheduleString();

        layoutControls();
        }


    // - private methods --------------------------------------------------------

    private void layoutControls()
        {
        // A null string gives an empty label, so updateString still has a label to change.
        if(m_packageScheduleString == null)
            packageScheduleLabel = new NWrapLabel("", true);
        else
            packageScheduleLabel = new NWrapLabel(m_packageScheduleString, true);

        add(packageScheduleLabel, BorderLayout.NORTH);
        }


    // - overriden methods ------------------------------------------------------

    public void updateString(String scheduleString)
        {
        // Needs layoutControls to have run, since the label is created there; the constructor
        // ensures that.
        packageScheduleLabel.setText(scheduleString);
        }



    public void initPanel()
        {
        // this panel does not have any data to re-initialize
        }


    public void saveData()
        {
        m_schedule.setType(13);
        }

    /**
     * @return integer that represents the this panel's schedule type
     */

    public int getScheduleType() { return 13; }

}
