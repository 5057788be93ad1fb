/*
 * Combo box filled from the given vector whose preferred size is fixed at 176 by 21 pixels,
 * whatever its items.
 */
package com.novell.admin.snapins.find;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

class FixedWidthComboBox2 extends JComboBox {
    public Dimension getPreferredSize () {
        return new Dimension(176,21);
    }
    
    FixedWidthComboBox2(SubScriptedPanel panel, Vector vector)
    {
        super(vector);
    }
}
