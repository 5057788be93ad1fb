/*
 * Button with a fixed 50 by 21 preferred size and 5-pixel left and right insets, sized the same
 * whatever its label.
 */
package com.novell.admin.snapins.find;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;

class SmallButton extends JButton {
    public Insets getInsets () {
        return new Insets(0,5,0,5);
    }
    
    public Dimension getPreferredSize () {
        return new Dimension(50,21);
    }
            
    SmallButton(SubScriptedPanel panel, String s, Icon icon)
    {
        super(s, icon);
    }
}
