/*
 * Renders every ReplicaTable cell with this one reused JLabel. For a JLabel value it copies the
 * value's text and icon. For any other value it shows toString() with no icon, and null shows as
 * empty text. It then colours the label from the look-and-feel table colours, using the selection
 * colours for selected rows.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Paints the JLabel cells (text and icon) of the ReplicaTable.
 */
class ReplicaTableCellRenderer extends JLabel implements TableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
    {
        if (value instanceof JLabel)
        {
            setText(((JLabel)value).getText());
            setIcon(((JLabel)value).getIcon());
        }
        else
        {
            setText(value == null ? "" : value.toString());
            // The icon is cleared so that an icon set for an earlier cell does not carry over to
            // this one.
            setIcon(null);
        }

        // A JLabel is not opaque by default, and without this the background colours below would
        // not be painted.
        setOpaque(true);

        if (isSelected)
        {
            setForeground(UIManager.getColor("Table.selectionForeground"));
            setBackground(UIManager.getColor("Table.selectionBackground"));
        }
        else
        {
            setForeground(UIManager.getColor("Table.foreground"));
            setBackground(UIManager.getColor("Table.background"));
        }
        return this;
    }
}
