/*
 * A JLabel that acts as a list entry: its text is its identity through toString and equals, and it
 * can paint an XOR focus outline.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A List node, consisting of an icon and a string value.
 */
public class NListNode extends JLabel {
    private boolean focus = false;

    public NListNode() {
        super();
    }

    public NListNode(String text, Icon icon, int hAlignment) {
        super(text, icon, hAlignment);
    }

    public NListNode(String text, Icon icon) {
        super(text, icon, LEFT);
    }

    public NListNode(String text) {
        super(text, LEFT);
    }

    public NListNode(String text, int hAlignment) {
        super(text, hAlignment);
    }

    /**
     * Equal to any object whose toString gives the same text, so a node equals a String with its
     * text.
     */
    public boolean equals(Object other) {
        return this.getText().equals(other.toString());
    }

    public String toString() {
        return getText();
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void paint(Graphics g) {
        super.paint(g);
        if (focus) {
            Dimension size = getSize();
            g.setXORMode(Color.black);
            // The outline is inset 2 pixels, e.g. a 100 by 20 node gets a rectangle at (2, 2) that
            // is 96 by 16.
            g.drawRect(2, 2, size.width - 4, size.height - 4);
        }
    }
}
