/*
 * Paints each Name cell with one shared label. The text comes from the JLabel the model returns
 * for column 0, the icon from the row's node type, and the colours from the look-and-feel list
 * keys, chosen by selection state.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * This class does the cell rendering for the entries in the
 * Name column.  It shows a label with a file or directory icon.
 */
class DetailsViewTableNameCellRenderer extends JLabel implements TableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
        DetailsViewTable lTable = (DetailsViewTable)table;
        // The node is fetched by row because the cell value holds only the name, not the entry
        // type.
        DetailsViewNode node = lTable.getNodeAt(row);

        JLabel selection = (JLabel) value;

       if (selection != null)
        {
            setText(selection.getText());
            // type 1 is a file
            if (node.getType()==1)
            {
                // Type 1 gets the file icon; any other type, such as the 0 the snapin gives
                // containers, gets the directory icon.
                ImageIcon icon = new ImageIcon(uicommon.getCachedImage("File.gif"));
                this.setIcon(icon);
            }
            else
            {
                ImageIcon icon = new ImageIcon(uicommon.getCachedImage("Directory.gif"));
                this.setIcon(icon);
            }
         }

        // A JLabel is transparent by default, so without this the selection background would not
        // show.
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
