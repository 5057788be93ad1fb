package com.novell.application.console.widgets;

import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Data component that is never editable and has no border
 */
public final class NBorderlessTextField extends JTextField {
    
    /**
     * Left empty on purpose so no border is drawn.
     */
    protected void paintBorder(Graphics g) {
        //don't put up a border.
        //by doing nothing here, we are not drawing an edge on the component
    }
    
	public NBorderlessTextField(String value) {
		super(value);
		setEditable(false);
        
        //set the background to a JPanel's background color
        JPanel p = new JPanel();
		// A throwaway JPanel is used only to read the look-and-feel panel background, so the field
		// blends into its container.
		setBackground(p.getBackground());
	}
}
