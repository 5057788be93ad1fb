/*
 * Panel with the given layout reporting zero insets, so its children lay out right up to its
 * edges.
 */
package com.novell.admin.snapins.find;

import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class NoInsetsPanel extends JPanel {
    public Insets getInsets () {
        return new Insets(0,0,0,0);
    }
    
    NoInsetsPanel(ScriptedPanel panel, LayoutManager layout)
    {
        super(layout);
    }
}
