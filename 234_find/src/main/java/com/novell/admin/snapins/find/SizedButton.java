/*
 * Button with a caller-chosen preferred width, a fixed 21-pixel height and 5-pixel left and right
 * insets.
 */
package com.novell.admin.snapins.find;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;

class SizedButton extends JButton {
    private final int width;
    
    public Insets getInsets () {
        return new Insets(0,5,0,5);
    }
    
    public Dimension getPreferredSize () {
        return new Dimension(width,21);
    }
    
    SizedButton(SubScriptedPanel sspanel, int i, String s, Icon icon)
    {
        super(s, icon);
        // Final, so the width cannot change after construction.
        width = i;
    }
}
