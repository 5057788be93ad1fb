/*
 * Titled panel with the given title and layout whose insets are always one pixel on every side,
 * whatever its border.
 */
package com.novell.admin.snapins.find;

import com.novell.application.console.widgets.NTitledPanel;

import java.awt.Insets;
import java.awt.LayoutManager;

class InsetTitledPanel extends NTitledPanel {
    public Insets getInsets () {
        return new Insets(1,1,1,1);
    }
    
    InsetTitledPanel(ScriptedPanel panel, String title, LayoutManager layout)
    {
        super(title, layout);
    }
}
