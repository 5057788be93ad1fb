/*
 * Edits the repeat settings of a Schedule: a checkbox switches repetition on or off, and four
 * spinners hold the days, hours, minutes and seconds of the repeat. Whichever constructor is used,
 * exactly one host, a ScheduleAdminPage or a ScheduleDialog, is stored, and it is told
 * setModified(true) whenever the user changes a control. The constructor builds the widgets in
 * layoutControls, which loads the Schedule's values through initPanel before it attaches any
 * listener. Nothing is written back to the Schedule until saveData is called.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerImmediatelyPanel extends JPanel implements
        ActionListener, IntegerSpinnerListener {
    //references to visuals
    private Component frame;
    
    //reference to the Schedule object
    private Schedule schedule;
    //reference to the ScheduleAdminPage that's using this, if there is one
    private ScheduleAdminPage adminPage;
    //reference to the ScheduleDialog that's using this, if there is one
    private ScheduleDialog scheduleDlg;

    //visuals
    private JCheckBox repeatCB;
    /**
     * The hours, minutes and seconds spinners are enabled or disabled together with days,
     * following the repeat checkbox.
     */
    private IntegerSpinner days;
    private IntegerSpinner hours;
    private IntegerSpinner minutes;
    private IntegerSpinner seconds;

    /**
     * adminPage must be non-null because getComponent is called on it at once; scheduleDlg stays
     * null, so every modification notice goes to the admin page.
     */
    public SchedulerInnerImmediatelyPanel(Schedule schedule,
        ScheduleAdminPage adminPage) {
        super(new BorderLayout(0, 15));
        this.schedule = schedule;
        this.adminPage = adminPage;
        scheduleDlg = null;
        frame = adminPage.getComponent();

        layoutControls();
    }

    /**
     * The dialog host must be non-null, since its component is read before any field is set;
     * adminPage is left null so events fall through to the dialog.
     */
    public SchedulerInnerImmediatelyPanel(Schedule schedule,
        ScheduleDialog scheduleDlg) {
        super(new BorderLayout(0, 15));
        frame = scheduleDlg.getComponent();

        this.schedule = schedule;
        this.adminPage = null;
        this.scheduleDlg = scheduleDlg;

        layoutControls();
    }

    /**
     * Builds the widget tree, fills it from the Schedule, and only then wires the listeners; the
     * steps must run in that order because initPanel reads the widgets created here.
     */
    private void layoutControls() {
        //top CheckBox that says "Repeat the action"
        repeatCB = new JCheckBox(schedulepanel
            .getString("LABEL_REPEAT_ACTION"));

        //IntegerSpinners
        days = new IntegerSpinner("0", 3, 0L, 365L);
        hours = new IntegerSpinner("0", 3, 0L, 23L);
        minutes = new IntegerSpinner("0", 3, 0L, 59L);
        seconds = new IntegerSpinner("0", 3, 0L, 59L);

        //layout it together
        final JPanel realPanel = new JPanel(new BorderLayout(0, 10));

        //add the "Repeat the action" CheckBox
        realPanel.add(repeatCB, BorderLayout.NORTH);

        //Lower-right panel with the 4 IntegerSpinners
        final JPanel lowRightPanel = new JPanel(new FlowLayout(
            FlowLayout.LEFT, 10, 0));

            final JPanel daysPanel = new JPanel(new FlowLayout());
            daysPanel.add(days);
            daysPanel.add(new JLabel(schedulepanel
                .getString("LABEL_DAYS")));
            lowRightPanel.add(daysPanel);

            final JPanel hourPanel = new JPanel(new FlowLayout());
            hourPanel.add(hours);
            hourPanel.add(new JLabel(schedulepanel
                .getString("LABEL_HOURS")));
            lowRightPanel.add(hourPanel);

            final JPanel minutePanel = new JPanel(new FlowLayout());
            minutePanel.add(minutes);
            minutePanel.add(new JLabel(schedulepanel
                .getString("LABEL_MINUTES")));
            lowRightPanel.add(minutePanel);

            final JPanel secondPanel = new JPanel(new FlowLayout());
            secondPanel.add(seconds);
            secondPanel.add(new JLabel(schedulepanel
                .getString("LABEL_SECONDS")));
            lowRightPanel.add(secondPanel);

        realPanel.add(lowRightPanel, BorderLayout.CENTER);

        //add this super panel to this panel
        add(realPanel, BorderLayout.NORTH);

        //initialize the stuff
        initPanel();

        //add all necessary listeners after initialization
        repeatCB.addActionListener(this);
        // Registering only now means any change notices raised while initPanel filled the spinners
        // reach no listener, so loading alone does not flag the host as modified.
        days.addIntegerSpinnerListener(this);
        hours.addIntegerSpinnerListener(this);
        minutes.addIntegerSpinnerListener(this);
        seconds.addIntegerSpinnerListener(this);
    }

    /**
     * Can be called again to reload the controls from the Schedule, which discards any unsaved
     * edits; any repeat value other than 1, such as 0 or 2, leaves the box unchecked.
     */
    public void initPanel() {
        days.setIntValue(schedule.GetRepeatDays());
        hours.setIntValue(schedule.GetRepeatHours());
        minutes.setIntValue(schedule.GetRepeatMinutes());
        seconds.setIntValue(schedule.GetRepeatSeconds());

        //1 means the action repeats
        if (schedule.GetRepeats() == 1) {
            repeatCB.setSelected(true);
        } else {
            repeatCB.setSelected(false);
        }

        // Needed because setSelected on a checkbox fires no ActionEvent, so actionPerformed would
        // not re-sync the spinners after a programmatic change.
        updateButtonStates();
    }

    /**
     * Spinners are enabled exactly when the checkbox is checked, so an unchecked box greys out all
     * four.
     */
    private void updateButtonStates() {
        if (repeatCB.isSelected()) {
            days.setEnabled(true);
            hours.setEnabled(true);
            minutes.setEnabled(true);
            seconds.setEnabled(true);
        } else {
            days.setEnabled(false);
            hours.setEnabled(false);
            minutes.setEnabled(false);
            seconds.setEnabled(false);
        }
    }

    /**
     * Writes type code 10 and a repeat flag of 1 or 0, then stores all four spinner values even
     * when the box is unchecked, so the values in the disabled spinners are still saved.
     */
    public void saveData() {
        schedule.SetType(10);

        if (repeatCB.isSelected()) {
            schedule.SetRepeats(1);
        } else {
            schedule.SetRepeats(0);
        }

        schedule.SetRepeatDays(days.getIntValue());
        schedule.SetRepeatHours(hours.getIntValue());
        schedule.SetRepeatMinutes(minutes.getIntValue());
        schedule.SetRepeatSeconds(seconds.getIntValue());
    }

    /**
     * Only the checkbox registers this panel as an action listener; each toggle re-syncs the
     * spinners before the host is flagged, and the admin page takes priority when both hosts are
     * set.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == repeatCB) {
            updateButtonStates();

            if (adminPage != null) {
                adminPage.setModified(true);
            } else if (scheduleDlg != null) {
                scheduleDlg.setModified(true);
            }
        }
    }

    /**
     * A change in any of the four spinners flags the host the same way the checkbox does; events
     * from other sources are ignored.
     */
    public void integerSpinnerChanged(IntegerSpinnerEvent e) {
        Object src = e.getSource();

        if (src == days || src == hours || src == minutes
            || src == seconds) {
            if (adminPage != null) {
                adminPage.setModified(true);
            } else if (scheduleDlg != null) {
                scheduleDlg.setModified(true);
            }
        }
    }

    /**
     * Hands keyboard focus back to the host's component, choosing the admin page before the
     * dialog.
     */
    private void fixFocus() {
        if (adminPage != null) {
            adminPage.getComponent().requestFocus();
        } else if (scheduleDlg != null) {
            scheduleDlg.getComponent().requestFocus();
        }
    }
}
