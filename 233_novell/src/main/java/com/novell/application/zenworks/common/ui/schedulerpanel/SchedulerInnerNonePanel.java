package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * Panel for the "none" schedule type (0): it has no controls and only saves the type.
 */
public final class SchedulerInnerNonePanel extends JPanel {
    //references to visuals
    private Component frame;
    
    //reference to the Schedule object
    private Schedule schedule;
    //reference to the ScheduleAdminPage that's using this, if there is one
    private ScheduleAdminPage adminPage;
    //reference to the ScheduleDialog that's using this, if there is one
    private ScheduleDialog scheduleDlg;
    
    /**
     * The adminPage must not be null, because its component is read for the frame.
     */
    public SchedulerInnerNonePanel(Schedule schedule, 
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
     * The scheduleDlg must not be null, because its component is read for the frame.
     */
    public SchedulerInnerNonePanel(Schedule schedule, 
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
        //nothing for this one here
    }
    
    /**
     * Only the type changes; the other Schedule fields are left untouched.
     */
    public void saveData() {
        schedule.SetType(0);
    }
    
    public void initPanel() {
        //nothing for this one here
    }
    
    private void fixFocus() {
        if (adminPage != null) {
            adminPage.getComponent().requestFocus();
        } else if (scheduleDlg != null) {
            scheduleDlg.getComponent().requestFocus();
        }
    }
}
