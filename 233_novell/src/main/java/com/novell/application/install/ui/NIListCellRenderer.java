/*
 * Draws list entries as labels showing an NITreeData item's name and icon on a white or
 * active-caption background. The renderer call records the selection in a static flag that paint
 * reads afterwards, so configuring must come before painting.
 */
package com.novell.application.install.ui;

import com.novell.application.install.util.ToolKit;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class NIListCellRenderer extends JLabel implements ListCellRenderer {

    protected static final Color selectedBackground =
        new Color(SystemColor.textHighlight.getRGB());

    /**
     * Static, so shared by every instance; paint uses whatever the latest renderer call stored.
     */
    protected static boolean selected = false;

    public NIListCellRenderer(){

    }

    public Component getListCellRendererComponent(JList list,
                                                  Object value, 
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
		setFont(new ToolKit().getFont());
        setForeground(Color.black);
        // Every list value must be an NITreeData; anything else throws ClassCastException here.
        NITreeData data = (NITreeData)value;
        setText(data.getName());
        selected = isSelected;
        Icon anIcon  = data.getIcon();
        setIcon(anIcon);

        return this;
    }

    public void paint(Graphics g) {

	        if (selected) {
	            g.setColor(SystemColor.activeCaption);
	            setForeground(Color.white);
	        } else {
	            setForeground(Color.black);
	            g.setColor(Color.white);
	        }

			// The background is filled one pixel short of the width and height before super.paint
			// draws the text and icon over it.
			g.fillRect(0, 0, (getWidth()-1), (getHeight()-1));
	        super.paint(g);
	    }        
}
