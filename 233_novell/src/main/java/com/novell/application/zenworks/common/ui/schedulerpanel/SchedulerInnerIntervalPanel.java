/*
 * Edits a fixed repeat interval for a Schedule using four spinners for days, hours, minutes and
 * seconds, below a plain label with no on/off control. The panel is hosted by either a
 * ScheduleAdminPage or a ScheduleDialog, and only the one passed to the constructor is told
 * setModified(true) when a spinner changes. The constructor lays out the spinners, fills them from
 * the Schedule through initPanel, and only afterwards registers itself as their listener. saveData
 * then writes the values back with type code 9 and the repeat flag set.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerIntervalPanel extends JPanel 
    implements IntegerSpinnerListener 
{
    //references to visuals
    private Component frame;
    
    //reference to the Schedule object
    private Schedule schedule;
    //reference to the ScheduleAdminPage that's using this, if there is one
    private ScheduleAdminPage adminPage;
    //reference to the ScheduleDialog that's using this, if there is one
    private ScheduleDialog scheduleDlg;
    
    //spinners for the repeat interval
    private IntegerSpinner daysIS;
    private IntegerSpinner hoursIS;
    private IntegerSpinner minutesIS;
    private IntegerSpinner secondsIS;
    
    /**
     * adminPage must be non-null because its component is read here; scheduleDlg is null, so
     * notices go to the admin page.
     */
    public SchedulerInnerIntervalPanel(Schedule schedule, 
        ScheduleAdminPage adminPage) 
    {
        super(new BorderLayout(0, 15));
        this.schedule = schedule;
        this.adminPage = adminPage;
        scheduleDlg = null;
        frame = adminPage.getComponent();
        
        layoutControls();
    }
    
    /**
     * The dialog must be non-null, since its component is read first; adminPage is set to null so
     * that integerSpinnerChanged falls through to the dialog.
     */
    public SchedulerInnerIntervalPanel(Schedule schedule, 
        ScheduleDialog scheduleDlg) 
    {
        super(new BorderLayout(0, 15));
        frame = scheduleDlg.getComponent();
        
        this.schedule = schedule;
        this.adminPage = null;
        this.scheduleDlg = scheduleDlg;
        
        layoutControls();
    }
    
    private void layoutControls() {
        //IntegerSpinners
        daysIS = new IntegerSpinner("1", 3, 0L, 364L);
        hoursIS = new IntegerSpinner("0", 3, 0L, 23L);
        minutesIS = new IntegerSpinner("0", 3, 0L, 59L);
        secondsIS = new IntegerSpinner("0", 3, 0L, 59L);
        
        //layout it together
        final JPanel realPanel = new JPanel(new BorderLayout(0, 10));
        
        //add the "Repeat the action" Label
        realPanel.add(new JLabel(schedulepanel.getString(
            "LABEL_REPEAT_ACTION")), BorderLayout.NORTH);
        
        //Lower-right panel with the 4 IntegerSpinners 
        final JPanel lowRightPanel = new JPanel(new FlowLayout(
            FlowLayout.LEFT, 10, 0));
        
            final JPanel dayPanel = new JPanel(new FlowLayout());
            dayPanel.add(daysIS);
            dayPanel.add(new JLabel(schedulepanel.getString(
                "LABEL_DAYS")));
            lowRightPanel.add(dayPanel);
            
            final JPanel hourPanel = new JPanel(new FlowLayout());
            hourPanel.add(hoursIS);
            hourPanel.add(new JLabel(schedulepanel.getString(
                "LABEL_HOURS")));
            lowRightPanel.add(hourPanel);
            
            final JPanel minutePanel = new JPanel(new FlowLayout());
            minutePanel.add(minutesIS);
            minutePanel.add(new JLabel(schedulepanel.getString(
                "LABEL_MINUTES")));
            lowRightPanel.add(minutePanel);
            
            final JPanel secondPanel = new JPanel(new FlowLayout());
            secondPanel.add(secondsIS);
            secondPanel.add(new JLabel(schedulepanel.getString(
                "LABEL_SECONDS")));
            lowRightPanel.add(secondPanel);
        
        realPanel.add(lowRightPanel, BorderLayout.CENTER);
        
        //add this super panel to this panel
        add(realPanel, BorderLayout.NORTH);
        
        // Must follow the spinner construction above, because initPanel writes into those four
        // fields.
        initPanel();
        
        //add all necessary listeners after initialization
        daysIS.addIntegerSpinnerListener(this);
        // Listeners are attached after initPanel, so values set during loading are not treated as
        // user edits.
        hoursIS.addIntegerSpinnerListener(this);
        minutesIS.addIntegerSpinnerListener(this);
        secondsIS.addIntegerSpinnerListener(this);
    }
    
    /**
     * Always sets repeats to 1, unlike the checkbox-driven immediate panel, and stores the spinner
     * values as they stand, so an all-zero interval is saved unchanged.
     */
    public void saveData() {
        schedule.SetType(9);
        schedule.SetRepeatDays(daysIS.getIntValue());
        schedule.SetRepeatHours(hoursIS.getIntValue());
        schedule.SetRepeatMinutes(minutesIS.getIntValue());
        schedule.SetRepeatSeconds(secondsIS.getIntValue());
        schedule.SetRepeats(1);
    }
    
    /**
     * Copies the four repeat fields straight into the spinners with no checks; calling it again
     * discards unsaved edits.
     */
    public void initPanel() {
        daysIS.setIntValue(schedule.GetRepeatDays());
        hoursIS.setIntValue(schedule.GetRepeatHours());
        minutesIS.setIntValue(schedule.GetRepeatMinutes());
        secondsIS.setIntValue(schedule.GetRepeatSeconds());    
    }
    
    /**
     * Any of the four spinners flags the host, and the admin page is preferred when both are set.
     */
    public void integerSpinnerChanged(IntegerSpinnerEvent e) {
        Object src = e.getSource();
        if (src == daysIS || src == hoursIS || src == minutesIS ||
            src == secondsIS) 
        {
            if (adminPage != null) {
                adminPage.setModified(true);
            } else if (scheduleDlg != null) {
                scheduleDlg.setModified(true);
            }
        }
    }
    
    /**
     * Gives focus back to the host's component, trying the admin page first.
     */
    private void fixFocus() {
        if (adminPage != null) {
            adminPage.getComponent().requestFocus();
        } else if (scheduleDlg != null) {
            scheduleDlg.getComponent().requestFocus();
        }
    }
}
