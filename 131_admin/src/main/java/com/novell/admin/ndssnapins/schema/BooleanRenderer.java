package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * BooleanRenderer is the TableCellRenderer used by AttributeTable 
 * to paint the Mandatory and Naming check box columns on the 
 * ClassManger dialog
 */
class BooleanRenderer extends JLabel implements TableCellRenderer {
    
    /**
     * Called each time a cell in the table needs painted.  Will either
     * paint a checkmark or nothing based on whether the value in the
     * model is true or false
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
    {
    	// A null value leaves whatever icon the previous cell set, because this one label is
    	// reused for every cell.
    	if (value != null)
    	{
    		ImageIcon checkmark = null;

			// get the appropriate checkbox based on whether the cell is highlighted or not.
    		if (isSelected)    			
    			checkmark = uicommon.getImageIcon("whiteCheck.gif");    				
    		else    			
    			checkmark = uicommon.getImageIcon("check.gif");    				

    		// A missing image resource shows up as an empty cell rather than an error, even when
    		// the value is true.
    		if (checkmark != null && ((Boolean)value).booleanValue())
    			setIcon(checkmark);
    		else
    			setIcon(null);
    	}

    	// JLabel is transparent by default, so without this the selection background would not be
    	// painted.
    	setOpaque(true); //MUST do this for background to show up.

        // get the normal foreground or background color.
        if (isSelected)
        {
            setForeground(UIManager.getColor("List.selectionForeground"));
            setBackground(UIManager.getColor("List.selectionBackground"));
        }
        else
        {
            setForeground(UIManager.getColor("List.foreground"));
            setBackground(UIManager.getColor("List.background"));
        }

        // The same component is returned for every cell, so every property has to be reset on each
        // call.
        return this;
    }
    
    /**
     * Creates a new BooleanRenderer with the text horizontally centered
     */
    public BooleanRenderer() 
    {
    	super();
    	setHorizontalAlignment(SwingConstants.CENTER);
    }
}
