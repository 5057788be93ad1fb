/*
 * Renders every list entry with the one icon given to the constructor and the value's toString
 * text. Selected entries show white text on navy; others show black text on white.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class IconCellRenderer extends JLabel implements ListCellRenderer
{
    /**
     * This navy colour is used for selected entries in place of the look-and-feel selection
     * colour.
     */
    Color highlightColor = new Color(0, 0, 128);

    ImageIcon icon;

    IconCellRenderer(ImageIcon icon)
    {
        setOpaque(true);
        this.icon = icon;
    }

    public Component getListCellRendererComponent(JList list, Object value, int cellIndex, boolean selected, boolean hasFocus)
    {
        // An index of -1 with nothing selected in the list returns the label as it was last drawn,
        // without reading value.
        int selectedIndex = cellIndex;
        if (cellIndex == -1)
        {
            selectedIndex = list.getSelectedIndex();
            if (selectedIndex == -1)
            {
                return this;
            }
        }

        int lastSelected = selectedIndex;

        setText(value.toString());
        setIcon(icon);

        if (selected)
        {
            setBackground(highlightColor);
            setForeground(Color.white);
        }
        else
        {
            setBackground(Color.white);
            setForeground(Color.black);
        }

        return this;
    }
}
