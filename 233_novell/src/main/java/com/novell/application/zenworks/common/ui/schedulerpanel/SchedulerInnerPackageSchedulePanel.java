/*
 * Displays a schedule description as wrapping text at the top of a panel; the text is set at
 * construction and can be replaced later through updateString.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 *  Panel that shows a given schedule string in a wrapping label.
 */

public final class SchedulerInnerPackageSchedulePanel extends JPanel {

    //Label that will hold text
    private NWrapLabel packageScheduleLabel;

    public SchedulerInnerPackageSchedulePanel(
    	String packageScheduleString)
    {
    	super(new BorderLayout(0, 15));

        layoutControls(packageScheduleString);
    }

    private void layoutControls(String packageScheduleString) {
        // A null string becomes an empty label, so the label always exists and updateString never
        // finds the field unset.
        if (packageScheduleString == null) {
        	packageScheduleLabel = new NWrapLabel("", true);
        } else {
	        packageScheduleLabel = new NWrapLabel(packageScheduleString, true);
        }

        add(packageScheduleLabel, BorderLayout.NORTH);
    }
    
    /**
     * Unlike the constructor, this passes the new string to the label as-is, with no null check.
     */
    public void updateString(String newString) {
    	packageScheduleLabel.setText(newString);
    }
}
