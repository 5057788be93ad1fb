/*
 * Puts one of two schedule editors in a dialog above OK, Cancel and Help buttons. One editor is
 * the workstation SchedulerPanel and the other is the server scheduler's panel. Exactly one of the
 * two panel fields is set, and actionPerformed checks which one is non-null to choose how OK
 * saves. OK stays disabled until setModified(true) is called. For the server panel that call comes
 * through panelModified; the workstation panel is handed this dialog directly. Callers read
 * getModified() after the dialog closes to learn whether anything was kept.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSchedule;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The ScheduleDialog edits one schedule in a schedule panel: a workstation
 * schedule in this package's SchedulerPanel, or a server schedule (the first
 * element of a Vector) in the server scheduler's panel. OK keeps the changes
 * in the schedule; Cancel and closing the window leave getModified() false.
 */
public class ScheduleDialog extends NDialog
    implements PanelModifyListener, ActionListener
{
    /**
     * True once an edit is reported; Cancel and closing the window reset it, so a false value
     * after close means nothing was saved.
     */
    private boolean modified;
    private Shell shell;
    private SchedulerPanel schedulerPanel;
    /**
     * Set only by the server constructor, just as schedulerPanel is set only by the workstation
     * one; the other field stays null.
     */
    private com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel serverSchedulerPanel;
    /**
     * The caller's own Vector, so the schedule OK writes into element 0 is visible through the
     * caller's reference.
     */
    private Vector serverSchedules;

    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;

    /**
     * Constructor for a workstation schedule, with the schedule types offered
     * and the advanced settings.
     */
    public ScheduleDialog(Component parent, Shell shell, String title, boolean modal,
                          Schedule schedule, String[] scheduleTypes, EventTypePackage eventPackage,
                          String packageScheduleString, AdvancedSchedule advancedSchedule)
    {
        super(parent, title, modal);
        this.shell = shell;
        // No modify listener is registered here, unlike the server constructor; the panel receives
        // this dialog itself.
        schedulerPanel = new SchedulerPanel(shell, schedule, this, scheduleTypes,
                                            advancedSchedule, eventPackage, packageScheduleString);
        layoutControls(schedulerPanel);
    }

    /**
     * Constructor for a server schedule: the schedule is the first element of
     * schedules, and is replaced there by the edited one on OK.
     */
    public ScheduleDialog(Component parent, Shell shell, String title, boolean modal,
                          Vector schedules, int[] scheduleTypes,
                          com.novell.application.zenworks.services.scheduler.ui.EventTypePackage eventPackage,
                          String packageScheduleString, Frame parentFrame)
    {
        super(parent, title, modal);
        this.shell = shell;
        serverSchedules = schedules;
        // Only element 0 is edited. The cast requires it to be a server Schedule, and an empty
        // Vector throws ArrayIndexOutOfBoundsException.
        serverSchedulerPanel = new com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel(
            parentFrame,
            (com.novell.application.zenworks.services.scheduler.schedule.Schedule)schedules.elementAt(0),
            scheduleTypes, 0, eventPackage, packageScheduleString);
        // Edits in the server panel reach panelModified, which enables OK.
        serverSchedulerPanel.addPanelModifyListener(this);
        layoutControls(serverSchedulerPanel);
    }

    private void layoutControls(JPanel panel)
    {
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        okButton = new JButton(schedulepanel.getString("OK"));
        cancelButton = new JButton(schedulepanel.getString("CANCEL"));
        helpButton = new JButton(schedulepanel.getString("HELP"));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        // The editor fills the centre and the buttons sit right-aligned along the bottom, with
        // 5-pixel gaps.
        getContentPane().setLayout(new BorderLayout(5, 5));
        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();

        // changes made while the panel was built are no edits
        modified = false;
        // OK starts disabled, so a dialog with no reported edit cannot save; setModified enables
        // it.
        okButton.setEnabled(false);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);
        addWindowListener(new WindowAdapter()
            {
                // Closing the window counts as Cancel: the flag is cleared and neither panel is
                // saved.
                public void windowClosing(WindowEvent e)
                {
                    modified = false;
                    dispose();
                }
            });
    }

    /** The component the schedule panels place their own dialogs over. */
    public Component getComponent()
    {
        return this;
    }

    public boolean getModified()
    {
        return modified;
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
        // okButton is still null while a constructor builds the panel, before layoutControls runs.
        // Calls made then only set the flag, and layoutControls clears it afterwards.
        if (okButton != null)
            okButton.setEnabled(modified);
    }

    public void panelModified(PanelModifyEvent e)
    {
        setModified(true);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == okButton)
        {
            // A non-null schedulerPanel means the workstation constructor was used, and it saves
            // into its own Schedule. The server panel instead returns a schedule, which replaces
            // element 0.
            if (schedulerPanel != null)
            {
                schedulerPanel.saveData();
            }
            else
            {
                serverSchedules.setElementAt(serverSchedulerPanel.getSchedule(), 0);
            }
            // OK can only be pressed while enabled, that is after an edit was reported, so
            // getModified() is true after an OK close.
            dispose();
        }
        else if (e.getSource() == cancelButton)
        {
            modified = false;
            dispose();
        }
        else if (e.getSource() == helpButton)
        {
            // Both kinds of schedule open the same help topic.
            shell.launchHelp("novellzfdmgmt", "IDH_polpack_polsched", this);
        }
    }
}
