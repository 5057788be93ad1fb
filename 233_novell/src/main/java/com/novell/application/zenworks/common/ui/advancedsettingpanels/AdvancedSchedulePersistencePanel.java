/*
 * Builds a panel with a description and a single check box for remaining persistent after reboot.
 * The getter reads the box directly, and toggling the box marks the panel modified and calls
 * dispatch.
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

/**
 * AdvancedScheduleDialog persistence panel.
 */
public class AdvancedSchedulePersistencePanel extends EventPanel
                implements ItemListener
{

    private JCheckBox remainPersistentCheckBox;

    /**
     * panel constructor
     */
    public AdvancedSchedulePersistencePanel(boolean remainPersistent)
    { 
        super();
        layoutComponents(remainPersistent);
    }

    /**
     * Layout the components of the panel.
     */
	private void layoutComponents(boolean remainPersistent){
	    setLayout(new BorderLayout(5, 5));

	    JPanel upPanel = new JPanel(new BorderLayout(10, 5));

	    NWrapLabel descriptionLabel = new NWrapLabel( 
	    		advancedsettingpanels.getString("REMAIN_PERSISTENT_AFTER_REBOOT_DES"), 
	    		false);
		upPanel.add(descriptionLabel, BorderLayout.NORTH);
		
		// The box starts with empty text and the caller's initial state; its localized label is
		// set after the listener is attached.
		remainPersistentCheckBox = new JCheckBox("", remainPersistent);
		upPanel.add(remainPersistentCheckBox, BorderLayout.SOUTH);

		add(upPanel, BorderLayout.NORTH);

		// The listener is attached after the initial state is set, so building the panel does not
		// count as a modification.
		remainPersistentCheckBox.addItemListener(this);

		Loc.setText(remainPersistentCheckBox, advancedsettingpanels.getString("REMAIN_PERSISTENT_CHECKBOX_LABEL"));
	}


    /**
     * "Remain persistent after reboot" setting
     * @return the status of the check box.
     */
    public boolean isRemainPersistentAfterReboot()
    {
        return(remainPersistentCheckBox.isSelected());
    }

    // ItemStateChanged
    public void itemStateChanged(ItemEvent e)
    {
        // Events from any other source still reach dispatch but leave modified unchanged.
        if(e.getSource() == remainPersistentCheckBox) { 
            super.modified = true;
        }
        dispatch();
    }   
    
}
