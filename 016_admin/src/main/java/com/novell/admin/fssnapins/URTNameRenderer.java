package com.novell.admin.fssnapins;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * This class does the cell rendering for the entries in the
 * user name column of the user restriction table.
 */
class URTNameRenderer extends JLabel implements TableCellRenderer
{
    public URTNameRenderer()
    {
        super();
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
        if (value instanceof JLabel)
        {
            setText(" " + ((JLabel) value).getText() + " ");
        }
        else
        {
            setText(value == null ? "" : " " + value.toString() + " ");
        }

        setOpaque(true);
        if (isSelected)
        {
            setForeground(UIManager.getColor("List.selectionForeground"));
            setBackground(UIManager.getColor("List.selectionBackground"));
        }
        else
        {
            setForeground(UIManager.getColor("List.foreground"));
            setBackground(UIManager.getColor("List.background"));
        }
        return this;
    }
}
