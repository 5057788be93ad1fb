/*
 * Builds a panel with a caption above a read-only combo box of caller-supplied options, and a
 * titled area below that shows the description for the selected option. The descriptions array is
 * indexed by the combo's selected index, so it must line up with the options and be at least as
 * long. Changing the selection marks the panel modified, refreshes the description and calls
 * dispatch.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.ui.EventPanel;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * FI panel.
 */
public class AdvancedScheduleFIPanel extends EventPanel
                implements ItemListener
{

    private JComboBox choiceCB;
    private NWrapLabel descriptionLabel;
    private String choiceCBLabel;
    private String choiceCBItems[];
    private String descriptions[];

    /**
     * panel constructor
     */
    public AdvancedScheduleFIPanel(String choiceLabel, 
    		                       String[] choiceOptions,
    		                       String[] descriptionLabels, 
    		                       int selectedChoice) { 
        super();
        choiceCBLabel = choiceLabel;
        choiceCBItems = choiceOptions;
        descriptions = descriptionLabels;
        layoutComponents(selectedChoice);
    }

    /**
     * Layout the components of the panel.
     */
	private void layoutComponents(int selectedChoice) {
	    setLayout(new BorderLayout(10, 10));

	    JPanel upPanel = new JPanel(new BorderLayout(5, 5));

	    NWrapLabel choiceLabel = new NWrapLabel(choiceCBLabel, false);

		upPanel.add(choiceLabel, BorderLayout.NORTH);
		
		choiceCB = new JComboBox(choiceCBItems);
		choiceCB.setEditable(false);
		// An out-of-range initial choice falls back to the first option; for example, 5 with three
		// options selects index 0. The options array must not be empty, because
		// setSelectedIndex(0) on an empty combo throws.
		if ((selectedChoice >= 0) && (selectedChoice < choiceCBItems.length)) {
			choiceCB.setSelectedIndex(selectedChoice);
		} else {
			choiceCB.setSelectedIndex(0);
		}
		
		upPanel.add(choiceCB, BorderLayout.SOUTH);
		add(upPanel, BorderLayout.NORTH);

		NTitledPanel descriptionPanel = new NTitledPanel(advancedsettingpanels.getString("CHOICE_DES_TITLE"), new BorderLayout(5,5), true);
		// The label must exist before setDescriptionLabel runs, since that method writes into it.
		descriptionLabel = new NWrapLabel("", false);
		setDescriptionLabel(choiceCB.getSelectedIndex());		
		descriptionPanel.add(descriptionLabel, BorderLayout.CENTER);
		add(descriptionPanel, BorderLayout.CENTER);		

        // The listener is attached after the initial selection is set, so construction does not
        // mark the panel modified.
        choiceCB.addItemListener(this);
	}

	private void setDescriptionLabel(int selectedChoice) {
		// Throws ArrayIndexOutOfBoundsException if descriptions is shorter than the options list.
		descriptionLabel.setText(this.descriptions[selectedChoice]);
	}

    // ItemStateChanged
    public void itemStateChanged(ItemEvent e)
    {
        if(e.getSource() == choiceCB) { 
        	  super.modified = true;
        	  setDescriptionLabel(choiceCB.getSelectedIndex());
        }
        dispatch();
    }

    public int getSelectedChoice() {
    	// Returns -1 if the combo has no selection.
    	return choiceCB.getSelectedIndex();
    }
}
