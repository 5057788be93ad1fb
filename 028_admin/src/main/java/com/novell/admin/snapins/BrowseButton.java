package com.novell.admin.snapins;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Square icon-only button that opens the destination selector in MoveObjectDlg.
 */
class BrowseButton extends JButton
{
    private final MoveObjectDlg dialog;
    
    /**
     *  This method gets the preferred size of the button
     */
    public Dimension getPreferredSize()
    {
        // Fixed 20 by 20 size keeps the icon button small beside the destination field in
        // BorderLayout.EAST.
        return new Dimension(20, 20); 
    }

    /**
     *  This method gets the minimum size of the button
     */
    public Dimension getMinimumSize()
    {
        return new Dimension(20, 20); 
    }

    BrowseButton(final MoveObjectDlg dialog, final Icon icon)
    {
        super(icon);
        this.dialog = dialog;
        initialize(dialog, icon);
    }    

    private final void initialize(final MoveObjectDlg dialog, final Icon icon)
    {
    }
}
