/*
 * Builds a panel of three completion check boxes: disable the action after completion, reboot
 * after completion, and prompt the user before reboot. The last two exclude each other, because
 * checking one disables the other. The constructor sets the initial states, the getters read the
 * boxes directly, and every item change re-applies the exclusion, marks the panel modified and
 * calls dispatch.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class AdvancedScheduleCompletionPanel extends EventPanel
                implements ItemListener
{

    private JCheckBox disableActionAfterCompletionCheckBox;

    private JCheckBox rebootAfterCompletionCheckBox;

    private JCheckBox promptTheUserBeforeRebootCheckBox;    

    /**
     * panel constructor
     */
    public AdvancedScheduleCompletionPanel(boolean disableTheAction, boolean rebootAfterCompletion,
        boolean promptTheUserBeforeReboot){		
        super();
        layoutComponents(disableTheAction, rebootAfterCompletion, promptTheUserBeforeReboot);

    }

    /**
     * Layout the components of the panel.
     */
	private void layoutComponents(boolean disableTheAction, boolean rebootAfterCompletion,
	boolean promptTheUserBeforeReboot)
	{
	    setLayout(new BorderLayout());

	    // The upper panel stacks the general description above the disable box. The lower panel
	    // stacks the reboot description, the reboot box and the prompt box, from north to south.
	    JPanel upPanel = new JPanel(new BorderLayout(0,5));
		JPanel lowPanel = new JPanel(new BorderLayout(0,5));		

	    NWrapLabel descriptionLabel = new NWrapLabel(advancedsettingpanels.getString("COMPLETION_LABEL_DES"), false);
		upPanel.add(descriptionLabel,BorderLayout.NORTH);
		
		// The box starts with empty text and its initial state; the localized label is applied at
		// the end of layout.
		disableActionAfterCompletionCheckBox = new JCheckBox("",disableTheAction);		 		
		upPanel.add(disableActionAfterCompletionCheckBox, BorderLayout.SOUTH);

		descriptionLabel = new NWrapLabel(advancedsettingpanels.getString("COMPLETION_LABEL_REBOOT_DES"), false);
		lowPanel.add(descriptionLabel,BorderLayout.NORTH);
		
		rebootAfterCompletionCheckBox = new JCheckBox("", rebootAfterCompletion);
		lowPanel.add(rebootAfterCompletionCheckBox, BorderLayout.CENTER);
		
		promptTheUserBeforeRebootCheckBox  = new JCheckBox("", promptTheUserBeforeReboot);
		lowPanel.add(promptTheUserBeforeRebootCheckBox,BorderLayout.SOUTH);
		
		JPanel mainPanel = new JPanel(new BorderLayout(0,10));
		mainPanel.add(upPanel, BorderLayout.NORTH);
		mainPanel.add(lowPanel, BorderLayout.SOUTH);		
		add(mainPanel, BorderLayout.NORTH);

		// The exclusion is applied before the listeners are attached, so the initial states never
		// mark the panel modified. For example, constructing with reboot true and prompt false
		// disables the prompt box and leaves the reboot box enabled.
		updateButtonStates();

        // Listen for ItemEvents
        disableActionAfterCompletionCheckBox.addItemListener(this);
		rebootAfterCompletionCheckBox.addItemListener(this);
		promptTheUserBeforeRebootCheckBox.addItemListener(this);

		Loc.setText(disableActionAfterCompletionCheckBox, advancedsettingpanels.getString("COMPLETION_LABEL_DISABLE_ACTION"));
		Loc.setText(rebootAfterCompletionCheckBox, advancedsettingpanels.getString("COMPLETION_LABEL_REBOOT"));
		Loc.setText(promptTheUserBeforeRebootCheckBox,advancedsettingpanels.getString("COMPLETION_LABEL_PROMPT"));			
	}



    /**
     * "Disable the action after completion" setting
     * @return the status of the check box.
     */
    public boolean isDisableTheActionAfterCompletion()
    {
        return(disableActionAfterCompletionCheckBox.isSelected());
    }

    /**
     * "Reboot after completion" setting
     * @return the status of the check box.
     */
    public boolean isRebootAfterCompletion()
    {
        return(rebootAfterCompletionCheckBox.isSelected());
    }

    /**
     * "Prompt the user before reboot" setting 
     * @return the status of the check box.
     */
    public boolean isPromptTheUserBeforeReboot()
    {
    	return(promptTheUserBeforeRebootCheckBox.isSelected());
    }

    // ItemStateChanged
    public void itemStateChanged(ItemEvent e)
    {
        // All three boxes are treated alike. An event from any other source still reaches dispatch
        // but leaves modified untouched.
        if( e.getSource() == disableActionAfterCompletionCheckBox  || 
        	e.getSource() == rebootAfterCompletionCheckBox ||
        	e.getSource() == promptTheUserBeforeRebootCheckBox) 
        { 
        	updateButtonStates();  	  
            // The inherited modified flag is only set to true here and never cleared by this
            // class.
            super.modified = true;
        }
        dispatch(); 
    }

    // updates the button states based on reboot after completion 
    // and prompt user before reboot settings
    private void updateButtonStates()
    {
        // Checking reboot greys out prompt, and unchecking it enables prompt again. The second
        // test does the same in the other direction, so in normal use only one of the two can be
        // selected.
        if (rebootAfterCompletionCheckBox.isSelected()) {
            promptTheUserBeforeRebootCheckBox.setEnabled(false);
        } 
        else {
        	promptTheUserBeforeRebootCheckBox.setEnabled(true);
        }

        if (promptTheUserBeforeRebootCheckBox.isSelected()) {
            rebootAfterCompletionCheckBox.setEnabled(false);
        } 
        else {
        	rebootAfterCompletionCheckBox.setEnabled(true);
        }
    }
    
}
