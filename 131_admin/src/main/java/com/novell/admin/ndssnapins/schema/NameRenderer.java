/*
 * Reuses one label to paint every cell of a table column, copying each value's text and icon and
 * applying list selection colors.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * NameRenderer is the TableCellRenderer used by AttributeTable 
 * to paint the attribute name column, whose model values are 
 * JLabels holding the name and icon of the attribute
 */
class NameRenderer extends JLabel implements TableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
    {
        // The same instance paints every cell, so text and icon are reset on each call; a
        // non-JLabel value shows its toString text, null shows an empty one, and neither gets an
        // icon.
        if (value instanceof JLabel)
        {
            setText(((JLabel)value).getText());
            setIcon(((JLabel)value).getIcon());
        }
        else
        {
            setText(value == null ? "" : value.toString());
            setIcon(null);
        }

        setOpaque(true); //MUST do this for background to show up.

        if (isSelected)
        {
            // The colors come from the look and feel's List entries rather than its Table entries.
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
