/*
 * Shows a modal or modeless tabbed dialog for editing an AdvancedSchedule's completion, fault,
 * impersonation, priority and time limit settings, one panel per tab, each built from the
 * schedule's current values. Every panel reports edits back through panelModified, which sets the
 * modified flag and enables OK. OK copies each panel's selection into the schedule, notifies this
 * dialog's own registered listeners through dispatch, and then disposes the window. Cancel, Escape
 * and closing the window clear the flag without writing anything. The constructor must store the
 * schedule before layoutControls runs, because every panel reads its initial state from it.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The AdvancedSettingsDlg class is intended to allow the GUI to edit the
 * advanced settings of the policy. At any given time, the GUI may show a view
 * that controls:
 * completion action properties grouped by
 *                  - Disable the Actions after completion
 *                  - Reboot after completion
 *              Fault Actions
 *              Impersonation action
 *              Priority action
 *              Time limit action
 * all of above groups are shown with different views,  user should be able to browse them 
 * with a tab.
 * 
 */
public class AdvancedSettingsDlg extends NDialog
    implements PanelModifyListener, ActionListener, KeyListener
{
    /*
     * These strings are using by the fault panel.
     */
    private String faultLabel = advancedsettingpanels.getString("FAULT_LABEL_COMBOX");
    
    /**
     * Display texts for the fault choices, in index order; the index of the chosen entry is
     * exactly the value passed to setFaultSettings, so reordering this array changes the stored
     * meaning.
     */
    private String[] faultChoiceItems = new String[]{
        advancedsettingpanels.getString("FAULT_SCHED_DISABLE_ACTION"),
        advancedsettingpanels.getString("FAULT_SCHED_RETRY"),
        advancedsettingpanels.getString("FAULT_SCHED_IGNORE")};
    
    /**
     * One description per fault choice, kept parallel to faultChoiceItems by index.
     */
    private String[] faultChoiceDescriptions = new String[]{
        advancedsettingpanels.getString("FAULT_SCHED_DISABLE_ACTION_DES"),
        advancedsettingpanels.getString("FAULT_SCHED_RETRY_DES"),
        advancedsettingpanels.getString("FAULT_SCHED_IGNORE_DES")};
    
    /*
     * These strings are using by the impersonation panel.
     */
    private String impersonationLabel = advancedsettingpanels.getString("IMPERSONATION_LABEL_COMBOX");
    
    /**
     * Filled in layoutControls with two entries, or three when the schedule is for a WinNT policy
     * package.
     */
    private String[] impersonationChoiceItems;
    
    /**
     * Kept parallel to impersonationChoiceItems, with the same length and order.
     */
    private String[] impersonationChoiceDescriptions;
    
    /*
     * These strings are using by the priority panel.
     */
    private String priorityLabel = advancedsettingpanels.getString("PRIORITY_LABEL_COMBOX");
    
    /**
     * Filled in layoutControls as above normal, normal and below normal, at indexes 0 to 2; the
     * chosen index is stored in the schedule unchanged.
     */
    private String[] priorityChoiceItems;
    
    /**
     * A single description shared by all priority choices, unlike the per-choice arrays used for
     * fault and impersonation.
     */
    private String priorityChoiceDescription;
    /*
     * Whether any panel was modified (reset when the dialog is cancelled or closed)
     */
    boolean modified;
    /**
     * Read once when the panels are built and written back only when OK is pressed.
     */
    private AdvancedSchedule schedule;
    /**
     * Listeners told through dispatch after OK has written the panels into the schedule.
     */
    protected Vector listeners;    
    /**
     * Holds the five panels as tabs; helpPressed picks a help topic by comparing its selected
     * component.
     */
    private JTabbedPane mainPane;
    private Shell shell;
    /**
     * Constructor - through which I'll be invoked
     */
    public AdvancedSettingsDlg(Shell loggedInShell, Component parent, String title, 
                                boolean modal, AdvancedSchedule schedule)
    {
        // Field initializers such as faultLabel run right after this super call, so they are ready
        // before layoutControls uses them.
        super(parent, title, modal);
        this.shell = loggedInShell;
        this.schedule = schedule;
        listeners = new Vector();
        // Must come after the schedule is assigned, since every panel is built from its getters.
        layoutControls();
    }
    
    private JButton okButton;
    private JButton cancelButton;
    private JButton applyButton;
    private JButton helpButton;
    
    private AdvancedScheduleCompletionPanel completionPane;
    private AdvancedScheduleFIPanel faultPane;
    private AdvancedScheduleFIPanel impersonationPane;
    private AdvancedSchedulePriorityPanel priorityPane;
    private AdvancedScheduleTimeLimitPanel timeLimitPane;
    
    /**
     * This is the method that shows how the layout of this panel.
     */
    private void layoutControls() 
    {
        // add the buttons to the button panel
        JPanel buttonPanel = new JPanel();
        okButton = new JButton(advancedsettingpanels.getString("OK"));
        buttonPanel.add(okButton);
        cancelButton = new JButton(advancedsettingpanels.getString("CANCEL"));
        buttonPanel.add(cancelButton);
        applyButton = new JButton(advancedsettingpanels.getString("APPLY"));
        buttonPanel.add(applyButton);
        helpButton = new JButton(advancedsettingpanels.getString("HELP"));
        buttonPanel.add(helpButton);
        // Widens the holder to one and a half times the buttons' minimum width; for example, a
        // minimum width of 300 gives a preferred width of 450.
        int newDMWidth = (int)(buttonPanel.getMinimumSize().width * 1.5);
        int newDMHeight = buttonPanel.getMinimumSize().height;
        JPanel buttonPanelHolder = new JPanel( new FlowLayout(FlowLayout.RIGHT), true );
        buttonPanelHolder.setPreferredSize( new Dimension(newDMWidth, newDMHeight) );
        buttonPanelHolder.add( buttonPanel );
        
        // add the each panel to the center area
        completionPane = 
            new AdvancedScheduleCompletionPanel(schedule.getCompletionSetting1(),
                                schedule.getCompletionSetting2(),
                                schedule.getCompletionSetting3());
        completionPane.addPanelModifyListener(this);
        faultPane = 
            new AdvancedScheduleFIPanel(faultLabel, faultChoiceItems, faultChoiceDescriptions,
                                schedule.getFaultSetting());
        faultPane.addPanelModifyListener(this);
        
        // Only a WinNT policy package offers the third, unsecure system choice.
        if (schedule.getForWinNTPolicyPackage())
        {
            // include unsecure system
            impersonationChoiceItems = new String[3];
            impersonationChoiceItems[0] = advancedsettingpanels.getString("IMPERSONATION_SCHED_INTERACTIVE_USER");
            impersonationChoiceItems[1] = advancedsettingpanels.getString("IMPERSONATION_SCHED_SYSTEM");
            impersonationChoiceItems[2] = advancedsettingpanels.getString("IMPERSONATION_SCHED_UNSECURE_SYSTEM");
            impersonationChoiceDescriptions = new String[3];
            impersonationChoiceDescriptions[0] = advancedsettingpanels.getString("IMPERSONATION_SCHED_INTERACTIVE_USER_DES");
            impersonationChoiceDescriptions[1] = advancedsettingpanels.getString("IMPERSONATION_SCHED_SYSTEM_DES");
            impersonationChoiceDescriptions[2] = advancedsettingpanels.getString("IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES");
        }
        else
        {
            // no unsecure system included
            impersonationChoiceItems = new String[2];
            impersonationChoiceItems[0] = advancedsettingpanels.getString("IMPERSONATION_SCHED_INTERACTIVE_USER");
            impersonationChoiceItems[1] = advancedsettingpanels.getString("IMPERSONATION_SCHED_SYSTEM");
            impersonationChoiceDescriptions = new String[2];
            impersonationChoiceDescriptions[0] = advancedsettingpanels.getString("IMPERSONATION_SCHED_INTERACTIVE_USER_DES");
            impersonationChoiceDescriptions[1] = advancedsettingpanels.getString("IMPERSONATION_SCHED_SYSTEM_DES");
        }
        impersonationPane = 
            new AdvancedScheduleFIPanel(impersonationLabel, impersonationChoiceItems, 
                                        impersonationChoiceDescriptions,
                                        schedule.getImpersonationSetting() - 1);
        impersonationPane.addPanelModifyListener(this);
        
        priorityChoiceDescription = advancedsettingpanels.getString("PRIORITY_SCHED_DES");  
        priorityChoiceItems = new String[3];
        priorityChoiceItems[0] = advancedsettingpanels.getString("PRIORITY_SCHED_ABOVE_NORMAL");
        priorityChoiceItems[1] = advancedsettingpanels.getString("PRIORITY_SCHED_NORMAL");
        priorityChoiceItems[2] = advancedsettingpanels.getString("PRIORITY_SCHED_BELOW_NORMAL");
        
        
        priorityPane = 
            new AdvancedSchedulePriorityPanel(priorityLabel, priorityChoiceItems, 
                                              priorityChoiceDescription,
                                              schedule.getPrioritySetting());   
        priorityPane.addPanelModifyListener(this);
        
        timeLimitPane = 
            new AdvancedScheduleTimeLimitPanel(schedule.getTimeLimitSetting1(),
                                               schedule.getTimeLimitSetting2());
        timeLimitPane.addPanelModifyListener(this);

        // Tabs fill the center and the right-aligned button holder sits below, with 5-pixel gaps.
        getContentPane().setLayout(new BorderLayout(5, 5));
        mainPane = new JTabbedPane();
        mainPane.addTab(advancedsettingpanels.getString("COMPLETION_PANE_TITLE"), completionPane);
        mainPane.addTab(advancedsettingpanels.getString("FAULT_PANE_TITLE"), faultPane);
        mainPane.addTab(advancedsettingpanels.getString("IMPERSONATION_PANE_TITLE"), impersonationPane);
        mainPane.addTab(advancedsettingpanels.getString("PRIORITY_PANE_TITLE"), priorityPane);
        mainPane.addTab(advancedsettingpanels.getString("TIME_LIMIT_PANE_TITLE"), timeLimitPane);
        getContentPane().add(mainPane, BorderLayout.CENTER);
        getContentPane().add(buttonPanelHolder, BorderLayout.SOUTH);
        pack();
        
        // Starts the dialog unmodified, so isModified reports false until a panel reports an edit.
        modified = false;
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        applyButton.addActionListener(this);
        helpButton.addActionListener(this);
        addKeyListener(this);
        
        WindowAdapter wa =
            new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    // Closing the window is treated like Cancel, so the caller sees no change.
                    modified = false;  // pretend the apply button wasn't hit.
                    dispose();
                }
            };
        
        addWindowListener(wa);
        // OK stays disabled until a panel edit or setModified(true) enables it, which also keeps
        // Enter from confirming an unedited dialog.
        okButton.setEnabled(false);
        cancelButton.setEnabled(true);
        applyButton.setEnabled(false);
        helpButton.setEnabled(true);
    }
 
    
    /**
     * Update the UI state
     */
    private void updateButtonStates()
    {
        // Only ever enables OK; nothing in this method disables it again.
        if (!okButton.isEnabled())
        {
            okButton.setEnabled(true);
        }
    }
    
    /**
     * When Ok button is pressed
     */
    private void okPressed() {
	    // The schedule is written before dispatch so that listeners reading it get the new values;
	    // modified stays true, so isModified still reports the edit after the dialog closes.
	    updateAdvancedSchedule();
        dispatch();		
        this.dispose();
    }
    
    /**
     * When cancel button is pressed
     */
    private void cancelPressed() {
        // Clearing the flag makes isModified report false even when panels had been edited.
        modified = false;
        this.dispose();
    }
    
    /**
     * When help button is pressed
     */
    private void helpPressed() 
    {
        // When the selected tab matches none of the five panels, no help is launched.
        Component selectedComponent = mainPane.getSelectedComponent();
        if (selectedComponent != null)
        {
            if (selectedComponent.equals(completionPane))
            {
			    shell.launchHelp("novellzfdmgmt", "IDH_polpack_polsched_advcompletion", this);            
		    
		    }
            else if (selectedComponent.equals(faultPane))
            {
			    shell.launchHelp("novellzfdmgmt", "IDH_polpack_polsched_advfault", this);	    
		
		    }
            else if (selectedComponent.equals(impersonationPane))
            {
			    shell.launchHelp("novellzfdmgmt", "IDH_polpack_polsched_advimpersonation", this);	    
		    
		    }
            else if (selectedComponent.equals(priorityPane))
            {
			    shell.launchHelp("novellzfdmgmt", "IDH_polpack_polsched_advpriority", this);	    
		    
		    } 
            else if (selectedComponent.equals(timeLimitPane))
            {
			    shell.launchHelp("novellzfdmgmt", "IDH_polpack_polsched_advtimelimit", this);	    
		    
		    }
        }
    }
    

    /**
     * ActionListener implementation for tracking the button clicks.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Buttons are told apart by identity; events from any other source are ignored.
        if (e.getSource() == okButton)
	    {
            okPressed();
	    } 
	    else if (e.getSource() == cancelButton)
	    {
            cancelPressed();
        }
	    else if (e.getSource() == helpButton)
	    {
            helpPressed();
	    }
    }		

    /**
     * KeyListener implementation.
     */
    public void keyPressed(KeyEvent e)
    {
        int keyCode = e.getKeyCode();
	    // Enter confirms only while OK is enabled, matching what a mouse click on OK allows.
	    if (keyCode == KeyEvent.VK_ENTER)
	    {
            if (okButton.isEnabled())
                okPressed();
	    }
        else if (keyCode == KeyEvent.VK_ESCAPE)
	    {
            cancelPressed();
        }
	    else if (keyCode == KeyEvent.VK_F1)
	    {
            helpPressed();
        }
    }		

    public void keyReleased(KeyEvent e)
    {
    }
    
    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * PanelModifyListener implementation for tracking the changes on the
     * each panel.
     */
    public void panelModified(PanelModifyEvent e)
    {
        // Only events coming from this dialog's own five panels count as edits; any other source
        // is ignored.
        if (e.getSource() == completionPane || e.getSource() == faultPane 
            || e.getSource() == impersonationPane || e.getSource() == priorityPane
            || e.getSource() == timeLimitPane)
	    {
            modified = true;
            updateButtonStates();
	    }
    }		

    /**
     * update the AdvancedSchedule object
     */
    private void updateAdvancedSchedule()
    {
        // The three completion flags are passed as disable-after-completion,
        // reboot-after-completion and prompt-before-reboot, in that order.
        schedule.setCompletionSettings(completionPane.isDisableTheActionAfterCompletion(),
            completionPane.isRebootAfterCompletion(), completionPane.isPromptTheUserBeforeReboot());
        schedule.setFaultSettings(faultPane.getSelectedChoice());
        // the impersonation setting is 1-based while the panel choices start at 0
        schedule.setImpersonationSettings(impersonationPane.getSelectedChoice() + 1);
        // The priority index is stored as is, with 0 meaning above normal and 2 meaning below
        // normal.
        schedule.setPrioritySettings(priorityPane.getSelectedChoice());
        // The time limit is stored as a terminate flag together with a minute count read from the
        // panel.
        schedule.setTimeLimitSettings(timeLimitPane.isTerminateAction(), timeLimitPane.getMinutes());
		
    }
    
    public String toString()
    {
        // Built from the schedule's getters rather than the panels, so it shows the last values
        // written by OK, not unsaved edits.
        String returnString = "";
        
        returnString += "COMPLETION -- " + schedule.getCompletionSetting1() + "\n" +
                        "              " + schedule.getCompletionSetting2() + "\n" +
                        "              " + schedule.getCompletionSetting3() + "\n" +
                        "FAULT      -- " + schedule.getFaultSetting() + "\n" +
                        "IMPERSONATION " + schedule.getImpersonationSetting() + "\n" +
                        "PRIORITY   -- " + schedule.getPrioritySetting() + "\n" +
                        "TIMELIMIT   - " + schedule.getTimeLimitSetting1() + "\n" +
                        "              " + schedule.getTimeLimitSetting2() + "\n";
                        
        return returnString;
    }
    
     /**
     * This method returns the AdvancedSchedule object that this
     * dialog is using.
     */
    public AdvancedSchedule getAdvancedSchedule()
    {
        // Returns the same object the panels write into, so after OK it holds the edited values.
        return schedule;
    }
    
    /**
     * This method sets the AdvancedSchedule object 
     * to use with this dialog.
     */
    public void setAdvancedSchedule(AdvancedSchedule newOne)
    {
        // Replaces only the reference: the panels keep the values read from the earlier schedule,
        // while a later OK writes into this new one.
        schedule = newOne;
    }
    
    /**
     * This method returns whether any panel was modified and the
     * dialog was not cancelled or closed afterwards.
     */
    public boolean isModified()
    {
        return modified;
    }
    
    public void setModified(boolean modified)
    {
        // Keeps OK's enabled state in step with the flag, so passing false also disables OK and
        // the Enter shortcut.
        this.modified = modified;
        okButton.setEnabled(modified);
    }
    
    public void addPanelModifyListener(PanelModifyListener l)
    {
		// A listener that is already registered is not added again, so each one is notified at
		// most once per dispatch.
		if (!listeners.contains(l))
			listeners.addElement(l);
	}
	
	public void removePanelModifyListener(PanelModifyListener l)
    {
		// Removing a listener that was never added does nothing.
		if (listeners.contains(l))
			listeners.removeElement(l);
	}
    
    public void dispatch()
    {
		// The event source is this dialog rather than a panel, and listeners are called in the
		// order they registered.
		PanelModifyEvent e = new PanelModifyEvent(this);
		
		for (int i = 0 ; i < listeners.size() ; i++)
			((PanelModifyListener)listeners.elementAt(i)).panelModified(e);
	}    
}
