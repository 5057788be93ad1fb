/*
 * Text field created with the given column count whose preferred size is still fixed at 176 by 21
 * pixels.
 */
package com.novell.admin.snapins.find;

import com.novell.application.console.widgets.NTextField;

import java.awt.Dimension;

class FixedWidthTextField extends NTextField {
    public Dimension getPreferredSize () {
        return new Dimension(176,21);
    }
    
    FixedWidthTextField(SubScriptedPanel panel, int i)
    {
        super(i);
    }
}
