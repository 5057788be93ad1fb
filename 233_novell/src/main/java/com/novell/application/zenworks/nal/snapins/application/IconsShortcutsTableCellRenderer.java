package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Renders one icons-and-shortcuts table cell from the IconsShortcutsNode it is given. Column 0
 * shows the node's name with an icon, and column 1 shows a localised type label. Type 22 gets the
 * ProgramGroup icons and the group label; any other type is split by subType into group items (1,
 * 2) and shortcuts (3, 4). SubTypes 2 and 4, and a type-22 node whose subType is not 1, get the X
 * icon. Colours given to the overridden setters are remembered as the unselected colours, and
 * updateUI clears them so the table's colours apply.
 */
class IconsShortcutsTableCellRenderer extends JLabel implements TableCellRenderer, Serializable
{
    // We need a place to store the color the JLabel should be returned
    // to after its foreground and background colors have been set
    // to the selection background color.
    private Color unselectedForeground;

    private Color unselectedBackground;

    protected static Border noFocusBorder;

    /**
     * Constructor for this class
     */
    public IconsShortcutsTableCellRenderer()
    {
        // Each constructor call sets the shared static border again; it pads each cell by 1 pixel
        // at the top and bottom and 2 pixels at the sides.
        noFocusBorder = new EmptyBorder(1, 2, 1, 2);

        setOpaque(true);
        setBorder(noFocusBorder);
    }

    /**
     * Sets the foreground and remembers it as the unselected foreground.
     */
    public void setForeground(Color c)
    {
        super.setForeground(c);
        unselectedForeground = c;
    }

    /**
     * Sets the background and remembers it as the unselected background.
     */

    public void setBackground(Color c)
    {
        super.setBackground(c);
        unselectedBackground = c;
    }

    /**
     * Resets the stored colors so the table's colors are used again.
     */
    public void updateUI()
    {
        super.updateUI();
        // Setting both colours to null makes unselected cells fall back to the table's own
        // foreground and background.
        setForeground(null);
        setBackground(null);
    }

    /**
     * Renders the name (column 0) or the type (column 1) of a node.
     */

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        if (isSelected)
        {
            // The super setters are called directly so that the selection colours are not saved as
            // the unselected colours, which the overridden setters would do.
            super.setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        }
        else
        {
            super.setForeground((unselectedForeground != null) ? unselectedForeground : table.getForeground());
            super.setBackground((unselectedBackground != null) ? unselectedBackground : table.getBackground());
        }

        setFont(table.getFont());

        // This cast requires the whole node as the cell value in every column; a null value throws
        // NullPointerException at getType.
        IconsShortcutsNode node = (IconsShortcutsNode) value;
        int type = node.getType();
        int subType = node.getSubType();
        String text = "";
        ImageIcon imgIcon = null;

        if (column == 0)
        {
            text = node.getName();
            if (type == 22)
            {
                if (subType == 1)
                    imgIcon = NALCommonUI.getImageIcon("ProgramGroup.gif");
                else
                    imgIcon = NALCommonUI.getImageIcon("ProgramGroupX.gif");
            }
            else
            {
                // For example, type 5 with subType 3 gets Shortcut.gif here and the explorer
                // shortcut label in column 1. A subType outside 1 to 4 leaves the icon null.
                switch (subType)
                {
                case 1:
                    imgIcon = NALCommonUI.getImageIcon("ProgramGroupItem.gif");
                    break;
                case 2:
                    imgIcon = NALCommonUI.getImageIcon("ProgramGroupItemX.gif");
                    break;
                case 3:
                    imgIcon = NALCommonUI.getImageIcon("Shortcut.gif");
                    break;
                case 4:
                    imgIcon = NALCommonUI.getImageIcon("ShortcutX.gif");
                    break;
                }
            }
        }
        else if (column == 1)
        {
            if (type == 22)
                text = application.getString("ID_programManagerGroupKey");
            else
            {
                // A subType outside 1 to 4 leaves this column's text empty.
                switch (subType)
                {
                case 1:
                case 2:
                    text = application.getString("ID_programManagerGroupItemKey");
                    break;
                case 3:
                case 4:
                    text = application.getString("ID_explorerShortcutKey");
                    break;
                }
            }
        }

        setText(text);
        setIcon(imgIcon);

        return this;
    }
}
