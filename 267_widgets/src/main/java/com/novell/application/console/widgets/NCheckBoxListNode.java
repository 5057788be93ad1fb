package com.novell.application.console.widgets;

import javax.swing.JLabel;

/**
 * The NCheckBoxListNode is the class that builds up the check node that
 * is used in the NCheckBoxList class.
 *
 */
public class NCheckBoxListNode extends JLabel
{
    /**
     * Each node is a JLabel whose icon shows the check state; the flag and the icon must be
     * changed together.
     */
    private boolean isChecked;

    // Checks to see if the node is checked or not
    public boolean isChecked() {
        return isChecked;
    }

    /**
    * Sets the check box of the node to a selected status
    *
    * @param isChecked  A value indication if this node is checked or not.
    */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;

        if (this.isChecked) {
            // Both normal and disabled icons are set so the list's setEnabled can switch to the
            // grayed image without touching the state.
            setIcon(widgets.getImageIcon("RightsChecked.gif"));
            setDisabledIcon(widgets.getImageIcon("RightsCheckedGrayed.gif"));
        } else {
            setIcon(widgets.getImageIcon("RightsUnchecked.gif"));
            setDisabledIcon(widgets.getImageIcon("RightsUncheckedGrayed.gif"));
        }

        repaint();
    }

    /**
     * Creates a node with no icon; the first setChecked call assigns one.
     */
    public NCheckBoxListNode() {
        super();
    }

    /**
    * Constructs the actual node and its check box.
    */
    public NCheckBoxListNode( String label,  boolean isChecked) {
        super(label);

        // Sets the icons directly rather than through setChecked, so no repaint is requested
        // during construction.
        this.isChecked = isChecked;

        if (this.isChecked) {
            setIcon(widgets.getImageIcon("RightsChecked.gif"));
            setDisabledIcon(widgets.getImageIcon("RightsCheckedGrayed.gif"));
        } else {
            setIcon(widgets.getImageIcon("RightsUnchecked.gif"));
            setDisabledIcon(widgets.getImageIcon("RightsUncheckedGrayed.gif"));
        }

    }
}
